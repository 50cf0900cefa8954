/*
 * Edits an existing bill payment inside a BillPaymentManager parent fragment and registers itself
 * as that parent's view, core-date and generic-table callback. onCreate reads the account number
 * and an optional page-data payment. onCreateView fills the payee picker and form, then asks the
 * schedule presenter which payment types are allowed. That answer sets the
 * Immediate/Schedule/Recurring flags and requests core date and periodicities; once both have
 * arrived, the scheduling sub-fragment is built. The continue button validates the form, rebuilds
 * a PaymentItem from it, hands it to the manager and returns to the first page. A successful edit
 * simulation builds the confirmation data and moves to the confirmation page.
 */
package com.obledor.android.ebankitdemo.Private.billPayments.addons;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obledor.android.addons.defaults.presenters.ScheduleComponentPresenter;
import com.obledor.android.addons.defaults.response.EBMKGetScheduleResponse;
import com.obledor.android.addons.defaults.views.ScheduleComponentView;
import com.obledor.android.addons.payees.CustomerPayee;
import com.obledor.android.addons.payments.request.ScheduleDetail;
import com.obledor.android.addons.payments.response.EBMKEditPaymentResponse;
import com.obledor.android.addons.payments.response.EBMKExecutePaymentResponse;
import com.obledor.android.addons.payments.response.PaymentItem;
import com.obledor.android.addons.payments.utils.ConvertUtils;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.addons.SchedulingFragmentAddon;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class EditBillPaymentLocal extends BaseFragment implements GenericTablesInterface,
        CoreDateInterface, BillPaymentManager.OnExecutePaymentSimulationInterface, ScheduleComponentView {


    /**
     * Written as the schedule type of a one-off scheduled payment in generateSchedule.
     */
    public static final String BILL_PAYMENT_SCHEDULED_TYPE_SCHEDULED = "Scheduled";
    /**
     * Payment type set by setAddPayment and compared in generateSchedule to pick the recurring
     * schedule fields.
     */
    public static final String BILL_PAYMENT_TYPE_RECURRING = "Recurring";
    public static final String BILL_PAYMENT_TYPE_SCHEDULE = "Schedule";
    /**
     * Key in the page data's other-data map under which onCreate looks for a PaymentItem.
     */
    public static final String SCHEDULE_DATA = "scheduledData";

    /**
     * Page index that the manager is sent to after an edit simulation succeeds.
     */
    public final int CONFIRMATION_MODE = 3;
    private BillPaymentManager billPaymentManager;
    private RelativeLayout rootView;
    private SuperRelativeLayout mainContainerView;
    /**
     * Item from page data; when non-null it preselects its payee, selects the scheduled-edit
     * toolbar title and supplies the confirmation amount.
     */
    private PaymentItem paymentItem;
    private String accountNumber;
    private EbkButton addPaymentButton;
    private CanadianEbkPickerView payeePickerPv;

    private EbkEditTextView amountEd, descriptionEd;
    private ArrayList<PickerAdapterItem> payeesPickerList;
    /**
     * Rebuilt on every continue click by setAddPayment; generateSchedule reads its payment type.
     */
    private PaymentItem paymentItemToUpdate;
    private SchedulingFragmentAddon schedulingBillPaymentFragment;
    private SchedulingFragmentAddon.SchedulingFormData schedulingFormData;
    /**
     * Periodicity rows from the generic tables; the scheduling form's periodicity position indexes
     * into this list.
     */
    private List<GenericItem> periodicitiesList;
    /**
     * Together with periodicitiesList, gates building the scheduling sub-fragment: it is built
     * only once both are non-null.
     */
    private DateTime receivedCoreTime;
    private boolean hasFavouriteOrCartItem;
    private FavouriteInput selectedFavourite;
    /**
     * These three flags are only ever set to true, from the schedule-info collection, and are
     * passed to the scheduling sub-fragment.
     */
    private boolean isRecurring = false;
    private boolean isImmediate = false;
    private boolean isSchedule = false;
    /**
     * Tag sent with the schedule-info request; it is the hash code of the EditBillPaymentScheduled
     * class.
     */
    public Integer COMPONENT_TAG = EditBillPaymentScheduled.class.hashCode();

    /**
     * Assigned by the generated binder; onCreateView calls it, so it must be bound before the view
     * is created.
     */
    @InjectPresenter
    ScheduleComponentPresenter getSchedulePresenter;

    /**
     * Copy of the manager's payment item, refreshed each time formatSchedulingFragmentAddon runs.
     */
    private PaymentItem billPaymentItemSchedule;
    private List<String> scheduleInfoList = new ArrayList<>();
    private List<CustomerPayee> payeeList = new ArrayList<>();
    /**
     * The manager's payment item; while it is null, the continue button validates but does nothing
     * else.
     */
    private PaymentItem paymentItemToLoad;

    public EditBillPaymentLocal() {
        // Created once here so setupPayeePicker can clear and refill the same list.
        payeesPickerList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires a BillPaymentManager parent. The null check guards only the three
        // setters, and the lines below use the manager unconditionally, so a null parent throws
        // NullPointerException at the favourite lookup.
        billPaymentManager = (BillPaymentManager) getParentFragment();
        if (billPaymentManager != null) {
            // Registering here routes onGenericTablesSuccess, onCoreDateSuccess and their failures
            // to this fragment.
            billPaymentManager.setBaseView(this);
            billPaymentManager.setGenericTablesInterface(this);
            billPaymentManager.setCoreDateInterface(this);
        }

        // The fragment instance survives configuration changes, so fields such as the flags and
        // paymentItemToLoad keep their values.
        setRetainInstance(true);

        // The favourite's id is used later as the id in the confirmation object.
        if (billPaymentManager.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = billPaymentManager.getTransactionWorkflowPresenter().getFavourite();
        }

        PageData pageData = billPaymentManager.getApplicationPage().getPageData();
        if (pageData != null) {

            // The operation's account number wins; the selected product number is the fallback
            // when the operation or its number is missing.
            if (pageData.getOperation() != null && pageData.getOperation().getAccountNumber() != null)
                accountNumber = pageData.getOperation().getAccountNumber();
            else
                accountNumber = pageData.getSelectedProductNumber();

            HashMap<String, Object> otherDataChecking = pageData.getOtherData();
            if (otherDataChecking != null) {
                // A missing key leaves paymentItem null; a value of another type throws
                // ClassCastException.
                paymentItem = (PaymentItem) otherDataChecking.get(SCHEDULE_DATA);

            }
        }

        // An empty id list clears the toolbar menu for this page; onResume repeats this.
        ArrayList<Integer> listMenuIds = new ArrayList<>();
        billPaymentManager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
        billPaymentManager.updateToolbarMenuForExistingFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (RelativeLayout) inflater.inflate(R.layout.addons_edit_bill_payment, container, false);
        mainContainerView = rootView.findViewById(R.id.edit_payment_super_relative_layout);
        // The only hideLoading calls in this class are at the end of
        // formatSchedulingFragmentAddon, so loading stays until that runs.
        showLoading();
        // Must run before the picker setup and fillDataWithPayment, which both use the views it
        // finds.
        initializeElementsFromUI();

        payeeList = billPaymentManager.getPayeeList();
        // With no payees, an alert is shown whose cancel button navigates to root; the schedule
        // request below is still sent.
        if (payeeList != null && !payeeList.isEmpty()) {
            setupPayeePicker();
        } else {
            showPopUpError();
        }
        // Starts the chain: success calls onGetScheduledInfoSuccess, which requests core date and
        // periodicities.
        getSchedulePresenter.getScheduledInfo(COMPONENT_TAG, billPaymentManager.getTransactionId());

        // Any exception from filling the form is printed and dropped so the view is still
        // returned.
        try {
            fillDataWithPayment();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void showLoading() {
        // The container is null until onCreateView assigns it, hence the check before showing its
        // loading view.
        super.showLoading();
        if (mainContainerView != null)
            mainContainerView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mainContainerView != null)
            mainContainerView.hideLoadingView();
    }

    private void initializeElementsFromUI() {
        payeePickerPv = rootView.findViewById(R.id.addon_get_payees_pv);
        amountEd = rootView.findViewById(R.id.amount_to_pay_ed);
        descriptionEd = rootView.findViewById(R.id.payee_bill_acc_descrip_ed);
        addPaymentButton = rootView.findViewById(R.id.bill_payment_continue_bt);
        // The listener is attached here, once per created view.
        addPaymentButton.setOnClickListener(getOnAddPayment());
    }


    /**
     * Takes the manager's payment item, fills amount and description, marks the matching payee and
     * reassigns the picker. A payee matches when its label equals "name - account": for payee name
     * "Hydro" and account "123", the label is "Hydro - 123".
     */
    private void fillDataWithPayment() {
        if (billPaymentManager.getPaymentItem() != null) {
            paymentItemToLoad = billPaymentManager.getPaymentItem();
        }
        if (paymentItemToLoad != null) {

            hasFavouriteOrCartItem = true;
            if (paymentItemToLoad.getAmount() != null) {
                // The amount is shown through String.valueOf, so 50.0 appears as "50.0".
                amountEd.setText(String.valueOf(paymentItemToLoad.getAmount()));
            }

            if (paymentItemToLoad.getDescription() != null) {
                descriptionEd.setText(paymentItemToLoad.getDescription());
            }

            if (paymentItemToLoad != null && paymentItemToLoad.getPayeeName() != null) {
                for (int i = 0; i < payeesPickerList.size(); i++) {
                    if (payeesPickerList.get(i).description.equals(paymentItemToLoad.getPayeeName() + " - " + paymentItemToLoad.getPayeeAccountNumber())) {
                        payeesPickerList.get(i).isChecked = true;
                    }
                }
            }
            // The picker is reassigned and refreshed even when no payee label matched.
            payeePickerPv.setListItems(payeesPickerList);
            payeePickerPv.setFragmentManager(getChildFragmentManager());
            payeePickerPv.refreshUI();

        }
        // The returned favourite is not used here.
        billPaymentManager.getTransactionWorkflowPresenter().getFavourite();
    }

    private void setupPayeePicker() {
        payeesPickerList.clear();
        // Labels are built in payeeList order, so a selected picker position is also the index of
        // that payee in payeeList, which setAddPayment relies on.
        for (CustomerPayee payee : payeeList) {
            payeesPickerList.add(new PickerAdapterItem(
                    payee.getPayeeName() + " - " + payee.getCustomerPayeeAccountNumber()));
        }

        // Every entry whose label matches is checked, so payees with identical name and account
        // are all preselected.
        if (paymentItem != null && paymentItem.getPayeeName() != null) {
            for (int i = 0; i < payeesPickerList.size(); i++) {
                if (payeesPickerList.get(i).description.equals(paymentItem.getPayeeName() + " - " + paymentItem.getPayeeAccountNumber())) {
                    payeesPickerList.get(i).isChecked = true;
                }
            }
        }

        // paymentItemToLoad is still null on a first creation because fillDataWithPayment runs
        // after this; it can be set here only on a retained instance.
        if (paymentItemToLoad != null && paymentItemToLoad.getPayeeName() != null) {
            for (int i = 0; i < payeesPickerList.size(); i++) {
                if (payeesPickerList.get(i).description.equals(paymentItemToLoad.getPayeeName() + " - " + paymentItemToLoad.getPayeeAccountNumber())) {
                    payeesPickerList.get(i).isChecked = true;
                }
            }
        }

        payeePickerPv.setListItems(payeesPickerList);
        payeePickerPv.setFragmentManager(getChildFragmentManager());
        payeePickerPv.refreshUI();

    }


    private void showPopUpError() {

        // Cancelling the alert navigates back to the root page.
        EbkAlertButtonClickInterface cancelEbkAlertButtonClickInterface = this::navigateToRoot;

        showAlertWithOneButton(getString(R.string.warning_warning),
                getString(R.string.payees_manage_empty_stage),
                new EbkAlertButtonObject(getResources().getString(R.string.general_cancel), cancelEbkAlertButtonClickInterface),
                EbkAlertView.AlertType.WARNING.id(),
                true);
    }

    private View.OnClickListener getOnAddPayment() {
        return v -> {
            // Validation runs before the null check, so invalid fields show the warning even when
            // there is no item to edit.
            if (validateFields()) {
                if (paymentItemToLoad != null) {
                    setAddPayment();
                    billPaymentManager.setPaymentItem(paymentItemToUpdate);
                    // This runs after setAddPayment, so the operation chosen there is replaced
                    // with EDIT_BILL_PAYMENT before refreshData.
                    billPaymentManager.setBillPaymentOperation(BillPaymentsFragment.EDIT_BILL_PAYMENT);
                    billPaymentManager.refreshData(new BillPaymentManager.OnInsertNewPayment() {

                        @Override
                        public void OnInsertNewPaymentSuccess(PaymentItem paymentItem) {
                            // On success the edited item replaces the entry at the manager's edit
                            // position, which must be a valid index in that list.
                            billPaymentManager.getPaymentItemList().set(billPaymentManager.getPositionToEdit(), paymentItemToUpdate);
                            billPaymentManager.setEditModFav(true);
                        }

                        @Override
                        public void OnInsertNewPaymentFail(boolean showDialog, String error, ErrorObj errorObj) {
                        }
                    });
                    // Called right after refreshData is issued, not from its success callback.
                    billPaymentManager.goToFirstPage();

                }
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }

    /**
     * Builds a new item from the form. Without schedulingBillPaymentFragment the item is
     * Immediate. paymentItemToLoad must be non-null for the currency.
     */
    private void setAddPayment() {
        paymentItemToUpdate = new PaymentItem();
        paymentItemToUpdate.setAccountId(accountNumber);
        paymentItemToUpdate.setExtendedProperties(null);
        paymentItemToUpdate.setRecurringIconUrl(null);
        paymentItemToUpdate.setDescription(descriptionEd.getText());
        // validateFields has ensured at least one selected position, and the first one indexes
        // payeeList directly.
        paymentItemToUpdate.setPayeeExternalId(payeeList.get(payeePickerPv.getSelectedPositions().get(0)).getId());
        paymentItemToUpdate.setPayeeName(payeeList.get(payeePickerPv.getSelectedPositions().get(0)).getPayeeName());
        paymentItemToUpdate.setPayeeAccountNumber(payeeList.get(payeePickerPv.getSelectedPositions().get(0)).getCustomerPayeeAccountNumber());
        // parseDouble throws NumberFormatException for text that is not a Java double literal.
        paymentItemToUpdate.setAmount(Double.parseDouble(amountEd.getText()));
        paymentItemToUpdate.setCurrencyCode(paymentItemToLoad.getCurrencyCode());
        // Radio buttons are tested in the order recurring, immediate, one-off; if none is checked,
        // the payment type stays unset and the manager's operation is unchanged.
        if (schedulingBillPaymentFragment == null) {
            paymentItemToUpdate.setPaymentType("Immediate");
        } else if (schedulingBillPaymentFragment.scheduleRecurrentRb.isChecked()) {
            paymentItemToUpdate.setPaymentType(BILL_PAYMENT_TYPE_RECURRING);
            // The payment type is set before generateSchedule, because generateSchedule reads it
            // to choose the schedule fields.
            paymentItemToUpdate.setSchedule(generateSchedule());
            billPaymentManager.setBillPaymentOperation(BillPaymentsFragment.EBMK_PAYMENT_EDIT_RECURRING);
        } else if (schedulingBillPaymentFragment.scheduleImmediateRb.isChecked()) {
            paymentItemToUpdate.setPaymentType("Immediate");
            billPaymentManager.setBillPaymentOperation(BillPaymentsFragment.EDIT_BILL_PAYMENT);
        } else if (schedulingBillPaymentFragment.scheduleOneOffRb.isChecked()) {
            // Only the one-off branch sets a payment date, taken from the transaction date picker.
            paymentItemToUpdate.setPaymentDate(GlobalizationDateUtils.convertDateStringToServer(schedulingBillPaymentFragment.transactionDatePicker.getSelectedDate()));

            paymentItemToUpdate.setPaymentType(BILL_PAYMENT_TYPE_SCHEDULE);
            paymentItemToUpdate.setSchedule(generateSchedule());
            billPaymentManager.setBillPaymentOperation(BillPaymentsFragment.EBMK_PAYMENT_EDIT_SCHEDULE);
        }
    }

    /**
     * Returns null if the fields fail validation again or if paymentItemToUpdate is null;
     * otherwise it returns start and end dates plus type-specific fields.
     */
    private ScheduleDetail generateSchedule() {
        ScheduleDetail scheduleDetail = new ScheduleDetail();
        if (!validateFields())
            return null;
        if (schedulingBillPaymentFragment != null) {
            schedulingFormData = schedulingBillPaymentFragment.getFormData();
        }
        // The sub-fragment is used without a null check; setAddPayment calls this only in branches
        // where it is non-null.
        scheduleDetail.setScheduleStartDate(GlobalizationDateUtils.convertDateStringToServer(schedulingBillPaymentFragment.startDatePicker.getSelectedDate()));
        scheduleDetail.setScheduleEndDate(GlobalizationDateUtils.convertDateStringToServer(schedulingBillPaymentFragment.endDatePicker.getSelectedDate()));

        if (paymentItemToUpdate == null)
            return null;


        if (paymentItemToUpdate.getPaymentType().equals(BILL_PAYMENT_TYPE_RECURRING)) {
            // For Recurring with periodicity position 2, row 2 gives the schedule type (its value)
            // and the frequency description, and the form's number of times becomes the frequency.
            scheduleDetail.setScheduleType(periodicitiesList.get(schedulingFormData.getPeriodicityPosition()).getValue());
            scheduleDetail.setScheduleFrequencyDescription(periodicitiesList.get(schedulingFormData.getPeriodicityPosition()).getDescription());
            scheduleDetail.setScheduleFrequency(schedulingFormData.getNumberOfTimes());
        } else if (paymentItemToUpdate.getPaymentType().equals(BILL_PAYMENT_TYPE_SCHEDULE)) {
            // A one-off schedule always gets type "Scheduled" and frequency 0.
            scheduleDetail.setScheduleType(BILL_PAYMENT_SCHEDULED_TYPE_SCHEDULED);
            scheduleDetail.setScheduleFrequency(0);
        }
        return scheduleDetail;

    }

    @Override
    public void onResume() {
        super.onResume();

        if (billPaymentManager.getApplicationPage() != null) {
            ArrayList<Integer> listMenuIds = new ArrayList<>();
            billPaymentManager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
            billPaymentManager.updateToolbarMenuForExistingFragment();

            // applicationPage is the base fragment's field and is checked separately from the
            // manager's page.
            if (applicationPage != null) {
                if (paymentItem != null) {
                    billPaymentManager.getApplicationPage().getToolbarPageConfigs()
                            .setCustomTitle(getResources().getString(R.string.scheduled_payments_edit_title));
                } else {
                    billPaymentManager.getApplicationPage().getToolbarPageConfigs()
                            .setCustomTitle(getResources().getString(R.string.bill_payments_edit_payment));
                }
            }
        }

        // The toolbar's navigation icon returns to the manager's first page instead of the default
        // back action.
        setCustomNavigationIconClickListener(new SafeClickListener(v ->
                billPaymentManager.goToFirstPage()));
    }

    private boolean validatePicker(CanadianEbkPickerView pickerView) {
        // A null picker counts as valid; an empty selection shows the picker's error and fails.
        if (pickerView != null && pickerView.getSelectedPositions().isEmpty()) {
            pickerView.showError();
            return false;
        }
        return true;
    }

    private boolean validateFields() {
        boolean fieldsValidated = true;
        // &= is used instead of &&, so every validator runs and shows its own error; an invalid
        // amount and an empty picker are both flagged at once.
        fieldsValidated &= amountEd.validateText();
        fieldsValidated &= validatePicker(payeePickerPv);

        if (schedulingBillPaymentFragment != null) {
            fieldsValidated &= schedulingBillPaymentFragment.validateFields();
        }

        return fieldsValidated;

    }


    @Override
    public void onCoreDateSuccess(CoreDate coreDate) {
        // Whichever of this callback and onGenericTablesSuccess arrives second builds the
        // scheduling sub-fragment.
        receivedCoreTime = DateTime.parse(coreDate.getResult().getDate());

        if (periodicitiesList != null)
            formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isImmediate, isSchedule, isRecurring);
    }

    @Override
    public void onCoreDateFailed(String error, ErrorObj rawError) {
        showDialogTopErrorMessage(error);
    }

    @Override
    public void onGenericTablesSuccess(EBMKGetGenericTableItems periodicities) {
        // Same gate as onCoreDateSuccess, from the other side: it builds only when the core time
        // is already known.
        periodicitiesList = periodicities.getResult().getItems();

        if (receivedCoreTime != null)
            formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isImmediate, isSchedule, isRecurring);

    }

    @Override
    public void onGenericTablesFailed(String error, ErrorObj e) {
        showDialogTopErrorMessage(error);
    }

    private ArrayList<Object> generateDetailsList(EBMKEditPaymentResponse response) {
        return ConvertUtils.generateConfirmDetailsListEdit(response.getResult().getOutParametersCollection());
    }

    @Override
    public void OnEditPaymentSimulationInterfaceSuccess(EBMKEditPaymentResponse response) {
        // The id is empty when no favourite was selected.
        String id = selectedFavourite != null ? selectedFavourite.getiD() : "";

        if (billPaymentManager.getEBMKEditPaymentInput() != null) {
            // SMS token labels are stored only when the manager holds an edit-payment input.
            billPaymentManager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMSToken(response.getResult().getOutParametersCollection()));
        }

        ArrayList<Object> objsList = generateDetailsList(response);
        // The amount shown comes from paymentItem, the item passed in page data, when present;
        // otherwise it comes from the edited form.
        TransactionWorkflowObject twObj = TransactionWorkflowObject.buildTransactionWorkflowObject(billPaymentManager.getTransactionId(), paymentItem != null ? String.valueOf(paymentItem.getAmount()) : String.valueOf(amountEd.getText()), null,
                objsList, id, getResources().getString(R.string.bill_payments_detail_payment),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, billPaymentManager.getTransactionId(), false, false));
        billPaymentManager.setTransactionWorkflowObject(twObj);
        // The operation is switched before navigating, so the confirmation page sees
        // EBMK_PAYMENT_EDIT_SCHEDULE_BILL.
        billPaymentManager.setBillPaymentOperation(BillPaymentsFragment.EBMK_PAYMENT_EDIT_SCHEDULE_BILL);
        billPaymentManager.goToPage(CONFIRMATION_MODE);
    }

    @Override
    public void OnEditPaymentSimulationInterfaceFail(boolean showDialog, String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }


    public void formatSchedulingFragmentAddon(DateTime currentDate, List<GenericItem> periodicitiesList, boolean isImmediate, boolean isSchedule, boolean isRecurring) {
        this.billPaymentItemSchedule = billPaymentManager.getPaymentItem();
        if (periodicitiesList != null) {

            // The periodicity labels are added only when the manager holds a payment item;
            // otherwise the sub-fragment gets an empty list.
            ArrayList<PickerAdapterItem> daysOfTheMonthList = new ArrayList<>();

            int periodicityPosition = 0;
            if (this.billPaymentItemSchedule != null) {
                for (int i = 0; i < periodicitiesList.size(); i++) {
                    daysOfTheMonthList.add(new PickerAdapterItem(periodicitiesList.get(i).getDisplay()));
                    // The last row whose value equals the item's schedule type wins, and the
                    // default is 0. With row values A, B and schedule type B, the position is 1.
                    if (this.billPaymentItemSchedule != null && this.billPaymentItemSchedule.getSchedule() != null && periodicitiesList.get(i).getValue().equals(this.billPaymentItemSchedule.getSchedule().getScheduleType())) {
                        periodicityPosition = i;
                    }
                }
            }

            // The frame is hidden only when Immediate is the sole allowed type. The sub-fragment
            // then keeps its previous value, null on first use, so setAddPayment treats the
            // payment as Immediate.
            if ((isImmediate && !isSchedule && !isRecurring)) {
                rootView.findViewById(R.id.scheduling_frame).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.scheduling_frame).setVisibility(View.VISIBLE);
                // An existing non-Immediate item reopens with its saved values: mode 2 if the
                // transaction is EBMK_PAYMENT_EDIT, otherwise 1. Start and end fall back to the
                // current date and frequency to 0 when the item has no schedule.
                if (periodicitiesList != null && this.billPaymentItemSchedule != null && !this.billPaymentItemSchedule.getPaymentType().equals("Immediate")) {

                    schedulingBillPaymentFragment = SchedulingFragmentAddon.newInstance(daysOfTheMonthList, true, true,
                            (isRecurringBillPaymentSchedule(billPaymentManager.getTransactionId())) ? 2 : 1,
                            currentDate, (this.billPaymentItemSchedule.getSchedule() == null) ? currentDate.toDate() : GlobalizationDateUtils.convertStringToDateTime(this.billPaymentItemSchedule.getSchedule().getScheduleStartDate()).toDate(),
                            (this.billPaymentItemSchedule.getSchedule() == null) ? currentDate.toDate() : GlobalizationDateUtils.convertStringToDateTime(this.billPaymentItemSchedule.getSchedule().getScheduleEndDate()).toDate(),
                            (this.billPaymentItemSchedule.getPaymentDate() != null) ? GlobalizationDateUtils.convertStringToDateTime(this.billPaymentItemSchedule.getPaymentDate()).toDate() : null,
                            (this.billPaymentItemSchedule.getSchedule() != null) ? this.billPaymentItemSchedule.getSchedule().getScheduleFrequency() : 0, periodicityPosition,
                            getResources().getString(R.string.bill_payments_on), getResources().getString(R.string.scheduling_component_start_date_placeholder),
                            getResources().getString(R.string.scheduling_component_end_date_placeholder), getResources().getString(R.string.bill_payments_frequency),
                            getResources().getString(R.string.scheduling_component_periodicity), isImmediate, isSchedule, isRecurring);
                } else {
                    // Otherwise the sub-fragment starts from the current date alone.
                    schedulingBillPaymentFragment = SchedulingFragmentAddon.newInstance(daysOfTheMonthList, currentDate,
                            getResources().getString(R.string.bill_payments_on), getResources().getString(R.string.scheduling_component_start_date_placeholder),
                            getResources().getString(R.string.scheduling_component_end_date_placeholder), getResources().getString(R.string.bill_payments_frequency),
                            getResources().getString(R.string.scheduling_component_periodicity), isImmediate, isSchedule, isRecurring);
                }

            }

            // replace swaps out any sub-fragment already in the scheduling frame.
            if (schedulingBillPaymentFragment != null)
                getChildFragmentManager().beginTransaction().replace(R.id.scheduling_frame, schedulingBillPaymentFragment).commit();
            hideLoading();
        }
        // Runs even when periodicitiesList is null, so loading ends either way.
        hideLoading();
    }

    // Transaction id used for recurring bill payments
    private boolean isRecurringBillPaymentSchedule(int transactionId) {
        // True selects mode 2 when the scheduling sub-fragment is created.
        return transactionId == TransactionIDs.EBMK_PAYMENT_EDIT;
    }

    /**
     * Execute-simulation results are not handled in this fragment.
     */
    @Override
    public void OnExecutePaymentSimulationInterfaceFail(boolean showDialog, String error, ErrorObj errorObj) {
    }

    @Override
    public void OnExecutePaymentSimulationInterfaceSuccess(EBMKExecutePaymentResponse response) {
    }


    @Override
    public void onGetScheduledInfoSuccess(EBMKGetScheduleResponse getFavouriteSchedule) {
        scheduleInfoList = getFavouriteSchedule.getResult().getCollection();
        billPaymentManager.callCoreDate();
        billPaymentManager.callGenericTableContent();
        // Matching ignores case: a collection of "immediate" and "Recurring" sets isImmediate and
        // isRecurring, so the scheduling frame is shown.
        for (int i = 0; i < scheduleInfoList.size(); i++) {
            if (scheduleInfoList.get(i).equalsIgnoreCase("Immediate")) {
                isImmediate = true;
            }
            if (scheduleInfoList.get(i).equalsIgnoreCase("Schedule")) {
                isSchedule = true;
            }
            if (scheduleInfoList.get(i).equalsIgnoreCase("Recurring")) {
                isRecurring = true;
            }
        }
    }

    @Override
    public void onGetScheduledInfoFailed(String error, ErrorObj e) {
        // A failure shows the error only; the core date and periodicities are then never
        // requested.
        showDialogTopErrorMessage(error);
    }
}
