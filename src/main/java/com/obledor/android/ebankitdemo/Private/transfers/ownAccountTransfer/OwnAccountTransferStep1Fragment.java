/*
 * Sits under OwnAccountTransferManagerFragment, registered in onCreate as its base view and as
 * listener of both the source and the destination chooser. The destination chooser is rebuilt each
 * time a source is picked, from the source chooser's list minus that account, so the source is
 * never offered as destination. selectedProduct and selectedBeneficiaryProduct hold the two
 * choices, and initialTransferData carries a favourite's destination until the user picks one.
 * confirm checks both choices, builds the input and rows, stores the input on the manager and
 * advances only when isTransactionAvailable.
 */
package com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.scheduling.SchedulingFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.input.transfers.OwnAccountTransferInput;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserFragment;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The form of a transfer between the user's own accounts: the account to transfer from, the one
 * to transfer to (among the others of the user), the amount, a description and, when the manager
 * allows it, the schedule. A favourite fills it in; confirming builds the OwnAccountTransferInput
 * and the confirmation's rows and moves to the next step.
 */
public class OwnAccountTransferStep1Fragment extends BaseTransactionStep1Fragment<OwnAccountTransferInput> implements ProductChooserInterface, BeneficiaryAccountChooserInterface {

    /**
     * The only product type the source chooser is asked to list.
     */
    private static final int CURRENT_ACCOUNTS = 18;

    private OwnAccountTransferManagerFragment ownAccountTransferManagerFragment;
    /**
     * Layout inside the inflated view that shows and hides the loading state.
     */
    private SuperRelativeLayout loadingView;
    private ProductChooserFragment productChooserFragment;
    private BeneficiaryProductChooserFragment beneficiaryProductChooserFragment;
    private SchedulingFragment schedulingFragment;
    private EbkEditTextView amountEt;
    private EbkEditTextView descriptionEt;
    /**
     * Optional e-mail field; an empty value is sent as null.
     */
    private EbkEditTextView emailEt;
    private TextView currencyTv;
    /**
     * Error line for a missing destination; validateFields shows it and a destination choice hides
     * it.
     */
    private TextView beneficiaryErrorTv;

