/*
 * Lists the user's stop-cheque orders and lets the user filter them, open one's details or start
 * cancelling one. Every service call goes through the parent AddonStopChequesListManagerFragment,
 * which this fragment registers with in onCreate and which answers through the OnGetStopCheque and
 * OnCancelStopChequeSimulation callbacks implemented here. Non-corporate users get the list as
 * soon as the view is built. Corporate-group users first pick an entity, and pickerChanged then
 * loads the list for that entity. Choosing a row opens a bottom sheet whose actions use the
 * adapter's position to set selectedStopCheque before calling the detail service or the cancel
 * simulation.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.cheques.request.EBMKCancelStopChequesInput;
import com.obledor.android.addons.cheques.request.EBMKFiterRequest;
import com.obledor.android.addons.cheques.request.EBMKGetStopChequeDetailInput;
import com.obledor.android.addons.cheques.request.EBMKGetStopChequesListInput;
import com.obledor.android.addons.cheques.response.EBMKCancelStopCheque;
import com.obledor.android.addons.cheques.response.EBMKGetStopChequeDetail;
import com.obledor.android.addons.cheques.response.EBMKGetStopChequesList;
import com.obledor.android.addons.cheques.response.StopCheque;
import com.obledor.android.addons.cheques.util.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.components.stateView.StateClickListener;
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

import org.apache.commons.lang3.StringUtils;

public class StopChequesListFragment extends BaseTransactionStep1Fragment
    implements ContentGroupView, StopChequesListFilterFragment.StopChequesListFilterDialogInterface,
    AddonStopChequesListManagerFragment.OnGetStopChequesInterface,
    AddonStopChequesListManagerFragment.OnCancelStopChequeSimulationInterface, EntityInterface {

  /**
   * Set in onCreate by casting the parent fragment, so this fragment must be hosted as a child of
   * AddonStopChequesListManagerFragment or the cast throws.
   */
  AddonStopChequesListManagerFragment stopChequesListManagerFragment;
  @InjectPresenter ContentGroupPresenter contentGroupPresenter;
  private RecyclerView stopChequesRv;
  private StopChequesListViewAdapter adapter;
  /**
   * The cheque-number range from the last filter. It stays null until the filter dialog sets it,
   * is sent again on every later search, and setDefaultValues resets it when the entity changes.
   */
  private String firstCheque;
  private String lastCheque;
  /**
   * Set once in onCreateView. It decides between loading the list directly and showing the entity
   * picker, and it also decides how a failed load is shown.
   */
  private boolean isCorporateGroup;
  private EntityFragment entityFragment;
  private EbkBottomSheetDialog bottomSheetDialog;
  /**
   * The row last picked from the bottom sheet. The detail and cancel success callbacks read it, so
   * it must be set before either service is called.
   */
  private StopCheque selectedStopCheque;
  private TextView mTopDisclaimer, mBottomDisclaimer;
  private ViewGroup titleArea, mTopDisclaimerVg;
  private EbkButton continueButton;
  /**
   * Rows from the last successful response, indexed by the same positions the adapter reports. It
   * starts empty in onCreate and is cleared when a response has no rows.
   */
  private List<StopCheque> responseStopChequesList;
  private SuperRelativeLayout rootView;

  public static StopChequesListFragment newInstance() {
    return new StopChequesListFragment();
  }

  /**
   * Both content-group requests use the same presenter, so both answers reach
   * onGetContentGroupSuccess and are handled the same way.
   */
  private void callUmbracoContent() {
    contentGroupPresenter.getContentGroup(UmbracoUtils
        .createGroupContentInput(-1, UmbracoEnum.ADDON_STOP_CHEQUES_LIST_PAGE));
    contentGroupPresenter.getContentGroup(UmbracoUtils
        .createGroupContentInput(-1, UmbracoEnum.ADDON_CANCEL_STOP_CHEQUES_PAGE));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must run before anything that uses the parent, including the onResume and onCreateView code.
    stopChequesListManagerFragment =
        (AddonStopChequesListManagerFragment) this.getParentFragment();
    stopChequesListManagerFragment.setBaseView(this);

    // Hands the toolbar search action and this fragment's component tag to the parent, so a search
    // tap reaches handleSearchSelect and the parent's service calls carry this tag.
    stopChequesListManagerFragment.setSearchClickListner(this::handleSearchSelect);
    stopChequesListManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
    applicationPage = stopChequesListManagerFragment.getApplicationPage();

    responseStopChequesList = new ArrayList<>();
    // The toolbar shows only the search action. onResume sets the same list again together with
    // the page title, so coming back to this page restores its toolbar.
    List<Integer> menuList = new ArrayList<>();
    menuList.add(R.id.action_search);
    stopChequesListManagerFragment.getApplicationPage().getToolbarPageConfigs()
        .setListMenuIds(menuList);
    stopChequesListManagerFragment.updateToolbarMenuForExistingFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    rootView = (SuperRelativeLayout) inflater
        .inflate(R.layout.addon_fragment_stop_cheques_list, container, false);
    stopChequesRv = rootView.findViewById(R.id.stopCheques_rv);

    mTopDisclaimerVg = rootView.findViewById(R.id.stop_cheques_top_disclaimer_area);
    mTopDisclaimer = rootView.findViewById(R.id.stop_cheques_top_disclaimer_Tv);
    titleArea = rootView.findViewById(R.id.stop_cheques_top_title_area);

    mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
    // The bottom disclaimer starts hidden. In this class only the corporate branch of a failed
    // list load makes it visible.
    mBottomDisclaimer.setVisibility(View.GONE);

    continueButton = rootView.findViewById(R.id.continue_footer_button);
    continueButton.setOnClickListener(view -> goToStopChequesStep1());

    isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
    // Non-corporate users load the full list at once with no filters. Corporate users get the
    // entity picker, and the first load waits for pickerChanged.
    if (!isCorporateGroup) {
      titleArea.setVisibility(View.VISIBLE);
      getStopChequesList(null, null, null);
    } else {
      initiateEntityComponent();
    }

    callUmbracoContent();

    return rootView;
  }

  /**
   * Replaces whatever sits in entity_layout with a new picker. pickerChanged also calls this to
   * rebuild the picker after it has reported an error.
   */
  private void initiateEntityComponent() {
    entityFragment = EntityFragment.newInstance(
        getString(R.string.stop_cheque_entity_message), true, this, null, false);
    getChildFragmentManager().beginTransaction()
        .replace(R.id.entity_layout, entityFragment).commit();
  }

  @Override
  public void onResume() {
    super.onResume();
    List<Integer> menuList = new ArrayList<>();
    menuList.add(R.id.action_search);
    applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.stop_cheque_list_page_title));
    applicationPage.getToolbarPageConfigs().setListMenuIds(menuList);
    stopChequesListManagerFragment.setBaseView(this);
  }

  /**
   * Passes the current range to the filter page. The dialog replies through onSearchClicked.
   */
  @Override
  protected void handleSearchSelect() {
    StopChequesListFilterPageArgs stopChequesListFilterPageArgs = new StopChequesListFilterPageArgs(this, firstCheque, lastCheque);
    showDialogFragment(ApplicationPageTag.ADDON_STOP_CHEQUES_FILTER_PAGE_TAG, stopChequesListFilterPageArgs, StopChequesListFilterPageArgs.class);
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
   * Replaces the list with the empty-state view. Its action opens the create page, the same as the
   * continue button.
   */
  private void setupEmptyUI() {
    rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
    stopChequesRv.setVisibility(View.GONE);
    titleArea.setVisibility(View.GONE);
    continueButton.setVisibility(View.GONE);
    mBottomDisclaimer.setVisibility(View.GONE);

    StateClickListener callback = this::goToStopChequesStep1;
    showStateView(ApplicationStatesUtils.getStopChequesEmptyState(callback));
  }

  public void goToStopChequesStep1() {
    goToPage(ApplicationPageTag.ADDON_STOP_CHEQUES_CREATE_TAG, null, null);
  }

  /**
   * Adds a filter only for values that are not empty. For example, ("100", null, null) sends a
   * single FIRST_CHEQUE_NUMBER_ID filter, and all-null arguments send an empty list, which means
   * an unfiltered request. cleanStateView first removes any earlier state view.
   */
  private void getStopChequesList(String firstChequeNumber, String lastChequeNumber,
      String entityId) {
    cleanStateView();
    List<EBMKFiterRequest> filters = new ArrayList<>();
    if (StringUtils.isNotEmpty(firstChequeNumber)) {
      filters.add(new EBMKFiterRequest(
          TransactionFiltersEnum.FIRST_CHEQUE_NUMBER_ID.value(), firstChequeNumber));
    }
    if (StringUtils.isNotEmpty(lastChequeNumber)) {
      filters.add(new EBMKFiterRequest(
          TransactionFiltersEnum.LAST_CHEQUE_NUMBER_ID.value(), lastChequeNumber));
    }

    if (StringUtils.isNotEmpty(entityId)) {
      filters.add(new EBMKFiterRequest(TransactionFiltersEnum.ENTITY_ID.value(), entityId));
    }

    EBMKGetStopChequesListInput ebmkGetStopChequesListInput =
        new EBMKGetStopChequesListInput(COMPONENT_TAG, null, null, filters, TransactionIDs.EBMK_GET_STOP_CHEQUES_LIST, null);
    stopChequesListManagerFragment.getStopChequesList(ebmkGetStopChequesListInput, this);
  }

  /**
   * A null response, result or collection, or an empty collection, clears the cached rows and
   * shows the empty state, so later position lookups cannot reach old rows. A non-empty response
   * gets a new adapter and layout manager each time.
   */
  private void populateList(EBMKGetStopChequesList response) {
    if (response != null && response.getResult() != null
        && response.getResult().getCollection() != null
        && !response.getResult().getCollection().isEmpty()) {
      responseStopChequesList = response.getResult().getCollection();
      stopChequesRv.setVisibility(View.VISIBLE);
      continueButton.setVisibility(View.VISIBLE);
      adapter = new StopChequesListViewAdapter(responseStopChequesList, this);
      adapter.setHasStableIds(true);
      stopChequesRv.setLayoutManager(new LinearLayoutManager(getActivity()));
      stopChequesRv.setAdapter(adapter);
    } else {
      responseStopChequesList.clear();
      setupEmptyUI();
    }
  }

  /**
   * Stores the content in the parent and fills both disclaimers from it, but only the top
   * disclaimer is made visible here. When no content is available, or the request fails, the
   * bottom disclaimer is hidden.
   */
  @Override
  public void onGetContentGroupSuccess(ResponseContentGroup response) {
    if (UmbracoUtils.isUmbracoContentAvailable(response)) {
      stopChequesListManagerFragment.setUmbracoGroupContent(response.getResult().getContent());
      UmbracoUtils.setUmbracoContentInView(stopChequesListManagerFragment, mTopDisclaimer,
          UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
      UmbracoUtils.setUmbracoContentInView(stopChequesListManagerFragment, mBottomDisclaimer,
          UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
      mTopDisclaimer.setVisibility(View.VISIBLE);
    } else {
      mBottomDisclaimer.setVisibility(View.GONE);
    }
  }

  @Override
  public void onGetContentGroupFailed(String errorMessage, ErrorObj error) {
    mBottomDisclaimer.setVisibility(View.GONE);
  }

  /**
   * Reads only the first filter result, as a list of strings: index 0 is the first cheque and
   * index 1 the last. For example, ["100"] sets firstCheque and keeps the earlier lastCheque
   * unchanged.
   */
  @Override
  public void onSearchClicked(ArrayList<StopChequesListFilterFragment.GenericFilterResult> filterResults) {
    if(filterResults == null) return;

    if (filterResults.get(0).getResult() != null ) {
      ArrayList<String> result = (ArrayList<String>) filterResults.get(0).getResult();

      if (result.size() > 0) firstCheque = result.get(0);
      if (result.size() > 1) lastCheque = result.get(1);
    }

    // Empties the shown rows before the new request, so old rows are not visible while the
    // filtered list loads.
    if(adapter != null) {
      adapter.clear();
    }
    if (!isCorporateGroup) {
      getStopChequesList(firstCheque, lastCheque, null);
    } else {
      // Corporate searches also filter by the entity currently selected in the picker.
      getStopChequesList(firstCheque, lastCheque, entityFragment.returnedIdForPositionSelected());
    }
  }

  /**
   * The cancel action starts the simulation before it dismisses the sheet, while the details
   * action dismisses first. Both actions index the cached rows with adapter.getPosition().
   */
  public void showOptions() {
    List<EbkBottomSheetDialog.BottomSheetItemObject> options = new ArrayList<>();
    options.add(new EbkBottomSheetDialog.BottomSheetItemObject(
        getString(R.string.stop_cheque_list_btn_cancel), position -> {
      gotoScheduleCancelConfirmScreen();
      bottomSheetDialog.dismiss();
    }));
    options.add(new EbkBottomSheetDialog.BottomSheetItemObject(
        getString(R.string.stop_cheque_list_btn_details), position -> {
      bottomSheetDialog.dismiss();
      showDetail();
    }));
    bottomSheetDialog = new EbkBottomSheetDialog(options);
    bottomSheetDialog.show(this.getChildFragmentManager(), null);
  }

  public void showDetail() {
    selectedStopCheque = responseStopChequesList.get(adapter.getPosition());
    callOperationDetailsService();
  }

  private void callOperationDetailsService() {
    EBMKGetStopChequeDetailInput ebmkGetStopChequeDetailInput =
        new EBMKGetStopChequeDetailInput(COMPONENT_TAG, null, null, selectedStopCheque.getId(),
            TransactionIDs.EBMK_GET_STOP_CHEQUES_DETAIL, null);
    stopChequesListManagerFragment.getStopChequeDetail(ebmkGetStopChequeDetailInput, this);
  }

  /**
   * Gives the cancel input to the parent and asks it to simulate. The result comes back in
   * OnCancelStopChequeSimulationInterfaceSuccess or Fail, and the toolbar title switches to the
   * cancel label.
   */
  public void gotoScheduleCancelConfirmScreen() {
    selectedStopCheque = responseStopChequesList.get(adapter.getPosition());
    EBMKCancelStopChequesInput ebmkCancelStopChequesInput =
        new EBMKCancelStopChequesInput(selectedStopCheque.getId(), TransactionIDs.EBMK_CANCEL_STOP_CHEQUES, null);

    ebmkCancelStopChequesInput.setComponentTag(COMPONENT_TAG);
    stopChequesListManagerFragment.setEBMKDeleteStopChequeInput(ebmkCancelStopChequesInput);
    stopChequesListManagerFragment.callServiceSimulation(this);
    applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.stop_cheque_list_btn_cancel));
  }

  /**
   * The title falls back to the details label when the description is empty. The currency comes
   * from the list row, not the detail response, and is used only when the detail has an amount; a
   * null amount gives "".
   */
  private void gotoGenericDetailsScreen(
      EBMKGetStopChequeDetail.EBMKGetStopChequeDetailResult result) {
    String sourceName =
        StringUtils.isNotEmpty(result.getStopChequeItemDetail().getDescription()) ?
            result.getStopChequeItemDetail().getDescription() :
            getString(R.string.stop_cheque_list_btn_details);
    String sourceCurrency = (result.getStopChequeItemDetail().getAmount() != null) ?
        selectedStopCheque.getCurrency() : "";

    GenericDetailListGroupObject genericDetailListGroupObject =
        new GenericDetailListGroupObject(sourceCurrency,
            result.getStopChequeItemDetail().getAmount(), sourceName, TransactionIDs.EBMK_GET_STOP_CHEQUES_DETAIL,
            this.getListGroups(result));

    GenericTransactionDetailObject genericTransactionDetailObject;
    genericTransactionDetailObject =
        new GenericTransactionDetailObject(genericDetailListGroupObject,
            MobileApplicationClass.getInstance().getTopActivity().getResources()
                .getString(R.string.stop_cheque_list_btn_details),
            null, false, true, this.getClass());
    goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, genericTransactionDetailObject, GenericTransactionDetailObject.class);
  }

  /**
   * Hides the state view and shows the title before populating. populateList can still switch to
   * the empty state if the response has no rows.
   */
  @Override
  public void OnGetStopChequeInterfaceSuccess(EBMKGetStopChequesList response) {
    titleArea.setVisibility(View.VISIBLE);
    rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
    this.populateList(response);
  }

  /**
   * Corporate users see a generic server-error state in place of the list, with the bottom
   * disclaimer shown. Other users get the server message in a top dialog and the empty state.
   */
  @Override
  public void OnGetStopChequeInterfaceFail(String message, ErrorObj error) {
    if (isCorporateGroup) {
      titleArea.setVisibility(View.GONE);
      stopChequesRv.setVisibility(View.GONE);
      rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
      mBottomDisclaimer.setVisibility(View.VISIBLE);
      rootView.findViewById(R.id.continue_footer_button).setVisibility(View.GONE);
      showErrorState(R.string.error_generic_server_error_message, null);
    } else {
      this.showDialogTopErrorMessageNoTitle(message);
      setupEmptyUI();
    }
  }

  @Override
  public void OnGetStopChequeDetailInterfaceSuccess(EBMKGetStopChequeDetail response) {
    gotoGenericDetailsScreen(response.getResult());
  }

  @Override
  public void OnGetStopChequeDetailInterfaceFail(String message, ErrorObj error) {
    showDialogTopErrorMessageNoTitle(message);
  }

  /**
   * Copies the addon's groups and detail items field by field into the app's ListGroup and
   * DetailItemList types, keeping the order of both groups and items.
   */
  private List<ListGroup> getListGroups(
      EBMKGetStopChequeDetail.EBMKGetStopChequeDetailResult result) {
    List<ListGroup> listGroups = new ArrayList<>();

    for (com.obledor.android.addons.cheques.response.ListGroup group : result.getListGroups()) {
      ListGroup listGroup = new ListGroup();
      List<DetailItemList> detailItemLists = new ArrayList<>();
      listGroup.setGroupLabel(group.getGroupLabel());
      listGroup.setVisible(group.getVisible());
      listGroup.setOrder(group.getOrder());

      for (com.obledor.android.addons.cheques.response.DetailItemList itemList : group
          .getDetailItemList()) {
        DetailItemList detailItemList = new DetailItemList();
        detailItemList.setCustomerId(itemList.getCustomerId());
        detailItemList.setTransactionId(itemList.getTransactionId());
        detailItemList.setTooltip(itemList.getTooltip());
        detailItemList.setType(itemList.getType());
        detailItemList.setOrder(itemList.getOrder());
        detailItemList.setVisible(itemList.getVisible());
        detailItemList.setValue(itemList.getValue());
        detailItemList.setLabel(itemList.getLabel());
        detailItemLists.add(detailItemList);
      }
      listGroup.setDetailItemList(detailItemLists);
      listGroups.add(listGroup);
    }
    return listGroups;
  }

  /**
   * Builds the confirmation data from the simulation's out-parameters and the selected row. The
   * name falls back to the cancel label, and a null amount or currency becomes "". The parent's
   * transaction id sets both the workflow id and the icon. The object is handed to the parent
   * before nextPage, so the next page can read it.
   */
  @Override
  public void OnCancelStopChequeSimulationInterfaceSuccess(EBMKCancelStopCheque response) {
    ArrayList<Object> items = generateDetailsList(response);
    String operationName = StringUtils.isNotEmpty(selectedStopCheque.getDescription())
        ? selectedStopCheque.getDescription()
        : getString(R.string.stop_cheque_list_btn_cancel);
    String operationAmount =
        (selectedStopCheque.getAmount() != null) ? String.valueOf(selectedStopCheque.getAmount())
            : "";

    TransactionWorkflowObject transactionObject = TransactionWorkflowObject
        .buildTransactionWorkflowObject(
            stopChequesListManagerFragment.getTransactionId(),
            operationAmount,
            selectedStopCheque.getCurrency() != null ? selectedStopCheque.getCurrency() : "",
            items,
            "",
            operationName,
            FavouriteOperationsHelper.getOperationDefaultIconResId(
                null, stopChequesListManagerFragment.getTransactionId(), false, false));

    stopChequesListManagerFragment.setTransactionWorkflowObject(transactionObject);
    stopChequesListManagerFragment.nextPage();
  }

  private ArrayList<Object> generateDetailsList(EBMKCancelStopCheque response) {
    return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
  }

  @Override
  public void OnCancelStopChequeSimulationInterfaceFail(String message, ErrorObj error) {
    showDialogTopErrorMessage(message);
  }

  @Override
  public void fillWithData(BaseTransactionInput storedTransaction) {
  }

  @Override
  public void pickerNotSelected() {
  }

  /**
   * A new entity clears the cheque range and reloads the list for that entity with no cheque
   * filters. It rebuilds the picker if the picker reported an error, then shows the header views
   * again.
   */
  @Override
  public void pickerChanged() {
    setDefaultValues();
    getStopChequesList(null, null, entityFragment.returnedIdForPositionSelected());
    if(entityFragment.isErrorOcurred()) initiateEntityComponent();
    changeVisibilityComponents(View.VISIBLE);
  }

  @Override
  public void entityServiceFailed() {
    changeVisibilityComponents(View.GONE);
  }

  private void setDefaultValues() {
    firstCheque = null;
    lastCheque = null;
  }

  /**
   * Looks up stop_cheques_bottom_disclaimer_Tv, which is a different view from mBottomDisclaimer
   * (general_bottom_disclaimer_Tv). That disclaimer's visibility is managed elsewhere.
   */
  private void changeVisibilityComponents(int visibility) {
    rootView.findViewById(R.id.stop_cheques_bottom_disclaimer_Tv).setVisibility(visibility);
    mTopDisclaimerVg.setVisibility(visibility);
    titleArea.setVisibility(visibility);
  }

  @Override
  public void formatSchedulingFragment(List schedulingFields) {
  }
}
