/*
 * Shows the account enrollments inside a parent AccountEnrollmentListManagerFragment and handles
 * the actions on a chosen enrollment. The parent is taken in onCreate and makes the list, details
 * and delete calls, answering through the OnGeAccountEnrollmentInterface callbacks. Two Moxy
 * presenters fetch the content groups and the history. onCreateView starts a chain of two content
 * requests and the list request, and the list result fills the RecyclerView or an empty state.
 * showOptions builds a bottom sheet from the roles of the item at the adapter's position. Each
 * entry re-reads that item and opens details, edit, history or a delete simulation that ends in
 * the parent's next page.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.presenters.accountsEnrollments.AccountEnrollmentListHistoryPresenter;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentDeleteInput;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentDetailsInput;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentHistoryListInput;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentListInput;
import com.obledor.android.addons.accounts.response.ListGroups;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentDeleteResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentDetailsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentHistoryListResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentItem;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentListResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.HistoryItem;
import com.obledor.android.addons.accounts.utils.ConvertUtils;
import com.obledor.android.addons.accounts.views.accountEnrollments.AccountEnrollmentHistoryListView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.GenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.ListGroup;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * Serves as the view for both presenters and as the callback target the parent uses for list,
 * details and delete results.
 */
public class AccountEnrollmentListFragment extends BaseTransactionStep1Fragment
        implements ContentGroupView,
        AccountEnrollmentListManagerFragment.OnGeAccountEnrollmentInterface ,
        AccountEnrollmentHistoryListView{
    /**
     * Parent fragment, set in onCreate; every service call and the delete workflow go through it,
     * so the methods below rely on it being set.
     */
    AccountEnrollmentListManagerFragment accountEnrollmentListManagerFragment;
    private EbkButton continueButton;
    private RecyclerView accountSweepsRv;
    private SuperRelativeLayout rootView;
    private ViewGroup mTopDisclaimerVg, mBottomDisclaimerVg;
    private TextView mTopDisclaimer, mBottomDisclaimer;
    /**
     * Enrollments behind the adapter; adapter.getPosition() indexes into this list to pick the
     * selected item.
     */
    private List<AccountEnrollmentItem> responseAccountEnrolment;
    private AccountEnrollmentListViewAdapter adapter;
    private EbkBottomSheetDialog bottomSheetDialog;
    /**
     * The item the current action works on; each action reassigns it from the adapter position
     * instead of reusing the value from showOptions.
     */
    private AccountEnrollmentItem selectAccountEnrollment;
    /**
     * Set by showDetail and read when the details response arrives: true opens the generic details
     * page, false opens the edit page.
     */
    private boolean isDetailOptionSelected;
    private ViewGroup titleArea;
    /**
     * Operation code handed to the parent before the delete simulation starts.
     */
    public static final int ACCOUNT_ENROLLMENT_DELETE = 1;
    private List<HistoryItem> historyDetails = new ArrayList<>();
    /**
     * Recomputed from the selected item's roles every time showOptions runs.
     */
    private boolean isCanEdit = false, isCanViewDetails = false, isCanCancel = false;
    /**
     * True once the cancel content group has been requested, so its response is stored on the
     * manager without touching this screen's disclaimers.
     */
    private boolean isCancelContentRequested = false;


    /**
     * Takes no arguments; all state comes from the parent fragment in onCreate.
     */
    public static AccountEnrollmentListFragment newInstance() {
        return new AccountEnrollmentListFragment();
    }

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    @InjectPresenter
    AccountEnrollmentListHistoryPresenter accountEnrollmentListHistoryPresenter;


    /**
     * Two content groups are requested, one after the other. The list group fills the
     * disclaimers first; the cancel group is then requested and only stored on the manager.
     */
    private void callUmbracoContent() {
        // Clearing the flag first sends the next content response down the disclaimer branch of
        // onGetContentGroupSuccess.
        isCancelContentRequested = false;
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_ACCOUNT_ENROLLMENT_LIST));

    }

    private void callCancelUmbracoContent() {
        // The flag is set before the request, so both the success and the failure callback treat
        // the answer as the cancel group.
        isCancelContentRequested = true;
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CANCEL_ACCOUNT_ENROLLMENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the parent is the manager fragment. With no parent, the manager
        // reference and the enrollment list stay null.
        accountEnrollmentListManagerFragment = ((AccountEnrollmentListManagerFragment) getParentFragment());
        if (accountEnrollmentListManagerFragment != null) {
            accountEnrollmentListManagerFragment.setBaseView(this);
            // The component tag is copied to the parent, so inputs built here and on the parent
            // carry the same tag.
            accountEnrollmentListManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
            applicationPage = accountEnrollmentListManagerFragment.getApplicationPage();
            responseAccountEnrolment = new ArrayList<>();
            // An empty menu id list clears the toolbar menu before the parent refreshes it.
            ArrayList<Integer> listMenuIds = new ArrayList<>();
            accountEnrollmentListManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
            accountEnrollmentListManagerFragment.updateToolbarMenuForExistingFragment();

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_account_enrollment_list, container, false);
        accountSweepsRv = rootView.findViewById(R.id.accountEnrollment_rv);
        if (getActivity() != null) {
            // The divider is added only while an activity is attached, because it is used as the
            // divider's context.
            accountSweepsRv.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), 0f, 0f));
        }

        mTopDisclaimerVg = rootView.findViewById(R.id.ll_top_disclaimer_area);
        mBottomDisclaimerVg = rootView.findViewById(R.id.accounts_enrollment_bottom_disclaimer_vg);
        mTopDisclaimer = rootView.findViewById(R.id.account_enrollment_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        titleArea = rootView.findViewById(R.id.account_enrollment_top_title_area);

        continueButton = rootView.findViewById(R.id.continue_footer_button);
        continueButton.setText(getString(R.string.account_enrolment_create_new));
        continueButton.setOnClickListener(view -> goToCreateAccountEnrollment());
        // Both requests start before super.onCreateView; their callbacks use the views looked up
        // above, so those lookups must come first.
        callUmbracoContent();
        getAccountSweepsList();
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<Integer> listMenuIds = new ArrayList<>();
        // The title and empty menu are set again, and the fragment re-registers as the parent's
        // base view, each time this screen resumes.
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.account_enrolment_cheque_matching_aacount_enrolment));
        applicationPage.getToolbarPageConfigs().setListMenuIds(listMenuIds);
        accountEnrollmentListManagerFragment.setBaseView(this);
    }

    @Override
    public void showLoading() {

        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {

        rootView.hideLoadingView();
    }

    @Override
    public void fillWithData(BaseTransactionInput input) {

    }

    @Override
    public void formatSchedulingFragment(List schedulingFrequencyProperties) {

    }


    /**
     * Hides the list, the title and the bottom disclaimer, and shows an empty state whose action
     * opens the create page, like the footer button.
     */
    private void setupEmptyUI() {
        accountSweepsRv.setVisibility(View.GONE);
        titleArea.setVisibility(View.GONE);

        showStateView(ApplicationStatesUtils.getAccountEnrollmentEmptyState(() -> {
            goToCreateAccountEnrollment();
        }));


        mBottomDisclaimerVg.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }



    public void goToCreateAccountEnrollment() {
        // No data object is passed to the create page.
        goToPage(ApplicationPageTag.ADDON_ACCOUNTS_ENROLLMENTS_CREATE_PAGE_TAG, null, null);

    }


    private void populateList(AccountEnrollmentListResponse response) {
        // Only a non-null result with a non-empty collection counts as data, and any missing level
        // takes the empty path. Example: a result whose collection is empty clears the list and
        // shows the empty state.
        if (response != null && response.getResult() != null &&
                response.getResult().getCollection() != null && !response.getResult().getCollection().isEmpty()) {
            responseAccountEnrolment = response.getResult().getCollection();
            accountSweepsRv.setVisibility(View.VISIBLE);
            mBottomDisclaimerVg.setVisibility(View.VISIBLE);


            // A new adapter is built over the response's own list on every successful result, and
            // stable ids are requested before it is attached.
            adapter = new AccountEnrollmentListViewAdapter(responseAccountEnrolment, this);
            adapter.setHasStableIds(true);
            accountSweepsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            accountSweepsRv.setAdapter(adapter);
        } else {
            // The list is cleared in place, so the object created in onCreate is kept.
            responseAccountEnrolment.clear();

            setupEmptyUI();
        }
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // The flag tells the two chained responses apart. The cancel group only replaces the
        // content stored on the manager and leaves the disclaimers alone.
        if (isCancelContentRequested) {
            if (UmbracoUtils.isUmbracoContentAvailable(response)) {
                accountEnrollmentListManagerFragment.setUmbracoGroupContent(response.getResult().getContent());
            }
            return;
        }
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            // The list group is stored on the manager first because setUmbracoContentInView is
            // given the manager. The cancel response later overwrites that stored content, so the
            // disclaimers must be filled here, before the second request.
            accountEnrollmentListManagerFragment.setUmbracoGroupContent(response.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(accountEnrollmentListManagerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(accountEnrollmentListManagerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);

            mBottomDisclaimer.setVisibility(View.VISIBLE);
            mTopDisclaimerVg.setVisibility(View.VISIBLE);
        } else {
            mTopDisclaimerVg.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
        // The cancel group is requested whether or not the list group had content.
        callCancelUmbracoContent();
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj errorObj) {
        // A failed cancel group request is ignored; the first response has already set the
        // disclaimers.
        if (isCancelContentRequested) {
            return;
        }
        mTopDisclaimerVg.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        // A failed list group still moves the chain on to the cancel group.
        callCancelUmbracoContent();
    }


    public void showOptions() {
        List objects = new ArrayList<>();
        // The item comes from the adapter's current position, so populateList must have created
        // the adapter before the sheet can open.
        selectAccountEnrollment = responseAccountEnrolment.get(adapter.getPosition());
        if (responseAccountEnrolment != null) {
            // Permissions are evaluated per selected enrollment
            isCanEdit = false;
            isCanViewDetails = false;
            isCanCancel = false;
            // A role sets a flag only when getCanAccess is true and its id matches, ignoring case;
            // other ids are skipped. Example: CanEdit true, CanViewDetail false and CanDelete true
            // give the Cancel, History and Edit entries.
            for (int i = 0; i < selectAccountEnrollment.getRoles().size(); i++) {
                if (selectAccountEnrollment.getRoles().get(i).getCanAccess() && selectAccountEnrollment.getRoles().get(i).
                        getRoleId().equalsIgnoreCase("CanEdit")) {
                    isCanEdit = true;
                } else if (selectAccountEnrollment.getRoles().get(i).getCanAccess() && selectAccountEnrollment.getRoles().get(i).
                        getRoleId().equalsIgnoreCase("CanViewDetail")) {
                    isCanViewDetails = true;
                } else if (selectAccountEnrollment.getRoles().get(i).getCanAccess() && selectAccountEnrollment.getRoles().get(i).
                        getRoleId().equalsIgnoreCase("CanDelete")) {
                    isCanCancel = true;
                }
            }

            // Entries are added in a fixed order: cancel, details, history, edit. History is added
            // unconditionally, so the sheet always has at least one entry.
            if (isCanCancel){
                objects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.cancel_account_enrollment_title), view -> {
                    // Each handler dismisses the sheet before acting; the bottomSheetDialog field
                    // is read at click time, after it is assigned below.
                    bottomSheetDialog.dismiss();
                    gotoCancelAccountSweepConfirmScreen();
                }));
            }
            if(isCanViewDetails) {
                objects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.account_enrollment_details), view -> {
                    bottomSheetDialog.dismiss();
                    showDetail(true);
                }));
            }
                objects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.account_enrollment_history), view -> {
                    bottomSheetDialog.dismiss();
                    callHistory();
                }));

            if (isCanEdit){
                objects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.edit_account_enrollment_tittle), view -> {
                    bottomSheetDialog.dismiss();
                    showDetail(false);
                }));
            }

            bottomSheetDialog = new EbkBottomSheetDialog(objects);
            bottomSheetDialog.show(getChildFragmentManager(), null);
        }

    }

    private void callHistory() {
        // The history request carries the enrollment id. Its result arrives in
        // onAccountEnrollmentHistoryListSuccess or onAccountEnrollmentListFailed.
        selectAccountEnrollment = responseAccountEnrolment.get(adapter.getPosition());
        AccountEnrollmentHistoryListInput input = new AccountEnrollmentHistoryListInput(COMPONENT_TAG, null, null,
                TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_HISTORY,
                selectAccountEnrollment.getAccountEnrollmentId());
        accountEnrollmentListHistoryPresenter.buildRequestFromInput(input);
    }

    public void gotoCancelAccountSweepConfirmScreen() {
        // The delete input and the operation code are stored on the parent, then the parent runs a
        // simulation; success returns in OnGetAccountEnrollmentDeleteInterfaceSuccess.
        selectAccountEnrollment = responseAccountEnrolment.get(adapter.getPosition());
        AccountEnrollmentDeleteInput input = new AccountEnrollmentDeleteInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setTransactionId(TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_DELETE);
        input.setId(selectAccountEnrollment.getAccountEnrollmentId());

        accountEnrollmentListManagerFragment.setAccountEnrollmentDeleteInput(input);
        accountEnrollmentListManagerFragment.setOperation(ACCOUNT_ENROLLMENT_DELETE);
        accountEnrollmentListManagerFragment.callServiceSimulation(this);
        // The toolbar title changes to the cancel title at once, before the simulation answers.
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.cancel_account_enrollment_title));
    }

    private void gotoGenericDetailsScreen(AccountEnrollmentDetailsResponse response) {
        // When isDetailOptionSelected is false the edit option was chosen, so the item from the
        // details response opens the edit page.
        if (!isDetailOptionSelected) {
            AccountEnrollmentItem accountEnrollmentItem = response.getResult().getItem();
            goToEditScreen(accountEnrollmentItem);
        } else {
            String header = getString(R.string.account_enrollment_details);
            // Details page: the response's list groups are converted to the app's own group type
            // and shown under the details header.
            GenericDetailListGroupObject listGroupObject = new GenericDetailListGroupObject(
                    null, null, header, TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_DETAILS, getListGroups(response));
            GenericTransactionDetailObject genericTransactionDetailObject = new GenericTransactionDetailObject(listGroupObject,
                    MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.account_enrollment_details),
                    null, false, true, this.getClass());
            goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, genericTransactionDetailObject, GenericTransactionDetailObject.class);
        }

    }

    private void goToEditScreen(AccountEnrollmentItem accountEnrollmentItem) {
        selectAccountEnrollment = responseAccountEnrolment.get(adapter.getPosition());
        HashMap<String, Object> others = new HashMap<>();
        // The edit page receives both the item from the details response and the account id of the
        // list item.
        others.put("editScreenDetails", accountEnrollmentItem);
        others.put("accountSelect", selectAccountEnrollment.getAccountId());

        PageData data = new PageData(null, null, null,
                null, others);
        goToPage(ApplicationPageTag.ADDON_ACCOUNTS_ENROLLMENTS_EDIT_PAGE_TAG, data, null, data);
    }

    private ArrayList<Object> generateDetailsList(AccountEnrollmentDeleteResponse accountEnrollmentDeleteResponse) {
        // The confirmation step lists the out parameters returned by the delete simulation.
        return ConvertUtils.generateConfirmDetailsList(accountEnrollmentDeleteResponse.getResult().getOutParametersColletion());
    }

    public void showDetail(boolean isDetailsOption) {
        // The choice is kept in a field because the details response arrives later, through the
        // parent's callback.
        isDetailOptionSelected= isDetailsOption ;
        selectAccountEnrollment = responseAccountEnrolment.get(adapter.getPosition());
        callOperationDetailsService();
    }

    @Override
    public void OnGetAccountEnrollmentListInterfaceSuccess(AccountEnrollmentListResponse response) {
        // The title is shown first; populateList hides it again when there are no items.
        titleArea.setVisibility(View.VISIBLE);
        populateList(response);
    }

    @Override
    public void OnGetAccountEnrollmentListInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
        // A failed list load shows the error, then the same empty state as an empty result.
        setupEmptyUI();
    }

    @Override
    public void OnGetAccountEnrollmentDetailsInterfaceSuccess(AccountEnrollmentDetailsResponse response) {

        gotoGenericDetailsScreen(response);
    }

    @Override
    public void OnGetAccountEnrollmentDetailsInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnGetAccountEnrollmentDeleteInterfaceSuccess(AccountEnrollmentDeleteResponse response) {
        // The SMS token labels and the workflow object are both built from the simulation's out
        // parameters and stored on the parent before nextPage moves the workflow on.
        accountEnrollmentListManagerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        ArrayList<Object> generateList = generateDetailsList(response);
        TransactionWorkflowObject object = TransactionWorkflowObject.buildTransactionWorkflowObject(accountEnrollmentListManagerFragment.getTransactionId(), null,
                getResources().getString(R.string.cancel_account_enrollment_title), generateList,
                null, getResources().getString(R.string.cancel_account_enrollment_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null,
                        accountEnrollmentListManagerFragment.getTransactionId(), false, false));

            accountEnrollmentListManagerFragment.setTransactionWorkflowObject(object);

        accountEnrollmentListManagerFragment.nextPage();

    }

    @Override
    public void OnGetAccountEnrollmentDeleteInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    private void callOperationDetailsService() {
        AccountEnrollmentDetailsInput input = new AccountEnrollmentDetailsInput(COMPONENT_TAG, null, null,
                TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_DETAILS, selectAccountEnrollment.getAccountEnrollmentId());
        // Details are fetched through the parent, which answers in the
        // OnGetAccountEnrollmentDetails callbacks.
        accountEnrollmentListManagerFragment.getAccountSweepsDetail(input, this);
    }


    private void getAccountSweepsList() {
        // Any earlier state view, such as the empty state, is removed before the list is requested
        // again.
        cleanStateView();
        AccountEnrollmentListInput input = new AccountEnrollmentListInput(COMPONENT_TAG, null, null,
                TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_LIST, null);
        accountEnrollmentListManagerFragment.getAccountEnrollmentList(input, this);
    }

    private List<ListGroup> getListGroups(AccountEnrollmentDetailsResponse response) {
        List<ListGroup> list = new ArrayList<>();
        // Each group and its detail items are copied field by field into the app's ListGroup and
        // DetailItemList types, in the same order; a group with no items gets an empty detail
        // list.
        for (ListGroups listGroup : response.getResult().getListGroups()) {
            ListGroup listGroup1 = new ListGroup();
            List<DetailItemList> detailsList = new ArrayList<>();

            listGroup1.setGroupLabel(listGroup.getGroupLabel());
            listGroup1.setVisible(listGroup.getVisible());
            listGroup1.setOrder(listGroup.getOrder());
            for (com.obledor.android.addons.accounts.response.DetailItemList detailItemList : listGroup.getDetailItemList()) {
                DetailItemList detailItemList1 = new DetailItemList();
                detailItemList1.setCustomerId(detailItemList.getCustomerId());
                detailItemList1.setTransactionId(detailItemList.getTransactionId());
                detailItemList1.setTooltip(detailItemList.getTooltip());
                detailItemList1.setType(detailItemList.getType());
                detailItemList1.setOrder(detailItemList.getOrder());
                detailItemList1.setVisible(detailItemList.getVisible());
                detailItemList1.setValue(detailItemList.getValue());
                detailItemList1.setLabel(detailItemList.getLabel());
                detailsList.add(detailItemList1);
            }
            listGroup1.setDetailItemList(detailsList);
            list.add(listGroup1);
        }
        return list;
    }

    @Override
    public void onAccountEnrollmentHistoryListSuccess(AccountEnrollmentHistoryListResponse response) {
            // A history response with no entries shows the generic server error instead of opening
            // the history page.
            if (CollectionUtils.isNotEmpty(response.getResult().getCollection())) {

                goToPage(ApplicationPageTag.ADDON_ACCOUNTS_ENROLLMENTS_HISTORY_PAGE_TAG, response, AccountEnrollmentHistoryListResponse.class);
            } else {
                showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
            }
    }

    @Override
    public void onAccountEnrollmentListFailed(String errorMessage, ErrorObj errorObj) {
        // Failure callback of the history presenter; only its message is shown.
        showDialogTopErrorMessage(errorMessage);
    }
}
