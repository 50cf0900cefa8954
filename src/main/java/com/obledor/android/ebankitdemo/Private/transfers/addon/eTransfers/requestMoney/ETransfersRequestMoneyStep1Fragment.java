/*
 * Drives the first step of an e-Transfer money request, both for new requests and for edits of a
 * scheduled item or a pending transaction. onCreate reads the manager's page data to pick the edit
 * source and an edit operation code. onCreateView then sends content, schedule-info, profile and
 * product or corporate-group requests, and their callbacks fill the contact picker, account
 * chooser, dates and scheduling subform. The scheduling subform is built once both the core date
 * and the periodicities table are held. Continue validates the form, stores a create or edit input
 * on the manager and asks it to simulate; a successful simulation opens the confirmation page.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.requestMoney;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.checkBox.EbkCheckBox;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.defaults.presenters.ScheduleComponentPresenter;
import com.obledor.android.addons.defaults.response.EBMKGetScheduleResponse;
import com.obledor.android.addons.defaults.views.ScheduleComponentView;
import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsPresenter;
import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.Filters;
import com.obledor.android.addons.etransfers.request.etransfers.Payee;
import com.obledor.android.addons.etransfers.request.etransfers.Payor;
import com.obledor.android.addons.etransfers.request.etransfers.RemittanceDocument;
import com.obledor.android.addons.etransfers.request.etransfers.RequestMoneyItem;
import com.obledor.android.addons.etransfers.request.etransfers.ScheduleDetails;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKGetInteracContactsInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDetailContactInput;
import com.obledor.android.addons.etransfers.request.etransfers.requestMoney.EBMKInteracETransfersEditRequestMoneyInput;
import com.obledor.android.addons.etransfers.request.etransfers.requestMoney.EBMKInteracETransfersRequestMoneyInput;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsInput;
import com.obledor.android.addons.etransfers.response.etransfers.ContactTypeObj;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.InteracETransfersSchedulesItem;
import com.obledor.android.addons.etransfers.response.etransfers.PendingTransactionItem;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EtransferContact;
import com.obledor.android.addons.etransfers.response.etransfers.requestMoney.EBMKInteracETransfersEditRequestMoneyResponse;
import com.obledor.android.addons.etransfers.response.etransfers.requestMoney.EBMKInteracETransfersRequestMoneyResponse;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsResponse;
import com.obledor.android.addons.etransfers.views.etransfers.manageContacts.EtransfersManageContactsListView;
import com.obledor.android.addons.etransfers.views.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsView;
import com.obledor.android.addons.transfers.util.ConvertUtils;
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
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.AddonBeneficiaryProductChooserFragment;
import com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.BeneficiaryProductChooserFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.addons.SchedulingFragmentAddon;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.components.addons.payorpayee.InterfacePayorAndPayee;
import com.obledor.android.ebankitdemo.components.addons.payorpayee.PayerDetailsObject;
import com.obledor.android.ebankitdemo.components.addons.payorpayee.PayorAndPayeeDetailsController;
import com.obledor.android.ebankitdemo.components.addons.remittanceDocuments.RemittanceDocumentsFragment;
import com.obledor.android.ebankitdemo.components.addons.remittanceDocuments.RemittanceDocumentsObject;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * Receives each presenter result for this step through the view interfaces it implements. It also
 * serves as the manager's generic-tables and core-date callback, registered in onCreate. The
 * parent is cast to ETransfersRequestMoneyManagerFragment in onCreate, and most methods use
 * managerFragment directly, so this fragment needs that manager as its parent.
 */
