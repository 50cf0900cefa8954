/*
 * Collects an issued cheque's source account, cheque number, amount, description and issue date,
 * either for a new cheque or for one the parent manager fragment holds for editing. The parent
 * AddonAddIssuedChequeManagerFragment is the hub: it supplies the cheque to edit and the
 * transaction id, fetches the server date, and receives the built request before running a
 * simulation. The server date and the disclaimer content arrive later through the
 * CoreDateInterface and ContentGroupView callbacks. The simulation result comes back through the
 * add or edit success and failure callbacks. On success the fragment builds the confirmation
 * details, stores them in the manager and moves it to the next page.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.createIssuedCheque;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.addons.cheques.request.issuedCheques.EBMKAddIssuedChequeInput;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKEditIssuedChequesInput;
import com.obledor.android.addons.cheques.request.issuedCheques.IssuedCheque;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKAddIssuedCheque;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKEditIssuedCheque;
import com.obledor.android.addons.cheques.util.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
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
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class AddonAddOrEditOrEditIssuedChequeStep1Fragment extends BaseTransactionStep1Fragment<EBMKAddIssuedChequeInput> implements ContentGroupView, CoreDateInterface
        , ProductChooserInterface, AddonAddIssuedChequeManagerFragment.OnAddOrEditIssuedChequesSimulationInterface {
    private ViewGroup editAccountInfoVg;
    private TextView sourceAccount;

    /**
     * Assigned by the presenters binder, which creates a fresh ContentGroupPresenter for this
     * field; callUmbracoContent needs it in place.
     */
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    /**
     * Its selected date and min/max bounds are set by fillDataToEdit and the core date callbacks,
     * and validateAllFields and the confirm listener read the selected date.
     */
    public CanadianEbkPickerView mDatePicker;
    /**
     * Server date from the last successful core date call; it is not assigned when that call
     * fails.
     */
    private DateTime receivedCoreTime;
    private EbkEditTextView mIssuedChequeNrEt, mIssuedChequesdescriptionEt, mIssuedChequesAmountEt;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    /**
     * selectedProduct is set only by onProductSelected from the chooser in add mode, and the
     * confirm listener and the add success callback read its number and currency.
     */
    private ProductInfo selectedProduct, selectedBeneficiaryProduct;
    /**
     * Account number handed to the product chooser as its preselection; only fillDataToEdit
     * assigns it.
     */
    private String selectedAccount;
    /**
     * Non-null once fillDataToEdit has run, which tells onCoreDateSuccess not to overwrite the
     * date and supplies the currency in the edit success callback.
     */
    private IssuedCheque issuedChequeToEdit;

    private SuperRelativeLayout rootView;
    private ArrayList<GenericItem> mReasonsList;
    private AddonAddIssuedChequeManagerFragment addontAddonAddIssuedChequeManagerFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the parent to be an AddonAddIssuedChequeManagerFragment and throws
        // ClassCastException otherwise; with no parent the result is null and the wiring is
        // skipped.
        addontAddonAddIssuedChequeManagerFragment = ((AddonAddIssuedChequeManagerFragment) getParentFragment());
        if (addontAddonAddIssuedChequeManagerFragment != null) {
            // Registers this fragment as the manager's view and date listener, so the manager's
            // core date call reports back to onCoreDateSuccess or onCoreDateFailed.
            addontAddonAddIssuedChequeManagerFragment.setBaseView(this);
            addontAddonAddIssuedChequeManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
            addontAddonAddIssuedChequeManagerFragment.setCoreDateInterface(this);
        }
        // Keeps this instance, with its selected product and loaded cheque, across configuration
        // changes instead of recreating it.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_add_issued_cheque_step_1, container, false);
        // Views are looked up first because fillDataToEdit and the validators write into them.
        initializeElementsFromUI();
        // Edit mode: the chooser is hidden, so the source account cannot change, and the cheque's
        // account is shown as plain text instead.
        if (addontAddonAddIssuedChequeManagerFragment.getIssuedChequeToEdit() != null) {
            if(addontAddonAddIssuedChequeManagerFragment.getIssuedChequeToEdit() !=null){
                rootView.findViewById(R.id.chooser_frame).setVisibility(View.GONE);
                editAccountInfoVg =  (ViewGroup) rootView.findViewById(R.id.edit_issued_cheques_account_info_vg);
                sourceAccount = (TextView) rootView.findViewById(R.id.edit_issued_cheques_account_info_value);
                sourceAccount.setText(addontAddonAddIssuedChequeManagerFragment.getIssuedChequeToEdit().getSourceAccountToDisplay());
                editAccountInfoVg.setVisibility(View.VISIBLE);
            }
            fillDataToEdit();
        } else {
            // Add mode: the chooser lets the user pick the source account, which comes back
            // through onProductSelected.
            initiateProductChooser();
        }

        // The server date arrives later through the core date callbacks. They set the picker's
        // bounds and, in add mode only, its default date.
        addontAddonAddIssuedChequeManagerFragment.callCoreDate();
        callUmbracoContent();
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    private void fillDataToEdit() {
        // Copies the stored cheque into the form. The amount is formatted for the cheque's
        // currency without its symbol, and the issue date string is converted into a Date for the
        // picker.
        issuedChequeToEdit = addontAddonAddIssuedChequeManagerFragment.getIssuedChequeToEdit().getIssuedCheque();
        selectedAccount = issuedChequeToEdit.getAccountNumber();

        mIssuedChequeNrEt.setText(issuedChequeToEdit.getChequeNumber());
        mIssuedChequesdescriptionEt.setText(issuedChequeToEdit.getDescription());
        mIssuedChequesAmountEt.setText(CurrencyUtils.formatCurrencyWithoutSymbol(issuedChequeToEdit.getAmount(), issuedChequeToEdit.getCurrency()));
        mDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(issuedChequeToEdit.getIssuedDate()).toDate());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the page data held by the manager's application page when this view is torn down.
        addontAddonAddIssuedChequeManagerFragment.getApplicationPage().setPageData(null);
    }

    private void initiateProductChooser() {
        // product type shown in the source account chooser
        ProductChooserPickerPageArgs pageArgs = new ProductChooserPickerPageArgs(selectedAccount,
                18, null, addontAddonAddIssuedChequeManagerFragment.getTransactionId(),
                getResources().getString(R.string.add_issued_cheques_source_account), true, null);
        ProductChooserPicker picker = ProductChooserPicker.newInstance();
        picker.setPageArgs(pageArgs);
        picker.setProductChooserInterface(this);
        // replace removes any fragment already in chooser_frame before adding this picker, so a
        // recreated view does not end up with two choosers.
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame, picker).commit();
    }



    private void initializeElementsFromUI() {
        mTopDisclaimer = rootView.findViewById(R.id.add_issued_cheques_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.add_issued_cheques_disclaimer_bottom_Tv);
        ((EbkButton) rootView.findViewById(R.id.add_issued_cheques_confirm_bt)).setOnClickListener(getConfirmIssuedChequesClickEventListener());
        mDatePicker = rootView.findViewById(R.id.add_issued_cheques_date_picker_frame);
        mIssuedChequeNrEt = rootView.findViewById(R.id.add_issued_cheques_cheque_nr_et);
        // Cheque number input is capped at 9 characters.
        mIssuedChequeNrEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        mIssuedChequesAmountEt = rootView.findViewById(R.id.add_issued_cheques_amount_et);
        formatDescriptionCETView();
        // initValidators needs the amount and cheque number views, so it runs after they have been
        // found.
        initValidators();
    }

    private void formatDescriptionCETView() {

        mIssuedChequesdescriptionEt = rootView.findViewById(R.id.add_issued_cheques_description_cetv);
        mIssuedChequesdescriptionEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        mIssuedChequesdescriptionEt.refreshUI();
    }

    private View.OnClickListener getConfirmIssuedChequesClickEventListener() {
        return v -> {
            // A request is built only when the fields pass validation; otherwise a generic warning
            // is shown and nothing is sent.
            if (validateAllFields()) {
                // A null cheque to edit means add mode. A new cheque is filled from the chosen
                // product's number and currency, the picker date converted to the server format,
                // and the typed values.
                if(addontAddonAddIssuedChequeManagerFragment.getIssuedChequeToEdit()== null) {
                   IssuedCheque issuedCheque = new IssuedCheque();
                    issuedCheque.setAccountNumber(selectedProduct.getNumber());
                    issuedCheque.setIssuedDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(mDatePicker.getSelectedDate())));
                    issuedCheque.setChequeNumber(mIssuedChequeNrEt.getText());
                    // An empty amount leaves the amount unset instead of letting
                    // Double.parseDouble throw NumberFormatException on an empty string.
                    if(StringUtils.isNotEmpty(mIssuedChequesAmountEt.getText()))
                        issuedCheque.setAmount(Double.parseDouble(mIssuedChequesAmountEt.getText()));
                    issuedCheque.setDescription(mIssuedChequesdescriptionEt.getText());
                    issuedCheque.setCurrency(selectedProduct.getCurrency());
                    EBMKAddIssuedChequeInput ebmkAddIssuedChequeInput = new EBMKAddIssuedChequeInput(issuedCheque, addontAddonAddIssuedChequeManagerFragment.getTransactionId(), null);
                    ebmkAddIssuedChequeInput.setComponentTag(COMPONENT_TAG);
                    addontAddonAddIssuedChequeManagerFragment.setEBMKTransactionIssuedChequesInput(ebmkAddIssuedChequeInput);
                }
                else{
                    // Edit mode takes the cheque from the manager and overwrites only the date,
                    // number, amount and description, so the account number and currency keep
                    // their stored values.
                    IssuedCheque issuedCheque = addontAddonAddIssuedChequeManagerFragment.getIssuedChequeToEdit().getIssuedCheque();
                    issuedCheque.setIssuedDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(mDatePicker.getSelectedDate())));
                    issuedCheque.setChequeNumber(mIssuedChequeNrEt.getText());
                    if(StringUtils.isNotEmpty(mIssuedChequesAmountEt.getText()))
                        issuedCheque.setAmount(Double.parseDouble(mIssuedChequesAmountEt.getText()));
                    issuedCheque.setDescription(mIssuedChequesdescriptionEt.getText());
                    EBMKEditIssuedChequesInput ebmkEditIssuedChequesInput = new EBMKEditIssuedChequesInput(issuedCheque, addontAddonAddIssuedChequeManagerFragment.getTransactionId(), null);
                    ebmkEditIssuedChequesInput.setComponentTag(COMPONENT_TAG);
                    addontAddonAddIssuedChequeManagerFragment.setEBMKTransactionIssuedChequesInput(ebmkEditIssuedChequesInput);
                }
                // The simulation runs only when the inherited isTransactionAvailable flag is set.
                // Its outcome returns through the add or edit simulation callbacks on this
                // fragment.
                if (isTransactionAvailable) {
                    addontAddonAddIssuedChequeManagerFragment.callServiceSimulation(this);
                }
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }

    /**
     * Both overloads turn the response's output parameters into the list shown on the confirmation
     * page.
     */
    private ArrayList<Object> generateDetailsList(EBMKAddIssuedCheque ebmkAddIssuedCheque) {
        return ConvertUtils.generateConfirmDetailsList(ebmkAddIssuedCheque.getResult().getOutParametersColletion());
    }

    private ArrayList<Object> generateDetailsList(EBMKEditIssuedCheque ebmkEditIssuedCheque) {
        return ConvertUtils.generateConfirmDetailsList(ebmkEditIssuedCheque.getResult().getOutParametersColletion());
    }

    private boolean validateAllFields() {
        cleanAllErrors();
        boolean result = true;
        if (mDatePicker.getSelectedDate() == null) {
            mDatePicker.showError();
        }
        // validateText is called before && result, so every field is validated and shows its own
        // error even after an earlier one fails. With result first, short-circuiting would skip
        // the remaining fields.
        result = mIssuedChequesAmountEt.validateText() && result;
        result = mIssuedChequeNrEt.validateText() && result;
        result = mIssuedChequesdescriptionEt.validateText() && result;
        return result;
    }

    private void initValidators() {
        mIssuedChequesAmountEt = rootView.findViewById(R.id.add_issued_cheques_amount_et);
        // Amount and cheque number each get a single constraint requiring a number greater than
        // 0.0, and refreshUI then applies it to the view.
        NumberValidationConstraint numberValidationConstraintAmt = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null);
        ArrayList<ValidatorConstraint> validationConstraintsList = new ArrayList<>();

        validationConstraintsList.add(numberValidationConstraintAmt);
        mIssuedChequesAmountEt.setGenericValidator(new GenericValidator(validationConstraintsList));

        mIssuedChequesAmountEt.refreshUI();

        NumberValidationConstraint chequeNumberValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null);
        ArrayList<ValidatorConstraint> validationConstraintsList2 = new ArrayList<>();

        validationConstraintsList2.add(chequeNumberValidationConstraint);
        mIssuedChequeNrEt.setGenericValidator(new GenericValidator(validationConstraintsList2));

        mIssuedChequeNrEt.refreshUI();
    }

    /**
     * Clears messages left from a previous confirm attempt before validation runs again.
     */
    private void cleanAllErrors() {
        mIssuedChequesAmountEt.hideErrorMessage();
        mIssuedChequeNrEt.hideErrorMessage();
        mDatePicker.hideError();
    }

    private void callUmbracoContent() {
        // The content group key depends on the mode, so add and edit load different disclaimer
        // content.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, addontAddonAddIssuedChequeManagerFragment.getIssuedChequeToEdit() == null? UmbracoEnum.ADDON_CHEQUE_ADD_ISSUED_CHEQUE :UmbracoEnum.ADDON_EDIT_ISSUED_CHEQUE));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        // When content exists it is stored in the manager, which is then passed along to fill the
        // top and bottom disclaimers; without content both disclaimers are hidden.
        if (UmbracoUtils.isUmbracoContentAvailable(responseContentGroup)) {
            addontAddonAddIssuedChequeManagerFragment.setUmbracoGroupContent(responseContentGroup.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(addontAddonAddIssuedChequeManagerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(addontAddonAddIssuedChequeManagerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String s, ErrorObj errorObj) {
        // A failed load hides both disclaimers, the same as for empty content.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // rootView is only set in onCreateView, so loading calls made before the view exists do
        // nothing.
        if (rootView != null) {
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (rootView != null) {
            rootView.hideLoadingView();
        }
    }

    @Override
    public void fillWithData(EBMKAddIssuedChequeInput ebmkAddIssuedChequeInput) {

    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> list) {

    }

    @Override
    public void OnAddIssuedChequesSimulationInterfaceSuccess(EBMKAddIssuedCheque response) {
        // The output parameters feed both the SMS token labels and the confirmation details. The
        // workflow object carries the typed amount text, the chosen product's currency and the add
        // title, and then the manager moves to the next page.
        addontAddonAddIssuedChequeManagerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMSToken(response.getResult().getOutParametersColletion()));
        ArrayList<Object> details = generateDetailsList(response);
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                addontAddonAddIssuedChequeManagerFragment.getTransactionId(), mIssuedChequesAmountEt.getText(), selectedProduct.getCurrency(), details, null, getString(R.string.add_issued_cheques_page_title), FavouriteOperationsHelper.getOperationDefaultIconResId(null, addontAddonAddIssuedChequeManagerFragment.getTransactionId(), false, false));
        addontAddonAddIssuedChequeManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        addontAddonAddIssuedChequeManagerFragment.nextPage();
    }

    @Override
    public void OnEditIssuedChequesSimulationInterfaceFail(boolean b, String message, ErrorObj errorObj) {
        // Shows the service message as a top error and leaves the form as filled, so the user can
        // confirm again.
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnEditIssuedChequesSimulationInterfaceSuccess(EBMKEditIssuedCheque response) {
        // Same steps as the add path, but the currency comes from the cheque being edited and the
        // title is the edit one.
        addontAddonAddIssuedChequeManagerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMSToken(response.getResult().getOutParametersColletion()));
        ArrayList<Object> details = generateDetailsList(response);
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                addontAddonAddIssuedChequeManagerFragment.getTransactionId(), mIssuedChequesAmountEt.getText(), issuedChequeToEdit.getCurrency(), details, null,getString(R.string.manage_issued_cheques_edit_issued_cheque), FavouriteOperationsHelper.getOperationDefaultIconResId(null, addontAddonAddIssuedChequeManagerFragment.getTransactionId(), false, false));
        addontAddonAddIssuedChequeManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        addontAddonAddIssuedChequeManagerFragment.nextPage();
    }

    @Override
    public void OnAddIssuedChequesSimulationInterfaceFail(boolean b, String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onCoreDateSuccess(CoreDate coreDate) {
        // In add mode the selected date defaults to the server date. Bounds are taken from its midnight. The
        // earliest allowed date is six months back plus one day. For example, on day 15 the
        // earliest is day 16 of the month six months earlier. The latest allowed date is midnight
        // thirteen months ahead.
        DateTime serverTime = DateTime.parse(coreDate.getResult().getDate());
        receivedCoreTime = serverTime;
        if (receivedCoreTime != null) {
            // A cheque being edited keeps the date set by fillDataToEdit; only add mode takes the
            // server date.
            if (issuedChequeToEdit == null) {
                mDatePicker.setSelectedDate(receivedCoreTime.toDate());
            }
            // The time is cleared first, so both bounds fall on midnight whatever the server's
            // time of day.
            mDatePicker.setMinDate(receivedCoreTime.withTime(0, 0, 0, 0).minusMonths(6).plusDays(1).toDate());
            mDatePicker.setMaxDate(receivedCoreTime.withTime(0, 0, 0, 0).plusMonths(13).toDate());
            mDatePicker.refreshUI();
        }
    }

    @Override
    public void onCoreDateFailed(String s, ErrorObj errorObj) {
        // Falls back to the device clock with the same bounds, and sets the selected date to now
        // in both add and edit mode.
        mDatePicker.setSelectedDate(Calendar.getInstance().getTime());
        mDatePicker.setMinDate(new DateTime().withTime(0, 0, 0, 0).minusMonths(6).plusDays(1).toDate());
        mDatePicker.setMaxDate(new DateTime().withTime(0, 0, 0, 0).plusMonths(13).toDate());
        mDatePicker.refreshUI();
    }

    @Override
    public void onProductSelected(Object product) {
        // The chooser passes an Object, and the cast throws if it is not a ProductInfo. The
        // confirm listener and the add success callback read the stored product.
        selectedProduct = (ProductInfo) product;
    }
}
