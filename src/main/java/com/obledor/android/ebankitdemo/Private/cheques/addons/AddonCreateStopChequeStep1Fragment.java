/*
 * Screen where the user asks to stop one cheque or a range of cheques on an account. onCreate
 * links the fragment to its parent manager fragment, which holds the transaction id, runs the
 * simulation call and loads the reasons table. onCreateView then finds the views, loads the
 * disclaimers and reasons and fetches accounts, through corporate groups or through plain
 * products. Both account paths end in initiateProductChooser, and the chooser reports the picked
 * account back through onProductSelected. On confirm, the fields are validated and turned into an
 * EBMKCreateStopChequesInput that is given to the parent for simulation. A successful simulation
 * builds the workflow object and moves to the next page.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obledor.android.addons.cheques.request.EBMKCreateStopChequesInput;
import com.obledor.android.addons.cheques.request.Item;
import com.obledor.android.addons.cheques.request.issuedCheques.IssuedCheque;
import com.obledor.android.addons.cheques.response.EBMKCreateStopCheque;
import com.obledor.android.addons.cheques.util.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.corporate.CorporateGroupsView;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * Acts as the view for the corporate, products and content presenters. It is also the listener for
 * generic tables and for the stop-cheque simulation result.
 */
public class AddonCreateStopChequeStep1Fragment extends BaseTransactionStep1Fragment<EBMKCreateStopChequesInput> implements ProductChooserInterface, CorporateGroupsView, ProductsView, ContentGroupView, GenericTablesInterface, AddonCreateStopChequeManagerFragment.OnCreateStopChequesSimulationInterface {

    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private EbkEditTextView mpayeeEt;
    private SuperRelativeLayout rootView;
    private EbkEditTextView mStopChequesFirstChequeNrEt;
    private EbkEditTextView mStopChequesLastChequeNrEt;
    private EbkEditTextView mStopChequesdescriptionEt;
    private RadioGroup mStopChequesRg;
    private EbkEditTextView mStopChequesChequeNrEt;
    public CanadianEbkPickerView mDatePicker;
    private EbkEditTextView mStopChequesAmountEt;

    public CanadianEbkPickerView mReasonsPicker;
    /**
     * Set by the radio-group listener. The confirm handler reads it to choose which cheque fields
     * go into the request and whether an amount is sent.
     */
    private boolean isSingleCheque = true;
    public RadioButton mSinglechequeRb;
    public RadioButton mRangeChequesRb;
    /**
     * The parent fragment, taken in onCreate. Most methods here call it without a null check, so
     * this fragment only works when it is nested in that parent.
     */
    private AddonCreateStopChequeManagerFragment addontAddonCreateStopChequeManagerFragment;

    private ProductChooserPicker productChooserPicker;
    /**
     * Given to the product chooser as the account to preselect. onProductSelected keeps it
     * current, so a rebuilt chooser shows the same account again.
     */
    private String accountNumber;

    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;