public class ETransfersRequestMoneyStep1Fragment extends BaseTransactionStep1Fragment implements ContentView,
        ETransfersRequestMoneyManagerFragment.OnExecuteRequestMoneyInterface,
        BeneficiaryAccountChooserInterface,
        GenericTablesInterface,
        CoreDateInterface,
        ProductsView,
        CorporateGroupsView,
        EtransfersManageContactsListView,
        ScheduleComponentView,
        EBMKInteracETransfersGetTransferOptionsView,
        EntityInterface,
        ETransfersRequestMoneyManagerFragment.OnGetEtransfersContactsInterface {
    /**
     * Only products whose currency equals this text are copied into listCADAccounts and offered by
     * the account chooser. The corporate chooser also receives it as its single currency filter.
     */
    private static final String CANADA_CURRENCY = "CAD";
    /**
     * Compared with the transfer type of the edited schedules item or pending transaction, and,
     * ignoring case, with the schedule types from the schedule-info service. They hold the same
     * texts as the REQUEST_MONEY_TYPE_ constants written into the outgoing item, so a type read
     * back from the server matches the one that was sent.
     */
    public static final String REQUEST_TYPE_RECURRING = "Recurring";
    public static final String REQUEST_TYPE_IMMEDIATE = "Immediate";
    public static final String REQUEST_TYPE_SCHEDULE = "Schedule";
    /**
     * Written as transferType and scheduleType on the RequestMoneyItem built from the checked
     * scheduling radio button. generateSchedule compares the item's transferType with these texts,
     * so the type has to be set before it is called.
     */
    public static final String REQUEST_MONEY_TYPE_RECURRING = "Recurring";
    public static final String REQUEST_MONEY_TYPE_IMMEDIATE = "Immediate";
    public static final String REQUEST_MONEY_TYPE_SCHEDULE = "Schedule";
    /**
     * Operation codes handed to the manager for a new request. generateRequestMoneyItem chooses
     * one from the checked scheduling option: immediate 0, one-off 1, recurring 2.
     */
    public static final Integer OPERATION_IMMEDIATE = 0;
    public static final Integer OPERATION_SCHEDULED = 1;
    public static final Integer OPERATION_RECURRING = 2;
    public static final int EDIT_REQUEST = 3;
    /**
     * Edit operation codes. onCreate sets them on the manager from the edit source's transfer
     * type, and generateEditRequestMoneyItem sets them again from the checked option. They go
     * through the same setOperation call as the OPERATION_ codes, and their values (4 schedule, 5
     * recurring, 6 immediate) do not overlap 0 to 2.
     */
    public static final int EBMK_EDIT_REQUEST_EDIT_RECURRING = 5;
    public static final int EBMK_EDIT_REQUEST_EDIT_IMMEDIATE = 6;
    /**
     * Page index the manager opens after a successful simulation. Page 1 is the payor and payee
     * details page, opened from setPayersPicker.
     */
    private static final int CONFIRMATION_PAGE = 2;
    public static final int EBMK_EDIT_REQUEST_EDIT_SCHEDULE = 4;
    private LinearLayout formLl;
    private FrameLayout beneficiaryFl;
    private BeneficiaryProductChooserFragment beneficiaryAccountChooserFragment;
    private LinearLayout contactDetailsLL, contactBusinessLL, emailLL, phoneLL, remitanceDetailsLL;
    private TextView contactBusinessTv, contactNameTv, emailTv, phoneTv, messageErrorTv, mTopDisclaimer, mBottomDisclaimer,
            beneficiaryAccountErrorMsg;
    private EbkEditTextView amountEd, invoiceEd, messageEd;
    private CanadianEbkPickerView expiryDatePv, datePaymentPv;
    private EbkCheckBox consentChb;
    private EbkPickerView contactPickerView;
    private EbkButton continueButton;
    private SuperRelativeLayout rootView;
    private PayorAndPayeeDetailsController payorAndPayeeDetailsController;
    private ETransfersRequestMoneyManagerFragment managerFragment;
    /**
     * Paging values for the contact list. getContactsList sends the field pageIndex as the
     * page-index filter and its pageSize argument as the page-size filter, so with the defaults
     * one request asks for page 1 with up to 5000 contacts.
     */
    private int pageSize = 5000;
    private int pageIndex = 1;
    /**
     * listAccounts holds every product converted from the last products or corporate-accounts
     * response. listCADAccounts is the CAD subset given to the chooser, cleared and refilled in
     * place on each response.
     */
    private ArrayList<ProductInfo> listAccounts;
    private ArrayList<ProductInfo> listCADAccounts = new ArrayList<>();
    /**
     * Server date from onCoreDateSuccess, null until then. It anchors the scheduling form's
     * default dates and the payment and expiry date limits; onGenericTablesSuccess only builds the
     * schedule once it is non-null.
     */
    private DateTime receivedCoreTime;
    private Set<String> wordSetTovalidate;
    /**
     * Account chosen in the chooser, set only through onBeneficiaryAccountSelected. validateFields
     * fails while it is null. The generate methods and the success callbacks read its external
     * number and currency without a check, so they depend on validation having passed.
     */
    private ProductInfo selectedBeneficiaryProduct;
    /**
     * The item sent to the server. Each generate*Item call replaces it with a new instance before
     * filling it, so values from an earlier attempt do not carry over. The payee, payor and
     * remittance helpers write into whichever instance is current.
     */
    private RequestMoneyItem requestMoneyItem = new RequestMoneyItem();
    /**
     * Parallel lists: picker item i shows the name of contactsList.get(i). The selected picker
     * position is used directly as an index into contactsList when contact and profile ids are
     * read.
     */
    private ArrayList<PickerAdapterItem> contactsListPicker = new ArrayList<>();
    private List<EtransferContact> contactsList = new ArrayList<>();
    private ETransfersRequestMoneyManagerFragment.OnGetEtransfersContactsInterface onGetEtransfersContactsInterface;
    /**
     * Schedules item being edited, taken from the page data key requestData or from the manager's
     * copy. With selectDetailsPendingTransaction it decides the mode: both null means a new
     * request, and otherwise continue builds an edit input.
     */
    private InteracETransfersSchedulesItem item;
    private final String EMAIL_AND_MOBILE_PHONE = "EP";
    private final String EMAIL_TAG = "EM";
    private final String MOBILE_NUMBER_TAG = "MP";
    private List<ContactTypeObj> contactTypeObjs;
    private String favoriteNotificationToApply, currentLegalName, currentBusinessLegalName;
    private FavouriteInput selectedFavourite;
    private List<String> scheduleInfoList = new ArrayList<>();
    /**
     * Pending transaction being edited, taken from the page data key selectData or from the
     * manager's copy. In this mode the contact picker stays disabled and the toolbar gets no
     * actions.
     */
    private PendingTransactionItem selectDetailsPendingTransaction;
    /**
     * pickerIndex is the contactsList position preselected by setupContactPicker from the edit
     * source or favourite; removeFavourite clears it. operation keeps the edit code chosen in
     * onCreate.
     */
    private Integer pickerIndex = null, operation = null;
    /**
     * Schedule types the server allows. onGetScheduledInfoSuccess sets them true and they are
     * passed to formatSchedulingFragmentAddon. When immediate is the only one set, the scheduling
     * frame is hidden and an immediate-only form is built.
     */
    private boolean isImmediate, isSchedule, isRecurring;
    private InteracETransfersSchedulesItem scheduledItemUpload;
    /**
     * selectedCorporateGroupId is the id of the first group returned by
     * onGetCorporateCustomGroupsSuccess, or null when no group came back.
     * getCorporateGroupAccounts and the corporate chooser use it.
     */
    private Integer selectedCorporateGroupId;
    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    private SchedulingFragmentAddon.SchedulingFormData schedulingFormData;
    private List<GenericItem> periodicitiesList;
    /**
     * Days added to the core date for the expiry picker's maximum and, for requests that are not
     * pending edits, its default selection. With core date D the last selectable expiry day is D
     * plus 30.
     */
    private static int EXPIRY_DATE_COUNT = 30;
    private RemittanceDocumentsFragment remittanceDocumentsFragment;
    private List<RemittanceDocumentsObject> remittanceDocumentsObjectList;
    private String disclaimerRemittanceDocuments;
    private SchedulingFragmentAddon schedulingRequestMoneyFragment;
    private String accountNumber;
    /**
     * Favourite input given to fillWithData(BaseTransactionInput); removeFavourite sets it back to
     * null. While it is set, the toolbar shows the close action and the contact picker and account
     * chooser are preselected from it.
     */
    private EBMKInteracETransfersRequestMoneyInput initialTransferData;
    /**
     * isCorporateGroup is read once in onCreate and selects the corporate path throughout: entity
     * picker, corporate group accounts, and a profile requested per entity. isProductVisible is
     * passed unchanged to the corporate account requests and chooser.
     */
    private boolean isProductVisible = true, isCorporateGroup;
    /**
     * Status filter list built in onCreateView and again in getProducts; the corporate chooser
     * also receives it.
     */
    private ArrayList<Integer> productStatus;
    /**
     * Presenters injected by Moxy; each reports back through the matching view interface this
     * fragment implements.
     */
    @InjectPresenter
    ProductsPresenter productsPresenter;
    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;
    @InjectPresenter
    ContentPresenter contentPresenter;
    @InjectPresenter
    EBMKInteracETransfersGetTransferOptionsPresenter ebmkInteracETransfersGetTransferOptionsPresenter;
    @InjectPresenter
    EtransfersManageContactsListPresenter etransfersManageContactsListPresenter;
    @InjectPresenter
    ScheduleComponentPresenter scheduleComponentPresenter;
    /**
     * Created only for corporate users, by initiateEntityComponent. Methods that use it check
     * isCorporateGroup first, or are EntityInterface callbacks that this fragment passes to it
     * when creating it.
     */
    private EntityFragment entityFragment;

    public ETransfersRequestMoneyStep1Fragment() {
        // Required empty public constructor
    }

    /**
     * Applies a stored favourite. The input must be an EBMKInteracETransfersRequestMoneyInput or
     * the cast throws. The favourite is read again from the workflow presenter before the private
     * fillWithData copies the input into the form.
     */
    @Override
    public void fillWithData(BaseTransactionInput transactionInput) {
        initialTransferData = (EBMKInteracETransfersRequestMoneyInput) transactionInput;
        if (managerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = managerFragment.getTransactionWorkflowPresenter().getFavourite();
        }
        fillWithData();
    }

    /**
     * Requests six content blocks one after another. Each ContentInput carries its content
     * position as its id, and onGetContentSuccess tells the responses apart by comparing
     * getContentId with the same enum texts. The responses set the disclaimers, the toolbar logo
     * and the payor and payee disclaimers held by the controller.
     */
    private void callUmbracoContent() {
        ContentInput contentInput = new ContentInput(this.COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyDataTopDisclaimer.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyDataTopDisclaimer.toString());
        contentPresenter.getContent(contentInput);

        ContentInput contentInput2 = new ContentInput(this.COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyDataBottomDisclaimer.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyDataBottomDisclaimer.toString());
        contentPresenter.getContent(contentInput2);

        ContentInput contentInput3 = new ContentInput(this.COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString());
        contentPresenter.getContent(contentInput3);

        ContentInput contentInput4 = new ContentInput(this.COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyRemittanceDocumentsDisclaimer.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyRemittanceDocumentsDisclaimer.toString());
        contentPresenter.getContent(contentInput4);

        ContentInput contentInput5 = new ContentInput(this.COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyPayeeDetailsDisclaimer.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyPayeeDetailsDisclaimer.toString());
        contentPresenter.getContent(contentInput5);

        ContentInput contentInput6 = new ContentInput(this.COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyPayorDetailsDisclaimer.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyPayorDetailsDisclaimer.toString());
        contentPresenter.getContent(contentInput6);

    }

    /**
     * Copies the favourite in initialTransferData into the form field by field, skipping null
     * values so those fields keep what they show. It does nothing while a schedules item is being
     * edited, since fillDataWithEdit fills the form from that item.
     */
    private void fillWithData() {
        if (this.initialTransferData != null && this.item==null) {
            PayerDetailsObject payeeDetailsObject = new PayerDetailsObject();
            PayerDetailsObject payorDetailsObject = new PayerDetailsObject();
            //transaction info
            if (this.initialTransferData.getItem() != null) {
                // Corporate favourites select their entity by id. Non-corporate ones clear the
                // contact selection and rebuild the picker, whose initialTransferData branch
                // checks the contact with the same id.
                if (isCorporateGroup && this.initialTransferData.getItem().getEntityId()!= null) {
                    entityFragment.changePickerById(this.initialTransferData.getItem().getEntityId());
                }
                if (!isCorporateGroup && this.initialTransferData.getItem().getContactId()!= null) {
                    resetPickerName();
                    setupContactPicker();
                }
                if (this.initialTransferData.getItem().getAmount() != null) {
                    amountEd.setText(String.valueOf(this.initialTransferData.getItem().getAmount()));
                }
                if (this.initialTransferData.getItem().getInvoiceNumber() != null) {
                    invoiceEd.setText(this.initialTransferData.getItem().getInvoiceNumber());
                }
                if (this.initialTransferData.getItem().getPaymentDueDate() != null) {
                    // The stored date text is reformatted with
                    // AddonsUtilsCanadaLayer.formatDateToDisplay before parsing, unlike
                    // fillDataWithEdit, which parses the edit source's strings directly. The
                    // picker gets the child fragment manager before refreshUI, as with each date
                    // set in this class.
                    Date date = GlobalizationDateUtils.convertStringToDateTime(AddonsUtilsCanadaLayer.formatDateToDisplay(this.initialTransferData.getItem().getPaymentDueDate(), AddonsUtilsCanadaLayer.FORMAT_DATE, AddonsUtilsCanadaLayer.FORMAT_DATE_SERVER)).toDate();
                    datePaymentPv.setSelectedDate(date);
                    datePaymentPv.setFragmentManager(getChildFragmentManager());
                    datePaymentPv.refreshUI();
                }
                if (this.initialTransferData.getItem().getRequestExpiryDate() != null) {
                    Date date = GlobalizationDateUtils.convertStringToDateTime(AddonsUtilsCanadaLayer.formatDateToDisplay(this.initialTransferData.getItem().getRequestExpiryDate(), AddonsUtilsCanadaLayer.FORMAT_DATE, AddonsUtilsCanadaLayer.FORMAT_DATE_SERVER)).toDate();
                    expiryDatePv.setSelectedDate(date);
                    expiryDatePv.setFragmentManager(getChildFragmentManager());
                    expiryDatePv.refreshUI();
                }
                if (this.initialTransferData.getItem().getMessage() != null) {
                    messageEd.setText(this.initialTransferData.getItem().getMessage());
                }
                // Rebuilds the chooser so it can preselect the favourite's account.
                // initiateProductChooser reads initialTransferData's account number only when no
                // product is selected and no edit source exists. For corporate users the chooser
                // is rebuilt when group accounts arrive.
                if (this.initialTransferData.getItem().getAccountNumber() != null && !isCorporateGroup) {
                    initiateProductChooser();
                }
                //payee info
                if (this.initialTransferData.getItem().getPayee() != null) {
                    // Each payee field is copied only when non-null, so the PayerDetailsObject
                    // keeps its defaults for fields the favourite lacks.
                    if (this.initialTransferData.getItem().getPayee().getName() != null) {
                        payeeDetailsObject.setName(this.initialTransferData.getItem().getPayee().getName());
                    }
                    if (this.initialTransferData.getItem().getPayee().getEmail() != null) {
                        payeeDetailsObject.setEmail(this.initialTransferData.getItem().getPayee().getEmail());
                    }

                    if (this.initialTransferData.getItem().getPayee().getAddress1() != null) {
                        payeeDetailsObject.setAddressLine1(this.initialTransferData.getItem().getPayee().getAddress1());
                    }
                    if (this.initialTransferData.getItem().getPayee().getAddress2() != null) {
                        payeeDetailsObject.setAddressLine2(this.initialTransferData.getItem().getPayee().getAddress2());
                    }
                    if (this.initialTransferData.getItem().getPayee().getCity() != null) {
                        payeeDetailsObject.setCity(this.initialTransferData.getItem().getPayee().getCity());
                    }
                    if (this.initialTransferData.getItem().getPayee().getProvince() != null) {
                        payeeDetailsObject.setProvince(this.initialTransferData.getItem().getPayee().getProvince());
                    }
                    if (this.initialTransferData.getItem().getPayee().getPostalCode() != null) {
                        payeeDetailsObject.setPostalCode(this.initialTransferData.getItem().getPayee().getPostalCode());
                    }
                    if (this.initialTransferData.getItem().getPayee().getCountry() != null) {
                        payeeDetailsObject.setCountry(this.initialTransferData.getItem().getPayee().getCountry());
                    }
                    if (this.initialTransferData.getItem().getPayee().getAddressTypeId() != null) {
                        payeeDetailsObject.setAddressType(this.initialTransferData.getItem().getPayee().getAddressTypeId());
                    }
                    if (this.initialTransferData.getItem().getPayee().getCountryId() != null) {
                        payeeDetailsObject.setCountryId(this.initialTransferData.getItem().getPayee().getCountryId());
                    }
                    if (this.initialTransferData.getItem().getPayee().getProvinceId() != null) {
                        payeeDetailsObject.setProvinceId(this.initialTransferData.getItem().getPayee().getProvinceId());
                    }
                    // SECOND_PICKER_KEY holds the payee and FIRST_PICKER_KEY the payor throughout this class.
                    // The same keys are passed to setPayersPicker and to generatePayeeInput and
                    // generatePayorInput.
                    payorAndPayeeDetailsController.setPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY, payeeDetailsObject);
                    updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY), R.id.payee_layout);
                }
                //payor info
                if (this.initialTransferData.getItem().getPayor() != null) {
                    // Same field-by-field copy for the payor, stored under FIRST_PICKER_KEY,
                    // followed by the matching icon update.
                    if (this.initialTransferData.getItem().getPayor().getName() != null) {
                        payorDetailsObject.setName(this.initialTransferData.getItem().getPayor().getName());
                    }
                    if (this.initialTransferData.getItem().getPayor().getEmail() != null) {
                        payorDetailsObject.setEmail(this.initialTransferData.getItem().getPayor().getEmail());
                    }

                    if (this.initialTransferData.getItem().getPayor().getAddress1() != null) {
                        payorDetailsObject.setAddressLine1(this.initialTransferData.getItem().getPayor().getAddress1());
                    }
                    if (this.initialTransferData.getItem().getPayor().getAddress2() != null) {
                        payorDetailsObject.setAddressLine2(this.initialTransferData.getItem().getPayor().getAddress2());
                    }
                    if (this.initialTransferData.getItem().getPayor().getCity() != null) {
                        payorDetailsObject.setCity(this.initialTransferData.getItem().getPayor().getCity());
                    }
                    if (this.initialTransferData.getItem().getPayor().getProvince() != null) {
                        payorDetailsObject.setProvince(this.initialTransferData.getItem().getPayor().getProvince());
                    }
                    if (this.initialTransferData.getItem().getPayor().getPostalCode() != null) {
                        payorDetailsObject.setPostalCode(this.initialTransferData.getItem().getPayor().getPostalCode());
                    }
                    if (this.initialTransferData.getItem().getPayor().getCountry() != null) {
                        payorDetailsObject.setCountry(this.initialTransferData.getItem().getPayor().getCountry());
                    }
                    if (this.initialTransferData.getItem().getPayor().getAddressTypeId() != null) {
                        payorDetailsObject.setAddressType(this.initialTransferData.getItem().getPayor().getAddressTypeId());
                    }
                    if (this.initialTransferData.getItem().getPayor().getCountryId() != null) {
                        payorDetailsObject.setCountryId(this.initialTransferData.getItem().getPayor().getCountryId());
                    }
                    if (this.initialTransferData.getItem().getPayor().getProvinceId() != null) {
                        payorDetailsObject.setProvinceId(this.initialTransferData.getItem().getPayor().getProvinceId());
                    }
                    payorAndPayeeDetailsController.setPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY, payorDetailsObject);
                    updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY), R.id.payor_layout);
                }
                // Replaces the remittance fragment's list with the favourite's documents. Issue
                // dates are reformatted for display, amounts become their String.valueOf text, and
                // the document type description is kept for display. updateAdapter then refreshes
                // the list.
                if (this.initialTransferData.getItem().getRemittanceDocuments() != null) {
                    remittanceDocumentsFragment.remittanceDocumentsObjectList = new ArrayList<>();
                    for (int i = 0; i < this.initialTransferData.getItem().getRemittanceDocuments().size(); i++) {
                        remittanceDocumentsFragment.remittanceDocumentsObjectList.add(new RemittanceDocumentsObject(
                                this.initialTransferData.getItem().getRemittanceDocuments().get(i).getDocumentTypeId(),
                                this.initialTransferData.getItem().getRemittanceDocuments().get(i).getDocumentNumber(),
                                AddonsUtilsCanadaLayer.formatDateToDisplay(this.initialTransferData.getItem().getRemittanceDocuments().get(i).getIssueDate(), AddonsUtilsCanadaLayer.FORMAT_DATE, AddonsUtilsCanadaLayer.FORMAT_DATE_SERVER),
                                String.valueOf(this.initialTransferData.getItem().getRemittanceDocuments().get(i).getAmountToBePaid()),
                                this.initialTransferData.getItem().getRemittanceDocuments().get(i).getAdditionalDetails(),
                                this.initialTransferData.getItem().getRemittanceDocuments().get(i).getDocumentTypeDescription()));
                    }
                    remittanceDocumentsFragment.updateAdapter();
                    remittanceDocumentsFragment.documentSize();

                }
            }
        }
    }

    /**
     * Requests the contact list; the result arrives in onGetEtransferContactsSuccess. The
     * page-index filter comes from the field pageIndex, while the presenter receives the pageIndex
     * argument. Corporate users add the selected entity id as a filter.
     */
    public void getContactsList(int componentTag, int pageIndex, int pageSize, ETransfersRequestMoneyManagerFragment.OnGetEtransfersContactsInterface interfaceCallback) {
        this.onGetEtransfersContactsInterface = interfaceCallback;
        List<Filters> filters = new ArrayList<>();
        filters.add(new Filters(TransactionFiltersEnum.PAGE_INDEX.value(), Integer.toString(this.pageIndex)));
        filters.add(new Filters(TransactionFiltersEnum.PAGE_SIZE.value(), Integer.toString(pageSize)));
        if(isCorporateGroup) {
            filters.add(new Filters(TransactionFiltersEnum.ENTITY_ID.value(), entityFragment.returnedIdForPositionSelected()));
        }
        EBMKGetInteracContactsInput input = new EBMKGetInteracContactsInput(this.COMPONENT_TAG, null, filters, null, null, null, null);
        etransfersManageContactsListPresenter.getEtransferContacts(componentTag, pageIndex, pageSize, input);
    }

    /**
     * Wires this fragment into the manager and decides the mode before any view exists. When the
     * parent is not the manager nothing here runs, and later methods call managerFragment
     * directly, so they need the manager as parent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        managerFragment = (ETransfersRequestMoneyManagerFragment) getParentFragment();
        if (managerFragment != null) {
            managerFragment.setBaseView(this);
            managerFragment.setGenericTablesInterface(this);
            managerFragment.setCoreDateInterface(this);
            managerFragment.COMPONENT_TAG = COMPONENT_TAG;
            isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
            formatToolbarIcons();
            // Retaining the instance keeps fields such as the edit source, contacts and selected
            // product when the activity is recreated. onCreate does not run again in that case, so
            // this setup happens once.
            setRetainInstance(true);
            if (managerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
                selectedFavourite = managerFragment.getTransactionWorkflowPresenter().getFavourite();
            }
            // The account number comes from the page's operation when it has one, else from the
            // selected product number.
            PageData pageData = managerFragment.getApplicationPage().getPageData();
            if (pageData != null) {
                if (pageData.getOperation() != null && pageData.getOperation().getAccountNumber() != null) {
                    accountNumber = pageData.getOperation().getAccountNumber();
                } else {
                    accountNumber = pageData.getSelectedProductNumber();
                }
                HashMap<String, Object> objectHashMap = pageData.getOtherData();
                if (objectHashMap != null) {
                    // requestData holds a schedules item to edit. Once the manager holds its own
                    // copy, that copy wins, so returning to this fragment keeps the item the
                    // manager already has rather than the page data's.
                    if (objectHashMap.containsKey("requestData")) {
                        this.item = (InteracETransfersSchedulesItem) objectHashMap.get("requestData");
                        if (managerFragment.getInteracETransfersSchedulesItem() == null) {
                            this.item = (InteracETransfersSchedulesItem) objectHashMap.get("requestData");
                            managerFragment.setInteracETransfersSchedulesItem(this.item);
                        } else {
                            this.item = managerFragment.getInteracETransfersSchedulesItem();
                        }
                    } else {
                        // Without requestData, the page data is read for a pending transaction
                        // under selectData. The same rule applies: the manager's stored copy takes
                        // precedence.
                        if (managerFragment.getSelectDetailsPendingTransaction() == null) {
                            this.selectDetailsPendingTransaction = (PendingTransactionItem) objectHashMap.get("selectData");
                            managerFragment.setSelectDetailsPendingTransaction(this.selectDetailsPendingTransaction);
                        } else {
                            this.selectDetailsPendingTransaction = managerFragment.getSelectDetailsPendingTransaction();
                        }
                    }
                    // The manager receives the schedules item, or null when a pending transaction
                    // or nothing is being edited. fillDataWithEdit reads it back into
                    // scheduledItemUpload.
                    managerFragment.setScheduledItemToLoad(this.item);
                    // For a schedules item, only Recurring and Schedule map to an edit code; an
                    // Immediate item leaves operation unset. Example: transfer type Schedule gives
                    // operation 4 on this fragment and on the manager.
                    if (this.item != null && this.item.getTransferType() != null) {
                        if (this.item.getTransferType().equals(REQUEST_TYPE_RECURRING)) {
                            operation = EBMK_EDIT_REQUEST_EDIT_RECURRING;
                            managerFragment.setOperation(EBMK_EDIT_REQUEST_EDIT_RECURRING);

                        } else if (this.item.getTransferType().equals(REQUEST_TYPE_SCHEDULE)) {
                            operation = EBMK_EDIT_REQUEST_EDIT_SCHEDULE;
                            managerFragment.setOperation(EBMK_EDIT_REQUEST_EDIT_SCHEDULE);
                        }
                    }
                    // A pending transaction maps each of the three types to its edit code. A type
                    // text matching no case leaves operation as it was.
                    if (this.selectDetailsPendingTransaction != null && this.selectDetailsPendingTransaction.getTransferType() != null) {
                        switch (this.selectDetailsPendingTransaction.getTransferType()) {
                            case REQUEST_TYPE_RECURRING:
                                operation = EBMK_EDIT_REQUEST_EDIT_RECURRING;
                                managerFragment.setOperation(EBMK_EDIT_REQUEST_EDIT_RECURRING);
                                break;
                            case REQUEST_TYPE_IMMEDIATE:
                                operation = EBMK_EDIT_REQUEST_EDIT_IMMEDIATE;
                                managerFragment.setOperation(EBMK_EDIT_REQUEST_EDIT_IMMEDIATE);
                                break;
                            case REQUEST_TYPE_SCHEDULE:
                                operation = EBMK_EDIT_REQUEST_EDIT_SCHEDULE;
                                managerFragment.setOperation(EBMK_EDIT_REQUEST_EDIT_SCHEDULE);
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the form and starts its data loads. initializeElementsFromUI must run before
     * fillDataWithEdit, which writes into the views it looks up, and before
     * initiateProductChooser, which uses the chooser frame it finds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_layout_etransfers_request_money_step1, container, false);

        super.onCreateView(inflater, container, savedInstanceState);

        // A new controller for each created view, so payor and payee details last only as long as
        // this view; on a later view the edit source refills them.
        payorAndPayeeDetailsController = new PayorAndPayeeDetailsController();

        // Non-corporate users fetch the profile now with no input. Corporate users fetch it in
        // pickerChanged once an entity is chosen.
        if (!isCorporateGroup) {
            managerFragment.getINTERACProfile(COMPONENT_TAG, this, null);
        }
        initializeElementsFromUI();
        callUmbracoContent();
        // Its success requests the core date and generic tables, and their callbacks build the
        // scheduling form.
        scheduleComponentPresenter.getScheduledInfo(COMPONENT_TAG, managerFragment.getTransactionId());
        // Set before the chooser is built, since the corporate chooser receives this list.
        productStatus = new ArrayList<>();
        productStatus.add(1);
        // Shows the chooser at once, empty for new requests until the products or group-accounts
        // callback rebuilds it with listCADAccounts. For corporate users listAccounts is still
        // null here, so the plain constructor with an empty list is used and entityFragment, not
        // yet created, is not touched.
        initiateProductChooser();
        if (isCorporateGroup) {
            initiateEntityComponent();
        }
        // Editing prefills the form from the schedules item or pending transaction.
        if (item != null || selectDetailsPendingTransaction!=null) {
            fillDataWithEdit();
        }
        // For corporate users, accounts are loaded by pickerChanged after the entity is chosen.
        if (!isCorporateGroup) {
            getAllAccounts();
        }
        return rootView;
    }

    /**
     * Places an entity picker. When editing it is preselected with the edit source's entity id
     * (last argument true); for a new request it has none. Each call replaces the previous entity
     * fragment in the same container and points entityFragment at the new one. The contact picker
     * is disabled here, and pickerChanged later reloads profile and contacts for the chosen
     * entity.
     */
    private void initiateEntityComponent() {
        if (item != null) {
            entityFragment = EntityFragment.newInstance(getString(R.string.etransfer_request_money_entity_message), false,
                    this, item.getEntityId(), true);
        } else if (selectDetailsPendingTransaction != null) {
            entityFragment = EntityFragment.newInstance(getString(R.string.etransfer_request_money_entity_message), false,
                    this, selectDetailsPendingTransaction.getEntityId(), true);
        } else {
            entityFragment = EntityFragment.newInstance(getString(R.string.etransfer_request_money_entity_message), false,
                    this, null, false);
        }
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout, entityFragment).commit();
        contactPickerView.disable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the edit source from the manager and refills the form on every resume, for
        // example after returning from the payor or payee page. Any edit-source values overwrite
        // the visible fields, except payor and payee details the controller already holds.
        if(managerFragment.getSelectDetailsPendingTransaction() != null || managerFragment.getInteracETransfersSchedulesItem() !=null) {
            selectDetailsPendingTransaction = managerFragment.getSelectDetailsPendingTransaction();
            item = managerFragment.getInteracETransfersSchedulesItem();
            fillDataWithEdit();
        }
        // With either edit source set the toolbar shows the edit title; a new request shows the
        // request title.
        if((item != null) || (selectDetailsPendingTransaction != null)){
            managerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_request_money_edit_title));
        }else{
            managerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_request_money_title));
        }
        // rootView is null until onCreateView has run. Otherwise both payer rows take their icon
        // from the controller's current details, which the details page may have changed.
        if (rootView != null) {
            updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY), R.id.payor_layout);
            updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY), R.id.payee_layout);

        }

        if (item !=null) {
            fillWithData();
        }
    }

    /**
     * Prefills the form from the edit source. Non-null schedules item fields overwrite the views.
     * Payee and payor are copied only into an empty controller slot, so details already changed on
     * the details page survive a resume. A pending transaction fills only entity, amount, message,
     * invoice and expiry here: its contact is matched when contacts load, and its due date is set
     * in onCoreDateSuccess.
     */
    private void fillDataWithEdit() {
        PayerDetailsObject payeeDetailsObject = new PayerDetailsObject();
        PayerDetailsObject payorDetailsObject = new PayerDetailsObject();
        if (managerFragment.getScheduledItemToLoad() != null) {
            scheduledItemUpload = managerFragment.getScheduledItemToLoad();
        }
        if (item != null) {
            // Clears any selection and rebuilds the picker; the item branch of setupContactPicker
            // checks the contact with the matching id.
            if (item.getContactId() != null) {
                resetPickerName();
                setupContactPicker();
            }
            // Recreates the entity picker so it is preselected with the item's entity.
            if (item.getEntityId() != null) {
                initiateEntityComponent();
            }
            if (item.getAmount() != null) {
                amountEd.setText(String.valueOf(item.getAmount()));
            }
            if (item.getMessage() != null) {
                messageEd.setText(item.getMessage());
            }
            if (item.getInvoiceNumber() != null) {
                invoiceEd.setText(item.getInvoiceNumber());
            }
            if (item.getPaymentDueDate() != null) {
                // Edit source dates are parsed directly by GlobalizationDateUtils, unlike the
                // favourite's dates in fillWithData.
                Date date = GlobalizationDateUtils.convertStringToDateTime(item.getPaymentDueDate()).toDate();
                datePaymentPv.setSelectedDate(date);
                datePaymentPv.setFragmentManager(getChildFragmentManager());
                datePaymentPv.refreshUI();
            }
            if (item.getRequestExpiryDate() != null) {
                Date date = GlobalizationDateUtils.convertStringToDateTime(item.getRequestExpiryDate()).toDate();
                expiryDatePv.setSelectedDate(date);
                expiryDatePv.setFragmentManager(getChildFragmentManager());
                expiryDatePv.refreshUI();
            }
            // Filled only when the controller holds no payee yet; the payor block below follows
            // the same rule.
            if (item.getPayee() != null && payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY) == null) {
                if (item.getPayee().getName() != null) {
                    payeeDetailsObject.setName(item.getPayee().getName());
                }
                if (item.getPayee().getEmail() != null) {
                    payeeDetailsObject.setEmail(item.getPayee().getEmail());
                }

                if (item.getPayee().getAddress1() != null) {
                    payeeDetailsObject.setAddressLine1(item.getPayee().getAddress1());
                }
                if (item.getPayee().getAddress2() != null) {
                    payeeDetailsObject.setAddressLine2(item.getPayee().getAddress2());
                }
                if (item.getPayee().getCity() != null) {
                    payeeDetailsObject.setCity(item.getPayee().getCity());
                }
                if (item.getPayee().getProvince() != null) {
                    payeeDetailsObject.setProvince(item.getPayee().getProvince());
                }
                if (item.getPayee().getPostalCode() != null) {
                    payeeDetailsObject.setPostalCode(item.getPayee().getPostalCode());
                }
                if (item.getPayee().getCountry() != null) {
                    payeeDetailsObject.setCountry(item.getPayee().getCountry());
                }
                if (item.getPayee().getAddressTypeId() != null) {
                    payeeDetailsObject.setAddressType(item.getPayee().getAddressTypeId());
                }
                if (item.getPayee().getCountryId() != null) {
                    payeeDetailsObject.setCountryId(item.getPayee().getCountryId());
                }
                if (item.getPayee().getProvinceId() != null) {
                    payeeDetailsObject.setProvinceId(item.getPayee().getProvinceId());
                }
                payorAndPayeeDetailsController.setPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY, payeeDetailsObject);
                updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY), R.id.payee_layout);
            }
            //payor info
            if (item.getPayor() != null && payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY) == null) {
                if (item.getPayor().getName() != null) {
                    payorDetailsObject.setName(item.getPayor().getName());
                }
                if (item.getPayor().getEmail() != null) {
                    payorDetailsObject.setEmail(item.getPayor().getEmail());
                }

                if (item.getPayor().getAddress1() != null) {
                    payorDetailsObject.setAddressLine1(item.getPayor().getAddress1());
                }
                if (item.getPayor().getAddress2() != null) {
                    payorDetailsObject.setAddressLine2(item.getPayor().getAddress2());
                }
                if (item.getPayor().getCity() != null) {
                    payorDetailsObject.setCity(item.getPayor().getCity());
                }
                if (item.getPayor().getProvince() != null) {
                    payorDetailsObject.setProvince(item.getPayor().getProvince());
                }
                if (item.getPayor().getPostalCode() != null) {
                    payorDetailsObject.setPostalCode(item.getPayor().getPostalCode());
                }
                if (item.getPayor().getCountry() != null) {
                    payorDetailsObject.setCountry(item.getPayor().getCountry());
                }
                if (item.getPayor().getAddressTypeId() != null) {
                    payorDetailsObject.setAddressType(item.getPayor().getAddressTypeId());
                }
                if (item.getPayor().getCountryId() != null) {
                    payorDetailsObject.setCountryId(item.getPayor().getCountryId());
                }
                if (item.getPayor().getProvinceId() != null) {
                    payorDetailsObject.setProvinceId(item.getPayor().getProvinceId());
                }
                payorAndPayeeDetailsController.setPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY, payorDetailsObject);
                updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY), R.id.payor_layout);
            }
        }
        if (selectDetailsPendingTransaction != null) {
            if (selectDetailsPendingTransaction.getEntityId() != null) {
                initiateEntityComponent();
            }
            if (selectDetailsPendingTransaction.getAmount() != null) {
                amountEd.setText(String.valueOf(selectDetailsPendingTransaction.getAmount()));
            }
            if (selectDetailsPendingTransaction.getMessage() != null) {
                messageEd.setText(selectDetailsPendingTransaction.getMessage());
            }
            if (selectDetailsPendingTransaction.getInvoiceNumber() != null) {
                invoiceEd.setText(selectDetailsPendingTransaction.getInvoiceNumber());
            }
            if (selectDetailsPendingTransaction.getRequestExpiryDate() != null) {
                Date date = GlobalizationDateUtils.convertStringToDateTime(selectDetailsPendingTransaction.getRequestExpiryDate()).toDate();
                expiryDatePv.setSelectedDate(date);
                expiryDatePv.setFragmentManager(getChildFragmentManager());
                expiryDatePv.refreshUI();
            }
        }
    }

    /**
     * On each start the remittance list is rebuilt from the schedules item, replacing the list the
     * fragment held. Unlike fillWithData, the issue date is passed without reformatting. The
     * subfragment exists by then, since initializeElementsFromUI in onCreateView creates it before
     * the first start.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (item != null) {
            if (item.getRemittanceDocuments() != null) {
                remittanceDocumentsFragment.remittanceDocumentsObjectList = new ArrayList<>();
                for (int i = 0; i < item.getRemittanceDocuments().size(); i++) {
                    remittanceDocumentsFragment.remittanceDocumentsObjectList.add(new RemittanceDocumentsObject(
                            item.getRemittanceDocuments().get(i).getDocumentTypeId(),
                            item.getRemittanceDocuments().get(i).getDocumentNumber(),
                            item.getRemittanceDocuments().get(i).getIssueDate(),
                            String.valueOf(item.getRemittanceDocuments().get(i).getAmountToBePaid()),
                            item.getRemittanceDocuments().get(i).getAdditionalDetails(),
                            item.getRemittanceDocuments().get(i).getDocumentTypeDescription()));
                }
                remittanceDocumentsFragment.updateAdapter();
                remittanceDocumentsFragment.documentSize();

            }
        }
    }

    /**
     * Clears the manager page's page data once this view is gone. The edit source lives on in the
     * manager's own copies and in this retained fragment's fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        managerFragment.getApplicationPage().setPageData(null);
    }

    /**
     * Looks up views in rootView, so it runs only after inflation. It also sets input limits and
     * the amount validator, and creates the remittance subfragment and the payor and payee rows.
     */
    public void initializeElementsFromUI() {
        beneficiaryAccountErrorMsg = rootView.findViewById(R.id.own_account_transfer_picker_error_label_tv);
        beneficiaryFl = rootView.findViewById(R.id.chooser_beneficiary_account_frame);
        contactPickerView = rootView.findViewById(R.id.contact_name_picker_view);
        contactDetailsLL = rootView.findViewById(R.id.linearLayoutContactDetails);
        contactNameTv = rootView.findViewById(R.id.request_money_contact_name_value);
        contactBusinessTv = rootView.findViewById(R.id.request_money_contact_business_name_value);
        contactBusinessLL = rootView.findViewById(R.id.linearLayoutContactBusinessDetails);
        emailLL = rootView.findViewById(R.id.linearLayoutContactEmail);
        emailTv = rootView.findViewById(R.id.request_money_email_value);
        phoneLL = rootView.findViewById(R.id.linearLayoutMobile);
        phoneTv = rootView.findViewById(R.id.request_money_mobile_value);
        amountEd = rootView.findViewById(R.id.amount_request_ed);
        invoiceEd = rootView.findViewById(R.id.invoice_request_ed);
        invoiceEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        messageEd = rootView.findViewById(R.id.request_money_message_tv);
        expiryDatePv = rootView.findViewById(R.id.expiry_date_request_pv);
        datePaymentPv = rootView.findViewById(R.id.payment_date_request_pv);
        // Configuration can hide the payment due date; the generate methods still send a due date
        // if the picker holds one.
        if (!Configurator.newInstance().isRequestMoneyShowInvoiceDate)
            datePaymentPv.setVisibility(View.GONE);
        continueButton = rootView.findViewById(R.id.request_money_continue_bt);
        continueButton.setOnClickListener(executeRequestMoneyAction());
        consentChb = rootView.findViewById(R.id.request_consent_check_cb);
        messageErrorTv = rootView.findViewById(R.id.message_error_request_tv);
        mTopDisclaimer = rootView.findViewById(R.id.request_money_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.umbraco_bottom_tv);
        remitanceDetailsLL = rootView.findViewById(R.id.remittance_details_ll);
        formLl = rootView.findViewById(R.id.request_money_ll);

        // The generic validator accepts only amounts strictly greater than 0.0 and has no upper
        // bound (null). So 0 is rejected and 0.01 passes; validateFields applies it through
        // validateText.
        NumberValidationConstraint numberValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null);
        ArrayList<ValidatorConstraint> validatorConstraints = new ArrayList<ValidatorConstraint>();
        validatorConstraints.add(numberValidationConstraint);

        // Amount and invoice take at most 70 characters, and the message at most 400.
        amountEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        invoiceEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        messageEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(400)});
        amountEd.setGenericValidator(new GenericValidator(validatorConstraints));
        amountEd.refreshUI();

        // Any toggle clears the error state that validateFields may have shown.
        consentChb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            consentChb.cleanAllStates();
        });

        // Hides the remittance section by configuration. The subfragment is still created, so
        // generateInputRemittanceDocument still reads it.
        if (!Configurator.newInstance().showRemittanceDetails)
            remitanceDetailsLL.setVisibility(View.GONE);

        // Created before the content response carrying its disclaimer arrives; that text reaches
        // it later through updateTopDisclaimerTv.
        initiateRemittanceDocuments();
        // Both callbacks forward to the controller's updatePayerDetails. The row's key is handed
        // to the controller together with the callback in setPayerAndInterface when the row is
        // tapped.
        InterfacePayorAndPayee payorInterface = new InterfacePayorAndPayee() {
            @Override
            public void getDataPayeeOrPayor(PayerDetailsObject payorObject) {
                payorAndPayeeDetailsController.updatePayerDetails(payorObject);
            }
        };
        InterfacePayorAndPayee payeeInterface = new InterfacePayorAndPayee() {
            @Override
            public void getDataPayeeOrPayor(PayerDetailsObject payeeObject) {
                payorAndPayeeDetailsController.updatePayerDetails(payeeObject);
            }
        };
        setPayersPicker(PayorAndPayeeDetailsController.FIRST_PICKER_KEY, R.id.payor_layout, R.string.etransfer_request_money_payor_details, payorInterface);
        setPayersPicker(PayorAndPayeeDetailsController.SECOND_PICKER_KEY, R.id.payee_layout, R.string.etransfer_request_money_payee_details, payeeInterface);
    }

    /**
     * Creates and attaches the remittance subfragment. The stored list is restored only when a
     * favourite was applied and an earlier generateInputRemittanceDocument captured a list.
     */
    private void initiateRemittanceDocuments() {
        remittanceDocumentsFragment = RemittanceDocumentsFragment.newInstance(disclaimerRemittanceDocuments);
        getChildFragmentManager().beginTransaction().replace(R.id.remittance_document_layout, remittanceDocumentsFragment).commit();
        if (initialTransferData != null && remittanceDocumentsObjectList != null) {
            remittanceDocumentsFragment.setRemittanceDocumentsObjectList(remittanceDocumentsObjectList);
            remittanceDocumentsFragment.updateAdapter();
        }
    }

    /**
     * Continue handler. A failed validateFields shows one warning while each field keeps its own
     * error. A valid form becomes a create input when nothing is being edited, otherwise an edit
     * input, and it is stored on the manager. The simulation runs only when the inherited
     * isTransactionAvailable is true, with this fragment passed as the callback target.
     */
    private View.OnClickListener executeRequestMoneyAction() {
        return v -> {
            if (validateFields()) {
                if (item == null && selectDetailsPendingTransaction==null) {
                    EBMKInteracETransfersRequestMoneyInput data = generateInput();
                    managerFragment.setEbmkInteracETransfersRequestMoneyInput(data);
                } else {
                    EBMKInteracETransfersEditRequestMoneyInput data = generateEditInput();
                    managerFragment.setEbmkInteracETransfersEditRequestMoneyInput(data);
                }
                if(isTransactionAvailable){
                    managerFragment.callServiceSimulation(this);
                }

            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }

    /**
     * Sets a Payee on the item on every call. With no details in the controller, the Payee is sent
     * with every field unset.
     */
    private void generatePayeeInput() {
        Payee payee = new Payee();
        PayerDetailsObject payeeDetails = payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY);
        if (payeeDetails != null) {
            payee.setName(payeeDetails.getName());
            payee.setEmail(payeeDetails.getEmail());
            payee.setCity(payeeDetails.getCity());
            payee.setAddress1(payeeDetails.getAddressLine1());
            payee.setAddress2(payeeDetails.getAddressLine2());
            payee.setPostalCode(payeeDetails.getPostalCode());
            payee.setProvince(payeeDetails.getProvince());
            payee.setCountry(payeeDetails.getCountry());
            payee.setProvinceId(payeeDetails.getProvinceId());
            payee.setCountryId(payeeDetails.getCountryId());
            payee.setAddressTypeId(payeeDetails.getAddressType());
        }
        requestMoneyItem.setPayee(payee);
    }

    /**
     * As generatePayeeInput, but for the payor slot under FIRST_PICKER_KEY.
     */
    private void generatePayorInput() {
        Payor payor = new Payor();
        PayerDetailsObject payorDetails = payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY);
        if (payorDetails != null) {
            payor.setName(payorDetails.getName());
            payor.setEmail(payorDetails.getEmail());
            payor.setCity(payorDetails.getCity());
            payor.setAddress1(payorDetails.getAddressLine1());
            payor.setAddress2(payorDetails.getAddressLine2());
            payor.setPostalCode(payorDetails.getPostalCode());
            payor.setProvince(payorDetails.getProvince());
            payor.setCountry(payorDetails.getCountry());
            payor.setProvinceId(payorDetails.getProvinceId());
            payor.setCountryId(payorDetails.getCountryId());
            payor.setAddressTypeId(payorDetails.getAddressType());
        }
        requestMoneyItem.setPayor(payor);
    }

    /**
     * Copies the subfragment's form rows into RemittanceDocument objects, sending type id, number,
     * issue date, amount and additional details. The rows are also kept in
     * remittanceDocumentsObjectList, which initiateRemittanceDocuments can restore. With no
     * subfragment, the new item carries no documents.
     */
    private void generateInputRemittanceDocument() {
        if (remittanceDocumentsFragment != null) {
            remittanceDocumentsObjectList = remittanceDocumentsFragment.getFormData();
            List<RemittanceDocument> remittanceDocuments = new ArrayList<>();


            for (int i = 0; i < remittanceDocumentsObjectList.size(); i++) {
                RemittanceDocument remittanceDocument = new RemittanceDocument();
                remittanceDocument.setIssueDate(remittanceDocumentsObjectList.get(i).getIssuedDate());
                remittanceDocument.setDocumentTypeId(remittanceDocumentsObjectList.get(i).getDocumentType());
                remittanceDocument.setDocumentNumber(remittanceDocumentsObjectList.get(i).getDocumentNumber());
                remittanceDocument.setAmountToBePaid(remittanceDocumentsObjectList.get(i).getAmountToBePaid());
                remittanceDocument.setAdditionalDetails(remittanceDocumentsObjectList.get(i).getAdditionalDetails());
                remittanceDocuments.add(remittanceDocument);
            }

            requestMoneyItem.setRemittanceDocuments(remittanceDocuments);
        }
    }

    /**
     * Wraps the edit item with this step's component tag and the manager's transaction id;
     * extended properties are sent as null.
     */
    private EBMKInteracETransfersEditRequestMoneyInput generateEditInput() {
        EBMKInteracETransfersEditRequestMoneyInput data = new EBMKInteracETransfersEditRequestMoneyInput();
        data.setComponentTag(COMPONENT_TAG);
        generateEditRequestMoneyItem();
        data.setItem(requestMoneyItem);
        data.setExtendedProperties(null);
        data.setTransactionId(managerFragment.getTransactionId());
        return data;
    }

    /**
     * For each contact type the contact can receive, a picker item is made: EMAIL_TAG needs an
     * email, MOBILE_NUMBER_TAG a phone number and EMAIL_AND_MOBILE_PHONE both. An item whose type
     * matches favoriteNotificationToApply is created checked and that value is cleared, so it
     * preselects only once.
     */
    public void setAvailableNotifMethodForContact(EBMKInteracETransfersDetailContact response) {
        EtransferContact result = response.getResult().getItem();
        if (contactTypeObjs != null) {
            ArrayList<PickerAdapterItem> items = new ArrayList<>();
            for (int i = 0; i < contactTypeObjs.size(); i++) {
                if (contactTypeObjs.get(i).getContactTypeId().equals(EMAIL_TAG) && hasEmail(result)) {
                    if (favoriteNotificationToApply != null && favoriteNotificationToApply.equals(EMAIL_TAG)) {
                        items.add(new PickerAdapterItem(contactTypeObjs.get(i).getContactTypeDescription(), true));
                        favoriteNotificationToApply = null;
                    } else {
                        items.add(new PickerAdapterItem(contactTypeObjs.get(i).getContactTypeDescription()));
                    }
                }
                if (contactTypeObjs.get(i).getContactTypeId().equals(MOBILE_NUMBER_TAG) && hasPhoneNumber(result)) {
                    if (favoriteNotificationToApply != null && favoriteNotificationToApply.equals(MOBILE_NUMBER_TAG)) {
                        items.add(new PickerAdapterItem(contactTypeObjs.get(i).getContactTypeDescription(), true));
                        favoriteNotificationToApply = null;
                    } else {
                        items.add(new PickerAdapterItem(contactTypeObjs.get(i).getContactTypeDescription()));
                    }
                }
                if (contactTypeObjs.get(i).getContactTypeId().equals(EMAIL_AND_MOBILE_PHONE) && hasEmail(result) && hasPhoneNumber(result)) {
                    if (favoriteNotificationToApply != null && favoriteNotificationToApply.equals(EMAIL_AND_MOBILE_PHONE)) {
                        items.add(new PickerAdapterItem(contactTypeObjs.get(i).getContactTypeDescription(), true));
                        favoriteNotificationToApply = null;
                    } else {
                        items.add(new PickerAdapterItem(contactTypeObjs.get(i).getContactTypeDescription()));
                    }

                }
            }
        }
    }

    /**
     * False for null or empty text; whitespace-only text counts as present. hasPhoneNumber below
     * uses the same rule for the phone number.
     */
    public boolean hasEmail(EtransferContact result) {
        return result.getEmail() != null && !result.getEmail().isEmpty();
    }

    public boolean hasPhoneNumber(EtransferContact result) {
        return result.getPhoneNumber() != null && !result.getPhoneNumber().isEmpty();
    }

    /**
     * Rejects a message when ConvertUtils.containsWord reports one of the listed fragments in it.
     * An empty message is always valid. The set is rebuilt on each call.
     */
    private boolean messageRestrictions() {
        boolean valid = true;
        wordSetTovalidate = new HashSet<>();

        wordSetTovalidate.add("http:");
        wordSetTovalidate.add("https://");
        wordSetTovalidate.add("www.");
        wordSetTovalidate.add("JavaScript");
        wordSetTovalidate.add("function");
        wordSetTovalidate.add("return");

        if (StringUtils.isNotEmpty(messageEd.getText())) {
            String wordReturned = ConvertUtils.containsWord(wordSetTovalidate, messageEd.getText(), true);
            if (wordReturned != null) {
                valid = false;
            }
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * A null picker fails without showing an error. A picker with no selected position shows its
     * error and fails. Example: one selected position gives true; an empty selection gives
     * showError and false.
     */
    private boolean validatePicker(EbkPickerView pickerView) {
        if (pickerView != null && (pickerView.getSelectedPositions() == null || pickerView.getSelectedPositions().isEmpty())) {
            pickerView.showError();
            return false;
        }
        return pickerView != null;
    }

    /**
     * Runs every check instead of stopping at the first, so all field errors show together, and
     * returns false if any failed. The scheduling subform result is folded into the entity result,
     * and each later check can only set valid to false.
     */
    private boolean validateFields() {
        boolean valid = true;
        if(isCorporateGroup){
            valid = entityFragment.validateEntityPicker();
        }
        if (schedulingRequestMoneyFragment != null) {
            valid = schedulingRequestMoneyFragment.validateFields()?valid:false;
        }
        if (!messageRestrictions()) {
            messageErrorTv.setVisibility(View.VISIBLE);
            valid = false;
        }
        // The account and amount checks are separate ifs, so a missing account still lets the
        // amount be checked. An empty amount gets the required message. A non-empty amount that
        // fails the greater-than-zero validator, such as 0, gets the valid-amount message.
        if (selectedBeneficiaryProduct == null) {
            beneficiaryAccountChooserFragment.setError(true);
            beneficiaryAccountErrorMsg.setVisibility(View.VISIBLE);
            valid = false;
        } if (amountEd.getText().isEmpty()) {
            amountEd.setErrorMessage(getString(R.string.etransfer_request_money_amount_error));
            amountEd.showErrorMessage();
            valid = false;
        } else if (amountEd.getText() != null && !amountEd.validateText()) {
            amountEd.setErrorMessage(getString(R.string.etransfer_request_money_valid_amount));
            amountEd.showErrorMessage();
            valid = false;
        }
        // For corporate users the contact picker is checked only when the entity picker is valid,
        // so with no entity chosen the entity error alone marks the form invalid.
        if(isCorporateGroup){
            if(entityFragment.validateEntityPicker()){
                if(!validatePicker(contactPickerView)){
                    valid = false;
                }
            }
        }else if(!validatePicker(contactPickerView)){
            valid = false;

        }
        // Consent must be checked; the checkbox listener clears this error on the next toggle.
        if (!consentChb.isChecked()) {
            consentChb.showError();
            valid = false;
        }
        return valid;
    }

    /**
     * Wraps the new item with this step's component tag and the manager's transaction id; extended
     * properties are sent as null.
     */
    private EBMKInteracETransfersRequestMoneyInput generateInput() {
        EBMKInteracETransfersRequestMoneyInput data = new EBMKInteracETransfersRequestMoneyInput();
        data.setComponentTag(COMPONENT_TAG);
        generateRequestMoneyItem();
        data.setItem(requestMoneyItem);
        data.setExtendedProperties(null);
        data.setTransactionId(managerFragment.getTransactionId());
        return data;
    }

    /**
     * Builds the edit item from the form. The id comes from the schedules item when present, else
     * from the pending transaction. Contact and profile ids come from contactsList at the picker's
     * first selected position, through the shared index, and the amount is parsed with
     * Double.parseDouble, so validateFields has to pass first.
     */
    private void generateEditRequestMoneyItem() {
        requestMoneyItem = new RequestMoneyItem();
        if(isCorporateGroup){
            requestMoneyItem.setEntityId(entityFragment.returnedIdForPositionSelected());
            requestMoneyItem.setEntityName(entityFragment.returnedNameForPositionSelected());
        }
        if (!messageEd.getText().isEmpty()) {
            requestMoneyItem.setMessage(messageEd.getText());
        }
        if (item != null)
            requestMoneyItem.setId(item.getId());
        else if (selectDetailsPendingTransaction != null) {
            requestMoneyItem.setId(selectDetailsPendingTransaction.getId());
        }
        requestMoneyItem.setInvoiceNumber(invoiceEd.getText());
        requestMoneyItem.setAmount(Double.parseDouble(amountEd.getText()));
        requestMoneyItem.setAccountNumber(selectedBeneficiaryProduct.getExternalNumber());
        requestMoneyItem.setProfileId(String.valueOf(contactsList.get(contactPickerView.getSelectedPositions().get(0)).getProfileId()));
        requestMoneyItem.setContactId(String.valueOf(contactsList.get(contactPickerView.getSelectedPositions().get(0)).getContactId()));
        // Legal and business names from the transfer-options response are sent only when
        // non-empty. A failed options call sets them to empty text, so neither is sent.
        if (currentLegalName != null && !currentLegalName.isEmpty()) {
            requestMoneyItem.setContactLegalName(currentLegalName);
        }
        if (currentBusinessLegalName != null && !currentBusinessLegalName.isEmpty()) {
            requestMoneyItem.setContactBusinessName(currentBusinessLegalName);
        }
        // The due date is sent only when one is picked. The expiry date is sent only when
        // configuration shows the expiry picker.
        if (datePaymentPv.getSelectedDate() != null)
            requestMoneyItem.setPaymentDueDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(datePaymentPv.getSelectedDate())));
        if (Configurator.newInstance().isRequestMoneyShowExpiryDate) {
            requestMoneyItem.setRequestExpiryDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(expiryDatePv.getSelectedDate())));
        }
        requestMoneyItem.setConsent(consentChb.isChecked());
        // schedulingRequestMoneyFragment must exist here; formatSchedulingFragmentAddon creates it
        // once both the core date and periodicities have arrived. The checked option picks the
        // edit operation code and transfer type, and the type is set before generateSchedule,
        // which reads it back from requestMoneyItem. Only one-off requests send a transfer date;
        // immediate requests send no schedule detail.
        if (schedulingRequestMoneyFragment.scheduleRecurrentRb.isChecked()) {
            managerFragment.setOperation(EBMK_EDIT_REQUEST_EDIT_RECURRING);
            requestMoneyItem.setTransferType(REQUEST_MONEY_TYPE_RECURRING);
            requestMoneyItem.setScheduleDetail(generateSchedule());
        } else if (schedulingRequestMoneyFragment.scheduleImmediateRb.isChecked()) {
            managerFragment.setOperation(EBMK_EDIT_REQUEST_EDIT_IMMEDIATE);
            requestMoneyItem.setTransferType(REQUEST_MONEY_TYPE_IMMEDIATE);
        } else if (schedulingRequestMoneyFragment.scheduleOneOffRb.isChecked()) {
            managerFragment.setOperation(EBMK_EDIT_REQUEST_EDIT_SCHEDULE);
            requestMoneyItem.setTransferDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(schedulingRequestMoneyFragment.transactionDatePicker.getSelectedDate())));
            requestMoneyItem.setTransferType(REQUEST_MONEY_TYPE_SCHEDULE);
            requestMoneyItem.setScheduleDetail(generateSchedule());
        }
        // Payee, payor and remittance documents are added last, to the same item instance.
        generatePayeeInput();
        generatePayorInput();
        generateInputRemittanceDocument();
    }

    /**
     * Built the same way as generateEditRequestMoneyItem, but without an item id and with the
     * new-request operation codes 0, 1 and 2.
     */
    private void generateRequestMoneyItem() {
        requestMoneyItem = new RequestMoneyItem();
        if(isCorporateGroup){
            requestMoneyItem.setEntityName(entityFragment.returnedNameForPositionSelected());
            requestMoneyItem.setEntityId(entityFragment.returnedIdForPositionSelected());
        }
        requestMoneyItem.setProfileId(String.valueOf(contactsList.get(contactPickerView.getSelectedPositions().get(0)).getProfileId()));
        requestMoneyItem.setAccountNumber(selectedBeneficiaryProduct.getExternalNumber());
        requestMoneyItem.setContactId(String.valueOf(contactsList.get(contactPickerView.getSelectedPositions().get(0)).getContactId()));
        if (currentLegalName != null && !currentLegalName.isEmpty()) {
            requestMoneyItem.setContactLegalName(currentLegalName);
        }
        if (currentBusinessLegalName != null && !currentBusinessLegalName.isEmpty()) {
            requestMoneyItem.setContactBusinessName(currentBusinessLegalName);
        }
        requestMoneyItem.setAmount(Double.parseDouble(amountEd.getText()));
        requestMoneyItem.setInvoiceNumber(invoiceEd.getText());
        if (datePaymentPv.getSelectedDate() != null)
            requestMoneyItem.setPaymentDueDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(datePaymentPv.getSelectedDate())));
        if (Configurator.newInstance().isRequestMoneyShowExpiryDate) {
            requestMoneyItem.setRequestExpiryDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(expiryDatePv.getSelectedDate())));
        }
        requestMoneyItem.setConsent(consentChb.isChecked());
        if (!messageEd.getText().isEmpty()) {
            requestMoneyItem.setMessage(messageEd.getText());
        }
        if (schedulingRequestMoneyFragment.scheduleRecurrentRb.isChecked()) {
            managerFragment.setOperation(OPERATION_RECURRING);
            requestMoneyItem.setTransferType(REQUEST_MONEY_TYPE_RECURRING);
            requestMoneyItem.setScheduleDetail(generateSchedule());
        } else if (schedulingRequestMoneyFragment.scheduleImmediateRb.isChecked()) {
            managerFragment.setOperation(OPERATION_IMMEDIATE);
            requestMoneyItem.setTransferType(REQUEST_MONEY_TYPE_IMMEDIATE);
        } else if (schedulingRequestMoneyFragment.scheduleOneOffRb.isChecked()) {
            managerFragment.setOperation(OPERATION_SCHEDULED);
            requestMoneyItem.setTransferDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(schedulingRequestMoneyFragment.transactionDatePicker.getSelectedDate())));
            requestMoneyItem.setTransferType(REQUEST_MONEY_TYPE_SCHEDULE);
            requestMoneyItem.setScheduleDetail(generateSchedule());
        }
        generatePayeeInput();
        generatePayorInput();
        generateInputRemittanceDocument();
    }

    /**
     * Runs validateFields again, which shows field errors once more. On failure it shows the
     * warning and returns null, leaving the item's schedule detail null. For recurring requests
     * the schedule type is set to Recurring and then overwritten with the periodicity value.
     * Frequency, start date and end date come from the scheduling form. A one-off request carries
     * only its type.
     */
    private ScheduleDetails generateSchedule() {
        ScheduleDetails details = new ScheduleDetails();
        if (validateFields()) {
            if (schedulingRequestMoneyFragment != null) {
                schedulingFormData = schedulingRequestMoneyFragment.getFormData();
            }
            if (requestMoneyItem.getTransferType().equals(REQUEST_MONEY_TYPE_RECURRING)) {
                details.setScheduleType(REQUEST_MONEY_TYPE_RECURRING);
                // Example: with periodicity position 2 selected in the form,
                // periodicitiesList.get(2).getValue() is sent as the schedule type.
                details.setScheduleType(periodicitiesList.get(schedulingFormData.getPeriodicityPosition()).getValue());
                details.setScheduleFrequency(schedulingFormData.getNumberOfTimes());
                details.setScheduleStartDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(schedulingRequestMoneyFragment.startDatePicker.getSelectedDate())));
                details.setScheduleEndDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(schedulingRequestMoneyFragment.endDatePicker.getSelectedDate())));
            } else if (requestMoneyItem.getTransferType().equals(REQUEST_MONEY_TYPE_SCHEDULE)) {
                details.setScheduleType(REQUEST_MONEY_TYPE_SCHEDULE);
            }
            return details;
        } else {
            showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            return null;
        }
    }

    @Override
    public void onFavouriteSelect(Favourite favourite) {
        super.onFavouriteSelect(favourite);
    }

    /**
     * Clears the applied favourite and returns the form to a new request. It resets the fields,
     * contact and entity selection, contact details, consent, remittance rows and both payer
     * slots, requests contacts again and leaves only the favourite action in the toolbar.
     */
    @Override
    public void removeFavourite() {
        super.removeFavourite();
        pickerIndex = null;
        initialTransferData = null;
        amountEd.setText("");
        invoiceEd.setText("");
        datePaymentPv.setSelectedDate(null);
        datePaymentPv.refreshUI();
        expiryDatePv.setSelectedDate(null);
        expiryDatePv.refreshUI();
        resetPickerName();
        if(isCorporateGroup){
            entityFragment.entityPicker.cleanAllStates();
            entityFragment.entityPicker.selectOption(-1);
            entityFragment.entityPicker.refreshUI();
        }
        favoriteNotificationToApply = null;
        contactDetailsLL.setVisibility(View.GONE);
        contactBusinessLL.setVisibility(View.GONE);
        emailLL.setVisibility(View.GONE);
        phoneLL.setVisibility(View.GONE);
        contactNameTv.setText("");
        messageEd.setText("");
        consentChb.setChecked(false);
        // The chooser is rebuilt while selectedBeneficiaryProduct is still non-null, so
        // initiateProductChooser preselects no account; the field is cleared afterwards.
        if (selectedBeneficiaryProduct != null) {
            initiateProductChooser();
            selectedBeneficiaryProduct = null;
        }
        getContactsList(COMPONENT_TAG, pageIndex, pageSize, onGetEtransfersContactsInterface);
        List<Integer> listIds = new ArrayList<>();
        listIds.add(R.id.action_favourite);

        // The subfragment's list is cleared in place and its adapter refreshed.
        remittanceDocumentsFragment.remittanceDocumentsObjectList.clear();
        remittanceDocumentsFragment.updateAdapter();
        payorAndPayeeDetailsController.setPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY, null);
        updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY), R.id.payor_layout);
        payorAndPayeeDetailsController.setPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY, null);
        updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY), R.id.payee_layout);

        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listIds);
        managerFragment.updateToolbarMenuForExistingFragment();
    }

    /**
     * The loading overlay is shown only once rootView exists; before onCreateView only the
     * inherited handling runs.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if (rootView != null) {
            rootView.showLoadingView();
        }
    }

    /**
     * Hides the overlay under the same rootView guard as showLoading.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (rootView != null) {
            rootView.hideLoadingView();
        }
    }

    /**
     * Builds the scheduling subform; with a null periodicities list nothing is built. Each
     * periodicity becomes a picker item. The one whose value equals the edited item's frequency
     * description is preselected, else the first. Three paths follow: a non-immediate schedules
     * item, an immediate pending transaction, and every other case. In each path, immediate as the
     * only allowed type hides the frame and builds an immediate-only form.
     */
    public void formatSchedulingFragmentAddon(DateTime receivedCoreTime, List<GenericItem> periodicitiesList, boolean isImmediate, boolean isSchedule, boolean isRecurring) {
        FrameLayout frameDate = rootView.findViewById(R.id.scheduling_frame);
        Integer selectedItem = 0;
        if (periodicitiesList != null) {
            ArrayList<PickerAdapterItem> pickerItems = new ArrayList<>();
            for (int i = 0; i < periodicitiesList.size(); i++) {
                pickerItems.add(new PickerAdapterItem(periodicitiesList.get(i).getDisplay()));
                if (item != null && item.getScheduleDetail() != null && periodicitiesList.get(i).getValue()
                        .equals(item.getScheduleDetail().getScheduleFrequencyDescription())) {
                    selectedItem = i;
                }
            }
            // Non-immediate schedules item: dates come from its schedule detail and transfer date,
            // each falling back to the core date when absent. The type is recurring when the
            // transaction id is a recurring one, else scheduled. Example: an item with transfer
            // date T and no schedule detail gets start and end at the core date, transfer date T
            // and frequency 0.
            if(item != null && !item.getTransferType().equals(REQUEST_TYPE_IMMEDIATE)) {
                if (isImmediate && !isSchedule && !isRecurring) {
                    frameDate.setVisibility(View.GONE);
                    schedulingRequestMoneyFragment = SchedulingFragmentAddon.newInstance(pickerItems, receivedCoreTime,
                            getString(R.string.etransfer_request_money_transfer_date), getString(R.string.etransfer_request_money_start_date),
                            getString(R.string.etransfer_request_money_end_date), getString(R.string.etransfer_request_money_frequency),
                            getString(R.string.scheduling_component_periodicity), true, false, false);
                } else {
                    frameDate.setVisibility(View.VISIBLE);
                    // schedule types: 0 immediate, 1 one-off, 2 recurring
                    schedulingRequestMoneyFragment = SchedulingFragmentAddon.newInstance(pickerItems, true, false,
                            isRecurringETransferRequestMoneySchedule(managerFragment.getTransactionId()) ? SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING : SchedulingFragmentAddon.SCHEDULE_TYPE_SCHEDULED,
                            receivedCoreTime,
                            item.getScheduleDetail() == null ? receivedCoreTime.toDate() : GlobalizationDateUtils.convertStringToDateTime(item.getScheduleDetail().getScheduleStartDate()).toDate(),
                            item.getScheduleDetail() == null ? receivedCoreTime.toDate() : GlobalizationDateUtils.convertStringToDateTime(item.getScheduleDetail().getScheduleEndDate()).toDate(),
                            item.getTransferDate() != null ? GlobalizationDateUtils.convertStringToDateTime(item.getTransferDate()).toDate() : receivedCoreTime.toDate(),
                            item.getScheduleDetail() == null ? 0 : item.getScheduleDetail().getScheduleFrequency(),
                            selectedItem, getString(R.string.etransfer_request_money_transfer_date), getString(R.string.etransfer_request_money_start_date),
                            getString(R.string.etransfer_request_money_end_date), getString(R.string.bill_payments_frequency), getString(R.string.scheduling_component_periodicity), isImmediate, isSchedule, isRecurring);
                }
            }
            else{
                // Immediate pending transaction: all dates start at the core date, with frequency
                // 0. The type is immediate either way, since returnTypeOfScheduled maps this
                // transaction's Immediate type to SCHEDULE_TYPE_IMMEDIATE.
                if (selectDetailsPendingTransaction != null && selectDetailsPendingTransaction.getTransferType().equals(REQUEST_TYPE_IMMEDIATE)) {
                    if(isImmediate && !isSchedule && !isRecurring) {
                        frameDate.setVisibility(View.GONE);
                        schedulingRequestMoneyFragment = SchedulingFragmentAddon.newInstance(pickerItems, receivedCoreTime,
                                getString(R.string.etransfer_request_money_transfer_date), getString(R.string.etransfer_request_money_start_date),
                                getString(R.string.etransfer_request_money_end_date), getString(R.string.etransfer_request_money_frequency),
                                getString(R.string.scheduling_component_periodicity), true, false, false);
                    }else{
                        frameDate.setVisibility(View.VISIBLE);
                        schedulingRequestMoneyFragment = SchedulingFragmentAddon.newInstance(pickerItems, true, false,
                                isImmediateETransferRequestMoneySchedule(managerFragment.getTransactionId()) ? SchedulingFragmentAddon.SCHEDULE_TYPE_IMMEDIATE : returnTypeOfScheduled(),
                                receivedCoreTime,
                                receivedCoreTime.toDate(),
                                receivedCoreTime.toDate(),
                                receivedCoreTime.toDate(),
                                0,
                                selectedItem, getString(R.string.etransfer_request_money_transfer_date), getString(R.string.etransfer_request_money_start_date),
                                getString(R.string.etransfer_request_money_end_date), getString(R.string.bill_payments_frequency), getString(R.string.scheduling_component_periodicity), isImmediate, isSchedule, isRecurring);
                    }
                }
                else{
                    // New requests, immediate schedules items and non-immediate pending
                    // transactions get the default form with the allowed types.
                    if(isImmediate && !isSchedule && !isRecurring) {
                        frameDate.setVisibility(View.GONE);
                        schedulingRequestMoneyFragment = SchedulingFragmentAddon.newInstance(pickerItems, receivedCoreTime,
                                getString(R.string.etransfer_request_money_transfer_date), getString(R.string.etransfer_request_money_start_date),
                                getString(R.string.etransfer_request_money_end_date), getString(R.string.etransfer_request_money_frequency),
                                getString(R.string.scheduling_component_periodicity), true, false, false);
                    }else {
                        frameDate.setVisibility(View.VISIBLE);
                        schedulingRequestMoneyFragment = SchedulingFragmentAddon.newInstance(pickerItems, receivedCoreTime,
                                getString(R.string.etransfer_request_money_transfer_date), getString(R.string.etransfer_request_money_start_date),
                                getString(R.string.etransfer_request_money_end_date), getString(R.string.etransfer_request_money_frequency),
                                getString(R.string.scheduling_component_periodicity), isImmediate, isSchedule, isRecurring);
                    }
                }
            }
            // Replacing the container's fragment keeps only the latest form, which validateFields
            // and the generate methods read through schedulingRequestMoneyFragment.
            if (schedulingRequestMoneyFragment != null) {
                getChildFragmentManager().beginTransaction().replace(R.id.scheduling_frame, schedulingRequestMoneyFragment).commit();
            }
        }
    }

    /**
     * Maps the pending transaction's type, ignoring case, to a scheduling type constant, and
     * returns -1 for any other text. It reads selectDetailsPendingTransaction, so it is called
     * only when that is set.
     */
    private int returnTypeOfScheduled() {
        if(selectDetailsPendingTransaction.getTransferType().equalsIgnoreCase("Immediate")) {
            return SchedulingFragmentAddon.SCHEDULE_TYPE_IMMEDIATE;
        }else if(selectDetailsPendingTransaction.getTransferType().equalsIgnoreCase("Schedule")) {
            return SchedulingFragmentAddon.SCHEDULE_TYPE_SCHEDULED;
        }else if(selectDetailsPendingTransaction.getTransferType().equalsIgnoreCase("Recurring")) {
            return SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING;
        }
        else{
            return -1 ;
        }
    }

    /**
     * Sets the row's title. On tap it opens page 1, registers the callback with its key on the
     * controller and hands that same controller to the manager. Details written through it are the
     * ones onResume and the generate methods read here.
     */
    private void setPayersPicker(int key, int layout, int title, InterfacePayorAndPayee interfacePayorAndPayee) {
        LinearLayout payerPicker = rootView.findViewById(layout);

        TextView payerPayeeTV = payerPicker.findViewById(R.id.payor_details_tv);
        payerPayeeTV.setText(getString(title));
        payerPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                managerFragment.goToPage(1);
                payorAndPayeeDetailsController.setPayerAndInterface(interfacePayorAndPayee, key);
                managerFragment.setPayorAndPayeeDetailsController(payorAndPayeeDetailsController);
            }
        });
    }

    /**
     * Shows the edit icon when the details object exists and has any field set, otherwise the
     * right arrow.
     */
    public void updatePayorAndPayeeLayoutImage(PayerDetailsObject payerDetailsObject,
                                               int layout) {
        if (payerDetailsObject != null && !payorPayeeIsEmpty(payerDetailsObject))
            ((ImageView) ((LinearLayout) rootView.findViewById(layout))
                    .findViewById(R.id.arrow_button_payer)).
                    setImageResource(R.drawable.edit_payor_payee);
        else
            ((ImageView) ((LinearLayout) rootView.findViewById(layout))
                    .findViewById(R.id.arrow_button_payer)).
                    setImageResource(R.drawable.ic_other_arrow_right);
    }

    /**
     * Empty when name, email, both address lines, city, province, postal code, country, address
     * type and position are all null. Country and province ids are not part of the test, so an
     * object holding only ids counts as empty.
     */
    public boolean payorPayeeIsEmpty(PayerDetailsObject payerDetailsObject) {
        return (payerDetailsObject.getName() == null
                && payerDetailsObject.getEmail() == null
                && payerDetailsObject.getAddressLine1() == null
                && payerDetailsObject.getAddressLine2() == null
                && payerDetailsObject.getCity() == null
                && payerDetailsObject.getProvince() == null
                && payerDetailsObject.getPostalCode() == null
                && payerDetailsObject.getCountry() == null
                && payerDetailsObject.getAddressType() == null
                && payerDetailsObject.getPosition() == null);
    }

    /**
     * Both overloads turn the response's out-parameter collection into confirmation rows through
     * the e-Transfer ConvertUtils; they differ only in response type.
     */
    private ArrayList<Object> generateDetailsList(EBMKInteracETransfersRequestMoneyResponse response) {
        return com.obledor.android.addons.etransfers.util.ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    private ArrayList<Object> generateDetailsList(EBMKInteracETransfersEditRequestMoneyResponse response) {
        return com.obledor.android.addons.etransfers.util.ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    /**
     * Create success stores the SMS labels from the out parameters and builds the workflow object
     * from the amount text, the selected account's currency, the confirmation rows and the
     * favourite id, which is empty text when there is none. It then opens the confirmation page.
     */
    @Override
    public void OnExecuteRequestMoneyInterfaceSuccess(EBMKInteracETransfersRequestMoneyResponse response) {
        String favouriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";

        managerFragment.setHashMapForSMSToken(com.obledor.android.addons.etransfers.util.ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));

        ArrayList<Object> arrayListDetails = generateDetailsList(response);
        TransactionWorkflowObject object = TransactionWorkflowObject.buildTransactionWorkflowObject(managerFragment.getTransactionId(),
                amountEd.getText(), selectedBeneficiaryProduct.getCurrency(), arrayListDetails, favouriteId,
                getResources().getString(R.string.etransfer_request_money_title), FavouriteOperationsHelper.getOperationDefaultIconResId(null,
                        managerFragment.getTransactionId(), false, false));
        managerFragment.setTransactionWorkflowObject(object);
        managerFragment.goToPage(CONFIRMATION_PAGE);
    }

    /**
     * A simulation failure shows the error text; the form keeps what was entered.
     */
    @Override
    public void OnExecuteRequestMoneyInterfaceFail(boolean hasNetworkError, String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    /**
     * Edit success follows the same steps, with no favourite id and the edit title.
     */
    @Override
    public void OnUpdateRequestMoneyInterfaceSuccess(EBMKInteracETransfersEditRequestMoneyResponse response) {
        managerFragment.setHashMapForSMSToken(com.obledor.android.addons.etransfers.util.ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));

        ArrayList<Object> arrayListDetails = generateDetailsList(response);
        TransactionWorkflowObject object = TransactionWorkflowObject.buildTransactionWorkflowObject(managerFragment.getTransactionId(),
                amountEd.getText(), selectedBeneficiaryProduct.getCurrency(), arrayListDetails, null,
                getResources().getString(R.string.etransfer_request_money_edit_title), FavouriteOperationsHelper.getOperationDefaultIconResId(null,
                        managerFragment.getTransactionId(), false, false));
        managerFragment.setTransactionWorkflowObject(object);
        managerFragment.goToPage(CONFIRMATION_PAGE);
    }

    /**
     * An edit simulation failure shows the error text and leaves the form as it is.
     */
    @Override
    public void OnUpdateRequestMoneyInterfaceFail(boolean hasNetworkError, String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    /**
     * The chooser passes its selection as Object. It is cast to ProductInfo, the account error is
     * hidden and the product is shared with the manager.
     */
    @Override
    public void onBeneficiaryAccountSelected(Object beneficiaryAccountSelected) {
        selectedBeneficiaryProduct = (ProductInfo) beneficiaryAccountSelected;
        beneficiaryAccountErrorMsg.setVisibility(View.GONE);
        managerFragment.setSelectedBeneficiaryProduct(selectedBeneficiaryProduct);
    }

    /**
     * Each response handles one content block, matched by content id ignoring case. A logo
     * response with an image URL sets the Interac toolbar image, and any other response applies
     * the default toolbar options. An empty description hides the matching disclaimer. The bottom
     * disclaimer response is also stored on the manager.
     */
    @Override
    public void onGetContentSuccess(ResponseContent response) {
        if (response != null && response.getResult() != null) {
            if (response.getResult().getContentImage() != null && response.getResult().getContentImage().getUrl() != null && response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString())) {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(managerFragment, response.getResult().getContentImage().getUrl().getLarge());
            } else {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(managerFragment, null);
            }
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyDataBottomDisclaimer.toString())) {
                if (!response.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(response.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    managerFragment.setUmbracoContent(response);
                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }

            }
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyDataTopDisclaimer.toString())) {
                if (!response.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(response.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    mTopDisclaimer.setVisibility(View.GONE);
                }
            }
            // The remittance disclaimer is kept in a field. An existing subfragment receives it at
            // once; otherwise a new instance is created with it.
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyRemittanceDocumentsDisclaimer.toString())) {
                if (!response.getResult().getDescription().isEmpty()) {
                    disclaimerRemittanceDocuments = response.getResult().getDescription();
                    if (remittanceDocumentsFragment != null) {
                        remittanceDocumentsFragment.updateTopDisclaimerTv(disclaimerRemittanceDocuments);
                    } else {
                        remittanceDocumentsFragment = RemittanceDocumentsFragment.newInstance(disclaimerRemittanceDocuments);
                    }
                }
            }
            // Payee and payor disclaimers go to the controller, which the details page receives
            // through setPayersPicker.
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyPayeeDetailsDisclaimer.toString())) {
                if (!response.getResult().getDescription().isEmpty()) {
                    payorAndPayeeDetailsController.setUmbracoDisclaimerPayee(response.getResult().getDescription());
                }
            }
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.RequestMoneyPayorDetailsDisclaimer.toString())) {
                if (!response.getResult().getDescription().isEmpty()) {
                    payorAndPayeeDetailsController.setUmbracoDisclaimerPayor(response.getResult().getDescription());
                }
            }
        } else {
            mBottomDisclaimer.setVisibility(View.GONE);
            mTopDisclaimer.setVisibility(View.GONE);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(managerFragment, null);
        }
    }

    /**
     * Failure hides both disclaimers and falls back to the default toolbar.
     */
    @Override
    public void onGetContentFailed(String error, ErrorObj errorObj) {
        mBottomDisclaimer.setVisibility(View.GONE);
        mTopDisclaimer.setVisibility(View.GONE);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(managerFragment, null);
    }

    /**
     * Stores the core date. For a pending transaction, its due date is shown only when it is after
     * the core date; an earlier due date leaves the picker as it was. When periodicities are
     * already held, the scheduling form is built and the expiry limits are applied.
     */
    @Override
    public void onCoreDateSuccess(CoreDate coreDate) {
        receivedCoreTime = DateTime.parse(coreDate.getResult().getDate());
        if (selectDetailsPendingTransaction != null) {
            if (selectDetailsPendingTransaction.getPaymentDueDate() != null) {
                if(GlobalizationDateUtils.convertStringToDateTime(selectDetailsPendingTransaction.getPaymentDueDate()).toDate().after(receivedCoreTime.toDate())) {
                    Date date = GlobalizationDateUtils.convertStringToDateTime(selectDetailsPendingTransaction.getPaymentDueDate()).toDate();
                    datePaymentPv.setSelectedDate(date);
                }
                datePaymentPv.setFragmentManager(getChildFragmentManager());
                datePaymentPv.refreshUI();
            }
        }
        // With core date D, the expiry maximum is D+30. For requests other than pending edits, the
        // payment and expiry minimum is D+1 and expiry defaults to D+30. onGenericTablesSuccess
        // uses D itself as the minimum, so whichever callback runs last sets the limits.
        if (periodicitiesList != null) {
            formatSchedulingFragmentAddon(receivedCoreTime,periodicitiesList,isImmediate,isSchedule,isRecurring);
            expiryDatePv.setMaxDate(receivedCoreTime.plusDays(EXPIRY_DATE_COUNT).toDate());
            if (selectDetailsPendingTransaction == null) {
                datePaymentPv.setMinDate(receivedCoreTime.plusDays(1).toDate());
                expiryDatePv.setMinDate(receivedCoreTime.plusDays(1).toDate());
                expiryDatePv.setSelectedDate(receivedCoreTime.plusDays(EXPIRY_DATE_COUNT).toDate());
            }
            expiryDatePv.setFragmentManager(getChildFragmentManager());
            expiryDatePv.refreshUI();
            // Configuration decides whether the expiry picker is shown and, when shown, whether it
            // can be changed.
            if (Configurator.newInstance().isRequestMoneyShowExpiryDate) {
                if (!Configurator.newInstance().isRequestMoneyEnableExpiryDate) {
                    expiryDatePv.disable();
                    expiryDatePv.setClickable(false);
                }
            } else {
                expiryDatePv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Without a core date the scheduling form is not built by this path, since only a stored core
     * date lets onGenericTablesSuccess build it.
     */
    @Override
    public void onCoreDateFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);

    }

    /**
     * Stores the periodicities table. When the core date is already held, it builds the scheduling
     * form and applies the same expiry rules as onCoreDateSuccess, except that the minimum dates
     * are the core date itself rather than the next day.
     */
    @Override
    public void onGenericTablesSuccess(EBMKGetGenericTableItems response) {
        periodicitiesList = response.getResult().getItems();
        if (receivedCoreTime != null) {
            formatSchedulingFragmentAddon(receivedCoreTime,periodicitiesList,isImmediate,isSchedule,isRecurring);
            expiryDatePv.setMaxDate(receivedCoreTime.plusDays(EXPIRY_DATE_COUNT).toDate());
            if (selectDetailsPendingTransaction == null) {
                datePaymentPv.setMinDate(receivedCoreTime.toDate());
                expiryDatePv.setMinDate(receivedCoreTime.toDate());
                expiryDatePv.setSelectedDate(receivedCoreTime.plusDays(EXPIRY_DATE_COUNT).toDate());
            }
            expiryDatePv.setFragmentManager(getChildFragmentManager());
            expiryDatePv.refreshUI();
            if (Configurator.newInstance().isRequestMoneyShowExpiryDate) {
                if (!Configurator.newInstance().isRequestMoneyEnableExpiryDate) {
                    expiryDatePv.disable();
                    expiryDatePv.setClickable(false);
                }
            } else {
                expiryDatePv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Without periodicities neither callback builds the scheduling form.
     */
    @Override
    public void onGenericTablesFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);

    }

    /**
     * Replaces the account chooser. When no product is selected yet, the preselected account comes
     * from the schedules item, else the pending transaction, else the favourite. Non-corporate
     * users get listCADAccounts. Corporate users get the full corporate form once accounts are
     * loaded, with group, statuses, CAD as currency and the selected entity id; before that they
     * get an empty list.
     */
    private void initiateProductChooser() {
        beneficiaryFl.setVisibility(View.VISIBLE);
        String accountSelected = null;
        if (selectedBeneficiaryProduct == null) {
            if (item != null) {
                accountSelected = item.getCreditAccount();
            }
            else if (selectDetailsPendingTransaction != null) {
                accountSelected = selectDetailsPendingTransaction.getCreditAccount();
            }
            else if (initialTransferData != null) {
                accountSelected = initialTransferData.getItem().getAccountNumber();
            }
        }
        if (!isCorporateGroup) {
            beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString(R.string.etransfer_request_money_account_selector),
                    accountSelected, listCADAccounts);
        } else {
            if (listAccounts != null) {
                beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString(R.string.etransfer_request_money_account_selector),
                        accountSelected, listCADAccounts, null, selectedCorporateGroupId, corporateCustomGroupsList,
                        productStatus, isProductVisible, managerFragment.getTransactionId(), new ArrayList<>(Collections.singletonList(CANADA_CURRENCY)),
                        entityFragment.returnedIdForPositionSelected() != null ? entityFragment.returnedIdForPositionSelected() : null);
            }else{
                beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString(R.string.etransfer_request_money_account_selector),
                        accountSelected, new ArrayList<>());
            }
        }
        // Selections come back to onBeneficiaryAccountSelected.
        beneficiaryAccountChooserFragment.setBeneficiaryAccountChooserInterface(this);

        getChildFragmentManager().beginTransaction().replace(R.id.chooser_beneficiary_account_frame, beneficiaryAccountChooserFragment).commit();
    }

    /**
     * Converts each product to ProductInfo, with a null status becoming empty text, and keeps the
     * CAD ones. Any CAD account rebuilds the chooser; none shows the retry alert. An empty product
     * list changes nothing.
     */
    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {
        if (response != null && response.getResult() != null) {
            listAccounts = new ArrayList<>();
            for (CustomerProduct objectProduct : response.getResult().getListCustomerProducts()) {
                listAccounts.add(new ProductInfo(objectProduct.getName(), objectProduct.getNumber(), objectProduct.getAvaibleBalance(),
                        objectProduct.getBalance(), objectProduct.getDefault(), objectProduct.getCurrency(),
                        objectProduct.getType(), objectProduct.getExternalNumber(), objectProduct.getVisible(),
                        objectProduct.getOrder(), objectProduct.getBranchId(), objectProduct.getId(),
                        objectProduct.getExtendedProperties(),
                        objectProduct.getStatus() == null ? "" : objectProduct.getStatus().toString(), objectProduct.getEntityId()));
            }
            if (listAccounts != null && !listAccounts.isEmpty()) {
                listCADAccounts.clear();
                for (int i = 0; i < listAccounts.size(); i++) {
                    if (listAccounts.get(i).getCurrency().equals(CANADA_CURRENCY)) {
                        listCADAccounts.add(listAccounts.get(i));
                    }
                }
                if (listCADAccounts != null && !listCADAccounts.isEmpty()) {
                    initiateProductChooser();
                } else {
                    showNoCADAccountError();
                }
            }
        }
    }

    /**
     * A products failure shows the error; the chooser keeps its previous list.
     */
    @Override
    public void onGetProductsFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    /**
     * Corporate users load custom groups first, which leads to group accounts; others load their
     * products directly.
     */
    private void getAllAccounts() {
        if(isCorporateGroup){
            getCorporateCustomGroups();
        }else{
            getProducts();
        }
    }

    private void getCorporateCustomGroups() {
        BaseInput baseInput = new BaseInput(this.COMPONENT_TAG, null);
        corporateGroupsPresenter.getCorporateCustomGroups(baseInput);
    }

    /**
     * The status and functionality id lists are fixed values sent as filters; results arrive in
     * onGetProductsSuccess.
     */
    private void getProducts() {
        productStatus = new ArrayList<>();
        productStatus.add(1);
        ArrayList<Integer> contractFunctionalitiesIds = new ArrayList<>();
        contractFunctionalitiesIds.add(18);
        ProductsInput productsInput = new ProductsInput(COMPONENT_TAG, null, contractFunctionalitiesIds, productStatus, true, 0);
        productsPresenter.getProducts(productsInput);
    }

    /**
     * Needs selectedCorporateGroupId, which onGetCorporateCustomGroupsSuccess sets just before
     * calling it.
     */
    private void getCorporateGroupAccounts() {
        ArrayList<Integer> contractFunctionalitiesIds = new ArrayList<>();
        contractFunctionalitiesIds.add(1);
        CorporateGroupAccountsInput corporateGroupAccountInput = new CorporateGroupAccountsInput(this.COMPONENT_TAG, null, selectedCorporateGroupId, contractFunctionalitiesIds, isProductVisible, managerFragment.getTransactionId());
        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(corporateGroupAccountInput);
    }

    /**
     * Used for a missing profile item, and for any non-corporate profile failure.
     */
    private void showErrorProfile() {
        // hide the main layout and show the profile warning state
        rootView.findViewById(R.id.request_money_main_layout).setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getEtransfersWarningProfile());
    }

    /**
     * Non-corporate: no profile item shows the warning state, no profile opens the create-profile
     * page, and an existing profile loads contacts. Corporate: handled only when the entity picker
     * has a selection. The form and state views are reset first, and no profile shows a state view
     * whose action opens the create-profile page, with an empty toolbar.
     */
    @Override
    public void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile response) {
        if(!isCorporateGroup)
        {
            if (response.getResult().getProfileItem() == null) {
                showErrorProfile();
            } else if (!response.getResult().getProfileItem().getHasProfile()) {
                goToCreateProfile();
            } else {
                getContactsList(COMPONENT_TAG, pageIndex, pageSize, onGetEtransfersContactsInterface);
            }
        } else {
            if(entityFragment.entityPicker.getSelectedItems()!= null)
            {
                changeVisibilityXmlComponentsOnError(View.VISIBLE);
                rootView.findViewById(R.id.empty_state).setVisibility(View.GONE);
                rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
                if (response.getResult().getProfileItem() == null) {
                    showErrorProfile();
                } else if (!response.getResult().getProfileItem().getHasProfile()) {
                    changeVisibilityXmlComponentsOnError(View.GONE);
                    managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
                    rootView.findViewById(R.id.empty_state).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
                    changeToolbarItemVisibility(false);
                    showStateView(ApplicationStatesUtils.getEtransfersNoProfileErrorView(()->goToCreateProfile()));
                } else {
                    getContactsList(COMPONENT_TAG, pageIndex, pageSize, onGetEtransfersContactsInterface);
                }
            }
        }
    }
    /**
     * Opens the profile page with request money as the page to return to.
     */
    private void goToCreateProfile() {
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, ApplicationPageTag.ADDON_E_TRANSFERS_REQUEST_MONEY_TAG, ApplicationPageTag.class);
    }

    /**
     * A corporate failure hides the form, empties the toolbar and shows the generic server error
     * state. A non-corporate failure shows the profile warning.
     */
    @Override
    public void OnGetProfileInterfaceFail(String error, ErrorObj errorObj) {
        if(isCorporateGroup){
            changeVisibilityXmlComponentsOnError(View.GONE);
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
            rootView.findViewById(R.id.empty_state).setVisibility(View.VISIBLE);
            showErrorState(R.string.error_generic_server_error_message, null);
            managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
            managerFragment.updateToolbarMenuForExistingFragment();
        } else{
            showErrorProfile();
        }
    }

    @Override
    public void OnGetEtransfersContactsInterfaceSuccess(EBMKInteracETransfersGetContacts response) {

    }

    @Override
    public void OnGetEtransfersContactsInterfaceFail(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile response) {

    }

    @Override
    public void onGetProfileFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    /**
     * Replaces contactsList with the response collection. With contacts, the picker is rebuilt and
     * the toolbar set: a fresh new request gets the favourite action, an applied favourite the
     * close action, and a pending edit no actions. The corporate and non-corporate branches apply
     * the same rules. A null or empty collection hides the form and shows a state view whose
     * action opens add-contact.
     */
    @Override
    public void onGetEtransferContactsSuccess(EBMKInteracETransfersGetContacts response) {
        contactsList = response.getResult().getCollection();
        if (contactsList != null && !contactsList.isEmpty()) {
            setupContactPicker();
            if (!isCorporateGroup) {
                if (selectDetailsPendingTransaction == null) {
                    List<Integer> listIds = new ArrayList<>();
                    if (item == null && initialTransferData == null) {
                        if (contactsList != null && !contactsList.isEmpty()) {
                            listIds.add(R.id.action_favourite);
                        }
                    }
                    if (initialTransferData != null) {
                        listIds.add(R.id.action_close);
                    }
                    managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listIds);
                    managerFragment.updateToolbarMenuForExistingFragment();
                } else {
                    managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
                    managerFragment.updateToolbarMenuForExistingFragment();
                }
            } else {
                if (selectDetailsPendingTransaction == null) {
                    List<Integer> listIds = new ArrayList<>();
                    if (item == null && initialTransferData == null) {
                        if (contactsList != null && !contactsList.isEmpty()) {
                            listIds.add(R.id.action_favourite);
                        }
                    }
                    if (initialTransferData != null) {
                        listIds.add(R.id.action_close);
                    }
                    managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listIds);
                    managerFragment.updateToolbarMenuForExistingFragment();
                } else {
                    managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
                    managerFragment.updateToolbarMenuForExistingFragment();
                }
            }
        } else {
            changeVisibilityXmlComponentsOnError(View.GONE);
            managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
            rootView.findViewById(R.id.empty_state).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            showStateView(ApplicationStatesUtils.getEtransfersContactEmptyView(() -> goToAddContactStep1()));
        }
    }

    /**
     * Opens the add-contact direct-link page with no return page.
     */
    public void goToAddContactStep1() {
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_ADD_CONTACTS_DIRECT_LINK_TAG, null, null);
    }

    @Override
    public void onDeleteEtransferContactFailed(String error, ErrorObj errorObj) {

    }

    @Override
    public void onDeleteEtransferContactSuccess(EBMKInteracETransfersDeleteContact response) {

    }

    /**
     * Returns the name of the last contact whose id equals contactId, or empty text when none
     * matches.
     */
    public String convertContactIdToName(String contactId) {
        String name = "";
        for (int i = 0; i < contactsList.size(); i++) {
            if (contactsList.get(i).getContactId().equals(contactId)) {
                name = contactsList.get(i).getContactName();
            }
        }
        return name;
    }

    @Override
    public void onGetEtransferContactsFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    /**
     * Picker items are built in contactsList order, and that shared index is what generate*Item
     * relies on. An existing contact is matched by id.
     */
    public void setupContactPicker() {
        // Clears an earlier empty or error state and shows the form again before the picker is
        // rebuilt.
        cleanStateView();
        changeVisibilityXmlComponentsOnError(View.VISIBLE);
        contactsListPicker = new ArrayList<>();
        if (item != null) {
            if (contactsListPicker.isEmpty()) {
                for (EtransferContact contact : contactsList) {
                    contactsListPicker.add(new PickerAdapterItem(contact.getContactName()));
                }
            }
            if (item.getContactId() != null) {
                for (int i = 0; i < contactsListPicker.size(); i++) {
                    if (contactsList.get(i).getContactId().equals(item.getContactId())) {
                        contactsListPicker.get(i).isChecked = true;
                        pickerIndex = i;
                        break;
                    }
                }
                // When no contact in the list matches the item's id, the selection is cleared.
                if (pickerIndex == null) {
                    resetPickerName();
                }
            }
        } else if (initialTransferData != null) {
            for (EtransferContact contact : contactsList) {
                contactsListPicker.add(new PickerAdapterItem(contact.getContactName()));
            }
            for (int i = 0; i < contactsList.size(); i++) {
                if (contactsList.get(i).getContactId().equals(initialTransferData.getItem().getContactId())) {
                    contactsListPicker.get(i).isChecked = true;
                    pickerIndex = i;
                    break;
                }
            }
        } else if (selectDetailsPendingTransaction != null) {
            contactPickerView.disable();
            if (this.selectDetailsPendingTransaction.getContactId() != null) {
                for (EtransferContact contact : contactsList) {
                    contactsListPicker.add(new PickerAdapterItem(contact.getContactName()));
                }
                for (int i = 0; i < contactsListPicker.size(); i++) {
                    if (contactsList.get(i).getContactId().equals(this.selectDetailsPendingTransaction.getContactId())) {
                        contactsListPicker.get(i).isChecked = true;
                        pickerIndex = i;
                        break;
                    }
                }
                if (pickerIndex != null) {
                    EBMKInteracETransfersDetailContactInput input = isCorporateGroup ? new EBMKInteracETransfersDetailContactInput(contactsList.get(pickerIndex).getContactId(),
                            entityFragment.returnedIdForPositionSelected()) : new EBMKInteracETransfersDetailContactInput(contactsList.get(pickerIndex).getContactId(), null);
                    etransfersManageContactsListPresenter.getEtransferContactssDetails(COMPONENT_TAG, input);
                }
                contactPickerView.disable();
            }
        } else {
            for (EtransferContact contact : contactsList) {
                contactsListPicker.add(new PickerAdapterItem(contact.getContactName()));
            }
            // A single contact is preselected and its details requested; with two or more, nothing
            // is preselected. Example: one contact gives item 0 checked.
            if (contactsList.size() == 1) {
                contactsListPicker.get(0).isChecked = true;
                EBMKInteracETransfersDetailContactInput input = isCorporateGroup ? new EBMKInteracETransfersDetailContactInput(contactsList.get(0).getContactId(),
                        entityFragment.returnedIdForPositionSelected()) : new EBMKInteracETransfersDetailContactInput(contactsList.get(0).getContactId(), null);
                etransfersManageContactsListPresenter.getEtransferContactssDetails(COMPONENT_TAG, input);
            }
        }
        // On each selection change, requests contact details and transfer options for the selected
        // contact, then shows its email and phone rows when present. The phone shows as the
        // international code, a space, then the number.
        contactPickerView.setPickerLabelChangeListener(() -> {
            if (contactPickerView.getSelectedPositions() != null && !contactPickerView.getSelectedPositions().isEmpty()) {
                EBMKInteracETransfersDetailContactInput input = isCorporateGroup ? new EBMKInteracETransfersDetailContactInput(contactsList.get(contactPickerView.getSelectedPositions().get(0)).getContactId(),
                        entityFragment.returnedIdForPositionSelected()) :
                        new EBMKInteracETransfersDetailContactInput(contactsList.get(contactPickerView.getSelectedPositions().get(0)).getContactId(), null);
                etransfersManageContactsListPresenter.getEtransferContactssDetails(COMPONENT_TAG, input);
                inputFilters();
                contactDetailsLL.setVisibility(View.VISIBLE);
                if (contactsList.get(contactPickerView.getSelectedPositions().get(0)).getEmail() != null && !contactsList.get(contactPickerView.getSelectedPositions().get(0)).getEmail().isEmpty()) {
                    emailLL.setVisibility(View.VISIBLE);
                    emailTv.setText(contactsList.get(contactPickerView.getSelectedPositions().get(0)).getEmail());
                } else {
                    emailLL.setVisibility(View.GONE);
                }
                if (contactsList.get(contactPickerView.getSelectedPositions().get(0)).getPhoneNumber() != null && !contactsList.get(contactPickerView.getSelectedPositions().get(0)).getPhoneNumber().isEmpty()) {
                    phoneLL.setVisibility(View.VISIBLE);
                    phoneTv.setText((contactsList.get(contactPickerView.getSelectedPositions().get(0)).getPhoneNumberInternationalCode()) + " " +
                            contactsList.get(contactPickerView.getSelectedPositions().get(0)).getPhoneNumber());
                } else {
                    phoneLL.setVisibility(View.GONE);
                }
            }
        });
        contactPickerView.setListItems(contactsListPicker);
        contactPickerView.refreshUI();
        // Any edit source or favourite locks the contact picker, and for corporate users the
        // entity picker too.
        if (item != null || initialTransferData != null || selectDetailsPendingTransaction!=null) {
            contactPickerView.disable();
            if(isCorporateGroup){
                if(entityFragment.entityPicker != null){
                    entityFragment.entityPicker.disable();
                }
            }
        }
    }

    /**
     * Asks for transfer options filtered by the selected contact's id; the legal and business
     * names come back in onEBMKInteracETransfersGetTransferOptionsSuccess. No request is made
     * without a selection.
     */
    private void inputFilters() {
        List<EBMKFiterRequest> filters = new ArrayList<>();
        if (!contactPickerView.getSelectedPositions().isEmpty()) {
            filters.add(new EBMKFiterRequest(TransactionFiltersEnum.CONTACT_ID.value(), contactsList.get(contactPickerView.getSelectedPositions().get(0)).getContactId()));
        }
        if (filters.size() >= 1 && contactPickerView.getSelectedItems() != null) {
            EBMKInteracETransfersGetTransferOptionsInput input = new EBMKInteracETransfersGetTransferOptionsInput(this.COMPONENT_TAG, filters, null, null);
            ebmkInteracETransfersGetTransferOptionsPresenter.getTransferOptions(input);
        }

    }

    @Override
    public void onGetEtransferContactsDetailSuccess(EBMKInteracETransfersDetailContact response) {
        setAvailableNotifMethodForContact(response);
    }

    @Override
    public void onGetEtransferContactsDetailFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    /**
     * Picks the first group returned and loads its accounts; when no group comes back, the generic
     * server error is shown.
     */
    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput response) {
        corporateCustomGroupsList = response.getCorporateCustomGroupList();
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
    public void onGetCorporateCustomGroupsFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    /**
     * Converts each group account to ProductInfo and keeps the CAD ones. For corporate users with
     * a selected entity, only accounts with that entity id are kept; without one, all CAD accounts
     * are kept. The chooser is rebuilt even when no CAD account remains. An empty account list
     * changes nothing.
     */
    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput response) {
        if (!CollectionUtils.isEmpty(response.getLstAccounts())) {
            ArrayList<CustomerProduct> corporateGroupAccountsList = new ArrayList<>(response.getLstAccounts());
            listAccounts = new ArrayList<>();
            for (CustomerProduct objectProduct : corporateGroupAccountsList) {
                listAccounts.add(new ProductInfo(objectProduct.getName(), objectProduct.getNumber(), objectProduct.getAvaibleBalance(),
                        objectProduct.getBalance(), objectProduct.getDefault(), objectProduct.getCurrency(),
                        objectProduct.getType(), objectProduct.getExternalNumber(), objectProduct.getVisible(),
                        objectProduct.getOrder(), objectProduct.getBranchId(), objectProduct.getId(),
                        objectProduct.getExtendedProperties(),
                        objectProduct.getStatus() == null ? "" : objectProduct.getStatus().toString(), objectProduct.getEntityId()));
            }
            if (listAccounts != null && !listAccounts.isEmpty()) {
                listCADAccounts.clear();
                for (int i = 0; i < listAccounts.size(); i++) {
                    if(!isCorporateGroup){
                        if (listAccounts.get(i).getCurrency().equals(CANADA_CURRENCY)) {
                            listCADAccounts.add(listAccounts.get(i));
                        }
                        if (listCADAccounts == null || listCADAccounts.isEmpty()) {
                            showNoCADAccountError();
                        }
                    }else {
                        if(entityFragment.returnedIdForPositionSelected() != null) {
                            if (listAccounts.get(i).getCurrency().equals(CANADA_CURRENCY) && listAccounts.get(i).getEntityId().equals(entityFragment.returnedIdForPositionSelected())) {
                                listCADAccounts.add(listAccounts.get(i));
                            }
                        }else{
                            if (listAccounts.get(i).getCurrency().equals(CANADA_CURRENCY)) {
                                listCADAccounts.add(listAccounts.get(i));
                            }
                        }
                    }
                }
                initiateProductChooser();
            }
        }
    }

    /**
     * Retry requests products again only for non-corporate users; the second button returns to the
     * root page.
     */
    public void showNoCADAccountError(){
        EbkAlertButtonClickInterface clickInterface = new EbkAlertButtonClickInterface() {
            @Override
            public void buttonClicked() {
                if(!isCorporateGroup){
                    getProducts();
                }
            }
        };
        EbkAlertButtonClickInterface navigateToRootClickInterface = () -> {
            navigateToRoot();
        };
        showAlertWithTwoButtons(
                null,
                getResources().getString(R.string.error_no_products_to_display),
                new EbkAlertButtonObject(getResources().getString(R.string.error_retry), clickInterface),
                new EbkAlertButtonObject(getResources().getString(R.string.general_transactions_empty_list_dashboard), navigateToRootClickInterface),
                EbkAlertView.AlertType.ERROR.id(),
                true);
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    /**
     * Stores the allowed schedule types, asks the manager for the core date and generic tables,
     * and sets the matching flags ignoring case. Flags are only ever set true here. Example: a
     * collection of Immediate and Recurring sets isImmediate and isRecurring and leaves isSchedule
     * false.
     */
    @Override
    public void onGetScheduledInfoSuccess(EBMKGetScheduleResponse response) {
        scheduleInfoList = response.getResult().getCollection();
        managerFragment.callCoreDate();
        managerFragment.callGenericTableContent();
        for(int i =0;i<scheduleInfoList.size();i++){
            if(scheduleInfoList.get(i).equalsIgnoreCase(REQUEST_TYPE_IMMEDIATE)){
                isImmediate = true;
            }
            if(scheduleInfoList.get(i).equalsIgnoreCase(REQUEST_TYPE_SCHEDULE)){
                isSchedule = true;
            }
            if(scheduleInfoList.get(i).equalsIgnoreCase(REQUEST_TYPE_RECURRING)){
                isRecurring = true;
            }
        }
    }

    @Override
    public void onGetScheduledInfoFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    /**
     * Returns the description of the last contact type whose id equals valueTokenType, or empty
     * text when none matches.
     */
    public String convertNameToId(String valueTokenType) {
        String valueReturned = "";
        for (int i = 0; i < contactTypeObjs.size(); i++) {
            if (contactTypeObjs.get(i).getContactTypeId().equals(valueTokenType)) {
                valueReturned = contactTypeObjs.get(i).getContactTypeDescription();
            }
        }
        return valueReturned;
    }

    /**
     * True only for the edit request money transaction id; it gives the immediate type when an
     * immediate pending transaction is edited.
     */
    private boolean isImmediateETransferRequestMoneySchedule(int transationID) {
        return (transationID == TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY);
    }

    /**
     * True for either the edit or the new recurring request money transaction id; it picks the
     * recurring type when a non-immediate schedules item is edited.
     */
    private boolean isRecurringETransferRequestMoneySchedule(int transationID) {
        return transationID == TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY_RECURRING
                || transationID == TransactionIDs.E_TRANSFER_REQUEST_MONEY_RECURRING;
    }

    @Override
    public void formatSchedulingFragment(List postalProductsTypes) {

    }
    /**
     * Clears the contact selection with position -1, only when the picker reports selected items.
     */
    private void resetPickerName(){
        if(contactPickerView.getSelectedItems()!=null) {
            contactPickerView.selectOption(-1);
            contactPickerView.refreshUI();
        }
    }

    /**
     * Stores and shows the contact's legal and business names. When a name is missing or empty,
     * its row is hidden and empty text is stored, so the generate methods omit it. For corporate
     * users the names are stored, but this method does not make their rows visible.
     */
    @Override
    public void onEBMKInteracETransfersGetTransferOptionsSuccess(EBMKInteracETransfersGetTransferOptionsResponse response) {
        if (response != null && response.getResult().getItem() != null) {
            if (response.getResult().getItem().getLegalName() != null && !response.getResult().getItem().getLegalName().isEmpty()) {
                if (!isCorporateGroup) {
                    contactDetailsLL.setVisibility(View.VISIBLE);
                }
                currentLegalName = response.getResult().getItem().getLegalName();
                contactNameTv.setText(currentLegalName);
            } else {
                currentLegalName = "";
                contactDetailsLL.setVisibility(View.GONE);
            }
            if (response.getResult().getItem().getBusinessName() != null && !response.getResult().getItem().getBusinessName().isEmpty()) {
                if (!isCorporateGroup) {
                    contactBusinessLL.setVisibility(View.VISIBLE);
                }
                currentBusinessLegalName = response.getResult().getItem().getBusinessName();
                contactBusinessTv.setText(currentBusinessLegalName);
            } else {
                currentBusinessLegalName = "";
                contactBusinessLL.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Failure clears both names and hides both rows, so the next item is built without them.
     */
    @Override
    public void onEBMKInteracETransfersGetTransferOptionsFailed(String error, ErrorObj errorObj) {
        currentLegalName = "";
        currentBusinessLegalName = "";
        contactBusinessLL.setVisibility(View.GONE);
        contactDetailsLL.setVisibility(View.GONE);
        showDialogTopErrorMessage(error);
    }

    /**
     * Entity changed: reloads corporate accounts and sets the toolbar, with the favourite action
     * unless a pending transaction is being edited. Then it requests the profile for the chosen
     * entity's name and id; that profile's success reloads the entity's contacts. Meanwhile the
     * contact picker, its detail rows and contactsList are cleared, so no contact of the previous
     * entity stays selectable.
     */
    @Override
    public void pickerChanged() {
        getAllAccounts();
        if(selectDetailsPendingTransaction == null) {
            List<Integer> listIds = new ArrayList<>();
            listIds.add(R.id.action_favourite);
            managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listIds);
            managerFragment.updateToolbarMenuForExistingFragment();
        }else {
            managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
            managerFragment.updateToolbarMenuForExistingFragment();
        }
        EBMKInteracETransfersGetProfileInput input = new EBMKInteracETransfersGetProfileInput(this.COMPONENT_TAG, null, null,
                entityFragment.returnedNameForPositionSelected(), entityFragment.returnedIdForPositionSelected(), null,
                null, null);
        managerFragment.getINTERACProfile(COMPONENT_TAG, this, input);
        contactPickerView.cleanAllStates();
        if(contactPickerView.getListItems()!= null){
            contactPickerView.disable();
            contactPickerView.selectOption(-1);
            contactPickerView.refreshUI();
            contactDetailsLL.setVisibility(View.GONE);
            contactBusinessLL.setVisibility(View.GONE);
            emailLL.setVisibility(View.GONE);
            phoneLL.setVisibility(View.GONE);
        }
        if (contactsList != null) {
            contactsList.clear();
        }
    }

    /**
     * Entity load failed: hides the form, continue button and top disclaimer and empties the
     * toolbar.
     */
    @Override
    public void entityServiceFailed() {
        changeVisibilityComponents(View.GONE);
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
        managerFragment.updateToolbarMenuForExistingFragment();
    }

    /**
     * No entity chosen: recreates the entity picker and shows the form again.
     */
    @Override
    public void pickerNotSelected() {
        initiateEntityComponent();
        changeVisibilityComponents(View.VISIBLE);
    }
    /**
     * Switches the form and continue button together with the top disclaimer.
     */
    private void changeVisibilityComponents(int visibilityValue){
        changeVisibilityXmlComponentsOnError(visibilityValue);
        mTopDisclaimer.setVisibility(visibilityValue);
    }

    /**
     * Switches the form container and the continue button together.
     */
    private void changeVisibilityXmlComponentsOnError(int visibilityValue){
        formLl.setVisibility(visibilityValue);
        continueButton.setVisibility(visibilityValue);
    }
}
