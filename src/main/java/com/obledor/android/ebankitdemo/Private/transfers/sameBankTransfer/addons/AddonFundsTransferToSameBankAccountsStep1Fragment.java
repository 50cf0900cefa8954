/*
 * Runs the first step of a same-bank transfer. It collects a debit account through a product
 * chooser, plus the credit account, amount, optional description, optional e-mail and an optional
 * scheduling form, then builds a transfer input and asks the parent manager fragment to simulate
 * it. On creation it registers itself with the parent as the view and as the receiver of its
 * service callbacks, and it reads prefill values (debit account, QR code object, scheduled
 * transfer under edit) from the page data. The scheduling form needs three service results. The
 * schedule-info success requests the core date and the periodicity table, and whichever of those
 * two arrives second builds the form. On simulation success a workflow object goes to the parent,
 * which moves to the next page.
 */
package com.obledor.android.ebankitdemo.Private.transfers.sameBankTransfer.addons;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obledor.android.addons.defaults.presenters.ScheduleComponentPresenter;
import com.obledor.android.addons.defaults.response.EBMKGetScheduleResponse;
import com.obledor.android.addons.defaults.views.ScheduleComponentView;
import com.obledor.android.addons.transfers.request.EBMKEditTransferInput;
import com.obledor.android.addons.transfers.request.EBMKExecuteTransferInput;
import com.obledor.android.addons.transfers.request.ScheduleDetail;
import com.obledor.android.addons.transfers.response.EBMKEditTransfer;
import com.obledor.android.addons.transfers.response.EBMKExecuteTransfer;
import com.obledor.android.addons.transfers.response.TransferItem;
import com.obledor.android.addons.transfers.util.ConvertUtils;
import com.obledor.android.addons.transfers.util.TransferTypes;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.SchedulingFragmentAddon;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.objects.sameBankTransfer.SameBankQrCodeObject;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class AddonFundsTransferToSameBankAccountsStep1Fragment extends BaseTransactionStep1Fragment<EBMKExecuteTransferInput>
        implements ProductChooserInterface,
        AddonFundsTransferToSameBankAccountsManagerFragment.OnTransferFundsSimulationInterface,
        ContentGroupInterface,
        GenericTablesInterface,
        CoreDateInterface, ScheduleComponentView {

    /**
     * Inflated layout root. Every view lookup goes through it, so it must be set in onCreateView
     * before initializeElementsFromUI runs.
     */
    private RelativeLayout rootView;
    private ProductChooserPicker productChooserPicker;

    /**
     * Key in the page data's otherData map under which a SameBankQrCodeObject may arrive. Its
     * description, amount and account number prefill the form.
     */
    public static final String QRCODE_OBJECT_TRANSFER = "qrcodeObject";
    /**
     * Key in otherData for a TransferItem being edited. When present, confirm builds an edit input
     * instead of an execute input.
     */
    public static final String SCHEDULE_DATA = "scheduleData";

    /**
     * Last product picked in the chooser. Its number and currency go into every generated input
     * and the workflow object, so confirm relies on a product having been selected.
     */
    private ProductInfo selectedProduct;
    /**
     * Debit account passed to the chooser as the one to preselect. It can come from the page data,
     * the scheduled transfer, the cart or favourite data, or the chooser's own selection;
     * removeFavourite clears it.
     */
    private String accountNumber;
    private EbkEditTextView otherAccTransferAmountCetv;
    private TextView otherAccTransferCurrencyTv;
    private EbkEditTextView otherAccTransferAccountCetv;
    private EbkEditTextView otherAccTransferDescriptionCetv;
    private EbkEditTextView otherAccTransferEmailCetv;
    /**
     * Transfer data received through fillWithData. In the cart-item branch of
     * formatSchedulingFragmentAddon, its schedule detail and dates prefill the scheduling form.
     */
    private EBMKExecuteTransferInput initialTransferData;
    private SuperRelativeLayout mainContainerView;
    private AddonFundsTransferToSameBankAccountsManagerFragment addonFundsTransferToSameBankAccountsManagerFragment;
    private FavouriteInput selectedFavourite;
    private SameBankQrCodeObject sameBankQrCodeObject;

    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private ViewGroup mTopDisclaimerll;

    private SchedulingFragmentAddon schedulingFragment;
    /**
     * Date from the core-date service, null until onCoreDateSuccess. The scheduling form is only
     * built once it is set, and immediate transfers use it as their transfer date.
     */
    private DateTime receivedCoreTime;

    /**
     * Assigned by the presenters binder with a new ScheduleComponentPresenter. onCreateView uses
     * it to request the schedule kinds allowed for this transaction.
     */
    @InjectPresenter
    ScheduleComponentPresenter getSchedulePresenter;

    /**
     * Schedule kinds allowed by the service, set from the schedule-info collection. All three stay
     * false until that response arrives.
     */
    private boolean isImmediate;
    private boolean isSchedule;
    private boolean isRecurring;

    private final String TYPE_RECURRENT = "Recurrent";
    private final String TYPE_SCHEDULE = "Scheduled";

    private List<String> scheduleInfoList = new ArrayList<>();
    /**
     * Existing scheduled transfer passed under SCHEDULE_DATA; non-null means edit mode. In that
     * mode the fields are prefilled from it, onResume skips the toolbar icons, and confirm sends
     * an edit input.
     */
    private TransferItem scheduledTransfer;
    /**
     * Snapshot of the scheduling form taken on each confirm. It stays null while no scheduling
     * form exists, and that null selects an immediate transfer.
     */
    private SchedulingFragmentAddon.SchedulingFormData schedulingFormData;
    /**
     * Set by fillWithData when the workflow presenter holds no favourite. It sends
     * formatSchedulingFragmentAddon into the branch that prefills from initialTransferData.
     */
    private boolean isEditCartItem = false;
    /**
     * Periodicity table from the generic-table service, null until loaded. The picker shows its
     * display texts, and the picked index is mapped back to the item's value and description when
     * a recurring input is built.
     */
    List<GenericItem> periodicitiesList;

    public AddonFundsTransferToSameBankAccountsStep1Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The parent has to be the manager fragment, or the cast throws. Registering here makes
        // the parent's chooser, content-group, generic-table and core-date results reach this
        // fragment, and the parent shares this fragment's component tag.
        addonFundsTransferToSameBankAccountsManagerFragment = (AddonFundsTransferToSameBankAccountsManagerFragment) getParentFragment();
        if (addonFundsTransferToSameBankAccountsManagerFragment != null) {
            addonFundsTransferToSameBankAccountsManagerFragment.setBaseView(this);
            addonFundsTransferToSameBankAccountsManagerFragment.setProductChooserInterface(this);
            addonFundsTransferToSameBankAccountsManagerFragment.setContentGroupInterface(this);
            addonFundsTransferToSameBankAccountsManagerFragment.setGenericTablesInterface(this);
            addonFundsTransferToSameBankAccountsManagerFragment.setCoreDateInterface(this);
            addonFundsTransferToSameBankAccountsManagerFragment.COMPONENT_TAG = COMPONENT_TAG;

        }

        // Keeps this fragment instance, and with it the loaded periodicities, core date and flags,
        // across configuration changes instead of recreating it.
        setRetainInstance(true);

        // A favourite already held by the workflow presenter is kept so that its id can be put on
        // the workflow object after the simulation.
        if (addonFundsTransferToSameBankAccountsManagerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
            this.selectedFavourite = addonFundsTransferToSameBankAccountsManagerFragment.getTransactionWorkflowPresenter().getFavourite();
        }

        PageData pageData = addonFundsTransferToSameBankAccountsManagerFragment.getApplicationPage().getPageData();
        if (pageData != null) {
            HashMap<String, Object> otherData = pageData.getOtherData();

            // An operation's own account number takes precedence over the page's selected product
            // number as the debit account to preselect.
            if (pageData.getOperation() != null && pageData.getOperation().getAccountNumber() != null) {
                accountNumber = pageData.getOperation().getAccountNumber();
            } else {
                accountNumber = pageData.getSelectedProductNumber();
            }


            // A missing key leaves the matching field null. The scheduled transfer is always
            // handed to the parent, even when it is null.
            if (otherData != null) {
                sameBankQrCodeObject = (SameBankQrCodeObject) otherData.get(QRCODE_OBJECT_TRANSFER);
                scheduledTransfer = (TransferItem) otherData.get(SCHEDULE_DATA);
                addonFundsTransferToSameBankAccountsManagerFragment.setScheduleData(scheduledTransfer);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_addon_transfer_to_same_bank_accounts_step_1, container, false);

        // Views are looked up first, because the scheduled-transfer prefill and the QR code values
        // below write into them.
        initializeElementsFromUI();

        // This runs before the chooser is created, so a scheduled transfer's source account
        // becomes accountNumber and is the account the chooser preselects.
        if (scheduledTransfer != null) {
            fillWithDataFromSchedule();
        }

        initiateProductChooser();

        // Starts the chain that ends in the scheduling form. A successful schedule-info result
        // triggers the core-date and periodicity requests; on failure neither is sent.
        getSchedulePresenter.getScheduledInfo(COMPONENT_TAG, addonFundsTransferToSameBankAccountsManagerFragment.getTransactionId());

        // The QR values are applied after the scheduled-transfer prefill, so they override
        // description, amount and credit account when both exist.
        if (sameBankQrCodeObject != null) {
            otherAccTransferDescriptionCetv.setText(sameBankQrCodeObject.getData().getPaymentDescription());
            otherAccTransferAmountCetv.setText(sameBankQrCodeObject.getData().getPaymentAmount());
            otherAccTransferAccountCetv.setText(sameBankQrCodeObject.getData().getAccountNumber());
        }

        super.onCreateView(inflater, container, savedInstanceState);

        // Requests disclaimer content. onGetContentGroupSuccess and onGetContentGroupFailed below
        // show or hide the disclaimer views.
        addonFundsTransferToSameBankAccountsManagerFragment.callUmbracoContent();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the page data so the prefill values read in onCreate (account, QR code object,
        // scheduled transfer) are not applied again when the page is next created.
        addonFundsTransferToSameBankAccountsManagerFragment.getApplicationPage().setPageData(null);
    }


    @Override
    public void onProductSelected(Object productInfo) {
        // The chooser passes an untyped object that must be a ProductInfo. The product id becomes
        // the debit account, and its currency drives the amount field's formatting.
        selectedProduct = (ProductInfo) productInfo;
        accountNumber = selectedProduct.getId();
        String currency = selectedProduct.getCurrency();
        otherAccTransferCurrencyTv.setText(currency);
        otherAccTransferAmountCetv.setCurrency(currency);
        otherAccTransferAmountCetv.refreshUI();
        // Compares the product number, not its id, with the typed credit account and flags the
        // credit field when they match, as the focus listener in formatAccountCETView does.
        if (selectedProduct.getNumber().equals(otherAccTransferAccountCetv.getText())) {
            otherAccTransferAccountCetv.showErrorMessage();
        }
    }


    @Override
    public void showLoading() {
        mainContainerView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        mainContainerView.hideLoadingView();
    }


    @Override
    public void onGetScheduledInfoSuccess(EBMKGetScheduleResponse scheduleResponse) {
        scheduleInfoList = scheduleResponse.getResult().getCollection();
        // The core-date and periodicity requests are sent only from here. Their callbacks build
        // the scheduling form once both have arrived.
        addonFundsTransferToSameBankAccountsManagerFragment.callCoreDate();
        addonFundsTransferToSameBankAccountsManagerFragment.callGenericTableContent();

        // Entries are matched case-insensitively against Immediate, Schedule and Recurring, and
        // unknown entries are ignored. The flags are only ever set, never cleared, so a repeated
        // response can add kinds but not remove them.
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
    public void onGetScheduledInfoFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }


    @Override
    public void fillWithData(EBMKExecuteTransferInput transferData) {
        // With no favourite in the workflow presenter, the data is treated as a cart item being
        // edited. That makes formatSchedulingFragmentAddon prefill from it.
        this.initialTransferData = transferData;

        if (addonFundsTransferToSameBankAccountsManagerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = addonFundsTransferToSameBankAccountsManagerFragment.getTransactionWorkflowPresenter().getFavourite();
        } else {
            isEditCartItem = true;
        }

        fillWithData();
    }


    /**
     * Builds the scheduling child fragment from the periodicity table, or hides its frame when
     * only immediate transfers are allowed. The cart-item branch prefills from
     * initialTransferData; the other branch prefills from the scheduled transfer under edit, if
     * any. Dates are computed from receivedCoreTime, so it must be set before this runs.
     */
    public void formatSchedulingFragmentAddon(DateTime coreTime, List<GenericItem> periodList, boolean isImmediate, boolean isSchedule,
                                              boolean isRecurring) {
        if (isEditCartItem && initialTransferData != null) {
            List<GenericItem> items = periodList;
            ArrayList<PickerAdapterItem> periodicities = new ArrayList<>();
            int position = 0;

            // The picker position is the last index whose value equals the existing schedule type.
            // With no match, or no schedule detail, it stays 0, the first periodicity.
            for (int i = 0; i < items.size(); i++) {
                periodicities.add(new PickerAdapterItem(periodList.get(i).getDisplay()));

                if (initialTransferData != null && initialTransferData.getScheduleDetail() != null) {
                    if (periodList.get(i).getValue().equals(initialTransferData.getScheduleDetail().getScheduleType())) {
                        position = i;
                    }
                }
            }

            // When only immediate transfers are allowed the frame is hidden and no new scheduling
            // fragment is made. schedulingFragment then keeps its earlier value, which may be
            // null.
            if (isImmediate && !isSchedule && !isRecurring) {
                rootView.findViewById(R.id.scheduling_frame).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.scheduling_frame).setVisibility(View.VISIBLE);

                Date startDate = null;
                Date endDate = null;

                int frequency = 0;
                // Inter-member transfers get the form with no prefilled dates. Every other
                // transaction id prefills dates, frequency and schedule type from
                // initialTransferData.
                if (initialTransferData.getTransactionId() != TransactionIDs.EBMK_TRANSFER_INTER_MEMBER_ID) {

                    // The stored date string is converted from the favourite format to the server
                    // format before it is parsed.
                    Date transferDate = GlobalizationDateUtils.convertStringToDateTime(AddonsUtilsCanadaLayer.formatDateToDisplay(
                            initialTransferData.getTransferDate(),
                            AddonsUtilsCanadaLayer.FORMAT_DATE_FAV,
                            AddonsUtilsCanadaLayer.FORMAT_DATE_SERVER)).toDate();

                    // 1 = scheduled, 2 = recurring
                    int schedulingType;

                    if (initialTransferData.getTransactionId() == TransactionIDs.EBMK_TRANSFER_INTER_RECURRING) {
                        schedulingType = SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING;

                        // Without a schedule detail, start and end stay null and the frequency
                        // stays 0.
                        if (initialTransferData.getScheduleDetail() != null) {

                            startDate = GlobalizationDateUtils.convertStringToDateTime(AddonsUtilsCanadaLayer
                                    .formatDateToDisplay(initialTransferData.getScheduleDetail().getScheduleStartDate(), AddonsUtilsCanadaLayer.FORMAT_DATE_FAV,
                                            AddonsUtilsCanadaLayer.FORMAT_DATE_SERVER)).toDate();

                            if (startDate != null) {
                                // a start date in the past is moved to the core date
                                if (receivedCoreTime.isAfter(startDate.getTime())) {
                                    startDate = receivedCoreTime.toDate();
                                }
                            }


                            Date endDateLocal = GlobalizationDateUtils.convertStringToDateTime(AddonsUtilsCanadaLayer.formatDateToDisplay(initialTransferData.getScheduleDetail().getScheduleEndDate(),
                                    AddonsUtilsCanadaLayer.FORMAT_DATE_FAV, AddonsUtilsCanadaLayer.FORMAT_DATE_SERVER)).toDate();

                            // An end date not after the start is replaced by midnight of the day
                            // after the start. For example, a start on day D at 14:00 with an end
                            // on D-1 gives an end at 00:00 on D+1.
                            if (startDate.compareTo(endDateLocal) >= 0) {
                                endDate = new DateTime(startDate.getTime())
                                        .withTime(0, 0, 0, 0)
                                        .plusDays(1).toDate();
                            } else {
                                endDate = endDateLocal;
                            }

                            frequency = initialTransferData.getScheduleDetail().getScheduleFrequency();
                        }

                    } else {
                        // For a scheduled, non-recurring item, the start is the core date and the
                        // end is the next midnight. Only the transfer date carries over from the
                        // saved data.
                        startDate = receivedCoreTime.toDate();

                        endDate = new DateTime(startDate.getTime())
                                .withTime(0, 0, 0, 0)
                                .plusDays(1).toDate();

                        if (transferDate != null) {
                            // For example, a core time of D 09:00 and a transfer date of D-2 gives
                            // D+1 00:00. A transfer date equal to or after the core time is kept.
                            if (receivedCoreTime.isAfter(transferDate.getTime())) {
                                // a past transfer date moves to the day after the core date
                                transferDate = receivedCoreTime
                                        .withTime(0, 0, 0, 0)
                                        .plusDays(1).toDate();
                            }
                        }


                        schedulingType = SchedulingFragmentAddon.SCHEDULE_TYPE_SCHEDULED;
                    }

                    // A null transfer date falls back to midnight of the day after the core date.
                    schedulingFragment = SchedulingFragmentAddon.newInstance(periodicities, true, true, schedulingType, receivedCoreTime, startDate, endDate,
                            transferDate == null ? receivedCoreTime.withTime(0, 0, 0, 0).plusDays(1).toDate() : transferDate,
                            frequency, position,
                            getString(R.string.funds_transfer_own_accounts_transfer_on),
                            getString(R.string.scheduling_component_start_date_placeholder),
                            getString(R.string.scheduling_component_end_date_placeholder),
                            getString(R.string.funds_transfer_own_accounts_frequency),
                            getString(R.string.scheduling_component_periodicity),
                            isImmediate, isSchedule, isRecurring);

                } else {


                    schedulingFragment = SchedulingFragmentAddon.newInstance(periodicities, receivedCoreTime,
                            getString(R.string.funds_transfer_own_accounts_transfer_on),
                            getString(R.string.scheduling_component_start_date_placeholder),
                            getString(R.string.scheduling_component_end_date_placeholder),
                            getString(R.string.funds_transfer_own_accounts_frequency),
                            getString(R.string.scheduling_component_periodicity),
                            isImmediate, isSchedule, isRecurring);
                }

                // Replacing the frame's fragment means each rebuild discards the previous form and
                // whatever was entered in it.
                getChildFragmentManager().beginTransaction().replace(R.id.scheduling_frame, schedulingFragment).commit();
            }
        } else if (periodList != null) {
            ArrayList<PickerAdapterItem> periodicities = new ArrayList<>();
            int position = 0;

            for (int i = 0; i < periodList.size(); i++) {
                periodicities.add(new PickerAdapterItem(periodList.get(i).getDisplay()));

                // Here the position is matched against the scheduled transfer's schedule type
                // rather than the cart item's.
                if (scheduledTransfer != null && scheduledTransfer.getScheduleDetail() != null) {
                    if (periodList.get(i).getValue().equals(scheduledTransfer.getScheduleDetail().getScheduleType())) {
                        position = i;
                    }
                }
            }

            if (isImmediate && !isSchedule && !isRecurring) {
                rootView.findViewById(R.id.scheduling_frame).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.scheduling_frame).setVisibility(View.VISIBLE);

                if (scheduledTransfer != null) {
                    // 1 = scheduled, 2 = recurring
                    int schedulingType = isRecurringScheduleTransfer(scheduledTransfer.getTransactionId()) ? SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING : SchedulingFragmentAddon.SCHEDULE_TYPE_SCHEDULED;

                    // The transaction date is parsed as stored, with no format conversion. Unlike
                    // the cart-item branch, a past date is not moved to the core date.
                    Date transferDate = GlobalizationDateUtils.convertStringToDateTime(scheduledTransfer.getTransactionDate()).toDate();

                    Date startDate = null;
                    Date endDate = null;
                    int frequency = 0;

                    // Start, end and frequency are filled only for a recurring transfer that has a
                    // schedule detail; otherwise they stay null and 0.
                    if (schedulingType == SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING
                            && scheduledTransfer.getScheduleDetail() != null) {

                        startDate = GlobalizationDateUtils.convertStringToDateTime(scheduledTransfer.getScheduleDetail().getScheduleStartDate()).toDate();
                        endDate = GlobalizationDateUtils.convertStringToDateTime(scheduledTransfer.getScheduleDetail().getScheduleEndDate()).toDate();
                        frequency = scheduledTransfer.getScheduleDetail().getScheduleFrequency();
                    }

                    schedulingFragment = SchedulingFragmentAddon.newInstance(periodicities, true, schedulingType, receivedCoreTime, startDate, endDate, transferDate,
                            frequency, position,
                            getString(R.string.funds_transfer_own_accounts_transfer_on),
                            getString(R.string.scheduling_component_start_date_placeholder),
                            getString(R.string.scheduling_component_end_date_placeholder),
                            getString(R.string.funds_transfer_own_accounts_frequency),
                            getString(R.string.scheduling_component_periodicity),
                            isImmediate, isSchedule, isRecurring);
                } else {
                    // With no transfer under edit, the form is built with only the core time, the
                    // labels and the allowed kinds.
                    schedulingFragment = SchedulingFragmentAddon.newInstance(periodicities, receivedCoreTime,
                            getString(R.string.funds_transfer_own_accounts_transfer_on),
                            getString(R.string.scheduling_component_start_date_placeholder),
                            getString(R.string.scheduling_component_end_date_placeholder),
                            getString(R.string.funds_transfer_own_accounts_frequency),
                            getString(R.string.scheduling_component_periodicity),
                            isImmediate, isSchedule, isRecurring);
                }

                getChildFragmentManager().beginTransaction().replace(R.id.scheduling_frame, schedulingFragment).commit();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Toolbar icons are formatted only outside edit mode, that is, when no scheduled transfer
        // is loaded.
        if (scheduledTransfer == null) {
            formatToolbarIcons();
        }
    }

    @Override
    public void removeFavourite() {
        // Clears the saved data, the debit account and every text field, and shows the toolbar
        // item again. The scheduling form is reset in place rather than rebuilt, and the chooser
        // is recreated with a null account.
        super.removeFavourite();
        initialTransferData = null;
        accountNumber = null;
        otherAccTransferAmountCetv.setText("");
        otherAccTransferAccountCetv.setText("");
        otherAccTransferEmailCetv.setText("");
        otherAccTransferDescriptionCetv.setText("");
        changeToolbarItemVisibility(true);
        if (schedulingFragment != null) {
            schedulingFragment.resetUISettings();
        }
        initiateProductChooser();
    }

    /**
     * Each call creates a new chooser that replaces the one in chooser_frame. It passes
     * accountNumber as the account to preselect and type 1 as the only account type, and
     * selections come back through onProductSelected.
     */
    private void initiateProductChooser() {
        ArrayList<Integer> accountTypes = new ArrayList<>();
        accountTypes.add(1);

        ProductChooserPickerPageArgs args = new ProductChooserPickerPageArgs(accountNumber,
                18,
                accountTypes,
                addonFundsTransferToSameBankAccountsManagerFragment.getTransactionId(),
                getResources().getString(R.string.funds_transfers_choose_account), true,
                null);

        productChooserPicker = ProductChooserPicker.newInstance();
        productChooserPicker.setPageArgs(args);
        productChooserPicker.setProductChooserInterface(this);
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame, productChooserPicker).commit();
    }

    private void initializeElementsFromUI() {
        // The account and amount fields are looked up and configured inside their format methods,
        // before the confirm button is wired.
        formatAccountCETView();
        formatAmountCETView();
        mainContainerView = rootView.findViewById(R.id.same_bank_transfer_super_relative_layout);
        otherAccTransferCurrencyTv = rootView.findViewById(R.id.same_bank_transfer_currency_tv);
        mTopDisclaimer = rootView.findViewById(R.id.same_bank_transfer_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        mTopDisclaimerll = rootView.findViewById(R.id.same_bank_transfer_top_disclaimer_ll);
        formatDescriptionCETView();
        formatEmailCETView();

        EbkButton confirmTransferEb = rootView.findViewById(R.id.same_bank_transfer_confirm_bt);
        confirmTransferEb.setOnClickListener(getConfirmTransferClickEventListener());
    }

    /**
     * Returns the confirm handler. With valid fields it stores an edit input in edit mode, or
     * otherwise an execute input chosen by the form's schedule type, and tells the parent that
     * schedule type. A simulation is requested only when the transaction is available; invalid
     * fields show a warning instead.
     */
    private View.OnClickListener getConfirmTransferClickEventListener() {
        return v -> {
            if (validateAllFields()) {

                // The form is read fresh on every click so later changes are included. Without a
                // scheduling fragment, the previous value is kept, and it starts as null.
                if (schedulingFragment != null) {
                    schedulingFormData = schedulingFragment.getFormData();
                }

                EBMKExecuteTransferInput result = null;
                EBMKEditTransferInput editResult = null;

                if (scheduledTransfer != null) {
                    editResult = generateTransferInputForEditSchedule();
                    addonFundsTransferToSameBankAccountsManagerFragment.setEBMKEditTransferInput(editResult);
                } else {
                    // Null form data occurs when the form was never built, for example when only
                    // immediate transfers are allowed. The transfer is then sent as immediate.
                    if (schedulingFormData == null) {
                        addonFundsTransferToSameBankAccountsManagerFragment.setScheduleType(SchedulingFragmentAddon.SCHEDULE_TYPE_IMMEDIATE);
                        result = generateTransferInputForScheduleImmediate();

                    } else {
                        switch (schedulingFormData.getScheduleType()) {
                            case SchedulingFragmentAddon.SCHEDULE_TYPE_IMMEDIATE:
                                addonFundsTransferToSameBankAccountsManagerFragment.setScheduleType(SchedulingFragmentAddon.SCHEDULE_TYPE_IMMEDIATE);
                                result = generateTransferInputForScheduleImmediate();

                                break;
                            case SchedulingFragmentAddon.SCHEDULE_TYPE_SCHEDULED:
                                addonFundsTransferToSameBankAccountsManagerFragment.setScheduleType(SchedulingFragmentAddon.SCHEDULE_TYPE_SCHEDULED);
                                result = generateTransferInputForScheduleScheduled();

                                break;
                            case SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING:
                                addonFundsTransferToSameBankAccountsManagerFragment.setScheduleType(SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING);
                                result = generateTransferInputForScheduleRecurring();

                                break;
                        }
                    }
                    addonFundsTransferToSameBankAccountsManagerFragment.setEBMKExecuteTransferInput(result);
                }

                // isTransactionAvailable comes from the base fragment. When it is false, the input
                // is still stored but no simulation is requested.
                if (isTransactionAvailable) {
                    // This fragment implements the simulation callbacks below, which either
                    // advance the workflow or show the error.
                    addonFundsTransferToSameBankAccountsManagerFragment.callServiceSimulation(this);
                }
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }

    private void formatAccountCETView() {
        this.otherAccTransferAccountCetv = rootView.findViewById(R.id.same_bank_transfer_iban_cetv);
        // On leaving the field, an error is shown when the credit account equals the selected
        // debit product's number. Nothing is checked while no product is selected.
        this.otherAccTransferAccountCetv.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (!hasFocus) {
                if (selectedProduct != null && selectedProduct.getNumber().equals(otherAccTransferAccountCetv.getText())) {
                    otherAccTransferAccountCetv.showErrorMessage();
                }
            }
        });

        // The length filter caps entry at 16 characters. validateAllFields only checks that the
        // field is not empty.
        this.otherAccTransferAccountCetv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        this.otherAccTransferAccountCetv.refreshUI();
    }

    private void formatAmountCETView() {
        otherAccTransferAmountCetv = rootView.findViewById(R.id.same_bank_transfer_amount_cetv);
        // The only amount rule is a value strictly greater than 0.0, so 0 fails and 0.01 passes.
        NumberValidationConstraint constraintZero = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan,
                0.0, null);
        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(constraintZero);
        otherAccTransferAmountCetv.setGenericValidator(new GenericValidator(constraints));
        otherAccTransferAmountCetv.refreshUI();
    }

    private void formatDescriptionCETView() {
        otherAccTransferDescriptionCetv = rootView.findViewById(R.id.same_bank_transfer_description_cetv);
        otherAccTransferDescriptionCetv.refreshUI();
    }

    private void formatEmailCETView() {
        otherAccTransferEmailCetv = rootView.findViewById(R.id.same_bank_transfer_email_origin_cetv);
        // The pattern needs a local part, an @, a domain, a dot and a 2 to 6 letter ending. The
        // resource string is the message shown when it fails.
        StringFormatRegexValidationConstraint emailValidator = new StringFormatRegexValidationConstraint(Pattern
                .compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}"),
                getResources().getString(R.string.funds_transfer_same_bank_accounts_error05));

        StringLengthValidationConstraint stringLengthValidationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation
                .Equal, 0, null);

        // the e-mail is optional: either empty or a valid address
        ValidatorConstraint nestedConstraint = new ValidatorConstraint(ValidatorConstraint.ValidationConstraintOperators.OR,
                emailValidator, stringLengthValidationConstraint, null);

        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(nestedConstraint);
        otherAccTransferEmailCetv.setGenericValidator(new GenericValidator(constraints));
        otherAccTransferEmailCetv.refreshUI();
    }


    private boolean validateAllFields() {
        // Old errors are hidden first, so only this run's failures stay visible. Every check then
        // runs without stopping early, so all errors show at once.
        cleanAllErrors();
        boolean isValid = true;

        if (!otherAccTransferAmountCetv.validateText()) {
            isValid = false;
        }

        if (otherAccTransferAccountCetv.getText().isEmpty()) {
            otherAccTransferAccountCetv.showErrorMessage();
            isValid = false;
        }


        if (!otherAccTransferEmailCetv.validateText()) {
            isValid = false;
        }

        // The scheduling form is validated only when it exists; the description field has no check
        // at all.
        if (schedulingFragment != null && !schedulingFragment.validateFields()) {
            isValid = false;
        }

        return isValid;
    }

    /**
     * Hides every field error, including three inside the scheduling form when that form exists.
     */
    private void cleanAllErrors() {
        otherAccTransferAccountCetv.hideErrorMessage();
        otherAccTransferAmountCetv.hideErrorMessage();
        otherAccTransferDescriptionCetv.hideErrorMessage();
        otherAccTransferEmailCetv.hideErrorMessage();

        if (schedulingFragment != null) {
            schedulingFragment.frequencyPicker.hideError();
            schedulingFragment.numberOfTransfersCETV.hideErrorMessage();
            schedulingFragment.endDatePicker.hideError();
        }
    }

    /**
     * Copies the scheduled transfer into the fields, skipping empty values. The amount is
     * formatted for its currency without a symbol, and the source account becomes accountNumber
     * for the chooser.
     */
    private void fillWithDataFromSchedule() {
        if (scheduledTransfer != null) {

            if (!TextUtils.isEmpty(scheduledTransfer.getTransferTo())) {
                otherAccTransferAccountCetv.setText(scheduledTransfer.getTransferTo());
            }

            if (scheduledTransfer.getAmount() != null) {
                otherAccTransferAmountCetv.setText(CurrencyUtils.formatCurrencyWithoutSymbol(scheduledTransfer.getAmount(),
                        scheduledTransfer.getCurrencyCode()));
            }

            if (!TextUtils.isEmpty(scheduledTransfer.getDescription())) {
                otherAccTransferDescriptionCetv.setText(scheduledTransfer.getDescription());
            }

            if (!TextUtils.isEmpty(scheduledTransfer.getEmail())) {
                otherAccTransferEmailCetv.setText(scheduledTransfer.getEmail());
            }

            if (!TextUtils.isEmpty(scheduledTransfer.getTransferFrom())) {
                this.accountNumber = scheduledTransfer.getTransferFrom();
            }
        }
    }

    /**
     * The chooser is rebuilt only when a debit account is present. The scheduling form is rebuilt
     * here only if the periodicities and the core date are already loaded; otherwise the later of
     * onGenericTablesSuccess and onCoreDateSuccess builds it.
     */
    private void fillWithData() {
        if (this.initialTransferData != null) {

            if (!TextUtils.isEmpty(initialTransferData.getDebitAccountNumber())) {
                accountNumber = initialTransferData.getDebitAccountNumber();
                initiateProductChooser();
            }

            if (initialTransferData.getCreditAccountNumber() != null) {
                otherAccTransferAccountCetv.setText(initialTransferData.getCreditAccountNumber());
            }

            if (initialTransferData.getAmount() != null) {
                // The amount is written with its plain toString, unlike the currency formatting
                // used for scheduled transfers.
                otherAccTransferAmountCetv.setText(initialTransferData.getAmount().toString());
            }

            if (initialTransferData.getMemo() != null) {
                otherAccTransferDescriptionCetv.setText(initialTransferData.getMemo());
            }

            if (initialTransferData.getEmail() != null) {
                otherAccTransferEmailCetv.setText(initialTransferData.getEmail());
            }

            if (periodicitiesList != null && receivedCoreTime != null) {
                formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isImmediate, isSchedule, isRecurring);
            }
        }
    }

    /**
     * Builds the edit request from the fields plus the scheduled transfer's transaction and
     * transfer ids. A recurring transfer sends a schedule detail taken from the form; any other
     * sends only the form's start date as the transfer date. It reads schedulingFormData, so a
     * scheduling form must have existed at confirm.
     */
    private EBMKEditTransferInput generateTransferInputForEditSchedule() {
        EBMKEditTransferInput input = new EBMKEditTransferInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setTransactionId(scheduledTransfer.getTransactionId());
        // Double.parseDouble throws NumberFormatException for text that is not a plain decimal
        // number.
        input.setAmount(Double.parseDouble(otherAccTransferAmountCetv.getText()));
        input.setDebitAccountNumber(selectedProduct.getNumber());
        input.setCreditAccountNumber(otherAccTransferAccountCetv.getText());

        if (StringUtils.isNotBlank(otherAccTransferEmailCetv.getText())) {
            input.setEmail(otherAccTransferEmailCetv.getText());
            input.setIsToNotify(true);
        }

        input.setCurrency(selectedProduct.getCurrency());
        input.setCustomerId(SessionInformation.getSingleton().getCustomerId());
        input.setTransferId(scheduledTransfer.getTransferId());

        if (StringUtils.isNotBlank(otherAccTransferDescriptionCetv.getText())) {
            input.setMemo(otherAccTransferDescriptionCetv.getText());
        }

        if (isRecurringScheduleTransfer(scheduledTransfer.getTransactionId())) {
            ScheduleDetail scheduleDetail = new ScheduleDetail();
            // The form's periodicity position indexes periodicitiesList, the same list the picker
            // was built from. That item's value and description become the schedule type and
            // frequency description.
            scheduleDetail.setScheduleType(periodicitiesList.get(schedulingFormData.getPeriodicityPosition()).getValue());
            scheduleDetail.setScheduleStartDate(GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getStartDate()));
            scheduleDetail.setScheduleEndDate(GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getEndDate()));
            scheduleDetail.setScheduleFrequency(schedulingFormData.getNumberOfTimes());
            scheduleDetail.setScheduleFrequencyDescription(periodicitiesList.get(schedulingFormData.getPeriodicityPosition()).getDescription());

            input.setScheduleDetail(scheduleDetail);
        } else {
            input.setTransferDate(GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getStartDate()));
        }

        return input;
    }

    /**
     * Immediate execute input, with the core date in server format as the transfer date. Spaces
     * are removed from the credit account, and receivedCoreTime must already be set.
     */
    private EBMKExecuteTransferInput generateTransferInputForScheduleImmediate() {
        EBMKExecuteTransferInput input = new EBMKExecuteTransferInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setTransactionId(addonFundsTransferToSameBankAccountsManagerFragment.getTransactionId());
        input.setAmount(Double.parseDouble(otherAccTransferAmountCetv.getText()));
        input.setDebitAccountNumber(selectedProduct.getNumber());
        input.setCreditAccountNumber(otherAccTransferAccountCetv.getText().replace(" ", ""));
        input.setTransferDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(receivedCoreTime.toDate())));

        if (StringUtils.isNotBlank(otherAccTransferEmailCetv.getText())) {
            input.setEmail(otherAccTransferEmailCetv.getText());
            input.setIsToNotify(true);
        }

        input.setCurrency(selectedProduct.getCurrency());
        input.setIsOwnAccountTransfer(false);
        input.setCustomerId(SessionInformation.getSingleton().getCustomerId());

        if (StringUtils.isNotBlank(otherAccTransferDescriptionCetv.getText())) {
            input.setMemo(otherAccTransferDescriptionCetv.getText());
        }

        input.setTransferType(TransferTypes.IMMEDIATE.getValue());

        return input;
    }

    /**
     * Same fields as the immediate input, except the transfer date is the form's start date and
     * the type is SCHEDULE.
     */
    private EBMKExecuteTransferInput generateTransferInputForScheduleScheduled() {
        EBMKExecuteTransferInput input = new EBMKExecuteTransferInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setTransactionId(addonFundsTransferToSameBankAccountsManagerFragment.getTransactionId());
        input.setAmount(Double.parseDouble(otherAccTransferAmountCetv.getText()));
        input.setDebitAccountNumber(selectedProduct.getNumber());
        input.setCreditAccountNumber(otherAccTransferAccountCetv.getText().replace(" ", ""));

        if (StringUtils.isNotBlank(otherAccTransferEmailCetv.getText())) {
            input.setEmail(otherAccTransferEmailCetv.getText());
            input.setIsToNotify(true);
        }

        input.setCurrency(selectedProduct.getCurrency());
        input.setIsOwnAccountTransfer(false);
        input.setCustomerId(SessionInformation.getSingleton().getCustomerId());

        if (StringUtils.isNotBlank(otherAccTransferDescriptionCetv.getText())) {
            input.setMemo(otherAccTransferDescriptionCetv.getText());
        }

        input.setTransferDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(schedulingFormData.getStartDate())));
        input.setTransferType(TransferTypes.SCHEDULE.getValue());

        return input;
    }

    /**
     * Same fields as the immediate input, with no transfer date and type RECURRING. A schedule
     * detail built from the form's periodicity, dates and number of times is added.
     */
    private EBMKExecuteTransferInput generateTransferInputForScheduleRecurring() {
        EBMKExecuteTransferInput input = new EBMKExecuteTransferInput();
        ScheduleDetail scheduleDetail = null;
        input.setComponentTag(COMPONENT_TAG);
        input.setTransactionId(addonFundsTransferToSameBankAccountsManagerFragment.getTransactionId());
        input.setAmount(Double.parseDouble(otherAccTransferAmountCetv.getText()));
        input.setDebitAccountNumber(selectedProduct.getNumber());
        input.setCreditAccountNumber(otherAccTransferAccountCetv.getText().replace(" ", ""));

        if (StringUtils.isNotBlank(otherAccTransferEmailCetv.getText())) {
            input.setEmail(otherAccTransferEmailCetv.getText());
            input.setIsToNotify(true);
        }

        input.setCurrency(selectedProduct.getCurrency());
        input.setIsOwnAccountTransfer(false);
        input.setCustomerId(SessionInformation.getSingleton().getCustomerId());

        if (StringUtils.isNotBlank(otherAccTransferDescriptionCetv.getText())) {
            input.setMemo(otherAccTransferDescriptionCetv.getText());
        }

        input.setTransferType(TransferTypes.RECURRING.getValue());

        scheduleDetail = new ScheduleDetail();
        scheduleDetail.setScheduleType(periodicitiesList.get(schedulingFormData.getPeriodicityPosition()).getValue());
        scheduleDetail.setScheduleStartDate(GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getStartDate()));
        scheduleDetail.setScheduleEndDate(GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getEndDate()));
        scheduleDetail.setScheduleFrequency(schedulingFormData.getNumberOfTimes());
        scheduleDetail.setScheduleFrequencyDescription(periodicitiesList.get(schedulingFormData.getPeriodicityPosition()).getDescription());

        input.setScheduleDetail(scheduleDetail);

        return input;
    }

    @Override
    public void OnTransferFundsSimulationInterfaceSuccess(EBMKExecuteTransfer simulationResult) {

        // An empty id is used when no favourite is selected.
        String favId = "";
        if (selectedFavourite != null) {
            favId = selectedFavourite.getiD();
        }

        // The simulation's out parameters supply both the SMS token labels and the confirmation
        // details. The workflow object carries the amount as typed and the selected product's
        // currency, and nextPage runs only after it is stored.
        addonFundsTransferToSameBankAccountsManagerFragment.setLabelsForSmsToken(
                ConvertUtils.generateLabelsForSMS(simulationResult.getResult().getOutParametersColletion()));

        ArrayList<Object> itemsDetails = generateDetailsList(simulationResult);


        TransactionWorkflowObject workflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                addonFundsTransferToSameBankAccountsManagerFragment.getTransactionId(),
                otherAccTransferAmountCetv.getText().toString(),
                selectedProduct.getCurrency(),
                itemsDetails,
                favId,
                getString(R.string.funds_transfer_same_bank_accounts_page_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, addonFundsTransferToSameBankAccountsManagerFragment.getTransactionId(), false, false));


        addonFundsTransferToSameBankAccountsManagerFragment.setTransactionWorkflowObject(workflowObject);
        addonFundsTransferToSameBankAccountsManagerFragment.nextPage();
    }

    /**
     * Same steps as the execute simulation success, applied to the edit simulation response.
     */
    @Override
    public void OnEditTransferFundsSimulationInterfaceSuccess(EBMKEditTransfer simulationResult) {

        String favId = "";
        if (selectedFavourite != null) {
            favId = selectedFavourite.getiD();
        }

        addonFundsTransferToSameBankAccountsManagerFragment.setLabelsForSmsToken(
                ConvertUtils.generateLabelsForSMS(simulationResult.getResult().getOutParametersColletion()));

        ArrayList<Object> itemsDetails = generateDetailsList(simulationResult);


        TransactionWorkflowObject workflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                addonFundsTransferToSameBankAccountsManagerFragment.getTransactionId(),
                otherAccTransferAmountCetv.getText().toString(),
                selectedProduct.getCurrency(),
                itemsDetails,
                favId,
                getString(R.string.funds_transfer_same_bank_accounts_page_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, addonFundsTransferToSameBankAccountsManagerFragment.getTransactionId(), false, false));


        addonFundsTransferToSameBankAccountsManagerFragment.setTransactionWorkflowObject(workflowObject);
        addonFundsTransferToSameBankAccountsManagerFragment.nextPage();
    }

    /**
     * There is one overload per response type, and both build the confirmation list from the
     * out-parameter collection.
     */
    private ArrayList<Object> generateDetailsList(EBMKExecuteTransfer simulationResult) {
        return ConvertUtils.generateConfirmDetailsList(simulationResult.getResult().getOutParametersColletion());
    }

    private ArrayList<Object> generateDetailsList(EBMKEditTransfer simulationResult) {
        return ConvertUtils.generateConfirmDetailsList(simulationResult.getResult().getOutParametersColletion());
    }

    @Override
    public void OnTransferFundsSimulationInterfaceFail(boolean needCheckStatus, String err, ErrorObj error) {
        showDialogTopErrorMessage(err);
    }

    @Override
    public void OnEditTransferFundsSimulationInterfaceFail(boolean needCheckStatus, String err, ErrorObj error) {
        showDialogTopErrorMessage(err);
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {

        // With content available, both disclaimers are filled and the top container is shown,
        // while the bottom view's visibility is left as it was. Without content, both are hidden,
        // as on failure.
        if (UmbracoUtils.isUmbracoContentAvailable(responseContentGroup)) {
            addonFundsTransferToSameBankAccountsManagerFragment.setUmbracoGroupContent(responseContentGroup.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(addonFundsTransferToSameBankAccountsManagerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(addonFundsTransferToSameBankAccountsManagerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
            mTopDisclaimerll.setVisibility(View.VISIBLE);

        } else {

            mTopDisclaimerll.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onGetContentGroupFailed(String error, ErrorObj errorObject) {
        mTopDisclaimerll.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }


    @Override
    public void onGenericTablesSuccess(EBMKGetGenericTableItems ebmkGetGenericTableItems) {
        // Stores the periodicity table and builds the form only if the core date is already known;
        // otherwise onCoreDateSuccess builds it.
        periodicitiesList = ebmkGetGenericTableItems.getResult().getItems();
        if (receivedCoreTime != null) {
            formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isImmediate, isSchedule, isRecurring);
        }
    }

    @Override
    public void onGenericTablesFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    @Override
    public void onCoreDateSuccess(CoreDate coreDate) {
        // Joda's DateTime.parse expects an ISO 8601 string and throws on anything else, before the
        // form is built.
        receivedCoreTime = DateTime.parse(coreDate.getResult().getDate());

        if (periodicitiesList != null) {
            // Exceptions from building the form are logged and not rethrown here, unlike on the
            // generic-table path.
            try {
                formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isImmediate, isSchedule, isRecurring);
            } catch (Exception e) {
                Log.e("", e.getMessage());
            }
        }
    }

    @Override
    public void onCoreDateFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    /**
     * Only the edit-recurring transaction id counts as recurring; every other id is treated as a
     * scheduled transfer.
     */
    private boolean isRecurringScheduleTransfer(int transactionId) {
        return transactionId == TransactionIDs.EBMK_EDIT_TRANSFER_INTER_RECURRING;
    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> periodList) {
    }
}
