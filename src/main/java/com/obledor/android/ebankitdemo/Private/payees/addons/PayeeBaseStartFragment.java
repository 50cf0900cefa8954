/*
 * Shows a list of payees inside a parent AddPayeeManager flow and lets the user open a payee's
 * details, start deleting one, or continue to a payee search page. onCreateView builds the list
 * adapter, then fills the list from page data saved under PAYEE_LIST, from an entity picker for
 * corporate-group users, or from a direct get-payees request. Presenter callbacks refill the
 * adapter, toggle the empty and non-empty panels and set the disclaimers. The delete path hands a
 * request to the parent for simulation and, on success, gives it a workflow object and moves it to
 * page 3. Several methods use the parent without a null check, so the fragment expects to be
 * hosted by an AddPayeeManager.
 */
package com.obledor.android.ebankitdemo.Private.payees.addons;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.payees.CustomerPayee;
import com.obledor.android.addons.payees.Filters;
import com.obledor.android.addons.payees.presenters.PayeesCustomerDetailPresenter;
import com.obledor.android.addons.payees.presenters.PayeesGetPresenter;
import com.obledor.android.addons.payees.request.EBMKGetPayeesInput;
import com.obledor.android.addons.payees.request.EBMKPayeesDeleteInput;
import com.obledor.android.addons.payees.response.EBMKAddPayeeResponse;
import com.obledor.android.addons.payees.response.EBMKGetPayeesResponse;
import com.obledor.android.addons.payees.response.EBMKPayeeDeleteResponse;
import com.obledor.android.addons.payees.response.EBMKPayeesCustomerDetailResponse;
import com.obledor.android.addons.payees.utils.ConvertUtils;
import com.obledor.android.addons.payees.views.PayeesCustomerDetailView;
import com.obledor.android.addons.payees.views.PayeesGetView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.payees.addons.PayeeFlow.AddPayeeManager;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.payees.addons.addonsPayeesListAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.GenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.ListGroup;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import retrofit2.Response;

