/*
 * Sits under OtherBankTransferManagerFragment, registered in onCreate as its base view and as the
 * product chooser's listener. The overrides fillWithData, formatSchedulingFragment,
 * onProductSelected and the loading methods receive a favourite, the periodicities, the chosen
 * account and the loading state from outside. onCreateView builds the fields, places the account
 * chooser and asks the manager for categories, showing the picker only once some arrive. confirm
 * reads selectedProduct, categories and the optional scheduling fragment to build the input and
 * rows. It stores the input on the manager and, only when isTransactionAvailable, sets the
 * workflow object and advances.
 */
package com.obledor.android.ebankitdemo.Private.transfers.otherBankTransfer;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.scheduling.SchedulingFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.input.transfers.OtherBankTransferInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserFragment;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The form of a transfer to another bank: the account to transfer from, the beneficiary and the
 * account (IBAN) to transfer to, the amount, a description, the transfer's category (from the
 * manager) and, when allowed, the schedule. A favourite fills it in; confirming builds the
 * OtherBankTransferInput and the confirmation's rows and moves to the next step.
 */
public class OtherBankTransferStep1Fragment extends BaseTransactionStep1Fragment<OtherBankTransferInput> implements ProductChooserInterface {

    /**
     * The only product type the account chooser is asked to list.
     */
    private static final int CURRENT_ACCOUNTS = 18;

    private OtherBankTransferManagerFragment otherBankTransferManagerFragment;
    /**
     * Hides the inherited rootView; showLoading and hideLoading act on this layout.
     */
    private SuperRelativeLayout rootView;
    private ProductChooserFragment productChooserFragment;
    private SchedulingFragment schedulingFragment;
    private EbkEditTextView beneficiaryNameEt;
    private EbkEditTextView ibanEt;
    private EbkEditTextView amountEt;
    private EbkEditTextView descriptionEt;
    private EbkPickerView categoryPicker;

