/*
 * Runs the first step of adding a bill payment. onCreate reads the manager, the first-step flag, a
 * favourite and an existing payment from the arguments, then registers this fragment as the
 * manager's view and callback target. onCreateView fills the form and may request payees. It also
 * asks the schedule presenter which payment types are allowed, and that answer starts the
 * core-date and periodicity requests; whichever of those two answers arrives second builds the
 * scheduling child fragment. addPayment turns the form into a PaymentItem for the manager, while
 * onPause and onDestroy keep or clear the chosen payee text on the manager.
 */
package com.obledor.android.ebankitdemo.Private.billPayments.addons;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.obledor.android.addons.defaults.presenters.ScheduleComponentPresenter;
import com.obledor.android.addons.defaults.response.EBMKGetScheduleResponse;
import com.obledor.android.addons.defaults.views.ScheduleComponentView;
import com.obledor.android.addons.payees.CustomerPayee;
import com.obledor.android.addons.payees.response.EBMKGetPayeesResponse;
import com.obledor.android.addons.payments.request.ScheduleDetail;
import com.obledor.android.addons.payments.response.PaymentItem;
import com.obledor.android.addons.transfers.response.ScheduledTransfer;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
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
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.PageData;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

import retrofit2.Response;

public class AddBillPaymentStep1 extends BaseFragment implements GenericTablesInterface, CoreDateInterface, ScheduleComponentView, BillPaymentManager.OnGetPayeesInterface {
    /**
     * Bundle keys shared by newInstance and getBundleArguments; each value must be written and
     * read under the same key.
     */
    private static String MANAGER = "MANAGER";
    private static String FAVORITE = "FAV";
    private static String FIRST_STEP = "FIRST";
    private static String SCHEDULED_DATA = "DATA";
    /**
     * Payment type strings; entries from the schedule info response are matched against them
     * ignoring case, while scheduledData's payment type is compared case-sensitively.
     */
    public static final String BILL_PAYMENT_TYPE_IMMEDIATE = "Immediate";
    public static final String BILL_PAYMENT_TYPE_SCHEDULE = "Schedule";
    public static final String BILL_PAYMENT_TYPE_RECURRING = "Recurring";
    public static final String BILL_PAYMENT_SCHEDULED_TYPE_SCHEDULED = "Scheduled";
    public static final String BILL_PAYMENT_SCHEDULED_TYPE_RECURRING = "Recurring";
    /**
     * Operation codes stored on the manager through setBillPaymentOperation and passed to the
     * scheduling fragment to pick its mode.
     */
    public static final int ADD_BILL_PAYMENT = 0;
    public static final int ADD_BILL_PAYMENT_SCHEDULED = 1;
    public static final int ADD_BILL_PAYMENT_RECURRING = 2;

    /**
     * Class.hashCode is fixed for the run, so every instance gets the same tag; it is handed to
     * the manager and used to tag the schedule info request.
     */
    public Integer COMPONENT_TAG = AddBillPaymentStep1.class.hashCode();
    protected CanadianEbkPickerView payeePickerPv;
    protected EbkEditTextView amountEd, descriptionEd;
    /**
     * Each entry reads "payee name - account number", and index i matches payeeList index i, which
     * setAddPayment and onPause rely on when they map the picker selection back to a payee.
     */
    public ArrayList<PickerAdapterItem> payeesPickerList = new ArrayList<PickerAdapterItem>();
    private List<CustomerPayee> payeeList = new ArrayList<>();
    private BillPaymentManager billPaymentManager;
    private PaymentItem paymentItem;
    /**
     * Existing payment passed under SCHEDULED_DATA; when present it pre-fills amount, description,
     * payee and, unless its type is Immediate, the scheduling form.
     */
    private PaymentItem scheduledData;
    private RadioGroup group;
    private DateTime receivedCoreTime;
    private SuperRelativeLayout rootView;
    private List<GenericItem> periodicitiesList;
    private SchedulingFragmentAddon schedulingBillPaymentFragment;
    private SchedulingFragmentAddon.SchedulingFormData schedulingFormData;
    private List<String> scheduleInfoList = new ArrayList<>();
    /**
     * These flags are only ever set to true, by onGetScheduledInfoSuccess; they decide whether the
     * scheduling frame is shown and which options the scheduling fragment offers.
     */
    private boolean isImmediate;
    private boolean isSchedule;
    private boolean isRecurring;
    private boolean isFirstStep;
    private boolean isCorporateGroup;
    private FavouriteInput selectedFavourite;

