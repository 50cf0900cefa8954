/*
 * Runs the scheduled Interac e-Transfers screen, with one tab for sent and one for requested
 * transfers, inside a parent manager fragment. The manager holds the state that is shared between
 * steps: the tab position, the operation code, the filter dialog arguments, the entity id and the
 * flags for a missing profile or a failed profile call. On create, the fragment registers itself
 * and a search action with the manager. On view creation it builds the tabs from the session's
 * transaction configuration and requests the disclaimer and logo content. Non-corporate users get
 * a profile check and the current tab's list at once. Corporate users first pick an entity, and
 * only then are the profile fetched and the list loaded. Results from the filter dialog come back
 * through onSearchClicked, which builds a filter list and passes the request to the active tab's
 * list fragment.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.scheduleTransactions;

import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersGetSchedulesInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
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
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

/**
 * Acts as the callback for the tab controller, the content presenter, the manager's profile
 * lookup, the filter dialog and the entity picker, so each of these reports back to this one
 * object.
 */
public class ETransfersScheduleTransactionsMainTabFragment extends BaseFragment implements OnTabSelectedListener, ContentView, ETransfersScheduleTransactionsManagerFragment.OnGetEtransfersContactsInterface, ETransfersScheduleTransactionFilterFragment.ETransfersScheduleTransactionFilterInterface, EntityInterface {

    /**
     * The operation codes match the tab tags numerically: tab 0 pairs with the send operation and
     * tab 1 with the request operation.
     */
    protected static final int SEND_MONEY_OPERATION = 0;
    protected static final int REQUEST_MONEY_OPERATION = 1;
    private static final String CONTAINER_TYPE = "CONTAINER_TYPE";
    protected final static int SEND_MONEY_TAG = 0;
    protected final static int REQUEST_MONEY_TAG = 1;
    /**
     * This is the identity hash of the class object, so every instance in one process shares it;
     * it tags each content, profile and schedule request made here.
     */
    protected final static Integer COMPONENT_TAG = ETransfersScheduleTransactionsMainTabFragment.class.hashCode();
    TabFragmentControllerPhone tabFragment;
    /**
     * Holds the active tab (0 for send, 1 for request). It is set from the arguments and from
     * onTabSelected, and it decides which list fragment receives service calls.
     */
    protected int containerType;
    /**
     * The tab whose list fragment is currently attached; onTabSelected does nothing more than
     * update positions when the tapped tab equals this value.
     */
    protected int selectedContainerIndex = 0;
    @InjectPresenter
    ContentPresenter contentPresenter;
    private ETransfersScheduleTransactionsStep1Fragment sendMoneyFragment;
    private ETransfersScheduleTransactionsStep1Fragment requestFragment;
    private ETransfersScheduleTransactionsManagerFragment managerFragment;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    /**
     * The filter window defaults to today at 00:00:00.000 through 23:59:59.999 three months later;
     * Joda clamps the end day, so starting on the 31st of a month gives the last day of a shorter
     * target month.
     */
    public DateTime startDateTime;
    public DateTime endDateTime;
    /**
     * The page size of 20 and the page index of 1 are sent as strings with every search and are
     * never changed in this class.
     */
    private int pageSize = 20;
    private int pageIndex = 1;
    /**
     * Status options copied from the manager in handleSearchSelect; onSearchClicked indexes this
     * list by the picker position of the second filter.
     */
    private List<EBMKFiterRequest> statusType = new ArrayList<>();
    /**
     * The description of the chosen status, where null means no status filter;
     * createPickerArgs(false) resets it to null.
     */
    private String status = null;
    private EntityFragment entityFragment;
    private boolean isCorporateGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be the manager fragment, because the cast fails for any other parent
        // type.
        managerFragment = (ETransfersScheduleTransactionsManagerFragment) getParentFragment();
        // The screen opens on the send tab from the manager's point of view, whatever
        // containerType turns out to be.
        managerFragment.setTabPosition(SEND_MONEY_TAG);

