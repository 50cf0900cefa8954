/*
 * Drives the first step of accepting or declining a received e-transfer: it shows the transfer's
 * amount, sender, message and security question, collects the recipient's answer and an optional
 * message, and in accept mode a CAD deposit account. The parent
 * AddonEtransfersReceiveIncomingTransferManagerFragment is the shared state: it supplies the
 * transfer item, the accept or decline mode, transaction and entity ids, and receives the built
 * request input, the simulation call and the next-page step. Account loading branches on whether
 * the user is a corporate group user: others fetch products and keep CAD ones, corporate users
 * fetch custom groups, take the first, then fetch its accounts filtered by CAD and entity.
 * Confirming validates the fields, builds an accept or decline input carrying the answer passed
 * through encryptCustomSalt, and asks the manager to simulate; the simulation callbacks build a
 * TransactionWorkflowObject and advance the page.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAcceptInput;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDeclineInput;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAccept;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDecline;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferReceive;
import com.obledor.android.addons.etransfers.util.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.features.views.corporate.CorporateGroupsView;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Private.genericDetails.EBMKGenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.AddonBeneficiaryProductChooserFragment;
import com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.BeneficiaryProductChooserFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.remittanceDocuments.RemittanceDocumentsFragment;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.ListGroup;
import com.obledor.android.ebankitdemo.objects.addons.AddonGenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.addons.AddonListGroup;
import com.obledor.android.ebankitdemo.utils.DeepLinkUtils;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the chooser callback and three presenter views so the injected presenters and the
 * child account chooser report back here, and the manager's simulation interface so accept and
 * decline simulation results arrive here too.
 */
