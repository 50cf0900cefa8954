/*
 * A filter dialog for eTransfer transaction history: it narrows the history by a date range, a
 * status and, for received transfers when the configuration enables it, a transfer method, a
 * beneficiary account and an account group. onCreate copies the filter state from the page
 * arguments into string and list fields, and constructView builds the pickers from those fields
 * and attaches listeners that write changes back into them. Apply validates the dates and the
 * beneficiary, packs the selections into GenericFilterResult objects and returns them through the
 * caller's callback. Clear resets the fields, notifies the callback and rebuilds the pickers.
 * Beneficiary accounts are requested from the presenter when the account-number transfer method is
 * chosen, and the view callbacks fill that picker.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.TransactionHistory;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory.InteracETransfersGetBeneficiaryAccountPresenter;
import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.InteracETransfersGetBeneficiaryAccountInput;
import com.obledor.android.addons.etransfers.response.etransfers.CollectionItem;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.InteracETransfersGetBeneficiaryAccountResponse;
import com.obledor.android.addons.etransfers.views.etransfers.transactionHistory.InteracETransfersGetBeneficiaryAccountView;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class ETransfersTransactionsHistoryFilterFragment extends BaseFragment implements InteracETransfersGetBeneficiaryAccountView {


    /**
     * Tags this screen's beneficiary-account requests; it comes from the Class object's hash, so
     * every instance in one process uses the same value.
     */
    protected final static Integer COMPONENT_TAG = ETransfersTransactionsHistoryFilterFragment.class.hashCode();
    private EbkPickerView pickerView;
    /**
     * Start and end are kept as server-format strings; the listeners set start to 00:00:00.000 and
     * end to 23:59:59.999 so that whole days are covered.
     */
    private String startDate = null;
    private String endDate = null;
    /**
     * Entity id of the saved transfer method; setupPickerTransferMethod turns it back into a
     * display label through convertIdToDescription.
     */
    private String transferMethodID = null;
    /**
     * Account number to preselect once the accounts arrive; it is cleared whenever a method other
     * than account number is chosen.
     */
    private String beneficiaryAccount = null;
    private String corporateGroupName = null;

    /**
     * Value of the status to preselect, compared against getValue of each status type in
     * setupPicker.
     */
    private String listStatusString = null;
    private boolean isReceive;
    private ArrayList<Integer> productStatus;
    private ETransfersTransactionsHistoryFilterInterface filterDialogInterface;
    /**
     * Picker item lists are built in the same order as their source lists, so picker index i
     * corresponds to source index i.
     */
    private ArrayList<PickerAdapterItem> statusListPicker = new ArrayList<>();
    private ArrayList<PickerAdapterItem> transferMethodPicker = new ArrayList<>();
    private List<EBMKFiterRequest> statusTypeList = new ArrayList<>();
    private CanadianEbkPickerView startDatePicker;
    private CanadianEbkPickerView endDatePicker;
    private EbkTopAlertView ebkTopAlertView;
    private List<GenericItem> transferMethodList = new ArrayList<>();
    private List<CollectionItem> customerProductsList = new ArrayList<>();
    private boolean isProductVisible = true;
    private EbkPickerView transferMethodPickerView;
    private SuperRelativeLayout rootView;
    private LinearLayout transferMethodSection;
    private CanadianEbkPickerView beneficiaryPickerAccount;
    /**
     * Entity id of the transfer method that needs a beneficiary account: choosing it loads the
     * accounts and shows the beneficiary picker.
     */
    private final String ACCOUNT_NUMBER_ID = "AN";
    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    public EbkPickerView accountGroupsPickerView;
    private Integer selectedCorporateGroupId;

    /**
     * Tags let the receiver of the results tell the filters apart; the date-range result carries
     * no tag.
     */
    private final String STATUS_TAG = "status";
    private final String TRANSFER_METHOD_TAG = "transferMethod";
    private final String BENEFICIARY_ACCOUNT_TAG = "beneficiaryAccount";
    private final String ACCOUNT_GROUP_TAG = "accountGroupName";
    /**
     * Read once in onCreateView; the account-group result is produced only for corporate-group
     * users.
     */
    private boolean isCorporateGroup;

    /**
     * Filled by the presenter binder, which is why the field is package-visible rather than
     * private.
     */
    @InjectPresenter
    InteracETransfersGetBeneficiaryAccountPresenter beneficiaryAccountPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be loaded here, before onCreateView, because constructView builds
        // every picker from the fields set by getArguments.
        getArguments((ETransfersTransactionsHistoryFilterPageArgs) pageArgs);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_layout_e_transfers_history_transaction_filter, container, false);
        rootView.hideLoadingView();
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();

        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.filter_generic_title));
        updateToolbarMenuForExistingFragment();

        // Assigns the picker fields that the button lambdas below read, so it has to run before
        // either button can be clicked.
        constructView();

        ((EbkButton) rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt)).setOnClickListener((v) -> {
            // Results are collected before validation, so they are built even when validation then
            // keeps the dialog open.
            ArrayList<GenericFilterResult> results = getDataFromFilter();
            // dateValidations returns true on an error, so the search runs only when the end day
            // is not before the start day.
            if (!dateValidations()) {
                // When the transfer-method section is shown, the beneficiary account is also
                // required for the account-number method; otherwise the results are sent straight
                // away.
                if (isReceive && Configurator.newInstance().showReceiveTransferMethodSection) {
                    if (validateAllFields()) {
                        filterDialogInterface.onSearchClicked(
                                results,
                                false);
                        closeBaseDialog();
                    }
                } else {
                    filterDialogInterface.onSearchClicked(
                            results,
                            false);
                    closeBaseDialog();
                }
            }
        });

        EbkButton clearBtn = rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        clearBtn.setVisibility(View.VISIBLE);
        clearBtn.setOnClickListener((v) -> {
            // Resets the fields first so that constructView rebuilds the pickers from the
            // defaults; the callback receives null results with the clear flag set to true.
            setDefaultValues();
            filterDialogInterface.onSearchClicked(null, true);
            constructView();
        });

        return rootView;
    }

    /**
     * Sends an empty input; the reply arrives in onGetBeneficiaryAccountSuccess or
     * onGetBeneficiaryAccountFailed.
     */
    private void callBeneficiaryAccounts() {
        InteracETransfersGetBeneficiaryAccountInput input = new InteracETransfersGetBeneficiaryAccountInput();
        beneficiaryAccountPresenter.buildRequestFromInput(COMPONENT_TAG, input);
    }

    /**
     * Restores the default filter: no status, and a range from today at 00:00 minus three months
     * through today at 23:59:59.999.
     */
    private void setDefaultValues() {
        // Emptied because setupPicker appends to this list; without this, a rebuild after clear
        // would add every status a second time.
        statusListPicker.clear();
        listStatusString = null;
        startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime()
                .withTime(0, 0, 0, 0)
                .minusMonths(3));
        endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime()
                .withTime(23, 59, 59, 999));
        pickerView.selectOption(-1);

        // beneficiaryPickerAccount is assigned only inside this same condition in constructView,
        // so its state is touched only on that path.
        if (isReceive && Configurator.newInstance().showReceiveTransferMethodSection) {
            transferMethodID = null;
            // Emptied for the same reason as the status list, since setupPickerTransferMethod
            // appends to it.
            transferMethodPicker.clear();
            if (accountGroupsPickerView.getVisibility() == View.VISIBLE) {
                accountGroupsPickerView.selectOption(0);
            }
            if (beneficiaryPickerAccount.getVisibility() == View.VISIBLE) {
                beneficiaryPickerAccount.hideError();
                beneficiaryPickerAccount.selectOption(-1);
                beneficiaryAccount = null;
            }
        }
    }

    /**
     * Runs on creation and again after clear: it looks up the views, reapplies the stored dates
     * and reattaches the listeners.
     */
    private void constructView() {

        //START DATE PICKER
        startDatePicker = rootView.findViewById(R.id.addon_filter_start_date_history_transactions_picker);
        // A picker gets a preset date only when the matching string exists; with null it keeps
        // whatever it shows by default.
        if (startDate != null)
            startDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(startDate).toDate());
        endDatePicker = rootView.findViewById(R.id.addon_filter_end_date_history_transactions_picker);

        //END DATE PICKER
        if (endDate != null)
            endDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(this.endDate).toDate());
        // Each change of the end date is stored as the last millisecond of the chosen day, so
        // transactions made later on that day stay in range.
        endDatePicker.setPickerLabelChangeListener(() -> {
            if (endDatePicker.getSelectedDate() != null)
                this.endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(endDatePicker.getSelectedDate())
                        .withTime(23, 59, 59, 999));
        });

        endDatePicker.setFragmentManager(getChildFragmentManager());
        endDatePicker.refreshUI();

        // Each change of the start date is stored as midnight of the chosen day.
        startDatePicker.setPickerLabelChangeListener(() -> {
            if (startDatePicker.getSelectedDate() != null)

                startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(startDatePicker.getSelectedDate())
                        .withTime(0, 0, 0, 0));
        });

        startDatePicker.setFragmentManager(getChildFragmentManager());
        startDatePicker.refreshUI();
        //STATUS PICKER
        pickerView = rootView.findViewById(R.id.history_transactions_history_transactions_picker);
        pickerView.setPickerFloatingLabelText(getResources().getString(R.string.etransfer_history_status_history));
        // Looked up on every path, because setDefaultValues and the transfer-method logic check
        // its visibility.
        accountGroupsPickerView = rootView.findViewById(R.id.corporateGroupsPicker);
        setupPicker();
        pickerView.setFragmentManager(getChildFragmentManager());
        pickerView.refreshUI();

        //TRANSFER METHOD PICKER
        if (isReceive && Configurator.newInstance().showReceiveTransferMethodSection) {
            transferMethodSection = rootView.findViewById(R.id.transferMethodSection);
            transferMethodSection.setVisibility(View.VISIBLE);
            transferMethodPickerView = rootView.findViewById(R.id.transfer_method_picker);
            beneficiaryPickerAccount = rootView.findViewById(R.id.beneficiary_picker);
            setupPickerTransferMethod();
        } else {
            transferMethodSection = rootView.findViewById(R.id.transferMethodSection);
            transferMethodSection.setVisibility(View.GONE);
        }
    }

    /**
     * Labels the status items with each status ID, which getSelectedStatusPosition later matches
     * to find the index; the preselected item is found by value. Example: if the second status
     * type's value equals listStatusString, item 1 is checked.
     */
    private void setupPicker() {

        for (EBMKFiterRequest statusType : statusTypeList) {
            statusListPicker.add(new PickerAdapterItem(statusType.getID()));
        }

        if (listStatusString != null) {
            for (int i = 0; i < statusTypeList.size(); i++) {
                if (statusTypeList.get(i).getValue().equals(listStatusString))
                    statusListPicker.get(i).isChecked = true;

            }
        }

        pickerView.setListItems(statusListPicker);
    }


    /**
     * Labels the items with each method's display text. The saved method is checked both by
     * comparing values and by matching its display through convertIdToDescription; the display
     * match also decides whether the beneficiary picker is shown and whether accounts are loaded.
     */
    private void setupPickerTransferMethod() {

        for (GenericItem transferMethod : transferMethodList) {
            transferMethodPicker.add(new PickerAdapterItem(transferMethod.getDisplay()));
        }

        if (transferMethodList != null) {
            for (int i = 0; i < transferMethodList.size(); i++) {
                if (transferMethodList.get(i).getValue().equals(transferMethodID))
                    transferMethodPicker.get(i).isChecked = true;
            }
        }
        if (transferMethodID != null) {
            for (int i = 0; i < transferMethodList.size(); i++) {
                if (transferMethodList.get(i).getDisplay().equals(convertIdToDescription(transferMethodID))) {
                    transferMethodPicker.get(i).isChecked = true;
                    if (ACCOUNT_NUMBER_ID.equals(transferMethodList.get(i).getEntityId())) {
                        callBeneficiaryAccounts();
                        beneficiaryPickerAccount.setVisibility(View.VISIBLE);
                    } else {
                        beneficiaryAccount = null;
                        beneficiaryPickerAccount.setVisibility(View.GONE);
                        beneficiaryPickerAccount.hideError();
                        if (accountGroupsPickerView.getVisibility() == View.VISIBLE) {
                            corporateGroupName = null;
                            accountGroupsPickerView.setVisibility(View.GONE);
                        }
                    }
                    // Only the first entry whose display matches is used.
                    break;
                }
            }
        }

        transferMethodPickerView.setListItems(transferMethodPicker);
        transferMethodPickerView.setFragmentManager(getChildFragmentManager());
        transferMethodPickerView.refreshUI();

        // With no saved method, the first option becomes the selection.
        if (transferMethodID == null) {
            transferMethodPickerView.selectOption(0);
        }

        // Every later change repeats the same show-or-hide decision. Leaving account number drops
        // the chosen beneficiary and hides the group picker along with its name.
        transferMethodPickerView.setPickerLabelChangeListener(() -> {
            if (getSelectedTransferMethodPosition() != null && ACCOUNT_NUMBER_ID.equals(transferMethodList.get(getSelectedTransferMethodPosition()).getEntityId())) {
                callBeneficiaryAccounts();
                beneficiaryPickerAccount.setVisibility(View.VISIBLE);
            } else {
                beneficiaryAccount = null;
                beneficiaryPickerAccount.setVisibility(View.GONE);
                beneficiaryPickerAccount.hideError();
                if (accountGroupsPickerView.getVisibility() == View.VISIBLE) {
                    corporateGroupName = null;
                    accountGroupsPickerView.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * The date range is always the first entry (either bound may be null); after it come status by
     * position, transfer method by entity id, and beneficiary and account group by position, each
     * only when a selection exists.
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {

        ArrayList<GenericFilterResult> results = new ArrayList<>();

        ArrayList<String> dateRange = new ArrayList<>();
        dateRange.add(startDate);
        dateRange.add(endDate);
        results.add(new GenericFilterResult(dateRange));
        if (getSelectedStatusPosition() != null) {
            results.add(new GenericFilterResult(pickerView.getSelectedItems(), getSelectedStatusPosition(), STATUS_TAG));
        }
        if (isReceive && Configurator.newInstance().showReceiveTransferMethodSection) {
            if (getSelectedTransferMethodPosition() != null) {
                results.add(new GenericFilterResult(transferMethodPickerView.getSelectedItems(), transferMethodList.get(getSelectedTransferMethodPosition()).getEntityId(), TRANSFER_METHOD_TAG));
            }
            // The beneficiary is reported only if its picker is visible, an account is selected
            // and the selected method is account number.
            if (beneficiaryPickerAccount.getVisibility() == View.VISIBLE && getSelectedBeneficiaryAccountPosition() != null && ACCOUNT_NUMBER_ID.equals(transferMethodList.get(getSelectedTransferMethodPosition()).getEntityId()))
                results.add(new GenericFilterResult(beneficiaryPickerAccount.getSelectedItems(), getSelectedBeneficiaryAccountPosition(), BENEFICIARY_ACCOUNT_TAG));
            // The account group also requires a corporate-group user.
            if (accountGroupsPickerView.getVisibility() == View.VISIBLE && getSelectedAccountGroupsPosition() != null && isCorporateGroup && ACCOUNT_NUMBER_ID.equals(transferMethodList.get(getSelectedTransferMethodPosition()).getEntityId()))
                results.add(new GenericFilterResult(accountGroupsPickerView.getSelectedItems(), getSelectedAccountGroupsPosition(), ACCOUNT_GROUP_TAG));
        }

        return results;
    }

    /**
     * Only the first selected item is considered; it returns null when nothing is selected or when
     * no status ID matches its description.
     */
    public Integer getSelectedStatusPosition() {
        if (pickerView.getSelectedItems() != null && !pickerView.getSelectedItems().isEmpty()) {
            for (int i = 0; i < statusTypeList.size(); i++) {
                if (pickerView.getSelectedItems().get(0).description.equals(statusTypeList.get(i).getID()))
                    return i;
            }
        }
        return null;
    }

    /**
     * Compares the pickers' dates, not the stored strings, with the time cleared, so the same day
     * for start and end passes. Example: start on the 10th and end on the 9th gives
     * endDate.before(startDate) true, so the alert is shown and true is returned. The check is
     * skipped when either string is null.
     */
    private Boolean dateValidations() {
        Boolean isToInsertError = false;
        if (startDate != null && endDate != null) {
            Date startDate = getZeroTimeDate(startDatePicker.getSelectedDate());
            Date endDate = getZeroTimeDate(endDatePicker.getSelectedDate());
            if (endDate.before(startDate)) {
                isToInsertError = true;
            }
            if (isToInsertError) {
                // An alert that is already showing is dismissed first, so repeated clicks do not
                // stack alerts.
                if (ebkTopAlertView != null)
                    ebkTopAlertView.dismiss();
                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(), new EbkTopAlertTextObject(getResources().getString(R.string.filter_start_date_bigger_than_end_date_error)));
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
            }
        }
        return isToInsertError;
    }

    /**
     * Fails only when the account-number method is selected without a beneficiary; it then marks
     * the beneficiary picker with an error.
     */
    private boolean validateAllFields() {
        boolean allFieldsValidated = true;

        if ((getSelectedTransferMethodPosition() != null && ACCOUNT_NUMBER_ID.equals(transferMethodList.get(getSelectedTransferMethodPosition()).getEntityId())) && getSelectedBeneficiaryAccountPosition() == null) {
            beneficiaryPickerAccount.showError();
            allFieldsValidated = false;
        }

        return allFieldsValidated;
    }

    /**
     * Keeps the calendar day in the default time zone and sets the time to midnight. For example,
     * 14:35:20.500 becomes 00:00:00.000 of the same day.
     */
    private static Date getZeroTimeDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }


    /**
     * Copies the full filter state and the callback from the page arguments; the date strings are
     * used as given, without normalising their time.
     */
    private void getArguments(ETransfersTransactionsHistoryFilterPageArgs args) {
        filterDialogInterface = args.getPendingTransactionsDateFilterInterface();
        startDate = args.getStartDate();
        endDate = args.getEndDate();
        statusTypeList = args.getStatusType();
        listStatusString = args.getStatus();
        isReceive = args.isReceive();
        transferMethodID = args.getTransferMethod();
        beneficiaryAccount = args.getBeneficiaryAccount();
        corporateGroupName = args.getAccountGroupCorporateName();
        transferMethodList = args.getTransferMethodList();
    }

    @Override
    public void onGetBeneficiaryAccountSuccess(InteracETransfersGetBeneficiaryAccountResponse collection) {
        // Replaces the stored list, which getSelectedBeneficiaryAccountPosition uses to map the
        // selection back to an index.
        customerProductsList = collection.getResult().getCollection();
        ArrayList<PickerAdapterItem> accountList = new ArrayList<>();
        // With a null collection the picker receives an empty list.
        if (customerProductsList != null) {
            for (int i = 0; i < customerProductsList.size(); i++) {
                accountList.add(new PickerAdapterItem(customerProductsList.get(i).getAccountNumber()));
            }

            // The saved account is preselected only while the picker is shown, and only the first
            // matching number is checked.
            if (beneficiaryAccount != null && beneficiaryPickerAccount.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < customerProductsList.size(); i++) {
                    if (customerProductsList.get(i).getAccountNumber().equals(beneficiaryAccount)) {
                        accountList.get(i).isChecked = true;
                        break;
                    }
                }
            }
        }

        beneficiaryPickerAccount.setListItems(accountList);
        beneficiaryPickerAccount.refreshUI();

    }

    @Override
    public void onGetBeneficiaryAccountFailed(String message, ErrorObj error) {
        // Only the message is shown; the picker keeps its current items.
        showDialogTopErrorMessage(message);
    }

    /**
     * Matches the first selected item's label against each method's display and returns the first
     * index that matches, or null.
     */
    public Integer getSelectedTransferMethodPosition() {
        if (transferMethodPickerView.getSelectedItems() != null && !transferMethodPickerView.getSelectedItems().isEmpty()) {
            for (int i = 0; i < transferMethodList.size(); i++) {
                if (transferMethodPickerView.getSelectedItems().get(0).description.equals(transferMethodList.get(i).getDisplay()))
                    return i;
            }
        }
        return null;
    }

    /**
     * The index is valid only against the list from the most recent successful response.
     */
    public Integer getSelectedBeneficiaryAccountPosition() {
        if (beneficiaryPickerAccount.getSelectedItems() != null && !beneficiaryPickerAccount.getSelectedItems().isEmpty()) {
            for (int i = 0; i < customerProductsList.size(); i++) {
                if (beneficiaryPickerAccount.getSelectedItems().get(0).description.equals(customerProductsList.get(i).getAccountNumber()))
                    return i;
            }
        }
        return null;
    }

    /**
     * Nothing in this class adds to corporateCustomGroupsList, so with that list empty the loop
     * finds no match and null is returned.
     */
    public Integer getSelectedAccountGroupsPosition() {
        if (accountGroupsPickerView.getSelectedItems() != null && !accountGroupsPickerView.getSelectedItems().isEmpty()) {
            for (int i = 0; i < corporateCustomGroupsList.size(); i++) {
                if (accountGroupsPickerView.getSelectedItems().get(0).description.equals(corporateCustomGroupsList.get(i).getName()))
                    return i;
            }
        }
        return null;
    }

    /**
     * Returns the display of the last entry whose entity id equals id, or the initial default when
     * none matches.
     */
    public String convertIdToDescription(String id) {
        String display = "";
        for (int i = 0; i < transferMethodList.size(); i++) {
            if (transferMethodList.get(i).getEntityId().equals(id))
                display = transferMethodList.get(i).getDisplay();
        }
        return display;
    }

    /**
     * Implemented by the caller and passed in through the page arguments. Apply calls it with a
     * results list and false; clear calls it with null and true.
     */
    public interface ETransfersTransactionsHistoryFilterInterface extends Serializable {
        void onSearchClicked(ArrayList<GenericFilterResult> results, boolean isClearBtnClicked);
    }

    /**
     * Holds one filter entry in one of three shapes: a date range with only a result, a result
     * with a list position and tag, or a result with an entity id and tag. The id has no accessor
     * and is reachable only within the package. As a non-static inner class, each instance holds a
     * reference to the fragment.
     */
    public class GenericFilterResult {
        private Object result;
        int position;
        String id;
        String tag;

        public GenericFilterResult(Object result, int position, String tag) {
            this.result = result;
            this.position = position;
            this.tag = tag;
        }

        public GenericFilterResult(Object result, String id, String tag) {
            this.result = result;
            this.id = id;
            this.tag = tag;
        }

        public GenericFilterResult(Object result) {
            this.result = result;
        }

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

}
