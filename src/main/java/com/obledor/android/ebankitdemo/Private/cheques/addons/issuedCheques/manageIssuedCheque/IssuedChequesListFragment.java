/*
 * Lists the user's issued cheques for a chosen account and runs actions on the row the user picks.
 * The fragment lives inside a parent AddonIssuedChequesListManagerFragment, taken as its parent in
 * onCreate. This fragment builds each request input and hands it to the parent, which answers
 * through the On...Interface callbacks below. Filter state (cheque numbers, amounts and a date
 * range that defaults to six months either side of today) is kept in fields and resent with each
 * list request. Picking an account in the embedded product chooser triggers that request. A bottom
 * sheet offers edit, cancel, stop, history and detail; edit and stop set flags that the shared
 * detail callback reads to pick its destination page.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.manageIssuedCheque;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.cheques.request.EBMKFiterRequest;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKCancelIssuedChequesInput;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKGetIssuedChequesDetailInput;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKGetIssuedChequesListInput;
import com.obledor.android.addons.cheques.request.issuedCheques.IssuedCheque;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKCancelIssuedCheques;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKGetIssuedChequesDetail;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKGetIssuedChequesList;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKIssuedChequeHistory;
import com.obledor.android.addons.cheques.util.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.IssuedChequeInfoToEdit;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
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

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class IssuedChequesListFragment extends BaseTransactionStep1Fragment implements
        ContentGroupView, IssuedChequesListFilterFragment.IssuedChequesListFilterDialogInterface,
        ProductChooserInterface, AddonIssuedChequesListManagerFragment.OnGetIssuedChequesInterface,
        AddonIssuedChequesListManagerFragment.OnDeleteIssuedChequeSimulationInterface {

    /**
     * Filled in by the generated presenters binder, which writes this field directly.
     */
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    private RecyclerView issuedChequesRv;
    private TextView mBottomDisclaimer;
    private TextView mTopDisclaimer;
    private ViewGroup mTopDisclaimerVg;
    private ViewGroup titleArea;
    /**
     * Both dates are always sent as filters; they are set in onCreate and replaced in
     * onSearchClicked.
     */
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;
    /**
     * Filter values returned by the filter dialog; they keep their last values between searches.
     */
    private String firstCheque = null;
    private String lastCheque = null;
    private String amountFrom = null;
    private String amountTo = null;
    /**
     * Raw date strings from the dialog, used only to rebuild startDateTime and endDateTime.
     */
    private String startDate = null;
    private String endDate = null;

    private IssuedChequesListViewAdapter adapter;
    /**
     * The parent fragment that performs every service call for this screen; onCreate fails with a
     * cast error if the parent is of another type.
     */
    AddonIssuedChequesListManagerFragment addonIssuedChequesListManagerFragment;

    /**
     * Rows shown by the adapter; the adapter's current position indexes into this list for every
     * bottom-sheet action.
     */
    private List<IssuedCheque> responseIssuedChequesList;
    /**
     * The cheque that the current action targets; it is set before each service call and read
     * again in the callbacks.
     */
    private IssuedCheque selectedIssuedCheque;

    private EbkButton continueButton;
    private SuperRelativeLayout rootView;
    private EbkBottomSheetDialog bottomSheetDialog;
    /**
     * Read by OnGetIssuedChequeDetailInterfaceSuccess to choose the edit or stop page, and reset
     * once the detail request finishes.
     */
    private boolean isEditOptionSelected;
    private boolean isStopOptionSelected;

    /**
     * The account chosen in the product chooser; its number is sent as the ACCOUNT_ID filter.
     */
    private ProductInfo selectedProduct;
    private View mBottomDisclaimerView;

    public IssuedChequesListFragment() {
    }

    public static IssuedChequesListFragment newInstance() {
        return new IssuedChequesListFragment();
    }

    private void callUmbracoContent() {
        // The result arrives in onGetContentGroupSuccess or onGetContentGroupFailed, which fill or
        // hide the disclaimers.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CHEQUE_RECONCILIATION));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes this fragment is nested in the manager fragment; it throws otherwise.
        addonIssuedChequesListManagerFragment = (AddonIssuedChequesListManagerFragment) getParentFragment();
        addonIssuedChequesListManagerFragment.setBaseView(this);
        // The toolbar search action of the parent opens this fragment's filter dialog.
        addonIssuedChequesListManagerFragment.setSearchClickListner(this::handleSearchSelect);
        // Copies this fragment's tag onto the parent; the same tag is set on every request input
        // built here.
        addonIssuedChequesListManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
        applicationPage = addonIssuedChequesListManagerFragment.getApplicationPage();

        // Starts non-null so that populateList and onGetContentGroupSuccess can work on it before
        // any response arrives.
        responseIssuedChequesList = new ArrayList<>();

        List<Integer> menuIds = new ArrayList<>();
        menuIds.add(R.id.action_search);
        addonIssuedChequesListManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuIds);
        addonIssuedChequesListManagerFragment.updateToolbarMenuForExistingFragment();

        //Default filter: from six months ago to six months ahead
        startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(6);
        // The end is the last millisecond of its day, so for a day D the range runs from D minus
        // six months at 00:00:00.000 to D plus six months at 23:59:59.999.
        endDateTime = new DateTime().withTime(23, 59, 59, 999).plusMonths(6);

        // The chooser's selection callback, onProductSelected, is what triggers the first list
        // request.
        initiateProductChooser();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_issued_cheques_list, container, false);
        issuedChequesRv = rootView.findViewById(R.id.issued_cheques_rv);
        mTopDisclaimerVg = rootView.findViewById(R.id.issued_cheques_top_disclaimer_area);
        mTopDisclaimer = rootView.findViewById(R.id.issued_cheques_top_disclaimer_Tv);
        titleArea = rootView.findViewById(R.id.issued_cheques_top_title_area);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        // Stays hidden until both disclaimer content and a non-empty list are present.
        mBottomDisclaimer.setVisibility(View.GONE);
        continueButton = rootView.findViewById(R.id.continue_footer_button);
        // INVISIBLE rather than GONE keeps the footer space; populateList shows the button once
        // cheques arrive.
        continueButton.setVisibility(View.INVISIBLE);
        continueButton.setOnClickListener(view -> goToIssuedChequesStep1());

        mBottomDisclaimerView = rootView.findViewById(R.id.issued_cheques_bottom_disclaimer);

        // Disclaimer content is requested again each time the view is created.
        callUmbracoContent();

        // The super result is ignored and the inflated root is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        List<Integer> menuIds = new ArrayList<>();
        menuIds.add(R.id.action_search);
        // Restores the page title and search menu on every resume, including after the cancel flow
        // replaced the title with a custom one.
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.manage_issued_cheques_page_title));
        applicationPage.getToolbarPageConfigs().setListMenuIds(menuIds);
        addonIssuedChequesListManagerFragment.setBaseView(this);
    }

    @Override
    protected void handleSearchSelect() {
        // Opens the dialog prefilled with the current date range in server format and the stored
        // filters; the chosen values come back through onSearchClicked.
        IssuedChequesListFilterPageArgs args = new IssuedChequesListFilterPageArgs(
                IssuedChequesListFragment.this,
                GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime),
                GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime),
                amountFrom,
                amountTo,
                firstCheque,
                lastCheque
        );
        showDialogFragment(ApplicationPageTag.ADDON_ISSUED_CHEQUES_FILTER_PAGE_TAG, args,
                IssuedChequesListFilterPageArgs.class);
    }


    @Override
    public void showLoading() {
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoadingView();
    }

    private void setupEmptyUI(){
        // Hides the list, the title, the footer and both disclaimers, then shows an empty state
        // whose action opens the create-cheque page.
        issuedChequesRv.setVisibility(View.GONE);
        titleArea.setVisibility(View.GONE);
        continueButton.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimerView.setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getIssuedChequesEmptyState(() -> IssuedChequesListFragment.this.goToIssuedChequesStep1()));
    }

    public void goToIssuedChequesStep1() {
        goToPage(ApplicationPageTag.ADDON_ISSUED_CHEQUES_CREATE_TAG, null, null);
    }

    private void getIssuedChequesList(String firstCheque, String lastCheque, String amountFrom, String amountTo){
        // Removes any earlier empty state before the new request.
        cleanStateView();
        // Optional filters are added only when non-empty, while both dates are always sent. For
        // example, with only amountFrom "100" set and an account chosen, the list is DATE_FROM,
        // DATE_TO, START_CHEQUE_AMOUNT, ACCOUNT_ID.
        List<EBMKFiterRequest> filters = new ArrayList<>();
        if(StringUtils.isNotEmpty(firstCheque))
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.FIRST_CHEQUE_NUMBER_ID.value(), firstCheque));
        if(StringUtils.isNotEmpty(lastCheque))
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.LAST_CHEQUE_NUMBER_ID.value(), lastCheque));

        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));

        if(StringUtils.isNotEmpty(amountFrom))
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.START_CHEQUE_AMOUNT.value(), amountFrom));
        if(StringUtils.isNotEmpty(amountTo))
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.END_CHEQUE_AMOUNT.value(), amountTo));

        if(selectedProduct != null)
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), selectedProduct.getNumber()));

        EBMKGetIssuedChequesListInput input = new EBMKGetIssuedChequesListInput(
                filters, TransactionIDs.EBMK_GET_ISSUED_CHEQUES_LIST, null);
        input.setComponentTag(COMPONENT_TAG);
        // The parent answers through OnGetIssuedChequeInterfaceSuccess or
        // OnGetIssuedChequeInterfaceFail.
        addonIssuedChequesListManagerFragment.getIssuedChequesList(input, IssuedChequesListFragment.this);
    }

    private void populateList(EBMKGetIssuedChequesList response) {
        // Only a non-empty collection is shown; a null response, result or collection, or an empty
        // one, leads to the empty state.
        if (response != null &&  response.getResult() != null && response.getResult().getCollection()!=null &&
                !response.getResult().getCollection().isEmpty()) {
            // The response collection becomes the backing list, and a new adapter and layout
            // manager are created on every successful load.
            responseIssuedChequesList = response.getResult().getCollection();
            issuedChequesRv.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.VISIBLE);
            adapter = new IssuedChequesListViewAdapter(responseIssuedChequesList, IssuedChequesListFragment.this);
            adapter.setHasStableIds(true);
            issuedChequesRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            issuedChequesRv.setAdapter(adapter);
            mBottomDisclaimerView.setVisibility(View.VISIBLE);
        } else {
            // Clearing leaves no stale rows for the bottom-sheet actions to index into.
            responseIssuedChequesList.clear();
            setupEmptyUI();
        }
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        // On success, the content is stored on the parent first, because setUmbracoContentInView
        // reads it from there.
        if (UmbracoUtils.isUmbracoContentAvailable(responseContentGroup)) {
            addonIssuedChequesListManagerFragment.setUmbracoGroupContent(responseContentGroup.getResult().getContent());

            UmbracoUtils.setUmbracoContentInView(addonIssuedChequesListManagerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(addonIssuedChequesListManagerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);

            mTopDisclaimerVg.setVisibility(View.VISIBLE);
            // The bottom text is shown only if cheques are already loaded when the content
            // arrives.
            if (CollectionUtils.isNotEmpty(responseIssuedChequesList))
                mBottomDisclaimer.setVisibility(View.VISIBLE);
        } else {
            mTopDisclaimerVg.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj errorObj) {
        mTopDisclaimerVg.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    //FILTER
    @Override
    public void onSearchClicked(ArrayList<IssuedChequesListFilterFragment.GenericFilterResult> genericFilterResult) {

        // A null result leaves the filters unchanged and sends no request.
        if (genericFilterResult == null) {
            return;
        }
        // Expects at least one result entry; only the first one is read.
        if (genericFilterResult.get(0).getResult() != null) {
            // The values are positional: 0 first cheque, 1 last cheque, 2 amount from, 3 amount
            // to, 4 start date, 5 end date. A shorter list leaves the later fields at their
            // previous values, so a list of four keeps the date strings from the previous search.
            ArrayList<String> resultList = (ArrayList<String>) genericFilterResult.get(0).getResult();
            if (resultList.size() > 0) {
                this.firstCheque = resultList.get(0);
            }
            if (resultList.size() > 1) {
                this.lastCheque = resultList.get(1);
            }
            if (resultList.size() > 2) {
                this.amountFrom = resultList.get(2);
            }
            if (resultList.size() > 3) {
                this.amountTo = resultList.get(3);
            }
            if (resultList.size() > 4) {
                this.startDate = resultList.get(4);
            }
            if (resultList.size() > 5) {
                this.endDate = resultList.get(5);
            }
            // Both date strings are needed to apply a custom range; otherwise the range falls back
            // to six months either side of today.
            if (startDate != null && endDate != null) {
                startDateTime = GlobalizationDateUtils.convertStringToDateTime(this.startDate);
                endDateTime = GlobalizationDateUtils.convertStringToDateTime(this.endDate);
            } else {
                startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(6);
                endDateTime = new DateTime().withTime(23, 59, 59, 999).plusMonths(6);
            }

        }

        // Drops the old rows at once so that nothing stale is shown while the new request runs.
        if(adapter!=null)
            adapter.clear();
        // Passes the stored filter fields, unlike onProductSelected, which sends none.
        getIssuedChequesList(firstCheque, lastCheque, amountFrom, amountTo);
    }

    //BOTTOM SHEET
    public void showOptions() {
        // Each option acts on the row at the adapter's current position.
        List<EbkBottomSheetDialog.BottomSheetItemObject> itemObjects= new ArrayList<>();

        itemObjects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.manage_issued_cheques_edit_issued_cheque), item -> {
            callDetailToEdit();
            bottomSheetDialog.dismiss();
        }));

        itemObjects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.manage_issued_cheques_cancel_issued_cheque), item -> {
            gotoScheduleCancelConfirmScreen();
            bottomSheetDialog.dismiss();
        }));

        itemObjects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.manage_issued_cheques_stop_issued_cheque), item -> {
            callDetailToStop();
            bottomSheetDialog.dismiss();
        }));

        itemObjects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.manage_issued_cheques_cheque_audit_history_option), item -> {
            bottomSheetDialog.dismiss();
            callStatusHistoryService();
        }));

        itemObjects.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.manage_issued_cheques_issued_cheque_detail), item -> {
            bottomSheetDialog.dismiss();
            showDetail();
        }));

        // Kept in a field so that the option lambdas can dismiss it; they run only after this
        // assignment.
        bottomSheetDialog = new EbkBottomSheetDialog(itemObjects);
        bottomSheetDialog.show(getChildFragmentManager(), null);
    }

    public void callDetailToEdit(){
        // The flag makes the shared detail callback open the edit page.
        isEditOptionSelected = true;
        selectedIssuedCheque = responseIssuedChequesList.get(adapter.getPosition());
        callOperationDetailsService();
    }

    public void callDetailToStop(){
        // The flag makes the shared detail callback open the stop-cheque page.
        isStopOptionSelected = true;
        selectedIssuedCheque = responseIssuedChequesList.get(adapter.getPosition());
        callOperationDetailsService();
    }

    /**
     * With neither flag set, the detail callback opens the generic details page.
     */
    public void showDetail(){
        selectedIssuedCheque = responseIssuedChequesList.get(adapter.getPosition());
        callOperationDetailsService();
    }

    private void callOperationDetailsService() {
        // Edit, stop and detail all use this one request; the flags decide which page follows.
        EBMKGetIssuedChequesDetailInput input = new EBMKGetIssuedChequesDetailInput(selectedIssuedCheque.getId(), TransactionIDs.EBMK_GET_ISSUED_CHEQUES_DETAIL, null);
        input.setComponentTag(COMPONENT_TAG);
        addonIssuedChequesListManagerFragment.getIssuedChequeDetail(input, IssuedChequesListFragment.this);
    }

    private void callStatusHistoryService(){
        selectedIssuedCheque = responseIssuedChequesList.get(adapter.getPosition());
        // History is fetched by cheque id, and the result comes back through
        // OnGetIssuedChequeHistoryInterfaceSuccess or OnGetIssuedChequeHistoryInterfaceFail.
        addonIssuedChequesListManagerFragment.getIssuedChequeHistory(selectedIssuedCheque.getId(), this);
    }

    public void gotoScheduleCancelConfirmScreen() {
        selectedIssuedCheque = responseIssuedChequesList.get(adapter.getPosition());
        // The cancel input is stored on the parent before the simulation runs. Its result arrives
        // in OnCancelIssuedChequeSimulationInterfaceSuccess, which moves the parent to its next
        // page.
        EBMKCancelIssuedChequesInput input = new EBMKCancelIssuedChequesInput(selectedIssuedCheque.getId(), TransactionIDs.EBMK_CANCEL_ISSUED_CHEQUES, null);
        input.setComponentTag(COMPONENT_TAG);
        addonIssuedChequesListManagerFragment.setEBMKDeleteIssuedChequeInput(input);
        addonIssuedChequesListManagerFragment.callServiceSimulation(IssuedChequesListFragment.this);
        // onResume later restores the regular page title.
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.manage_issued_cheques_cancel_issued_cheque));
    }

    private void gotoGenericDetailsScreen(EBMKGetIssuedChequesDetail.EBMKGetIssuedChequesDetailResult resultDetail){
        // Uses the cheque description as the page title, or the generic detail label when the
        // description is empty.
        String operationTitle = StringUtils.isNotEmpty(resultDetail.getItem().getDescription()) ?
                resultDetail.getItem().getDescription() :
                getString(R.string.manage_issued_cheques_issued_cheque_detail);

        // When an amount is present this holds the selected cheque's currency, not a formatted
        // amount; the raw amount is passed next to it.
        String strAmount = resultDetail.getItem().getAmount() != null
                ? selectedIssuedCheque.getCurrency()
                : "";
        GenericDetailListGroupObject genericDetailListGroupObject = new GenericDetailListGroupObject(strAmount,
                resultDetail.getItem().getAmount(), operationTitle, TransactionIDs.EBMK_GET_ISSUED_CHEQUES_DETAIL, getListGroups(resultDetail));

        // This fragment's class is passed along with the details object.
        GenericTransactionDetailObject genericTransactionDetailObject = new GenericTransactionDetailObject(genericDetailListGroupObject,
                MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.manage_issued_cheques_issued_cheque_detail), null,
                false, true, IssuedChequesListFragment.this.getClass());
        goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, genericTransactionDetailObject, GenericTransactionDetailObject.class);
    }

    private void gotoHistoryScreen(EBMKIssuedChequeHistory.EBMKIssuedChequeHistoryResult resultDetail){
        // An empty history collection is reported as a generic server error instead of opening the
        // history page.
        if(CollectionUtils.isNotEmpty(resultDetail.getCollection())){
            goToPage(ApplicationPageTag.ADDON_ISSUED_CHEQUES_STATUS_HISTORY_TAG, resultDetail, EBMKIssuedChequeHistory.EBMKIssuedChequeHistoryResult.class);
        } else {
            showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
        }

    }

    @Override
    public void OnGetIssuedChequeInterfaceSuccess(EBMKGetIssuedChequesList response) {
        // setupEmptyUI hides this area again when the collection is empty.
        titleArea.setVisibility(View.VISIBLE);
        populateList(response);
    }

    @Override
    public void OnGetIssuedChequeInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessageNoTitle(message);
        setupEmptyUI();
    }

    @Override
    public void OnGetIssuedChequeDetailInterfaceSuccess(EBMKGetIssuedChequesDetail responseIssuedChequesDetail) {
        // If both flags were set, edit wins over stop.
        if(isEditOptionSelected){
            gotoEditScreen(responseIssuedChequesDetail.getResult());
        }else if (isStopOptionSelected){
            gotoStopChequeScreen(responseIssuedChequesDetail.getResult());
        }else {
            gotoGenericDetailsScreen(responseIssuedChequesDetail.getResult());
        }

        // The flags are cleared after routing, so the next detail request defaults to the generic
        // details page.
        isStopOptionSelected = false;
        isEditOptionSelected = false;
    }

    private void gotoStopChequeScreen(EBMKGetIssuedChequesDetail.EBMKGetIssuedChequesDetailResult resultDetail){
        // Both the stop and edit pages need the detail item, paired with the list row's account
        // number.
        if(resultDetail.getItem() != null) {
            IssuedChequeInfoToEdit issuedChequeInfoToEdit =
                    new IssuedChequeInfoToEdit(resultDetail.getItem(), selectedIssuedCheque.getAccountNumber());
            goToPage(ApplicationPageTag.ADDON_STOP_CHEQUES_CREATE_TAG, issuedChequeInfoToEdit, IssuedChequeInfoToEdit.class);
        } else {
            showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
        }
    }

    private void gotoEditScreen(EBMKGetIssuedChequesDetail.EBMKGetIssuedChequesDetailResult resultDetail){
        if(resultDetail.getItem() != null) {
            IssuedChequeInfoToEdit issuedChequeInfoToEdit =
                    new IssuedChequeInfoToEdit(resultDetail.getItem(), selectedIssuedCheque.getAccountNumber());
            goToPage(ApplicationPageTag.ADDON_ISSUED_CHEQUES_EDIT_TAG, issuedChequeInfoToEdit, IssuedChequeInfoToEdit.class);
        } else {
            showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
        }
    }

    @Override
    public void OnGetIssuedChequeDetailInterfaceFail(String errorMessage, ErrorObj errorObj) {
        // The flags are cleared here too, so a failed edit or stop does not redirect a later
        // detail request.
        isStopOptionSelected = false;
        isEditOptionSelected = false;
        showDialogTopErrorMessageNoTitle(errorMessage);
    }

    @Override
    public void OnGetIssuedChequeHistoryInterfaceSuccess(EBMKIssuedChequeHistory response) {
        gotoHistoryScreen(response.getResult());
    }

    @Override
    public void OnGetIssuedChequeHistoryInterfaceFail(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessageNoTitle(errorMessage);
    }


    /**
     * Copies the cheque addon's group and item models into the app's ListGroup and DetailItemList
     * types field by field. Groups and items keep the order they were received in, and their
     * visibility and order values are copied, not applied.
     */
    private List<ListGroup> getListGroups(EBMKGetIssuedChequesDetail.EBMKGetIssuedChequesDetailResult result){
        List<ListGroup> listOfGroup = new ArrayList<>();
        for (com.obledor.android.addons.cheques.response.ListGroup item : result.getListGroups()){
            ListGroup itemAux = new ListGroup();
            List<DetailItemList> listOfItem = new ArrayList<>();

            itemAux.setGroupLabel(item.getGroupLabel());
            itemAux.setVisible(item.getVisible());
            itemAux.setOrder(item.getOrder());
            for (com.obledor.android.addons.cheques.response.DetailItemList detailItemList : item.getDetailItemList()){
                DetailItemList itemAuxDetail = new DetailItemList();
                itemAuxDetail.setCustomerId(detailItemList.getCustomerId());
                itemAuxDetail.setTransactionId(detailItemList.getTransactionId());
                itemAuxDetail.setTooltip(detailItemList.getTooltip());
                itemAuxDetail.setType(detailItemList.getType());
                itemAuxDetail.setOrder(detailItemList.getOrder());
                itemAuxDetail.setVisible(detailItemList.getVisible());
                itemAuxDetail.setValue(detailItemList.getValue());
                itemAuxDetail.setLabel(detailItemList.getLabel());
                listOfItem.add(itemAuxDetail);
            }
            itemAux.setDetailItemList(listOfItem);
            listOfGroup.add(itemAux);
        }

        return listOfGroup;
    }

    @Override
    public void OnCancelIssuedChequeSimulationInterfaceSuccess(EBMKCancelIssuedCheques response) {
        // The SMS token labels are derived from the simulation's output parameters and stored on
        // the parent before the confirm step.
        addonIssuedChequesListManagerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMSToken(response.getResult().getOutParametersColletion()));
        ArrayList<Object> simulationDetailsList = generateDetailsList(response);
        String operationTitleConfirmPage = StringUtils.isNotEmpty(selectedIssuedCheque.getDescription()) ?
                selectedIssuedCheque.getDescription() : getString(R.string.manage_issued_cheques_cancel_issued_cheque);

        // Here the amount is formatted with its currency, and an empty string stands for a missing
        // amount.
        String strAmount = selectedIssuedCheque.getAmount() != null
                ? GlobalizationAmountUtils.format(selectedIssuedCheque.getAmount(), selectedIssuedCheque.getCurrency(), false)
                : "";

        // The workflow object carries the parent's transaction id, the confirm details and the
        // default icon for that id.
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(addonIssuedChequesListManagerFragment.getTransactionId(),
                strAmount, selectedIssuedCheque.getCurrency() != null ? selectedIssuedCheque.getCurrency() : "", simulationDetailsList,
                "", operationTitleConfirmPage, FavouriteOperationsHelper.getOperationDefaultIconResId(null,
                        addonIssuedChequesListManagerFragment.getTransactionId(), false, false));
        addonIssuedChequesListManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        // Moves the parent's workflow forward, to the confirmation page.
        addonIssuedChequesListManagerFragment.nextPage();
    }

    private ArrayList<Object> generateDetailsList(EBMKCancelIssuedCheques response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }


    @Override
    public void OnCancelIssuedChequeSimulationInterfaceFail(String errorMessage, ErrorObj errorObj) {
        // A failed simulation only shows the error and stays on the list.
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void onProductSelected(Object product) {
        // The chooser must deliver a ProductInfo, or the cast throws.
        this.selectedProduct = (ProductInfo) product;
        // Nulls leave the cheque and amount filters out of this request, while the date range and
        // account still apply; the stored filter fields are not changed.
        getIssuedChequesList(null, null, null, null);
    }

    @Override
    public void fillWithData(BaseTransactionInput input) {
    }

    private void initiateProductChooser() {
        Integer accountType = 18;
        // The chooser is set up for the add-issued-cheques source account, using the parent's
        // transaction id.
        ProductChooserPickerPageArgs payLoginsGetOperationProductsArgs =
                new ProductChooserPickerPageArgs(null, accountType, null, addonIssuedChequesListManagerFragment.getTransactionId(),
                        getResources().getString(R.string.add_issued_cheques_source_account), true, null);
        ProductChooserPicker productChooserPicker = ProductChooserPicker.newInstance();

        productChooserPicker.setPageArgs(payLoginsGetOperationProductsArgs);

        productChooserPicker.setProductChooserInterface(this);

        // Any picker already in chooser_frame is replaced.
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame, productChooserPicker).commit();//Replace the existing fragment with the new one
    }

    @Override
    public void formatSchedulingFragment(List schedulingTypes) {

    }



}
