/*
 * Lists stop-AFT entries inside a parent AddonStopAFTListManagerFragment, which makes the network
 * calls and reports back through the listener interfaces this fragment implements. On creation the
 * date window is set to six months either side of today. Corporate group users must first pick an
 * entity in an embedded EntityFragment, whose pickerChanged callback starts the fetch; other users
 * fetch right away. Results fill a RecyclerView or switch the screen to an empty or error state,
 * and the search action opens a filter dialog whose answer resets the dates and fetches again.
 * showOptions offers details (detail service, then the generic details page) or cancel
 * (simulation, then the manager's next page), and disclaimers come from a content group request.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.aft;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.transfers.request.EBMKFiterRequest;
import com.obledor.android.addons.transfers.request.aft.EBMKCancelStopAFTInput;
import com.obledor.android.addons.transfers.request.aft.EBMKGetStopAFTsInput;
import com.obledor.android.addons.transfers.request.aft.EBMKStopAFTDetailInput;
import com.obledor.android.addons.transfers.response.aft.EBMKCancelStopAFT;
import com.obledor.android.addons.transfers.response.aft.EBMKGetStopAFTs;
import com.obledor.android.addons.transfers.response.aft.EBMKStopAFTDetail;
import com.obledor.android.addons.transfers.response.aft.StopAFT;
import com.obledor.android.addons.transfers.util.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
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

import org.joda.time.DateTime;

/**
 * Implements the manager's result callbacks, the filter dialog's result callback and the entity
 * picker callbacks, so the asynchronous answers for this screen land back here.
 */