        if (managerFragment != null) {
            managerFragment.setBaseView(this);

            // The search action becomes the only toolbar menu item, and tapping it runs
            // handleSearchSelect.
            List<Integer> idlist = new ArrayList<>();
            idlist.add(R.id.action_search);
            managerFragment.setSearchClickListner(() -> handleSearchSelect());
            managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(idlist);
            managerFragment.updateToolbarMenuForExistingFragment();
            startDateTime = (new DateTime()).withTime(0, 0, 0, 0);
            endDateTime = (new DateTime()).withTime(23, 59, 59, 999).plusMonths(3);
        }
        // Without a CONTAINER_TYPE argument, containerType stays 0, the send tab. The request
        // default applies only when the stored value is not an int.
        if (getArguments() != null && getArguments().containsKey(CONTAINER_TYPE)) {
            containerType = getArguments().getInt(CONTAINER_TYPE, REQUEST_MONEY_TAG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        managerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(view -> managerFragment.previousPage()));
        List<Integer> idlist = new ArrayList<>();
        idlist.add(R.id.action_search);
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(idlist);
        managerFragment.updateToolbarMenuForExistingFragment();
        managerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(view -> managerFragment.navigateToRoot()));

        // Brings the operation back in line with the manager's tab position each time the fragment
        // resumes; other positions leave the operation unchanged.
        if (managerFragment.getTabPosition() == SEND_MONEY_TAG) {
            managerFragment.setOperation(SEND_MONEY_OPERATION);
        } else if (managerFragment.getTabPosition() == REQUEST_MONEY_TAG) {
            managerFragment.setOperation(REQUEST_MONEY_OPERATION);
        }
        if (applicationPage != null) {
            applicationPage.getToolbarPageConfigs().setTitle(getResources().getString(R.string.etransfer_scheduledTransactions_title));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_layout_e_transfers_scheduled_main, container, false);
        // Corporate users skip the profile fetch here; it runs in pickerChanged for the chosen
        // entity instead.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        if (!isCorporateGroup) {
            // With a null request, the result arrives through OnGetProfileInterfaceSuccess or
            // OnGetProfileInterfaceFail on this fragment.
            managerFragment.getInteracProfile(COMPONENT_TAG, this, null);

        }
        mTopDisclaimer = rootView.findViewById(R.id.scheduled_eTransfers_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.scheduled_eTransfers_disclaimer_bottom_Tv);

        // The disclaimer and logo requests are sent for both kinds of user, before the tabs and
        // lists exist.
        callUmbracoContent();

        if (isCorporateGroup) {
            initiateEntityComponent();
        }

        // The loading overlay starts hidden; list loading is shown later by the list fragments.
        rootView.hideLoadingView();

        return rootView;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Adds the root layout's own overlay on top of the base loading behaviour; hideLoading
        // mirrors this.
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tabs are built before any list is attached. For corporate users the list waits until an
        // entity is chosen.
        formatTabController();
        if (!isCorporateGroup)
            updateContent();
    }

    private void formatTabController() {
        ArrayList<TabFragmentControllerPhone.TabFragmentItem> tabFragmentItems = new ArrayList<>();

        // Tabs come from the configured transactions, one tab for each matching item, in the order
        // of the configuration list.
        ArrayList<TransactionConfigurationItem> transactionConfigurationItems = SessionInformation.getSingleton().getTransactionConfigurationItems();
        // With no configuration, no tab controller is created and no tabs appear.
        if (transactionConfigurationItems == null) {
            return;
        }
        for (TransactionConfigurationItem transactionConfigurationItem : transactionConfigurationItems) {
            if (transactionConfigurationItem.getContactTransactionID().equals(TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_TRANSACTIONID)) {
                tabFragmentItems.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.etransfer_history_sent_money_tab));
            }
            if (transactionConfigurationItem.getContactTransactionID().equals(TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_REQUEST_TRANSACTIONID)) {
                tabFragmentItems.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.etransfer_history_requested_money_tab));
            }
        }

        // Preselects selectedContainerIndex and registers this fragment as the listener, so tab
        // taps reach onTabSelected.
        tabFragment = TabFragmentControllerPhone.newInstance(tabFragmentItems, this, false, selectedContainerIndex);
        tabFragment.setSelectedView(selectedContainerIndex);
        // Uses the parent's fragment manager to place the tab controller in a frame of this
        // layout.
        getParentFragmentManager().beginTransaction().replace(R.id.scheduled_eTransfers_tab_fragment_fl, tabFragment)
                .commit();
    }

    @Override
    public void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile response) {
        // A response without a profile item hides the whole screen and shows the warning state in
        // its place.
        if (response.getResult().getProfileItem() == null) {
            showErrorProfile();
        } else {
            // Corporate users without a profile get the error inside the active list, and the tabs
            // and content area are hidden. Other users are sent to the profile page, with this
            // screen's tag as the second argument.
            if (!response.getResult().getProfileItem().getHasProfile()) {
                if (isCorporateGroup) {
                    // onTabSelected reads this flag to show the profile error instead of loading a
                    // new list.
                    managerFragment.setNotHaveInteracProfile(true);
                    if (containerType == SEND_MONEY_TAG) {
                        sendMoneyFragment.showStateErrorProfile();
                        rootView.findViewById(R.id.tabs_layout_scheduled_eTransfers).setVisibility(View.GONE);
                        rootView.findViewById(R.id.scheduled_eTransfers_view_umbraco).setVisibility(View.GONE);
                    } else {
                        requestFragment.showStateErrorProfile();
                        rootView.findViewById(R.id.tabs_layout_scheduled_eTransfers).setVisibility(View.GONE);
                        rootView.findViewById(R.id.scheduled_eTransfers_view_umbraco).setVisibility(View.GONE);
                    }
                } else {
                    goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG,
                            ApplicationPageTag.ADDON_E_TRANSFERS_SCHEDULE_TRANSACTION_MAIN_TAG, ApplicationPageTag.class);
                }
            } else {
                // Corporate users with a profile get the tabs and content area back, and the list
                // loads only while the manager's first-call flag is set. Non-corporate users
                // already got their list from updateContent.
                if (isCorporateGroup) {
                    managerFragment.setNotHaveInteracProfile(false);
                    rootView.findViewById(R.id.tabs_layout_scheduled_eTransfers).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.scheduled_eTransfers_view_umbraco).setVisibility(View.VISIBLE);

                    if (managerFragment.isFirstCall()) {
                        if (containerType == SEND_MONEY_TAG) {
                            sendMoneyFragment.showLoading();
                            sendMoneyFragment.callServiceList();
                        } else {
                            requestFragment.showLoading();
                            requestFragment.callServiceList();
                        }
                    }
                    // Clears any earlier failure so that tab switches load lists normally again.
                    managerFragment.setInteracFail(false);
                }
            }
        }

    }

    private void showErrorProfile() {
        rootView.findViewById(R.id.schedule_eTransfers_main).setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getEtransfersWarningProfile());
    }

    @Override
    public void OnGetProfileInterfaceFail(String errorMessage, ErrorObj errorObj) {
        // For corporate users, the failure is recorded on the manager so that later tab switches
        // show the generic error. Other users see the same warning state as for a missing profile
        // item.
        if (isCorporateGroup) {
            managerFragment.setInteracFail(true);

            if (containerType == SEND_MONEY_TAG) {
                sendMoneyFragment.showGenericError();
                rootView.findViewById(R.id.scheduled_eTransfers_view_umbraco).setVisibility(View.GONE);
                rootView.findViewById(R.id.tabs_layout_scheduled_eTransfers).setVisibility(View.GONE);
            } else {
                requestFragment.showGenericError();
                rootView.findViewById(R.id.scheduled_eTransfers_view_umbraco).setVisibility(View.GONE);
                rootView.findViewById(R.id.tabs_layout_scheduled_eTransfers).setVisibility(View.GONE);
            }
        } else
            showErrorProfile();
    }

    @Override
    public void onTabSelected(int position) {
        // Both containerType and the manager's position change even when the tapped tab is already
        // the selected one.
        containerType = position;
        managerFragment.setTabPosition(position);

        if (position == SEND_MONEY_TAG && selectedContainerIndex != SEND_MONEY_TAG) {
            managerFragment.setOperation(SEND_MONEY_OPERATION);

            // While the profile is missing, the error goes to the list fragment that is still on
            // screen. selectedContainerIndex stays the same, so no new list is attached.
            if (managerFragment.isNotHaveInteracProfile())
                requestFragment.showStateErrorProfile();

            else if (managerFragment.isInteracFail()) {
                requestFragment.showGenericError();
                rootView.findViewById(R.id.scheduled_eTransfers_view_umbraco).setVisibility(View.GONE);
                rootView.findViewById(R.id.tabs_layout_scheduled_eTransfers).setVisibility(View.GONE);
            } else {
                // These flags are set on the manager before the new list fragment is attached.
                managerFragment.setFirstCall(true);
                managerFragment.setTabChanged(true);
                sendMoneyFragment = new ETransfersScheduleTransactionsStep1Fragment();
                // Switching tabs resets the filter dialog to the default window and clears the
                // status.
                createPickerArgs(false);

                getParentFragmentManager().beginTransaction().replace(R.id.scheduled_eTransfers_content_frame_fl,
                        sendMoneyFragment).commit();
                selectedContainerIndex = SEND_MONEY_TAG;
            }

        } else if (position == REQUEST_MONEY_TAG && selectedContainerIndex != REQUEST_MONEY_TAG) {
            managerFragment.setOperation(REQUEST_MONEY_OPERATION);
            if (managerFragment.isNotHaveInteracProfile())
                sendMoneyFragment.showStateErrorProfile();

            else if (managerFragment.isInteracFail()) {
                sendMoneyFragment.showGenericError();
                rootView.findViewById(R.id.scheduled_eTransfers_view_umbraco).setVisibility(View.GONE);
                rootView.findViewById(R.id.tabs_layout_scheduled_eTransfers).setVisibility(View.GONE);
            } else {
                managerFragment.setFirstCall(true);
                managerFragment.setTabChanged(true);
                requestFragment = new ETransfersScheduleTransactionsStep1Fragment();
                createPickerArgs(false);

                getParentFragmentManager().beginTransaction().replace(R.id.scheduled_eTransfers_content_frame_fl,
                        requestFragment).commit();
                selectedContainerIndex = REQUEST_MONEY_TAG;
            }

        }
    }

    /**
     * Attaches a new list fragment for containerType, resets the filter arguments to their
     * defaults and records the shown tab. Any containerType other than 0 or 1 only hides the
     * loading view.
     */
    public void updateContent() {

        if (containerType == SEND_MONEY_TAG) {
            managerFragment.setOperation(SEND_MONEY_OPERATION);
            managerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(view -> managerFragment.previousPage()));
            sendMoneyFragment = new ETransfersScheduleTransactionsStep1Fragment();
            createPickerArgs(false);
            getParentFragmentManager().beginTransaction().replace(R.id.scheduled_eTransfers_content_frame_fl,
                    sendMoneyFragment).commit();
            selectedContainerIndex = SEND_MONEY_TAG;
        } else if (containerType == REQUEST_MONEY_TAG) {
            managerFragment.setOperation(REQUEST_MONEY_OPERATION);
            requestFragment = new ETransfersScheduleTransactionsStep1Fragment();
            managerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(view -> managerFragment.previousPage()));

            createPickerArgs(false);
            getParentFragmentManager().beginTransaction().replace(R.id.scheduled_eTransfers_content_frame_fl,
                    requestFragment).commit();
            selectedContainerIndex = REQUEST_MONEY_TAG;
        }
        rootView.hideLoadingView();
    }

    /**
     * Sends three content requests with the same component tag. Their responses arrive one at a
     * time in onGetContentSuccess and are told apart by content id, with no order assumed.
     */
    private void callUmbracoContent() {
        ContentInput contentInput = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.SCHEDULEDTRANSACTIONSDISCLAIMER.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.SCHEDULEDTRANSACTIONSDISCLAIMER.toString());

        contentPresenter.getContent(contentInput);

        ContentInput contentInputBottomDisclaimer = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString());

        contentPresenter.getContent(contentInputBottomDisclaimer);

        ContentInput contentInputLogo = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString());
        contentPresenter.getContent(contentInputLogo);
    }

    @Override
    public void onGetContentSuccess(ResponseContent responseContent) {
        if (responseContent != null && responseContent.getResult() != null) {
            // Only a logo response that carries an image URL sets the custom toolbar image, using
            // its large size; every other response applies the default toolbar options.
            if (responseContent.getResult().getContentImage() != null
                    && responseContent.getResult().getContentImage().getUrl() != null
                    && responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString())) {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(managerFragment, responseContent.getResult().getContentImage().getUrl().getLarge());
            } else
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(managerFragment, null);

            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.SCHEDULEDTRANSACTIONSDISCLAIMER.toString())) {
                // An empty description hides the top disclaimer instead of showing a blank text.
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(responseContent.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                } else
                    mTopDisclaimer.setVisibility(View.GONE);
            }
            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(responseContent.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    // Only a non-empty bottom disclaimer is also stored on the manager.
                    managerFragment.setUmbracoContent(responseContent);
                } else
                    mBottomDisclaimer.setVisibility(View.GONE);
            }
        } else {
            // A null response or a null result hides both disclaimers.
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onGetContentFailed(String message, ErrorObj errorObj) {
        // A failure of any of the three requests hides both disclaimers and resets the toolbar to
        // its defaults.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(managerFragment, null);
    }

    @Override
    protected void handleSearchSelect() {
        // If the manager has status options, the dialog opens with the current filters; otherwise
        // the filters fall back to the defaults first.
        statusType = managerFragment.getStatusType();
        createPickerArgs(statusType != null);

        // The dialog reads the arguments that createPickerArgs has just stored on the manager.
        showDialogFragment(ApplicationPageTag.ADDON_E_TRANSFERS_SCHEDULE_TRANSACTION_FILTER_MAIN_TAG,
                managerFragment.getArgs(), ETransfersScheduleTransactionFilterPageArgs.class);
    }

    /**
     * Builds the filter dialog arguments and stores them on the manager. When true, it keeps the
     * status options, the date window and the status; when false, it resets the status and the
     * window to the defaults and sends no options. Dates are converted to the server string
     * format.
     */
    public void createPickerArgs(boolean hasState) {
        ETransfersScheduleTransactionFilterPageArgs pickerArgs;
        if (hasState) {
            pickerArgs = new ETransfersScheduleTransactionFilterPageArgs(this, statusType, GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime), status);
        } else {
            status = null;
            startDateTime = (new DateTime()).withTime(0, 0, 0, 0);
            endDateTime = (new DateTime()).withTime(23, 59, 59, 999).plusMonths(3);
            pickerArgs = new ETransfersScheduleTransactionFilterPageArgs(this, null, GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime), null);
        }
        managerFragment.setArgs(pickerArgs);
    }

    @Override
    public void onSearchClicked(ArrayList<ETransfersScheduleTransactionFilterFragment.GenericFilterResult> filters, boolean searchState) {

        if (filters == null) {
            status = null;
        }
        List<EBMKFiterRequest> filterList = new ArrayList<>();
        if (!searchState) {
            // Empties the shown list and its adapter before the new results arrive.
            if (managerFragment.getSchedulesItemList() != null && !managerFragment.getSchedulesItemList().isEmpty()) {
                managerFragment.getSchedulesItemList().clear();
                managerFragment.getAdapter().clear();
            }

            managerFragment.setSearch(true);
            if (filters.get(0).getResult() != null) {
                // The first result holds the start and end values at indices 0 and 1, each turned
                // into a string and then parsed into a DateTime.
                ArrayList<?> dateList = (ArrayList<?>) filters.get(0).getResult();
                startDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(dateList.get(0)));
                endDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(dateList.get(1)));
            }

            // A date-only search clears the status. For example, a search with an entity set sends
            // five entries: start, end, "20", "1" and the entity id.
            if (filters.size() == 1) {
                managerFragment.setSchedulesItemList(null);
                status = null;
                managerFragment.setStatusTypeStr(null);

                filterList.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_START.value(),
                        GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
                filterList.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_END.value(),
                        GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
                filterList.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
                filterList.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));

                if (managerFragment.getEntityId() != null)
                    filterList.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), managerFragment.getEntityId()));


                EBMKInteracETransfersGetSchedulesInput request = new EBMKInteracETransfersGetSchedulesInput(COMPONENT_TAG, null, filterList,
                        managerFragment.getTransactionId(), null);

                // The stored dialog arguments now hold the chosen filters, so the dialog shows
                // them when it is reopened.
                createPickerArgs(true);

                // The request goes to the list fragment of the active tab.
                if (containerType == SEND_MONEY_TAG) {
                    sendMoneyFragment.callService(request);
                } else {
                    requestFragment.callService(request);
                }


            } else if (filters.size() > 1) {

                ArrayList<PickerAdapterItem> statusSelect = new ArrayList<>();
                ArrayList<?> statusResult = (ArrayList<?>) filters.get(1).getResult();


                if (statusResult != null) {
                    // The status description is taken from the first selected picker item.
                    status = ((PickerAdapterItem) statusResult.get(0)).description;
                }
                // The picker position of the second filter indexes the status options, whose value
                // becomes a STATUS entry placed before the date entries.
                if (statusType.get(filters.get(1).position) != null) {
                    managerFragment.setStatusTypeStr(statusType.get(filters.get(1).position).getValue());
                    filterList.add(new EBMKFiterRequest(TransactionFiltersEnum.STATUS.value(), statusType.get(filters.get(1).position).getValue()));

                }
                managerFragment.setSchedulesItemList(null);

                filterList.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_START.value(),
                        GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
                filterList.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_END.value(),
                        GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
                filterList.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
                filterList.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));

                if (managerFragment.getEntityId() != null)
                    filterList.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), managerFragment.getEntityId()));


                EBMKInteracETransfersGetSchedulesInput request = new EBMKInteracETransfersGetSchedulesInput(COMPONENT_TAG, null, filterList,
                        managerFragment.getTransactionId(), null);

                createPickerArgs(true);

                if (containerType == SEND_MONEY_TAG) {
                    sendMoneyFragment.callService(request);
                } else {
                    requestFragment.callService(request);
                }


            }
        }
    }

    private void initiateEntityComponent() {
        // The entity picker lives in this fragment's child manager and reports back through
        // pickerChanged, pickerNotSelected and entityServiceFailed.
        entityFragment = EntityFragment.newInstance(getString(R.string.etransfer_scheduledTransactions_entity_message), true, this, null, false);
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout, entityFragment).commit();
    }

    @Override
    public void pickerChanged() {
        // Choosing an entity resets the date window to the default.
        resetToDefaultDate();
        // The id and name are read from the fragment that raised the event, captured before any
        // rebuild replaces the field.
        EntityFragment selectedEntityFragment = entityFragment;
        if (entityFragment.isErrorOcurred()) {
            initiateEntityComponent();
        }
        // Shows the disclaimer, the tabs and the content area; changeVisibility also empties the
        // toolbar menu.
        changeVisibility(View.VISIBLE);
        managerFragment.setEntityId(selectedEntityFragment.returnedIdForPositionSelected());
        // Clears the missing-profile flag before the profile of the new entity is checked.
        managerFragment.setNotHaveInteracProfile(false);

        EBMKInteracETransfersGetProfileInput request = new EBMKInteracETransfersGetProfileInput(COMPONENT_TAG, null, null, selectedEntityFragment.returnedNameForPositionSelected(), selectedEntityFragment.returnedIdForPositionSelected(),
                null, null, null);

        // The profile is fetched for the chosen entity, and the list is attached straight away
        // without waiting for the answer; the profile callbacks then set visibility and trigger
        // loading.
        managerFragment.getInteracProfile(COMPONENT_TAG, this, request);
        updateContent();
    }

    @Override
    public void pickerNotSelected() {

    }

    @Override
    public void entityServiceFailed() {
        // When the entity service fails, the disclaimer, the tabs and the content area are hidden.
        changeVisibility(View.GONE);
    }

    private void changeVisibility(int visibility) {
        mTopDisclaimer.setVisibility(visibility);
        // The search action is removed from the toolbar whatever visibility is passed in.
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
        managerFragment.updateToolbarMenuForExistingFragment();
        rootView.findViewById(R.id.tabs_layout_scheduled_eTransfers).setVisibility(visibility);
        rootView.findViewById(R.id.scheduled_eTransfers_view_umbraco).setVisibility(visibility);
    }

    private void resetToDefaultDate(){
        // Uses the same default window as onCreate and createPickerArgs(false).
        startDateTime = (new DateTime()).withTime(0, 0, 0, 0);
        endDateTime = (new DateTime()).withTime(23, 59, 59, 999).plusMonths(3);
    }
}