public class PayeeBaseStartFragment extends BaseFragment implements PayeesGetView, ContentGroupView,
        PayeesCustomerDetailView, AddPayeeManager.OnAddPayeeSimulationInterface, EntityInterface {
    /**
     * Operation codes passed to the parent through setPayeeOperation; this fragment also keeps its
     * own current code in payeeOperation.
     */
    public static final int ADD_PAYEE_OPERATION = 0;
    public static final int DELETE_PAYEE_OPERATION = 1;
    public static final int MANAGE_PAYEE_OPERATION = 2;
    public static final int SEARCH_PAYEE_OPERATION = 3;
    /**
     * Tag attached to the get-payees, delete and detail requests; it comes from the Class object's
     * hash, so it is the same for every instance during one process run.
     */
    private static final Integer COMPONENT_TAG = PayeeBaseStartFragment.class.hashCode();
    /**
     * Assigned by PayeeBaseStartFragment$$PresentersBinder, which needs package access to this and
     * the other two presenter fields.
     */
    @InjectPresenter
    PayeesGetPresenter presenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    @InjectPresenter
    PayeesCustomerDetailPresenter presenterDetail;
    /**
     * Starts at MANAGE, so the first onCreateView requests the disclaimer content and switches
     * this to DELETE; goToDeleteScreen sets it back to MANAGE, so the view built after a delete
     * attempt requests the content again.
     */
    private int payeeOperation = MANAGE_PAYEE_OPERATION;
    private SuperRelativeLayout rootView;
    private RelativeLayout payeesEmptyStateRl;
    private RelativeLayout payeesNonEmptyStateRl;
    private RecyclerView payeesListRv;
    private addonsPayeesListAdapter addonsPayeesListAdapter;
    private AddPayeeManager managerFragment;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    /**
     * Replaced wholesale when a saved list or a response arrives, so it may not be the same object
     * the adapter was built with; the adapter's own list is cleared and refilled from the same
     * source each time.
     */
    private List<CustomerPayee> payeesList = new ArrayList<>();
    /**
     * Payee picked from the bottom sheet or row click; the delete input, the detail request and
     * the delete success callback all read it, so it must be set before any of them runs.
     */
    private CustomerPayee payeeObject;
    /**
     * Read once in onCreate; it decides whether payees load straight away or only after an entity
     * is picked.
     */
    private Boolean isCorporateGroup = false;
    private EntityFragment entityFragment;
    /**
     * Held in a field so the option handlers can dismiss the sheet; each new sheet overwrites it.
     */
    private EbkBottomSheetDialog bottomSheetDialog;

    public static final String PAYEE_LIST = "payeeList";

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // rootView is only set in onCreateView, so this must not run before the view exists.
        rootView.showLoadingView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the data held on the parent's application page whenever this view is torn down.
        managerFragment.getApplicationPage().setPageData(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() != null) {
            // Any parent that is not an AddPayeeManager makes this cast throw ClassCastException.
            managerFragment = (AddPayeeManager) getParentFragment();
        }

        if (managerFragment != null){
            managerFragment.setBaseView(this);
        }
        // Only the value at creation is used; a later change of group membership is not seen while
        // this instance lives.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        // Retaining the instance keeps payeeOperation, payeesList and payeeObject across
        // configuration changes while the view itself is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_payee_manage, container, false);
        super.onCreateView(inflater, container, savedInstanceState);

        mTopDisclaimer = (TextView) rootView.findViewById(R.id.manage_payee_disclaimer_Tv);
        mBottomDisclaimer = (TextView) rootView.findViewById(R.id.general_bottom_disclaimer_Tv);

        payeesEmptyStateRl = rootView.findViewById(R.id.payee_manage_es_rl);
        payeesNonEmptyStateRl = rootView.findViewById(R.id.payee_manage_rl);
        payeesListRv = rootView.findViewById(R.id.payess_list_rv);

        EbkButton addPayessBtn = rootView.findViewById(R.id.add_payee_footer_button);
        addPayessBtn.setOnClickListener(getOnClickContinue());

        // Must run before the branches below because they fill the adapter's list; it also empties
        // a retained payeesList, so a rebuilt view starts empty unless saved page data is present.
        showPayeesList();
        // Saved page data wins; otherwise corporate-group users get the entity picker, and payees
        // load in pickerChanged, while other users load payees right away.
        if (getPageData() != null && getPageData().getOtherData() != null && getPageData().getOtherData().get(PAYEE_LIST) != null) {
            // The stored value is cast to List<CustomerPayee> without a check; a list holding
            // other types only fails when its elements are read.
            payeesList = (List<CustomerPayee>) getPageData().getOtherData().get(PAYEE_LIST);
            addonsPayeesListAdapter.getPayeesList().clear();
            addonsPayeesListAdapter.getPayeesList().addAll((List<CustomerPayee>) getPageData().getOtherData().get(PAYEE_LIST));
            refreshDataSet();
        } else if(isCorporateGroup) {
            initiateEntityComponent();
        } else {
            // No filters are sent; the result comes back through onGetPayeesSuccess or
            // onGetPayeesFailed.
            EBMKGetPayeesInput input = new EBMKGetPayeesInput(COMPONENT_TAG, null, null, Integer.valueOf(TransactionIDs.EBMK_GET_PAYEES));
            presenter.getPayeesOwn(input);
        }
        if (payeeOperation == MANAGE_PAYEE_OPERATION) {
            payeeOperation = DELETE_PAYEE_OPERATION;
            callUmbracoContent();
        }

        // Uses payeesList as it is now: empty after showPayeesList unless saved data was used, so
        // a pending load shows the empty panel until its response triggers refreshDataSet.
        showEmptyState();
        return rootView;
    }

    private void initiateEntityComponent() {
        // This fragment is passed in as the EntityInterface, so picker events come back through
        // pickerChanged and entityServiceFailed.
        entityFragment = EntityFragment.newInstance(getString(R.string.payees_entity_description), true, this,
                null, false);
        // replace, not add, so rebuilding the picker from pickerChanged swaps in a fresh one
        // instead of stacking a second.
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout,
                entityFragment).commit();
    }

    private View.OnClickListener getOnClickContinue() {
        return view -> {
            // Moves the parent to its next page, marks the operation as SEARCH and sets the search
            // title on the parent's toolbar.
            managerFragment.nextPage();
            managerFragment.setPayeeOperation(SEARCH_PAYEE_OPERATION);
            managerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.payees_manage_search));
        };
    }

    private void callUmbracoContent() {
        // Both groups are requested with -1; each reply goes through onGetContentGroupSuccess or
        // Failed, so the last one to arrive decides the disclaimer text and visibility.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_MANAGE_PAYEE_PAGE));
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_DELETE_PAYEE_PAGE));
    }

    private PayeesAdapterInterface payeesAdapterInterface() {
        // Run by the adapter through clickBottomOptions; both options read the adapter's current
        // position to find the payee.
        return () -> {
            List<EbkBottomSheetDialog.BottomSheetItemObject> items = new ArrayList<>();
            items.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.payees_delete_option), view -> {
                managerFragment.setPayeeOperation(DELETE_PAYEE_OPERATION);
                payeeOperation = DELETE_PAYEE_OPERATION;
                // The entry is read from the adapter's list at its current position before the
                // delete request is built from it.
                payeeObject = addonsPayeesListAdapter.getPayeesList().get(addonsPayeesListAdapter.getPosition());
                goToDeleteScreen();
                bottomSheetDialog.dismiss();
            }));
            items.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.payees_detail_option), view -> {
                // showDetail replaces this payeeObject with the entry at the same position in
                // payeesList, which holds the same entries in each load path shown.
                payeeObject = addonsPayeesListAdapter.getPayeesList().get(addonsPayeesListAdapter.getPosition());
                showDetail();
                bottomSheetDialog.dismiss();
            }));
            bottomSheetDialog = new EbkBottomSheetDialog(items);
            bottomSheetDialog.show(getChildFragmentManager(), null);
        };
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    private addonsPayeesListAdapter.ListItemClickListener clickToDetails() {
        return () -> showDetail();
    }

    /**
     * Method that defines RecyclerView for List type
     */
    public void showPayeesList() {
        // Null or empty lists are left as they are; a list with entries is emptied in place.
        if (payeesList != null && payeesList.size() > 0) {
            payeesList.clear();
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The adapter receives payeesList together with the option callback and the row click
        // callback.
        addonsPayeesListAdapter = new addonsPayeesListAdapter(R.layout.addons_adapter_payees_list,
                this, payeesList, payeesAdapterInterface(), clickToDetails());
        payeesListRv.setLayoutManager(manager);
        payeesListRv.setAdapter(addonsPayeesListAdapter);
        addonsPayeesListAdapter.notifyDataSetChanged();
    }

    /**
     * Internal flow to show conditional screens
     */
    public void showEmptyState() {
        // A null list leaves both panels untouched; an empty one shows only the empty panel,
        // otherwise only the list panel shows.
        if (payeesList != null) {
            if (payeesList.isEmpty()) {
                payeesEmptyStateRl.setVisibility(View.VISIBLE);
                payeesNonEmptyStateRl.setVisibility(View.GONE);
            } else {
                payeesEmptyStateRl.setVisibility(View.GONE);
                payeesNonEmptyStateRl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<Integer> menuIds = new ArrayList<>();
        // An empty id list clears the toolbar menu on each resume.
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuIds);

        if (managerFragment.getApplicationPage() != null && managerFragment.getApplicationPage().getToolbarPageConfigs() != null) {
            // Title, back icon and default navigation listener are set again each time this screen
            // resumes.
            managerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.payees_manage_payees));
            managerFragment.getApplicationPage().getToolbarPageConfigs().setHideNavigationIcon(false);
            managerFragment.setDefaultBaseNavigationClickListener();
        }

        managerFragment.updateToolbarMenuForExistingFragment();
    }

    /**
     * Starts the delete simulation for the selected payee
     */
    public void goToDeleteScreen() {
        // DELETE holds only while the input is built and the simulation started; it returns to
        // MANAGE as soon as callServiceSimulation returns, and the answer arrives in
        // OnDeletePayeeSimulationInterfaceSuccess or Fail.
        payeeOperation = DELETE_PAYEE_OPERATION;
        EBMKPayeesDeleteInput input = generateDeletePayeeInput();
        managerFragment.setEBMKDeletePayeeInput(input);
        managerFragment.callServiceSimulation(this);
        payeeOperation = MANAGE_PAYEE_OPERATION;
    }

    /**
     * Generate DeletePayeeInput for Simulation in AddPayeeFlow
     *
     * @return EBMKPayeesDeleteInput
     */

    private EBMKPayeesDeleteInput generateDeletePayeeInput() {
        // Built from payeeObject, so a payee must already be picked; the transaction id is the
        // parent's.
        EBMKPayeesDeleteInput input = new EBMKPayeesDeleteInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setExtendedProperties(null);
        input.setId(payeeObject.getId());
        input.setPayeeAccountNumber(payeeObject.getCustomerPayeeAccountNumber());
        input.setTransactionId(managerFragment.getTransactionId());
        return input;
    }

    /**
     * Refresh adapter
     */
    private void refreshDataSet() {
        addonsPayeesListAdapter.notifyDataSetChanged();
        showEmptyState();
    }

    /**
     * Copies the payees library's groups and items into the app's ListGroup and DetailItemList
     * field by field; an empty group list yields an empty result, and visibility and order are
     * carried over, not applied.
     */
    private List<ListGroup> getListGroups(EBMKPayeesCustomerDetailResponse.CustomerDetailResult result) {
        List<ListGroup> listGroups = new ArrayList<>();
        for (com.obledor.android.addons.payees.ListGroup group : result.getListGroups()) {
            ListGroup listGroup = new ListGroup();
            List<DetailItemList> detailItems = new ArrayList<>();
            listGroup.setGroupLabel(group.getGroupLabel());
            listGroup.setVisible(group.getVisible());
            listGroup.setOrder(group.getOrder());

            for (com.obledor.android.addons.payees.DetailItemList libDetailItem : group.getDetailItemList()) {
                DetailItemList detailItem = new DetailItemList();
                detailItem.setCustomerId(libDetailItem.getCustomerId());
                detailItem.setTransactionId(libDetailItem.getTransactionId());
                detailItem.setTooltip(libDetailItem.getTooltip());
                detailItem.setType(libDetailItem.getType());
                detailItem.setOrder(libDetailItem.getOrder());
                detailItem.setVisible(libDetailItem.getVisible());
                detailItem.setValue(libDetailItem.getValue());
                detailItem.setLabel(libDetailItem.getLabel());
                detailItems.add(detailItem);
            }
            listGroup.setDetailItemList(detailItems);
            listGroups.add(listGroup);
        }
        return listGroups;
    }

    private void gotoGenericDetailsScreen(EBMKPayeesCustomerDetailResponse.CustomerDetailResult result) {
        // Payee name as the title, payee description, the payee detail transaction id and the
        // converted groups.
        GenericDetailListGroupObject detailObject = new GenericDetailListGroupObject(result.getPayeeItem().getPayeeName(),
                null, result.getPayeeItem().getDescription(), TransactionIDs.EBMK_PAYEE_DETAIL,
                getListGroups(result));

        GenericTransactionDetailObject transactionDetailObject = new GenericTransactionDetailObject(detailObject,
                MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.payees_detail_option),
                null, false, true, getClass());

        goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, transactionDetailObject,
                GenericTransactionDetailObject.class);
    }

    @Override
    public void onGetPayeesSuccess(Response<EBMKGetPayeesResponse> response) {
        // A null body is ignored: the list, panels and adapter stay as they were.
        if (response.body() != null) {
            if(isCorporateGroup) {
                // Undoes what the corporate failure path hides: the state view goes away and the
                // add button and bottom disclaimer return.
                rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
                rootView.findViewById(R.id.add_payee_footer_button).setVisibility(View.VISIBLE);
                mBottomDisclaimer.setVisibility(View.VISIBLE);
            }
            // The result is expected to carry a non-null payee list, since its size is read right
            // after.
            payeesList = response.body().getResult().getPayees();
            addonsPayeesListAdapter.getPayeesList().clear();
            // With zero payees the adapter list stays cleared and refreshDataSet shows the empty
            // panel; with, say, 4 payees, all 4 are copied and the list panel shows.
            if (payeesList.size() > 0) {
                addonsPayeesListAdapter.getPayeesList().addAll(payeesList);
                payeesListRv.setVisibility(View.VISIBLE);
                payeesNonEmptyStateRl.setVisibility(View.VISIBLE);
            }
            refreshDataSet();
        }
    }

    @Override
    public void onGetPayeesFailed(String message, ErrorObj error) {
        // Refreshes first so the panels match the current list before the corporate branch
        // overrides them.
        refreshDataSet();
        // Corporate users get a full error state in place of the list; other users only get a
        // message over the existing screen.
        if (isCorporateGroup) {
            payeesListRv.setVisibility(View.GONE);
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.payee_name_non_tv).setVisibility(View.GONE);
            rootView.findViewById(R.id.add_payee_footer_button).setVisibility(View.GONE);
            payeesEmptyStateRl.setVisibility(View.GONE);
            showErrorState(R.string.error_generic_server_error_message, null);
        } else {
            showErrorMessage(rootView, message);
        }
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // When content is available it is stored on the parent and fills both disclaimers;
        // otherwise both are hidden.
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            managerFragment.setUmbracoGroupContent(response.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(managerFragment, mTopDisclaimer,
                    UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(managerFragment, mBottomDisclaimer,
                    UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    private void callOperationDetailsService() {
        // The reply goes to onCustomerDetailPayeesSuccess, which opens the generic details page,
        // or to the failure callback, which shows an error dialog.
        presenterDetail.getCustomerPayeeDetails(COMPONENT_TAG, payeeObject.getId(), payeeObject.getCustomerPayeeAccountNumber());
    }

    public void showDetail() {
        // Position comes from the adapter but the payee from payeesList; both are filled from the
        // same source on each load, so they match.
        payeeObject = payeesList.get(addonsPayeesListAdapter.getPosition());
        callOperationDetailsService();
    }

    @Override
    public void onCustomerDetailPayeesSuccess(EBMKPayeesCustomerDetailResponse.CustomerDetailResult result) {
        gotoGenericDetailsScreen(result);
    }

    @Override
    public void onCustomerDetailPayeesFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    private ArrayList<Object> generateDetailsList(EBMKPayeeDeleteResponse response) {
        // Turns the simulation's out parameters into the rows shown on the confirmation page.
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    @Override
    public void OnDeletePayeeSimulationInterfaceSuccess(EBMKPayeeDeleteResponse response) {
        ArrayList<Object> details = generateDetailsList(response);
        // Carries the transaction id, the payee's account number, the confirmation rows, the payee
        // name and a default icon for that transaction.
        TransactionWorkflowObject workflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                managerFragment.getTransactionId(), null, this.payeeObject.getCustomerPayeeAccountNumber(),
                details, null, this.payeeObject.getPayeeName(),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, managerFragment.getTransactionId(),
                        false, false));
        managerFragment.setTransactionWorkflowObject(workflowObject);
        // Page 3 of the parent flow receives the workflow object set just above, so the order of
        // these two calls matters.
        managerFragment.goToPage(3);
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.payees_remove_title));
    }

    @Override
    public void OnDeletePayeeSimulationInterfaceFail(boolean isRetryable, String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void pickerChanged() {
        List<Filters> filters = new ArrayList<>();
        // If the picker reports an error it is rebuilt and no payees are requested.
        if (entityFragment.isErrorOcurred()) {
            initiateEntityComponent();
            return;
        }
        // Sends a single ENTITY_ID filter with the id of the entity picked; the other request
        // fields are null.
        filters.add(new Filters(TransactionFiltersEnum.ENTITY_ID.value(),
                entityFragment.returnedIdForPositionSelected()));
        EBMKGetPayeesInput input = new EBMKGetPayeesInput(COMPONENT_TAG, null, filters,
                null, null, null, null);
        presenter.getPayeesOwn(input);
        // Hides the list panel until the response arrives and shows the bottom layout, empty panel
        // and top disclaimer, so the empty panel shows while loading.
        payeesNonEmptyStateRl.setVisibility(View.GONE);
        changeVisibilityComponents(View.VISIBLE);
    }

    @Override
    public void OnAddPayeeSimulationInterfaceFail(boolean isRetryable, String message, ErrorObj error) {

    }

    @Override
    public void OnAddPayeeSimulationInterfaceSuccess(EBMKAddPayeeResponse response) {

    }

    @Override
    public void pickerNotSelected() {

    }

    @Override
    public void entityServiceFailed() {
        // Hides the bottom layout, empty panel and top disclaimer when the entity list cannot be
        // loaded.
        changeVisibilityComponents(View.GONE);
    }

    private void changeVisibilityComponents(int visibility){
        // These three views always change together: shown after a pick, hidden after an entity
        // service failure.
        rootView.findViewById(R.id.bottom_layout_ll).setVisibility(visibility);
        rootView.findViewById(R.id.payee_manage_es_rl).setVisibility(visibility);
        mTopDisclaimer.setVisibility(visibility);
    }
}
