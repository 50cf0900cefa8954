/*
 * Shows an incoming money request so the user can fulfil it from a chosen CAD account. onCreate
 * either redirects to profile selection or prepares the message word list; onCreateView wires the
 * views, asks for three CMS contents, embeds the product picker and, for non-corporate users,
 * requests the Interac profile at once, while corporate users request it from onProductSelected
 * with the chosen product's entity id. onGetProfileSuccess then decides between profile creation,
 * an error state, or loading the request by a payment id taken from the static PAYMENT or the
 * activity's deep link. Loading fills the screen; confirm validates and submits, and success moves
 * on to the next page. The static GO_BACK and PAYMENT are shared by every instance.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers.fulfillMoneyRequest;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.checkBox.EbkCheckBox;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.etransfers.presenters.etransfers.fulfillMoneyRequest.EtransfersFulFillMoneyRequestPresenter;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.fulFillMoneyRequest.EBMKInteracETransfersFulfillIncomingInput;
import com.obledor.android.addons.etransfers.request.fulFillMoneyRequest.GetFulFillMoneyRequestInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.fulfillMoneyRequest.EBMKInteracETransfersFulfillIncoming;
import com.obledor.android.addons.etransfers.response.fulfillMoneyRequest.EBMKInteracETransfersGetFulfillIncoming;
import com.obledor.android.addons.etransfers.util.ConvertUtils;
import com.obledor.android.addons.etransfers.views.etransfers.fulfillRequestMoney.FulfillRequestMoneyView;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Private.genericDetails.EBMKGenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.ListGroup;
import com.obledor.android.ebankitdemo.objects.addons.AddonGenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.addons.AddonListGroup;
import com.obledor.android.ebankitdemo.utils.DeepLinkObj;
import com.obledor.android.ebankitdemo.utils.DeepLinkUtils;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;

/**
 * Step 1 to fulfill money request.
 */
public class FulfillMoneyRequestStep1Fragment extends BaseFragment implements ProductChooserInterface, ContentView, FulfillRequestMoneyView {

    /**
     * Derived from the class object's hash, so every instance in one process run shares it; it is
     * attached to every content, profile and fulfil request this fragment sends.
     */
    private static final Integer COMPONENT_TAG = FulfillMoneyRequestStep1Fragment.class.hashCode();
    private SuperRelativeLayout rootView;

    private ProductInfo selectedProduct;

    private String accountNumber;


    /**
     * Null until onGetFulFillMoneyRequestSuccess stores it; populateScreenInfo and the confirm
     * button both check it before use.
     */
    private EBMKInteracETransfersGetFulfillIncoming moneyRequestItem;
    private EbkEditTextView mMessage;
    private TextView mSender;
    private TextView msenderMessage;
    private TextView mAmount;
    private TextView mDueDate;
    private TextView mRequestedDate;
    private TextView mLegalName;
    private TextView mBusinessName;
    private TextView mInvoiceNumber;
    private TextView mExpiryDate;

    /**
     * Row containers for the value views above; populateScreenInfo hides a row when its value is
     * absent and sets each row's accessibility description to the label plus the value.
     */
    private ViewGroup mSenderll;
    private ViewGroup msenderMessagell;
    private ViewGroup mAmountll;
    private ViewGroup mDueDatell;
    private ViewGroup mRequestedDatell;
    private ViewGroup mLegalNamell;
    private ViewGroup mBusinessNamell;
    private ViewGroup mInvoiceNumberll;
    private ViewGroup mExpiryDatell;

    private LinearLayout moreTransactionLL;

    /**
     * Static, so it outlives this instance. This class only ever sets it to false. While it is
     * true, onGetProfileSuccess loads the request even when the profile check reports no profile.
     */
    public static boolean GO_BACK = false;

    /**
     * Built when confirm is pressed and handed on to the next page in
     * onFulFillMoneyRequestSuccess.
     */
    private EBMKInteracETransfersFulfillIncomingInput transferAcceptInput;
    private EbkCheckBox acceptCheckCb;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;

    @InjectPresenter
    ContentPresenter contentPresenter;
    @InjectPresenter
    EtransfersFulFillMoneyRequestPresenter incomingTransfersPresenter;

    /**
     * Filled only in the non-redirect branch of onCreate; validateAllFields rejects a message
     * containing any of these words.
     */
    private Set<String> wordSetTovalidate;
    private DeepLinkObj deepLinkObj;
    /**
     * Static payment id of the request to load; starts empty and is overwritten from the deep link
     * by onGetProfileSuccess.
     */
    public static String PAYMENT = "";

