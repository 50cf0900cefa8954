/*
 * Shows an incoming e-transfer that was opened from a deep link and leads the user to accept or
 * decline it. On creation it reads an optional preselected entityId, requests three content blocks
 * (top disclaimer, bottom disclaimer, logo) and starts one of two paths. Corporate-group users
 * first pick an entity in a child EntityFragment, and its pickerChanged callback requests the
 * profile for that entity; other users request their profile at once. A profile with hasProfile
 * set leads to a lookup of the transfer by the deep link's payment id, and
 * onGetIncomingTransferSuccess stores the reply in transferItem and fills the screen.
 * isCorporateGroup, entityFragment and transferItem are shared by these callbacks.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.etransfers.presenters.etransfers.incomingTransfers.EtransfersIncomingTransfersPresenter;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferReceiveInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAccept;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAuthorize;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDecline;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferReceive;
import com.obledor.android.addons.etransfers.views.etransfers.incomingTransfers.IncomingTransfersView;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Private.genericDetails.EBMKGenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.ListGroup;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.objects.addons.AddonGenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.addons.AddonListGroup;
import com.obledor.android.ebankitdemo.utils.DeepLinkUtils;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class EtransfersReceiveIncomingTransferFragment extends BaseFragment implements ContentView, IncomingTransfersView, EntityInterface {

    private SuperRelativeLayout rootView;
    private TextView mBottomDisclaimer, mTopDisclaimer, mSender, mSenserMessage, mAmount;
    private ViewGroup mSenderll, mSenserMessagell, mAmountll;
    /**
     * Set only in onGetIncomingTransferSuccess, and only when result and item are both present;
     * until then it is null, and fillScreenInfo hides the main content for null.
     */
    private EBMKEtransfersIncomingTransferReceive transferItem;
    private LinearLayout moreTransactionLL;
    private LinearLayout linearLayoutDetails;
    /**
     * Created only on the corporate path by initiateEntityComponent. Code that dereferences it
     * runs behind an isCorporateGroup check or from the picker's own callbacks.
     */
    private EntityFragment entityFragment;
    private String entityId;
    private EbkButton acceptBtn;
    private EbkButton declineBtn;
    private EbkButton cancelBt;
    /**
     * Read once in onCreateView and unboxed by the if checks in most callbacks to choose between
     * the corporate and personal flows.
     */
    private Boolean isCorporateGroup;
    /**
     * This is the identity hash of another class's Class object, so it stays the same for the life
     * of the process but is not a fixed number. Every presenter request from this screen is tagged
     * with it.
     */
    private static final Integer COMPONENT_TAG = BaseTransactionStep1Fragment.class.hashCode();

    /**
     * Only written and read through the accessor pair below; nothing else in this class uses it.
     */
    HashMap<String, String> labelsForSmsToken;

    /**
     * Filled by Moxy through the PresentersBinder, which assigns these package-private fields
     * directly.
     */
    @InjectPresenter
    EtransfersIncomingTransfersPresenter incomingTransfersPresenter;

    @InjectPresenter
    ContentPresenter contentPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root is cast to SuperRelativeLayout because showLoading and hideLoading use its
        // loading view.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_etransfers_incoming_transfer, container, false);

        // This must be assigned before the branches below and before any presenter callback reads
        // it.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();

        PageData pageData = getApplicationPage().getPageData();

        // The "entityId" key is written by gotoAcceptOrDeclineScreen. When the user comes back to
        // this page, the entity chosen last time is passed on to the picker.
        if (pageData != null) {

            HashMap<String, Object> other = pageData.getOtherData();
            if (other != null) {
                entityId = (String) other.get("entityId");
            }
        }

        if (SessionInformation.getSingleton().getUserProfiles().size() > 1 && DeepLinkUtils.isChangeProfileSelected() && isCorporateGroup) {
            if (!DeepLinkUtils.haveInteracProfile) {
                goToPage(ApplicationPageTag.CHANGE_PROFILE_PAGE_TAG);
            } else {
                DeepLinkUtils.setHaveInteracProfile(false);
            }
        }

        // On the corporate path the profile request waits for the entity picker's pickerChanged
        // callback. On the personal path it is sent at once.
        if (isCorporateGroup)
            initiateEntityComponent();

        else
            getInteractProfile();


        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        // The bottom disclaimer stays hidden until its content arrives with a non-empty
        // description.
        mBottomDisclaimer.setVisibility(View.GONE);
        mTopDisclaimer = rootView.findViewById(R.id.incoming_transfer_create_disclaimer_Tv);
        mSender = rootView.findViewById(R.id.incoming_transfer_sender_name);
        mSenserMessage = rootView.findViewById(R.id.incoming_transfer_sender_message);
        mAmount = rootView.findViewById(R.id.incoming_transfer_amount);

        mSenderll = rootView.findViewById(R.id.incoming_transfer_sender_namell);
        mSenserMessagell = rootView.findViewById(R.id.incoming_transfer_sender_messagell);
        mAmountll = rootView.findViewById(R.id.incoming_transfer_amountll);

        // Three requests share COMPONENT_TAG; onGetContentSuccess tells the replies apart by
        // content id.
        callUmbracoContent();

        moreTransactionLL = rootView.findViewById(R.id.more_transaction_ll);
        linearLayoutDetails = rootView.findViewById(R.id.layout_details);
        // fillScreenInfo later sets this same listener again, or hides the row when the transfer
        // has no list groups.
        moreTransactionLL.setOnClickListener(v -> gotoGenericDetailsScreen(transferItem));


        acceptBtn = rootView.findViewById(R.id.incoming_transfer_accept_btn);
        acceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateFields checks only the entity picker, and only for corporate users, so
                // personal users always get through to the next page.
                if (validateFields())
                    gotoAcceptOrDeclineScreen(true);
                else
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_missingFieldsMessage));
            }
        });

        declineBtn = rootView.findViewById(R.id.incoming_transfer_decline_btn);
        declineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (validateFields()) {
                    gotoAcceptOrDeclineScreen(false);
                } else
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_missingFieldsMessage));
            }
        });


        cancelBt = rootView.findViewById(R.id.etransfers_receive_money_cancel_bt);
        cancelBt.setOnClickListener(v -> {
            ((PrivateActivityWithNavigation) getActivity()).setDeepLinkObj(null);
            navigateToRoot();
        });

        // Set on every creation, which the check at the top of this method reads the next time the
        // fragment is created.
        DeepLinkUtils.setIsChangeProfileSelected(true);

        return rootView;
    }


    @Override
    public void onDestroyView() {
        // Custom toolbar items are removed when the view goes. The null checks cover a detached
        // activity or a missing toolbar helper.
        if (getActivity() != null &&
                ((PrivateActivityWithNavigation) getActivity()).getToolbarHelper() != null) {
            ((PrivateActivityWithNavigation) getActivity()).getToolbarHelper().clearCustomItems();
        }
        super.onDestroyView();
    }


    private void getInteractProfile() {
        // On the personal path no entity is passed; the corporate path uses getInteracProfile with
        // an input in pickerChanged.
        incomingTransfersPresenter.getINTERACProfile(COMPONENT_TAG);
    }

    private void getIncomingTransfer() {
        // The transfer id comes from the activity's stored deep-link object, not from page
        // arguments.
        String etransferId = DeepLinkUtils
                .getEtransferPaymentId(((PrivateActivityWithNavigation) getActivity()).getDeepLinkObj());

        EBMKEtransfersIncomingTransferReceiveInput input;
        // Corporate requests add the currently selected entity id as a fourth argument.
        if (isCorporateGroup) {
            input = new EBMKEtransfersIncomingTransferReceiveInput(etransferId, TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_RECEIVE, null, entityFragment.returnedIdForPositionSelected());
        } else {
            input = new EBMKEtransfersIncomingTransferReceiveInput(etransferId, TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_RECEIVE, null);
        }

        input.setComponentTag(COMPONENT_TAG);
        incomingTransfersPresenter.getIncomingTransfer(input);
    }

    private void fillScreenInfo() {
        // A null transfer hides the main content block; nothing else changes.
        if (transferItem != null) {

            rootView.findViewById(R.id.incoming_transfer_main_content).setVisibility(View.VISIBLE);

            mAmount.setText(GlobalizationAmountUtils.format(transferItem.getResult().getItem().getAmount(), transferItem.getResult().getItem().getCurrency(), false));

            // A null or empty message hides the whole message row instead of showing a blank
            // value.
            if (transferItem.getResult().getItem().getSenderMessage() != null && !transferItem.getResult().getItem().getSenderMessage().isEmpty())
                mSenserMessage.setText(transferItem.getResult().getItem().getSenderMessage());
            else
                mSenserMessagell.setVisibility(View.GONE);

            // The trim check also catches whitespace-only names. For example, a sender of "   "
            // passes the first two tests, fails the trim test, and the sender row is hidden.
            if (transferItem.getResult().getItem().getSender() != null && !transferItem.getResult().getItem().getSender().isEmpty() && transferItem.getResult().getItem().getSender().trim().length() > 0) {
                mSender.setText(transferItem.getResult().getItem().getSender());

                String senderLabelDescription = getResources().getString(R.string.etransfer_accept_incoming_transfer_sender) + System.lineSeparator() + mSender.getText();
                mSenderll.setContentDescription(senderLabelDescription);
            } else {
                mSenderll.setVisibility(View.GONE);
            }

            // Each row's content description is its label, a line separator, then the shown text.
            // A label "Amount" and text "$10.00" are read out as those two lines.
            String amountLabelDescription = getResources().getString(R.string.etransfer_receive_incoming_transfer_amount) + System.lineSeparator() + mAmount.getText();
            mAmountll.setContentDescription(amountLabelDescription);

            String senderLabelDescription = getResources().getString(R.string.etransfer_receive_incoming_transfer_sender) + System.lineSeparator() + mSender.getText();
            mSenderll.setContentDescription(senderLabelDescription);

            String senserMessageDescription = getResources().getString(R.string.etransfer_receive_incoming_transfer_sender_message) + System.lineSeparator() + mSenserMessage.getText();
            mSenserMessagell.setContentDescription(senserMessageDescription);

            // The "more information" row stays only when the response carries at least one list
            // group, which getListGroups iterates.
            if (transferItem.getResult().getListGroups() != null && !transferItem.getResult().getListGroups().isEmpty()) {
                moreTransactionLL.setOnClickListener(v -> gotoGenericDetailsScreen(transferItem));
            } else {
                moreTransactionLL.setVisibility(View.GONE);
            }

        } else {

            rootView.findViewById(R.id.incoming_transfer_main_content).setVisibility(View.GONE);

        }

    }


    private void callUmbracoContent() {
        // Each request names the same position constant twice. The content id of the reply is
        // later compared against these same position strings.
        ContentInput disclaimerInput = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.RECEIVEDISCLAIMER.toString(), null,
                UmbracoUtils.UmbracoContentPositionEnum.RECEIVEDISCLAIMER.toString());
        contentPresenter.getContent(disclaimerInput);

        ContentInput bottomDisclaimerInput = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(), null,
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(bottomDisclaimerInput);

        ContentInput logoInput = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString(), null,
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString());
        contentPresenter.getContent(logoInput);
    }


    /**
     * The page args carry the accept or decline choice, the loaded transfer and, for corporate
     * users, the selected entity's name and id.
     */
    private void gotoAcceptOrDeclineScreen(boolean isAccepted) {

        AddonEtransferReceiverIncomingTransferPageArgs pageArgs = null;
        if (isCorporateGroup) {
            pageArgs = new AddonEtransferReceiverIncomingTransferPageArgs(isAccepted, transferItem,
                    entityFragment.returnedNameForPositionSelected() != null ? entityFragment.returnedNameForPositionSelected() : null,
                    entityFragment.returnedIdForPositionSelected() != null ? entityFragment.returnedIdForPositionSelected() : null);

            // setOtherData replaces the whole map, so after this only "entityId" is kept in page
            // data; onCreateView reads it back when the page is shown again.
            HashMap<String, Object> other = new HashMap<>();

            other.put("entityId", entityFragment.returnedIdForPositionSelected() != null ? entityFragment.returnedIdForPositionSelected() : null);

            if (getApplicationPage().getPageData() != null) {
                getApplicationPage().getPageData().setOtherData(other);
            } else {
                getApplicationPage().setPageData(new PageData(other));
            }
        } else {
            pageArgs = new AddonEtransferReceiverIncomingTransferPageArgs(isAccepted, transferItem, null, null);
        }

        // Accept and decline open the same page; isAccepted inside pageArgs tells that page which
        // action to take.
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_RECEIVE_INCOMING_TRANSFER_TAG, pageArgs, AddonEtransferReceiverIncomingTransferPageArgs.class);
    }


    @Override
    public void showLoading() {
        // rootView is null until onCreateView has run, so loading calls made earlier do nothing.
        if (rootView != null)
            rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (rootView != null)
            rootView.hideLoadingView();
    }

    @Override
    public void onGetContentSuccess(ResponseContent responseContent) {
        if (responseContent != null && responseContent.getResult() != null) {
            // The logo is applied to the toolbar only when the reply has an image URL and its
            // content id equals LOGO.
            if (responseContent.getResult().getContentImage() != null && responseContent.getResult().getContentImage().getUrl() != null
                    && responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString())) {

                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(this, responseContent.getResult().getContentImage().getUrl().getLarge());
            } else {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(this, null);
            }

            // The bottom disclaimer is shown only when its reply has a non-empty description;
            // otherwise it stays hidden.
            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {

                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(responseContent.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                } else
                    mBottomDisclaimer.setVisibility(View.GONE);


            }

            // The top disclaimer follows the same rule, keyed by the RECEIVEDISCLAIMER content id.
            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.RECEIVEDISCLAIMER.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(responseContent.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    mTopDisclaimer.setVisibility(View.GONE);
                }
            }
        } else {
            // A reply without a result hides both disclaimers and falls back to the default
            // toolbar, whichever of the three requests it answered.
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(this, null);
        }
    }

    @Override
    public void onGetContentFailed(String message, ErrorObj error) {
        // A failure of any of the three content requests hides both disclaimers and resets the
        // toolbar.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(this, null);
    }

    private void gotoGenericDetailsScreen(EBMKEtransfersIncomingTransferReceive transferItem) {
        // The details dialog gets the transfer's list groups converted by getListGroups, under the
        // "more information" title.
        AddonGenericDetailListGroupObject addonGenericDetailListGroupObject = new AddonGenericDetailListGroupObject(null, null,
                getResources().getString(R.string.etransfer_fulfill_money_request_more_information),
                TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_DOCUMENTS,
                getListGroups(transferItem));

        // getClass() passes this fragment's class to the details object. The title is read from
        // the top activity's resources, not the fragment's.
        EBMKGenericTransactionDetailObject pageArgs = new EBMKGenericTransactionDetailObject(addonGenericDetailListGroupObject,
                MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.etransfer_fulfill_money_request_more_information),
                null, false, false, getClass());

        showDialogFragment(ApplicationPageTag.ADDON_E_TRANSFERS_GENERIC_DETAILS_PAGE_TAG, pageArgs, EBMKGenericTransactionDetailObject.class);
    }


    /**
     * Copies the response's list groups into the app's own ListGroup and DetailItemList types, two
     * levels deep and in the same order. For example, 2 groups, where the first has 3 items and 1
     * subgroup with 2 items, become 2 AddonListGroups; the first holds 3 items and a subgroup list
     * of 1 ListGroup with 2 items. Sub-subgroups are not copied. The response's group list and
     * each group's item list are iterated without null checks.
     */
    private List<ListGroup> getListGroups(EBMKEtransfersIncomingTransferReceive transferItem) {

        List<ListGroup> listGroupList = new ArrayList<>();
        List<DetailItemList> detailItemList;
        List<DetailItemList> subDetailItemList;
        List<ListGroup> listGroupSubList;
        AddonListGroup addonListGroup;
        ListGroup listGroup;
        DetailItemList detailItem;
        DetailItemList subDetailItem;
        for (com.obledor.android.addons.etransfers.response.ListGroup transferListGroup : transferItem.getResult().getListGroups()) {

            // New lists for every group, so groups never share item or subgroup lists.
            addonListGroup = new AddonListGroup();
            detailItemList = new ArrayList<>();
            listGroupSubList = new ArrayList<>();

            addonListGroup.setGroupLabel(transferListGroup.getGroupLabel());
            addonListGroup.setVisible(transferListGroup.getVisible());
            addonListGroup.setOrder(transferListGroup.getOrder());

            for (com.obledor.android.addons.etransfers.response.DetailItemList transferDetailItemList : transferListGroup.getDetailItemList()) {

                // Copies eight fields per item: customer id, transaction id, tooltip, type, order,
                // visible, value and label.
                detailItem = new DetailItemList();
                detailItem.setCustomerId(transferDetailItemList.getCustomerId());
                detailItem.setTransactionId(transferDetailItemList.getTransactionId());
                detailItem.setTooltip(transferDetailItemList.getTooltip());
                detailItem.setType(transferDetailItemList.getType());
                detailItem.setOrder(transferDetailItemList.getOrder());
                detailItem.setVisible(transferDetailItemList.getVisible());
                detailItem.setValue(transferDetailItemList.getValue());
                detailItem.setLabel(transferDetailItemList.getLabel());
                detailItemList.add(detailItem);
            }

            // Subgroups are optional; when null, setSubGroupDetailList is never called for this
            // group.
            if (transferListGroup.getSubGroupDetailItem() != null) {
                for (com.obledor.android.addons.etransfers.response.ListGroup transferSubListGroup : transferListGroup.getSubGroupDetailItem()) {
                    listGroup = new ListGroup();
                    subDetailItemList = new ArrayList<>();
                    listGroup.setGroupLabel(transferSubListGroup.getGroupLabel());
                    listGroup.setVisible(transferSubListGroup.getVisible());
                    listGroup.setOrder(transferSubListGroup.getOrder());

                    for (com.obledor.android.addons.etransfers.response.DetailItemList transferDetailItem : transferSubListGroup.getDetailItemList()) {

                        // Subgroup items copy the same eight fields as top-level items.
                        subDetailItem = new DetailItemList();
                        subDetailItem.setCustomerId(transferDetailItem.getCustomerId());
                        subDetailItem.setTransactionId(transferDetailItem.getTransactionId());
                        subDetailItem.setTooltip(transferDetailItem.getTooltip());
                        subDetailItem.setType(transferDetailItem.getType());
                        subDetailItem.setOrder(transferDetailItem.getOrder());
                        subDetailItem.setVisible(transferDetailItem.getVisible());
                        subDetailItem.setValue(transferDetailItem.getValue());
                        subDetailItem.setLabel(transferDetailItem.getLabel());
                        subDetailItemList.add(subDetailItem);
                    }

                    listGroup.setDetailItemList(subDetailItemList);
                    listGroupSubList.add(listGroup);
                }

                addonListGroup.setSubGroupDetailList(listGroupSubList);
            }

            addonListGroup.setDetailItemList(detailItemList);
            listGroupList.add(addonListGroup);
        }

        return listGroupList;
    }


    /**
     * Accept, authorize and decline results are part of IncomingTransfersView, but this screen
     * takes no action on them.
     */
    @Override
    public void onAcceptTransferSuccess(EBMKEtransfersIncomingTransferAccept transferAccept) {

    }

    @Override
    public void onAcceptTransferFailed(String message, ErrorObj error) {
    }

    @Override
    public void onAuthorizeTransferSuccess(EBMKEtransfersIncomingTransferAuthorize incomingTransferAuthorize) {

    }

    @Override
    public void onAuthorizeTransferFailed(String message, ErrorObj error) {

    }

    @Override
    public void onDeclineTransferSuccess(EBMKEtransfersIncomingTransferDecline incomingTransferDecline) {

    }

    @Override
    public void onDeclineTransferFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetIncomingTransferSuccess(EBMKEtransfersIncomingTransferReceive transferItem) {
        // A reply without result or item is ignored, and the screen keeps its current state.
        if (transferItem != null && transferItem.getResult() != null && transferItem.getResult().getItem() != null) {

            this.transferItem = transferItem;
            linearLayoutDetails.setVisibility(View.VISIBLE);
            moreTransactionLL.setVisibility(View.VISIBLE);

            // Corporate users get the buttons enabled again, since a failed lookup for an earlier
            // entity disables them.
            if (isCorporateGroup) {
                acceptBtn.enabled();
                declineBtn.enabled();
            }

            fillScreenInfo();
        }
    }

    @Override
    public void onGetIncomingTransferFailed(String message, ErrorObj error) {
        // Personal users lose the main content to a profile warning state. Corporate users keep
        // the picker but get disabled buttons and hidden details, so another entity can be chosen.
        // The error message is shown in both cases.
        if (!isCorporateGroup)
            showErrorProfile();
        else {
            acceptBtn.disable();
            declineBtn.disable();
            linearLayoutDetails.setVisibility(View.GONE);
            moreTransactionLL.setVisibility(View.GONE);
        }
        showDialogTopErrorMessage(message);
    }


    private void showErrorProfile() {
        rootView.findViewById(R.id.incoming_transfer_main_content).setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getEtransfersWarningProfile());
    }

    public void setLabelsForSmsToken(HashMap<String, String> labelsForSmsToken) {
        this.labelsForSmsToken = labelsForSmsToken;
    }

    public HashMap<String, String> getLabelsForSmsToken() {
        return labelsForSmsToken;
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile itemList) {
        // A missing profile item shows the profile error. With hasProfile set, the buttons are
        // shown and the transfer lookup starts.
        if (itemList.getResult().getProfileItem() != null) {
            if (itemList.getResult().getProfileItem().getHasProfile()) {

                rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
                changeVisibilityButtons(View.VISIBLE);
                getIncomingTransfer();

            } else {

                // Without a profile, personal users go straight to profile creation. Corporate
                // users get a no-profile state whose action opens profile creation, with buttons
                // and details hidden.
                if (!isCorporateGroup) {
                    goToCreateProfile();
                } else {
                    rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
                    showStateView(ApplicationStatesUtils.getEtransfersNoProfileErrorView(this::goToCreateProfile));
                    changeVisibilityButtons(View.GONE);
                    linearLayoutDetails.setVisibility(View.GONE);
                    moreTransactionLL.setVisibility(View.GONE);
                }
            }
        } else {
            showErrorProfile();
        }
    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj error) {
        // For corporate users the generic server error replaces the details and hides the buttons,
        // while the bottom disclaimer is forced visible. Personal users get the profile warning
        // state.
        if (isCorporateGroup) {

            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            linearLayoutDetails.setVisibility(View.GONE);
            moreTransactionLL.setVisibility(View.GONE);
            showErrorState(R.string.error_generic_server_error_message, null);
            mBottomDisclaimer.setVisibility(View.VISIBLE);
            changeVisibilityButtons(View.GONE);
        } else {
            showErrorProfile();
        }
    }

    private void initiateEntityComponent() {

        // A preselected entityId is passed only when page data supplied one.
        if (entityId != null)
            entityFragment = EntityFragment.newInstance(getString(R.string.etransfer_receive_incoming_transfer_entity_message), false, this, entityId, false);
        else
            entityFragment = EntityFragment.newInstance(getString(R.string.etransfer_receive_incoming_transfer_entity_message), false, this, null, false);

        // replace swaps out any earlier picker in entity_layout, so this method can run again to
        // rebuild the picker.
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout, entityFragment).commit();

    }


    @Override
    public void pickerChanged() {
        // The current picker is captured before a possible rebuild, so the profile request uses
        // the selection from the picker that fired this callback.
        EntityFragment selectedEntityFragment = entityFragment;
        if (entityFragment.isErrorOcurred()) {
            initiateEntityComponent();
        }
        // Shows the components again, which entityServiceFailed or pickerNotSelected may have
        // hidden.
        changeVisibilityComponents(View.VISIBLE);
        EBMKInteracETransfersGetProfileInput input = new EBMKInteracETransfersGetProfileInput(null, null,
                null, selectedEntityFragment.returnedNameForPositionSelected(), selectedEntityFragment.returnedIdForPositionSelected(), null, null, null);

        incomingTransfersPresenter.getInteracProfile(COMPONENT_TAG, input);

    }

    @Override
    public void entityServiceFailed() {
        // When entities can't be loaded, the disclaimer, details and all three buttons are hidden.
        changeVisibilityComponents(View.GONE);
    }

    @Override
    public void pickerNotSelected() {
        // With no entity chosen, the picker is rebuilt and the buttons shown, but the details stay
        // hidden until a transfer is loaded.
        initiateEntityComponent();
        changeVisibilityComponents(View.VISIBLE);
        linearLayoutDetails.setVisibility(View.GONE);
        moreTransactionLL.setVisibility(View.GONE);
    }

    private void goToCreateProfile() {
        // The receive-transfer page tag is passed as the page argument to the profile page, typed
        // as ApplicationPageTag.
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, ApplicationPageTag.ADDON_E_TRANSFERS_RECEIVE_TRANSFER_TAG, ApplicationPageTag.class);
    }

    /**
     * Cancel is toggled together with accept and decline.
     */
    private void changeVisibilityButtons(int visibility) {
        acceptBtn.setVisibility(visibility);
        declineBtn.setVisibility(visibility);
        cancelBt.setVisibility(visibility);
    }

    /**
     * Also toggles the three buttons through changeVisibilityButtons.
     */
    private void changeVisibilityComponents(int visibility) {
        mTopDisclaimer.setVisibility(visibility);
        moreTransactionLL.setVisibility(visibility);
        linearLayoutDetails.setVisibility(visibility);
        linearLayoutDetails.setVisibility(visibility);

        changeVisibilityButtons(visibility);
    }

    private boolean validateFields() {

        boolean entityIsOk = true;

        // Only the corporate path has a field to check, the entity picker; personal users always
        // pass.
        if (isCorporateGroup) {
            entityIsOk = entityFragment.validateEntityPicker();
        }

        return entityIsOk;
    }
}