    private boolean hasFavouriteOrCartItem = false;
    /**
     * Favourite passed under FAV; used to pre-fill amount and payee when no first-step payment
     * item applies.
     */
    private FavouriteInput seletedFavorite;
    private String accountNumber;
    private ScheduledTransfer billPaymentSchedule;

    /**
     * Filled by the presenters binder with a new ScheduleComponentPresenter before it is used in
     * onCreateView.
     */
    @InjectPresenter
    ScheduleComponentPresenter getSchedulePresenter;

    /**
     * Taken from the manager; the payee callbacks call clickAndCallEmpty(true) for a corporate
     * user with no payees, clickAndCallEmpty(false) when payees exist, and
     * clickAndCallEmptyAndMessage when the payee request fails.
     */
    public interface callEmptyViewInterface {
        void clickAndCallEmpty(Boolean isForException);
        void clickAndCallEmptyAndMessage();
    }

    private callEmptyViewInterface callEmptyViewInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be read first, because billPaymentManager and the pre-fill sources come
        // only from them.
        if (getArguments() != null) {
            getBundleArguments(getArguments());
        }
        if (billPaymentManager != null) {
            billPaymentManager.setBaseView(this);
            billPaymentManager.setGenericTablesInterface(this);
            billPaymentManager.setCoreDateInterface(this);
            billPaymentManager.COMPONENT_TAG = COMPONENT_TAG;
            this.callEmptyViewInterface = billPaymentManager.getCallEmptyViewInterface();
        }
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        // Keeps this fragment instance across configuration changes, so the fields loaded from
        // responses are not lost when the view is rebuilt.
        setRetainInstance(true);

        if (billPaymentManager.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = billPaymentManager.getTransactionWorkflowPresenter().getFavourite();
        }