    /**
     * Holds the bottom-disclaimer response, and only when its description is non-empty; passed to
     * the details dialog and to the next page, and stays null otherwise.
     */
    private ResponseContent responseContent;

    /**
     * Set in onCreateView; it decides whether the profile is fetched at once or after a product is
     * picked, and which no-profile path onGetProfileSuccess takes.
     */
    private boolean isCorporateGroup;
    /**
     * Large logo URL from the CMS; null if no logo with an image arrived. It is passed to the next
     * page.
     */
    private String imageUrl;

    private ProductChooserPicker productChooserPicker;

    public FulfillMoneyRequestStep1Fragment() {
    }

    /**
     * Limits the picker to CAD products of one product type and one functionality id, under the
     * fulfil-incoming transaction id and the source-account label. The picker reports its choice
     * back through onProductSelected.
     */
    private void initiateProductChooser() {
        ArrayList<Integer> types = new ArrayList<>();
        types.add(1);
        Integer functionalityId = 18;
        ArrayList<String> currencies = new ArrayList<>(Collections.singletonList("CAD"));
        ProductChooserPickerPageArgs args = new ProductChooserPickerPageArgs(accountNumber, functionalityId, types, TransactionIDs.E_TRANSFER_GET_FULFILL_INCOMING, getResources().getString(R.string.etransfer_fulfill_money_request_source_account), true, currencies);

        productChooserPicker = ProductChooserPicker.newInstance();

        productChooserPicker.setPageArgs(args);
        productChooserPicker.setProductChooserInterface(this);

        // replace rather than add, so a second onCreateView swaps the old picker out instead of
        // stacking a new one over it; commit runs the transaction asynchronously.
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame, productChooserPicker).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        SessionInformation sessionInfo = SessionInformation.getSingleton();
        // A user with several profiles and none selected is sent to profile selection, and none of
        // this fragment's setup below runs.
        if (sessionInfo.getUserProfiles().size() > 1 && sessionInfo.getUserProfileSelected() == null) {
            goToPage(ApplicationPageTag.CHANGE_PROFILE_PAGE_TAG);
        } else {

            wordSetTovalidate = new HashSet<>();
            wordSetTovalidate.add("http:");
            wordSetTovalidate.add("https://");
            wordSetTovalidate.add("www.");
            wordSetTovalidate.add("JavaScript");
            wordSetTovalidate.add("function");
            wordSetTovalidate.add("return");


            // Keeps this instance, and so its loaded request and selected product, across
            // configuration changes; onCreate is not called again when that happens.
            setRetainInstance(true);
            DeepLinkUtils.setIsChangeProfileSelected(true);
        }
    }

    @Override
    public void onProductSelected(Object objProduct) {
        // The cast assumes the picker always delivers a ProductInfo. For corporate users the
        // profile lookup is scoped to the chosen account's entity, so it runs again on every
        // selection; non-corporate users already requested it in onCreateView.
        selectedProduct = (ProductInfo) objProduct;
        if (isCorporateGroup) {

            EBMKInteracETransfersGetProfileInput input = new EBMKInteracETransfersGetProfileInput(
                    COMPONENT_TAG,
                    null,
                    null,
                    null,
                    selectedProduct.getEntityId(),
                    null,
                    null,
                    null);

            incomingTransfersPresenter.getInteracProfile(COMPONENT_TAG, input);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_etransfers_fulfill_money_request, container, false);
        // Views are looked up first because the content and presenter callbacks triggered below
        // write into them.
        initializeElementsFromUI();

        callUmbracoContent();

        initiateProductChooser();

        setPagetitle();

        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();


        // Non-corporate users need no product for the profile lookup, so it starts here; corporate
        // users wait for onProductSelected.
        if (!isCorporateGroup) {
            incomingTransfersPresenter.getINTERACProfile(COMPONENT_TAG);
        }
        // super's view is discarded; this fragment's own inflated root is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Removes the custom toolbar items set from the CMS logo callbacks so they do not stay on
        // the toolbar after this view goes; the cast assumes the host is a
        // PrivateActivityWithNavigation.
        if (getActivity() != null && ((PrivateActivityWithNavigation) getActivity()).getToolbarHelper() != null)
            ((PrivateActivityWithNavigation) getActivity()).getToolbarHelper().clearCustomItems();
        super.onDestroyView();
    }

    private void setPagetitle() {
        getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_fulfill_money_request_page_title));
    }

    private void initializeElementsFromUI() {
        mTopDisclaimer = rootView.findViewById(R.id.etransfers_fulfill_money_request_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);

        mSender = rootView.findViewById(R.id.etransfers_fulfill_money_request_sender);
        msenderMessage = rootView.findViewById(R.id.etransfers_fulfill_money_request_message_from_sender);

        mAmount = rootView.findViewById(R.id.etransfers_fulfill_money_request_amount);

        mDueDate = rootView.findViewById(R.id.etransfers_fulfill_money_due_date);

        mRequestedDate = rootView.findViewById(R.id.etransfers_fulfill_money_request_requested_date);

        mLegalName = rootView.findViewById(R.id.etransfers_fulfill_money_request_legal);
        mBusinessName = rootView.findViewById(R.id.etransfers_fulfill_money_request_business);

        mInvoiceNumber = rootView.findViewById(R.id.etransfers_fulfill_money_invoice_number);

        mExpiryDate = rootView.findViewById(R.id.etransfers_fulfill_money_request_expiry_date);

        mSenderll = rootView.findViewById(R.id.etransfers_fulfill_money_request_senderll);
        msenderMessagell = rootView.findViewById(R.id.etransfers_fulfill_money_request_message_from_senderll);

        mAmountll = rootView.findViewById(R.id.etransfers_fulfill_money_request_amountll);

        mDueDatell = rootView.findViewById(R.id.etransfers_fulfill_money_due_datell);

        mRequestedDatell = rootView.findViewById(R.id.etransfers_fulfill_money_request_requested_datell);

        mLegalNamell = rootView.findViewById(R.id.etransfers_fulfill_money_request_legalll);
        mBusinessNamell = rootView.findViewById(R.id.etransfers_fulfill_money_request_businessll);

        mInvoiceNumberll = rootView.findViewById(R.id.etransfers_fulfill_money_invoice_numberll);

        mExpiryDatell = rootView.findViewById(R.id.etransfers_fulfill_money_request_expiry_datell);

        acceptCheckCb = rootView.findViewById(R.id.terms_and_conditions_check_cb);
        // Any toggle of the box clears the error state that validateAllFields shows when it is
        // unchecked.
        acceptCheckCb.setOnCheckedChangeListener((compoundButton, b) -> acceptCheckCb.cleanAllStates());
        ((EbkButton) rootView.findViewById(R.id.etransfers_fulfill_money_request_confirm_bt)).setOnClickListener(getConfirmClickEventListener());
        mMessage = rootView.findViewById(R.id.etransfers_fulfill_money_request_message_body_cetv);
        // Caps the reply message at 400 characters, whether typed or pasted.
        mMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(400)});
        moreTransactionLL = rootView.findViewById(R.id.more_transaction_ll);
        // The lambda reads moneyRequestItem when clicked, not now, so it sees the request loaded
        // later.
        moreTransactionLL.setOnClickListener(v -> gotoGenericDetailsScreen(moneyRequestItem));

        ((EbkButton) rootView.findViewById(R.id.etransfers_fulfill_money_request_cancel_bt)).setOnClickListener(view -> navigateToRoot());
        initValidators();
    }

    private void gotoGenericDetailsScreen(EBMKInteracETransfersGetFulfillIncoming getFulfillIncoming) {
        // The dialog gets the converted groups, the more-information title, the documents
        // transaction id and the bottom-disclaimer content, which is null if that content has not
        // arrived or was empty.
        List<ListGroup> list = getListGroups(getFulfillIncoming);
        AddonGenericDetailListGroupObject data = new AddonGenericDetailListGroupObject(null, null,
                this.getResources().getString(R.string.etransfer_fulfill_money_request_more_information), TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_DOCUMENTS,
                list);

        data.setUmbracoContentResult(responseContent);
        // The dialog title is resolved through the application's current top activity rather than
        // this fragment.
        EBMKGenericTransactionDetailObject itemResult = new EBMKGenericTransactionDetailObject(data,
                MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.etransfer_fulfill_money_request_more_information), null,
                false, false,
                getClass());

        showDialogFragment(ApplicationPageTag.ADDON_E_TRANSFERS_GENERIC_DETAILS_PAGE_TAG, itemResult, EBMKGenericTransactionDetailObject.class);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * Copies the addon response groups into the app's list model without sorting, keeping order
     * and the order field. Top-level groups become AddonListGroup, and one level of subgroups
     * becomes plain ListGroup. For example, one group with two details and one three-detail
     * subgroup yields one AddonListGroup holding two details and a subgroup list of one ListGroup
     * with three. Every detail list in the source must be non-null, since it is iterated
     * unchecked.
     */
    private List<ListGroup> getListGroups(EBMKInteracETransfersGetFulfillIncoming getFulfillIncoming) {

        List<ListGroup> listGroups = new ArrayList<>();

        for (com.obledor.android.addons.etransfers.response.ListGroup listGroupItem : getFulfillIncoming.getResult().getListGroups()) {

            AddonListGroup groupListItem = new AddonListGroup();

            List<DetailItemList> detailList = new ArrayList<>();
            List<ListGroup> subDetailList = new ArrayList<>();

            groupListItem.setGroupLabel(listGroupItem.getGroupLabel());
            groupListItem.setVisible(listGroupItem.getVisible());
            groupListItem.setOrder(listGroupItem.getOrder());


            for (com.obledor.android.addons.etransfers.response.DetailItemList detailItemList : listGroupItem.getDetailItemList()) {
                DetailItemList detail = new DetailItemList();

                detail.setCustomerId(detailItemList.getCustomerId());
                detail.setTransactionId(detailItemList.getTransactionId());
                detail.setTooltip(detailItemList.getTooltip());
                detail.setType(detailItemList.getType());
                detail.setOrder(detailItemList.getOrder());
                detail.setVisible(detailItemList.getVisible());
                detail.setValue(detailItemList.getValue());
                detail.setLabel(detailItemList.getLabel());

                detailList.add(detail);
            }
            // The subgroup list is set only when the source has one; otherwise the target keeps
            // its default.
            if (listGroupItem.getSubGroupDetailItem() != null) {
                for (com.obledor.android.addons.etransfers.response.ListGroup subgroupListItem : listGroupItem.getSubGroupDetailItem()) {
                    ListGroup group = new ListGroup();

                    List<DetailItemList> subgroupDetailList = new ArrayList<>();
                    group.setGroupLabel(subgroupListItem.getGroupLabel());
                    group.setVisible(subgroupListItem.getVisible());
                    group.setOrder(subgroupListItem.getOrder());


                    for (com.obledor.android.addons.etransfers.response.DetailItemList subdetailItemList : subgroupListItem.getDetailItemList()) {
                        DetailItemList detail = new DetailItemList();

                        detail.setCustomerId(subdetailItemList.getCustomerId());
                        detail.setTransactionId(subdetailItemList.getTransactionId());
                        detail.setTooltip(subdetailItemList.getTooltip());
                        detail.setType(subdetailItemList.getType());
                        detail.setOrder(subdetailItemList.getOrder());
                        detail.setVisible(subdetailItemList.getVisible());
                        detail.setValue(subdetailItemList.getValue());
                        detail.setLabel(subdetailItemList.getLabel());

                        subgroupDetailList.add(detail);
                    }
                    group.setDetailItemList(subgroupDetailList);
                    subDetailList.add(group);
                }
                groupListItem.setSubGroupDetailList(subDetailList);
            }
            groupListItem.setDetailItemList(detailList);
            listGroups.add(groupListItem);
        }
        return listGroups;
    }

    private View.OnClickListener getConfirmClickEventListener() {
        // Validation runs first, so its errors show even when no request is loaded. The request is
        // submitted only when it is valid and loaded; anything else gets the generic warning.
        return view -> {
            boolean result = validateAllFields();
            if (result && moneyRequestItem != null) {
                // The input wraps the loaded request item, then receives the picked account number
                // and the reply text; selectedProduct must be set by then.
                transferAcceptInput = new EBMKInteracETransfersFulfillIncomingInput(moneyRequestItem.getResult().getItem(), TransactionIDs.E_TRANSFER_GET_FULFILL_INCOMING, null);
                transferAcceptInput.setComponentTag(COMPONENT_TAG);
                transferAcceptInput.getMoneyRequestItem().setAccountNumber(selectedProduct.getNumber());
                transferAcceptInput.getMoneyRequestItem().setMessage(mMessage.getText());
                incomingTransfersPresenter.makeFulFillMoneyRequestWithoutCredentials(transferAcceptInput, true);
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }

    private ArrayList<Object> generateDetailsList(EBMKInteracETransfersFulfillIncoming fulfillIncoming) {
        // Turns the fulfil response's out parameters into the rows shown on the confirmation step.
        return ConvertUtils.generateConfirmDetailsList(fulfillIncoming.getResult().getOutParametersColletion());
    }

    private boolean validateAllFields() {
        boolean result = true;
        // Both rules below are checked without stopping early, so a message with a listed word and
        // an unchecked box both show errors at once and the method returns false.
        cleanAllErrors();

        // An empty message is allowed and skips the word check entirely.
        if (StringUtils.isNotEmpty(mMessage.getText()) && ConvertUtils.containsWord(wordSetTovalidate, mMessage.getText(), true) != null) {
            mMessage.setErrorMessage(getString(R.string.etransfer_fulfill_money_request_message_error));
            mMessage.showErrorMessage();
            result = false;
        }
        if (!acceptCheckCb.isChecked()) {
            result = false;
            acceptCheckCb.showError();
        }
        return result;
    }

    private void cleanAllErrors() {
        // Only the message error is cleared here; the checkbox error is cleared by its own change
        // listener.
        mMessage.hideErrorMessage();
    }

    private void initValidators() {

    }

    /**
     * Sends three independent requests with the same tag, one each for the top disclaimer, bottom
     * disclaimer and logo. Each reply comes back separately to onGetContentSuccess or
     * onGetContentFailed and is recognised there by its content id, not by arrival order.
     */
    private void callUmbracoContent() {
        ContentInput input = new ContentInput(
                COMPONENT_TAG,
                null,
                null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.ACCEPTRECEIVEDATADISCLAIMER.toString(),
                null,
                UmbracoUtils.UmbracoContentPositionEnum.ACCEPTRECEIVEDATADISCLAIMER.toString()
        );

        contentPresenter.getContent(input);

        ContentInput inputBottomDisclaimer = new ContentInput(
                COMPONENT_TAG,
                null,
                null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(),
                null,
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString()
        );

        contentPresenter.getContent(inputBottomDisclaimer);

        ContentInput inputLogo = new ContentInput(
                COMPONENT_TAG,
                null,
                null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString(),
                null,
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString()
        );

        contentPresenter.getContent(inputLogo);
    }

    @Override
    public void onGetContentSuccess(ResponseContent response) {
        if (response != null && response.getResult() != null) {
            // A logo reply with an image URL puts the large image on the toolbar and keeps its URL
            // for the next page.
            if (response.getResult().getContentImage() != null && response.getResult().getContentImage().getUrl() != null && response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString())) {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(this, response.getResult().getContentImage().getUrl().getLarge());
                imageUrl = response.getResult().getContentImage().getUrl().getLarge();
            } else {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(this, null);
            }

            // The bottom disclaimer shows only when its description is non-empty, and only then is
            // it kept for the details dialog and the next page.
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                if (!response.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(response.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    responseContent = response;
                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }

            // The top disclaimer is shown or hidden by the same rule, but its response is not
            // kept.
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.ACCEPTRECEIVEDATADISCLAIMER.toString())) {
                if (!response.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(response.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    mTopDisclaimer.setVisibility(View.GONE);
                }
            }
        } else {
            // A reply without a result gives no content id to go by, so both disclaimers are
            // hidden and the default toolbar is applied.
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(this, null);
        }
    }

    @Override
    public void onGetContentFailed(String s, ErrorObj errorObj) {
        // Any failed content request hides both disclaimers, whichever content it was for.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(this, null);
    }

    @Override
    public void showLoading() {
        // rootView is null until onCreateView runs, so loading calls that arrive earlier are
        // ignored.
        if (rootView != null)
            rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (rootView != null)
            rootView.hideLoadingView();
    }


    /**
     * Each optional field is shown only when non-null and non-empty; otherwise its row is hidden.
     * The sender also needs non-blank text, so a name of only spaces hides the row. The sender and
     * requested-date rows are never set to VISIBLE here and keep the visibility they already have.
     */
    private void populateScreenInfo() {
        if (moneyRequestItem != null) {
            if (moneyRequestItem.getResult().getItem().getSenderName() != null && !moneyRequestItem.getResult().getItem().getSenderName().isEmpty() && moneyRequestItem.getResult().getItem().getSenderName().trim().length() > 0)
                mSender.setText(moneyRequestItem.getResult().getItem().getSenderName());
            else {
                mSenderll.setVisibility(View.GONE);
            }

            // The amount is always shown, formatted with the request's currency.
            mAmount.setText(GlobalizationAmountUtils.format(moneyRequestItem.getResult().getItem().getAmount(), moneyRequestItem.getResult().getItem().getCurrency(), false));

            if (moneyRequestItem.getResult().getItem().getSenderMessage() != null && !moneyRequestItem.getResult().getItem().getSenderMessage().isEmpty()) {
                msenderMessage.setText(moneyRequestItem.getResult().getItem().getSenderMessage());
                msenderMessagell.setVisibility(View.VISIBLE);
            } else {
                msenderMessagell.setVisibility(View.GONE);
            }

            if (moneyRequestItem.getResult().getItem().getDueDate() != null && !moneyRequestItem.getResult().getItem().getDueDate().isEmpty()) {
                mDueDate.setText(GlobalizationDateUtils.getDateStringFromDateType(moneyRequestItem.getResult().getItem().getDueDate(), DateType.Short, DateDisplayType.Date));
                mDueDatell.setVisibility(View.VISIBLE);
            } else {
                mDueDatell.setVisibility(View.GONE);
            }

            if (moneyRequestItem.getResult().getItem().getRequestedDate() != null && !moneyRequestItem.getResult().getItem().getRequestedDate().isEmpty())
                mRequestedDate.setText(GlobalizationDateUtils.getDateStringFromDateType(moneyRequestItem.getResult().getItem().getRequestedDate(), DateType.Short, DateDisplayType.Date));
            else {
                mRequestedDatell.setVisibility(View.GONE);
            }

            if (moneyRequestItem.getResult().getItem().getSenderLegalName() != null && !moneyRequestItem.getResult().getItem().getSenderLegalName().isEmpty()) {
                // A business sender's legal name goes to the business row and anyone else's to the
                // legal-name row; only that row is made visible, and the other keeps its current
                // visibility.
                if (moneyRequestItem.getResult().getItem().isBusiness()) {
                    mBusinessName.setText(moneyRequestItem.getResult().getItem().getSenderLegalName());
                    mBusinessNamell.setVisibility(View.VISIBLE);
                } else {
                    mLegalName.setText(moneyRequestItem.getResult().getItem().getSenderLegalName());
                    mLegalNamell.setVisibility(View.VISIBLE);
                }
            } else {
                mLegalNamell.setVisibility(View.GONE);
                mBusinessNamell.setVisibility(View.GONE);
            }

            if (moneyRequestItem.getResult().getItem().getInvoiceNumber() != null && !moneyRequestItem.getResult().getItem().getInvoiceNumber().isEmpty()) {
                mInvoiceNumber.setText(moneyRequestItem.getResult().getItem().getInvoiceNumber());
                mInvoiceNumberll.setVisibility(View.VISIBLE);
            } else {
                mInvoiceNumberll.setVisibility(View.GONE);
            }

            if (moneyRequestItem.getResult().getItem().getRequestExpiryDate() != null && !moneyRequestItem.getResult().getItem().getRequestExpiryDate().isEmpty()) {
                mExpiryDate.setText(GlobalizationDateUtils.getDateStringFromDateType(moneyRequestItem.getResult().getItem().getRequestExpiryDate(), DateType.Short, DateDisplayType.Date));
                mExpiryDatell.setVisibility(View.VISIBLE);
            } else {
                mExpiryDatell.setVisibility(View.GONE);
            }


            // Each description is label, line separator, current value, so a screen reader reads
            // the row as one item. Rows hidden above still get one, with an empty value.
            String senderDesc = this.getResources().getString(R.string.etransfer_fulfill_money_request_sender) + System.lineSeparator() + mSender.getText();
            mSenderll.setContentDescription(senderDesc);

            String amountDesc = this.getResources().getString(R.string.etransfer_fulfill_money_request_amount) + System.lineSeparator() + mAmount.getText();
            mAmountll.setContentDescription(amountDesc);

            String msgDesc = this.getResources().getString(R.string.etransfer_fulfill_money_request_msg_from_sender) + System.lineSeparator() + msenderMessage.getText();
            msenderMessagell.setContentDescription(msgDesc);

            String dueDesc = this.getResources().getString(R.string.etransfer_fulfill_money_request_due_date) + System.lineSeparator() + mDueDate.getText();
            mDueDatell.setContentDescription(dueDesc);

            String requestDesc = this.getResources().getString(R.string.etransfer_fulfill_money_request_request_date) + System.lineSeparator() + mRequestedDate.getText();
            mRequestedDatell.setContentDescription(requestDesc);

            String legalDesc = this.getResources().getString(R.string.etransfer_fulfill_money_request_legal_name) + System.lineSeparator() + mLegalName.getText();
            mLegalNamell.setContentDescription(legalDesc);

            String businessDesc = this.getResources().getString(R.string.etransfer_fulfill_money_request_business_name) + System.lineSeparator() + mBusinessName.getText();
            mBusinessNamell.setContentDescription(businessDesc);

            String invoiceDesc = this.getResources().getString(R.string.etransfer_fulfill_money_request_invoice_number) + System.lineSeparator() + mInvoiceNumber.getText();
            mInvoiceNumberll.setContentDescription(invoiceDesc);

            String expiryDesc = this.getResources().getString(R.string.etransfer_fulfill_money_request_expiry_date) + System.lineSeparator() + mExpiryDate.getText();
            mExpiryDatell.setContentDescription(expiryDesc);


            // A request without detail groups hides the more-information row; otherwise the click
            // listener is set again and behaves like the one from initializeElementsFromUI.
            if (moneyRequestItem.getResult().getListGroups() != null && !moneyRequestItem.getResult().getListGroups().isEmpty()) {

                moreTransactionLL.setOnClickListener(view -> gotoGenericDetailsScreen(moneyRequestItem));
            } else {
                moreTransactionLL.setVisibility(View.GONE);
            }
        }
    }


    private void showErrorProfile() {

        // Hides the whole request body before showing the profile warning state view.
        rootView.findViewById(R.id.etransfers_fulfill_money_request_main_content).setVisibility(View.GONE);

        showStateView(ApplicationStatesUtils.getEtransfersWarningProfile());
    }

    @Override
    public void onFulFillMoneyRequestSuccess(EBMKInteracETransfersFulfillIncoming fulfillIncoming) {
        // Runs after a successful fulfil call; moneyRequestItem must still hold the loaded
        // request, because its amount and currency go into the workflow object.
        ArrayList<Object> detailsList = generateDetailsList(fulfillIncoming);
        String title = getString(R.string.etransfer_fulfill_money_request_page_title);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                TransactionIDs.E_TRANSFER_GET_FULFILL_INCOMING,
                String.valueOf(moneyRequestItem.getResult().getItem().getAmount()),
                moneyRequestItem.getResult().getItem().getCurrency(),
                detailsList,
                null,
                title,
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, TransactionIDs.E_TRANSFER_GET_FULFILL_INCOMING, false, false)
        );

        // The next page gets the input built on confirm, the workflow object, SMS labels from the
        // out parameters, the bottom-disclaimer content and the logo URL.
        AddonETransferFulfillMoneyPageArgs args = new AddonETransferFulfillMoneyPageArgs(transferAcceptInput, transactionWorkflowObject, ConvertUtils.generateLabelsForSMS(fulfillIncoming.getResult().getOutParametersColletion()), responseContent, imageUrl);

        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_FULFILL_MONEY_REQUEST, true, false, null, args, AddonETransferFulfillMoneyPageArgs.class, null);
    }

    @Override
    public void onFulFillMoneyRequestFailed(String s, ErrorObj errorObj) {
        // Only a message is shown; the form stays as filled in, so the user can submit again.
        showDialogTopErrorMessage(s);
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile eBMKInteracETransfersGetProfile) {
        // A reply without a profile item shows the error state. Past this point, the choice
        // depends on whether a profile exists and on GO_BACK.
        if (eBMKInteracETransfersGetProfile.getResult().getProfileItem() == null) {
            showErrorProfile();
        } else {
            if (!eBMKInteracETransfersGetProfile.getResult().getProfileItem().getHasProfile()) {
                // With no profile and GO_BACK false, a non-corporate user goes straight to profile
                // creation. A corporate user instead sees the form hidden and a state view whose
                // action opens profile creation.
                if (!GO_BACK)
                    if (!isCorporateGroup) {
                        goToCreateProfile();
                    } else {
                        changeComponentsVisibility(View.GONE);
                        rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
                        showStateView(ApplicationStatesUtils.getEtransfersNoProfileErrorView(this::goToCreateProfile));
                    }
                else {
                    // A stored payment id wins, and only this path clears GO_BACK. Otherwise the
                    // id comes from the activity's deep link and is saved to PAYMENT. A missing
                    // link or empty id shows the error state. If the host is not a
                    // PrivateActivityWithNavigation, nothing happens.
                    if (!PAYMENT.isEmpty()) {
                        GO_BACK = false;
                        getFulFillMoneyRequest(PAYMENT);
                    } else {

                        if (getActivity() instanceof PrivateActivityWithNavigation) {
                            DeepLinkObj deepLinkObj = ((PrivateActivityWithNavigation) getActivity()).getDeepLinkObj();

                            if (deepLinkObj != null) {
                                PAYMENT = DeepLinkUtils.getEtransferPaymentId(deepLinkObj);

                                if (StringUtils.isNotEmpty(PAYMENT)) {
                                    getFulFillMoneyRequest(PAYMENT);
                                } else {
                                    showErrorProfile();
                                }
                            } else {
                                showErrorProfile();
                            }
                        }
                    }
                }

            } else {
                // With a profile and GO_BACK true, the same lookup runs: stored payment id first,
                // deep link second.
                if (GO_BACK) {
                    if (!PAYMENT.isEmpty()) {
                        GO_BACK = false;
                        getFulFillMoneyRequest(PAYMENT);
                    } else {

                        if (getActivity() instanceof PrivateActivityWithNavigation) {
                            deepLinkObj = ((PrivateActivityWithNavigation) getActivity()).getDeepLinkObj();

                            if (deepLinkObj != null) {
                                PAYMENT = DeepLinkUtils.getEtransferPaymentId(deepLinkObj);

                                if (StringUtils.isNotEmpty(PAYMENT)) {
                                    getFulFillMoneyRequest(PAYMENT);
                                } else {
                                    showErrorProfile();
                                }
                            } else {
                                showErrorProfile();
                            }

                        }
                    }
                } else {

                    // With a profile and GO_BACK false, any stored PAYMENT is ignored and replaced
                    // by the id from the current deep link.
                    if (getActivity() instanceof PrivateActivityWithNavigation) {
                        deepLinkObj = ((PrivateActivityWithNavigation) getActivity()).getDeepLinkObj();

                        if (deepLinkObj != null) {
                            PAYMENT = DeepLinkUtils.getEtransferPaymentId(deepLinkObj);

                            if (StringUtils.isNotEmpty(PAYMENT)) {
                                getFulFillMoneyRequest(PAYMENT);
                            } else {
                                showErrorProfile();
                            }
                        } else {
                            showErrorProfile();
                        }

                    }
                }

            }
        }
    }

    private void getFulFillMoneyRequest(String paymentId) {
        // The result comes back through onGetFulFillMoneyRequestSuccess or
        // onGetFulFillMoneyRequestFailed.
        GetFulFillMoneyRequestInput input = new GetFulFillMoneyRequestInput(paymentId, TransactionIDs.E_TRANSFER_GET_FULFILL_INCOMING, null);
        input.setComponentTag(COMPONENT_TAG);
        incomingTransfersPresenter.getFulFillMoneyRequest(input);
    }

    @Override
    public void onGetProfileFailed(String s, ErrorObj errorObj) {
        showErrorProfile();
    }

    @Override
    public void onGetFulFillMoneyRequestSuccess(EBMKInteracETransfersGetFulfillIncoming getFulfillIncoming) {
        // The request is stored before populateScreenInfo, which reads it. The state view and
        // stateHandling container, shown by the corporate no-profile path, are cleared, and the
        // form parts hidden there are shown again.
        moneyRequestItem = getFulfillIncoming;
        cleanStateView();
        rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
        changeComponentsVisibility(View.VISIBLE);
        populateScreenInfo();
    }

    @Override
    public void onGetFulFillMoneyRequestFailed(String s, ErrorObj errorObj) {
        // Shows the message and also replaces the form with the error state, so the user cannot
        // submit without a loaded request.
        showDialogTopErrorMessage(s);
        showErrorProfile();
    }

    private void goToCreateProfile() {
        // Passes this flow's start page tag as the page argument of the profile page.
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, true, false, null, ApplicationPageTag.ADDON_E_TRANSFERS_FULFILL_MONEY_REQUEST_START, ApplicationPageTag.class, null);
    }

    /**
     * Toggles the details block, more-information row and both buttons together. When they are
     * shown on load, populateScreenInfo runs afterwards and can hide the more-information row
     * again if there are no groups.
     */
    private void changeComponentsVisibility(int visibility) {
        rootView.findViewById(R.id.fulfill_details).setVisibility(visibility);
        rootView.findViewById(R.id.more_transaction_ll).setVisibility(visibility);
        rootView.findViewById(R.id.etransfers_fulfill_money_request_confirm_bt).setVisibility(visibility);
        rootView.findViewById(R.id.etransfers_fulfill_money_request_cancel_bt).setVisibility(visibility);
    }
}