    @InjectPresenter
    ProductsPresenter productsPresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    private ArrayList<GenericItem> mReasonsList;
    /**
     * Data used to prefill the form, such as from a favourite. When it is non-null, the toolbar
     * shows the close action instead of the favourite action, and the matching reason is
     * pre-checked once reasons arrive.
     */
    private EBMKCreateStopChequesInput initialTransferData;
    private ArrayList<ProductInfo> listAccounts;
    /**
     * Status filter for products, always rebuilt as the one-element list [1] before it is used.
     */
    private ArrayList<Integer> productStatus;
    private boolean isCorporateGroup;
    /**
     * Id of the first corporate group returned by the server; null when no group came back.
     */
    private Integer selectedCorporateGroupId;
    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    private FavouriteInput selectedFavourite;
    /**
     * Set only in onProductSelected. The confirm handler and the simulation callback read its
     * number and currency.
     */
    private ProductInfo selectedProduct;
    private String selectedAccountNumber;
    /**
     * Passed as the visibility flag when corporate group accounts are requested.
     */
    private boolean isProductVisible = true;
    /**
     * Single mode shows the cheque number, amount and date fields and hides the first and last
     * number fields; range mode does the reverse. Errors are cleared after each switch so that
     * messages from fields now hidden do not stay on screen.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (group, checkedId) -> {
        if (mSinglechequeRb.getId() == checkedId) {
            mStopChequesFirstChequeNrEt.setVisibility(View.GONE);
            mStopChequesLastChequeNrEt.setVisibility(View.GONE);
            mStopChequesChequeNrEt.setVisibility(View.VISIBLE);
            mStopChequesAmountEt.setVisibility(View.VISIBLE);
            mDatePicker.setVisibility(View.VISIBLE);
            isSingleCheque = true;
        } else {
            mStopChequesFirstChequeNrEt.setVisibility(View.VISIBLE);
            mStopChequesLastChequeNrEt.setVisibility(View.VISIBLE);
            mStopChequesChequeNrEt.setVisibility(View.GONE);
            mStopChequesAmountEt.setVisibility(View.GONE);
            mDatePicker.setVisibility(View.GONE);
            isSingleCheque = false;
        }
        cleanAllErrors();
    };

    @Override
    public void fillWithData(EBMKCreateStopChequesInput data) {
        this.initialTransferData = data;
        if (addontAddonCreateStopChequeManagerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = addontAddonCreateStopChequeManagerFragment.getTransactionWorkflowPresenter().getFavourite();
        }
        fillWithData();
    }

    /**
     * Does nothing until fillWithData(data) has stored initial data. Checking a radio button here
     * runs the mode listener, which sets which fields are visible.
     */
    private void fillWithData() {
        if (this.initialTransferData != null) {
            // Clears any date, such as one set from an issued cheque, because this prefill path
            // never sets a date.
            mDatePicker.setSelectedDate(null);
            mDatePicker.refreshUI();

            // An end number marks a range, for example start 100 and end 120. A missing end number
            // means a single cheque.
            if (StringUtils.isNotEmpty(this.initialTransferData.getItem().getChequeEndNumber())) {
                mRangeChequesRb.setChecked(true);
                mStopChequesLastChequeNrEt.setText(this.initialTransferData.getItem().getChequeEndNumber());
            } else {
                mSinglechequeRb.setChecked(true);
            }

            if (StringUtils.isNotEmpty(this.initialTransferData.getItem().getAccountNumber())) {
                accountNumber = this.initialTransferData.getItem().getAccountNumber();
                // The chooser is rebuilt so that the saved account is preselected.
                initiateProductChooser();
            }

            if (StringUtils.isNotEmpty(this.initialTransferData.getItem().getPayeeName())) {
                mpayeeEt.setText(this.initialTransferData.getItem().getPayeeName());
            }

            if (StringUtils.isNotEmpty(this.initialTransferData.getItem().getChequeStartNumber())) {
                mStopChequesFirstChequeNrEt.setText(this.initialTransferData.getItem().getChequeStartNumber());
            }

            if (StringUtils.isNotEmpty(this.initialTransferData.getItem().getReasonValue())) {
                // Requests the reasons table again; the saved reason is checked in
                // onGenericTablesSuccess by comparing reason values.
                addontAddonCreateStopChequeManagerFragment.callGenericTableContent();
            }

            if (this.initialTransferData.getItem().getAmount() != null) {
                mStopChequesAmountEt.setText(String.valueOf(this.initialTransferData.getItem().getAmount()));
            }

            // The start number is also written to the single-cheque field, so it shows in
            // whichever mode is active.
            if (StringUtils.isNotEmpty(this.initialTransferData.getItem().getChequeStartNumber())) {
                mStopChequesChequeNrEt.setText(this.initialTransferData.getItem().getChequeStartNumber());
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        addontAddonCreateStopChequeManagerFragment = (AddonCreateStopChequeManagerFragment) getParentFragment();
        if (addontAddonCreateStopChequeManagerFragment != null) {
            addontAddonCreateStopChequeManagerFragment.setBaseView(this);
            addontAddonCreateStopChequeManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
            addontAddonCreateStopChequeManagerFragment.setGenericTablesInterface(this);
        }

        if (addontAddonCreateStopChequeManagerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = addontAddonCreateStopChequeManagerFragment.getTransactionWorkflowPresenter().getFavourite();
        }

        formatToolbarIcons();
        // Keeps this instance and its fields across configuration changes instead of creating a
        // new fragment.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_stop_cheque_step_1, container, false);
        initializeElementsFromUI();
        callUmbracoContent();
        addontAddonCreateStopChequeManagerFragment.callGenericTableContent();

        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        productStatus = new ArrayList<>();
        productStatus.add(1);
        fillIssuedChequeToStop();
        if (!isCorporateGroup) {
            initiateProductChooser();
        }
        getAllAccounts();
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * Applies only when the parent carries an issued cheque to stop. It fills the single-cheque
     * fields and turns off both radio buttons, so the form stays in single mode, the mode checked
     * in initializeElementsFromUI.
     */
    private void fillIssuedChequeToStop() {
        if (addontAddonCreateStopChequeManagerFragment.getIssuedChequeToStop() != null) {
            IssuedCheque issuedChequeData = addontAddonCreateStopChequeManagerFragment.getIssuedChequeToStop().getIssuedCheque();
            selectedAccountNumber = issuedChequeData.getAccountNumber();
            // The amount is formatted in the cheque's currency without a symbol, so it can be read
            // back by the confirm handler.
            mStopChequesAmountEt.setText(CurrencyUtils.formatCurrencyWithoutSymbol(issuedChequeData.getAmount(), issuedChequeData.getCurrency()));
            mDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(issuedChequeData.getIssuedDate()).toDate());
            mDatePicker.refreshUI();
            mStopChequesChequeNrEt.setText(issuedChequeData.getChequeNumber());
            mStopChequesdescriptionEt.setText(issuedChequeData.getDescription());
            mRangeChequesRb.setEnabled(false);
            mSinglechequeRb.setEnabled(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the page data held by the parent page when this view is torn down.
        addontAddonCreateStopChequeManagerFragment.getApplicationPage().setPageData(null);
    }

    /**
     * Passes the preselected account, product class 18 (the same class requested in getProducts),
     * active status, the transaction id and a title to a new chooser. Replacing the frame's
     * content means repeated calls leave only one chooser in place.
     */
    private void initiateProductChooser() {
        productStatus = new ArrayList<>();
        productStatus.add(1);
        ProductChooserPickerPageArgs arg = new ProductChooserPickerPageArgs(accountNumber, 18, productStatus,
                addontAddonCreateStopChequeManagerFragment.getTransactionId(), getResources().getString(R.string.create_account_sweeps_source_account), true, null);
        productChooserPicker = ProductChooserPicker.newInstance();
        productChooserPicker.setPageArgs(arg);
        productChooserPicker.setProductChooserInterface(this);
        getChildFragmentManager().beginTransaction().replace(R.id.stop_cheques_create_account_frame, productChooserPicker).commit();
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {
        if (response != null && response.getResult() != null) {
            listAccounts = new ArrayList<>();
            for (CustomerProduct customerProduct : response.getResult().getListCustomerProducts()) {
                listAccounts.add(new ProductInfo(customerProduct.getName(), customerProduct.getNumber(),
                        customerProduct.getAvaibleBalance(), customerProduct.getBalance(),
                        customerProduct.getDefault(), customerProduct.getCurrency(),
                        customerProduct.getType(), customerProduct.getExternalNumber(),
                        customerProduct.getVisible(), customerProduct.getOrder(),
                        customerProduct.getBranchId(), customerProduct.getId(),
                        customerProduct.getExtendedProperties(), customerProduct.getStatus() == null ? "" : customerProduct.getStatus().toString(),
                        customerProduct.getEntityId()));
            }
            if (listAccounts != null && !listAccounts.isEmpty()) {
                initiateProductChooser();
            }
        }
    }

    @Override
    public void onGetProductsFailed(String error, ErrorObj errorObj) {
        super.showDialogTopErrorMessage(error);
    }

    /**
     * Every view that cleanAllErrors touches is found before the radio listener is attached,
     * because that listener calls cleanAllErrors. The cheque-number fields are capped at 70
     * characters.
     */
    private void initializeElementsFromUI() {
        mTopDisclaimer = rootView.findViewById(R.id.stop_cheques_create_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.stop_cheques_create_disclaimer_bottom_Tv);

        EbkButton mConfirmStopChequesBt = rootView.findViewById(R.id.stop_cheques_create_confirm_bt);
        mConfirmStopChequesBt.setOnClickListener(getConfirmStopChequesClickEventListener());

        mDatePicker = rootView.findViewById(R.id.stop_cheques_create_date_picker_frame);
        mDatePicker.refreshUI();

        mStopChequesRg = rootView.findViewById(R.id.stop_cheque_create_type_rg);
        mSinglechequeRb = rootView.findViewById(R.id.stop_cheque_create_single_rb);
        mRangeChequesRb = rootView.findViewById(R.id.stop_cheque_create_range_rb);
        mpayeeEt = rootView.findViewById(R.id.stop_cheques_create_payee_et);

        mStopChequesFirstChequeNrEt = rootView.findViewById(R.id.stop_cheques_create_first_cheque_et);
        mStopChequesFirstChequeNrEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        mStopChequesLastChequeNrEt = rootView.findViewById(R.id.stop_cheques_create_last_cheque_et);
        mStopChequesLastChequeNrEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        mStopChequesChequeNrEt = rootView.findViewById(R.id.stop_cheques_create_cheque_nr_et);
        mStopChequesChequeNrEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        mStopChequesAmountEt = rootView.findViewById(R.id.stop_cheques_create_amount_et);

        mReasonsPicker = rootView.findViewById(R.id.stop_cheques_create_reason_picker_frame);

        mStopChequesFirstChequeNrEt.setVisibility(View.GONE);
        mStopChequesLastChequeNrEt.setVisibility(View.GONE);
        mStopChequesChequeNrEt.setVisibility(View.VISIBLE);
        isSingleCheque = true;
        mStopChequesRg.setOnCheckedChangeListener(onCheckedChangeListener);
        ((RadioButton) mStopChequesRg.getChildAt(0)).setChecked(true);

        formatDescriptionCETView();
        // Runs last, once all three cheque-number fields have been found.
        initValidators();
    }

    private void formatDescriptionCETView() {
        mStopChequesdescriptionEt = rootView.findViewById(R.id.stop_cheques_create_description_cetv);
        // The description is capped at 70 characters, like the cheque-number fields.
        mStopChequesdescriptionEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        mStopChequesdescriptionEt.refreshUI();
    }

    private View.OnClickListener getConfirmStopChequesClickEventListener() {
        // Nothing is sent unless validation passes; otherwise a warning is shown.
        return view -> {
            String reason = null;
            String reasonValue = null;

            if (validateAllFields()) {
                // The reason's text and value come from the loaded reasons list, at the position
                // found by matching the picker's selected text.
                if (mReasonsPicker.getSelectedItems() != null && !mReasonsPicker.getSelectedItems().isEmpty()) {
                    if (mReasonsPicker.getSelectedItems().get(0) != null) {
                        reason = mReasonsList.get(getSelectedReasonPosition()).getDisplay();
                        reasonValue = mReasonsList.get(getSelectedReasonPosition()).getValue();
                    }
                }

                String expiryDate = null;
                // The date is sent only in single mode, when the picker is visible and a date was
                // chosen; otherwise the expiry date is null.
                if (mDatePicker.getVisibility() == View.VISIBLE && mDatePicker.getSelectedDate() != null) {
                    expiryDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(mDatePicker.getSelectedDate()));
                }

                String chequeNumber;

                Double amount = null;
                // The amount is read only when the field is visible and not empty. Text that does
                // not parse, such as "abc", shows a warning and stops the whole confirm.
                if (mStopChequesAmountEt.getVisibility() == View.VISIBLE && StringUtils.isNotEmpty(mStopChequesAmountEt.getText())) {
                    try {
                        amount = Double.parseDouble(mStopChequesAmountEt.getText());
                    } catch (NumberFormatException e) {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                    // A zero or negative amount, such as "-5", clears the field and is sent as
                    // null instead of failing.
                    if (amount != null && amount.compareTo(0d) <= 0) {
                        mStopChequesAmountEt.setText("");
                        amount = null;
                    }
                }

                Item item = new Item();

                // Single mode sends the one number as the start with no end and includes the
                // amount. Range mode sends the first and last numbers and sends no amount.
                if (isSingleCheque) {
                    chequeNumber = mStopChequesChequeNrEt.getText();
                    item.setChequeEndNumber(null);
                    item.setAmount(amount);
                } else {
                    chequeNumber = mStopChequesFirstChequeNrEt.getText();
                    String chequeNumbers = mStopChequesLastChequeNrEt.getText();
                    item.setAmount(null);
                    item.setChequeEndNumber(chequeNumbers);
                }
                item.setChequeStartNumber(chequeNumber);
                item.setAccountNumber(selectedProduct.getNumber());
                item.setExpiryDate(expiryDate);
                item.setReasonText(reason);
                item.setReasonValue(reasonValue);
                item.setPayeeName(mpayeeEt.getText());
                item.setDescription(mStopChequesdescriptionEt.getText());
                item.setCurrency(selectedProduct.getCurrency());

                // The request is stored on the parent before the availability check, so it is kept
                // even when the simulation is not called.
                EBMKCreateStopChequesInput inputParams = new EBMKCreateStopChequesInput(item, addontAddonCreateStopChequeManagerFragment.getTransactionId(), null);
                inputParams.setComponentTag(this.COMPONENT_TAG);
                addontAddonCreateStopChequeManagerFragment.setEBMKCreateStopChequesInput(inputParams);

                // Uses the availability flag inherited from the base step fragment; when it is
                // false, the tap builds the request but starts nothing.
                if (isTransactionAvailable) {
                    addontAddonCreateStopChequeManagerFragment.callServiceSimulation(this);
                }
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }

    private ArrayList<Object> generateDetailsList(EBMKCreateStopCheque dataObject) {
        // Turns the simulation's output parameters into the detail rows shown on the confirm step.
        return ConvertUtils.generateConfirmDetailsList(dataObject.getResult().getOutParametersColletion());
    }

    /**
     * validateText runs on all three cheque-number fields on every call, because it is evaluated
     * before the mode check. Only the fields of the checked mode count: in single mode an empty
     * range field does not block. Payee, amount, reason and date are not checked here.
     */
    private boolean validateAllFields() {
        cleanAllErrors();
        boolean result = true;
        if (!mStopChequesChequeNrEt.validateText() && mSinglechequeRb.isChecked()) {
            result = false;
        }
        if (!mStopChequesLastChequeNrEt.validateText() && mRangeChequesRb.isChecked()) {
            result = false;
        }
        if (!mStopChequesFirstChequeNrEt.validateText() && mRangeChequesRb.isChecked()) {
            result = false;
        }
        return result;
    }

    /**
     * Each cheque-number field gets its own validator requiring a number greater than 0, so "0" or
     * an empty value fails while "1" passes.
     */
    private void initValidators() {

        NumberValidationConstraint numberValidationConstraintRangeFirstChequeNr = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0d, null);

        ArrayList<ValidatorConstraint> validationConstraintsList = new ArrayList<>();
        validationConstraintsList.add(numberValidationConstraintRangeFirstChequeNr);

        mStopChequesFirstChequeNrEt.setGenericValidator(new GenericValidator(validationConstraintsList));
        mStopChequesFirstChequeNrEt.refreshUI();

        NumberValidationConstraint numberValidationConstraintRangeLastChequeNr = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0d, null);

        ArrayList<ValidatorConstraint> validationConstraintsListLastChequeNr = new ArrayList<>();
        validationConstraintsListLastChequeNr.add(numberValidationConstraintRangeLastChequeNr);

        mStopChequesLastChequeNrEt.setGenericValidator(new GenericValidator(validationConstraintsListLastChequeNr));
        mStopChequesLastChequeNrEt.refreshUI();

        NumberValidationConstraint numberValidationConstraintSingleChequeNr = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0d, null);

        ArrayList<ValidatorConstraint> validationConstraintsListcChequeNr = new ArrayList<>();
        validationConstraintsListcChequeNr.add(numberValidationConstraintSingleChequeNr);

        mStopChequesChequeNrEt.setGenericValidator(new GenericValidator(validationConstraintsListcChequeNr));
        mStopChequesChequeNrEt.refreshUI();
    }

    /**
     * Hides error messages on the amount, cheque-number and payee fields, the reason picker and
     * the date picker.
     */
    private void cleanAllErrors() {
        mStopChequesAmountEt.hideErrorMessage();
        mStopChequesChequeNrEt.hideErrorMessage();
        mStopChequesLastChequeNrEt.hideErrorMessage();
        mStopChequesFirstChequeNrEt.hideErrorMessage();
        mpayeeEt.hideErrorMessage();
        mReasonsPicker.hideError();
        mDatePicker.hideError();
    }

    private void getAllAccounts() {
        // Corporate users get accounts through their first corporate group; other users get their
        // product list directly.
        if (isCorporateGroup) {
            getCorporateCustomGroups();
        } else {
            getProducts();
        }
    }

    @Override
    public void removeFavourite() {
        super.removeFavourite();
        mReasonsPicker.resetUI();
        mpayeeEt.setText("");
        mStopChequesAmountEt.setText("");
        if ((mStopChequesFirstChequeNrEt.getVisibility() == View.VISIBLE) && (mStopChequesLastChequeNrEt.getVisibility() == View.VISIBLE)) {
            mStopChequesFirstChequeNrEt.setText("");
            mStopChequesLastChequeNrEt.setText("");
        }
        if (mStopChequesChequeNrEt.getVisibility() == View.VISIBLE) {
            mStopChequesChequeNrEt.setText("");
        }
    }

    private void getCorporateCustomGroups() {
        // Only the component tag is passed, so the reply reaches this fragment's presenter
        // callbacks.
        BaseInput inputObject = new BaseInput(COMPONENT_TAG, null);
        corporateGroupsPresenter.getCorporateCustomGroups(inputObject);
    }

    private void getProducts() {
        // Requests products of class 18 with status 1; the result arrives in onGetProductsSuccess
        // or onGetProductsFailed.
        productStatus = new ArrayList<>();
        productStatus.add(1);
        ArrayList<Integer> productClass = new ArrayList<>();
        productClass.add(18);
        ProductsInput productsInput = new ProductsInput(COMPONENT_TAG, null, productClass, productStatus, true, 0);
        productsPresenter.getProducts(productsInput);
    }

    private void getCorporateGroupAccounts() {
        // Needs selectedCorporateGroupId, which is set in onGetCorporateCustomGroupsSuccess before
        // this is called.
        ArrayList<Integer> productStatus = new ArrayList<>();
        productStatus.add(1);
        CorporateGroupAccountsInput input = new CorporateGroupAccountsInput(COMPONENT_TAG, null, selectedCorporateGroupId, productStatus, isProductVisible, addontAddonCreateStopChequeManagerFragment.getTransactionId());
        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(input);
    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> schedulingTypeListfromGenericItems) {

    }

    // region Umbraco Content Requests
    private void callUmbracoContent() {
        // Asks for the content group of this page; the reply fills or hides the two disclaimers.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CREATE_STOP_CHEQUE_PAGE));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        // When content is available, the parent keeps it and the top and bottom disclaimers are
        // filled from it; otherwise both are hidden.
        if (UmbracoUtils.isUmbracoContentAvailable(responseContentGroup)) {
            addontAddonCreateStopChequeManagerFragment.setUmbracoGroupContent(responseContentGroup.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(addontAddonCreateStopChequeManagerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(addontAddonCreateStopChequeManagerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String error, ErrorObj errorObj) {
        // A failed content request hides both disclaimer views.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }
    // endregion

    @Override
    public void showLoading() {
        // rootView is null until onCreateView inflates the layout, and the presenters may report
        // loading before then.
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
    public void onGenericTablesFailed(String errorMessage, ErrorObj errorObj) {

    }

    /**
     * Returns the index of the first reason whose display text equals the text of the first
     * selected picker item. It returns null when nothing is selected or nothing matches. When two
     * reasons share the same text, the first one wins.
     */
    public Integer getSelectedReasonPosition() {
        if (mReasonsPicker.getSelectedItems() != null && !mReasonsPicker.getSelectedItems().isEmpty()) {
            Integer selectedReasonPosition;
            for (int i = 0; i < mReasonsList.size(); i++) {
                if (mReasonsPicker.getSelectedItems().get(0).description.equals(mReasonsList.get(i).getDisplay())) {
                    selectedReasonPosition = i;
                    return selectedReasonPosition;
                }
            }
        }
        return null;
    }

    @Override
    public void onGenericTablesSuccess(EBMKGetGenericTableItems dataObject) {
        // Each reason adds exactly one picker item, so the index i in the picker list matches the
        // index in mReasonsList. The display text is used as the picker text, which is what
        // getSelectedReasonPosition matches on.
        mReasonsList = (ArrayList<GenericItem>) dataObject.getResult().getItems();
        ArrayList<PickerAdapterItem> list = new ArrayList<>();
        if (mReasonsList != null) {
            for (int i = 0; i < mReasonsList.size(); i++) {
                list.add(new PickerAdapterItem(mReasonsList.get(i).getDisplay(), mReasonsList.get(i).getDisplay()));
                if (initialTransferData != null) {
                    // Pre-checks the reason whose value equals the reason value from the prefill
                    // data.
                    if (mReasonsList.get(i).getValue().equals(initialTransferData.getItem().getReasonValue())) {
                        list.get(i).isChecked = true;
                    }
                }
            }
            mReasonsPicker.setListItems(list);
            mReasonsPicker.refreshUI();
        }
    }

    @Override
    public void OnCreateStopChequesSimulationInterfaceSuccess(EBMKCreateStopCheque dataObject) {
        ArrayList<Object> simulationFieldsList = generateDetailsList(dataObject);
        String pageTitle = getString(R.string.stop_cheque_create_page_title);
        String favouriteId = "";
        if (selectedFavourite != null) {
            favouriteId = selectedFavourite.getiD();
        }
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.
                buildTransactionWorkflowObject(
                        addontAddonCreateStopChequeManagerFragment.getTransactionId(), mStopChequesAmountEt.getText(),
                        selectedProduct.getCurrency(), simulationFieldsList, favouriteId,
                        pageTitle,
                        FavouriteOperationsHelper.getOperationDefaultIconResId(
                                null, addontAddonCreateStopChequeManagerFragment.getTransactionId(), false, false));

        addontAddonCreateStopChequeManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        addontAddonCreateStopChequeManagerFragment.nextPage();
    }

    @Override
    public void OnCreateStopChequesSimulationInterfaceFail(boolean checkErrors, String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput dataObject) {
        this.corporateCustomGroupsList = dataObject.getCorporateCustomGroupList();
        this.selectedCorporateGroupId = null;
        if (!CollectionUtils.isEmpty(this.corporateCustomGroupsList)) {
            if (this.corporateCustomGroupsList.size() > 0) {
                selectedCorporateGroupId = this.corporateCustomGroupsList.get(0).getIdGroup();
            }
        }
        if (selectedCorporateGroupId != null) {
            getCorporateGroupAccounts();
        } else {
            showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
        }
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput dataObject) {
        if (!CollectionUtils.isEmpty(dataObject.getLstAccounts())) {
            ArrayList<CustomerProduct> lstcAccounts = new ArrayList<>(dataObject.getLstAccounts());
            listAccounts = new ArrayList<>();
            for (CustomerProduct corporateGroupAccount : lstcAccounts) {
                listAccounts.add(new ProductInfo(corporateGroupAccount.getName(), corporateGroupAccount.getNumber(),
                        corporateGroupAccount.getAvaibleBalance(), corporateGroupAccount.getBalance(),
                        corporateGroupAccount.getDefault(), corporateGroupAccount.getCurrency(), corporateGroupAccount.getType(),
                        corporateGroupAccount.getExternalNumber(), corporateGroupAccount.getVisible(), corporateGroupAccount.getOrder(),
                        corporateGroupAccount.getBranchId(), corporateGroupAccount.getId(),
                        corporateGroupAccount.getExtendedProperties(), corporateGroupAccount.getStatus() == null ? "" : corporateGroupAccount.getStatus().toString(),
                        corporateGroupAccount.getEntityId()));
            }
            if (listAccounts != null && !listAccounts.isEmpty()) {
                initiateProductChooser();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        List<Integer> activeMenuItemsList = new ArrayList<>();
        // Without prefill data the toolbar offers the favourite action; with prefill data it
        // offers close instead.
        if (initialTransferData == null) {
            activeMenuItemsList.add(R.id.action_favourite);
        } else {
            activeMenuItemsList.add(R.id.action_close);
        }
        addontAddonCreateStopChequeManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(activeMenuItemsList);
        addontAddonCreateStopChequeManagerFragment.updateToolbarMenuForExistingFragment();
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    @Override
    public void onProductSelected(Object object) {
        // The chooser always passes a ProductInfo; both its number and the whole object are kept
        // for the confirm handler and for later rebuilds of the chooser.
        ProductInfo product = (ProductInfo) object;
        this.accountNumber = product.getNumber();
        this.selectedProduct = product;
    }
}
