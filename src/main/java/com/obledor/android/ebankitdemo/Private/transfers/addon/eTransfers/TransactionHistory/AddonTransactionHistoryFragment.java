/*
 * Shows the Interac e-Transfer history screen inside a parent
 * ETransfersTransactionHistoryManagerFragment, with three tabs (sent, received, requested). Each
 * tab swaps a fresh ETransfersTransactionHistoryFragment list into a shared content frame. Most
 * shared state lives on the manager: the current operation, filter dialog args, status types,
 * history items and the profile flags, and this fragment reads and writes it throughout. onCreate
 * binds to the manager and sets a three-month date window. onCreateView requests CMS disclaimers
 * and a logo, then either fetches the Interac profile or, for corporate group users, shows an
 * entity picker whose selection triggers that fetch. The search button opens a filter dialog, and
 * onSearchClicked turns its results into filter requests that the active list fragment sends to
 * the history service.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.TransactionHistory;

import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersGetHistoryInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.controller.TabFragmentControllerPhone;
import com.obledor.android.ebankitdemo.interfaces.tabFragment.OnTabSelectedListener;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class AddonTransactionHistoryFragment extends BaseFragment implements OnTabSelectedListener,
        ETransfersTransactionsHistoryFilterFragment.ETransfersTransactionsHistoryFilterInterface,
        ContentView,
        ETransfersTransactionHistoryManagerFragment.OnGetEtransfersContactsInterface,
        EntityInterface {
    /**
     * Bundle key read in onCreate to pick the first tab to load.
     */
    private static final String CONTAINER_TYPE = "CONTAINER_TYPE";
    /**
     * The class hash code serves as the component tag on every content, profile and history
     * request built here.
     */
    protected static final Integer COMPONENT_TAG = AddonTransactionHistoryFragment.class.hashCode();
    EBMKInteracETransfersGetHistoryInput input;
    TabFragmentControllerPhone tabFragment;
    /**
     * Tab positions; they match the order in which formatTabController adds the tabs.
     */
    protected static final int SEND_MONEY_TAG = 0;
    protected static final int RECEIVED_MONEY_TAG = 1;
    protected static final int REQUEST_MONEY_TAG = 2;
    /**
     * Operation codes for the manager. They equal the tab tags, so a tab index maps one-to-one to
     * an operation.
     */
    protected static final int SEND_MONEY_OPERATION = 0;
    protected static final int RECEIVED_MONEY_OPERATION = 1;
    protected static final int REQUEST_MONEY_OPERATION = 2;
    /**
     * The tab currently shown; it decides which list fragment gets search results and profile
     * errors.
     */
    protected int containerType;
    /**
     * The tab whose list was last loaded; onTabSelected does nothing more when the tapped tab
     * equals it.
     */
    protected int selectedContainerIndex = 0;
    /**
     * Filter values kept between searches; createPickerArgs(true) hands them back to the filter
     * dialog.
     */
    private String status = null;
    private String transferMethod = null;
    private String beneficiaryAccount = null;
    /**
     * Sent as strings "20" and "1" with every search; nothing here changes them.
     */
    private int pageSize = 20;
    private int pageIndex = 1;
    private ETransfersTransactionHistoryFragment sendMoneyFragment;
    private ETransfersTransactionHistoryFragment receivedMoneyFragment;
    private ETransfersTransactionHistoryFragment requestFragment;
    /**
     * Status options from the manager; returnIdAndValue indexes it by the picker position of a
     * status result.
     */
    private List<EBMKFiterRequest> statusType = new ArrayList<>();
    private List<GenericItem> transferMethodList = new ArrayList<>();
    private ETransfersTransactionHistoryManagerFragment managerFragment;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    /**
     * Filled through the presenter binder's providePresenter and bind.
     */
    @InjectPresenter
    ContentPresenter contentPresenter;
    private EntityFragment entityFragment;
    private boolean isCorporateGroup;
    /**
     * Keys for the service filter request, stored in idValueForPickers.
     */
    private final String STATUS_TAG_SERVICE = "Status";
    private final String TRANSFER_METHOD_TAG_SERVICE = "TransferMethod";
    private final String ACCOUNT_NUMBER_TAG_SERVICE = "AccountNumber";
    /**
     * Tags carried by filter results from the dialog; returnIdAndValue compares against them.
     */
    private final String STATUS_TAG = "status";
    private final String TRANSFER_METHOD_TAG = "transferMethod";
    private final String BENEFICIARY_ACCOUNT_TAG = "beneficiaryAccount";
    private final String ACCOUNT_GROUP_TAG = "accountGroupName";
    private String accountGroupName;

    /**
     * Search date window, reset to the default three months in several places.
     */
    public DateTime startDateTime;
    public DateTime endDateTime;
    /**
     * Maps a service filter key to the chosen value. onSearchClicked clears and refills it only
     * when the first result is non-null.
     */
    private HashMap<String, String> idValueForPickers = new HashMap<>();

    public AddonTransactionHistoryFragment() {

    }


    @Override
    public void onTabSelected(int index) {
        containerType = index;
        if (index == SEND_MONEY_TAG && selectedContainerIndex != SEND_MONEY_TAG) {
            if (managerFragment.isNotHaveInteracProfile()) {
                rootView.findViewById(R.id.transactions_history_tab_fragment_fl).setVisibility(View.GONE);
                sendMoneyFragment.showStateErrorProfile();
            } else if (managerFragment.isInteracFail()) {
                rootView.findViewById(R.id.transactions_history_tab_fragment_fl).setVisibility(View.GONE);
                sendMoneyFragment.showGenericError();
            } else {
                // Clears the manager's first-call flag before switching to another tab.
                managerFragment.setFirstCall(false);
                // The operation must be set before createPickerArgs, which reads it to decide
                // isReceivedOperation.
                managerFragment.setOperation(SEND_MONEY_OPERATION);
                sendMoneyFragment = new ETransfersTransactionHistoryFragment();
                // Resets status, dates and dialog args to defaults for the new tab.
                createPickerArgs(false);
                // Uses the parent's fragment manager, while tabs and the entity picker go through
                // the child manager.
                getParentFragmentManager().beginTransaction().replace(R.id.transactions_history_content_frame_fl, sendMoneyFragment).commit();
                selectedContainerIndex = SEND_MONEY_TAG;
                // Clears transfer method and beneficiary account; this branch and the request
                // branch call it, the received branch does not.
                resetFilter();
            }
        } else if (index == RECEIVED_MONEY_TAG && selectedContainerIndex != RECEIVED_MONEY_TAG) {
            if (managerFragment.isNotHaveInteracProfile()) {
                rootView.findViewById(R.id.transactions_history_tab_fragment_fl).setVisibility(View.GONE);
                receivedMoneyFragment.showStateErrorProfile();
            } else if (managerFragment.isInteracFail()) {
                rootView.findViewById(R.id.transactions_history_tab_fragment_fl).setVisibility(View.GONE);
                receivedMoneyFragment.showGenericError();
            } else {
                managerFragment.setFirstCall(false);
                managerFragment.setOperation(RECEIVED_MONEY_OPERATION);
                receivedMoneyFragment = new ETransfersTransactionHistoryFragment();
                createPickerArgs(false);
                getParentFragmentManager().beginTransaction().replace(R.id.transactions_history_content_frame_fl, receivedMoneyFragment).commit();
                selectedContainerIndex = RECEIVED_MONEY_TAG;
            }
        } else if (index == REQUEST_MONEY_TAG && selectedContainerIndex != REQUEST_MONEY_TAG) {
            if (managerFragment.isNotHaveInteracProfile()) {
                rootView.findViewById(R.id.transactions_history_tab_fragment_fl).setVisibility(View.GONE);
                requestFragment.showStateErrorProfile();
            } else if (managerFragment.isInteracFail()) {
                rootView.findViewById(R.id.transactions_history_tab_fragment_fl).setVisibility(View.GONE);
                requestFragment.showGenericError();
            } else {
                managerFragment.setFirstCall(false);
                managerFragment.setOperation(REQUEST_MONEY_OPERATION);
                requestFragment = new ETransfersTransactionHistoryFragment();
                createPickerArgs(false);
                getParentFragmentManager().beginTransaction().replace(R.id.transactions_history_content_frame_fl, requestFragment).commit();
                selectedContainerIndex = REQUEST_MONEY_TAG;
                resetFilter();

            }
        }
    }

    /**
     * Status and dates are left alone here; createPickerArgs(false) and resetToDefaultDate reset
     * those.
     */
    public void resetFilter() {
        transferMethod = null;
        beneficiaryAccount = null;
        managerFragment.setBeneficiaryAccount(null);
    }


    @Override
    public void onResume() {
        // Re-applies the search menu, title and back handler on the manager's toolbar each time
        // this page resumes.
        super.onResume();
        List<Integer> menuList = new ArrayList<>();
        menuList.add(R.id.action_search);
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuList);
        managerFragment.updateToolbarMenuForExistingFragment();
        managerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_history));
        // SafeClickListener wraps the back icon handler, which returns to the navigation root.
        managerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(v -> {
            navigateToRoot();
        }));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be the history manager fragment; any other parent type makes this cast
        // throw.
        managerFragment = (ETransfersTransactionHistoryManagerFragment) getParentFragment();
        if (managerFragment != null) {
            managerFragment.setBaseView(this);
            List<Integer> menuList = new ArrayList<>();
            menuList.add(R.id.action_search);
            managerFragment.setSearchClickListner(() -> handleSearchSelect());
            managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuList);
            managerFragment.updateToolbarMenuForExistingFragment();
            // Default window: midnight three months back through the last millisecond of today.
            // For example, opening at 14:30 on day D gives D minus three months at 00:00:00.000 to
            // D at 23:59:59.999.
            startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(3);
            endDateTime = new DateTime().withTime(23, 59, 59, 999);
        }
        if (managerFragment.getContainerType() != null) {
            // The manager's stored container type restores the last chosen tab.
            selectedContainerIndex = managerFragment.getContainerType();
        }
        // Container type from the arguments if given, else the selected tab
        if (getArguments() != null && getArguments().containsKey(CONTAINER_TYPE)) {
            containerType = getArguments().getInt(CONTAINER_TYPE, RECEIVED_MONEY_TAG);
        } else {
            containerType = selectedContainerIndex;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView is the inherited base fragment field, replaced here by the inflated layout.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_layout_transactions_history, container, false);
        // Corporate group users pick an entity first, so their profile fetch waits for
        // pickerChanged.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        mTopDisclaimer = (TextView) rootView.findViewById(R.id.transaction_history_top_disclaimer_Tv);
        mBottomDisclaimer = (TextView) rootView.findViewById(R.id.transactions_history_disclaimer_bottom_Tv);
        // Sends three content requests; each reply arrives separately at onGetContentSuccess or
        // onGetContentFailed.
        callUmbracoContent();
        if (!isCorporateGroup) {
            // Replies arrive at OnGetProfileInterfaceSuccess or OnGetProfileInterfaceFail on this
            // fragment.
            managerFragment.getInteracProfile(COMPONENT_TAG, this, null);
        } else {
            initiateEntityComponent();
        }
        // Hides the loading view at once, without waiting for the requests started above.
        rootView.hideLoadingView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the tabs with selectedContainerIndex, then updateContent loads the list for
        // containerType and records it as selected.
        formatTabController();
        updateContent();
    }

    private void formatTabController() {
        // One tab item per operation type
        ArrayList<TabFragmentControllerPhone.TabFragmentItem> tabFragmentItems = new ArrayList<>();
        tabFragmentItems.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.etransfer_history_sent_money_tab));
        tabFragmentItems.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.etransfer_history_recieved_money_tab));
        tabFragmentItems.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.etransfer_history_requested_money_tab));
        // instatiate the TabFragmentController
        tabFragment = TabFragmentControllerPhone.newInstance(tabFragmentItems, this, false, selectedContainerIndex);
        tabFragment.setSelectedView(selectedContainerIndex);

        // add fragments to the TabFragmentController
        getChildFragmentManager().beginTransaction().replace(R.id.transactions_history_tab_fragment_fl, tabFragment).commit();
    }

    /**
     * Loads the list for containerType without the profile-flag checks, first-call flag or
     * resetFilter used by onTabSelected. setOperation again comes before createPickerArgs because
     * the args read the operation.
     */
    public void updateContent() {
        if (containerType == SEND_MONEY_TAG) {
            managerFragment.setOperation(SEND_MONEY_OPERATION);
            sendMoneyFragment = new ETransfersTransactionHistoryFragment();
            selectedContainerIndex = SEND_MONEY_TAG;
            createPickerArgs(false);
            getParentFragmentManager().beginTransaction().replace(R.id.transactions_history_content_frame_fl, sendMoneyFragment).commit();
        } else if (containerType == REQUEST_MONEY_TAG) {
            managerFragment.setOperation(REQUEST_MONEY_OPERATION);
            requestFragment = new ETransfersTransactionHistoryFragment();
            createPickerArgs(false);
            getParentFragmentManager().beginTransaction().replace(R.id.transactions_history_content_frame_fl, requestFragment).commit();
            selectedContainerIndex = REQUEST_MONEY_TAG;
        } else if (containerType == RECEIVED_MONEY_TAG) {
            managerFragment.setOperation(RECEIVED_MONEY_OPERATION);
            receivedMoneyFragment = new ETransfersTransactionHistoryFragment();
            createPickerArgs(false);
            getParentFragmentManager().beginTransaction().replace(R.id.transactions_history_content_frame_fl, receivedMoneyFragment).commit();
            selectedContainerIndex = RECEIVED_MONEY_TAG;
        }
    }


    @Override
    protected void handleSearchSelect() {
        // The assignment keeps the manager's status list in statusType. Without one, the dialog
        // args are reset to defaults; with one, the current filters are kept.
        if ((statusType = managerFragment.getStatusType()) == null) {
            createPickerArgs(false);
        } else {
            createPickerArgs(true);
        }
        // The args hold this fragment as their first argument, and the dialog's results return
        // through onSearchClicked.
        showDialogFragment(ApplicationPageTag.ADDON_E_TRANSFERS_TRANSACTION_HISTORY_FILTER_MAIN_TAG, managerFragment.getArgs(), ETransfersTransactionsHistoryFilterPageArgs.class);
    }

    /**
     * true keeps the current filter values. false resets status and dates and passes nulls. The
     * reset window here ends at 23:59:59.999 today, as in onCreate and resetToDefaultDate. Dates
     * are sent as server strings.
     */
    public void createPickerArgs(boolean isAnswerNull) {
        // True only for the received operation; sent and request both give false.
        boolean isReceivedOperation;
        if (managerFragment.getOperation() == RECEIVED_MONEY_OPERATION) {
            isReceivedOperation = true;
        } else {
            isReceivedOperation = false;
        }
        if (isAnswerNull) {
            // Keep branch: passes the status list, the stored dates as server strings, and the
            // chosen status, method, account and group, plus the manager's transfer method list.
            managerFragment.setArgs(new ETransfersTransactionsHistoryFilterPageArgs(this, statusType, GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime), status, isReceivedOperation, managerFragment.getTransferMethod(), transferMethod, beneficiaryAccount, accountGroupName));
        } else {
            // Reset branch: changes this fragment's status and dates, but leaves transferMethod
            // and beneficiaryAccount as they are (resetFilter clears those).
            status = null;
            startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(3);
            endDateTime = new DateTime().withTime(23, 59, 59, 999);
            managerFragment.setArgs(new ETransfersTransactionsHistoryFilterPageArgs(this, null, GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime), null, isReceivedOperation, managerFragment.getTransferMethod(), null, null, null));
        }
    }


    @Override
    public void onSearchClicked(ArrayList<ETransfersTransactionsHistoryFilterFragment.GenericFilterResult> result, boolean resetOnly) {
        // A null result list clears status.
        if (result == null) {
            status = null;
        }
        List<EBMKFiterRequest> item = new ArrayList<>();
        // A reset-only call sends no search; on the received tab it only clears the beneficiary
        // account and refreshes that tab's message.
        if (!resetOnly) {
            if (managerFragment.getHistoryItems() != null && !managerFragment.getHistoryItems().isEmpty()) {
                // Existing rows and adapter items are removed so the new search does not add to
                // old results.
                managerFragment.getHistoryItems().clear();
                managerFragment.getAdapter().clear();
            }
            managerFragment.setSearch(true);

            // The first result holds the start and end dates
            ArrayList answer = (ArrayList) result.get(0).getResult();
            if (result.get(0).getResult() != null) {
                idValueForPickers.clear();
                // Entry 0 holds the dates and entries 1..n-1 hold picker choices. For example,
                // three results [dates, status, transferMethod] set both dates and fill the Status
                // and TransferMethod keys. The default case, such as a single result, clears the
                // status, history and status string and sets only the dates. Results past the
                // fourth are ignored.
                switch (result.size()) {
                    case 2:
                        startDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(answer.get(0)));
                        endDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(answer.get(1)));
                        returnIdAndValue(result, 1);
                        break;
                    case 3:
                        startDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(answer.get(0)));
                        endDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(answer.get(1)));
                        returnIdAndValue(result, 1);
                        returnIdAndValue(result, 2);
                        break;
                    case 4:
                        startDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(answer.get(0)));
                        endDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(answer.get(1)));
                        returnIdAndValue(result, 1);
                        returnIdAndValue(result, 2);
                        returnIdAndValue(result, 3);
                        break;

                    default:
                        managerFragment.setHistoryItems(null);
                        status = null;
                        managerFragment.setStatusTypeStr(null);
                        startDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(answer.get(0)));
                        endDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(answer.get(1)));
                }
            }

            // Picker filters come first, in HashMap order; if entry 0 was null the map still holds
            // the previous choices.
            for (String key : idValueForPickers.keySet()) {
                item.add(new EBMKFiterRequest(key, idValueForPickers.get(key)));
            }
            managerFragment.setHistoryItems(null);

            // The date, page size and page index filters are always added. For example, a pageSize
            // of 20 and pageIndex of 1 become "20" and "1".
            item.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
            item.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
            item.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
            item.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
            // The entity id filter is added only for corporate users whose picker returns an id.
            if (isCorporateGroup)
                if (entityFragment.returnedIdForPositionSelected() != null) {
                    item.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), entityFragment.returnedIdForPositionSelected()));
                }
            // The request also carries the manager's transaction id.
            input = new EBMKInteracETransfersGetHistoryInput(COMPONENT_TAG, null, item, managerFragment.getTransactionId(), null);

            // Rebuilds the dialog args from the values just applied, so reopening the dialog shows
            // them.
            createPickerArgs(true);
            // Sends the request through the active tab's list fragment; any containerType other
            // than sent or received goes to the request tab.
            if (containerType == SEND_MONEY_TAG) {
                sendMoneyFragment.callService(input);
            } else if (containerType == RECEIVED_MONEY_TAG) {
                receivedMoneyFragment.updateMessageReceiveMoney();
                receivedMoneyFragment.callService(input);
            } else {
                requestFragment.callService(input);
            }
        } else {
            if (containerType == RECEIVED_MONEY_TAG) {
                managerFragment.setBeneficiaryAccount(null);
                receivedMoneyFragment.updateMessageReceiveMoney();
            }
        }
    }

    /**
     * Turns the result at index i into filter fields and a map entry, chosen by the result's tag;
     * tags that match none of the four are ignored.
     */
    private void returnIdAndValue(ArrayList<ETransfersTransactionsHistoryFilterFragment.GenericFilterResult> result, int i) {
        ArrayList answer = (ArrayList) result.get(i).getResult();
        // statusType.get runs only for the status tag, so only status positions index statusType.
        if (result.get(i).tag.equals(STATUS_TAG) && statusType != null && statusType.get(result.get(i).position) != null) {
            // The status value is stored in three places: the local field, the manager's status
            // string and the Status filter key.
            status = statusType.get(result.get(i).position).getValue();
            managerFragment.setStatusTypeStr(statusType.get(result.get(i).position).getValue());
            idValueForPickers.put(STATUS_TAG_SERVICE, statusType.get(result.get(i).position).getValue());
        } else if (result.get(i).tag.equals(TRANSFER_METHOD_TAG)) {
            // The method comes from the result id, and choosing a method clears the manager's
            // beneficiary account.
            transferMethod = result.get(i).id;
            managerFragment.setBeneficiaryAccount(null);
            idValueForPickers.put(TRANSFER_METHOD_TAG_SERVICE, transferMethod);
        } else if (result.get(i).tag.equals(BENEFICIARY_ACCOUNT_TAG)) {
            // The first selected picker item is used, and its description becomes the account
            // number.
            PickerAdapterItem obj = (PickerAdapterItem) answer.get(0);
            beneficiaryAccount = obj.description;
            managerFragment.setBeneficiaryAccount(beneficiaryAccount);
            idValueForPickers.put(ACCOUNT_NUMBER_TAG_SERVICE, beneficiaryAccount);
        } else if (result.get(i).tag.equals(ACCOUNT_GROUP_TAG)) {
            PickerAdapterItem obj = (PickerAdapterItem) answer.get(0);
            // The group name stays only in this field and goes to the dialog args, not to the
            // service filters.
            accountGroupName = obj.description;
        }
    }

    private void callUmbracoContent() {
        // Requests the top disclaimer, the bottom disclaimer and the logo. onGetContentSuccess
        // tells the replies apart by comparing contentId with these same position names.
        ContentInput mInput = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.TRANSACTIONHISTORYDISCLAIMER.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.TRANSACTIONHISTORYDISCLAIMER.toString());
        contentPresenter.getContent(mInput);
        mInput = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(mInput);
        mInput = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString());
        contentPresenter.getContent(mInput);
    }

    @Override
    public void onGetContentSuccess(ResponseContent content) {
        if (content != null && content.getResult() != null) {

            // Only a logo reply with an image URL sets the large logo on the toolbar; every other
            // reply, including both disclaimers, applies the default Interac toolbar.
            if (content.getResult().getContentImage() != null && content.getResult().getContentImage().getUrl() != null && content.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString())) {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(managerFragment, content.getResult().getContentImage().getUrl().getLarge());

            } else {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(managerFragment, null);
            }

            if (content.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.TRANSACTIONHISTORYDISCLAIMER.toString())) {
                // An empty description hides the disclaimer instead of showing blank text.
                if (!content.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(content.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);

                } else {
                    mTopDisclaimer.setVisibility(View.GONE);
                }
            }

            if (content.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                if (!content.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(content.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    // The bottom disclaimer reply is also stored on the manager.
                    managerFragment.setUmbracoContent(content);

                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }

        } else {
            // A reply without a result hides both disclaimers.
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(managerFragment, null);
        }
    }

    @Override
    public void onGetContentFailed(String errorMessage, ErrorObj errorCode) {
        // Any failed content request hides both disclaimers and restores the default toolbar.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(managerFragment, null);
    }


    private void showErrorProfile() {
        // Hides the whole send-money layout and shows the profile warning state view.
        rootView.findViewById(R.id.send_money_main).setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getEtransfersWarningProfile());
    }


    @Override
    public void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile result) {
        // Three outcomes: no profile item shows the warning; a profile flagged as absent either
        // marks the corporate tab or leaves the page; an existing profile loads the corporate tab.
        // For a non-corporate user with a profile, nothing is done here.
        if (result.getResult().getProfileItem() == null) {
            showErrorProfile();
        } else if (!result.getResult().getProfileItem().getHasProfile()) {
            if (isCorporateGroup) {
                if (containerType == SEND_MONEY_TAG) {
                    rootView.findViewById(R.id.transactions_history_tab_fragment_fl).setVisibility(View.GONE);
                    sendMoneyFragment.showStateErrorProfile();
                } else if (containerType == RECEIVED_MONEY_TAG) {
                    rootView.findViewById(R.id.transactions_history_tab_fragment_fl).setVisibility(View.GONE);
                    receivedMoneyFragment.showStateErrorProfile();
                } else {
                    rootView.findViewById(R.id.transactions_history_tab_fragment_fl).setVisibility(View.GONE);
                    requestFragment.showStateErrorProfile();
                }
                // onTabSelected reads this flag, so later tab switches keep showing the profile
                // error.
                managerFragment.setNotHaveInteracProfile(true);
            } else {
                // A non-corporate user without a profile is sent to the Interac profile page, with
                // this history page's tag as the second argument.
                goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, ApplicationPageTag.ADDON_E_TRANSFERS_TRANSACTION_HISTORY_MAIN_TAG, ApplicationPageTag.class);
            }
        } else {
            if (isCorporateGroup) {
                rootView.findViewById(R.id.transactions_history_tab_fragment_fl).setVisibility(View.VISIBLE);
                if (containerType == RECEIVED_MONEY_TAG) {
                    // The received tab loads its table content first, while the other tabs start
                    // from their input filters.
                    receivedMoneyFragment.callGenericTableContent();
                } else if (containerType == SEND_MONEY_TAG) {
                    sendMoneyFragment.inputFilters();
                } else if (containerType == REQUEST_MONEY_TAG) {
                    requestFragment.inputFilters();
                }
                // Clearing both flags lets onTabSelected load lists again.
                managerFragment.setNotHaveInteracProfile(false);
                managerFragment.setInteracFail(false);
            }
        }
    }


    @Override
    public void OnGetProfileInterfaceFail(String errorMessage, ErrorObj errorCode) {
        // Corporate users keep the page and see a generic error on the active tab, with the flag
        // set for later tab switches. Other users get the full-page profile warning.
        if (isCorporateGroup) {
            managerFragment.setInteracFail(true);
            if (containerType == SEND_MONEY_TAG) {
                sendMoneyFragment.showGenericError();
                rootView.findViewById(R.id.transactions_history_tab_fragment_fl).setVisibility(View.GONE);
            } else if (containerType == REQUEST_MONEY_TAG) {
                requestFragment.showGenericError();
                rootView.findViewById(R.id.transactions_history_tab_fragment_fl).setVisibility(View.GONE);
            } else {
                receivedMoneyFragment.showGenericError();
                rootView.findViewById(R.id.transactions_history_tab_fragment_fl).setVisibility(View.GONE);
            }
        } else {
            showErrorProfile();
        }

    }


    /**
     * Returns the field itself, so changes made by callers appear in the next search.
     */
    public HashMap<String, String> getIdValueForPickers() {
        return idValueForPickers;
    }

    /**
     * onSearchClicked clears and refills whichever map is set here.
     */
    public void setIdValueForPickers(HashMap<String, String> idValueForPickers) {
        this.idValueForPickers = idValueForPickers;
    }


    private void initiateEntityComponent() {
        // This fragment is the picker's EntityInterface, so a selection calls pickerChanged and a
        // failure calls entityServiceFailed.
        entityFragment = EntityFragment.newInstance(getString(R.string.etransfer_history_entity_message), true, this, null, false);
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout, entityFragment).commit();
    }

    @Override
    public void pickerChanged() {
        // A new entity starts from the default dates with no status, and on the received tab with
        // no filter.
        resetToDefaultDate();
        // Keeps the picker the user chose from, so its id and name are read below even if an error
        // replaces entityFragment.
        EntityFragment selectedEntityFragment = entityFragment;
        if (entityFragment.isErrorOcurred()) {
            initiateEntityComponent();
        }
        // Shows the views that entityServiceFailed hid. changeVisibility empties the toolbar menu,
        // so the search item is set again after it.
        changeVisibility(View.VISIBLE);
        List<Integer> menuList = new ArrayList<>();
        menuList.add(R.id.action_search);
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuList);
        managerFragment.updateToolbarMenuForExistingFragment();
        // The entity id goes to the manager, and a profile request for that entity follows; its
        // reply reaches OnGetProfileInterfaceSuccess.
        managerFragment.setEntityID(selectedEntityFragment.returnedIdForPositionSelected());
        EBMKInteracETransfersGetProfileInput input = new EBMKInteracETransfersGetProfileInput(COMPONENT_TAG, null, null, selectedEntityFragment.returnedNameForPositionSelected(), selectedEntityFragment.returnedIdForPositionSelected(), null, null, null);
        managerFragment.getInteracProfile(COMPONENT_TAG, this, input);
    }

    @Override
    public void pickerNotSelected() {

    }

    @Override
    public void entityServiceFailed() {
        // Hides the page content and removes the toolbar menu until an entity is picked again.
        changeVisibility(View.GONE);
    }

    private void resetToDefaultDate() {
        // Same window as onCreate; the transfer filters are cleared only on the received tab.
        status = null;
        startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(3);
        endDateTime = new DateTime().withTime(23, 59, 59, 999);
        if (containerType == RECEIVED_MONEY_TAG) {
            resetFilter();
        }
    }

    private void changeVisibility(int visibility) {
        // Toggles the top disclaimer, the CMS view, the tabs and the content frame, but not the
        // bottom disclaimer.
        mTopDisclaimer.setVisibility(visibility);
        rootView.findViewById(R.id.manage_autodeposit_view_umbraco).setVisibility(visibility);
        rootView.findViewById(R.id.tabs_layout_transactions_history).setVisibility(visibility);
        rootView.findViewById(R.id.transactions_history_content_frame_fl).setVisibility(visibility);
        // Always empties the toolbar menu; callers that show the page must set the menu again.
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
        managerFragment.updateToolbarMenuForExistingFragment();
    }
}