public class EtransferAcceptOrDeclineIncomingTransferStep1Fragment
        extends BaseTransactionStep1Fragment<BaseTransactionInput>
        implements BeneficiaryAccountChooserInterface, ProductsView, CorporateGroupsView, ContentView, AddonEtransfersReceiveIncomingTransferManagerFragment.OnAcceptOrDeclineTransferSimulationInterface {
    /**
     * These three presenters are assigned by the matching PresentersBinder, which writes the
     * fields directly from the same package, so they must not be made private.
     */
    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;
    @InjectPresenter
    ProductsPresenter productsPresenter;
    @InjectPresenter
    ContentPresenter contentPresenter;
    private SuperRelativeLayout rootView;
    private EbkEditTextView mMessage;
    private EbkEditTextView mAnswer;
    private TextView mSender;
    private TextView msenderMessage;
    private ViewGroup msenderMessagell;
    private TextView mAmount;
    private ViewGroup mSenderll;
    private ViewGroup mAmountll;
    private TextView mEntity;
    private LinearLayout entityLayout;
    private TextView mSecurityQuestion;
    private ViewGroup mSecurityQuestionll;
    /**
     * Taken from the manager in populateScreenInfo; the confirm handler refuses to send anything
     * when it is null or has no security question.
     */
    private EBMKEtransfersIncomingTransferReceive transferItem;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    /**
     * Entries that make the message field invalid: validateAllFields rejects a non-empty message
     * for which ConvertUtils.containsWord returns a match from this set.
     */
    private Set<String> wordSetTovalidate;
    private LinearLayout moreTransactionLL;

    private AddonEtransfersReceiveIncomingTransferManagerFragment incomingTransferManagerFragment;
    private String disclaimerRemittanceDocuments;
    /**
     * Plain int field with a fixed value; nothing in this class reads it.
     */
    private int REMITTANCE_DOCUMENTS = 1003;
    private final boolean showRemittanceDetailsSection = false;

    private RemittanceDocumentsFragment remittanceDocumentsFragment;
    private BeneficiaryProductChooserFragment beneficiaryAccountChooserFragment;
    private TextView beneficiaryAccountErrorMsg;
    /**
     * Status filter for account requests; each place that builds it puts the single value 1 in it.
     * The corporate chooser variant also receives it.
     */
    private ArrayList<Integer> productStatus;
    /**
     * Accounts offered by the chooser; it is cleared and refilled in place when accounts arrive
     * and passed to each chooser built by initiateProductChooser.
     */
    private ArrayList<ProductInfo> listAccountsCADAccounts = new ArrayList<>();
    /**
     * Every account from the latest accounts response, before currency or entity filtering.
     */
    private ArrayList<ProductInfo> listAccounts;
    private ArrayList<GenericItem> mReasonsList;
    /**
     * Set only by the chooser callback; in accept mode validation fails while it is null, and the
     * accept input reads its number.
     */
    private ProductInfo selectedBeneficiaryProduct;
    /**
     * Computed once in onCreateView; selects the account-loading path, the chooser variant, the
     * entity row and which input constructor the confirm handler uses.
     */
    private boolean isCorporateGroup;
    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    /**
     * Id of the first custom group returned for a corporate user, or null when none came back.
     */
    private Integer selectedCorporateGroupId;
    /**
     * Passed unchanged to the corporate chooser and to the group accounts request.
     */
    private boolean isProductVisible = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is cast to the manager type; the rest of this class calls the manager
        // directly, so this fragment is meant to live only inside that manager.
        incomingTransferManagerFragment = (AddonEtransfersReceiveIncomingTransferManagerFragment) getParentFragment();
        if (incomingTransferManagerFragment != null) {
            // Registers this fragment with the manager and gives the manager the same
            // COMPONENT_TAG this fragment uses for its own requests.
            incomingTransferManagerFragment.setBaseView(this);
            incomingTransferManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
        }
        // The set is built before any view exists so validateAllFields can use it on the first
        // confirm.
        wordSetTovalidate = new HashSet<String>();
        wordSetTovalidate.add("http:");
        wordSetTovalidate.add("https://");
        wordSetTovalidate.add("www.");
        wordSetTovalidate.add("JavaScript");
        wordSetTovalidate.add("function");
        wordSetTovalidate.add("return");
        // Keeps this instance, and with it fields such as selectedBeneficiaryProduct and the
        // account lists, when the activity is recreated on a configuration change.
        setRetainInstance(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view lookups here and in initializeElementsFromUI must come before
        // callUmbracoContent and populateScreenInfo, because the content callbacks and
        // populateScreenInfo write straight into these views.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_etransfers_incoming_accept_decline, container, false);
        ((PrivateActivityWithNavigation) getActivity()).getToolbarHelper().setDisplayBackAsUpEnabled(true);
        incomingTransferManagerFragment.getApplicationPage().getToolbarPageConfigs().setHideNavigationIcon(false);
        mSender = rootView.findViewById(R.id.etransfers_accept_decline_sender_name);
        msenderMessage = rootView.findViewById(R.id.etransfers_accept_decline_sender_message);
        mAmount = rootView.findViewById(R.id.etransfers_accept_decline_amount);
        mSenderll = rootView.findViewById(R.id.etransfers_accept_decline_sender_namell);
        msenderMessagell = rootView.findViewById(R.id.etransfers_accept_decline_sender_messagell);
        mAmountll = rootView.findViewById(R.id.etransfers_accept_decline_amountll);
        initializeElementsFromUI();
        // Content requests start only after the disclaimer views are looked up, since
        // onGetContentSuccess and onGetContentFailed set their text and visibility.
        callUmbracoContent();
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        productStatus = new ArrayList<>();
        // Set before initiateProductChooser because the corporate chooser variant is handed this
        // list.
        productStatus.add(1);
        // Non-corporate users get a chooser at once with the still-empty CAD list, replaced once
        // products arrive; corporate users get the entity row instead. mEntity is looked up only
        // on this branch, which is why populateScreenInfo uses it only for corporate users.
        if (!isCorporateGroup) {
            initiateProductChooser();
        } else {
            entityLayout = (LinearLayout) rootView.findViewById(R.id.etransfers_accept_decline_entity_ll);
            entityLayout.setVisibility(View.VISIBLE);
            mEntity = rootView.findViewById(R.id.etransfers_accept_decline_entity_value);
        }
        // Decline mode loads no accounts, so any chooser keeps its empty list and
        // validateAllFields skips the account check.
        if (incomingTransferManagerFragment.isAcceptMode()) {
            getAllAccounts();
        }
        populateScreenInfo();
        // The base onCreateView runs last and its result is ignored; rootView is the view
        // returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * Called from onResume so the accept or decline title is reapplied every time the screen comes
     * back to the front.
     */
    private void setPagetitle() {
        if (incomingTransferManagerFragment.isAcceptMode()) {
            incomingTransferManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_accept_incoming_transfer_page_title));
        } else {
            incomingTransferManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_decline_incoming_transfer_page_title));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the page data held on the manager's application page when this view is torn down.
        incomingTransferManagerFragment.getApplicationPage().setPageData(null);

    }

    @Override
    public void onResume() {
        super.onResume();
        setPagetitle();
        // Replaces the toolbar back action: the profile-change flag in DeepLinkUtils is reset
        // before the manager steps back.
        incomingTransferManagerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(view -> {
            DeepLinkUtils.setIsChangeProfileSelected(false);
            incomingTransferManagerFragment.navigationGoBack();
        }));

        // Refills the message field from the manager's stored description when there is one; with
        // none, the field keeps its current text.
        if (incomingTransferManagerFragment.getDescription() != null) {
            mMessage.setText(incomingTransferManagerFragment.getDescription());
        }

    }

    /**
     * Chooser callback; hides the account error at once and stores the pick, which must be a
     * ProductInfo for the cast to succeed.
     */
    @Override
    public void onBeneficiaryAccountSelected(Object beneficiaryAccount) {
        beneficiaryAccountErrorMsg.setVisibility(View.GONE);
        selectedBeneficiaryProduct = (ProductInfo) beneficiaryAccount;
    }

    /**
     * Builds a new chooser and replaces whatever sits in the account frame, so calling it again
     * after accounts load swaps in a chooser over the filtered list. The corporate variant also
     * carries the group id, group list, status filter, visibility flag, transaction id, a one-item
     * CAD currency list and the manager's entity id.
     */
    private void initiateProductChooser() {
        if (!isCorporateGroup) {
            beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString(R.string.etransfer_accept_incoming_transfer_account), null, listAccountsCADAccounts);
        } else {
            beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString(R.string.etransfer_accept_incoming_transfer_account),
                    null,
                    listAccountsCADAccounts,
                    null,
                    selectedCorporateGroupId,
                    corporateCustomGroupsList,
                    productStatus,
                    isProductVisible,
                    incomingTransferManagerFragment.getTransactionId(),
                    new ArrayList<String>(Collections.singletonList("CAD")),
                    incomingTransferManagerFragment.getEntityId() != null ? incomingTransferManagerFragment.getEntityId() : null);
        }
        // Setting this fragment as listener is what routes selections to
        // onBeneficiaryAccountSelected.
        beneficiaryAccountChooserFragment.setBeneficiaryAccountChooserInterface(this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.etransfers_accept_decline_account_frame, beneficiaryAccountChooserFragment)
                .commit();
    }

    /**
     * Maps each CustomerProduct to a ProductInfo, with a null status becoming an empty string,
     * keeps only CAD accounts, then either shows the no-account alert or rebuilds the chooser.
     * Example: accounts in CAD, USD and CAD leave two entries in listAccountsCADAccounts. An empty
     * product list changes nothing, so the chooser keeps its earlier list.
     */
    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts responseCustomerProducts) {
        if (responseCustomerProducts != null && responseCustomerProducts.getResult() != null) {
            listAccounts = new ArrayList<>();
            for (CustomerProduct customerProduct : responseCustomerProducts.getResult().getListCustomerProducts()) {
                listAccounts.add(new ProductInfo(customerProduct.getName(),
                        customerProduct.getNumber(),
                        customerProduct.getAvaibleBalance(),
                        customerProduct.getBalance(),
                        customerProduct.getDefault(),
                        customerProduct.getCurrency(),
                        customerProduct.getType(),
                        customerProduct.getExternalNumber(),
                        customerProduct.getVisible(),
                        customerProduct.getOrder(),
                        customerProduct.getBranchId(),
                        customerProduct.getId(),
                        customerProduct.getExtendedProperties(),
                        customerProduct.getStatus() == null ? "" : customerProduct.getStatus().toString(),
                        customerProduct.getEntityId())
                );
            }
            if (listAccounts != null && !listAccounts.isEmpty()) {
                // Cleared first so a retry from showNoCADAccountError does not add the same
                // accounts twice.
                listAccountsCADAccounts.clear();
                for (int i = 0; i < listAccounts.size(); i++) {
                    if (listAccounts.get(i).getCurrency().equals("CAD")) {
                        listAccountsCADAccounts.add(listAccounts.get(i));
                    }
                }
                if (listAccountsCADAccounts == null || listAccountsCADAccounts.isEmpty()) {
                    showNoCADAccountError();
                } else {
                    initiateProductChooser();
                }
            }
        }
    }

    @Override
    public void onGetProductsFailed(String message, ErrorObj errorObj) {
        // Shows the presenter's message; the chooser keeps whatever list it already had.
        showDialogTopErrorMessage(message);
    }

    /**
     * Looks up the form views, wires the confirm button and the more-information row, and sets
     * input limits and validators; it also reads the manager's transfer item to raise the
     * aborted-transfer alert.
     */
    private void initializeElementsFromUI() {
        mTopDisclaimer = rootView.findViewById(R.id.etransfers_accept_decline_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        beneficiaryAccountErrorMsg = rootView.findViewById(R.id.etransfers_accept_decline_picker_error_label_tv);
        EbkButton confirmButton = rootView.findViewById(R.id.etransfers_accept_decline_confirm_bt);

        confirmButton.setOnClickListener(getConfirmClickEventListener());
        mMessage = rootView.findViewById(R.id.etransfers_accept_decline_message_body_cetv);
        // The filter stops input past 400 characters, so validateAllFields never needs to check
        // the message length.
        mMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(400)});
        mSecurityQuestionll = rootView.findViewById(R.id.incoming_transfer_security_questionll);
        mSecurityQuestion = rootView.findViewById(R.id.incoming_transfer_security_question);

        if (!incomingTransferManagerFragment.isAcceptMode()) {
            // In decline mode the same field collects the decline reason; only its label changes.
            mMessage.setLabelText(getString(R.string.etransfer_decline_incoming_transfer_reason));
        }
        mAnswer = rootView.findViewById(R.id.incoming_transfer_answer);
        // Caps the answer at 40 characters during typing; initValidators adds the minimum length
        // and the allowed characters.
        mAnswer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});

        moreTransactionLL = rootView.findViewById(R.id.more_transaction_ll);
        moreTransactionLL.setVisibility(View.GONE);
        moreTransactionLL.setOnClickListener(view -> gotoGenericDetailsScreen(transferItem));
        // Validators are attached here so mAnswer.validateText in validateAllFields has rules to
        // apply on the first confirm.
        initValidators();
        // When the manager's transfer is flagged aborted and the screen is in accept mode, an
        // error alert is shown whose only button navigates to the root; decline mode skips this
        // check.
        if (incomingTransferManagerFragment.getIncomingTransferItem().getResult().getItem().isIncomingTransferAborted() && incomingTransferManagerFragment.isAcceptMode()) {
            showAlertWithOneButton(getResources().getString(R.string.error_generic_title),
                    getResources().getString(R.string.etransfer_incoming_transfer_error_message),
                    new EbkAlertButtonObject(getResources().getString(R.string.general_cancel),
                            () -> {
                                navigateToRoot();
                            }), EbkAlertView.AlertType.ERROR.id(), true);
        }
    }

    /**
     * Opens a details dialog built from the transfer's list groups, together with the bottom
     * disclaimer content that onGetContentSuccess stored in the manager.
     */
    private void gotoGenericDetailsScreen(EBMKEtransfersIncomingTransferReceive incomingTransferReceive) {
        AddonGenericDetailListGroupObject mGenericDetailsObject = new AddonGenericDetailListGroupObject(
                null,
                null,
                getString(R.string.etransfer_fulfill_money_request_more_information),
                TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_DOCUMENTS,
                getListGroups(incomingTransferReceive));
        mGenericDetailsObject.setUmbracoContentResult(incomingTransferManagerFragment.getUmbracoContent());
        EBMKGenericTransactionDetailObject mEBMKGenericTransactionDetailObject =
                new EBMKGenericTransactionDetailObject(mGenericDetailsObject,
                        MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.etransfer_fulfill_money_request_more_information),
                        null,
                        false,
                        false,
                        this.getClass());

        showDialogFragment(ApplicationPageTag.ADDON_E_TRANSFERS_GENERIC_DETAILS_PAGE_TAG, mEBMKGenericTransactionDetailObject,
                EBMKGenericTransactionDetailObject.class);

    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * Copies the response's list groups into the app's ListGroup model, one subgroup level deep:
     * each group's detail items are copied field by field, and subgroups, when present, get their
     * own copied items. Groups with a null subgroup list never get setSubGroupDetailList called.
     * Example: two groups, the second holding one subgroup of three items, yield two
     * AddonListGroup entries, the second with a one-entry subgroup list of three items.
     */
    private List<ListGroup> getListGroups(EBMKEtransfersIncomingTransferReceive incomingTransferReceive) {
        List<ListGroup> listGroup = new ArrayList<>();
        for (com.obledor.android.addons.etransfers.response.ListGroup listGroupResponse : incomingTransferReceive.getResult().getListGroups()) {
            AddonListGroup listGroupItem = new AddonListGroup();
            List<DetailItemList> detailItemList = new ArrayList<>();
            List<ListGroup> subGroupDetailItem = new ArrayList<>();
            listGroupItem.setGroupLabel(listGroupResponse.getGroupLabel());
            listGroupItem.setVisible(listGroupResponse.getVisible());
            listGroupItem.setOrder(listGroupResponse.getOrder());
            for (com.obledor.android.addons.etransfers.response.DetailItemList item : listGroupResponse.getDetailItemList()) {
                DetailItemList detailItem = new DetailItemList();
                detailItem.setCustomerId(item.getCustomerId());
                detailItem.setTransactionId(item.getTransactionId());
                detailItem.setTooltip(item.getTooltip());
                detailItem.setType(item.getType());
                detailItem.setOrder(item.getOrder());
                detailItem.setVisible(item.getVisible());
                detailItem.setValue(item.getValue());
                detailItem.setLabel(item.getLabel());
                detailItemList.add(detailItem);
            }

            // Only the subgroup list is null-checked; each group's own detail item list is
            // iterated directly.
            if (listGroupResponse.getSubGroupDetailItem() != null) {
                for (com.obledor.android.addons.etransfers.response.ListGroup item : listGroupResponse.getSubGroupDetailItem()) {
                    ListGroup detailItem = new ListGroup();
                    List<DetailItemList> subsubGroupDetailItem = new ArrayList<>();
                    detailItem.setGroupLabel(item.getGroupLabel());
                    detailItem.setVisible(item.getVisible());
                    detailItem.setOrder(item.getOrder());
                    for (com.obledor.android.addons.etransfers.response.DetailItemList itemItem : item.getDetailItemList()) {
                        DetailItemList detailItemt = new DetailItemList();
                        detailItemt.setCustomerId(itemItem.getCustomerId());
                        detailItemt.setTransactionId(itemItem.getTransactionId());
                        detailItemt.setTooltip(itemItem.getTooltip());
                        detailItemt.setType(itemItem.getType());
                        detailItemt.setOrder(itemItem.getOrder());
                        detailItemt.setVisible(itemItem.getVisible());
                        detailItemt.setValue(itemItem.getValue());
                        detailItemt.setLabel(itemItem.getLabel());
                        subsubGroupDetailItem.add(detailItemt);
                    }
                    detailItem.setDetailItemList(subsubGroupDetailItem);
                    subGroupDetailItem.add(detailItem);
                }
                listGroupItem.setSubGroupDetailList(subGroupDetailItem);
            }
            listGroupItem.setDetailItemList(detailItemList);
            listGroup.add(listGroupItem);
        }
        return listGroup;
    }

    /**
     * Left empty: this screen takes its data from the manager fragment, not from a base input.
     */
    @Override
    public void fillWithData(BaseTransactionInput baseTransactionInput) {
    }


    /**
     * Confirm handler. A missing transfer item or security question shows a generic error and
     * sends nothing. Otherwise, when all fields are valid, it builds the accept or decline input,
     * stores it on the manager and starts the simulation if isTransactionAvailable is set; results
     * come back through the four simulation callbacks.
     */
    private View.OnClickListener getConfirmClickEventListener() {
        return v -> {
            // prepare and call confirmation
            if (transferItem != null && transferItem.getResult().getItem().getSecurityQuestion() != null && !transferItem.getResult().getItem().getSecurityQuestion().isEmpty()) {
                if (validateAllFields()) {
                    if (incomingTransferManagerFragment.isAcceptMode()) {
                        // selectedBeneficiaryProduct cannot be null here because validateAllFields
                        // fails in accept mode without it.
                        EBMKEtransfersIncomingTransferAcceptInput input;
                        // Corporate users send the manager's entity id and name; other users pass
                        // null in those positions. In both, the typed answer is passed through
                        // FetchSecretTask.encryptCustomSalt with a salt that saltWithQuestion
                        // builds from the security question text.
                        if (isCorporateGroup)
                            input = new EBMKEtransfersIncomingTransferAcceptInput(transferItem.getResult().getItem().getPaymentId(),
                                    FetchSecretTask.encryptCustomSalt(mAnswer.getText(), AddonsUtilsCanadaLayer.saltWithQuestion(transferItem.getResult().getItem().getSecurityQuestion())),
                                    mMessage.getText(),
                                    selectedBeneficiaryProduct.getNumber(),
                                    incomingTransferManagerFragment.getTransactionId(),
                                    null,
                                    incomingTransferManagerFragment.getEntityId(),
                                    incomingTransferManagerFragment.getEntityName(),
                                    null);
                        else
                            input = new EBMKEtransfersIncomingTransferAcceptInput(transferItem.getResult().getItem().getPaymentId(),
                                    FetchSecretTask.encryptCustomSalt(mAnswer.getText(), AddonsUtilsCanadaLayer.saltWithQuestion(transferItem.getResult().getItem().getSecurityQuestion())),
                                    mMessage.getText(),
                                    selectedBeneficiaryProduct.getNumber(),
                                    incomingTransferManagerFragment.getTransactionId(),
                                    null,
                                    null,
                                    null,
                                    null);
                        // Tagged with COMPONENT_TAG, the same tag handed to the manager in
                        // onCreate.
                        input.setComponentTag(COMPONENT_TAG);
                        incomingTransferManagerFragment.setEBMKInteracETransfersAcceptIncomingTransfer(input);

                    } else {
                        EBMKEtransfersIncomingTransferDeclineInput input;
                        // The decline input takes the message before the encrypted answer, the
                        // reverse of the accept input's argument order; corporate users again add
                        // entity id and name.
                        if (isCorporateGroup)
                            input = new EBMKEtransfersIncomingTransferDeclineInput(transferItem.getResult().getItem().getPaymentId(),
                                    mMessage.getText(),
                                    FetchSecretTask.encryptCustomSalt(mAnswer.getText(), AddonsUtilsCanadaLayer.saltWithQuestion(transferItem.getResult().getItem().getSecurityQuestion())),
                                    incomingTransferManagerFragment.getTransactionId(),
                                    null,
                                    incomingTransferManagerFragment.getEntityId(),
                                    incomingTransferManagerFragment.getEntityName(),
                                    null);
                        else
                            input = new EBMKEtransfersIncomingTransferDeclineInput(transferItem.getResult().getItem().getPaymentId(),
                                    mMessage.getText(),
                                    FetchSecretTask.encryptCustomSalt(mAnswer.getText(), AddonsUtilsCanadaLayer.saltWithQuestion(transferItem.getResult().getItem().getSecurityQuestion())),
                                    incomingTransferManagerFragment.getTransactionId(),
                                    null);
                        input.setComponentTag(COMPONENT_TAG);
                        incomingTransferManagerFragment.setEBMKInteracETransfersDeclineIncomingTransfer(input);

                    }
                    // isTransactionAvailable comes from the base step fragment; when it is false
                    // the input is stored on the manager but no simulation runs and the screen
                    // stays put.
                    if (isTransactionAvailable) {
                        incomingTransferManagerFragment.callServiceSimulation(this, incomingTransferManagerFragment.isAcceptMode());
                    }
                } else {
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                }
            } else {
                // Reached when transferItem is null or has no security question, so there is
                // nothing to salt the answer with.
                showDialogTopWarningMessage(getResources().getString(R.string.general_errorMessage));
            }
        };
    }

    /**
     * Both overloads turn the simulation's out-parameters into the detail rows shown on the
     * confirmation step.
     */
    private ArrayList<Object> generateDetailsList(EBMKEtransfersIncomingTransferAccept incomingTransferAccept) {
        return ConvertUtils.generateConfirmDetailsList(incomingTransferAccept.getResult().getOutParametersColletion());
    }

    private ArrayList<Object> generateDetailsList(EBMKEtransfersIncomingTransferDecline incomingTransferDecline) {
        return ConvertUtils.generateConfirmDetailsList(incomingTransferDecline.getResult().getOutParametersColletion());
    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> genericItemList) {

    }

    /**
     * Clears old errors, then runs every check instead of stopping at the first, so all failing
     * fields are marked together. Accept mode needs a chosen account; a non-empty message fails
     * when containsWord finds a blocked entry; the answer must pass its validator. Example: accept
     * mode, no account picked and an invalid answer marks two fields and returns false.
     */
    private boolean validateAllFields() {
        cleanAllErrors();
        boolean isValid = true;
        if (incomingTransferManagerFragment.isAcceptMode()) {
            if (selectedBeneficiaryProduct == null) {
                if (beneficiaryAccountChooserFragment != null)
                    beneficiaryAccountChooserFragment.setError(true);
                beneficiaryAccountErrorMsg.setVisibility(View.VISIBLE);
                isValid = false;
            }
        }
        // An empty message is always allowed, since the message is optional.
        if (StringUtils.isNotEmpty(mMessage.getText()) && ConvertUtils.containsWord(wordSetTovalidate, mMessage.getText(), true) != null) {
            mMessage.setErrorMessage(getString(R.string.etransfer_decline_incoming_transfer_error_message));
            mMessage.showErrorMessage();
            isValid = false;
        }
        if (!mAnswer.validateText()) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * The answer must satisfy a length constraint with relation GreaterThan and bound 2, then the
     * pattern ^[a-zA-Z0-9]*$, which admits only ASCII letters and digits, so an answer such as "my
     * pet" fails because of the space. Both constraints share one error string.
     */
    private void initValidators() {

        StringFormatRegexValidationConstraint alphaNumericValidation = new StringFormatRegexValidationConstraint(Pattern.compile("^[a-zA-Z0-9]*$"),
                getResources().getString(R.string.etransfer_add_contact_length_answer));

        StringLengthValidationConstraint lengthValidation = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan,
                2,
                getString(R.string.etransfer_add_contact_length_answer));

        ArrayList<ValidatorConstraint> validatorsList = new ArrayList<>();
        validatorsList.add(lengthValidation);
        validatorsList.add(alphaNumericValidation);
        GenericValidator validator = new GenericValidator(validatorsList);
        mAnswer.setGenericValidator(validator);
        mAnswer.refreshUI();

    }

    /**
     * Resets the message and account error markers so validateAllFields starts from a clean state;
     * the answer field's error comes from its own validateText call.
     */
    private void cleanAllErrors() {
        mMessage.hideErrorMessage();
        beneficiaryAccountErrorMsg.setVisibility(View.GONE);
        if (beneficiaryAccountChooserFragment != null)
            beneficiaryAccountChooserFragment.setError(false);
    }

    /**
     * Each branch ends in initiateProductChooser via its success callback; the corporate branch
     * needs two requests, the groups and then the first group's accounts.
     */
    private void getAllAccounts() {
        if (isCorporateGroup) {
            getCorporateCustomGroups();
        } else {
            getProducts();
        }
    }

    private void getCorporateCustomGroups() {
        BaseInput mInput = new BaseInput(COMPONENT_TAG, null);
        corporateGroupsPresenter.getCorporateCustomGroups(mInput);
    }

    /**
     * Resets the productStatus field, which the corporate chooser variant also reads, and requests
     * category 18 with status 1; results arrive in onGetProductsSuccess or onGetProductsFailed.
     */
    private void getProducts() {
        productStatus = new ArrayList<>();
        productStatus.add(1);
        ArrayList<Integer> productCategories = new ArrayList<>();
        productCategories.add(18);
        ProductsInput mProductsInput = new ProductsInput(COMPONENT_TAG,
                null,
                productCategories,
                productStatus,
                true,
                0
        );
        productsPresenter.getProducts(mProductsInput);
    }

    /**
     * Uses a local status list rather than the field, and depends on selectedCorporateGroupId,
     * which onGetCorporateCustomGroupsSuccess sets to a non-null value before calling this.
     */
    private void getCorporateGroupAccounts() {
        ArrayList<Integer> productStatus = new ArrayList<>();
        productStatus.add(1);
        CorporateGroupAccountsInput corporateGroupAccountsInput = new CorporateGroupAccountsInput(COMPONENT_TAG,
                null,
                selectedCorporateGroupId,
                productStatus,
                isProductVisible,
                incomingTransferManagerFragment.getTransactionId()
        );
        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(corporateGroupAccountsInput);
    }

    /**
     * Sends three separate content requests: the bottom disclaimer, the logo, and a top disclaimer
     * chosen by mode. All answers come through onGetContentSuccess, which tells them apart by
     * content id rather than by arrival order.
     */
    private void callUmbracoContent() {
        ContentInput bottomContentInput = new ContentInput(
                COMPONENT_TAG,
                null,
                null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(),
                null,
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString()
        );
        contentPresenter.getContent(bottomContentInput);

        ContentInput logoContentInput = new ContentInput(
                COMPONENT_TAG,
                null,
                null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString(),
                null,
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString()
        );
        contentPresenter.getContent(logoContentInput);

        if (incomingTransferManagerFragment.isAcceptMode()) {
            ContentInput topContentInput = new ContentInput(
                    COMPONENT_TAG,
                    null,
                    null,
                    UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                    UmbracoUtils.UmbracoContentPositionEnum.ACCEPTRECEIVEDATADISCLAIMER.toString(),
                    null,
                    UmbracoUtils.UmbracoContentPositionEnum.ACCEPTRECEIVEDATADISCLAIMER.toString()
            );
            contentPresenter.getContent(topContentInput);
        } else {
            ContentInput topContentInput = new ContentInput(
                    COMPONENT_TAG,
                    null,
                    null,
                    UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                    UmbracoUtils.UmbracoContentPositionEnum.DECLINERECEIVEDATADISCLAIMER.toString(),
                    null,
                    UmbracoUtils.UmbracoContentPositionEnum.DECLINERECEIVEDATADISCLAIMER.toString()
            );
            contentPresenter.getContent(topContentInput);
        }


    }

    /**
     * Hides the loading view and offers two actions: retry, which re-requests products only for
     * non-corporate users and otherwise does nothing, and a button that navigates to the root
     * screen.
     */
    public void showNoCADAccountError() {
        hideLoading();
        showAlertWithTwoButtons(null,
                getResources().getString(R.string.error_no_products_to_display),
                new EbkAlertButtonObject(getResources().getString(R.string.error_retry),
                        new EbkAlertButtonClickInterface() {
                            @Override
                            public void buttonClicked() {
                                if (!isCorporateGroup) {
                                    getProducts();
                                }
                            }
                        }
                ),
                new EbkAlertButtonObject(getResources().getString(R.string.general_transactions_empty_list_dashboard),
                        () -> {
                            navigateToRoot();
                        }
                ),
                EbkAlertView.AlertType.ERROR.id(), true);
    }

    /**
     * Handles every content response. The toolbar branch runs for each one: a logo response with
     * an image URL sets the large logo image, any other response sets the default toolbar. The
     * content id then decides which disclaimer, if any, the description fills.
     */
    @Override
    public void onGetContentSuccess(ResponseContent responseContent) {

        if (responseContent != null && responseContent.getResult() != null) {
            if (responseContent.getResult().getContentImage() != null &&
                    responseContent.getResult().getContentImage().getUrl() != null &&
                    responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString())) {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(incomingTransferManagerFragment, responseContent.getResult().getContentImage().getUrl().getLarge());
            } else {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(incomingTransferManagerFragment, null);
            }
            // A non-empty bottom disclaimer is also stored in the manager, where
            // gotoGenericDetailsScreen reads it; an empty one hides the view.
            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(responseContent.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    incomingTransferManagerFragment.setUmbracoContent(responseContent);
                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }

            }
            // Both top disclaimer ids share one view; only the id for the current mode is ever
            // requested.
            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.ACCEPTRECEIVEDATADISCLAIMER.toString()) ||
                    responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.DECLINERECEIVEDATADISCLAIMER.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(responseContent.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    mTopDisclaimer.setVisibility(View.GONE);
                }
            }

        } else {
            // A null response or result hides both disclaimers and resets the toolbar.
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(incomingTransferManagerFragment, null);
        }
    }

    @Override
    public void onGetContentFailed(String s, ErrorObj errorObj) {
        // One handler serves all three requests, so any failure hides both disclaimers, even one
        // an earlier response already filled.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(incomingTransferManagerFragment, null);
    }

    @Override
    public void showLoading() {
        // rootView is still null before onCreateView, so loading calls made earlier do nothing.
        if (rootView != null) {
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (rootView != null) {
            rootView.hideLoadingView();
        }
    }

    /**
     * Stores the SMS token labels taken from the out-parameters, builds the workflow object with
     * the transfer amount converted to a string and its currency, sets it on the manager, and only
     * then calls nextPage.
     */
    @Override
    public void onAcceptTransferSimulationSuccess(EBMKEtransfersIncomingTransferAccept incomingTransferAccept) {
        incomingTransferManagerFragment.setLabelsForSmsToken(ConvertUtils.generateLabelsForSMS(incomingTransferAccept.getResult().getOutParametersColletion()));
        ArrayList<Object> detailsList = generateDetailsList(incomingTransferAccept);
        String pageTitle = getString(R.string.etransfer_accept_incoming_transfer_page_title);
        TransactionWorkflowObject workflowObject
                = TransactionWorkflowObject.buildTransactionWorkflowObject(incomingTransferManagerFragment.getTransactionId(),
                String.valueOf(incomingTransferManagerFragment.getIncomingTransferItem().getResult().getItem().getAmount()),
                incomingTransferManagerFragment.getIncomingTransferItem().getResult().getItem().getCurrency(),
                detailsList, null, pageTitle, FavouriteOperationsHelper.getOperationDefaultIconResId(null, incomingTransferManagerFragment.getTransactionId(), false, false));
        incomingTransferManagerFragment.setTransactionWorkflowObject(workflowObject);
        incomingTransferManagerFragment.nextPage();
    }

    @Override
    public void onAcceptTransferSimulationFailed(boolean isTransactionAvailable, String responseMsg, ErrorObj errorObj) {
        // Only the message is shown; the form stays as filled so the user can confirm again.
        showDialogTopErrorMessage(responseMsg);

    }

    /**
     * Same steps as the accept success, but with null amount and currency and the decline page
     * title.
     */
    @Override
    public void onDeclineTransferSimulationSuccess(EBMKEtransfersIncomingTransferDecline incomingTransferDecline) {
        incomingTransferManagerFragment.setLabelsForSmsToken(ConvertUtils.generateLabelsForSMS(incomingTransferDecline.getResult().getOutParametersColletion()));
        ArrayList<Object> detailsList = generateDetailsList(incomingTransferDecline);
        String pageTitle = getString(R.string.etransfer_decline_incoming_transfer_page_title);
        TransactionWorkflowObject workflowObject
                = TransactionWorkflowObject.buildTransactionWorkflowObject(incomingTransferManagerFragment.getTransactionId(),
                null,
                null,
                detailsList, null, pageTitle, FavouriteOperationsHelper.getOperationDefaultIconResId(null, incomingTransferManagerFragment.getTransactionId(), false, false));
        incomingTransferManagerFragment.setTransactionWorkflowObject(workflowObject);
        incomingTransferManagerFragment.nextPage();
    }

    @Override
    public void onDeclineTransferSimulationFailed(boolean isTransactionAvailable, String responseMsg, ErrorObj errorObj) {
        showDialogTopErrorMessage(responseMsg);
    }

    /**
     * Fills the read-only part from the manager's transfer item, or hides the whole details scroll
     * view when there is none. Each shown row gets a content description of its label, a line
     * separator and its value, so accessibility services read label and value together.
     */
    private void populateScreenInfo() {
        transferItem = incomingTransferManagerFragment.getIncomingTransferItem();
        if (isCorporateGroup && incomingTransferManagerFragment.getEntityName() != null) {
            mEntity.setText(incomingTransferManagerFragment.getEntityName());
        }
        if (transferItem != null) {
            mAmount.setText(GlobalizationAmountUtils.format(transferItem.getResult().getItem().getAmount(), transferItem.getResult().getItem().getCurrency(), false));
            String stringAmount =
                    this.getResources().getString(R.string.etransfer_accept_incoming_transfer_amount) + System.lineSeparator() +
                            mAmount.getText();
            mAmountll.setContentDescription(stringAmount);

            if (transferItem.getResult().getItem().getSenderMessage() != null && !transferItem.getResult().getItem().getSenderMessage().isEmpty()) {
                msenderMessage.setText(transferItem.getResult().getItem().getSenderMessage());
                String stringSender =
                        this.getResources().getString(R.string.etransfer_accept_incoming_transfer_sender_message) + System.lineSeparator() +
                                msenderMessage.getText();
                msenderMessagell.setContentDescription(stringSender);

            } else {
                msenderMessagell.setVisibility(View.GONE);
            }
            // The sender row needs non-blank text, so a sender of only spaces hides it.
            if (transferItem.getResult().getItem().getSender() != null && !transferItem.getResult().getItem().getSender().isEmpty() && transferItem.getResult().getItem().getSender().trim().length() > 0) {
                mSender.setText(transferItem.getResult().getItem().getSender());
                String stringSender =
                        this.getResources().getString(R.string.etransfer_accept_incoming_transfer_sender) + System.lineSeparator() +
                                mSender.getText();
                mSenderll.setContentDescription(stringSender);

            } else {
                mSenderll.setVisibility(View.GONE);

            }
            // The question row stays visible even without a question; the confirm handler refuses
            // to send in that case.
            if (transferItem.getResult().getItem().getSecurityQuestion() != null && !transferItem.getResult().getItem().getSecurityQuestion().isEmpty()) {
                mSecurityQuestion.setText(transferItem.getResult().getItem().getSecurityQuestion());
                String stringSecurityQuestion =
                        this.getResources().getString(R.string.etransfer_receive_incoming_transfer_security_question) + System.lineSeparator() +
                                mSecurityQuestion.getText();
                mSecurityQuestionll.setContentDescription(stringSecurityQuestion);
            }
            moreTransactionLL.setVisibility(View.GONE);
            if (transferItem.getResult().getListGroups() != null && !transferItem.getResult().getListGroups().isEmpty()) {
                moreTransactionLL.setOnClickListener(view -> gotoGenericDetailsScreen(transferItem));
            } else {
                moreTransactionLL.setVisibility(View.GONE);
            }
        } else {
            rootView.findViewById(R.id.details_sv).setVisibility(View.GONE);
        }
    }

    /**
     * Always uses the first group returned. A null or empty list leaves the id null and shows a
     * generic server error instead of loading accounts.
     */
    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput corporateCustomGroupsOutput) {
        corporateCustomGroupsList = corporateCustomGroupsOutput.getCorporateCustomGroupList();
        selectedCorporateGroupId = null;
        if (!CollectionUtils.isEmpty(corporateCustomGroupsList) && corporateCustomGroupsList.size() > 0) {
            selectedCorporateGroupId = corporateCustomGroupsList.get(0).getIdGroup();
        }
        if (selectedCorporateGroupId != null) {
            getCorporateGroupAccounts();
        } else {
            showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
        }
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String s, ErrorObj errorObj) {
        showDialogTopErrorMessage(s);
    }

    /**
     * Maps the group's accounts to ProductInfo as onGetProductsSuccess does, then filters them. In
     * the corporate branch an account is kept only when it is CAD and its entity id equals the
     * manager's, and none is kept when the manager has no entity id. Example: manager entity E1
     * with accounts (CAD, E1), (CAD, E2), (USD, E1) leaves one entry. The chooser is rebuilt even
     * when that leaves the list empty; an empty account list changes nothing.
     */
    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput corporateGroupAccountsOutput) {
        ArrayList<CustomerProduct> customerProducts = new ArrayList<>();
        if (!CollectionUtils.isEmpty(corporateGroupAccountsOutput.getLstAccounts())) {
            customerProducts.addAll(corporateGroupAccountsOutput.getLstAccounts());
            listAccounts = new ArrayList<>();
            for (CustomerProduct customerProduct : customerProducts) {
                listAccounts.add(new ProductInfo(customerProduct.getName(),
                        customerProduct.getNumber(),
                        customerProduct.getAvaibleBalance(),
                        customerProduct.getBalance(),
                        customerProduct.getDefault(),
                        customerProduct.getCurrency(),
                        customerProduct.getType(),
                        customerProduct.getExternalNumber(),
                        customerProduct.getVisible(),
                        customerProduct.getOrder(),
                        customerProduct.getBranchId(),
                        customerProduct.getId(),
                        customerProduct.getExtendedProperties(),
                        customerProduct.getStatus() == null ? "" : customerProduct.getStatus().toString(),
                        customerProduct.getEntityId())
                );
            }


            if (listAccounts != null && !listAccounts.isEmpty()) {
                listAccountsCADAccounts.clear();
                for (int i = 0; i < listAccounts.size(); i++) {
                    if (!isCorporateGroup) {
                        if (listAccounts.get(i).getCurrency().equals("CAD")) {
                            listAccountsCADAccounts.add(listAccounts.get(i));
                        }
                        if (listAccountsCADAccounts == null || listAccountsCADAccounts.isEmpty()) {
                            showNoCADAccountError();
                        }

                    } else {
                        if (incomingTransferManagerFragment.getEntityId() != null &&
                                listAccounts.get(i).getCurrency().equals("CAD") && listAccounts.get(i).getEntityId().equals(incomingTransferManagerFragment.getEntityId())) {
                            listAccountsCADAccounts.add(listAccounts.get(i));
                        }
                    }
                }
                initiateProductChooser();
            }
        }
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String s, ErrorObj errorObj) {
        // Shows the presenter's message; no chooser is rebuilt, so the earlier chooser and its
        // list stay in place.
        showDialogTopErrorMessage(s);
    }
}
