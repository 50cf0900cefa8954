/*
 * Shows the user's Interac e-Transfer contacts inside a parent manager fragment, which makes every
 * service call and reports back through the listener interfaces this class implements. When the
 * view is created it checks for a profile and, if one exists, loads contacts in pages, with
 * pull-to-refresh and load-more. Corporate group users must first pick an entity in an embedded
 * picker, which starts the profile check. Separate content requests fill the top and bottom
 * disclaimers and the toolbar logo. A row's bottom sheet leads to edit or details (both through a
 * detail request) or to delete (through a simulation request whose success advances the manager's
 * workflow). The fields pageIndex, hasMorePages, isRefreshing and contactsBeforeRefresh are shared
 * by the requests and their callbacks, so they must change together.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.superRecyclerView.OnMoreListener;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.Filters;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKGetInteracContactsInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDeleteContactInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDetailContactInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EtransferContact;
import com.obledor.android.addons.etransfers.util.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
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

public class EtransfersManageContactsListFragment extends BaseTransactionStep1Fragment implements OnMoreListener,
        SwipeRefreshLayout.OnRefreshListener, AddonEtransfersManageContactsListManagerFragment.OnGetEtransfersContactsInterface,
        AddonEtransfersManageContactsListManagerFragment.OnDeleteEtransfersContactsSimulationInterface, ContentView, EntityInterface {

    /**
     * gotoEditFragment uses this key to place the contact in the data map it hands to the edit
     * page.
     */
    public static final String MANAGE_CONTACT_INFO_DATA = "MANAGE_CONTACT_INFO_DATA";

    /**
     * Set in onCreate from getParentFragment. Service calls, toolbar settings and workflow state
     * all go through this parent.
     */
    AddonEtransfersManageContactsListManagerFragment manageContactsListManagerFragment;

    private EtransfersManageContactsListViewAdapter adapter;
    private SuperRecyclerView superRecyclerView;
    private SuperRelativeLayout rootView;
    private EbkButton continueButton;
    private EbkBottomSheetDialog bottomSheetDialog;
    /**
     * Set by callServiceDetail and read in the detail success callback: true opens the details
     * screen, false opens the edit page.
     */
    private boolean isDetailOptionSelected;

    /**
     * pageSize and pageIndex are sent as request filters. pageIndex starts at 1, onMoreAsked
     * raises it, onRefresh and onCreateView reset it, and a failed later page lowers it again.
     */
    private int pageSize = 20;
    private int pageIndex = 1;
    /**
     * Copied from each valid contacts response. onMoreAsked asks for the next page only while this
     * is true.
     */
    private boolean hasMorePages = false;
    /**
     * Set by onRefresh. The next contacts success then replaces the list and rebuilds the adapter,
     * and the next failure restores contactsBeforeRefresh.
     */
    private boolean isRefreshing = false;
    /**
     * A null value means no page has been loaded since the last reset, so the next success takes
     * the returned collection as the whole list. Later pages are added onto it. Row positions from
     * adapter.getPosition index into this list.
     */
    private List<EtransferContact> etransferContacts;
    /**
     * A snapshot taken by onRefresh, so a failed refresh can put back the list the user was
     * viewing.
     */
    private List<EtransferContact> contactsBeforeRefresh;
    private EtransferContact selectedEtransferContact;
    private TextView mBottomDisclaimer, mTopDisclaimer;
    private static final String TOP_DISCLAIMER = "top_disclaimer";
    private EntityFragment entityFragment;
    /**
     * Read once in onCreate and auto-unboxed wherever it is tested. In corporate mode the requests
     * carry the id of an entity taken from the picker or from the contact.
     */
    private Boolean isCorporateGroup;
    @InjectPresenter
    ContentPresenter contentPresenter;
    private LinearLayout footerLinearLayout;


    public static EtransfersManageContactsListFragment newInstance() {
        return new EtransfersManageContactsListFragment();
    }

    /**
     * Sends three independent content requests: the top disclaimer, the bottom disclaimer and the
     * logo. Each uses its content position as its id, and onGetContentSuccess tells the answers
     * apart by that id, so they can arrive in any order.
     */
    private void callUmbracoContent() {
        ContentInput disclaimerInput = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.CONTACTSSETUPDATADISCLAIMER.toString(),
                null, UmbracoUtils.UmbracoContentPositionEnum.CONTACTSSETUPDATADISCLAIMER.toString());

        contentPresenter.getContent(disclaimerInput);

        ContentInput bottomDisclaimerInput = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(),
                null, UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString());

        contentPresenter.getContent(bottomDisclaimerInput);

        ContentInput logoInput = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(), UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString(),
                null, UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString());

        contentPresenter.getContent(logoInput);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment must be hosted as a child of
        // AddonEtransfersManageContactsListManagerFragment. Any other parent throws
        // ClassCastException here, and a null parent fails on the next line.
        manageContactsListManagerFragment = (AddonEtransfersManageContactsListManagerFragment) getParentFragment();
        manageContactsListManagerFragment.setBaseView(this);
        // Gives the manager this fragment's component tag, the same tag every request below
        // passes.
        manageContactsListManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
        applicationPage = manageContactsListManagerFragment.getApplicationPage();
        etransferContacts = new ArrayList<>();
        manageContactsListManagerFragment.updateToolbarMenuForExistingFragment();
        // Fixed for the fragment's lifetime, so the corporate or personal flow cannot change
        // without recreating the fragment.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root must be a SuperRelativeLayout. The loading and state views are shown
        // through it.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_etransfers_manage_contacts_list, container, false);
        superRecyclerView = rootView.findViewById(R.id.etransfers_manage_contacts_lv);
        superRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        superRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // Registers this fragment as the load-more listener, so scrolling near the end calls
        // onMoreAsked.
        superRecyclerView.setupMoreListener(this, 10);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(R.color.main_color,
                R.color.main_color, R.color.main_color, R.color.main_color);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        mTopDisclaimer = rootView.findViewById(R.id.manage_contacts_disclaimer_Tv);


        // The fragment is kept when its page comes back (from a contact's details): its view loads
        // the list afresh, as onRefresh and pickerChanged do.
        etransferContacts = null;
        adapter = null;
        pageIndex = 1;
        // Personal users check for a profile at once. Corporate users only get the picker here,
        // and their profile request is sent from pickerChanged with the chosen entity.
        if (!isCorporateGroup) {
            // The answer arrives in OnGetProfileInterfaceSuccess or OnGetProfileInterfaceFail.
            manageContactsListManagerFragment.getInteracProfile(COMPONENT_TAG, new EBMKInteracETransfersGetProfileInput(), this);
        } else {
            initiateEntityComponent();
        }

        continueButton = rootView.findViewById(R.id.add_contacts_footer_button);
        continueButton.setOnClickListener(view -> showAddContactOptions());
        footerLinearLayout = rootView.findViewById(R.id.etransfers_manage_contacts_list_footer_page);
        // The content requests go out on every view creation, whatever the profile and contacts
        // requests return.
        callUmbracoContent();
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume: it restores the page title, makes this fragment the manager's base
        // view again, and sends the back icon to the manager's root.
        manageContactsListManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_manage_contact_page_title));
        manageContactsListManagerFragment.setBaseView(this);
        manageContactsListManagerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(view -> manageContactsListManagerFragment.navigateToRoot()));
    }

    @Override
    public void showLoading() {
        // Uses rootView, so it is only valid once onCreateView has run.
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoadingView();
    }

    public void goToAddContactStep1() {
        HashMap<String, Object> dataObject = new HashMap<>();
        // The add-contact page receives the manager's content group under the key
        // "umbraco_content_tag".
        dataObject.put("umbraco_content_tag", manageContactsListManagerFragment.getUmbracoGroupContent());
        PageData pageData = new PageData(null,
                null,
                null,
                null,
                dataObject);
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_ADD_CONTACTS_TAG, null, null, pageData);
    }

    /**
     * Clears any empty or error state, then sends page index and size as string filters. For
     * example, the third page of 20 becomes "3" and "20". Corporate mode also adds the entity id
     * selected in the picker, so entityFragment must exist by then.
     */
    private void getContactsList() {
        cleanStateView();
        List<Filters> fields = new ArrayList<>();
        fields.add(new Filters(TransactionFiltersEnum.PAGE_INDEX.value(), Integer.toString(pageIndex)));
        fields.add(new Filters(TransactionFiltersEnum.PAGE_SIZE.value(), Integer.toString(pageSize)));

        if (isCorporateGroup) {
            fields.add(new Filters(TransactionFiltersEnum.ENTITY_ID.value(), entityFragment.returnedIdForPositionSelected()));
        }

        EBMKGetInteracContactsInput getInteracContactsInput = new EBMKGetInteracContactsInput(COMPONENT_TAG,
                null,
                fields,
                null,
                null,
                null,
                null);

        // The answer arrives in OnGetEtransfersContactsInterfaceSuccess or
        // OnGetEtransfersContactsInterfaceFail.
        manageContactsListManagerFragment.getContactsList(COMPONENT_TAG, pageIndex, pageSize, this, getInteracContactsInput);
    }


    /**
     * The two checks do not exclude each other. A non-empty list gets a new adapter and shows the
     * list and footer. If there is then still no adapter, or it has no rows, an adapter is set
     * anyway and the empty state is shown with an add-contact action, and the continue button is
     * hidden.
     */
    private void populateList() {
        if (etransferContacts != null && !etransferContacts.isEmpty()) {
            superRecyclerView.setVisibility(View.VISIBLE);
            footerLinearLayout.setVisibility(View.VISIBLE);
            adapter = new EtransfersManageContactsListViewAdapter(etransferContacts, this);
            // RecyclerView only accepts setHasStableIds before an adapter has observers, which is
            // why it is called before setAdapter.
            adapter.setHasStableIds(true);
            superRecyclerView.setAdapter(adapter);
        }
        if (adapter == null || adapter.getItemCount() == 0) {
            adapter = new EtransfersManageContactsListViewAdapter(etransferContacts, this);
            adapter.setHasStableIds(true);
            superRecyclerView.setAdapter(adapter);
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            showStateView(ApplicationStatesUtils.getEtransfersContactEmptyView(this::showAddContactOptions));
            continueButton.setVisibility(View.GONE);

        }
    }

    @Override
    public void onGetContentSuccess(ResponseContent responseContent) {

        // The toolbar branch below runs for every response. Only the LOGO content with an image
        // URL sets the large logo image; any other response sets the default Interac toolbar
        // options.
        if (responseContent != null && responseContent.getResult() != null ) {

            if(responseContent.getResult().getContentImage()!=null
                    && responseContent.getResult().getContentImage().getUrl() != null
                    && responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString())) {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(manageContactsListManagerFragment, responseContent.getResult().getContentImage().getUrl().getLarge());
            }else{
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(manageContactsListManagerFragment, null);
            }

            // A non-empty bottom disclaimer is shown, and the whole response is stored on the
            // manager. gotoGenericDetailsScreen later attaches it to the details screen. The
            // description must be non-null, and an empty one hides the text.
            if (responseContent.getResult().getContentId().equalsIgnoreCase(
                    UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(responseContent.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    manageContactsListManagerFragment.setUmbracoContent(responseContent);

                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }

            // Same rule for the top disclaimer, but its response is not stored.
            if (responseContent.getResult().getContentId().equalsIgnoreCase(
                    UmbracoUtils.UmbracoContentPositionEnum.CONTACTSSETUPDATADISCLAIMER.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(responseContent.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);

                } else {
                    mTopDisclaimer.setVisibility(View.GONE);
                }
            }

        }else{
            // A null response or null result hides both disclaimers and resets the toolbar to
            // default.
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(manageContactsListManagerFragment, null);
        }
    }

    @Override
    public void onGetContentFailed(String message, ErrorObj errorObj) {
            // A failure of any of the three content requests hides both disclaimers, including one
            // that an earlier response had already shown.
            mBottomDisclaimer.setVisibility(View.GONE);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(manageContactsListManagerFragment, null);
            mTopDisclaimer.setVisibility(View.GONE);

    }


    /**
     * Builds the row menu. Edit and details both call callServiceDetail and differ only in the
     * flag. Delete reads the row position before the sheet is dismissed. Each action works on the
     * row at adapter.getPosition().
     */
    public void showOptions() {
        List<EbkBottomSheetDialog.BottomSheetItemObject> itens = new ArrayList<>();

        itens.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.etransfer_edit_contact), item -> {
            bottomSheetDialog.dismiss();
            callServiceDetail(false);
        }));


        itens.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.etransfer_delete_contact), item -> {
            gotoDeleteConfirmScreen();
            bottomSheetDialog.dismiss();
        }));

        itens.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.etransfer_contact_details_page_title), item -> {
            bottomSheetDialog.dismiss();
            callServiceDetail(true);
        }));

        bottomSheetDialog = new EbkBottomSheetDialog(itens);
        bottomSheetDialog.show(getChildFragmentManager(), null);
    }

    /**
     * Import opens the add-contact page with the content group, and create opens the direct-add
     * page with no page data. Neither item dismisses the sheet itself.
     */
    public void showAddContactOptions() {
        List<EbkBottomSheetDialog.BottomSheetItemObject> itens = new ArrayList<>();

        itens.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.etransfer_manage_import_from_device), item -> {
            goToAddContactStep1();
        }));

        itens.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.etransfer_manage_create_new_contact), item -> {
            goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_ADD_CONTACTS_DIRECT_LINK_TAG, null, null);
        }));

        bottomSheetDialog = new EbkBottomSheetDialog(itens);
        bottomSheetDialog.show(getChildFragmentManager(), null);
    }

    public void callServiceDetail(boolean isDetailOptionSelected) {
        // The flag is stored before the request is sent so the success callback knows which screen
        // to open. The contact is picked from the list at the adapter's current position, so the
        // list and the adapter must hold the same rows in the same order.
        this.isDetailOptionSelected = isDetailOptionSelected;
        selectedEtransferContact = etransferContacts.get(adapter.getPosition());
        callOperationDetailsService();
    }

    private void callOperationDetailsService() {
        // Corporate mode passes the entity id currently selected in the picker. Personal mode
        // passes no entity id.
        EBMKInteracETransfersDetailContactInput etransfersDetailContactInput
                = isCorporateGroup ? new EBMKInteracETransfersDetailContactInput(selectedEtransferContact.getContactId(), entityFragment.returnedIdForPositionSelected())
                : new EBMKInteracETransfersDetailContactInput(selectedEtransferContact.getContactId(), null);

        manageContactsListManagerFragment.getEtransferContactssDetails(COMPONENT_TAG, etransfersDetailContactInput, this);
    }

    private void showErrorProfile() {
        showStateView(ApplicationStatesUtils.getEtransfersWarningProfile());
    }


    public void gotoDeleteConfirmScreen() {
        // Unlike the detail request, the corporate delete input uses the entity id stored on the
        // contact itself.
        selectedEtransferContact = etransferContacts.get(adapter.getPosition());
        EBMKInteracETransfersDeleteContactInput deleteContactInput;
        if (isCorporateGroup) {
            deleteContactInput = new EBMKInteracETransfersDeleteContactInput(selectedEtransferContact.getContactId(), selectedEtransferContact.getEntityId());

        } else {
            deleteContactInput = new EBMKInteracETransfersDeleteContactInput(selectedEtransferContact.getContactId(), null);

        }
        deleteContactInput.setComponentTag(COMPONENT_TAG);

        manageContactsListManagerFragment.setEBMKDeleteEtransfersContactInput(deleteContactInput);

        // The simulation result arrives in OnDeleteEtransfersContactsSimulationInterfaceSuccess or
        // OnDeleteEtransfersContactsSimulationInterfaceFail. The custom title is set right after
        // the request is sent.
        manageContactsListManagerFragment.callServiceSimulation(this);

        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_delete_contact_page_title));
    }

    private void gotoEditFragment(EtransferContact item) {
        HashMap<String, Object> dataObject = new HashMap<>();
        // The edit page receives the contact returned by the detail request, not the row object
        // from the list.
        dataObject.put(MANAGE_CONTACT_INFO_DATA, item);
        PageData pageData = new PageData(null,
                null,
                null,
                null,
                dataObject);
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_EDIT_CONTACTS_TAG, null, null, pageData);
    }


    /**
     * Converts the response groups with getListGroups and attaches the content that the
     * bottom-disclaimer callback stored on the manager. It then passes this class and the
     * response's update-answer flag to the generic details page.
     */
    private void gotoGenericDetailsScreen(EBMKInteracETransfersDetailContact.EBMKInteracETransfersDetailContactResponse response) {
        String title = getString(R.string.etransfer_contact_details_page_title);
        GenericDetailListGroupObject genericListGroups = new GenericDetailListGroupObject("",
                null, title,
                TransactionIDs.E_TRANSFER_CONTACTS_DETAIL, getListGroups(response));
        genericListGroups.setUmbracoContentResult(manageContactsListManagerFragment.getUmbracoContent());

        GenericTransactionDetailObject transactionDetailObject = new GenericTransactionDetailObject(genericListGroups,
                MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.etransfer_contact_details_page_title),
                null,
                false,
                true,
                this.getClass(),
                response.getItem().getNeedToUpdateTheAnswer());

        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_CONTACT_DETAIL_TAG, transactionDetailObject, GenericTransactionDetailObject.class);
    }


    /**
     * Personal users without a profile are sent straight to profile creation. Corporate users
     * without one see a no-profile state whose action opens profile creation, and the continue
     * button is hidden. With a profile, both flows load the current page of contacts.
     */
    @Override
    public void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile interacETransfersGetProfile) {
        if (!isCorporateGroup) {
            if (!interacETransfersGetProfile.getResult().getProfileItem().getHasProfile()) {
                goToCreateProfile();
            } else {
                getContactsList();
            }


        } else {
            if (!interacETransfersGetProfile.getResult().getProfileItem().getHasProfile()) {
                continueButton.setVisibility(View.GONE);
                rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
                showStateView(ApplicationStatesUtils.getEtransfersNoProfileErrorView(this::goToCreateProfile));

            } else {
                continueButton.setVisibility(View.VISIBLE);
                getContactsList();
            }
        }


    }

    private void goToCreateProfile() {
        // Hands the profile creation page this list's page tag as its data object.
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, ApplicationPageTag.ADDON_E_TRANSFERS_MANAGE_CONTACTS_LIST_TAG, ApplicationPageTag.class);
    }

    @Override
    public void OnGetProfileInterfaceFail(String message, ErrorObj errorObj) {
        // Any failure of the profile request shows the profile warning state and loads no
        // contacts.
        showErrorProfile();
    }


    @Override
    public void OnGetEtransfersContactsInterfaceSuccess(EBMKInteracETransfersGetContacts etransfersGetContacts) {
        // Hides the state container first, so an earlier empty or error state does not stay over
        // new results.
        rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);

        if (etransfersGetContacts != null && etransfersGetContacts.getResult() != null && etransfersGetContacts.getResult().getHasMorePages() != null) {
            if (etransferContacts == null || isRefreshing) {
                etransferContacts = etransfersGetContacts.getResult().getCollection();

            } else {
                if (etransfersGetContacts.getResult().getCollection() != null) {
                    etransferContacts.addAll(etransfersGetContacts.getResult().getCollection());

                }
            }

            // Stored before the adapter step so the next onMoreAsked sees the new value.
            hasMorePages = etransfersGetContacts.getResult().getHasMorePages();
            if (adapter == null || isRefreshing) {
                // The flag is cleared before rebuilding so the next success is treated as a later
                // page. populateList then builds a new adapter over the fresh list.
                isRefreshing = false;
                if (adapter != null) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
                superRecyclerView.hideMoreProgress();
                populateList();
            } else {
                // Only corporate mode shows the empty state when a later page comes back empty.
                // A null collection is skipped here.
                if (isCorporateGroup && etransfersGetContacts.getResult().getCollection() != null
                        && etransfersGetContacts.getResult().getCollection().isEmpty()) {
                    continueButton.setVisibility(View.GONE);
                    showStateView(ApplicationStatesUtils.getEtransfersContactEmptyView(this::showAddContactOptions));
                }
                // Redraws the existing adapter after a later page has been added to the list.
                adapter.notifyDataSetChanged();
            }
        } else {
            // An invalid response hides the list and the continue button and shows the empty
            // state, whatever was on screen before.
            superRecyclerView.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
            showStateView(ApplicationStatesUtils.getEtransfersContactEmptyView(this::showAddContactOptions));

        }

    }

    @Override
    public void OnGetEtransfersContactsInterfaceFail(String message, ErrorObj errorObj) {
        // A failed refresh restores the list saved by onRefresh. A failed later page steps
        // pageIndex back, so the next onMoreAsked asks for the same page again: page 3 failing
        // returns the index to 2, and the next scroll retries 3. A failed first page leaves the
        // index at 1.
        if (isRefreshing) {
            isRefreshing = false;
            etransferContacts = contactsBeforeRefresh;
        } else if (pageIndex > 1) {
            pageIndex--;
            superRecyclerView.hideMoreProgress();
        }
        // Corporate users get a full-screen generic error with the continue button hidden.
        // Personal users get a top dialog with the service message.
        if (isCorporateGroup) {
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);

            continueButton.setVisibility(View.GONE);
            showErrorState(R.string.error_generic_server_error_message, null);
        } else {
            showDialogTopErrorMessageNoTitle(message);

        }
    }

    @Override
    public void OnGetEtransfersContactsDetailInterfaceSuccess(EBMKInteracETransfersDetailContact response) {
        // Uses the flag stored by callServiceDetail, so each response follows the option that sent
        // the request.
        if (!isDetailOptionSelected) {
            gotoEditFragment(response.getResult().getItem());
        } else {
            gotoGenericDetailsScreen(response.getResult());
        }
    }

    @Override
    public void OnGetEtransfersContactsDetailInterfaceFail(String message, ErrorObj errorObj) {
        // Detail failures leave the list and the selected contact as they were.
        showDialogTopErrorMessageNoTitle(message);
    }


    /**
     * Copies each group from the addon response, and each item within it, field by field into the
     * app's own ListGroup and DetailItemList types, keeping their order. Both the group list and
     * each item list must be non-null for the loops.
     */
    private List<ListGroup> getListGroups(EBMKInteracETransfersDetailContact.EBMKInteracETransfersDetailContactResponse response) {
        List<ListGroup> groups = new ArrayList<>();

        // The fully qualified names separate the addon response types from the same-named app
        // classes imported at the top.
        for (com.obledor.android.addons.etransfers.response.ListGroup group : response.getListGroups()) {
            ListGroup listGroupObject = new ListGroup();
            List<DetailItemList> detailItemLists = new ArrayList<>();
            listGroupObject.setGroupLabel(group.getGroupLabel());
            listGroupObject.setVisible(group.getVisible());
            listGroupObject.setOrder(group.getOrder());

            for (com.obledor.android.addons.etransfers.response.DetailItemList itemList : group.getDetailItemList()) {
                DetailItemList detailItemObject = new DetailItemList();
                detailItemObject.setCustomerId(itemList.getCustomerId());
                detailItemObject.setTransactionId(itemList.getTransactionId());
                detailItemObject.setTooltip(itemList.getTooltip());
                detailItemObject.setType(itemList.getType());
                detailItemObject.setOrder(itemList.getOrder());
                detailItemObject.setVisible(itemList.getVisible());
                detailItemObject.setValue(itemList.getValue());
                detailItemObject.setLabel(itemList.getLabel());

                detailItemLists.add(detailItemObject);

            }

            listGroupObject.setDetailItemList(detailItemLists);
            groups.add(listGroupObject);
        }
        return groups;
    }

    @Override
    public void OnDeleteEtransfersContactsSimulationInterfaceSuccess(EBMKInteracETransfersDeleteContact response) {
        // Builds the confirmation rows and SMS token labels from the simulation's out parameters.
        // The workflow object is stored on the manager before nextPage is called, so the next step
        // can read it.
        ArrayList<Object> details = generateDetailsList(response);
        String title = getString(R.string.etransfer_delete_contact_page_title);
        manageContactsListManagerFragment.setLabelsForSmsToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));


        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manageContactsListManagerFragment.getTransactionId(), null, null, details, "", title, FavouriteOperationsHelper.getOperationDefaultIconResId(null, manageContactsListManagerFragment.getTransactionId(), false, false));
        manageContactsListManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);

        manageContactsListManagerFragment.nextPage();

    }

    private ArrayList<Object> generateDetailsList(EBMKInteracETransfersDeleteContact response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());

    }

    @Override
    public void OnDeleteEtransfersContactsSimulationInterfaceFail(String message, ErrorObj errorObj) {
        // Delete simulation errors use the titled error dialog, unlike the contact and detail
        // failures, which use the untitled one.
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Only a true hasMorePages from the last valid response starts another request. Otherwise
        // the load-more spinner is hidden.
        if (hasMorePages) {
            pageIndex++;
            getContactsList();
        } else {
            superRecyclerView.hideMoreProgress();
        }

    }

    @Override
    public void onRefresh() {
        // Sets the refresh flag, goes back to page 1 and saves the current list. Setting the list
        // to null makes the next success replace it. hasMorePages stays false so load-more is
        // blocked until the response arrives.
        isRefreshing = true;
        pageIndex = 1;
        hasMorePages = false;
        contactsBeforeRefresh = etransferContacts;
        etransferContacts = null;
        getContactsList();
    }

    /**
     * Creates the entity picker with this fragment as its callback and puts it in entity_layout,
     * replacing any earlier picker.
     */
    private void initiateEntityComponent() {
        entityFragment = EntityFragment.newInstance(getString(R.string.etransfer_manage_contact_entity_information_message), true, this, null, false);
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout, entityFragment).commit();
    }

    @Override
    public void pickerNotSelected() {

    }

    @Override
    public void pickerChanged() {

        // The current picker is captured before it may be rebuilt, so the profile request uses the
        // selection the user just changed.
        EntityFragment selectedEntityFragment = entityFragment;
        if (entityFragment.isErrorOcurred()) {
            initiateEntityComponent();
        }
        // The bottom disclaimer is shown again, while the continue button is hidden again two
        // lines later. The profile and contacts callbacks decide whether the button comes back.
        changeVisibilityComponents(View.VISIBLE);
        // Clearing the list and adapter makes the next contacts success start over and build a new
        // adapter through populateList.
        etransferContacts = null;
        adapter = null;
        superRecyclerView.setVisibility(View.GONE);
        continueButton.setVisibility(View.GONE);
        // The profile request carries the selected entity's name and id.
        EBMKInteracETransfersGetProfileInput profileInput = new EBMKInteracETransfersGetProfileInput(COMPONENT_TAG, null, null,
                selectedEntityFragment.returnedNameForPositionSelected(), selectedEntityFragment.returnedIdForPositionSelected(), null, null, null);


        manageContactsListManagerFragment.getInteracProfile(COMPONENT_TAG, profileInput, this);
    }

    @Override
    public void fillWithData(BaseTransactionInput transactionInput) {

    }

    @Override
    public void entityServiceFailed() {
        // A picker service failure hides the bottom disclaimer and the continue button.
        changeVisibilityComponents(View.GONE);

    }

    @Override
    public void formatSchedulingFragment(List transactionConstants) {

    }

    private void changeVisibilityComponents(int visibility) {
        // Touches only the bottom disclaimer and the continue button. The list and the top
        // disclaimer keep their current visibility.
        mBottomDisclaimer.setVisibility(visibility);
        continueButton.setVisibility(visibility);
    }


}