public class StopAFTListFragment extends BaseTransactionStep1Fragment implements ContentGroupView,
        StopAFTListFilterFragment.StopAFTListFilterDialogInterface,
        AddonStopAFTListManagerFragment.OnGetStopAFTsInterface,
        AddonStopAFTListManagerFragment.OnCancelStopAFTSimulationInterface, EntityInterface {

    /**
     * Stays null until the first non-empty result arrives; showOptions, showDetail and
     * gotoScheduleCancelConfirmScreen read adapter.getPosition() and assume it is set.
     */
    private StopAFTListViewAdapter adapter;
    private RecyclerView stopAFTRv;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    private SuperRelativeLayout rootView;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    /**
     * Cast from getParentFragment in onCreate, so this fragment must be hosted by an
     * AddonStopAFTListManagerFragment or onCreate throws ClassCastException.
     */
    AddonStopAFTListManagerFragment stopAFTListManagerFragment;
    private EbkBottomSheetDialog bottomSheetDialog;
    private ViewGroup titleArea;
    private ViewGroup mTopDisclaimerVg;
    private ViewGroup mBottomDisclaimerVg;
    /**
     * Set by showDetail or gotoScheduleCancelConfirmScreen; the cancel simulation callback reads
     * its amount and currency, so it must still be the item the simulation was started for.
     */
    private StopAFT selectedStopAFT;
    private EntityFragment entityFragment;
    /**
     * Decides whether fetching waits for an entity pick and whether the ENTITY_ID filter is sent.
     */
    private boolean isCorporateGroup;
    /**
     * The adapter receives this same list instance, so positions from adapter.getPosition() are
     * resolved against it.
     */
    private List<StopAFT> responseStopAFTList;
    private EbkButton continueButton;
    /**
     * Entries whose status id equals this value get no cancel option in showOptions.
     */
    private String STATUS_CANCELED = "C";
    /**
     * Converted to server strings for both the request filters and the filter dialog;
     * onSearchClicked sets both to null when the dialog returns no dates.
     */
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;

    public static StopAFTListFragment newInstance() {
        return new StopAFTListFragment();
    }

    /**
     * The answer arrives in onGetContentGroupSuccess or onGetContentGroupFailed, which fill or
     * hide the disclaimer views.
     */
    private void callUmbracoContent() {
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_STOP_AFT_LIST_PAGE));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before anything else here, because every later step and every network call
        // goes through the manager.
        stopAFTListManagerFragment = (AddonStopAFTListManagerFragment) getParentFragment();
        stopAFTListManagerFragment.setBaseView(this);
        stopAFTListManagerFragment.setSearchClickListner(this::handleSearchSelect);
        // Shares this fragment's component tag with the manager, so requests built here and there
        // carry the same tag.
        stopAFTListManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
        applicationPage = stopAFTListManagerFragment.getApplicationPage();
        responseStopAFTList = new ArrayList<>();

        List<Integer> listMenuIds = new ArrayList<>();
        listMenuIds.add(R.id.action_search);

        // Limits the toolbar to the search action, and the update applies the change to the
        // fragment that is already shown.
        stopAFTListManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
        stopAFTListManagerFragment.updateToolbarMenuForExistingFragment();
        // Sets a date window before any fetch can build its DATE_FROM and DATE_TO filters.
        resetToDefaultDate();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept as SuperRelativeLayout because showLoading and hideLoading call its loading-view
        // methods.
        this.rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_stop_aft_list, container, false);

        stopAFTRv = rootView.findViewById(R.id.stopAFT_rv);
        if (getActivity() != null) {
            stopAFTRv.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), 0, 0));
        }

        mTopDisclaimerVg = rootView.findViewById(R.id.stop_aft_top_disclaimer_area);
        mBottomDisclaimerVg = rootView.findViewById(R.id.addon_fragment_stop_aft_bottom_disclaimer_vg);

        mTopDisclaimer = rootView.findViewById(R.id.stop_aft_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);

        titleArea = rootView.findViewById(R.id.stop_aft_top_title_area);

        continueButton = rootView.findViewById(R.id.continue_footer_button);
        // The continue button and the empty-state action both lead to the stop-AFT creation page.
        continueButton.setOnClickListener(view -> goToCancelAFTStep1());

        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();

        // For corporate users the fetch is deferred until pickerChanged reports a chosen entity;
        // getStopAFTList then relies on entityFragment being set.
        if (isCorporateGroup)
            initiateEntityComponent();
        else
            getStopAFTList();

        // Requested after the disclaimer views are looked up, because both content callbacks
        // change their visibility.
        callUmbracoContent();
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        List<Integer> listMenuIds = new ArrayList<>();
        listMenuIds.add(R.id.action_search);

        // Restores the list title, which gotoScheduleCancelConfirmScreen replaces with a custom
        // cancel title, and shows the search action again.
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.AFT_list_page_title));
        applicationPage.getToolbarPageConfigs().setListMenuIds(listMenuIds);
        stopAFTListManagerFragment.setBaseView(this);
    }

    @Override
    protected void handleSearchSelect() {
        // Passes the current window so the dialog can show it; the chosen filter comes back
        // through onSearchClicked.
        StopAFTListFilterPageArgs stopAFTListFilterPageArgs = new StopAFTListFilterPageArgs(this, GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime));
        showDialogFragment(ApplicationPageTag.ADDON_STOP_AFT_FILTER_PAGE_TAG, stopAFTListFilterPageArgs, StopAFTListFilterPageArgs.class);
    }

    @Override
    public void showLoading() {
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoadingView();
    }

    /**
     * Shows the state area in place of the list, title and bottom disclaimer, with an empty state
     * whose action opens the creation page.
     */
    private void setupEmptyUI() {
        rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
        stopAFTRv.setVisibility(View.GONE);
        titleArea.setVisibility(View.GONE);

        mBottomDisclaimerVg.setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getStopAFTEmptyState(this::goToCancelAFTStep1));
    }

    private void initiateEntityComponent() {
        // Registers this fragment as the EntityInterface listener, so pickerChanged and
        // entityServiceFailed arrive here; calling this again replaces the previous EntityFragment
        // in entity_layout.
        entityFragment = EntityFragment
                .newInstance(
                        getString(R.string.entity_stop_aft_component_message),
                        true,
                        this,
                        null,
                        false);
        this.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.entity_layout, entityFragment)
                .commit();
    }

    @Override
    public void pickerNotSelected() {

    }

    @Override
    public void pickerChanged() {
        // A new entity discards any filtered dates, then fetches with the new entity; a picker in
        // an error state is rebuilt from scratch.
        resetToDefaultDate();
        getStopAFTList();
        if(entityFragment.isErrorOcurred()){
            initiateEntityComponent();
        }
        changeVisibilityComponents(View.VISIBLE);
    }

    @Override
    public void entityServiceFailed() {
        // Hides the disclaimers and the title when the entity list cannot be loaded.
        changeVisibilityComponents(View.GONE);
    }

    @Override
    public void formatSchedulingFragment(List transactionGroups) {

    }

    @Override
    public void fillWithData(BaseTransactionInput baseTransactionInput) {

    }

    private void resetToDefaultDate(){
        // The window runs from today at 00:00:00.000 minus six months to today at 23:59:59.999
        // plus six months, about one year. Joda clamps the day of month, so the 31st moved into a
        // 30-day month becomes the 30th.
        startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(6);
        endDateTime = new DateTime().withTime(23, 59, 59,999).plusMonths(6);
    }

    public void goToCancelAFTStep1() {
        goToPage(ApplicationPageTag.ADDON_STOP_AFT_CREATE_TAG, null, null);
    }

    private void getStopAFTList() {
        // Clears any empty or error state left by the previous fetch.
        cleanStateView();

        List<EBMKFiterRequest> filters = new ArrayList<>();
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        if (isCorporateGroup) {
            // Position -1 means no entity is selected, and then the request carries no entity
            // filter.
            if (entityFragment.getEntityPosition() != -1) {
                filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), entityFragment.returnedIdForPositionSelected()));
            }
        }
        EBMKGetStopAFTsInput stopAFTsInput = new EBMKGetStopAFTsInput(COMPONENT_TAG,
                null, null, filters, TransactionIDs.EBMK_GET_STOP_AFT_LIST, null);
        // The manager performs the call and answers through OnGetStopAFTInterfaceSuccess or
        // OnGetStopAFTInterfaceFail.
        stopAFTListManagerFragment.getStopAFTsList(stopAFTsInput, this);

    }

    private void populateList(EBMKGetStopAFTs responseStopAFTs) {
        // A null response, a null result, a null list and an empty list all lead to the empty
        // state.
        if (responseStopAFTs != null && responseStopAFTs.getResult() != null &&
                responseStopAFTs.getResult().getStopAFTs() != null && !responseStopAFTs.getResult().getStopAFTs().isEmpty()) {
            // Corporate users may arrive here after a failure that hid the continue button and
            // showed the state area, so both are reset.
            if (isCorporateGroup) {
                rootView.findViewById(R.id.continue_footer_button).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
            }

            responseStopAFTList = responseStopAFTs.getResult().getStopAFTs();
            stopAFTRv.setVisibility(View.VISIBLE);
            mBottomDisclaimerVg.setVisibility(View.VISIBLE);

            // A new adapter is built for each result; stable ids are set before setAdapter,
            // because RecyclerView rejects that change once the adapter has registered observers.
            adapter = new StopAFTListViewAdapter(responseStopAFTList, this);
            adapter.setHasStableIds(true);
            stopAFTRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            stopAFTRv.setAdapter(adapter);
        } else {
            // Clears the list in place, so an adapter built from it also sees no entries.
            responseStopAFTList.clear();
            setupEmptyUI();
        }
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        if (UmbracoUtils.isUmbracoContentAvailable(responseContentGroup)) {
            // Stores the content on the manager before filling the views, because
            // setUmbracoContentInView takes the manager as its source.
            stopAFTListManagerFragment.setUmbracoGroupContent(responseContentGroup.getResult().getContent());

            UmbracoUtils.setUmbracoContentInView(stopAFTListManagerFragment, mTopDisclaimer,
                    UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(stopAFTListManagerFragment, mBottomDisclaimer,
                    UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);

            mBottomDisclaimer.setVisibility(View.VISIBLE);
            mTopDisclaimerVg.setVisibility(View.VISIBLE);
        } else {
            mTopDisclaimerVg.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String s, ErrorObj errorObj) {
        mTopDisclaimerVg.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void onSearchClicked(ArrayList<StopAFTListFilterFragment.GenericFilterResult> results) {
        // A null result means the dialog returned nothing, and the current window and list stay as
        // they are.
        if (results == null) {
            return;
        }

        // The first result's value holds two strings, the from date at index 0 and the to date at
        // index 1.
        if (results.get(0).getResult() != null) {
            ArrayList<String> ret = (ArrayList<String>) results.get(0).getResult();
            startDateTime = GlobalizationDateUtils.convertStringToDateTime(ret.get(0));
            endDateTime = GlobalizationDateUtils.convertStringToDateTime(ret.get(1));
        } else {
            startDateTime = null;
            endDateTime = null;
        }

        // Empties the rows shown now while the new request runs.
        if (adapter != null)
            adapter.clear();
        getStopAFTList();
    }

    public void showOptions() {
        List<EbkBottomSheetDialog.BottomSheetItemObject> itemObjectList = new ArrayList<>();

        // The cancel option is added only when the selected entry's status differs from
        // STATUS_CANCELED; the details option is always added.
        if (!STATUS_CANCELED.equals(responseStopAFTList.get(adapter.getPosition()).getStatusId())) {
            itemObjectList.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.AFT_list_page_option_aft_cancel_option),
                    item -> {
                        // The selection is read inside gotoScheduleCancelConfirmScreen before the
                        // sheet is dismissed.
                        gotoScheduleCancelConfirmScreen();
                        bottomSheetDialog.dismiss();
                    }));
        }
        itemObjectList.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.AFT_list_page_option_aft_details),
                item -> {
                    bottomSheetDialog.dismiss();
                    showDetail();
                }));

        bottomSheetDialog = new EbkBottomSheetDialog(itemObjectList);
        bottomSheetDialog.show(getChildFragmentManager(), null);

    }

    public void showDetail() {
        // Keeps the selection so callOperationDetailsService can send its id.
        selectedStopAFT = responseStopAFTList.get(adapter.getPosition());
        callOperationDetailsService();
    }

    private void callOperationDetailsService() {
        EBMKStopAFTDetailInput stopAFTDetailInput = new EBMKStopAFTDetailInput(COMPONENT_TAG,
                null, null, selectedStopAFT.getId(), TransactionIDs.EBMK_GET_STOP_AFT_DETAIL, null);
        // The answer arrives in OnGetStopAFTDetailInterfaceSuccess, which opens the generic
        // details page, or in OnGetStopAFTDetailInterfaceFail.
        stopAFTListManagerFragment.getStopAFTDetail(stopAFTDetailInput, this);
    }

    public void gotoScheduleCancelConfirmScreen() {
        selectedStopAFT = responseStopAFTList.get(adapter.getPosition());

        EBMKCancelStopAFTInput cancelStopAFTInput = new EBMKCancelStopAFTInput(selectedStopAFT.getId(),
                TransactionIDs.EBMK_CANCEL_STOP_AFT, null);
        cancelStopAFTInput.setComponentTag(COMPONENT_TAG);
        // The cancel input is handed to the manager ahead of callServiceSimulation, which answers
        // through the OnCancelStopAFTSimulationInterface callbacks.
        stopAFTListManagerFragment.setEBMKDeleteStopAFTInput(cancelStopAFTInput);
        stopAFTListManagerFragment.callServiceSimulation(this);

        // onResume puts the list title back when this screen is shown again.
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.AFT_list_page_option_aft_cancel));
    }

    private void gotoGenericDetailsScreen(EBMKStopAFTDetail.EBMKStopAFTDetailResponse responseDetail) {

        // Amount and currency come from the detail's item, and the rows come from getListGroups
        // converting the response groups.
        GenericDetailListGroupObject detailObject =
                new GenericDetailListGroupObject(responseDetail.getStopAFTItem().getCurrency(),
                        responseDetail.getStopAFTItem().getAmount(),
                        getString(R.string.AFT_list_page_option_aft_details), TransactionIDs.EBMK_GET_STOP_AFT_DETAIL,
                        getListGroups(responseDetail));

        GenericTransactionDetailObject transactionDetailObject =
                new GenericTransactionDetailObject(detailObject, MobileApplicationClass.getInstance().getTopActivity().
                        getResources().getString(R.string.AFT_list_page_option_aft_details), null,
                        false, true, this.getClass());

        goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, transactionDetailObject, GenericTransactionDetailObject.class);
    }

    @Override
    public void OnGetStopAFTInterfaceSuccess(EBMKGetStopAFTs response) {
        // The title is shown first; populateList hides it again through setupEmptyUI when the
        // result is empty.
        titleArea.setVisibility(View.VISIBLE);
        populateList(response);
    }

    @Override
    public void OnGetStopAFTInterfaceFail(String s, ErrorObj errorObj) {
        // Corporate users keep the screen with an error state in the state area and no continue
        // button. Other users get a top error dialog with the server message plus the empty state.
        if (isCorporateGroup) {
            titleArea.setVisibility(View.GONE);
            stopAFTRv.setVisibility(View.GONE);
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.continue_footer_button).setVisibility(View.GONE);
            mBottomDisclaimerVg.setVisibility(View.VISIBLE);
            showErrorState(R.string.error_generic_server_error_message, null);
        } else {
            showDialogTopErrorMessageNoTitle(s);
            setupEmptyUI();
        }
    }

    @Override
    public void OnGetStopAFTDetailInterfaceSuccess(EBMKStopAFTDetail response) {
        gotoGenericDetailsScreen(response.getResult());

    }

    @Override
    public void OnGetStopAFTDetailInterfaceFail(String s, ErrorObj errorObj) {
        showDialogTopErrorMessageNoTitle(s);
    }

    /**
     * Copies each addon response group and its items field by field into the app's own ListGroup
     * and DetailItemList types, keeping their order; an empty group list yields an empty result.
     */
    private List<ListGroup> getListGroups(EBMKStopAFTDetail.EBMKStopAFTDetailResponse responseDetail) {
        List<ListGroup> listGroupList = new ArrayList<>();
        for (com.obledor.android.addons.transfers.response.ListGroup mListGroup : responseDetail.getListGroups()) {
            ListGroup listGroup = new ListGroup();
            List<DetailItemList> detailItemList = new ArrayList<>();

            listGroup.setGroupLabel(mListGroup.getGroupLabel());
            listGroup.setVisible(mListGroup.getVisible());
            listGroup.setOrder(mListGroup.getOrder());
            for (com.obledor.android.addons.transfers.response.DetailItemList detailItem : mListGroup.getDetailItemList()) {
                DetailItemList item = new DetailItemList();
                item.setCustomerId(detailItem.getCustomerId());
                item.setTransactionId(detailItem.getTransactionId());
                item.setTooltip(detailItem.getTooltip());
                item.setType(detailItem.getType());
                item.setOrder(detailItem.getOrder());
                item.setVisible(detailItem.getVisible());
                item.setValue(detailItem.getValue());
                item.setLabel(detailItem.getLabel());
                detailItemList.add(item);
            }
            listGroup.setDetailItemList(detailItemList);
            listGroupList.add(listGroup);
        }
        return listGroupList;
    }

    @Override
    public void OnCancelStopAFTSimulationInterfaceSuccess(EBMKCancelStopAFT response) {
        ArrayList<Object> detailsList = generateDetailsList(response);

        // The amount is passed as its String.valueOf text and a null currency becomes an empty
        // string. The icon is looked up from the manager's transaction id.
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject
                .buildTransactionWorkflowObject(stopAFTListManagerFragment.getTransactionId(), String.valueOf(selectedStopAFT.getAmount()),
                        selectedStopAFT.getCurrency() != null ? selectedStopAFT.getCurrency() : "", detailsList,
                        "", getString(R.string.AFT_list_page_option_aft_cancel), FavouriteOperationsHelper.getOperationDefaultIconResId(null,
                                stopAFTListManagerFragment.getTransactionId(), false, false));
        stopAFTListManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        // Only after the workflow object is set does the manager advance to the confirmation page
        // that reads it.
        stopAFTListManagerFragment.nextPage();
    }

    private ArrayList<Object> generateDetailsList(EBMKCancelStopAFT response) {
        // The confirmation rows are built from the simulation's out parameters.
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    @Override
    public void OnCancelStopAFTSimulationInterfaceFail(String s, ErrorObj errorObj) {
        showDialogTopErrorMessage(s);
    }

    /**
     * Despite its name, the parameter carries whichever visibility to apply: View.VISIBLE from
     * pickerChanged and View.GONE from entityServiceFailed.
     */
    private void changeVisibilityComponents(int gone) {
        mTopDisclaimer.setVisibility(gone);
        mBottomDisclaimer.setVisibility(gone);
        titleArea.setVisibility(gone);
        mBottomDisclaimerVg.setVisibility(gone);
    }
}
