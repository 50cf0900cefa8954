/*
 * Shows a paged list of auto-deposits inside its AutoDepositsManager parent fragment and sends the
 * user on to the add, edit, delete and detail screens. When the view is built, non-corporate users
 * request their profile at once, while corporate users first pick an entity; the first list
 * request goes out once the profile callback reports a profile. Each list response is merged into
 * collectionResult and drives the adapter, the empty state and the add button's CanAdd state.
 * Paging, pull-to-refresh and entity changes reset or advance pageIndex and reuse the same list
 * request. Three content requests fill the disclaimers and the toolbar logo, and the parent holds
 * the shared operation code, selected item and workflow object for the following pages.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.autodeposits;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.superRecyclerView.OnMoreListener;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obledor.android.addons.etransfers.presenters.autodeposits.AutoDepositsDetailPresenter;
import com.obledor.android.addons.etransfers.presenters.autodeposits.AutodepositsGetPresenter;
import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersAutoDepositListInput;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersDeleteAutoDepositInput;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersDetailAutoDepositInput;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersAutoDepositListResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDeleteAutoDepositResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDetailAutoDepositResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersManageAutoDepositResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.InteracETransfersAutoDepositItem;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.util.ConvertUtils;
import com.obledor.android.addons.etransfers.views.autodeposits.AutodepositDetailView;
import com.obledor.android.addons.etransfers.views.autodeposits.AutodepositsGetView;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.autodeposits.addons.addonsAutodepositsListAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.GenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.ListGroup;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class AutoDepositsMainPage extends BaseFragment
        implements
        AutodepositsGetView,
        AutodepositDetailView,
        ContentView,
        AutoDepositsManager.OnAutoDepositManageSimulationInterface,
        AutoDepositsManager.OnGetEtransfersContactsInterface,
        OnMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        EntityInterface {

    /**
     * This value, the hash code of the step-1 fragment class, goes with every request made here
     * and is copied into the parent fragment in onCreate.
     */
    protected static final Integer COMPONENT_TAG = BaseTransactionStep1Fragment.class.hashCode();
    private static final String TOP_DISCLAIMER = "top_disclaimer";
    /**
     * Key in the page data's extra map under which an auto-deposit item may be passed to this
     * page; onCreate reads it into item.
     */
    public static final String AUTO_DATA = "scheduleData";
    private TextView mBottomDisclaimer;
    private TextView mTopDisclaimer;
    /**
     * Rows gathered across all loaded pages. onRefresh sets it to null so that the next response
     * replaces it instead of being appended to it.
     */
    private List<InteracETransfersAutoDepositItem> collectionResult = new ArrayList<>();
    private SuperRecyclerView autodepositsListRv;
    private addonsAutodepositsListAdapter adapter;
    /**
     * pageSize is sent as the page-size filter. pageIndex starts at 1, grows by one in
     * onMoreAsked, and goes back to 1 on refresh, view creation and entity change.
     */
    private int pageSize = 20, pageIndex = 1, activeAutodeposits = 0;
    /**
     * hasMorePages copies the last list response. isRefreshing marks a pull-to-refresh whose
     * response must replace the rows. The three role flags are recomputed each time a row's menu
     * is opened.
     */
    private boolean hasMorePages = false, isRefreshing = false, isCanEdit = false, isCanViewDetails = false, isCanCancel = false;
    /**
     * Date window sent as list filters, set in onCreate from today's midnight minus six months to
     * today's midnight plus six months.
     */
    private DateTime startDateTime, endDateTime;
    /**
     * item is the auto-deposit acted on by the detail, edit and delete actions; roleItem is the
     * row whose roles built the last action menu.
     */
    private InteracETransfersAutoDepositItem item, roleItem;
    private EbkButton addAutodepositBttn;
    public static final String ACTIVE = "A";
    /**
     * Operation codes passed to the parent through setOperation: add comes from the button, main
     * from view creation, and delete and edit from the row menu.
     */
    public static final int OPERATION_ADD = 0;
    public static final int OPERATION_MAIN = 1;
    public static final int OPERATION_DELETE = 2;
    public static final int OPERATION_EDIT = 3;
    /**
     * Host fragment, taken from getParentFragment in onCreate and used for navigation, toolbar
     * changes, shared state and service calls.
     */
    AutoDepositsManager managerFragment;

    private EbkBottomSheetDialog bottomSheetDialog;
    private RelativeLayout nonEmptyScreenRl;
    private SuperRelativeLayout rootView;
    /**
     * Read once in onCreate. When true, the page adds the entity picker, waits for an entity
     * before loading the profile, and sends the selected entity id with list and detail requests.
     */
    private Boolean isCorporateGroup;
    private EntityFragment entityFragment;

    @InjectPresenter
    AutodepositsGetPresenter presenter;

    @InjectPresenter
    AutoDepositsDetailPresenter presenterDetail;

    @InjectPresenter
    ContentPresenter contentPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is cast to AutoDepositsManager, and this page is registered as its base view
        // before the parent's toolbar and tag are set.
        managerFragment = (AutoDepositsManager) getParentFragment();
        if (managerFragment != null) {
            managerFragment.setBaseView(this);
            managerFragment.COMPONENT_TAG = COMPONENT_TAG;
            // withTime(0, 0, 0, 0) truncates to midnight before shifting. For example, 15:40 today
            // becomes 00:00 today, then six months earlier here and six months later on the next
            // line.
            startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(6);
            endDateTime = new DateTime().withTime(0, 0, 0, 0).plusMonths(6);
            // Empties the toolbar menu ids so no items stay from a previous page, then asks the
            // parent to redraw its toolbar.
            managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
            managerFragment.updateToolbarMenuForExistingFragment();
        }
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        // An item passed in the page data under AUTO_DATA becomes item. If there is no page data
        // or no extra map, item keeps its previous value and applicationPage is not set here.
        PageData pageData = managerFragment.getApplicationPage().getPageData();
        if (pageData != null) {
            applicationPage = managerFragment.getApplicationPage();
            HashMap<String, Object> dataMap = pageData.getOtherData();
            if (dataMap != null) {
                item = (InteracETransfersAutoDepositItem) dataMap.get(AUTO_DATA);
            }
        }
        // Keeps this fragment instance and its fields, such as the loaded rows and item, across
        // configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_autodeposit_main_layout, container, false);
        // Every time the view is rebuilt, the parent's operation goes back to the main list.
        managerFragment.setOperation(OPERATION_MAIN);
        // Drops the adapter and rows and restarts at page 1, so a rebuilt view loads from scratch;
        // setupList creates the adapter again once data arrives.
        adapter = null;
        collectionResult = new ArrayList<>();
        pageIndex = 1;
        // This must run first, because the entity component, the content callbacks and the profile
        // request all use the views found here.
        initializeElementsFromUI();
        if (isCorporateGroup) {
            initiateEntityComponent();
        }
        callUmbracoContent();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is set both on this page's own applicationPage, which exists only if onCreate
        // found page data, and on the parent's page.
        if (applicationPage != null) {
            applicationPage.getToolbarPageConfigs().setTitle(getResources().getString(R.string.autodeposits_title));
        }

        if (managerFragment.getApplicationPage() != null && managerFragment.getApplicationPage().getToolbarPageConfigs() != null) {
            managerFragment.getApplicationPage().getToolbarPageConfigs().setHideNavigationIcon(false);
            managerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.autodeposits_title));
        }
        // Toolbar back navigation is handed to the parent's navigationGoBack instead of the
        // default behaviour.
        managerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(view -> managerFragment.navigationGoBack()));
        managerFragment.updateToolbarMenuForExistingFragment();
    }

    public void initializeElementsFromUI() {
        mBottomDisclaimer = rootView.findViewById(R.id.manage_autodeposit_disclaimer_bottom_Tv);
        mTopDisclaimer = rootView.findViewById(R.id.manage_autodeposits_disclaimer_Tv);
        nonEmptyScreenRl = rootView.findViewById(R.id.autodeposit_manage_rl);
        autodepositsListRv = rootView.findViewById(R.id.autodeposit_list_rv);
        autodepositsListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        autodepositsListRv.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // The 10 is the item threshold passed to the list's load-more trigger, which calls
        // onMoreAsked.
        autodepositsListRv.setupMoreListener(this, 10);
        // Pull-to-refresh calls onRefresh on this page.
        autodepositsListRv.setRefreshListener(this);
        autodepositsListRv.setRefreshingColorResources(R.color.main_color, R.color.main_color, R.color.main_color, R.color.main_color);

        addAutodepositBttn = rootView.findViewById(R.id.add_autodeposit_bt);
        // Non-corporate users load the profile straight away. Corporate users load it later in
        // pickerChanged, with the chosen entity in the input.
        if (!isCorporateGroup) {
            managerFragment.getInteracProfile(COMPONENT_TAG, this, new EBMKInteracETransfersGetProfileInput());
        }
        addAutodepositBttn.setOnClickListener(getOnClickAddAutodeposit());
    }


    private View.OnClickListener getOnClickAddAutodeposit() {
        // The operation is set to add before moving to the parent's page 1, the add flow, and then
        // the toolbar title is changed.
        return view -> {
            managerFragment.setOperation(OPERATION_ADD);
            managerFragment.goToPage(1);
            managerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.autodeposits_add_option));
        };
    }


    public void setupList() {
        // A new adapter is built only when rows exist. A null or empty list leaves the recycler
        // untouched, and onAutodepositsGetSuccess shows the empty state instead.
        if (collectionResult != null && !collectionResult.isEmpty()) {
            autodepositsListRv.setVisibility(View.VISIBLE);
            adapter = new addonsAutodepositsListAdapter(collectionResult, autoDepositInterface(), clickToDetails());
            adapter.setHasStableIds(true);
            autodepositsListRv.setAdapter(adapter);
        }
    }


    private addonsAutodepositsListAdapter.ListItemClickListener clickToDetails() {
        return this::showDetail;
    }

    private AutoDepositAdapterInterface autoDepositInterface() {
        // Builds the row action menu. It reads the row at the adapter's current position, turns
        // its roles into three flags, and offers one sheet entry per granted role in the order
        // details, edit, delete. A role counts only when canAccess is true and its id matches
        // ignoring case; other ids are ignored, and a row with no granted roles still opens an
        // empty sheet.
        return () -> {
            List<EbkBottomSheetDialog.BottomSheetItemObject> bottomSheetItemsList = new ArrayList<>();
            if (collectionResult != null) {
                roleItem = collectionResult.get(adapter.getPosition());
                // The flags are reset first so that permissions from a previously opened row do
                // not carry over.
                isCanEdit = false;
                isCanViewDetails = false;
                isCanCancel = false;
                for (int i = 0; i < roleItem.getRoles().size(); i++) {
                    if ((roleItem.getRoles().get(i).getCanAccess()) && (roleItem.getRoles().get(i).getRoleId().equalsIgnoreCase("CanEdit"))) {
                        isCanEdit = true;
                    } else if ((roleItem.getRoles().get(i).getCanAccess()) && (roleItem.getRoles().get(i).getRoleId().equalsIgnoreCase("CanViewDetail"))) {
                        isCanViewDetails = true;
                    } else if ((roleItem.getRoles().get(i).getCanAccess()) && (roleItem.getRoles().get(i).getRoleId().equalsIgnoreCase("CanDelete"))) {
                        isCanCancel = true;
                    }
                }
                if (isCanViewDetails) {
                    bottomSheetItemsList.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.autodeposits_details_option), view -> {
                        // Each action reads the row at the adapter position again when tapped, so
                        // item points at the chosen row before any navigation.
                        item = adapter.getAutoDepositsList().get(adapter.getPosition());
                        showDetail();
                        bottomSheetDialog.dismiss();
                    }));
                }
                if (isCanEdit) {
                    bottomSheetItemsList.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.autodeposits_edit_options), view -> {
                        item = adapter.getAutoDepositsList().get(adapter.getPosition());
                        // The edit operation is set on the parent before goToEditScreen hands over
                        // the item.
                        managerFragment.setOperation(OPERATION_EDIT);
                        goToEditScreen();
                        bottomSheetDialog.dismiss();
                    }));
                }
                if (isCanCancel) {
                    bottomSheetItemsList.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.autodeposits_delete_options), view -> {
                        item = adapter.getAutoDepositsList().get(adapter.getPosition());
                        goToDeleteScreen();
                        bottomSheetDialog.dismiss();
                    }));
                }
                bottomSheetDialog = new EbkBottomSheetDialog(bottomSheetItemsList);
                bottomSheetDialog.show(getChildFragmentManager(), null);
            }
        };
    }

    public void goToDeleteScreen() {
        // The delete operation is set first; the delete input is built only after the parent's
        // configuration call succeeds, and a failure just shows the error message.
        managerFragment.setOperation(OPERATION_DELETE);
        managerFragment.getTransactionConfiguration(new ResponseManagerResult<Object>() {
            @Override
            public void onInterfaceResultSuccess(Object responseObject) {
                EBMKInteracETransfersDeleteAutoDepositInput input = generateDeleteAutoDepositInput();
                managerFragment.setDeleteInput(input);
                // This page is passed as the receiver, so the simulation result reaches
                // OnAutoDepositDeleteSimulationInterfaceSuccess or
                // OnAutoDepositDeleteSimulationInterfaceFail below.
                managerFragment.callServiceSimulation(AutoDepositsMainPage.this);
                managerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.autodeposits_delete_option));
            }

            @Override
            public void onInterfaceResultFailed(String errorMessage, ErrorObj errorObj) {
                showDialogTopErrorMessageNoTitle(errorMessage);
            }
        });
    }

    public void goToEditScreen() {
        // The parent keeps the selected item for its page 2, the edit flow.
        managerFragment.setDepositItem(item);
        managerFragment.goToPage(2);
        managerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.autodeposits_edit_option));
    }

    private EBMKInteracETransfersDeleteAutoDepositInput generateDeleteAutoDepositInput() {
        // Extended properties and customer id are sent as null. The transaction id comes from the
        // parent, and the item's entity id is added only for corporate group users, which is
        // checked again at call time rather than read from isCorporateGroup.
        EBMKInteracETransfersDeleteAutoDepositInput input = new EBMKInteracETransfersDeleteAutoDepositInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setExtendedProperties(null);
        input.setCustomerId(null);
        input.setTransactionId(managerFragment.getTransactionId());
        input.setAutoDepositId(item.getAutoDepositId());
        if (CorporateGroupsPresenter.isCorporateGroupUser()) {
            input.setEntityId(item.getEntityId());
        }
        return input;
    }

    public void showDetail() {
        // Uses the adapter's current position, so that position must already point at the tapped
        // row.
        item = adapter.getAutoDepositsList().get(adapter.getPosition());
        callOperationDetailsService();
    }


    private void callOperationDetailsService() {
        EBMKInteracETransfersDetailAutoDepositInput input;
        // Corporate users send the entity currently selected in the picker; everyone else sends
        // null as the entity. The answer arrives in onAutoDepostiDetailsSuccess or
        // onAutoDepostiDetailsFailed.
        if (isCorporateGroup) {
            input = new EBMKInteracETransfersDetailAutoDepositInput(entityFragment.returnedIdForPositionSelected(), item.getAutoDepositId());
        } else {
            input = new EBMKInteracETransfersDetailAutoDepositInput(null, item.getAutoDepositId());
        }
        presenterDetail.getAutodepositDetail(COMPONENT_TAG, input);
    }

    @Override
    public void onAutodepositsGetSuccess(EBMKInteracETransfersAutoDepositListResponse listResponse) {
        // A response is used only when it, its result and its hasMorePages flag are all non-null;
        // any other response shows the empty-list state.
        if (listResponse != null &&
                listResponse.getResult() != null &&
                listResponse.getResult().getHasMorePages() != null) {
            if (isCorporateGroup) {
                autodepositsListRv.setVisibility(View.VISIBLE);
            }
            // After a refresh, or when the rows were nulled, the new page replaces the rows;
            // otherwise it is appended. For example, page 1 with 20 rows and page 2 with 5 give 25
            // rows, and a refresh then returns to page 1's rows.
            if (collectionResult == null || isRefreshing) {
                collectionResult = listResponse.getResult().getCollecction();
            } else {
                if (listResponse.getResult().getCollecction() != null) {
                    collectionResult.addAll(listResponse.getResult().getCollecction());
                }
            }
            hasMorePages = listResponse.getResult().getHasMorePages();

            // For an appended page, notifying the existing adapter is enough. On refresh, or when
            // no adapter exists yet, the old adapter is cleared, isRefreshing is reset, the
            // load-more footer is hidden, and setupList builds a new adapter.
            if (adapter != null && !isRefreshing) {
                adapter.notifyDataSetChanged();
            } else {
                isRefreshing = false;
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
                autodepositsListRv.hideMoreProgress();

                setupList();
            }
            // Only the CanAdd role affects the add button, and only for non-corporate users: its
            // canAccess flag enables or disables the button. If there is no CanAdd entry, the
            // button keeps its current state.
            for (int i = 0; i < listResponse.getResult().getRoleList().size(); i++) {
                if (listResponse.getResult().getRoleList().get(i).getRoleId().equalsIgnoreCase("CanAdd") && !isCorporateGroup) {
                    if (!listResponse.getResult().getRoleList().get(i).getCanAccess()) {
                        addAutodepositBttn.disable();
                    } else {
                        addAutodepositBttn.enabled();
                    }
                }
            }
            // With rows, the list and its container are shown; with none, the state area shows the
            // empty-list view.
            if (collectionResult != null && !collectionResult.isEmpty()) {
                autodepositsListRv.setVisibility(View.VISIBLE);
                nonEmptyScreenRl.setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
                autodepositsListRv.setVisibility(View.GONE);
                showStateView(ApplicationStatesUtils.getEtransfersAutodepositsEmptyList());
            }
        } else {
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            showStateView(ApplicationStatesUtils.getEtransfersAutodepositsEmptyList());
        }
        // The add button is made visible on every path, including the empty and unusable
        // responses.
        addAutodepositBttn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAutodepositsGetFailed(String errorMsg, ErrorObj errorObj) {
        showDialogTopErrorMessageNoTitle(errorMsg);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    @Override
    public void onAutoDepostiDetailsSuccess(EBMKInteracETransfersDetailAutoDepositResponse.DetailResult detailResult) {
        gotoGenericDetailsScreen(detailResult);
    }

    private void gotoGenericDetailsScreen(EBMKInteracETransfersDetailAutoDepositResponse.DetailResult detailResult) {
        // Wraps the converted detail groups in a generic details object titled with the details
        // string, with the transaction id for auto-deposit details.
        GenericDetailListGroupObject detailsGroupObject = new GenericDetailListGroupObject(getResources().getString(R.string.autodeposits_details_option), null, getResources().getString(R.string.autodeposits_details_option),
                TransactionIDs.EBMK_AUTODEPOSIT_DETAIL, getListGroups(detailResult));
        // Attaches the bottom disclaimer content that onGetContentSuccess stored in the parent, if
        // it stored any.
        detailsGroupObject.setUmbracoContentResult(managerFragment.getUmbracoContent());
        GenericTransactionDetailObject detailObjectPage = new GenericTransactionDetailObject(detailsGroupObject,
                MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.autodeposits_details_option),
                null, false, true, this.getClass());
        // Opens the shared detail page and passes this class along with the detail object.
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_CONTACT_DETAIL_TAG, detailObjectPage, GenericTransactionDetailObject.class);
    }


    @Override
    public void onAutoDepostiDetailsFailed(String errorMsg, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMsg);
    }

    private List<ListGroup> getListGroups(EBMKInteracETransfersDetailAutoDepositResponse.DetailResult result) {
        // Copies the add-on's response groups into the app's own ListGroup and DetailItemList
        // types field by field, keeping the response order.
        List<ListGroup> groups = new ArrayList<>();
        for (com.obledor.android.addons.etransfers.response.ListGroup list : result.getListGroups()) {
            ListGroup group = new ListGroup();
            List<DetailItemList> itemLists = new ArrayList<>();
            group.setGroupLabel(list.getGroupLabel());
            group.setVisible(list.getVisible());
            group.setOrder(list.getOrder());
            for (com.obledor.android.addons.etransfers.response.DetailItemList detail : list.getDetailItemList()) {
                // This local item shadows the item field, so the selected auto-deposit is not
                // changed here.
                DetailItemList item = new DetailItemList();
                item.setCustomerId(detail.getCustomerId());
                item.setTransactionId(detail.getTransactionId());
                item.setTooltip(detail.getTooltip());
                item.setType(detail.getType());
                item.setOrder(detail.getOrder());
                item.setVisible(detail.getVisible());
                item.setValue(detail.getValue());
                item.setLabel(detail.getLabel());
                itemLists.add(item);
            }
            group.setDetailItemList(itemLists);
            groups.add(group);
        }
        return groups;
    }


    private ArrayList<Object> generateDetailsList(EBMKInteracETransfersDeleteAutoDepositResponse simulationResponse) {
        // Turns the simulation's output parameters into the confirmation rows used by the workflow
        // object.
        return ConvertUtils.generateConfirmDetailsList(simulationResponse.getResult().getOutParametersColletion());
    }


    @Override
    public void OnAutoDepositDeleteSimulationInterfaceSuccess(EBMKInteracETransfersDeleteAutoDepositResponse autoDepositResponse) {
        // Builds the workflow object from the simulated delete, using the parent's transaction id,
        // the delete title, the confirmation rows and the default icon for that transaction. It is
        // stored in the parent before moving to its page 3.
        ArrayList<Object> list = generateDetailsList(autoDepositResponse);
        TransactionWorkflowObject workflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(managerFragment.getTransactionId(), null,
                getResources().getString(R.string.autodeposits_delete_option),
                list, null, getResources().getString(R.string.autodeposits_delete_option),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, managerFragment.getTransactionId(), false, false));
        managerFragment.setTransactionWorkflowObject(workflowObject);
        managerFragment.goToPage(3);
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.autodeposits_delete_option));
    }

    @Override
    public void OnAutoDepositDeleteSimulationInterfaceFail(boolean canRetry, String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnAutoDepositManageSimulationInterfaceSuccess(EBMKInteracETransfersManageAutoDepositResponse interacETransfersManageAutoDepositResponse) {
    }

    @Override
    public void OnAutoDepositManageSimulationInterfaceFail(boolean canRetry, String message, ErrorObj errorObj) {
    }

    private void showErrorProfile() {
        // Hides the whole main content and shows the profile warning state in its place.
        rootView.findViewById(R.id.autodeposit_main_content).setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getEtransfersWarningProfile());
    }

    @Override
    public void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile eBMKInteracETransfersGetProfile) {
        // In both branches, a result without a profile item shows the warning, and an existing
        // profile loads the list. Without a profile, non-corporate users go straight to profile
        // creation, while corporate users see a state view whose action opens that page and the
        // add button is hidden.
        if (!isCorporateGroup) {
            if (eBMKInteracETransfersGetProfile.getResult().getProfileItem() == null) {
                showErrorProfile();
            } else if (!eBMKInteracETransfersGetProfile.getResult().getProfileItem().getHasProfile()) {
                goToInteracProfileStep1();
            } else {
                getAutoDepositsList();
            }
        } else {
            if (eBMKInteracETransfersGetProfile.getResult().getProfileItem() == null) {
                showErrorProfile();
            } else if (!eBMKInteracETransfersGetProfile.getResult().getProfileItem().getHasProfile()) {
                rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
                showStateView(ApplicationStatesUtils.getEtransfersNoProfileErrorView(this::goToInteracProfileStep1));
                addAutodepositBttn.setVisibility(View.GONE);
            } else {
                getAutoDepositsList();
            }
        }
    }

    @Override
    public void OnGetProfileInterfaceFail(String message, ErrorObj errorObj) {
        // Corporate users keep the page but lose the add button, list and top disclaimer, and see
        // a generic server error; other users get the profile warning.
        if (isCorporateGroup) {
            changeVisibilityComponents(View.GONE);
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            showErrorState(R.string.error_generic_server_error_message, null);
        } else {
            showErrorProfile();
        }
    }

    private void goToInteracProfileStep1() {
        // Opens the profile page with this page's tag as the page data.
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, ApplicationPageTag.ADDON_AUTODEPOSITS_MAIN_TAG, ApplicationPageTag.class);
    }

    private void getAutoDepositsList() {
        // Clears any state view, then requests the current pageIndex; corporate users also send
        // the entity selected in the picker.
        cleanStateView();
        String entityId = null;
        if (isCorporateGroup) {
            entityId = entityFragment.returnedIdForPositionSelected();
        }
        getList(COMPONENT_TAG, pageIndex, pageSize, entityId);
    }


    public void getList(int componentTag, int pageIndex, int pageSize, String entityId) {

        // Sends five filters, or six when an entity id is given: the from and to dates of the
        // window, the page size, the page index and the entity id. Both dates go through the same
        // start-date conversion.
        List<EBMKFiterRequest> filters = new ArrayList<>();
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDisplayStartDateToServer(startDateTime.toDate())));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDisplayStartDateToServer(endDateTime.toDate())));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
        // The page index filter is taken from the fragment's paging state
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(this.pageIndex)));
        if (entityId != null) {
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), entityId));
        }
        EBMKInteracETransfersAutoDepositListInput
                listInput = new EBMKInteracETransfersAutoDepositListInput(componentTag, null, filters, managerFragment.getTransactionId(), null);

        // The result arrives in onAutodepositsGetSuccess or onAutodepositsGetFailed.
        presenter.getAutodepositList(listInput);
    }

    private void callUmbracoContent() {
        // Three independent content requests share one tag, and onGetContentSuccess tells their
        // responses apart by content id. Despite its name, this first request asks for the set-up
        // disclaimer, which fills the top disclaimer.
        ContentInput bottomDisclaimerInput = new ContentInput(COMPONENT_TAG, null,
                null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.AUTODEPOSITSETUPDATADISCLAIMER.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.AUTODEPOSITSETUPDATADISCLAIMER.toString());

        contentPresenter.getContent(bottomDisclaimerInput);

        // Despite its name, this request asks for the mandatory bottom disclaimer.
        ContentInput autoTdepositsSetUpDisclaimerInput = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(autoTdepositsSetUpDisclaimerInput);

        ContentInput logoContentInput = new ContentInput(COMPONENT_TAG, null,
                null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString());
        contentPresenter.getContent(logoContentInput);

    }

    @Override
    public void onGetContentSuccess(ResponseContent responseContent) {
        if (responseContent != null && responseContent.getResult() != null) {
            // Every response decides the toolbar again: only the logo response with an image URL
            // sets the custom logo image, and any other response, including each disclaimer,
            // applies the default toolbar.
            if (responseContent.getResult().getContentImage() != null &&
                    responseContent.getResult().getContentImage().getUrl() != null &&
                    responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString())) {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(managerFragment, responseContent.getResult().getContentImage().getUrl().getLarge());
            } else {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(managerFragment, null);
            }
            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                // Only a non-empty bottom disclaimer is shown and stored in the parent, where the
                // details page later picks it up.
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(responseContent.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    managerFragment.setUmbracoContent(responseContent);
                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }
            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.AUTODEPOSITSETUPDATADISCLAIMER.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(responseContent.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    mTopDisclaimer.setVisibility(View.GONE);
                }
            }

        } else {
            // A response without a result is handled like a failure: both disclaimers are hidden
            // and the default toolbar is applied.
            mBottomDisclaimer.setVisibility(View.GONE);
            mTopDisclaimer.setVisibility(View.GONE);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(managerFragment, null);
        }
    }

    @Override
    public void onGetContentFailed(String errorMsg, ErrorObj errorObj) {
        mBottomDisclaimer.setVisibility(View.GONE);
        mTopDisclaimer.setVisibility(View.GONE);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(managerFragment, null);
    }


    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // A new page is requested only while the last response reported more pages. For example,
        // after page 2 with hasMorePages true, pageIndex becomes 3 and its rows are appended;
        // otherwise the load-more footer is just hidden.
        if (hasMorePages) {
            pageIndex++;
            getAutoDepositsList();
        } else {
            autodepositsListRv.hideMoreProgress();
        }
    }

    @Override
    public void onRefresh() {
        // With isRefreshing set and the rows nulled, the next response replaces the list and
        // rebuilds the adapter. hasMorePages is cleared so that scrolling cannot request another
        // page before that response arrives.
        isRefreshing = true;
        pageIndex = 1;
        hasMorePages = false;
        collectionResult = null;
        getAutoDepositsList();
    }

    private void initiateEntityComponent() {
        // Shows the entity container and puts a new picker fragment there, replacing any earlier
        // one; this page receives the picker's callbacks through EntityInterface.
        rootView.findViewById(R.id.entity_layout).setVisibility(View.VISIBLE);
        entityFragment = EntityFragment.newInstance(getString(R.string.etransfer_autodeposits_entity_informative_message), true, this, null, true);
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout, entityFragment).commit();
    }

    @Override
    public void pickerChanged() {
        cleanStateView();
        addAutodepositBttn.setVisibility(View.VISIBLE);
        autodepositsListRv.setVisibility(View.GONE);
        rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
        collectionResult.clear();
        pageIndex = 1;
        EBMKInteracETransfersGetProfileInput input = new EBMKInteracETransfersGetProfileInput(COMPONENT_TAG,
                null, null, entityFragment.returnedNameForPositionSelected(),
                entityFragment.returnedIdForPositionSelected(), null, null, null);
        managerFragment.getInteracProfile(COMPONENT_TAG, this, input);
    }

    @Override
    public void entityServiceFailed() {
        changeVisibilityComponents(View.GONE);
    }

    @Override
    public void pickerNotSelected() {
        // Builds a new picker and shows the add button, list and top disclaimer again.
        initiateEntityComponent();
        changeVisibilityComponents(View.VISIBLE);
    }

    private void changeVisibilityComponents(int viewVisibility) {
        // Gives the add button, list and top disclaimer the same visibility; the bottom disclaimer
        // is left as it is.
        changeVisibilityXmlComponentsOnError(viewVisibility);
        mTopDisclaimer.setVisibility(viewVisibility);
    }

    private void changeVisibilityXmlComponentsOnError(int visibilityView) {
        addAutodepositBttn.setVisibility(visibilityView);
        autodepositsListRv.setVisibility(visibilityView);
    }


}