        // The account number comes from the page's operation when it has one, and falls back to
        // the selected product number.
        PageData pageData = billPaymentManager.getApplicationPage().getPageData();
        if (pageData != null) {
            if (pageData.getOperation() != null && pageData.getOperation().getAccountNumber() != null) {
                accountNumber = pageData.getOperation().getAccountNumber();
            } else {
                accountNumber = pageData.getSelectedProductNumber();
            }
            pageData.getOtherData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_add_bill_payment_step1, container, false);
        initializeElementsFromUI();
        // Payees are skipped only when the user is in a corporate group, this is the first step
        // and the manager reports no removal; for example a non-corporate user always triggers the
        // request.
        if (!isCorporateGroup || !isFirstStep || billPaymentManager.isRemove()) {
            callPayeesService();
        }
        // Starts the scheduling chain: a successful answer leads to the core-date and periodicity
        // requests and, through them, to formatSchedulingFragmentAddon.
        getSchedulePresenter.getScheduledInfo(COMPONENT_TAG, billPaymentManager.getTransactionId());
        // The base call comes after the layout is inflated, and its return value is dropped in
        // favour of rootView.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the picker list on each resume; setupPayeePicker rebuilds it when payees arrive.
        payeesPickerList = new ArrayList<>();
        // The back icon goes to the root when the parent is BillPaymentsFragment, or to the
        // manager's first page when the parent is another AddBillPaymentStep1; for any other
        // parent the listener is left as it was.
        if (billPaymentManager.getParentFragment() instanceof BillPaymentsFragment) {
            setCustomNavigationIconClickListener(new SafeClickListener(v ->
                    navigateToRoot()
            ));
        } else if (billPaymentManager.getParentFragment() instanceof AddBillPaymentStep1) {
            setCustomNavigationIconClickListener(new SafeClickListener(v ->
                    billPaymentManager.goToFirstPage()
            ));
        }
    }

    public void callPayeesService() {
        // This fragment is the callback, so the result comes back through
        // OnGetPayeesInterfaceSuccess or OnGetPayeesInterfaceFail.
        billPaymentManager.callGetPayees(this);
    }

    @Override
    public void showLoading() {
        // rootView is null until onCreateView runs, so loading calls made before then do nothing.
        if (rootView != null)
            rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (rootView != null)
            rootView.hideLoadingView();
    }

    public void formatSchedulingFragmentAddon(DateTime coreDateObj, List<GenericItem> periodicitiesList, boolean isImmediate, boolean isSchedule, boolean isRecurring) {
        // Returns without touching the view while periodicities are still missing, for example
        // when cleanFields runs before the generic table response.
        if (periodicitiesList == null) return;
        ArrayList<PickerAdapterItem> pickerAdapterItemList = new ArrayList<>();
        int periodicityPosition = 0;
        // Builds one picker item per periodicity, in order. periodicityPosition ends as the index
        // of the last periodicity whose value equals the schedule type of the manager's payment
        // item, otherwise 0; with values [A, B] and type B it is 1.
        for (int i = 0; i < periodicitiesList.size(); i++) {
            pickerAdapterItemList.add(new PickerAdapterItem(periodicitiesList.get(i).getDisplay()));
            if (billPaymentManager.getPaymentItem() != null && billPaymentManager.getPaymentItem().getSchedule() != null &&
                    periodicitiesList.get(i).getValue().equals(billPaymentManager.getPaymentItem().getSchedule().getScheduleType())) {
                periodicityPosition = i;
            }
        }
        // The frame is hidden only when Immediate is the single allowed type; if no flag is set at
        // all, the frame is still shown.
        if (isImmediate && !isSchedule && !isRecurring) {
            rootView.findViewById(R.id.scheduling_frame).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.scheduling_frame).setVisibility(View.VISIBLE);
            // Pre-fills from the manager's payment item on the first step when that item has a
            // schedule and no scheduled payment was passed in: its start, end and payment dates,
            // frequency and periodicity position.
            if (billPaymentManager.getPaymentItem() != null && isFirstStep && billPaymentManager.getPaymentItem().getSchedule() != null && scheduledData == null) {
                schedulingBillPaymentFragment = SchedulingFragmentAddon.newInstance(pickerAdapterItemList, true, true,
                        billPaymentManager.getBillPaymentOperation(), receivedCoreTime,
                        GlobalizationDateUtils.convertStringToDateTime(billPaymentManager.getPaymentItem().getSchedule().getScheduleStartDate()).toDate(),
                        GlobalizationDateUtils.convertStringToDateTime(billPaymentManager.getPaymentItem().getSchedule().getScheduleEndDate()).toDate(),
                        billPaymentManager.getPaymentItem().getPaymentDate() != null ? GlobalizationDateUtils.convertStringToDateTime(billPaymentManager.getPaymentItem().getPaymentDate()).toDate() : null,
                        billPaymentManager.getPaymentItem().getSchedule().getScheduleFrequency().intValue(),
                        periodicityPosition,
                        getString(R.string.bill_payments_on),
                        getString(R.string.scheduling_component_start_date_placeholder),
                        getString(R.string.scheduling_component_end_date_placeholder),
                        getString(R.string.bill_payments_frequency),
                        getString(R.string.scheduling_component_periodicity),
                        null);
            } else if (scheduledData != null && !scheduledData.getPaymentType().equals(BILL_PAYMENT_TYPE_IMMEDIATE)) {
                // Pre-fills from the passed payment. Its type selects operation 2 for Recurring
                // and 1 otherwise. When it has no schedule, the start and end dates fall back to
                // the core date and the frequency to 0.
                schedulingBillPaymentFragment = SchedulingFragmentAddon
                        .newInstance(pickerAdapterItemList,
                                true,
                                false,
                                (scheduledData.getPaymentType().equals(BILL_PAYMENT_TYPE_RECURRING) ?
                                        ADD_BILL_PAYMENT_RECURRING : ADD_BILL_PAYMENT_SCHEDULED),
                                receivedCoreTime,
                                scheduledData.getSchedule() == null ? receivedCoreTime.toDate() :
                                        GlobalizationDateUtils.convertStringToDateTime(scheduledData.getPaymentDate()).toDate(),
                                scheduledData.getSchedule() == null ? receivedCoreTime.toDate() :
                                        GlobalizationDateUtils.convertStringToDateTime(scheduledData.getSchedule().getScheduleEndDate()).toDate(),
                                GlobalizationDateUtils.convertStringToDateTime(scheduledData.getPaymentDate()).toDate(),
                                scheduledData.getSchedule() != null ? scheduledData.getSchedule().getScheduleFrequency().intValue() : 0, periodicityPosition,
                                getString(R.string.bill_payments_on),
                                getString(R.string.scheduling_component_start_date_placeholder),
                                getString(R.string.scheduling_component_end_date_placeholder),
                                getString(R.string.bill_payments_frequency),
                                getString(R.string.scheduling_component_periodicity), isImmediate, isSchedule, isRecurring);
            } else {
                // Blank form: only the periodicities, the core date, the labels and the
                // allowed-type flags.
                schedulingBillPaymentFragment = SchedulingFragmentAddon.newInstance(pickerAdapterItemList, receivedCoreTime,
                        getString(R.string.bill_payments_on),
                        getString(R.string.scheduling_component_start_date_placeholder),
                        getString(R.string.scheduling_component_end_date_placeholder),
                        getString(R.string.bill_payments_frequency),
                        getString(R.string.scheduling_component_periodicity), isImmediate, isSchedule, isRecurring);
            }
            // replace swaps out any fragment already in the frame, so a second build from the
            // other response or from cleanFields does not stack children.
            getChildFragmentManager().beginTransaction().replace(R.id.scheduling_frame, schedulingBillPaymentFragment).commit();
        }
    }

    private void setupPayeePicker() {
        payeesPickerList = new ArrayList<>();
        for (CustomerPayee payee : payeeList) {
            payeesPickerList.add(new PickerAdapterItem(payee.getPayeeName() + " - " + payee.getCustomerPayeeAccountNumber()));
        }
        // Preselection source, first match wins: the first item in the manager's payment list on
        // the first step, then the favourite, then the scheduled payment, then the text the
        // manager remembered in onPause. Matching is on the display string, so every entry with
        // the same name and account is checked.
        if (isFirstStep && billPaymentManager.getPaymentItemList() != null &&
                !billPaymentManager.getPaymentItemList().isEmpty()) {
            for (int i = 0; i < payeesPickerList.size(); i++) {
                if (payeesPickerList.get(i).description.equals(billPaymentManager.getPaymentItemList().get(0).getPayeeName() + " - " +
                        billPaymentManager.getPaymentItemList().get(0).getPayeeAccountNumber())) {
                    payeesPickerList.get(i).isChecked = true;
                }
            }
        } else if (seletedFavorite != null) {
            for (int i = 0; i < payeesPickerList.size(); i++) {
                if (payeesPickerList.get(i).description.equals(seletedFavorite.getName() + " - " +
                        seletedFavorite.getDestin())) {
                    payeesPickerList.get(i).isChecked = true;
                }
            }
        } else if (scheduledData != null) {
            for (int i = 0; i < payeesPickerList.size(); i++) {
                if (payeesPickerList.get(i).description.equals(scheduledData.getPayeeName() + " - " +
                        scheduledData.getPayeeAccountNumber())) {
                    payeesPickerList.get(i).isChecked = true;
                }
            }
        } else if (!billPaymentManager.getValueForPicker().isEmpty()) {
            for (int i = 0; i < payeesPickerList.size(); i++) {
                if (payeesPickerList.get(i).description.equals(billPaymentManager.getValueForPicker())) {
                    payeesPickerList.get(i).isChecked = true;
                }
            }
        }
        // The list is set before refreshUI so the refreshed picker shows these items and their
        // checked state.
        payeePickerPv.setListItems(payeesPickerList);
        payeePickerPv.setFragmentManager(getChildFragmentManager());
        payeePickerPv.refreshUI();
    }

    private void initializeElementsFromUI() {
        payeePickerPv = rootView.findViewById(R.id.addon_get_payees_pv);
        amountEd = (EbkEditTextView) rootView.findViewById(R.id.amount_to_pay_ed);
        descriptionEd = (EbkEditTextView) rootView.findViewById(R.id.payee_bill_acc_descrip_ed);
        group = rootView.findViewById(R.id.schedule_type_rg);

        // The amount must be greater than 0.0; for example 0 fails and 0.01 passes validateText.
        NumberValidationConstraint amountConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null);
        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(amountConstraint);
        amountEd.setGenericValidator(new GenericValidator(constraints));

        // Pre-fill uses the same priority as the payee picker; the scheduled payment's description
        // goes through String.valueOf, so a null becomes the text "null".
        if (isFirstStep && billPaymentManager.getPaymentItemList() != null &&
                !billPaymentManager.getPaymentItemList().isEmpty()) {
            amountEd.setText(String.valueOf(billPaymentManager.getPaymentItemList().get(0).getAmount()));
            descriptionEd.setText(billPaymentManager.getPaymentItemList().get(0).getDescription());
        } else if (seletedFavorite != null) {
            amountEd.setText(String.valueOf(seletedFavorite.getAmount()));
        } else if (scheduledData != null) {
            amountEd.setText(String.valueOf(scheduledData.getAmount()));
            descriptionEd.setText(String.valueOf(scheduledData.getDescription()));
        }
    }

    private boolean validatePicker(CanadianEbkPickerView pickerView) {
        // A null picker counts as valid; only a picker with no selection shows its error and
        // fails.
        if (pickerView != null && pickerView.getSelectedPositions().isEmpty()) {
            pickerView.showError();
            return false;
        } else {
            return true;
        }
    }

    public boolean validateFields() {
        // All three checks always run, so each invalid field shows its error instead of stopping
        // at the first failure.
        boolean result = true;
        if (!amountEd.validateText()) {
            result = false;
        }
        if (!validatePicker(payeePickerPv)) {
            result = false;
        }

        if (schedulingBillPaymentFragment != null && !schedulingBillPaymentFragment.validateFields()) {
            result = false;
        }
        return result;
    }

    /**
     * Expects validateFields to have passed: it reads selected position 0, and Double.parseDouble
     * throws NumberFormatException on text that is not a number.
     */
    private void setAddPayment() {
        paymentItem = new PaymentItem();
        paymentItem.setExtendedProperties(null);
        paymentItem.setRecurringIconUrl(null);
        paymentItem.setDescription(descriptionEd.getText());
        paymentItem.setPayeeExternalId(payeeList.get(payeePickerPv.getSelectedPositions().get(0)).getId());
        paymentItem.setPayeeName(payeeList.get(payeePickerPv.getSelectedPositions().get(0)).getPayeeName());
        paymentItem.setPayeeAccountNumber(payeeList.get(payeePickerPv.getSelectedPositions().get(0)).getCustomerPayeeAccountNumber());
        paymentItem.setAmount(Double.parseDouble(amountEd.getText()));
        paymentItem.setCurrencyCode(billPaymentManager.getSelectedProduct().getCurrency());
        // The checked radio button sets the payment type and operation code. If none is checked,
        // both stay unset, and with no scheduling fragment the item has no type at all.
        if (schedulingBillPaymentFragment != null) {
            if (schedulingBillPaymentFragment.scheduleRecurrentRb.isChecked()) {
                // The type is set before generateSchedule, because that method reads paymentItem's
                // type to choose its branch.
                paymentItem.setPaymentType(BILL_PAYMENT_TYPE_RECURRING);
                paymentItem.setSchedule(generateSchedule());
                billPaymentManager.setBillPaymentOperation(ADD_BILL_PAYMENT_RECURRING);
            } else if (schedulingBillPaymentFragment.scheduleImmediateRb.isChecked()) {
                paymentItem.setPaymentType(BILL_PAYMENT_TYPE_IMMEDIATE);
                billPaymentManager.setBillPaymentOperation(ADD_BILL_PAYMENT);
            } else if (schedulingBillPaymentFragment.scheduleOneOffRb.isChecked()) {
                // A one-off payment takes its payment date from the transaction date picker,
                // converted to the server date format.
                paymentItem.setPaymentDate(GlobalizationDateUtils.convertDateStringToServer(schedulingBillPaymentFragment.transactionDatePicker.getSelectedDate()));
                paymentItem.setPaymentType(BILL_PAYMENT_TYPE_SCHEDULE);
                paymentItem.setSchedule(generateSchedule());
                billPaymentManager.setBillPaymentOperation(ADD_BILL_PAYMENT_SCHEDULED);
            }
        }
    }

    public void addPayment() {
        setAddPayment();
        // The item is stored on the manager before refreshData so the manager can send it.
        billPaymentManager.setPaymentItem(paymentItem);
        billPaymentManager.refreshData(new BillPaymentManager.OnInsertNewPayment() {
            @Override
            public void OnInsertNewPaymentSuccess(PaymentItem paymentItem) {
                // On success the returned item joins the manager's payment list, and the flag
                // marks the payments to be offered as favourites.
                billPaymentManager.getPaymentItemList().add(paymentItem);
                billPaymentManager.setAddPaymentsToFav(true);
            }

            @Override
            public void OnInsertNewPaymentFail(boolean isServerError, String message, ErrorObj errorObj) {

            }
        });
    }

    private ScheduleDetail generateSchedule() {
        // Returns null when validateFields fails. Otherwise start and end come from the scheduling
        // fragment's pickers. A Recurring payment takes its type and description from the
        // periodicity at the chosen position and its frequency from the number of times; a
        // Schedule payment uses the type "Scheduled" with frequency 0.
        ScheduleDetail schedule = new ScheduleDetail();
        if (validateFields()) {
            if (schedulingBillPaymentFragment != null) {
                schedulingFormData = schedulingBillPaymentFragment.getFormData();
            }
            schedule.setScheduleStartDate(GlobalizationDateUtils.convertDateStringToServer(schedulingBillPaymentFragment.startDatePicker.getSelectedDate()));
            schedule.setScheduleEndDate(GlobalizationDateUtils.convertDateStringToServer(schedulingBillPaymentFragment.endDatePicker.getSelectedDate()));
            if (paymentItem.getPaymentType().equals(BILL_PAYMENT_TYPE_RECURRING)) {
                schedule.setScheduleType(periodicitiesList.get(schedulingFormData.getPeriodicityPosition()).getValue());
                schedule.setScheduleFrequencyDescription(periodicitiesList.get(schedulingFormData.getPeriodicityPosition()).getDescription());
                schedule.setScheduleFrequency(schedulingFormData.getNumberOfTimes());
                billPaymentManager.setBillPaymentOperation(ADD_BILL_PAYMENT_RECURRING);
            } else if (paymentItem.getPaymentType().equals(BILL_PAYMENT_TYPE_SCHEDULE)) {
                schedule.setScheduleType(BILL_PAYMENT_SCHEDULED_TYPE_SCHEDULED);
                schedule.setScheduleFrequency(0);
                billPaymentManager.setBillPaymentOperation(ADD_BILL_PAYMENT_SCHEDULED);
            }
        } else {
            return null;
        }
        return schedule;
    }

    private void showPopUpError() {
        // The first button opens the payee management page so a payee can be added; the second
        // returns to the root.
        EbkAlertButtonClickInterface ebkAlertButtonClickInterface1 = () -> {
            goToPage(ApplicationPageTag.ADDON_MANAGE_PAYEES_MENU, ApplicationPageTag.ADDON_MANAGE_BILL_PAYMENTS, ApplicationPageTag.class);
        };
        EbkAlertButtonClickInterface ebkAlertButtonClickInterface2 = () -> {
            navigateToRoot();
        };
        showAlertWithTwoButtons(getString(R.string.warning_warning),
                getString(R.string.payees_manage_empty_stage),
                new EbkAlertButtonObject(getResources().getString(R.string.payees_add_button), ebkAlertButtonClickInterface1),
                new EbkAlertButtonObject(getResources().getString(R.string.general_ok), ebkAlertButtonClickInterface2),
                EbkAlertView.AlertType.WARNING.id(), true);
    }

    @Override
    public void onCoreDateSuccess(CoreDate coreDate) {
        // The core date and the periodicities arrive separately; each handler stores its value and
        // builds the fragment only if the other is already there, so the build happens once both
        // exist, in either order.
        receivedCoreTime = DateTime.parse(coreDate.getResult().getDate());
        if (periodicitiesList != null)
            formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isImmediate, isSchedule, isRecurring);
    }

    @Override
    public void onCoreDateFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onGenericTablesSuccess(EBMKGetGenericTableItems ebmkGetGenericTableItems) {
        // The counterpart of onCoreDateSuccess: the fragment is built here only if the core date
        // arrived first.
        periodicitiesList = ebmkGetGenericTableItems.getResult().getItems();
        if (receivedCoreTime != null)
            formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isImmediate, isSchedule, isRecurring);
    }

    @Override
    public void onGenericTablesFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onGetScheduledInfoSuccess(EBMKGetScheduleResponse response) {
        // The core-date and periodicity requests are issued before the flags are set below; the
        // flags are read when formatSchedulingFragmentAddon runs from those responses.
        scheduleInfoList = response.getResult().getCollection();
        billPaymentManager.callCoreDate();
        billPaymentManager.callGenericTableContent();

        // Entries other than the three type strings are ignored, and a repeated entry just sets
        // its flag again.
        for (int i = 0; i < scheduleInfoList.size(); i++) {
            if (scheduleInfoList.get(i).equalsIgnoreCase(BILL_PAYMENT_TYPE_IMMEDIATE)) {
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

    public static AddBillPaymentStep1 newInstance(BillPaymentManager billPaymentManager, boolean isFirstStep, FavouriteInput
            favouriteInput, PaymentItem payment) {

        // Every argument goes into a Bundle, so BillPaymentManager, FavouriteInput and PaymentItem
        // must be Serializable; null favourite or payment values are skipped when read back.
        AddBillPaymentStep1 addBillPaymentStep1 = new AddBillPaymentStep1();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MANAGER, billPaymentManager);
        bundle.putBoolean(FIRST_STEP, isFirstStep);
        bundle.putSerializable(FAVORITE, favouriteInput);
        bundle.putSerializable(SCHEDULED_DATA, payment);
        addBillPaymentStep1.setArguments(bundle);
        return addBillPaymentStep1;
    }

    private void getBundleArguments(Bundle arguments) {
        if (arguments.getSerializable(MANAGER) != null)
            billPaymentManager = (BillPaymentManager) arguments.getSerializable(MANAGER);
        // A boolean stored with putBoolean is kept as a Boolean, which is Serializable, so this
        // check is non-null whenever the flag was written.
        if (arguments.getSerializable(FIRST_STEP) != null)
            isFirstStep = arguments.getBoolean(FIRST_STEP);
        if (arguments.getSerializable(FAVORITE) != null)
            seletedFavorite = (FavouriteInput) arguments.getSerializable(FAVORITE);
        if (arguments.getSerializable(SCHEDULED_DATA) != null)
            scheduledData = (PaymentItem) arguments.getSerializable(SCHEDULED_DATA);
    }

    @Override
    public void OnGetPayeesInterfaceSuccess(Response<EBMKGetPayeesResponse> body) {
        // The list is replaced on every response; when the body or its result is missing it stays
        // empty and the manager receives that empty list.
        payeeList = new ArrayList<>();
        if (body.body() != null && body.body().getResult() != null)
            payeeList = body.body().getResult().getPayees();
        billPaymentManager.setPayeeList(payeeList);
        // Non-empty: the picker is filled, and corporate users are told payees exist. Empty:
        // non-corporate users get the add-payee popup, and corporate users get
        // clickAndCallEmpty(true).
        if (payeeList != null && !payeeList.isEmpty()) {
            setupPayeePicker();
            if (isCorporateGroup) {
                callEmptyViewInterface.clickAndCallEmpty(false);
            }
        } else {
            if (!isCorporateGroup) showPopUpError();
            else {
                callEmptyViewInterface.clickAndCallEmpty(true);
            }
        }
    }

    @Override
    public void OnGetPayeesInterfaceFail(String message, ErrorObj errorObj) {
        // Corporate users get the empty view with a message, while others see the error text at
        // the top of the screen.
        if (isCorporateGroup) {
            callEmptyViewInterface.clickAndCallEmptyAndMessage();
        } else {
            showDialogTopErrorMessage(message);
        }
    }

    public void cleanFields() {
        amountEd.setText("");
        descriptionEd.setText("");
        // Clearing the manager's payment item makes the rebuild below skip the
        // pre-filled-from-manager branch.
        billPaymentManager.setPaymentItem(null);
        formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isImmediate, isSchedule, isRecurring);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Remembers the chosen payee as "name - account number" on the manager, and
        // setupPayeePicker matches this text last when no other pre-fill source applies.
        if (payeePickerPv.getVisibility() == View.VISIBLE &&
                payeePickerPv.getSelectedPositions() != null &&
                !payeePickerPv.getSelectedPositions().isEmpty()
                && payeeList != null) {
            billPaymentManager.setValueForPicker(payeeList.get(payeePickerPv.getSelectedPositions().get(0)).getPayeeName() + " - " +
                    payeeList.get(payeePickerPv.getSelectedPositions().get(0)).getCustomerPayeeAccountNumber());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the remembered payee so the next instance starts with no preselection from it.
        billPaymentManager.setValueForPicker("");
    }
}
