/*
 * First step of creating a stop AFT: a form with an account chooser, payee, amount, description,
 * start and end date pickers and a reason picker. onCreate links the fragment to its parent
 * AddonCreateStopAFTManagerFragment and registers it there as base view and as callback for
 * generic tables and core date. onCreateView then inflates the form, asks the parent for the core
 * date and the reason table, and asks its own presenter for disclaimer content; those answers come
 * back through the on...Success and on...Failed callbacks, which fill the pickers and disclaimers.
 * The confirm button builds an EBMKCreateStopAFTInput, hands it to the parent and starts a
 * simulation. On success a TransactionWorkflowObject is built and the parent moves to the next
 * page.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.aft;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.addons.transfers.request.aft.EBMKCreateStopAFTInput;
import com.obledor.android.addons.transfers.response.aft.EBMKCreateStopAFT;
import com.obledor.android.addons.transfers.response.aft.StopAFT;
import com.obledor.android.addons.transfers.util.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class AddonCreateStopAFTStep1Fragment extends BaseTransactionStep1Fragment<EBMKCreateStopAFTInput> implements
        ProductChooserInterface, ContentGroupView, GenericTablesInterface, AddonCreateStopAFTManagerFragment.OnCreateStopAFTSimulationInterface, CoreDateInterface {

    /**
     * Used both to find views and to show the loading overlay; it is null until onCreateView runs,
     * which is why showLoading and hideLoading check it.
     */
    private SuperRelativeLayout rootView;
    /**
     * Set by onProductSelected or by prefill, passed to the product chooser as its account number
     * and copied into the StopAFT on confirm.
     */
    private String accountNumber;
    private String currency;
    /**
     * Its currency is the one given to the workflow object after a successful simulation.
     */
    private ProductInfo selectedProduct;
    /**
     * Its id becomes the favourite reference in the workflow object; when it is null an empty
     * string is used.
     */
    private FavouriteInput selectedFavourite;

    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    public CanadianEbkPickerView mStartDatePicker;
    public CanadianEbkPickerView mEndDatePicker;
    public CanadianEbkPickerView mReasonsPicker;

    private EbkEditTextView mpayeeEt;
    private EbkEditTextView mStopAFTAmountEt;
    private EbkEditTextView mStopAFTdescriptionEt;

    /**
     * Prefill data from a favourite or an earlier input; null means the form starts blank, and
     * removeFavourite sets it back to null.
     */
    private EBMKCreateStopAFTInput initialTransferData;
    /**
     * Built index by index together with pickerReasonsList in onGenericTablesSuccess, so position
     * n in the picker list is the same reason as position n here.
     */
    private ArrayList<GenericItem> mReasonsList;
    private ArrayList<PickerAdapterItem> pickerReasonsList;
    private AddonCreateStopAFTManagerFragment addontAddonCreateStopAFTManagerFragment;
    /**
     * Core date from the server, kept so removeFavourite can reset both date pickers to it.
     */
    private DateTime receivedCoreTime;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    private ProductChooserPicker productChooserPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException if the parent is any other fragment type.
        addontAddonCreateStopAFTManagerFragment = ((AddonCreateStopAFTManagerFragment) getParentFragment());
        if (addontAddonCreateStopAFTManagerFragment != null) {
            // These registrations route the parent's callbacks to this fragment, and they must
            // happen before onCreateView asks the parent for the core date and the reason table.
            addontAddonCreateStopAFTManagerFragment.setBaseView(this);
            addontAddonCreateStopAFTManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
            addontAddonCreateStopAFTManagerFragment.setGenericTablesInterface(this);
            addontAddonCreateStopAFTManagerFragment.setCoreDateInterface(this);
        }
        // The favourite held by the workflow presenter is picked up here so its id is available
        // when the simulation succeeds.
        if (addontAddonCreateStopAFTManagerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = addontAddonCreateStopAFTManagerFragment.getTransactionWorkflowPresenter().getFavourite();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        formatToolbarIcons();
        setRetainInstance(true);
    }

    @Override
    public void removeFavourite() {
        // Resets the form to blank: prefill data is dropped, fields are emptied, and the dates go
        // back to the core date only if it has already arrived; otherwise the pickers keep their
        // current dates.
        super.removeFavourite();
        initialTransferData = null;
        mReasonsPicker.resetUI();
        mpayeeEt.setText("");
        mStopAFTAmountEt.setText("");
        mStopAFTdescriptionEt.setText("");
        if (receivedCoreTime != null) {
            mEndDatePicker.setSelectedDate(receivedCoreTime.toDate());
            mStartDatePicker.setSelectedDate(receivedCoreTime.toDate());
            mStartDatePicker.refreshUI();
            mEndDatePicker.refreshUI();
        }
        changeToolbarItemVisibility(true);
        // A fresh product chooser replaces the current one in the chooser frame.
        initiateProductChooser();
    }

    /**
     * Copies each non-empty value of initialTransferData into the form. An account number rebuilds
     * the chooser with that account, and a reason value reloads the reason table so
     * onGenericTablesSuccess can check the matching item. The end date is only applied inside the
     * start-date branch, so an end date with no start date is ignored.
     */
    private void fillWithData() {
        if (initialTransferData != null) {
            if (StringUtils.isNotEmpty(initialTransferData.getStopAFTItem().getAccountNumber())) {
                accountNumber = initialTransferData.getStopAFTItem().getAccountNumber();
                initiateProductChooser();
            }
            if (StringUtils.isNotEmpty(initialTransferData.getStopAFTItem().getReasonValue())) {
                addontAddonCreateStopAFTManagerFragment.callGenericTableContent();
            }
            if (StringUtils.isNotEmpty(initialTransferData.getStopAFTItem().getPayeeName())) {
                mpayeeEt.setText(initialTransferData.getStopAFTItem().getPayeeName());
            }
            if (initialTransferData.getStopAFTItem().getAmount() != null) {
                // The amount is shown formatted for its currency without the symbol.
                mStopAFTAmountEt.setText(String.valueOf(CurrencyUtils.formatCurrencyWithoutSymbol(initialTransferData.getStopAFTItem().getAmount(), initialTransferData.getStopAFTItem().getCurrency())));
            }
            if (StringUtils.isNotEmpty(initialTransferData.getStopAFTItem().getDescription())) {
                mStopAFTdescriptionEt.setText(initialTransferData.getStopAFTItem().getDescription());
            }
            if (StringUtils.isNotEmpty(initialTransferData.getStopAFTItem().getStartDate())) {
                // A date string that does not convert (null result) leaves that picker unchanged.
                if (GlobalizationDateUtils.convertStringToDateTime(initialTransferData.getStopAFTItem().getStartDate()) != null) {
                    Date sDate = GlobalizationDateUtils.convertStringToDateTime(initialTransferData.getStopAFTItem().getStartDate()).toDate();
                    if (sDate != null)
                        mStartDatePicker.setSelectedDate(sDate);
                }
                if (StringUtils.isNotEmpty(initialTransferData.getStopAFTItem().getEndDate()) && GlobalizationDateUtils.convertStringToDateTime(initialTransferData.getStopAFTItem().getEndDate()) != null) {
                    if (GlobalizationDateUtils.convertStringToDateTime(initialTransferData.getStopAFTItem().getEndDate()).toDate() != null) {
                        mEndDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialTransferData.getStopAFTItem().getEndDate()).toDate());
                    }
                }
            }
        }
    }

    @Override
    public void fillWithData(EBMKCreateStopAFTInput initialTransferData) {
        // The view fields are touched by the private fillWithData, so this must run after
        // onCreateView.
        this.initialTransferData = initialTransferData;
        if (addontAddonCreateStopAFTManagerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = addontAddonCreateStopAFTManagerFragment.getTransactionWorkflowPresenter().getFavourite();
        }
        fillWithData();
    }

    @Override
    public  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        rootView = (SuperRelativeLayout) inflater
                .inflate(R.layout.addon_fragment_stop_aft_step_1, container, false);

        // The service callbacks set dates and lists on the pickers, so the views are looked up
        // before the parent is asked for the core date and the reason table.
        initiateProductChooser();
        initializeElementsFromUI();
        addontAddonCreateStopAFTManagerFragment.callCoreDate();
        callUmbracoContent();
        addontAddonCreateStopAFTManagerFragment.callGenericTableContent();
        // The base onCreateView runs last and its result is ignored; rootView is what gets
        // returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the page data held by the parent's application page when this view goes away.
        addontAddonCreateStopAFTManagerFragment.getApplicationPage().setPageData(null);
    }

    /**
     * Each call creates a new ProductChooserPicker and replaces whatever is in chooser_frame. On
     * the first call from onCreateView accountNumber may still be null; later calls pass the
     * chosen or prefilled account.
     */
    private void initiateProductChooser() {
        ArrayList<Integer> accountsTypes = new ArrayList<>();
        accountsTypes.add(1);
        // account type 1, operation type 18
        ProductChooserPickerPageArgs pageArgs = new ProductChooserPickerPageArgs(accountNumber, 18, accountsTypes, addontAddonCreateStopAFTManagerFragment.getTransactionId(), getResources().getString(R.string.AFT_create_page_select_account_header), true, null);
        productChooserPicker = ProductChooserPicker.newInstance();
        productChooserPicker.setPageArgs(pageArgs);
        productChooserPicker.setProductChooserInterface(this);
        // The chosen account comes back through onProductSelected, because this fragment is set as
        // the chooser's interface.
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame, productChooserPicker).commit();
    }

    private void initializeElementsFromUI() {

        mTopDisclaimer = rootView.findViewById(R.id.stop_aft_create_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        // The bottom disclaimer stays hidden unless content group success fills it.
        mBottomDisclaimer.setVisibility(View.GONE);

        EbkButton confirmButton = rootView.findViewById(R.id.stop_aft_create_confirm_bt);
        confirmButton.setOnClickListener(getConfirmStopAFTClickEventListener());
        mStartDatePicker = rootView.findViewById(R.id.stop_aft_start_date_picker_frame);
        // The start date defaults to the device's current time; the minimum date is set later from
        // the core date or, on failure, from the device date.
        mStartDatePicker.setSelectedDate(Calendar.getInstance().getTime());
        mStartDatePicker.refreshUI();
        mEndDatePicker = rootView.findViewById(R.id.stop_aft_end_date_picker_frame);
        setEndDatePickerMinimumDate();
        mpayeeEt = rootView.findViewById(R.id.stop_aft_create_payee_et);
        mStopAFTAmountEt = rootView.findViewById(R.id.stop_aft_create_amount_et);
        mReasonsPicker = rootView.findViewById(R.id.stop_aft_create_reason_picker_frame);
        // formatDescriptionCETView also looks up mStopAFTdescriptionEt, so that field is null
        // before this call.
        formatDescriptionCETView();

        // Validators go last because they need mpayeeEt and mStopAFTAmountEt to be found already.
        initValidators();
    }

    private void setEndDatePickerMinimumDate() {
        //prevents to chose an end date before the start one
        Date startDateTime = mStartDatePicker.getSelectedDate();
        // With no start date nothing changes. Otherwise the end picker gets the start date as its
        // minimum, and an earlier end date is pulled up to it: start on the 10th with end on the
        // 5th makes end the 10th. It runs once at init and again on each start label change once a
        // core date callback has set the listener.
        if (startDateTime != null) {
            mEndDatePicker.setMinDate(startDateTime);
            Date endDate = mEndDatePicker.getSelectedDate();
            if (endDate != null && endDate.before(startDateTime)) {
                mEndDatePicker.setSelectedDate(startDateTime);
            }
            mEndDatePicker.refreshUI();
        }
    }

    private void formatDescriptionCETView() {
        mStopAFTdescriptionEt = rootView.findViewById(R.id.stop_aft_create_description_cetv);
        // Caps the description at 70 characters; longer input is cut to that length.
        mStopAFTdescriptionEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        mStopAFTdescriptionEt.refreshUI();
    }

    private View.OnClickListener getConfirmStopAFTClickEventListener() {
        return view -> {
            if (validateAllFields()) {
                String reasonName = null;
                String reasonDescriptionValue = null;
                // The reason display text and value are read from mReasonsList at the index
                // getSelectedReasonPosition finds, which works because both lists share indexes.
                if (mReasonsPicker.getSelectedItems() != null && !mReasonsPicker.getSelectedItems().isEmpty() && mReasonsPicker.getSelectedItems().get(0) != null) {
                    reasonName = mReasonsList.get(getSelectedReasonPosition()).getDisplay();
                    reasonDescriptionValue = mReasonsList.get(getSelectedReasonPosition()).getValue();
                }
                // Both picker dates are wrapped in Joda DateTime and turned into server date
                // strings.
                DateTime startDate = new DateTime(mStartDatePicker.getSelectedDate());
                String startScheduleDate = GlobalizationDateUtils.convertDateTimeStringToServer(startDate);
                DateTime serverEndDate = new DateTime(mEndDatePicker.getSelectedDate());
                String endDate = GlobalizationDateUtils.convertDateTimeStringToServer(serverEndDate);
                // The amount text is parsed as a plain double.
                Double aftAmount = Double.parseDouble(mStopAFTAmountEt.getText());
                StopAFT stopAFTItem = new StopAFT();
                stopAFTItem.setAccountNumber(accountNumber);
                stopAFTItem.setAmount(aftAmount);
                stopAFTItem.setStartDate(startScheduleDate);
                stopAFTItem.setEndDate(endDate);
                stopAFTItem.setReason(reasonName);
                stopAFTItem.setCurrency(this.currency);
                stopAFTItem.setReasonValue(reasonDescriptionValue);
                stopAFTItem.setPayeeName(mpayeeEt.getText());
                if (StringUtils.isNotEmpty(mStopAFTdescriptionEt.getText())) {
                    stopAFTItem.setDescription(mStopAFTdescriptionEt.getText());
                }

                EBMKCreateStopAFTInput eBMKCreateStopAFTInput = new EBMKCreateStopAFTInput(
                        stopAFTItem, addontAddonCreateStopAFTManagerFragment.getTransactionId(), null);
                eBMKCreateStopAFTInput.setComponentTag(COMPONENT_TAG);
                addontAddonCreateStopAFTManagerFragment.setEBMKCreateStopAFTInput(eBMKCreateStopAFTInput);
                // The input is always stored on the parent, but the simulation is only requested
                // when isTransactionAvailable is true; its result arrives in
                // OnCreateStopAFTSimulationInterfaceSuccess or Fail.
                if (isTransactionAvailable)
                    addontAddonCreateStopAFTManagerFragment.callServiceSimulation(this);
            } else {
                // By this point validateAllFields has already marked each failing field; this adds
                // a general warning on top.
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }

    private ArrayList<Object> generateDetailsList(EBMKCreateStopAFT eBMKCreateStopAFT) {
        // Turns the simulation's out parameters into the rows for the confirmation list.
        return ConvertUtils.generateConfirmDetailsList(eBMKCreateStopAFT.getResult().getOutParametersColletion());
    }

    //verifies if all fields are valid
    private boolean validateAllFields() {
        boolean allValid = true;
        // Old errors are cleared first so only the current failures show. Each check runs even
        // after one fails, so every invalid field gets marked at once. The description and the
        // dates are not checked here.
        cleanAllErrors();
        if (!mpayeeEt.validateText())
            allValid = false;
        if (mReasonsPicker.getSelectedItems() == null || mReasonsPicker.getSelectedItems().isEmpty()) {
            mReasonsPicker.showError();
            allValid = false;
        }
        if (!mStopAFTAmountEt.validateText())
            allValid = false;

        return allValid;
    }

    private void initValidators() {
        // Payee text must be longer than 0 characters.
        StringLengthValidationConstraint stringLengthValidationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(stringLengthValidationConstraint);
        mpayeeEt.setGenericValidator(new GenericValidator(constraints));
        mpayeeEt.refreshUI();

        // Amount must be a number greater than 0.0: "0" fails, "12.50" passes.
        NumberValidationConstraint amountValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null);
        // A new list is made so the payee validator keeps its own constraint list.
        constraints = new ArrayList<>();
        constraints.add(amountValidationConstraint);
        mStopAFTAmountEt.setGenericValidator(new GenericValidator(constraints));
        mStopAFTAmountEt.refreshUI();
    }

    private void cleanAllErrors() {
        mStopAFTAmountEt.hideErrorMessage();
        mpayeeEt.hideErrorMessage();
        mReasonsPicker.hideError();
    }

    private void callUmbracoContent() {
        // Asks for the ADDON_STOP_AFT_CREATE_PAGE content group with -1 as the first argument; the
        // answer comes back in onGetContentGroupSuccess or onGetContentGroupFailed.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_STOP_AFT_CREATE_PAGE));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup contentObject) {
        if (UmbracoUtils.isUmbracoContentAvailable(contentObject)) {
            // The content is stored on the parent first, since the UmbracoUtils calls below read
            // it from the parent to fill the two disclaimers.
            addontAddonCreateStopAFTManagerFragment.setUmbracoGroupContent(contentObject.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(addontAddonCreateStopAFTManagerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(addontAddonCreateStopAFTManagerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
        } else {
            // Without usable content both disclaimers are hidden, the same as on failure.
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObject) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        if (rootView != null){
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (rootView != null){
            rootView.hideLoadingView();
        }
    }

    public Integer getSelectedReasonPosition() {
        // Compares the selected item's description with each entry's textToShow. Both come from
        // the reason's display text, so the index found is also the index into mReasonsList.
        // Reasons [A, B, C] with B selected give 1. Duplicate texts resolve to the first match,
        // and the method returns null when nothing is selected or nothing matches.
        if (mReasonsPicker.getSelectedItems() != null && !mReasonsPicker.getSelectedItems().isEmpty()) {
            for (int counter = 0; counter < pickerReasonsList.size(); counter++) {
                if (mReasonsPicker.getSelectedItems().get(0).description.equals(pickerReasonsList.get(counter).textToShow))
                    return counter;
            }
        }
        return null;
    }

    @Override
    public void onGenericTablesSuccess(EBMKGetGenericTableItems genericTableItems) {
        // The result items are cast to ArrayList.
        mReasonsList = (ArrayList<GenericItem>) genericTableItems.getResult().getItems();
        pickerReasonsList = new ArrayList<>();
        if (mReasonsList != null) {
            for (int counter = 0; counter < mReasonsList.size(); ++counter) {
                // Display text is used for both the shown text and the description, which are the
                // two values getSelectedReasonPosition compares.
                pickerReasonsList.add(new PickerAdapterItem(mReasonsList.get(counter).getDisplay(), mReasonsList.get(counter).getDisplay()));
                // Pre-checks the reason whose value equals the prefilled reason value; if several
                // reasons share that value, each of them is checked.
                if (initialTransferData != null && mReasonsList.get(counter).getValue().equals(initialTransferData.getStopAFTItem().getReasonValue())) {
                    pickerReasonsList.get(counter).isChecked = true;
                }
            }
            // When the item list is null, pickerReasonsList stays empty and the picker is left
            // untouched.
            mReasonsPicker.setListItems(pickerReasonsList);
            mReasonsPicker.refreshUI();
        }
    }

    @Override
    public void onGenericTablesFailed(String message, ErrorObj errorObject) {
        // Empty lists replace null, so code that reads them sees no reasons rather than null.
        mReasonsList = new ArrayList<>();
        pickerReasonsList = new ArrayList<>();
    }

    @Override
    public void OnCreateStopAFTSimulationInterfaceSuccess(EBMKCreateStopAFT eBMKCreateStopAFT) {
        ArrayList<Object> list = generateDetailsList(eBMKCreateStopAFT);
        String transactionName = getString(R.string.AFT_create_page_title);
        String refFavouriteId = "";
        if (selectedFavourite != null) {
            refFavouriteId = selectedFavourite.getiD();
        }
        // The amount is passed as the raw field text, with the currency of the product chosen in
        // the chooser and the favourite id, which is empty when there is no favourite.
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(addontAddonCreateStopAFTManagerFragment.getTransactionId(), mStopAFTAmountEt.getText(), selectedProduct.getCurrency(), list,
                refFavouriteId, transactionName, FavouriteOperationsHelper.getOperationDefaultIconResId(null,
                        addontAddonCreateStopAFTManagerFragment.getTransactionId(), false, false));
        addontAddonCreateStopAFTManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        // The workflow object must be set on the parent before it moves to the next page.
        addontAddonCreateStopAFTManagerFragment.nextPage();
    }

    @Override
    public void OnCreateStopAFTSimulationInterfaceFail(boolean onlyHypothetical, String message, ErrorObj errorObject) {
        // Only the message is shown; onlyHypothetical is not used.
        showDialogTopErrorMessage(message);
    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> transferTypes) {
        //do nothing
    }

    @Override
    public void onProductSelected(Object item) {
        // The chooser item is cast to ProductInfo; its number, the product itself and its currency
        // are kept for confirm and for the simulation result.
        ProductInfo account = (ProductInfo) item;
        accountNumber = account.getNumber();
        selectedProduct = account;
        currency = account.getCurrency();
    }

    @Override
    public void onCoreDateSuccess(CoreDate contentObject) {
        // The server date string is parsed with Joda, and the end picker is set to that date.
        DateTime coreDate = DateTime.parse(contentObject.getResult().getDate());
        receivedCoreTime = coreDate;
        if (receivedCoreTime != null) {
            mEndDatePicker.setSelectedDate(coreDate.toDate());
            mEndDatePicker.refreshUI();
            // The start picker's label change listener is set only here and in the failure
            // callback, so the end minimum tracks the start date only after a date answer arrives.
            mStartDatePicker.setPickerLabelChangeListener(()-> {
                setEndDatePickerMinimumDate();
            });
            // The start date cannot be set earlier than the core date.
            mStartDatePicker.setMinDate(receivedCoreTime.toDate());
        }
    }

    @Override
    public void onCoreDateFailed(String message, ErrorObj errorObject) {
        // Without a core date, the device's current date is used for the end date and for the
        // start minimum.
        mEndDatePicker.setSelectedDate(new Date());
        mEndDatePicker.refreshUI();
        mStartDatePicker.setPickerLabelChangeListener(()-> {
            setEndDatePickerMinimumDate();
        });
        mStartDatePicker.setMinDate(new Date());
    }
}