    private ProductInfo selectedProduct;
    /**
     * Destination chosen. It is reset to null whenever the source changes, so confirm is blocked
     * until a destination is reported again.
     */
    private ProductInfo selectedBeneficiaryProduct;
    /**
     * The favourite's input, kept until the accounts it names are loaded.
     */
    private OwnAccountTransferInput initialTransferData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other parent throws ClassCastException here.
        ownAccountTransferManagerFragment = (OwnAccountTransferManagerFragment) getParentFragment();
        ownAccountTransferManagerFragment.setBaseView(this);
        ownAccountTransferManagerFragment.setProductChooserInterface(this);
        ownAccountTransferManagerFragment.setBeneficiaryAccountChooserInterface(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_addon_transfer_funds_own_accounts_step_1, container, false);
        loadingView = view.findViewById(R.id.own_account_transfer_super_relative_layout);
        currencyTv = view.findViewById(R.id.own_account_transfer_currency_tv);
        beneficiaryErrorTv = view.findViewById(R.id.own_account_transfer_picker_error_label_tv);
        // Stays hidden until validateFields finds no destination.
        beneficiaryErrorTv.setVisibility(View.GONE);
        amountEt = view.findViewById(R.id.own_account_transfer_amount_et);
        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        // Amounts not greater than zero, such as 0 or -5, fail validateText.
        constraints.add(new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, (double) 0, getString(R.string.error_invalid_amount)));
        amountEt.setGenericValidator(new GenericValidator(constraints));
        descriptionEt = view.findViewById(R.id.own_account_transfer_description_cetv);
        emailEt = view.findViewById(R.id.own_account_transfer_email_origin_et);
        view.findViewById(R.id.own_account_transfer_confirm_bt).setOnClickListener(v -> confirm());

        ArrayList<Integer> productTypes = new ArrayList<>();
        productTypes.add(CURRENT_ACCOUNTS);
        // A favourite opened with the page names the account to transfer from.
        OwnAccountTransferInput favouriteInput = ownAccountTransferManagerFragment.getFavourite() != null
                ? (OwnAccountTransferInput) ownAccountTransferManagerFragment.getTransactionWorkflowPresenter().getTransactionInput() : null;
        productChooserFragment = ProductChooserFragment.newInstance(productTypes, favouriteInput != null ? favouriteInput.getAccountNumber() : null,
                null, ownAccountTransferManagerFragment.getTransactionId());
        // Shown under the manager, which hands the choice on to this step.
        getFragmentManager().beginTransaction().replace(R.id.chooser_frame, productChooserFragment).commit();
        return view;
    }

    @Override
    public void fillWithData(OwnAccountTransferInput transactionInput) {
        // Kept even when null, which drops an earlier favourite's destination. Its destination
        // account is applied later, when onProductSelected builds the destination chooser.
        initialTransferData = transactionInput;
        // Once the accounts are shown (a favourite chosen later), the favourite's is selected.
        if (productChooserFragment != null && productChooserFragment.getCustomerProductsList() != null && transactionInput != null) {
            productChooserFragment.populateAccountNumber(transactionInput.getAccountNumber());
        }
        // Before onCreateView the fields are still null, so only the stored input is kept.
        if (amountEt != null && transactionInput != null) {
            amountEt.setText(transactionInput.getAmount());
            descriptionEt.setText(transactionInput.getDescription());
        }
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

    /**
     * The account to transfer from: the others of the user become the accounts to transfer to.
     */
    @Override
    public void onProductSelected(Object product) {
        // The chooser hands the customer's product (CustomerProduct) of the row chosen: the form reads the row.
        String number = product instanceof CustomerProduct ? ((CustomerProduct) product).getNumber() : ((ProductInfo) product).getNumber();
        // Linear search by number: the last matching row wins, and with no match selectedProduct
        // keeps its earlier value.
        for (ProductInfo row : productChooserFragment.getCustomerProductsList()) {
            if (row.getNumber().equals(number)) {
                selectedProduct = row;
            }
        }
        // Both the currency label and the amount field take the source account's currency.
        currencyTv.setText(selectedProduct.getCurrency());
        amountEt.setCurrency(selectedProduct.getCurrency());
        amountEt.refreshUI();

        // Every listed account except the source, compared by number; with accounts A, B and C and
        // B chosen, A and C are offered.
        ArrayList<ProductInfo> otherAccounts = new ArrayList<>();
        if (productChooserFragment.getCustomerProductsList() != null) {
            for (ProductInfo productInfo : productChooserFragment.getCustomerProductsList()) {
                if (!productInfo.getNumber().equals(selectedProduct.getNumber())) {
                    otherAccounts.add(productInfo);
                }
            }
        }
        // Preselected destination: the one chosen before the source changed, else the favourite's,
        // else none.
        String destination = selectedBeneficiaryProduct != null ? selectedBeneficiaryProduct.getNumber()
                : initialTransferData != null ? initialTransferData.getDestinationAccountNumber() : null;
        // Cleared so that only a choice reported by the new chooser counts.
        selectedBeneficiaryProduct = null;
        beneficiaryProductChooserFragment = BeneficiaryProductChooserFragment.newInstance(destination, otherAccounts);
        // The manager is the listener, so the destination choice reaches this step through the
        // manager.
        beneficiaryProductChooserFragment.setBeneficiaryAccountChooserInterface(ownAccountTransferManagerFragment);
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_beneficiary_account_frame, beneficiaryProductChooserFragment).commit();
    }

    @Override
    public void onBeneficiaryAccountSelected(Object beneficiaryAccount) {
        selectedBeneficiaryProduct = (ProductInfo) beneficiaryAccount;
        // Once the user picks, the favourite's destination no longer applies to later rebuilds.
        initialTransferData = null;
        beneficiaryErrorTv.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loadingView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        loadingView.hideLoadingView();
    }

    private boolean validateFields() {
        // Every check runs, so all errors show together.
        boolean valid = amountEt.validateText();
        if (selectedProduct == null) {
            valid = false;
        }
        // Only the destination gets a message here; a missing source or failing schedule just
        // fails.
        if (selectedBeneficiaryProduct == null) {
            beneficiaryErrorTv.setText(R.string.transactions_select_destination_account);
            beneficiaryErrorTv.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (schedulingFragment != null && !schedulingFragment.validateFields()) {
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
        String favouriteId = ownAccountTransferManagerFragment.getFavourite() != null ? ownAccountTransferManagerFragment.getFavourite().getFavoritId() : "";
        // Destination and source numbers, the source's branch, the amount and the source's
        // currency go in; an empty description or e-mail becomes null.
        OwnAccountTransferInput input = new OwnAccountTransferInput(null, null, null, null, favouriteId, selectedBeneficiaryProduct.getNumber(),
                selectedProduct.getNumber(), selectedProduct.getBranchId(), amountEt.getText(), selectedProduct.getCurrency(),
                TextUtils.isEmpty(descriptionEt.getText()) ? null : descriptionEt.getText(),
                TextUtils.isEmpty(emailEt.getText()) ? null : emailEt.getText(), true, null);

        // Confirmation rows in order: origin and destination, each as number and name joined by "
        // - ", then the description when present, then the schedule rows.
        ArrayList<Object> details = new ArrayList<>();
        details.add(new ObjectDetailValue(getString(R.string.transactions_confirmation_origin_account), selectedProduct.getNumber() + " - " + selectedProduct.getName()));
        details.add(new ObjectDetailValue(getString(R.string.funds_transfer_own_accounts_ben_name), selectedBeneficiaryProduct.getNumber() + " - " + selectedBeneficiaryProduct.getName()));
        if (input.getDescription() != null) {
            details.add(new ObjectDetailValue(getString(R.string.general_description), input.getDescription()));
        }
        SchedulingFragment.SchedulingFormData formData = schedulingFragment != null ? schedulingFragment.getFormData() : null;
        // Position 0 adds no schedule. Any other position becomes a ScheduleType id one higher, so
        // position 2 gives id 3.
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
        // stays.
        ownAccountTransferManagerFragment.setOwnAccountTransferInput(input);

        if (isTransactionAvailable) {
            int transactionId = ownAccountTransferManagerFragment.getTransactionId();
            // Carries the amount, currency, rows and favourite data that the later steps read back
            // from the manager; the icon is the default for this transaction id.
            ownAccountTransferManagerFragment.setTransactionWorkflowObject(TransactionWorkflowObject.buildTransactionWorkflowObject(transactionId,
                    amountEt.getText(), selectedProduct.getCurrency(), details, favouriteId, getString(R.string.favorite_type_own_account_transfer),
                    FavouriteOperationsHelper.getOperationDefaultIconResId(null, transactionId, false, false)));
            ownAccountTransferManagerFragment.nextPage();
        }
    }
}
