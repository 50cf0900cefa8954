/*
 * Lists an account holder's pending eTransfers on two tabs, sent money and requested money, hosted
 * inside a parent PendingTransactionsManagerFragment. That parent holds the shared state: toolbar
 * configuration, filter page args, status options, entity id, profile flags and the item list.
 * onCreate registers with the parent and sets a default three-month date range. onCreateView
 * requests the disclaimer and logo content. It then fetches the transfer profile directly, or for
 * corporate-group users shows an entity picker first and fetches the profile once an entity is
 * chosen. Tab switches and filter-dialog results swap or reload the child list fragment, and build
 * the paged filter parameters for the pending-transactions request.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersGetPendingsInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.EtransfersManageProfileManagerFragment;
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

public class PendingTransactionListFragment extends BaseFragment implements OnTabSelectedListener, PendingTransactionsDateFilterFragment.PendingTransactionsDateFilterInterface, ContentView, EtransfersManageProfileManagerFragment.OnGetProfileInterface, PendingTransactionsManagerFragment.OnGetEtransfersContactsInterface, EntityInterface {

    protected static final String TAG = PendingTransactionListFragment.class.getSimpleName();
    /**
     * Tags the content and profile requests and is copied onto the parent, so both share one
     * component tag.
     */
    private final static Integer COMPONENT_TAG = BaseTransactionStep1Fragment.class.hashCode();
    /**
     * Tab positions; they must match the order in which formatTabController adds the two tabs.
     */
    private static final int SENT_MONEY_TAG = 0;
    private static final int REQUESTED_MONEY_TAG = 1;
    /**
     * Tab last passed to onTabSelected; it stays 0 (sent) until another tab is picked, and chooses
     * which child fragment receives reloads and errors.
     */
    protected int containerType;

    @InjectPresenter
    ContentPresenter contentPresenter;
    protected SuperRelativeLayout rootView;
    private SentMoneyFragment sentMoneyFragment;
    private EntityFragment entityFragment;
    private RequestedMoneyFragment requestedMoneyFragment;
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;
    /**
     * Tab whose fragment is currently shown; onTabSelected does nothing when the chosen tab
     * already matches it.
     */
    private int selectedContainerIndex = 0;
    /**
     * Status options taken from the parent; onSearchClicked indexes it by the picker position of
     * the status result.
     */
    private List<EBMKFiterRequest> statusType = new ArrayList<>();
    /**
     * Page size and index are sent as strings ("20" and "1") and are not changed in this class.
     */
    private int pageSize = 20;
    private int pageIndex = 1;
    private TextView mBottomDisclaimer;
    private TextView topDisclamer;
    private PendingTransactionsManagerFragment pendingTransactionsManagerFragment;
    private boolean isCorporateGroup;
    /**
     * Description of the chosen status item; null whenever the filters are reset to defaults.
     */
    private String statusString;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment expects to be a child of PendingTransactionsManagerFragment; any other
        // parent leaves this null and skips this setup.
        pendingTransactionsManagerFragment = (PendingTransactionsManagerFragment) getParentFragment();
        if (pendingTransactionsManagerFragment != null) {
            pendingTransactionsManagerFragment.setBaseView(this);

            List<Integer> listMenuIds = new ArrayList<>();
            listMenuIds.add(R.id.action_search);
            pendingTransactionsManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
            pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
            pendingTransactionsManagerFragment.updateToolbarMenuForExistingFragment();
            // The toolbar search action on the parent opens the filter dialog through
            // handleSearchSelect.
            pendingTransactionsManagerFragment.setSearchClickListner(this::handleSearchSelect);
        }
        // Default range runs from midnight three months before today through 23:59:59.999 today,
        // covering whole days at both ends.
        startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(3);
        endDateTime = new DateTime().withTime(23, 59, 59, 999);

        // A retained instance keeps the dates, statuses and child fragment references across
        // configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        List<Integer> listMenuIds = new ArrayList<>();
        listMenuIds.add(R.id.action_search);
        if (pendingTransactionsManagerFragment.getApplicationPage() != null && pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs() != null) {
            pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
            pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.pending_transactions_list_pending_eTransfers));
            pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setHideNavigationIcon(false);
        }
        // Re-applies the search-only menu and title each time the page resumes, since other
        // fragments sharing the parent may have changed them.
        pendingTransactionsManagerFragment.updateToolbarMenuForExistingFragment();

        // The toolbar navigation icon leaves for the root page instead of stepping back.
        pendingTransactionsManagerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(v -> navigateToRoot()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_pending_transactions_list, container, false);

        topDisclamer = rootView.findViewById(R.id.pending_transactions_list_disclaimer_Tv);

        mBottomDisclaimer = rootView.findViewById(R.id.bottom_disclaimer);

        // The three content replies arrive later in onGetContentSuccess, which needs topDisclamer
        // and mBottomDisclaimer, so they are looked up first.
        callUmbracoContent();

        selectedContainerIndex = SENT_MONEY_TAG;

        rootView.hideLoadingView();

        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();

        // A regular user's profile is fetched at once with a null input. Corporate users must pick
        // an entity first, and pickerChanged then fetches the profile for it.
        if (!isCorporateGroup) {
            pendingTransactionsManagerFragment.getInteracProfile(COMPONENT_TAG, this, null);
        } else {
            initiateEntityComponent();
        }

        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs are built before updateContent so the tab bar starts on selectedContainerIndex,
        // which onCreateView set to sent.
        formatTabController();
        updateContent();
    }

    /**
     * Shows a fresh sent-money list with default filters and resets the toolbar menu and title to
     * their list state.
     */
    public void updateContent() {
        sentMoneyFragment = new SentMoneyFragment();
        // Stores default filter args on the parent and resets the date range and status text
        // before the list fragment loads.
        createPickerArgs(false);
        getParentFragmentManager().beginTransaction().replace(R.id.products_content_frame_fl, sentMoneyFragment).commit();
        List<Integer> listMenuIds = new ArrayList<>();
        listMenuIds.add(R.id.action_search);
        pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
        pendingTransactionsManagerFragment.updateToolbarMenuForExistingFragment();
        pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.pending_transactions_list_pending_eTransfers));
        selectedContainerIndex = 0;
    }


    @Override
    protected void handleSearchSelect() {
        statusType = pendingTransactionsManagerFragment.getStatusType();
        createPickerArgs(statusType != null);
        showDialogFragment(ApplicationPageTag.ADDON_PENDING_TRANSACTIONS_FILTER_PAGE_TAG, pendingTransactionsManagerFragment.getFilterPageArgs(), PendingTransactionsDateFilterPageArgs.class);
    }


    @Override
    public void onTabSelected(int containerType) {

        this.containerType = containerType;
        // A tab switch only acts when it changes the shown tab. If the profile is missing or its
        // request failed, the tab bar is hidden and the error goes to the fragment still on screen
        // (the other tab's fragment). Otherwise the new tab's fragment replaces it and its filters
        // are reset.
        if (containerType == SENT_MONEY_TAG) {
            if (selectedContainerIndex != SENT_MONEY_TAG) {
                if (pendingTransactionsManagerFragment.isNotHaveInteracProfile()) {
                    rootView.findViewById(R.id.tabs_layout_pending_transactions).setVisibility(View.GONE);
                    requestedMoneyFragment.showStateErrorProfile();
                } else if (pendingTransactionsManagerFragment.isInteracFail()) {
                    rootView.findViewById(R.id.tabs_layout_pending_transactions).setVisibility(View.GONE);
                    requestedMoneyFragment.showGenericError();
                } else {
                    pendingTransactionsManagerFragment.setFirstCall(false);
                    sentMoneyFragment = new SentMoneyFragment();
                    createPickerArgs(false);
                    getParentFragmentManager().beginTransaction().replace(R.id.products_content_frame_fl, sentMoneyFragment).commit();
                    selectedContainerIndex = SENT_MONEY_TAG;
                    pendingTransactionsManagerFragment.setSent_money(true);

                    // createPickerArgs has just stored new args, so they are cleared here and the
                    // new tab starts with no stored filter args.
                    if (pendingTransactionsManagerFragment.getFilterPageArgs() != null) {
                        pendingTransactionsManagerFragment.setFilterPageArgs(null);
                    }
                }
            }
        } else if (containerType == REQUESTED_MONEY_TAG) {
            if (selectedContainerIndex != REQUESTED_MONEY_TAG) {
                if (pendingTransactionsManagerFragment.isNotHaveInteracProfile()) {
                    rootView.findViewById(R.id.tabs_layout_pending_transactions).setVisibility(View.GONE);
                    sentMoneyFragment.showStateErrorProfile();
                } else if (pendingTransactionsManagerFragment.isInteracFail()) {
                    rootView.findViewById(R.id.tabs_layout_pending_transactions).setVisibility(View.GONE);
                    sentMoneyFragment.showGenericError();
                } else {
                    pendingTransactionsManagerFragment.setFirstCall(false);
                    requestedMoneyFragment = new RequestedMoneyFragment();
                    createPickerArgs(false);
                    // The parent is flagged before the transaction is committed; the sent branch
                    // sets its flag only after committing.
                    pendingTransactionsManagerFragment.setRequested_money(true);
                    getParentFragmentManager().beginTransaction().replace(R.id.products_content_frame_fl, requestedMoneyFragment).commit();
                    selectedContainerIndex = REQUESTED_MONEY_TAG;

                    if (pendingTransactionsManagerFragment.getFilterPageArgs() != null) {
                        pendingTransactionsManagerFragment.setFilterPageArgs(null);
                    }
                }
            }
        }
    }

    /**
     * Builds the two-tab controller with this fragment as its listener and places it in the tab
     * frame.
     */
    private void formatTabController() {
        ArrayList<TabFragmentControllerPhone.TabFragmentItem> tabsField = new ArrayList<>();
        tabsField.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.pending_transactions_list_sent_money));
        tabsField.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.pending_transactions_list_requested_money));

        TabFragmentControllerPhone tabsController = TabFragmentControllerPhone.newInstance(
                tabsField,
                this,
                false,
                selectedContainerIndex);
        tabsController.setSelectedView(selectedContainerIndex);
        getParentFragmentManager().beginTransaction().replace(R.id.products_tab_fragment_fl, tabsController).commit();
    }


    /**
     * With isSearch the current dates, status list and status text are kept. Otherwise the text
     * and dates go back to the three-month default and the status is null. Both dates are sent in
     * server string form, and the result becomes the parent's filter page args.
     */
    public void createPickerArgs(boolean isSearch) {
        PendingTransactionsDateFilterPageArgs pendingTransactionsDateFilterPageArgs;
        if (isSearch) {
            pendingTransactionsDateFilterPageArgs = new PendingTransactionsDateFilterPageArgs(this, GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime), statusType, statusString);
        } else {
            statusString = null;
            startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(3);
            endDateTime = new DateTime().withTime(23, 59, 59, 999);
            pendingTransactionsDateFilterPageArgs = new PendingTransactionsDateFilterPageArgs(this, GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime), null, null);
        }
        pendingTransactionsManagerFragment.setFilterPageArgs(pendingTransactionsDateFilterPageArgs);
    }


    @Override
    public void onSearchClicked(ArrayList<PendingTransactionsDateFilterFragment.GenericFilterResult> results, boolean forceReset) {

        if (results == null) statusString = null;

        List<EBMKFiterRequest> paramsList = new ArrayList<>();

        if (!forceReset) {

            // Empties the parent's cached items and adapter so the reload does not add to the old
            // list.
            if (pendingTransactionsManagerFragment.getPendingTransactionItems() != null && !pendingTransactionsManagerFragment.getPendingTransactionItems().isEmpty()) {
                pendingTransactionsManagerFragment.getPendingTransactionItems().clear();
                pendingTransactionsManagerFragment.getAdapter().clear();
            }
            pendingTransactionsManagerFragment.setSearch(true);
            if (results.get(0).getResult() != null) {

                // The date result is a list of two strings, start then end, parsed back into
                // DateTime.
                final ArrayList<String> dates = (ArrayList<String>) results.get(0).getResult();
                startDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(dates.get(0)));
                endDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(dates.get(1)));

            }

            // Date-only search: the status is cleared and the params are DATE_START, DATE_END,
            // PAGE_SIZE "20", PAGE_INDEX "1", plus ENTITY_ID when an entity is selected. That
            // makes four or five filters.
            if (results.size() == 1) {
                pendingTransactionsManagerFragment.setPendingTransactionItems(null);
                statusString = null;
                pendingTransactionsManagerFragment.setStatusTypeString(null);
                paramsList.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
                paramsList.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
                paramsList.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
                paramsList.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));

                if (pendingTransactionsManagerFragment.getEntityId() != null) {
                    paramsList.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), pendingTransactionsManagerFragment.getEntityId()));
                }
                // Saves the chosen dates as the filter args so reopening the dialog shows them.
                createPickerArgs(true);

                // The active tab's list is cleared before the request, and the transaction id
                // picks the sent or requested endpoint.
                if (containerType == SENT_MONEY_TAG) {
                    sentMoneyFragment.clearList();
                    EBMKInteracETransfersGetPendingsInput ebmkInteracETransfersGetPendingsInput = new EBMKInteracETransfersGetPendingsInput(COMPONENT_TAG, paramsList, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_SEND, null);

                    sentMoneyFragment.callSentMoney(ebmkInteracETransfersGetPendingsInput);
                } else {
                    requestedMoneyFragment.clearList();
                    EBMKInteracETransfersGetPendingsInput ebmkInteracETransfersGetPendingsInput = new EBMKInteracETransfersGetPendingsInput(COMPONENT_TAG, paramsList, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_REQUESTED, null);
                    requestedMoneyFragment.callRequestedMoney(ebmkInteracETransfersGetPendingsInput);
                }

            } else if (results.size() > 1) {
                final ArrayList<PickerAdapterItem> dates = (ArrayList<PickerAdapterItem>) results.get(1).getResult();

                if (dates != null) {
                    // The shown status text comes from the first selected picker item's
                    // description.
                    statusString = dates.get(0).description;
                }
                if (statusType.get(results.get(1).position) != null) {
                    pendingTransactionsManagerFragment.setStatusTypeString(statusType.get(results.get(1).position).getValue());
                    paramsList.add(new EBMKFiterRequest(TransactionFiltersEnum.STATUS.value(), statusType.get(results.get(1).position).getValue()));
                }
                pendingTransactionsManagerFragment.setPendingTransactionItems(null);

                paramsList.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
                paramsList.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
                paramsList.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
                paramsList.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));

                if (pendingTransactionsManagerFragment.getEntityId() != null) {
                    paramsList.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), pendingTransactionsManagerFragment.getEntityId()));
                }

                createPickerArgs(true);

                if (containerType == SENT_MONEY_TAG) {
                    EBMKInteracETransfersGetPendingsInput ebmkInteracETransfersGetPendingsInput = new EBMKInteracETransfersGetPendingsInput(COMPONENT_TAG, paramsList, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_SEND, null);
                    sentMoneyFragment.callSentMoney(ebmkInteracETransfersGetPendingsInput);
                } else {
                    EBMKInteracETransfersGetPendingsInput ebmkInteracETransfersGetPendingsInput = new EBMKInteracETransfersGetPendingsInput(COMPONENT_TAG, paramsList, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_REQUESTED, null);
                    requestedMoneyFragment.callRequestedMoney(ebmkInteracETransfersGetPendingsInput);

                }
            }
        }
    }

    /**
     * Requests three content items from the same eTransfers section: the top disclaimer, the
     * mandatory bottom disclaimer and the toolbar logo. Each reply comes back separately and is
     * matched by content id.
     */
    private void callUmbracoContent() {

        ContentInput input = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.PENDINGTRANSACTIONSDISCLAIMER.toString(),
                null, UmbracoUtils.UmbracoContentPositionEnum.PENDINGTRANSACTIONSDISCLAIMER.toString());

        contentPresenter.getContent(input);

        ContentInput input2 = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(),
                null, UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString());

        contentPresenter.getContent(input2);

        ContentInput input3 = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString(),
                null, UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString());

        contentPresenter.getContent(input3);
    }


    @Override
    public void onGetContentSuccess(ResponseContent responseContent) {
        if (responseContent != null && responseContent.getResult() != null) {
            // Only a logo reply that carries an image URL sets the custom toolbar image, using its
            // large size. Every other reply, including the disclaimer replies, applies the default
            // toolbar options.
            if (responseContent.getResult().getContentImage() != null && responseContent.getResult().getContentImage().getUrl() != null
                    && responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString())) {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(pendingTransactionsManagerFragment, responseContent.getResult().getContentImage().getUrl().getLarge());
            } else {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(pendingTransactionsManagerFragment, null);
            }
            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.PENDINGTRANSACTIONSDISCLAIMER.toString())) {
                // An empty description hides the disclaimer instead of showing blank text.
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    topDisclamer.setText(responseContent.getResult().getDescription());
                    topDisclamer.setVisibility(View.VISIBLE);
                } else {
                    topDisclamer.setVisibility(View.GONE);
                }
            }
            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(responseContent.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    // The parent keeps the bottom disclaimer content so other screens under it can
                    // reuse it.
                    pendingTransactionsManagerFragment.setUmbracoContent(responseContent);

                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }
        } else {
            // A null response or result hides both disclaimers and falls back to the default
            // toolbar.
            topDisclamer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(pendingTransactionsManagerFragment, null);
        }
    }

    @Override
    public void onGetContentFailed(String componentTag, ErrorObj error) {
        // Only the top disclaimer is hidden on failure; the bottom one keeps its current
        // visibility.
        topDisclamer.setVisibility(View.GONE);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(pendingTransactionsManagerFragment, null);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile profile) {

        if (profile.getResult().getProfileItem() == null) {
            showErrorProfile();
        }else if (!profile.getResult().getProfileItem().getHasProfile()) {
            if (isCorporateGroup) {
                if (containerType == SENT_MONEY_TAG) {
                    rootView.findViewById(R.id.tabs_layout_pending_transactions).setVisibility(View.GONE);
                    sentMoneyFragment.showStateErrorProfile();
                } else {
                    rootView.findViewById(R.id.tabs_layout_pending_transactions).setVisibility(View.GONE);
                    requestedMoneyFragment.showStateErrorProfile();
                }
                pendingTransactionsManagerFragment.setNotHaveInteracProfile(true);
            } else {
                goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, ApplicationPageTag.ADDON_E_TRANSFERS_PENDING_TRANSACTIONS_TAG, ApplicationPageTag.class);
            }
        } else {
            if (isCorporateGroup) {
                rootView.findViewById(R.id.tabs_layout_pending_transactions).setVisibility(View.VISIBLE);
                if (containerType == SENT_MONEY_TAG) {
                    sentMoneyFragment.inputFilters();
                    sentMoneyFragment.callServicePopulatePicker();

                } else {
                    requestedMoneyFragment.inputFilters();
                    requestedMoneyFragment.callServicePopulatePicker();
                }
                pendingTransactionsManagerFragment.setNotHaveInteracProfile(false);
                pendingTransactionsManagerFragment.setInteracFail(false);
            }

        }


    }

    @Override
    public void OnGetProfileInterfaceFail(String message, ErrorObj error) {
        if (isCorporateGroup) {
            pendingTransactionsManagerFragment.setInteracFail(true);
            if (containerType == SENT_MONEY_TAG) {
                sentMoneyFragment.showGenericError();
                rootView.findViewById(R.id.tabs_layout_pending_transactions).setVisibility(View.GONE);

            } else {
                requestedMoneyFragment.showGenericError();
                rootView.findViewById(R.id.tabs_layout_pending_transactions).setVisibility(View.GONE);

            }

        } else {
            showErrorProfile();
        }
    }

    /**
     * Hides the main content and shows the eTransfers profile warning state in its place.
     */
    private void showErrorProfile() {
        rootView.findViewById(R.id.manage_profile_main_content).setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getEtransfersWarningProfile());
    }

    @Override
    public void showLoading() {
        super.showLoading();

    }

    @Override
    public void hideLoading() {
        super.hideLoading();

    }

    /**
     * The entity picker lives in this fragment's child manager, while the list and tab fragments
     * go into the parent's manager.
     */
    private void initiateEntityComponent() {
        entityFragment = EntityFragment.newInstance(getString(R.string.pending_transactions_entity_message), true, this, null, false);
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout, entityFragment).commit();
    }


    @Override
    public void pickerNotSelected() {

    }

    @Override
    public void pickerChanged() {
        resetToDefaultDate();
        // The current picker is captured before an errored picker is replaced, so the id and name
        // below come from the picker the user used.
        EntityFragment selectedEntityFragment = entityFragment;
        if (entityFragment.isErrorOcurred()) {
            initiateEntityComponent();
        }
        // changeVisibility empties the toolbar menu, so the search action is added again
        // afterwards.
        changeVisibility(View.VISIBLE);
        List<Integer> listMenuIds = new ArrayList<>();
        listMenuIds.add(R.id.action_search);
        pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
        pendingTransactionsManagerFragment.updateToolbarMenuForExistingFragment();
        pendingTransactionsManagerFragment.setEntityId(selectedEntityFragment.returnedIdForPositionSelected());
        EBMKInteracETransfersGetProfileInput getProfileInput = new EBMKInteracETransfersGetProfileInput(COMPONENT_TAG, null, null, selectedEntityFragment.returnedNameForPositionSelected(), selectedEntityFragment.returnedIdForPositionSelected(), null,   null,  null);
        pendingTransactionsManagerFragment.getInteracProfile(COMPONENT_TAG, this, getProfileInput);
    }

    @Override
    public void entityServiceFailed() {
        changeVisibility(View.GONE);
    }

    /**
     * Same defaults as onCreate: status text cleared, dates from midnight three months ago through
     * the end of today.
     */
    private void resetToDefaultDate() {
        statusString = null;
        startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(3);
        endDateTime = new DateTime().withTime(23, 59, 59, 999);
    }

    /**
     * Shows or hides the disclaimer, tab and list containers together. The toolbar menu is emptied
     * for either value, so callers that show content must restore it.
     */
    private void changeVisibility(int visibility) {
        rootView.findViewById(R.id.disclaimer_rl).setVisibility(visibility);
        rootView.findViewById(R.id.tabs_layout_pending_transactions).setVisibility(visibility);
        rootView.findViewById(R.id.products_content_frame_fl).setVisibility(visibility);

        pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
        pendingTransactionsManagerFragment.updateToolbarMenuForExistingFragment();
    }
}