    /**
     * Row of the chooser's list matching the last account chosen. It is null until one is chosen,
     * and validateFields fails while it is.
     */
    private ProductInfo selectedProduct;
    /**
     * Categories as loaded, in the picker's row order, so a picker position indexes this list
     * directly; null until the request succeeds.
     */
    private List<GenericItem> categories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other parent throws ClassCastException here. The registrations let the manager reach
        // this step.
        otherBankTransferManagerFragment = (OtherBankTransferManagerFragment) getParentFragment();
        otherBankTransferManagerFragment.setBaseView(this);
        otherBankTransferManagerFragment.setProductChooserInterface(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_other_bank_transfer_step_1, container, false);
        beneficiaryNameEt = rootView.findViewById(R.id.other_bank_transfer_beneficiary_name_cetv);
        beneficiaryNameEt.setLabelText(getString(R.string.other_bank_transfer_beneficiary_name));
        ibanEt = rootView.findViewById(R.id.other_bank_transfer_iban_cetv);
        ibanEt.setLabelText(getString(R.string.my_accounts_iban));
        amountEt = rootView.findViewById(R.id.other_bank_transfer_amount_cetv);
        amountEt.setLabelText(getString(R.string.my_accounts_transaction_amount));
        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        // Amounts not greater than zero, such as 0 or -5, fail validateText in validateFields.
        constraints.add(new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, (double) 0, getString(R.string.error_invalid_amount)));
        amountEt.setGenericValidator(new GenericValidator(constraints));
        descriptionEt = rootView.findViewById(R.id.other_bank_transfer_description_cetv);
        descriptionEt.setLabelText(getString(R.string.general_description));
        categoryPicker = rootView.findViewById(R.id.other_bank_transfer_category_picker);
        categoryPicker.setPickerFloatingLabelText(getString(R.string.other_bank_transfer_category));
        categoryPicker.setFragmentManager(getChildFragmentManager());
        // Hidden until a non-empty list arrives, so a failed or empty load leaves it hidden and
        // confirm sends no category.
        categoryPicker.setVisibility(View.GONE);
        rootView.findViewById(R.id.other_bank_transfer_confirm_bt).setOnClickListener(v -> confirm());

        ArrayList<Integer> productTypes = new ArrayList<>();
        productTypes.add(CURRENT_ACCOUNTS);
        // A favourite opened with the page names the account to transfer from.
        OtherBankTransferInput favouriteInput = otherBankTransferManagerFragment.getFavourite() != null
                ? (OtherBankTransferInput) otherBankTransferManagerFragment.getTransactionWorkflowPresenter().getTransactionInput() : null;
        productChooserFragment = ProductChooserFragment.newInstance(productTypes, favouriteInput != null ? favouriteInput.getAccountNumber() : null,
                null, otherBankTransferManagerFragment.getTransactionId());
        // Shown under the manager, which hands the choice on to this step.
        getFragmentManager().beginTransaction().replace(R.id.chooser_frame, productChooserFragment).commit();

        // Answered asynchronously, after onCreateView has returned.
        otherBankTransferManagerFragment.getTransferCategories(COMPONENT_TAG, new ResponseManagerResult<List<GenericItem>>() {
            @Override
            public void onInterfaceResultSuccess(List<GenericItem> result) {
                // Stored even when null or empty; confirm also needs a picker selection before it
                // indexes the list.
                categories = result;
                if (result != null && !result.isEmpty()) {
                    ArrayList<PickerAdapterItem> items = new ArrayList<>();
                    for (GenericItem category : result) {
                        // One picker row per category, in the same order, showing its description.
                        items.add(new PickerAdapterItem(category.getDescription()));
                    }
                    categoryPicker.setListItems(items);
                    categoryPicker.refreshUI();
                    categoryPicker.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onInterfaceResultFailed(String errorMessage, ErrorObj errorObj) {
                // the transfer is sent without a category
            }
        });
        return rootView;
    }

    @Override
    public void fillWithData(OtherBankTransferInput transactionInput) {
        // A null input leaves the form untouched.
        if (transactionInput == null) {
            return;
        }
        // Once the accounts are shown (a favourite chosen later), the favourite's is selected.
        if (productChooserFragment.getCustomerProductsList() != null) {
            productChooserFragment.populateAccountNumber(transactionInput.getAccountNumber());
        }
        beneficiaryNameEt.setText(transactionInput.getBeneficiaryName());
        // The IBAN is preferred. A favourite without one shows its destination account number in
        // the same field, whose text confirm puts into the input in two places.
        ibanEt.setText(transactionInput.getDestinationIban() != null ? transactionInput.getDestinationIban() : transactionInput.getDestinationAccountNumber());
        amountEt.setText(transactionInput.getAmount());
        descriptionEt.setText(transactionInput.getDescription());
    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> periodicities) {
        // Rows follow the periodicity list's order; each call replaces the scheduling fragment in
        // its frame.
        ArrayList<PickerAdapterItem> items = new ArrayList<>();
        for (GenericItem periodicity : periodicities) {
            items.add(new PickerAdapterItem(periodicity.getDescription()));
        }
        schedulingFragment = SchedulingFragment.newInstance(items);
        getChildFragmentManager().beginTransaction().replace(R.id.scheduling_frame, schedulingFragment).commit();
    }

    @Override
    public void onProductSelected(Object product) {
        // The chooser hands the customer's product (CustomerProduct) of the row chosen: the form reads the row.
        String number = product instanceof CustomerProduct ? ((CustomerProduct) product).getNumber() : ((ProductInfo) product).getNumber();
        // Linear search by number: if several rows match, the last one wins, and if none matches,
        // selectedProduct keeps its earlier value.
        for (ProductInfo row : productChooserFragment.getCustomerProductsList()) {
            if (row.getNumber().equals(number)) {
                selectedProduct = row;
            }
        }
        // The amount field takes the chosen account's currency and is redrawn at once.
        amountEt.setCurrency(selectedProduct.getCurrency());
        amountEt.refreshUI();
    }

    @Override
    public void showLoading() {
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoadingView();
    }

    private boolean validateFields() {
        // Every check runs rather than stopping at the first failure, so each wrong field shows
        // its error together.
        boolean valid = amountEt.validateText();
        if (TextUtils.isEmpty(beneficiaryNameEt.getText())) {
            beneficiaryNameEt.showErrorMessage(getString(R.string.warning_incorrect_fields));
            valid = false;
        }
        if (TextUtils.isEmpty(ibanEt.getText())) {
            ibanEt.showErrorMessage(getString(R.string.warning_incorrect_fields));
            valid = false;
        }
        // A missing account or failing scheduling fields also fail, with no field message here.
        // Because && binds tighter than ||, scheduling is checked only when the fragment exists.
        if (selectedProduct == null || schedulingFragment != null && !schedulingFragment.validateFields()) {
            valid = false;
        }
        return valid;
    }

    private void confirm() {
        if (!validateFields()) {
            showDialogTopWarningMessage(getString(R.string.warning_incorrect_fields));
            return;
        }
        // Without a favourite the id sent is an empty string, not null.
        String favouriteId = otherBankTransferManagerFragment.getFavourite() != null ? otherBankTransferManagerFragment.getFavourite().getFavoritId() : "";
        // Only the first selected position is used; it indexes categories directly because the
        // picker rows were built in that order.
        GenericItem category = categories != null && !categoryPicker.getSelectedPositions().isEmpty() ? categories.get(categoryPicker.getSelectedPositions().get(0)) : null;
        // An empty description is sent as null and left out of the rows.
        String description = TextUtils.isEmpty(descriptionEt.getText()) ? null : descriptionEt.getText();
        // The IBAN field's text fills two positions; currency, account number and branch come from
        // the chosen row.
        OtherBankTransferInput input = new OtherBankTransferInput(favouriteId, null, null, null, null, null, ibanEt.getText(), ibanEt.getText(),
                amountEt.getText(), selectedProduct.getCurrency(), selectedProduct.getNumber(), selectedProduct.getBranchId(), description, null, false,
                null, beneficiaryNameEt.getText(), category != null ? category.getEntityId() : null, null, false, null, null);

        // Rows for the confirmation and conclusion, in this order: origin as number and name
        // joined by " - " (e.g. "0012 - Current"), beneficiary, IBAN, then category and
        // description when present, then schedule rows.
        ArrayList<Object> details = new ArrayList<>();
        details.add(new ObjectDetailValue(getString(R.string.transactions_confirmation_origin_account), selectedProduct.getNumber() + " - " + selectedProduct.getName()));
        details.add(new ObjectDetailValue(getString(R.string.other_bank_transfer_beneficiary_name), beneficiaryNameEt.getText()));
        details.add(new ObjectDetailValue(getString(R.string.my_accounts_iban), ibanEt.getText()));
        if (category != null) {
            details.add(new ObjectDetailValue(getString(R.string.other_bank_transfer_category), category.getDescription()));
        }
        if (description != null) {
            details.add(new ObjectDetailValue(getString(R.string.general_description), description));
        }
        SchedulingFragment.SchedulingFormData formData = schedulingFragment != null ? schedulingFragment.getFormData() : null;
        // Position 0 adds no schedule. Any other position becomes a ScheduleType id one higher, so
        // position 1 gives id 2.
        if (formData != null && formData.getTypePosition() != 0) {
            // A null or out-of-range periodicity position leaves periodicity null, so its id and
            // description are sent as null.
            GenericItem periodicity = formData.getPeriodicityPosition() != null && formData.getPeriodicityPosition() < getPeriodicityList().size()
                    ? getPeriodicityList().get(formData.getPeriodicityPosition()) : null;
            input.setScheduleInput(new ScheduleInput(periodicity != null ? periodicity.getEntityId() : null, periodicity != null ? periodicity.getDescription() : null,
                    ScheduleInput.ScheduleType.fromId(formData.getTypePosition() + 1), formData.isPermanent(),
                    GlobalizationDateUtils.convertDisplayStartDateToServer(formData.getStartDate()),
                    GlobalizationDateUtils.convertDisplayEndDateToServer(formData.getEndDate()), formData.getNumberOfTimes()));
            ArrayList<Object> scheduleDetails = getScheduleDetailsList(formData, periodicity != null ? periodicity.getDescription() : null, ScheduleTransactionType.Transfer);
            if (scheduleDetails != null) {
                details.addAll(scheduleDetails);
            }
        }
        // Stored before the availability check, so the manager keeps the input even when the step
        // does not advance.
        otherBankTransferManagerFragment.setOtherBankTransferInput(input);

        if (isTransactionAvailable) {
            int transactionId = otherBankTransferManagerFragment.getTransactionId();
            // Carries the amount, currency, rows and favourite data that the later steps read back
            // from the manager; the icon is the default for this transaction id.
            otherBankTransferManagerFragment.setTransactionWorkflowObject(TransactionWorkflowObject.buildTransactionWorkflowObject(transactionId,
                    amountEt.getText(), selectedProduct.getCurrency(), details, favouriteId, getString(R.string.favorite_type_other_bank_transfer),
                    FavouriteOperationsHelper.getOperationDefaultIconResId(null, transactionId, false, false)));
            otherBankTransferManagerFragment.nextPage();
        }
    }
}
