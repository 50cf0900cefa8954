/*
 * Fragment for editing a bill payment, hosted inside a BillPaymentManager parent that it registers
 * with in onCreate and that holds the payment item, payee list, transaction id and page
 * navigation. onCreateView fills the payee picker, amount and description from the manager's
 * payment item and starts three requests: the allowed schedule types through the schedule
 * presenter, the core date, and the generic table of periodicities. The scheduling sub-fragment is
 * built only once both the core date and the periodicities are known, by whichever callback
 * arrives second. On continue, the form is validated and rebuilt into a new PaymentItem, which is
 * either stored back on the manager (edit mode) or sent to simulation, whose success opens the
 * confirmation page.
 */
package com.obledor.android.ebankitdemo.Private.billPayments.addons;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.addons.defaults.presenters.ScheduleComponentPresenter;
import com.obledor.android.addons.defaults.response.EBMKGetScheduleResponse;
import com.obledor.android.addons.defaults.views.ScheduleComponentView;
import com.obledor.android.addons.payees.CustomerPayee;
import com.obledor.android.addons.payments.request.EBMKEditPaymentInput;
import com.obledor.android.addons.payments.request.ScheduleDetail;
import com.obledor.android.addons.payments.response.EBMKEditPaymentResponse;
import com.obledor.android.addons.payments.response.EBMKExecutePaymentResponse;
import com.obledor.android.addons.payments.response.PaymentItem;
import com.obledor.android.addons.payments.utils.ConvertUtils;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.addons.SchedulingFragmentAddon;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class EditBillPaymentScheduled extends BaseTransactionStep1Fragment<BaseTransactionInput> implements GenericTablesInterface,
        CoreDateInterface, BillPaymentManager.OnExecutePaymentSimulationInterface, ScheduleComponentView {


    /**
     * Parent fragment holding the flow state; most methods here read or write the payment item,
     * transaction id and navigation through it.
     */
    private BillPaymentManager billPaymentManager;

    /**
     * Null until formatSchedulingFragmentAddon builds it; while null, generatePayment treats the
     * payment as Immediate and validateFields skips the schedule checks.
     */
    private SchedulingFragmentAddon schedulingBillPaymentFragment;

    private SuperRelativeLayout mainContainerView;
    /**
     * Set by onCoreDateSuccess; together with periodicitiesList it gates the building of the
     * scheduling sub-fragment.
     */
    private DateTime receivedCoreTime;
    private List<GenericItem> periodicitiesList;

    private View rootView;

    /**
     * Payment taken from the manager in onCreate; it supplies the fields the form does not edit
     * (account, currency, payment id, icon URL, payment date) and is replaced by the rebuilt
     * payment in gotoSimulation and addPaymentToEdit.
     */
    private PaymentItem paymentItem;

    private PaymentItem billPaymentItemSchedule;

    private PaymentItem paymentItemToUpdate;
    private PaymentItem paymentItemToLoad;
    private FavouriteInput selectedFavourite;
    private CanadianEbkPickerView payeePickerPv;
    private EbkEditTextView amountEd;
    private EbkEditTextView descriptionEd;
    private EbkButton addPaymentButton;
    private SchedulingFragmentAddon.SchedulingFormData schedulingFormData;

    private boolean hasFavouriteOrCartItem;
    private List<String> scheduleInfoList = new ArrayList<>();
    /**
     * These three flags start false and are switched on only by onGetScheduledInfoSuccess;
     * formatSchedulingFragmentAddon hides the scheduling frame when Immediate is the only one set.
     */
    private boolean isRecurring;
    private boolean isSchedule;
    private boolean isImmediate;
    /**
     * Page index passed to goToPage after a successful simulation.
     */
    public final int CONFIRMATION_MODE = 4;
    private ArrayList<PickerAdapterItem> payeesPickerList = new ArrayList<>();
    private String accountNumber;

    public static final String BILL_PAYMENT_SCHEDULED_TYPE_SCHEDULED = "Scheduled";
    public static final String BILL_PAYMENT_TYPE_RECURRING = "Recurring";
    public static final String BILL_PAYMENT_TYPE_SCHEDULE = "Schedule";
    public static final String SCHEDULE_DATA = "scheduledData";
    /**
     * Tag sent with the schedule-info request and the edit input; it comes from the class object's
     * hash, so every instance gets the same value within one process run.
     */
    public Integer COMPONENT_TAG = EditBillPaymentScheduled.class.hashCode();
    /**
     * Assigned by the generated presenters binder through its bind method, so it must stay
     * non-private and keep this name.
     */
    @InjectPresenter
    ScheduleComponentPresenter getSchedulePresenter;
    private List<CustomerPayee> payeeList = new ArrayList<>();

    public EditBillPaymentScheduled() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires this fragment to be a child of a BillPaymentManager; registering
        // routes the manager's base-view, generic-table and core-date callbacks to this instance.
        billPaymentManager = (BillPaymentManager) getParentFragment();
        if (billPaymentManager != null) {
            billPaymentManager.setBaseView(this);
            billPaymentManager.setGenericTablesInterface(this);
            billPaymentManager.setCoreDateInterface(this);
        }
        // Retaining the instance keeps the loaded lists, flags and built sub-fragment across
        // configuration changes.
        setRetainInstance(true);

        paymentItem = billPaymentManager.getPaymentItem();

        // An empty menu id list leaves the toolbar with no menu items for this page.
        ArrayList<Integer> listMenuIds = new ArrayList<>();
        billPaymentManager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
        billPaymentManager.updateToolbarMenuForExistingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.addons_edit_bill_payment, container, false);
        mainContainerView = rootView.findViewById(R.id.edit_payment_super_relative_layout);
        // Views are bound right after inflation so the prefill steps below can write into them.
        initializeElementsFromUI();

        payeeList = billPaymentManager.getPayeeList();
        // With no payees the form cannot produce a payment, so a warning whose only button returns
        // to the root is shown instead of the picker.
        if (payeeList != null && !payeeList.isEmpty()) {
            setupPayeePicker();
        } else {
            showPopUpError();
        }
        // Asks which payment types are allowed; onGetScheduledInfoSuccess sets the flags from the
        // answer and requests the core date and periodicities again.
        getSchedulePresenter.getScheduledInfo(COMPONENT_TAG, billPaymentManager.getTransactionId());
        // Prefill failures are printed and otherwise ignored, so the view is still returned.
        try {
            fillDataWithPayment();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onCreateView(inflater, container, savedInstanceState);
        // These requests run alongside the schedule-info request, so the sub-fragment may be built
        // more than once; each build replaces the previous one in scheduling_frame.
        billPaymentManager.callCoreDate();
        billPaymentManager.callGenericTableContent();

        return rootView;
    }


    /**
     * Also covers the form with the container's loading view; mainContainerView stays null until
     * onCreateView runs.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if (mainContainerView != null) {
            mainContainerView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mainContainerView != null) {
            mainContainerView.hideLoadingView();
        }
    }

    /**
     * Needs rootView, so it may only run after inflation in onCreateView.
     */
    private void initializeElementsFromUI() {
        payeePickerPv = rootView.findViewById(R.id.addon_get_payees_pv);
        amountEd = rootView.findViewById(R.id.amount_to_pay_ed);
        descriptionEd = rootView.findViewById(R.id.payee_bill_acc_descrip_ed);
        addPaymentButton = rootView.findViewById(R.id.bill_payment_continue_bt);
        addPaymentButton.setOnClickListener(getOnAddPayment());

    }

    /**
     * Left empty: the form is filled from the manager's payment item in fillDataWithPayment
     * instead.
     */
    @Override
    public void fillWithData(BaseTransactionInput input) {
    }

    /**
     * Copies amount and description from the loaded payment into the form; the payee is
     * preselected separately in setupPayeePicker.
     */
    private void fillDataWithPayment() {
        if (billPaymentManager.getPaymentItem() != null) {
            paymentItemToLoad = billPaymentManager.getPaymentItem();

        }
        if (paymentItem != null) {
            hasFavouriteOrCartItem = true;
            if (paymentItem.getAmount() != null) {
                amountEd.setText(String.valueOf(paymentItem.getAmount()));
            }
            if (paymentItem.getDescription() != null) {
                descriptionEd.setText(paymentItem.getDescription());
            }


        }
        billPaymentManager.getTransactionWorkflowPresenter().getFavourite();
    }

    /**
     * Builds one picker row per payee as name, " - ", account number, in payeeList order, so that
     * a picker position indexes straight into payeeList in generatePayment. A row is pre-checked
     * when its text equals the loaded payment's payee name and account joined the same way, e.g.
     * name Hydro with account 123 matches the row "Hydro - 123".
     */
    private void setupPayeePicker() {
        // Cleared first so a second call does not duplicate rows.
        payeesPickerList.clear();
        for (CustomerPayee listItem : payeeList) {
            payeesPickerList.add(new PickerAdapterItem(listItem.getPayeeName() + " - " + listItem.getCustomerPayeeAccountNumber()));
        }
        if (paymentItem != null && paymentItem.getPayeeName() != null) {
            for (int i = 0; i < payeesPickerList.size(); i++) {
                if (payeesPickerList.get(i).description.equals(paymentItem.getPayeeName() + " - " + paymentItem.getPayeeAccountNumber())) {
                    payeesPickerList.get(i).isChecked = true;
                }
            }
        }
        payeePickerPv.setListItems(payeesPickerList);
        payeePickerPv.setFragmentManager(getChildFragmentManager());
        payeePickerPv.refreshUI();
    }


    /**
     * Left empty; the sub-fragment is built by formatSchedulingFragmentAddon once the core date
     * and periodicities are both known.
     */
    @Override
    public void formatSchedulingFragment(List<GenericItem> transactionList) {
    }

    private void showPopUpError() {
        // The single Cancel button calls navigateToRoot, leaving this page.
        EbkAlertButtonClickInterface buttonOnClick = this::navigateToRoot;
        showAlertWithOneButton(getString(R.string.warning_warning), getString(R.string.payees_manage_empty_stage)
                , new EbkAlertButtonObject(getResources().getString(R.string.general_cancel), buttonOnClick), EbkAlertView.AlertType.WARNING.id(), true);
    }

    /**
     * Invalid fields show a top warning; valid fields in edit mode store the rebuilt payment and
     * return to the first page, otherwise they go to server simulation.
     */
    private View.OnClickListener getOnAddPayment() {
        return (view) -> {
            if (validateFields()) {
                if (billPaymentManager.isEditMode()) {
                    addPaymentToEdit();

                } else {
                    gotoSimulation();

                }
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };

    }

    private void gotoSimulation() {
        // Only runs with a loaded payment, since generatePayment copies account, currency and ids
        // from it; payment and input are stored on the manager before the call, and this fragment
        // receives the simulation callbacks.
        if (paymentItem != null) {
            paymentItem = generatePayment();
            EBMKEditPaymentInput input = generateNewPayment(paymentItem);
            billPaymentManager.setPaymentItem(paymentItem);
            billPaymentManager.setEBMKEditPaymentInput(input);
            billPaymentManager.callServiceSimulation(this);
        }
    }

    /**
     * Edit mode skips simulation: the rebuilt payment is handed to the manager and navigation
     * returns to the first page.
     */
    private void addPaymentToEdit() {
        paymentItem = generatePayment();
        billPaymentManager.setPaymentItem(paymentItem);
        billPaymentManager.goToFirstPage();
    }

    /**
     * Wraps the payment in the edit request together with this fragment's tag, the payment's
     * account id and the manager's transaction id.
     */
    private EBMKEditPaymentInput generateNewPayment(PaymentItem paymentItem) {
        EBMKEditPaymentInput input = new EBMKEditPaymentInput();
        input.setExtendedProperties(null);
        input.setComponentTag(COMPONENT_TAG);
        input.setPayment(paymentItem);
        input.setAccountId(paymentItem.getAccountId());
        input.setTransactionId(billPaymentManager.getTransactionId());
        return input;
    }

    /**
     * Builds a new PaymentItem from the form on top of the loaded payment, which must be non-null.
     * Payee fields come from payeeList at the picker's first selected position, so a selection
     * must exist. Double.parseDouble throws NumberFormatException for amount text it cannot parse,
     * e.g. "12,50".
     */
    private PaymentItem generatePayment() {
        PaymentItem paymentItem = new PaymentItem();
        paymentItem.setAccountId(this.paymentItem.getAccountId());
        paymentItem.setExtendedProperties(null);
        paymentItem.setDescription(descriptionEd.getText());
        paymentItem.setPayeeExternalId(payeeList.get(payeePickerPv.getSelectedPositions().get(0)).getId());
        paymentItem.setPayeeName(payeeList.get(payeePickerPv.getSelectedPositions().get(0)).getPayeeName());
        paymentItem.setPayeeAccountNumber(payeeList.get(payeePickerPv.getSelectedPositions().get(0)).getCustomerPayeeAccountNumber());
        paymentItem.setAmount(Double.parseDouble(amountEd.getText()));
        paymentItem.setCurrencyCode(this.paymentItem.getCurrencyCode());
        paymentItem.setPaymentId(this.paymentItem.getPaymentId());
        paymentItem.setRecurringIconUrl(this.paymentItem.getRecurringIconUrl());
        // No sub-fragment or the Immediate button gives type "Immediate" with no schedule;
        // Recurring keeps the loaded payment date and adds a schedule; one-off takes the
        // transaction date picker's date in server format and adds a schedule. With no button
        // checked the type stays unset.
        if (schedulingBillPaymentFragment == null) {
            paymentItem.setPaymentType("Immediate");
        } else if (schedulingBillPaymentFragment.scheduleRecurrentRb.isChecked()) {
            paymentItem.setPaymentType(BILL_PAYMENT_TYPE_RECURRING);
            paymentItem.setPaymentDate(this.paymentItem.getPaymentDate());
            paymentItem.setSchedule(generateSchedule());
        } else if (schedulingBillPaymentFragment.scheduleImmediateRb.isChecked()) {
            paymentItem.setPaymentType("Immediate");
        } else if (schedulingBillPaymentFragment.scheduleOneOffRb.isChecked()) {
            paymentItem.setPaymentDate(GlobalizationDateUtils.convertDateStringToServer(schedulingBillPaymentFragment.transactionDatePicker.getSelectedDate()));
            paymentItem.setPaymentType(BILL_PAYMENT_TYPE_SCHEDULE);
            paymentItem.setSchedule(generateSchedule());
        }

        return paymentItem;
    }

    /**
     * Returns null when validation fails or no payment is loaded. Start and end dates come from
     * the sub-fragment's pickers in server format; Recurring uses the periodicity table value at
     * the form's selected position, the end date as next occurrence and the form's number of times
     * as frequency, while one-off uses type "Scheduled" with frequency 0.
     */
    private ScheduleDetail generateSchedule() {
        ScheduleDetail schedule = new ScheduleDetail();
        if (validateFields()) {
            if (schedulingBillPaymentFragment != null) {
                schedulingFormData = schedulingBillPaymentFragment.getFormData();
            }
            schedule.setScheduleStartDate(GlobalizationDateUtils.convertDateStringToServer(schedulingBillPaymentFragment.startDatePicker.getSelectedDate()));
            schedule.setScheduleEndDate(GlobalizationDateUtils.convertDateStringToServer(schedulingBillPaymentFragment.endDatePicker.getSelectedDate()));
            if (paymentItem != null) {
                if (schedulingBillPaymentFragment.scheduleRecurrentRb.isChecked()) {
                    schedule.setScheduleType(periodicitiesList.get(schedulingFormData.getPeriodicityPosition()).getValue());
                    schedule.setScheduleNextOcurrenceDate(GlobalizationDateUtils.convertDateStringToServer(schedulingBillPaymentFragment.endDatePicker.getSelectedDate()));
                    schedule.setScheduleFrequency(schedulingFormData.getNumberOfTimes());
                } else if (schedulingBillPaymentFragment.scheduleOneOffRb.isChecked()) {
                    schedule.setScheduleType(BILL_PAYMENT_SCHEDULED_TYPE_SCHEDULED);
                    schedule.setScheduleFrequency(0);
                }
                return schedule;
            }
        }
        return null;
    }

    /**
     * Nothing is built when periodicities is null. When only Immediate is allowed the frame is
     * hidden; otherwise a new SchedulingFragmentAddon fills the frame, prefilled from the loaded
     * payment unless that payment is Immediate or absent. The loading view is hidden before
     * returning.
     */
    public void formatSchedulingFragmentAddon(DateTime coreDate, List<GenericItem> periodicities, boolean isImm, boolean isSchedul
            , boolean isRecur) {

        billPaymentItemSchedule = billPaymentManager.getPaymentItem();


        if (periodicities != null) {
            ArrayList<PickerAdapterItem> numOfTimesChecks = new ArrayList<>();
            int periodicitySelectedPosition = 0;
            // Periodicity names are listed only when the loaded payment has a schedule; the
            // selected position is the last index whose value equals its schedule type, else 0,
            // e.g. values [A, B, C] with type B give position 1.
            if (paymentItem != null && paymentItem.getSchedule() != null) {
                for (int i = 0; i < periodicities.size(); i++) {
                    numOfTimesChecks.add(new PickerAdapterItem(periodicities.get(i).getDisplay()));
                    if (paymentItem != null) {
                        if (periodicities.get(i).getValue().equals(paymentItem.getSchedule().getScheduleType())) {
                            periodicitySelectedPosition = i;
                        }
                    }
                }
            }
            // E.g. allowed types [Immediate] hide the frame, while [Immediate, Recurring] show it.
            if (isImm && !isSchedul && !isRecur) {
                rootView.findViewById(R.id.scheduling_frame).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.scheduling_frame).setVisibility(View.VISIBLE);
                if (paymentItem != null && !paymentItem.getPaymentType().equals("Immediate")) {
                    int operation_type = isRecurringBillPaymentSchedule(billPaymentManager.getTransactionId()) ? 2 : 1;

                    // Start and end dates fall back to the core date when the payment has no
                    // schedule, and frequency falls back to 0; the payment date is parsed
                    // unconditionally here, so the payment must carry one.
                    schedulingBillPaymentFragment = SchedulingFragmentAddon.newInstance(numOfTimesChecks, true, false, operation_type,
                            coreDate, paymentItem.getSchedule() == null ? coreDate.toDate() : GlobalizationDateUtils.convertStringToDateTime(paymentItem.getSchedule().getScheduleStartDate()).toDate(),
                            paymentItem.getSchedule() == null ? coreDate.toDate() : GlobalizationDateUtils.convertStringToDateTime(paymentItem.getSchedule().getScheduleEndDate()).toDate(),
                            GlobalizationDateUtils.convertStringToDateTime(paymentItem.getPaymentDate()).toDate(),
                            paymentItem.getSchedule() != null ? paymentItem.getSchedule().getScheduleFrequency() : 0, periodicitySelectedPosition, getString(R.string.bill_payments_on)
                            , getString(R.string.scheduling_component_start_date_placeholder)
                            , getString(R.string.scheduling_component_end_date_placeholder)
                            , getString(R.string.bill_payments_frequency)
                            , getString(R.string.scheduling_component_periodicity), isImm, isSchedul, isRecur);
                } else {
                    // Used for an Immediate or absent payment: only the periodicity list, core
                    // date and flags seed the form.
                    schedulingBillPaymentFragment = SchedulingFragmentAddon.newInstance(numOfTimesChecks, coreDate
                            , getString(R.string.bill_payments_on)
                            , getString(R.string.scheduling_component_start_date_placeholder)
                            , getString(R.string.scheduling_component_end_date_placeholder)
                            , getString(R.string.bill_payments_frequency)
                            , getString(R.string.scheduling_component_periodicity), isImm, isSchedul, isRecur);
                }
                // replace swaps out any sub-fragment from an earlier build, so repeated calls
                // leave one in the frame.
                getChildFragmentManager().beginTransaction().replace(R.id.scheduling_frame, schedulingBillPaymentFragment).commit();
                hideLoading();
            }

        }
        hideLoading();


    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the empty menu and the edit title so the shared toolbar config matches this
        // page whenever it resumes.
        if (billPaymentManager.getApplicationPage() != null) {
            ArrayList<Integer> listMenuIds = new ArrayList<>();
            billPaymentManager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
            billPaymentManager.updateToolbarMenuForExistingFragment();

            if (applicationPage != null) {
                billPaymentManager.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getResources().getString(R.string.scheduled_payments_edit_title_v2));
            }
        }
    }

    /**
     * A null picker counts as valid; an empty selection shows the picker's error and fails.
     */
    private boolean validatePicker(CanadianEbkPickerView payeePickerPv) {
        boolean valid = true;

        if (payeePickerPv != null) {
            if (payeePickerPv.getSelectedPositions().isEmpty()) {
                payeePickerPv.showError();
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Runs every check without stopping at the first failure, so each invalid field shows its
     * error at once; schedule checks apply only once the sub-fragment exists.
     */
    private boolean validateFields() {
        boolean valid = amountEd.validateText();
        if (!validatePicker(payeePickerPv)) {
            valid = false;
        }
        if (schedulingBillPaymentFragment != null) {
            if (!schedulingBillPaymentFragment.validateFields()) {
                valid = false;
            }
        }
        return valid;

    }


    @Override
    public void onCoreDateSuccess(CoreDate content) {
        // Stores the parsed core date, then builds only if periodicities have already arrived;
        // onGenericTablesSuccess covers the opposite order. Exceptions from the build are caught
        // and dropped here.
        receivedCoreTime = DateTime.parse(content.getResult().getDate());
        if (periodicitiesList == null) {
            return;
        }

        try {
            formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isImmediate, isSchedule, isRecurring);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void onCoreDateFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onGenericTablesSuccess(EBMKGetGenericTableItems content) {
        // Mirror of onCoreDateSuccess: stores periodicities and builds only if the core date is
        // already known; here build exceptions are not caught.
        periodicitiesList = content.getResult().getItems();
        if (receivedCoreTime == null) {
            return;
        }

        formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isImmediate, isSchedule, isRecurring);

    }

    @Override
    public void onGenericTablesFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    private ArrayList<Object> generateDetailsList(EBMKEditPaymentResponse ebmkEditPaymentResponse) {
        // Turns the response's out parameters into the detail rows passed on to the confirmation
        // page.
        return ConvertUtils.generateConfirmDetailsListEdit(ebmkEditPaymentResponse.getResult().getOutParametersCollection());
    }


    @Override
    public void OnEditPaymentSimulationInterfaceSuccess(EBMKEditPaymentResponse content) {
        // The favourite id is empty when none is selected. SMS token labels are set only when an
        // edit input was stored; the workflow object carries the transaction id, the amount as
        // text, currency and detail rows, the operation is marked as an edit of a scheduled bill,
        // and page 4 is opened.
        String accountFavId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        if (billPaymentManager.getEBMKEditPaymentInput() != null) {
            billPaymentManager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMSToken(content.getResult().getOutParametersCollection()));
        }
        ArrayList<Object> listDetails = generateDetailsList(content);
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(billPaymentManager.getTransactionId(), String.valueOf(paymentItem.getAmount()), paymentItem.getCurrencyCode(),
                listDetails, accountFavId, getResources().getString(R.string.bill_payments_detail_payment), FavouriteOperationsHelper.getOperationDefaultIconResId(null, billPaymentManager.getTransactionId(), false, false));
        billPaymentManager.setTransactionWorkflowObject(transactionWorkflowObject);
        billPaymentManager.setBillPaymentOperation(BillPaymentsFragment.EBMK_PAYMENT_EDIT_SCHEDULE_BILL);
        billPaymentManager.goToPage(CONFIRMATION_MODE);

    }

    @Override
    public void OnEditPaymentSimulationInterfaceFail(boolean showCallCenter, String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnExecutePaymentSimulationInterfaceSuccess(EBMKExecutePaymentResponse ebmkExecutePaymentResponse) {
        // ignore for this
    }

    @Override
    public void OnExecutePaymentSimulationInterfaceFail(boolean showCallCenter, String message, ErrorObj error) {
        // ignore for this
    }

    @Override
    public void onGetScheduledInfoSuccess(EBMKGetScheduleResponse content) {
        // Matches Immediate, Schedule and Recurring case-insensitively; other entries are skipped
        // and flags are never reset. The new requests start before the loop, so the rebuild sees
        // these flags only if those callbacks arrive after this method returns.
        scheduleInfoList = content.getResult().getCollection();
        billPaymentManager.callCoreDate();
        billPaymentManager.callGenericTableContent();
        for (int i = 0; i < scheduleInfoList.size(); i++) {
            if (scheduleInfoList.get(i).equalsIgnoreCase("Immediate")) {
                isImmediate = true;
            }

            if (scheduleInfoList.get(i).equalsIgnoreCase(BILL_PAYMENT_TYPE_SCHEDULE)) {
                isSchedule = true;
            }

            if (scheduleInfoList.get(i).equalsIgnoreCase(BILL_PAYMENT_TYPE_RECURRING)) {
                isRecurring = true;
            }

        }
    }

    @Override
    public void onGetScheduledInfoFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * True only for the EBMK_PAYMENT_EDIT transaction id, which selects operation type 2 instead
     * of 1 for the sub-fragment.
     */
    private boolean isRecurringBillPaymentSchedule(int transactionId) {
        return transactionId == TransactionIDs.EBMK_PAYMENT_EDIT;
    }


}
