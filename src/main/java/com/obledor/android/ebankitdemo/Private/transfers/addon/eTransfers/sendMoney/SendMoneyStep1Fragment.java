/*
 * Drives the first step of a send-money form for new, prefilled and edited transfers. On creation
 * it reads the account and any scheduled item to edit from the parent SendMoneyManagerFragment's
 * page data, then starts the account, content, profile and schedule-option requests. Profile
 * success leads to the contact list, and the contact list plus the transfer-method list must both
 * finish before checkAllServiceToPopulate fills the form once from the edit item or prefilled
 * input. Picking a contact fetches its details, narrows the transfer methods and asks for transfer
 * options, which decide the auto-deposit notice, names and security question. The continue button
 * validates the fields, builds an Item, stores the send or edit input on the manager and asks it
 * for a simulation, whose success moves the manager to page 3.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.sendMoney;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.defaults.presenters.ScheduleComponentPresenter;
import com.obledor.android.addons.defaults.response.EBMKGetScheduleResponse;
import com.obledor.android.addons.defaults.views.ScheduleComponentView;
import com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsPresenter;
import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileInput;
import com.obledor.android.addons.etransfers.request.etransfers.Filters;
import com.obledor.android.addons.etransfers.request.etransfers.Item;
import com.obledor.android.addons.etransfers.request.etransfers.Payee;
import com.obledor.android.addons.etransfers.request.etransfers.Payor;
import com.obledor.android.addons.etransfers.request.etransfers.RemittanceDocument;
import com.obledor.android.addons.etransfers.request.etransfers.ScheduleDetails;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKGetInteracContactsInput;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDetailContactInput;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyInput;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsInput;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersSendMoneyInput;
import com.obledor.android.addons.etransfers.response.etransfers.ContactTypeObj;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKGenericTableItem;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.InteracETransfersSchedulesItem;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EtransferContact;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyResponse;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsResponse;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersSendMoneyResponse;
import com.obledor.android.addons.etransfers.response.etransfers.transferMethods.EBMKInteracEtransfersTransferMethodsResponse;
import com.obledor.android.addons.etransfers.util.ConvertUtils;
import com.obledor.android.addons.etransfers.views.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsView;
import com.obledor.android.addons.etransfers.views.etransfers.transferMethods.EBMKInteracEtransfersTransferMethodsView;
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
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.request.customerProducts.RequestCustomerProducts;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.SchedulingFragmentAddon;
import com.obledor.android.ebankitdemo.components.addons.payorpayee.InterfacePayorAndPayee;
import com.obledor.android.ebankitdemo.components.addons.payorpayee.PayerDetailsObject;
import com.obledor.android.ebankitdemo.components.addons.payorpayee.PayorAndPayeeDetailsController;
import com.obledor.android.ebankitdemo.components.addons.remittanceDocuments.RemittanceDocumentsFragment;
import com.obledor.android.ebankitdemo.components.addons.remittanceDocuments.RemittanceDocumentsObject;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * Most service calls go through the parent SendMoneyManagerFragment, which calls back into the
 * listener interfaces implemented here; the presenters injected below call back through the View
 * interfaces.
 */
public class SendMoneyStep1Fragment extends BaseTransactionStep1Fragment<BaseTransactionInput> implements ProductChooserInterface, SendMoneyManagerFragment.OnGetEtransfersContactsInterface, EBMKInteracETransfersGetTransferOptionsView, SendMoneyManagerFragment.OnETransfersGetTransferOptionsSimulationInterface, GenericTablesInterface, CoreDateInterface, ScheduleComponentView, CorporateGroupsView, ProductsView, EBMKInteracEtransfersTransferMethodsView, SendMoneyManagerFragment.OnGetTransferMethodsInterface, ContentView {
    /**
     * Picker positions can differ from transferMethods indexes once
     * setAvailableTransferMethodForContact filters the list, so code maps the selection back
     * through getSelectedTransferMethodPosition, which matches by description.
     */
    private EbkPickerView mTransferMethodsPicker;
    private SuperRelativeLayout rootView;
    private EbkPickerView nameContactPickerPv;
    /**
     * Index of the contact found when rebuilding the contact picker from an edit item or prefilled
     * input; it stays null when no contact matched, which makes setupExistingContactPicker clear
     * the transfer-method picker. removeFormData sets it back to null.
     */
    private Integer pickerIndex;
    /**
     * Rebuilt by setupExistingContactPicker in the same order as etransferContactsList, so a
     * position selected in nameContactPickerPv is used directly as an index into that list.
     */
    private ArrayList<PickerAdapterItem> contactPickerList = new ArrayList<>();
    private LinearLayout linearLayoutRemittanceDetails;
    private LinearLayout linearLayoutContact;
    private LinearLayout linearLayoutAddContact;
    private ImageView addContactButton;
    private ImageView editContactInformation;
    private ImageView deleteContactInformation;
    private LinearLayout mAccount;
    /**
     * Replaced by each contact-list response; every lookup from a contact picker position reads
     * this list, so it must hold the list the picker was built from.
     */
    private List<EtransferContact> etransferContactsList = new ArrayList<>();
    private EbkEditTextView amount;
    private EbkEditTextView message_tv;
    EbkButton continueButton;
    private EtransferContact selectedContactDetail;
    private TextView textError_message;
    private SendMoneyManagerFragment sendMoneyManagerFragment;
    /**
     * Periodicity rows from the generic-table response; together with receivedCoreTime it is
     * needed before the scheduling fragment can be built, and generateSchedule reads the chosen
     * periodicity value from it by position.
     */
    private List<GenericItem> periodicitiesList;
    /**
     * Parsed server date; the scheduling fragment is built by whichever of onCoreDateSuccess and
     * onGenericTablesSuccess arrives second, so both fields are checked for null before building.
     */
    private DateTime receivedCoreTime;
    private SchedulingFragmentAddon.SchedulingFormData schedulingFormData;
    /**
     * Transfer methods from the last successful transfer-method response; ids are compared
     * case-insensitively with EMAIL_TRANSFER, PHONE_TRANSFER and ACCOUNT_TRANSFER.
     */
    private List<EBMKGenericTableItem> transferMethods;
    /**
     * Rebuilt with the same six entries on every messageRestrictions call.
     */
    private Set<String> wordSetTovalidate;
    private EbkEditTextView mQuestion;
    private TextView disclaimer;
    private LinearLayout mBusinessName;
    private LinearLayout mLegalName;
    private LinearLayout mEmailTransfer;
    private LinearLayout securityDetailsll;
    private EbkButton createProfileEsBt;
    private String legalName;
    private String businessName;
    /**
     * Auto-deposit state from the last transfer-options response; a null value makes that response
     * hide the names, notice and security section.
     */
    private Boolean autodepositEnabled;
    /**
     * Set once in onCreateView; corporate users choose accounts from their first custom group, and
     * their profile and contacts are loaded per entity after an account is picked.
     */
    private boolean isCorporateGroup;
    /**
     * Id of the first custom group returned; null means no group was found and no group accounts
     * are requested.
     */
    private Integer selectedCorporateGroupId;
    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    private List<RemittanceDocumentsObject> remittanceDocumentsObjectList;
    private ArrayList<Integer> productStatus;
    /**
     * Passed to the manager's contact-list call; getContactsList also writes the same page index 1
     * and size 5000 as literal filter values.
     */
    private final int pageSize = 5000;
    private final int pageIndex = 1;
    /**
     * Favourite taken from the workflow presenter; its id is carried into the workflow object
     * built after a successful simulation.
     */
    private FavouriteInput selectedFavourite;
    /**
     * Set on each account selection; submission reads its number and currency, and corporate
     * contact-detail requests read its entity id.
     */
    private ProductInfo selectedProduct;
    private String disclaimerRemittanceDocuments;
    private RemittanceDocumentsFragment remittanceDocumentsFragment;
    private TextView mBottomDisclaimer;
    private TextView topDisclamer;
    private TextView mAccountsFilterMessage;
    /**
     * When true, onResume hides the delete button for an added contact, so a prefilled contact
     * cannot be removed there.
     */
    private boolean hasFavouriteOrCartItem = false;
    private boolean hasErrors;
    private List<ContactTypeObj> contactTypeObjs;
    private ProductChooserInterface productChooserInterface;
    private ProductChooserPicker productChooserPicker;

    private LinearLayout mFormLl;
    private TextView mContactNameValue;
    /**
     * Holds the payor and payee details keyed by FIRST_PICKER_KEY and SECOND_PICKER_KEY; the same
     * controller is handed to the manager when the user opens either details page.
     */
    private PayorAndPayeeDetailsController payorAndPayeeDetailsController;

    private TextView mLegalNameLabel;
    private TextView mBusinessNameLabel;

    private TextView mLegalNameOutput;

    private TextView mBusinessNameOutput;

    private TextView mAccountOutput;

    private TextView mEmailTransferOutput;
    private LinearLayout mPhoneTransfer;

    /**
     * Variables for the service
     */
    public static final String SEND_MONEY_TYPE_SCHEDULED = "Schedule";
    /**
     * Compared case-insensitively with the edit item's transfer type and with the schedule-info
     * entries, and written into Item as the transfer type.
     */
    public static final String SEND_MONEY_TYPE_IMMEDIATE = "Immediate";
    public static final String SEND_MONEY_TYPE_RECURRING = "Recurring";

    /**
     * Operation codes passed to the manager's setOperation for new transfers in scheduleAddInput;
     * the two edit codes below are used for edits of scheduled and recurring items.
     */
    public static final int SEND_MONEY_TYPE_SCHEDULED_VALUE = 2;
    public static final int SEND_MONEY_TYPE_IMMEDIATE_VALUE = 0;
    public static final int SEND_MONEY_TYPE_RECURRING_VALUE = 3;

    public static final int EBMK_EDIT_SEND_EDIT_SCHEDULE_SCHEDULED = 5;
    public static final int EBMK_EDIT_SEND_EDIT_SCHEDULE_RECURRING = 6;
    private TextView mPhoneTransferOutput;
    /**
     * Text shown for the chosen method of an added contact, captured by the transfer-method picker
     * listener; it is only sent on the item when the built contact item is a one-time contact.
     */
    private String transferMethodValue;
    private String accountNumber;
    /**
     * Rebuilt on every continue tap and filled step by step by the generate methods before the
     * input objects are stored on the manager.
     */
    private Item item = new Item();
    /**
     * Input for new transfers, rebuilt by scheduleAddInput with the transaction id that matches
     * the chosen schedule type.
     */
    private EBMKInteracETransfersSendMoneyInput ebmkInteracETransfersCancelPendingInput = new EBMKInteracETransfersSendMoneyInput();
    /**
     * Prefilled transfer passed to fillWithData; null for a blank form. Its presence changes which
     * contact picker mode is used and adds the close menu item.
     */
    private EBMKInteracETransfersSendMoneyInput initialTransferData;
    /**
     * Input for edits of an existing scheduled item, rebuilt by scheduleAddInput when
     * itemEditScreen is set.
     */
    private EBMKInteracETransfersEditSendMoneyInput ebmkInteracETransfersEditSendMoneyInput = new EBMKInteracETransfersEditSendMoneyInput();
    /**
     * Reused across submissions; generateInputAddContact overwrites its fields each time from the
     * manager's added contact.
     */
    private EtransferContact contactItem = new EtransferContact();

    /* Modify to edit */
    private InteracETransfersSchedulesItem itemEditScreen;
    /**
     * Schedule types the server allows, set from onGetScheduledInfoSuccess; these flags are only
     * ever set to true there and decide which radio options the scheduling fragment offers.
     */
    private boolean isSchedule;
    private boolean isRecurring;
    private List<String> scheduleInfoList = new ArrayList<>();
    private boolean isImmediate;

    private ArrayList<ProductInfo> listAccounts;
    private ArrayList<ProductInfo> listEntityAccount = new ArrayList<>();
    /**
     * Transfer-method ids for email, mobile and account number; compared case-insensitively with
     * ids from the transfer-method response.
     */
    private String EMAIL_TRANSFER = "E";
    private String PHONE_TRANSFER = "MB";
    private String ACCOUNT_TRANSFER = "AN";
    /**
     * Set in onCreate only for edits of scheduled or recurring items, otherwise it stays null
     * until setOperation is called.
     */
    private Integer operation = null;
    /**
     * Contact method ids written into Item: existing contact or new contact.
     */
    private String EXISTING_CONTACT = "EC";
    private String NEW_CONTACT = "NC";
    private boolean isTransferMethodFav = false;
    /**
     * The two completion flags gate checkAllServiceToPopulate; both are set on success and on
     * failure so prefill can still run after an error.
     */
    private boolean isServiceContactsComplete = false;
    private boolean isServiceTransfTypeComplete = false;
    private boolean isProductVisible = true;
    private final boolean ALLOW_NO_CONTACTS_TRANSACTION = true;
    /**
     * Set from the contact detail response; while true validateAllFields returns false and shows
     * the answer-update warning.
     */
    private boolean isNeedToUpdateTheAnswer = false;
    /**
     * Makes the edit or prefill data apply only once; fillWithData(BaseTransactionInput) clears it
     * again when the workflow presenter has a favourite.
     */
    private boolean isEditOrFavoriteItemConsumed = false;
    /**
     * The first corporate account selection skips the change-of-entity warning, since no form data
     * has been tied to an entity yet.
     */
    private boolean firstCall = true;

    /**
     * True when a corporate selection stays in the same entity, which makes the profile callback
     * skip reloading the contacts.
     */
    private boolean isSameEntity = false;
    private String lastEntitySelected = "";
    /**
     * Account number restored into the chooser when the user cancels the entity-change warning.
     */
    private String lastProductSelected;

    public SendMoneyStep1Fragment() {
        // Required empty public constructor
    }


    /**
     * Receives a prefilled transfer, arms prefill again when a favourite is present, clears the
     * transfer-method selection and retries the population step, which still waits for the contact
     * and method lists unless the method picker is hidden.
     */
    @Override
    public void fillWithData(BaseTransactionInput transactionInput) {
        // The cast assumes the input is always an EBMKInteracETransfersSendMoneyInput; any other
        // BaseTransactionInput throws ClassCastException here.
        this.initialTransferData = (EBMKInteracETransfersSendMoneyInput) transactionInput;
        // Clearing the edit item routes checkAllServiceToPopulate to fillWithData instead of
        // fillDataWithEdit.
        this.itemEditScreen = null;
        if (sendMoneyManagerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = sendMoneyManagerFragment.getTransactionWorkflowPresenter().getFavourite();
            isEditOrFavoriteItemConsumed = false;
        }
        resetPickers();
        checkAllServiceToPopulate();
    }

    @Override
    public void formatSchedulingFragment(List list) {

    }

    /**
     * Registers this fragment with the parent manager and reads the page data before any view
     * exists, so onCreateView already knows the account number and whether an item is being
     * edited.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The parent must be a SendMoneyManagerFragment or the cast throws; with no parent nothing
        // below runs and the later lifecycle methods that use the manager would fail.
        this.sendMoneyManagerFragment = (SendMoneyManagerFragment) getParentFragment();
        if (sendMoneyManagerFragment != null) {
            sendMoneyManagerFragment.setBaseView(this);
            sendMoneyManagerFragment.setGenericTablesInterface(this);
            sendMoneyManagerFragment.setCoreDateInterface(this);
            sendMoneyManagerFragment.COMPONENT_TAG = COMPONENT_TAG;

            formatToolbarIcons();

            // Keeps this fragment instance across configuration changes, so fields such as the
            // service flags and prefill state survive.
            setRetainInstance(true);

            PageData pageData = sendMoneyManagerFragment.getApplicationPage().getPageData();

            if (sendMoneyManagerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
                selectedFavourite = sendMoneyManagerFragment.getTransactionWorkflowPresenter().getFavourite();
            }
            if (pageData != null) {
                // An account number on the page's operation wins over the page's selected product
                // number.
                if (pageData.getOperation() != null && pageData.getOperation().getAccountNumber() != null) {
                    this.accountNumber = pageData.getOperation().getAccountNumber();
                } else {
                    this.accountNumber = pageData.getSelectedProductNumber();
                }

                HashMap<String, Object> otherdata = pageData.getOtherData();
                if (otherdata != null) {
                    // The item to edit travels in the page's other data under the key requestData;
                    // it is also given to the manager so the other pages can load it.
                    itemEditScreen = (InteracETransfersSchedulesItem) otherdata.get("requestData");
                    sendMoneyManagerFragment.setScheduledItemToLoad(itemEditScreen);
                    if (itemEditScreen != null && itemEditScreen.getTransferType() != null) {
                        // Only Schedule and Recurring items map to edit operation codes 5 and 6;
                        // any other transfer type leaves operation unset.
                        if (itemEditScreen.getTransferType().equalsIgnoreCase(SEND_MONEY_TYPE_SCHEDULED)) {
                            operation = EBMK_EDIT_SEND_EDIT_SCHEDULE_SCHEDULED;
                            sendMoneyManagerFragment.setOperation(operation);
                        }
                        if (itemEditScreen.getTransferType().equalsIgnoreCase(SEND_MONEY_TYPE_RECURRING)) {
                            operation = EBMK_EDIT_SEND_EDIT_SCHEDULE_RECURRING;
                            sendMoneyManagerFragment.setOperation(operation);
                        }
                    }
                }
            }

            // The favourite action is offered only when not editing an existing item.
            List<Integer> menu = new ArrayList<>();
            if (itemEditScreen == null) {
                menu.add(R.id.action_favourite);
            }

            sendMoneyManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menu);
            sendMoneyManagerFragment.updateToolbarMenuForExistingFragment();
        }
    }

    /**
     * Builds the view and starts every initial request; initializeElementsFromUI must run before
     * the requests because the callbacks write to the views it looks up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.send_money, container, false);

        // Created before initializeElementsFromUI, whose payor and payee listeners and onResume
        // icon refresh read this controller.
        payorAndPayeeDetailsController = new PayorAndPayeeDetailsController();

        initializeElementsFromUI();
        // Read before the chooser and account requests below, which branch on it.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        productStatus = new ArrayList<>();
        productStatus.add(1);

        // A favourite without an account number marks the form as prefilled, which later hides the
        // delete button of an added contact.
        if (accountNumber == null && sendMoneyManagerFragment.getFavourite() != null) {
            hasFavouriteOrCartItem = true;
        }
        // Corporate users get their chooser only once their group accounts arrive in
        // onGetCorporateGroupAccountsSuccess.
        if (!isCorporateGroup) {
            initiateProductChooser();
        }
        // Non-corporate users also get a fresh chooser from onGetProductsSuccess, which replaces
        // the one created just above.
        getAllAccounts();
        callUmbracoContent();
        // Corporate profiles are requested per entity from changeAccount instead, once an account
        // with an entity id is picked.
        if (!isCorporateGroup) {
            sendMoneyManagerFragment.getInteracProfile(COMPONENT_TAG, this, null);
        }
        // The schedule-info response then triggers the core date and generic-table requests that
        // the scheduling fragment needs.
        scheduleComponentPresenter.getScheduledInfo(COMPONENT_TAG, sendMoneyManagerFragment.getTransactionId());
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    /**
     * Sets the toolbar menu again once the view exists, with the favourite action only when not
     * editing.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<Integer> menu = new ArrayList<>();
        if (itemEditScreen == null) {
            menu.add(R.id.action_favourite);
        }
        sendMoneyManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menu);
        sendMoneyManagerFragment.updateToolbarMenuForExistingFragment();
    }

    /**
     * The four presenters below are injected by the presenter library and report back through the
     * View interfaces implemented by this class.
     */
    @InjectPresenter
    ScheduleComponentPresenter scheduleComponentPresenter;

    @InjectPresenter
    EBMKInteracETransfersGetTransferOptionsPresenter ebmkInteracETransfersGetTransferOptionsPresenter;

    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;

    @InjectPresenter
    ProductsPresenter productsPresenter;

    /**
     * Refreshes title, contact section, transfer methods, menu and payor/payee icons every time
     * the fragment returns, for example from the add-contact or details pages.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (itemEditScreen != null) {
            sendMoneyManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_send_money_edit_title));
            sendMoneyManagerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(null);
        } else {
            sendMoneyManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_send_money_page_title));
            sendMoneyManagerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(null);
        }
        // When a contact was added on another page and this is not an edit, the contact picker is
        // swapped for a summary showing the added contact's name.
        if (sendMoneyManagerFragment.isAddContact() && itemEditScreen == null) {
            linearLayoutContact.setVisibility(View.GONE);
            linearLayoutAddContact.setVisibility(View.VISIBLE);
            mContactNameValue.setText(sendMoneyManagerFragment.getAddContactSendMoney().getContactName());
            // A manager flag set when the contact changed clears the chosen method, so a method
            // valid only for the old contact is not kept; the flag is then reset.
            if (null != mTransferMethodsPicker.getSelectedItems() && sendMoneyManagerFragment.isShouldUpdatePickers()) {
                mTransferMethodsPicker.selectOption(-1);
            }
            sendMoneyManagerFragment.setShouldUpdatePickers(false);
            editContactInformation.setOnClickListener(v -> goToEditContact());
            // A prefilled form keeps its added contact; only a blank form offers delete.
            if (hasFavouriteOrCartItem) {
                deleteContactInformation.setVisibility(View.GONE);
            } else {
                deleteContactInformation.setVisibility(View.VISIBLE);
                deleteContactInformation.setOnClickListener(v -> goToDeleteContact());
            }
        }
        // Transfer methods are reloaded when flagged, or when none is selected, unless the
        // configuration hides the method picker.
        if ((sendMoneyManagerFragment.isShouldUpdatePickers() || null == mTransferMethodsPicker.getSelectedItems() || mTransferMethodsPicker.getSelectedItems().isEmpty()) && !Configurator.newInstance().hideTransferMethod) {
            sendMoneyManagerFragment.getTransferMethods(COMPONENT_TAG, this);
        }
        List<Integer> menu = new ArrayList<>();
        // Favourite is offered only for a blank new form; a prefilled form gets the close action
        // instead.
        if (itemEditScreen == null && initialTransferData == null) {
            menu.add(R.id.action_favourite);
        }
        if (initialTransferData != null) {
            menu.add(R.id.action_close);
        }
        sendMoneyManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menu);
        sendMoneyManagerFragment.updateToolbarMenuForExistingFragment();

        // Icons switch between edit and arrow depending on whether details were entered on the
        // payor or payee page.
        if (rootView != null) {
            updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY), R.id.payor_layout);
            updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY), R.id.payee_layout);
        }

        // Returning to an edit after the manager flagged a picker update retries population, which
        // only acts if prefill has not already run.
        if (itemEditScreen != null && sendMoneyManagerFragment.isShouldUpdatePickers()) {
            checkAllServiceToPopulate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the page data that onCreate reads for the account number and the item to edit.
        sendMoneyManagerFragment.getApplicationPage().setPageData(null);
    }

    /**
     * Shows the edit icon inside the given layout when the details hold at least one non-null
     * field, and the arrow icon when they are null or all twelve checked fields are null.
     */
    public void updatePayorAndPayeeLayoutImage(PayerDetailsObject payerByKey, int layoutToUpdateImage) {
        if (null != payerByKey && !payorPayeeIsEmpty(payerByKey)) {
            ((ImageView) ((LinearLayout) rootView.findViewById(layoutToUpdateImage)).findViewById(R.id.arrow_button_payer)).setImageResource(R.drawable.edit_payor_payee);
        } else {
            ((ImageView) ((LinearLayout) rootView.findViewById(layoutToUpdateImage)).findViewById(R.id.arrow_button_payer)).setImageResource(R.drawable.ic_other_arrow_right);
        }

    }

    public boolean payorPayeeIsEmpty(PayerDetailsObject object) {
        // Only null counts as empty, so an empty string in any of these twelve fields makes the
        // details count as filled.
        return object.getName() == null &&
                object.getEmail() == null &&
                object.getAddressLine1() == null &&
                object.getAddressLine2() == null &&
                object.getCity() == null &&
                object.getProvince() == null &&
                object.getPostalCode() == null &&
                object.getCountry() == null &&
                object.getAddressType() == null &&
                object.getPosition() == null &&
                object.getCountryId() == null &&
                object.getProvinceId() == null;
    }


    /**
     * Looks up every view and sets the starting visibility: disclaimers shown, error text hidden,
     * and the account, email and phone sections hidden until a transfer method is picked.
     */
    private void initializeElementsFromUI() {

        topDisclamer = rootView.findViewById(R.id.sent_money_top_disclaimer_Tv);
        topDisclamer.setVisibility(View.VISIBLE);
        mBottomDisclaimer = rootView.findViewById(R.id.bottom_disclaimer_umbraco);
        mBottomDisclaimer.setVisibility(View.VISIBLE);


        nameContactPickerPv = (EbkPickerView) rootView.findViewById(R.id.contact_name_picker_view);
        linearLayoutContact = (LinearLayout) rootView.findViewById(R.id.linearLayout_contact);
        linearLayoutAddContact = (LinearLayout) rootView.findViewById(R.id.linearLayout_addcontact);
        addContactButton = (ImageView) rootView.findViewById(R.id.phone_contact_add_contact_iv);
        deleteContactInformation = (ImageView) rootView.findViewById(R.id.delete_contact_img);
        editContactInformation = (ImageView) rootView.findViewById(R.id.edit_contact_img);

        textError_message = (TextView) rootView.findViewById(R.id.textError_message);
        textError_message.setVisibility(View.GONE);
        mContactNameValue = (TextView) rootView.findViewById(R.id.sent_money_contact_name_value);
        disclaimer = (TextView) rootView.findViewById(R.id.etransfers_send_money_disclaimer_Tv);
        // Must run after rootView is inflated because it looks up the amount field there.
        formatAmountCETView();

        // Accounts section
        mAccount = (LinearLayout) rootView.findViewById(R.id.sent_money_account_number);
        mAccount.setVisibility(View.GONE);

        mAccountOutput = (TextView) rootView.findViewById(R.id.send_money_account_output);

        //Transfer: mail section
        mEmailTransfer = (LinearLayout) rootView.findViewById(R.id.sent_money_transfer_method_email_input);
        mEmailTransfer.setVisibility(View.GONE);

        mEmailTransferOutput = (TextView) rootView.findViewById(R.id.send_money_transfer_email_output);

        //Transfer: phone section
        mPhoneTransfer = (LinearLayout) rootView.findViewById(R.id.send_money_phone_number_transfer_method_tv);
        mPhoneTransfer.setVisibility(View.GONE);

        mPhoneTransferOutput = (TextView) rootView.findViewById(R.id.send_money_transfer_phone_output);

        //Transfer: legal name
        mLegalName = (LinearLayout) rootView.findViewById(R.id.sent_money_transfer_method_legal_name);

        mLegalNameOutput = (TextView) rootView.findViewById(R.id.send_money_transfer_legal_name_output);

        mLegalNameLabel = (TextView) rootView.findViewById(R.id.send_money_transfer_legal_name_label);

        // transfer: Business Name
        mBusinessName = (LinearLayout) rootView.findViewById(R.id.sent_money_transfer_method_business_name);

        mBusinessNameOutput = (TextView) rootView.findViewById(R.id.send_money_transfer_business_name_output);

        mBusinessNameLabel = (TextView) rootView.findViewById(R.id.send_money_transfer_business_name_label);

        securityDetailsll = (LinearLayout) rootView.findViewById(R.id.security_details_ll);
        mQuestion = (EbkEditTextView) rootView.findViewById(R.id.etransfers_send_money_secret_question_et);
        linearLayoutRemittanceDetails = (LinearLayout) rootView.findViewById(R.id.remittance_details_ll);
        mTransferMethodsPicker = (EbkPickerView) rootView.findViewById(R.id.etransfers_send_money_transfer_methods_pv);
        message_tv = (EbkEditTextView) rootView.findViewById(R.id.sent_money_message_tv);
        mFormLl = rootView.findViewById(R.id.send_money_form_ll);

        continueButton = (EbkButton) rootView.findViewById(R.id.sent_money_confirm_bt);
        // The listener validates and builds the submission; see getConfirmStepButton.
        continueButton.setOnClickListener(getConfirmStepButton());

        // Adding a contact moves the manager to page 2; onResume then shows the added contact when
        // the user returns.
        addContactButton.setOnClickListener(v -> goToAddContact());
        mAccountsFilterMessage = (TextView) rootView.findViewById(R.id.accounts_filter_message);

        // Both listeners forward to the same controller method; which entry is updated depends on
        // the key set by setPayersPicker when the layout was tapped.
        InterfacePayorAndPayee getPayorDataInterface = new InterfacePayorAndPayee() {
            @Override
            public void getDataPayeeOrPayor(PayerDetailsObject payerDetails) {
                payorAndPayeeDetailsController.updatePayerDetails(payerDetails);
            }
        };
        InterfacePayorAndPayee getPayeeDataInterface = new InterfacePayorAndPayee() {
            @Override
            public void getDataPayeeOrPayor(PayerDetailsObject payerDetails) {
                payorAndPayeeDetailsController.updatePayerDetails(payerDetails);
            }
        };

        // Configuration can hide the remittance section and the transfer-method picker; a hidden
        // method picker changes population, validation and option requests throughout the class.
        if (!Configurator.newInstance().showRemittanceDetails) {
            linearLayoutRemittanceDetails.setVisibility(View.GONE);
        }
        if (Configurator.newInstance().hideTransferMethod) {
            mTransferMethodsPicker.setVisibility(View.GONE);
        }

        // Runs before the remittance disclaimer content arrives, so the fragment starts with the
        // current disclaimer value and onGetContentSuccess updates it later.
        initiateRemittanceDocuments();
        setPayersPicker(PayorAndPayeeDetailsController.FIRST_PICKER_KEY, R.id.payor_layout , R.string.etransfer_send_money_payor_details, getPayorDataInterface);
        setPayersPicker(PayorAndPayeeDetailsController.SECOND_PICKER_KEY, R.id.payee_layout , R.string.etransfer_send_money_payee_details, getPayeeDataInterface);
    }

    /**
     * FIRST_PICKER_KEY is the payor entry and SECOND_PICKER_KEY the payee, matching
     * generatePayorInput and generatePayeeInput. The controller handed to the manager is the same
     * instance this fragment reads back.
     */
    private void setPayersPicker(int payorOrPayee, int id, int titleLabel, InterfacePayorAndPayee getPayorData) {
        LinearLayout layout = (LinearLayout) rootView.findViewById(id);
        TextView title = (TextView) layout.findViewById(R.id.payor_details_tv);
        title.setText(getString(titleLabel));
        // Each tap records which entry (payor or payee) the opened page edits and passes the
        // shared controller to the manager.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMoneyManagerFragment.goToPage(1);
                payorAndPayeeDetailsController.setPayerAndInterface(getPayorData, payorOrPayee);
                sendMoneyManagerFragment.setPayorAndPayeeDetailsController(payorAndPayeeDetailsController);
            }
        });
    }

    /**
     * Every call creates a new remittance documents fragment and replaces the one in the
     * remittance layout, so documents held by the previous instance are not carried over.
     */
    private void initiateRemittanceDocuments() {
        remittanceDocumentsFragment = RemittanceDocumentsFragment.newInstance(disclaimerRemittanceDocuments);
        getChildFragmentManager().beginTransaction().replace(R.id.remittance_document_layout, remittanceDocumentsFragment).commit();
    }

    /**
     * Adding and editing a contact both open page 2; the edit case relies on the contact already
     * stored on the manager.
     */
    private void goToAddContact() {
        sendMoneyManagerFragment.goToPage(2);
    }

    private void goToEditContact() {
        sendMoneyManagerFragment.goToPage(2);
    }

    /**
     * Drops the added contact from the manager, shows the contact picker again, clears its
     * selection when contacts exist and clears the transfer-method choice.
     */
    private void goToDeleteContact() {
        sendMoneyManagerFragment.setAddContactSendMoney(null);
        linearLayoutContact.setVisibility(View.VISIBLE);
        linearLayoutAddContact.setVisibility(View.GONE);
        sendMoneyManagerFragment.setAddContact(false);
        if (this.etransferContactsList != null && this.etransferContactsList.size() > 0) {
            this.nameContactPickerPv.selectOption(null);
        }
        resetPickers();
    }

    /**
     * Builds the account chooser preselected to accountNumber, limited to product type 1 and the
     * CAD currency, and labelled as the source account.
     */
    private void initiateProductChooser() {
        ProductChooserPickerPageArgs pickerPageArgs;

        ArrayList<Integer> lisProductType = new ArrayList<>();
        lisProductType.add(1);
        ArrayList<String> listTransferSupportedCurrencies=new ArrayList<>(Collections.singletonList("CAD"));

        pickerPageArgs = new ProductChooserPickerPageArgs(accountNumber,
                18,
                lisProductType,
                sendMoneyManagerFragment.getTransactionId(),
                getResources().getString(R.string.etransfer_send_money_source_account),
                true,
                listTransferSupportedCurrencies);

        // A corporate edit whose item has an entity id gets a chooser built with that entity id
        // and shows the filter message; every other case uses the default chooser.
        if (isCorporateGroup) {
            if (itemEditScreen != null && itemEditScreen.getEntityId() != null) {
                mAccountsFilterMessage.setVisibility(View.VISIBLE);
                this.productChooserPicker = ProductChooserPicker.newInstance(itemEditScreen.getEntityId());
            } else {
                this.productChooserPicker = ProductChooserPicker.newInstance();
            }
        } else {
            this.productChooserPicker = ProductChooserPicker.newInstance();
        }


        productChooserPicker.setPageArgs(pickerPageArgs);
        productChooserPicker.setProductChooserInterface(this);
        // Replacing the chooser frame drops any chooser created earlier, so the latest call's
        // arguments apply.
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame, this.productChooserPicker).commit();
    }

    /**
     * manage accounts for corporate groups or simple product chooser
     */
    private void getAllAccounts() {
        if (isCorporateGroup) {
            getCorporateCustomGroups();
        } else {
            getProducts();
        }
    }

    //region Corporate group services
    private void getCorporateCustomGroups() {
        // Result arrives in onGetCorporateCustomGroupsSuccess, which then requests the accounts of
        // the first group.
        BaseInput input = new BaseInput(
                COMPONENT_TAG,
                null);
        corporateGroupsPresenter.getCorporateCustomGroups(input);
    }

    /**
     * Requests all product types with status 1; onGetProductsSuccess builds the account list and
     * starts a new chooser.
     */
    private void getProducts() {
        productStatus = new ArrayList<>();
        productStatus.add(1);
        ProductsInput productsInput = new ProductsInput(
                COMPONENT_TAG,
                null,
                RequestCustomerProducts.ALL_TYPES_OF_PRODUCTS,
                productStatus,
                true,
                0);
        productsPresenter.getProducts(productsInput);

    }

    /**
     * Asks for the selected group's accounts of product type 1 for this transaction id; the answer
     * arrives in onGetCorporateGroupAccountsSuccess.
     */
    private void getCorporateGroupAccounts() {
        ArrayList<Integer> lisProductType = new ArrayList<>();
        lisProductType.add(1);
        CorporateGroupAccountsInput input = new CorporateGroupAccountsInput(
                COMPONENT_TAG,
                null,
                selectedCorporateGroupId,
                lisProductType,
                isProductVisible,
                sendMoneyManagerFragment.getTransactionId());
        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(input);

    }
    //endregion

    private void getContactsList() {
        // Clears any state view, such as the no-profile view, before loading contacts.
        cleanStateView();
        List<Filters> filters = new ArrayList<>();
        filters.add(new Filters(TransactionFiltersEnum.PAGE_INDEX.value(), Integer.toString(1)));
        filters.add(new Filters(TransactionFiltersEnum.PAGE_SIZE.value(), Integer.toString(5000)));
        // Corporate users only see contacts of the entity stored on the manager by changeAccount.
        if (isCorporateGroup) {
            filters.add(new Filters(TransactionFiltersEnum.ENTITY_ID.value(), sendMoneyManagerFragment.getEntityId()));

        }
        EBMKGetInteracContactsInput ebmkGetInteracContactsInput = new EBMKGetInteracContactsInput(COMPONENT_TAG, null, filters, null, null, null, null);
        sendMoneyManagerFragment.getContactsList(COMPONENT_TAG, pageIndex, pageSize, this, ebmkGetInteracContactsInput);
    }

    /**
     * Finds the index in transferMethods whose description equals the first selected picker item,
     * ignoring case, and returns the first match; -1 means nothing is selected or no description
     * matched. For example, with descriptions Email and Mobile and a selection of mobile, the
     * result is 1.
     */
    public Integer getSelectedTransferMethodPosition() {
        if (mTransferMethodsPicker.getSelectedItems() != null && !mTransferMethodsPicker.getSelectedItems().isEmpty()) {
            for (int i = 0; i < transferMethods.size(); i++) {
                if ((mTransferMethodsPicker.getSelectedItems().get(0)).description.equalsIgnoreCase(transferMethods.get(i).getDescription())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Swaps between the form and the no-profile state view; the state view's action opens profile
     * creation.
     */
    private void showInteracProfileEmptyState(boolean show) {
        if (show) {
            mFormLl.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
            showStateView(ApplicationStatesUtils.getEtransfersNoProfileErrorView(this::goToCreateProfile));
        } else {
            mFormLl.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Callback when change account
     */
    @Override
    public void onProductSelected(Object object) {
        // Stores the chosen account, then for corporate users after the first selection compares
        // its entity with the last one: a new entity with form data asks for confirmation,
        // otherwise the account is applied directly. Non-corporate selections always apply
        // directly.
        this.selectedProduct = (ProductInfo) object;
        this.accountNumber = this.selectedProduct.getNumber();
        // On the first corporate selection firstCall is still true, so changeAccount runs without
        // a warning and then clears the flag.
        if (isCorporateGroup && !firstCall) {
            // A null entity id never enters this branch; it falls to the same-entity path below.
            if (this.selectedProduct.getEntityId() != null && !this.selectedProduct.getEntityId().equalsIgnoreCase(lastEntitySelected)) {
                if (validateChangeComponent()) {
                    showCorpAccountChangeWarning(object);

                } else {
                    changeAccount(object);
                }
                isSameEntity = false;
            } else {
                // Marks a same-entity selection so the profile callback skips reloading the
                // contact list.
                if (lastEntitySelected != null && lastEntitySelected.equalsIgnoreCase(this.selectedProduct.getEntityId())) {
                    isSameEntity = true;
                }
                changeAccount(object);
            }
        } else {
            changeAccount(object);
        }
    }

    /**
     * Passes the selection on to any listener, then for corporate users stores the entity on the
     * manager, requests that entity's profile and records the entity and account for later
     * comparisons.
     */
    private void changeAccount(Object object) {
        if (productChooserInterface != null) {
            productChooserInterface.onProductSelected(object);
            hideLoading();
        }

        if (this.isCorporateGroup) {
            sendMoneyManagerFragment.setEntityId(selectedProduct.getEntityId());
            EBMKInteracETransfersGetProfileInput ebmkInteracETransfersGetProfileInput = new EBMKInteracETransfersGetProfileInput(
                    COMPONENT_TAG,
                    null,
                    null,
                    null,
                    selectedProduct.getEntityId(),
                    null,
                    null,
                    null);
            sendMoneyManagerFragment.getInteracProfile(COMPONENT_TAG, this, ebmkInteracETransfersGetProfileInput);
            // These values feed the next onProductSelected comparison and the cancel action of the
            // entity-change warning.
            lastEntitySelected = selectedProduct.getEntityId();
            lastProductSelected = this.selectedProduct.getNumber();
            firstCall = false;
        }
    }

    /**
     * Clears every form input and the prefill state after the user accepts an entity change or
     * removes a favourite, and restores the favourite menu.
     */
    private void removeFormData() {
        pickerIndex = null;
        sendMoneyManagerFragment.setFavourite(null);
        hasFavouriteOrCartItem = false;
        initialTransferData = null;
        amount.setText("");
        message_tv.setText("");
        securityDetailsll.setVisibility(View.GONE);
        resetPickerName();
        resetPickers();
        // The scheduling fragment only exists once both the core date and periodicities arrived.
        if (schedulingSendMoneyFragment != null) {
            schedulingSendMoneyFragment.resetUISettings();
        }
        // An added contact is dropped and the contact picker shown again with no selection.
        if (sendMoneyManagerFragment.isAddContact()) {
            sendMoneyManagerFragment.setAddContactSendMoney(null);
            linearLayoutContact.setVisibility(View.VISIBLE);
            linearLayoutAddContact.setVisibility(View.GONE);
            sendMoneyManagerFragment.setAddContact(false);
            nameContactPickerPv.selectOption(null);

        }
        addContactButton.setVisibility(View.VISIBLE);
        List<Integer> menu = new ArrayList<>();
        menu.add(R.id.action_favourite);
        // Clears the document list in place and refreshes the adapter so the list shows as empty.
        remittanceDocumentsFragment.remittanceDocumentsObjectList.clear();
        remittanceDocumentsFragment.updateAdapter();
        // Setting both entries to null makes updatePayorAndPayeeLayoutImage show the arrow icon
        // again.
        payorAndPayeeDetailsController.setPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY, null);
        updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY), R.id.payor_layout);
        payorAndPayeeDetailsController.setPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY, null);
        updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY), R.id.payee_layout);
        sendMoneyManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menu);
        sendMoneyManagerFragment.updateToolbarMenuForExistingFragment();
    }

    /**
     * Asks before switching to an account of another entity; continue clears the form and applies
     * the new account, cancel puts the previous account back into the chooser.
     */
    private void showCorpAccountChangeWarning(Object object) {
        EbkAlertButtonClickInterface continueAction = () -> {
            removeFormData();
            changeAccount(object);
        };
        EbkAlertButtonClickInterface cancelAction = () -> {
            // Only the chooser display is restored here; accountNumber and selectedProduct were
            // already set by onProductSelected.
            productChooserPicker.populateAccountNumber(lastProductSelected);
            hideLoading();
            closeBaseDialog();
        };
        showAlertWithTwoButtons(getResources().getString(R.string.send_money_warning_title),
                getResources().getString(R.string.send_money_warning_text),
                new EbkAlertButtonObject(getResources().getString(R.string.send_money_warning_continue_bt), continueAction),
                new EbkAlertButtonObject(getResources().getString(R.string.send_money_warning_cancel_bt), cancelAction),
                EbkAlertView.AlertType.OTHER.id(), false);
    }


    @InjectPresenter
    ContentPresenter contentPresenter;

    /**
     * Sends six content requests for the same page tag, each with a position name as content id;
     * the responses arrive one by one in onGetContentSuccess and are routed by that id.
     */
    private void callUmbracoContent() {
        ContentInput contentInput = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.SendMoneyDataTopDisclaimer.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.SendMoneyDataTopDisclaimer.toString());
        contentPresenter.getContent(contentInput);
        ContentInput contentInput2 = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(contentInput2);
        ContentInput contentInput3 = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString());
        contentPresenter.getContent(contentInput3);

        ContentInput contentInput4 = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.SendMoneyRemittanceDocumentsDisclaimer.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.SendMoneyRemittanceDocumentsDisclaimer.toString());
        contentPresenter.getContent(contentInput4);
        ContentInput contentInput5 = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.SendMoneyPayeeDetailsDisclaimer.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.SendMoneyPayeeDetailsDisclaimer.toString());
        contentPresenter.getContent(contentInput5);
        ContentInput contentInput6 = new ContentInput(COMPONENT_TAG, null, null, UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.SendMoneyPayorDetailsDisclaimer.toString(), null, UmbracoUtils.UmbracoContentPositionEnum.SendMoneyPayorDetailsDisclaimer.toString());
        contentPresenter.getContent(contentInput6);
    }

    /**
     * Handles one content response at a time: the logo branch sets the toolbar image, and each
     * position id fills its own disclaimer; a null response or result hides both disclaimers and
     * applies the default toolbar.
     */
    @Override
    public void onGetContentSuccess(ResponseContent response) {
        if (response != null && response.getResult() != null) {
            // Any response that is not the logo with an image URL takes the else branch and
            // applies the default toolbar options.
            if (response.getResult().getContentImage() != null && response.getResult().getContentImage().getUrl() != null
                    && response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString())) {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(sendMoneyManagerFragment, response.getResult().getContentImage().getUrl().getLarge());
            } else {
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(sendMoneyManagerFragment, null);
            }
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                // An empty description hides the bottom disclaimer; a non-empty one is shown and
                // the whole response is also stored on the manager.
                if (!response.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(response.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                    sendMoneyManagerFragment.setUmbracoContent(response);
                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.SendMoneyDataTopDisclaimer.toString())) {
                if (!response.getResult().getDescription().isEmpty()) {
                    topDisclamer.setText(response.getResult().getDescription());
                    topDisclamer.setVisibility(View.VISIBLE);
                } else {
                    topDisclamer.setVisibility(View.GONE);
                }
            }
            // The remittance disclaimer is kept in a field and pushed into the documents fragment,
            // or used to create that fragment if it does not exist yet.
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.SendMoneyRemittanceDocumentsDisclaimer.toString())) {
                if (response.getResult().getDescription() != null && !response.getResult().getDescription().isEmpty()) {
                    disclaimerRemittanceDocuments = response.getResult().getDescription();
                    if (remittanceDocumentsFragment != null) {
                        remittanceDocumentsFragment.updateTopDisclaimerTv(disclaimerRemittanceDocuments);
                    } else {
                        initiateRemittanceDocuments();
                    }
                }
            }
            // The payee and payor disclaimers are stored on the controller for the details pages
            // to read.
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.SendMoneyPayeeDetailsDisclaimer.toString())) {
                if (!response.getResult().getDescription().isEmpty()) {
                    payorAndPayeeDetailsController.setUmbracoDisclaimerPayee(response.getResult().getDescription());
                }
            }
            if (response.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.SendMoneyPayorDetailsDisclaimer.toString())) {
                if (!response.getResult().getDescription().isEmpty()) {
                    payorAndPayeeDetailsController.setUmbracoDisclaimerPayor(response.getResult().getDescription());
                }
            }

        } else {
            mBottomDisclaimer.setVisibility(View.GONE);
            topDisclamer.setVisibility(View.GONE);
            AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(sendMoneyManagerFragment, null);
        }
    }

    /**
     * A failed content request hides both disclaimers and applies the default toolbar, whichever
     * of the six requests failed.
     */
    @Override
    public void onGetContentFailed(String serviceSimpleName, ErrorObj errorObj) {
        mBottomDisclaimer.setVisibility(View.GONE);
        topDisclamer.setVisibility(View.GONE);
        AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(sendMoneyManagerFragment, null);
    }

    /**
     * Adds the root layout's loading overlay to the base loading state once the view exists.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if (rootView != null) {
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (rootView != null) {
            rootView.hideLoadingView();
        }
    }

    /**
     * Stores the contact list, disables the picker when it is empty, builds the picker for
     * non-edit flows, then marks contacts as done and retries population.
     */
    @Override
    public void OnGetEtransfersContactsInterfaceSuccess(EBMKInteracETransfersGetContacts interacETransfersGetContacts) {
        hideLoading();
        etransferContactsList = new ArrayList<>();
        // An empty or null collection clears and disables the contact picker; the user can still
        // add a contact through the add button.
        if (interacETransfersGetContacts.getResult().getCollection() == null || interacETransfersGetContacts.getResult().getCollection().isEmpty()) {
            if (interacETransfersGetContacts.getResult().getCollection() == null || interacETransfersGetContacts.getResult().getCollection().isEmpty()) {
                if (null != nameContactPickerPv.getSelectedItems()) {
                    nameContactPickerPv.selectOption(-1);
                }
                nameContactPickerPv.disable();
            }
        } else {
            // Assigns and tests in one step; during an edit the picker is built later by
            // fillDataWithEdit through checkAllServiceToPopulate.
            if ((etransferContactsList = interacETransfersGetContacts.getResult().getCollection()) != null && itemEditScreen == null) {
                setupExistingContactPicker();
            }
        }
        // Marked complete on both success and failure so population does not wait forever.
        isServiceContactsComplete = true;
        checkAllServiceToPopulate();
    }

    private void goToAddContactsDirectLink() {
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_ADD_CONTACTS_DIRECT_LINK_TAG, null, null);
    }

    /**
     * A failed contact list still marks the contacts step complete so the prefill can run with the
     * lists it has.
     */
    @Override
    public void OnGetEtransfersContactsInterfaceFail(String serviceSimpleName, ErrorObj error) {
        showDialogTopErrorMessageNoTitle(serviceSimpleName);
        isServiceContactsComplete = true;
        checkAllServiceToPopulate();
    }

    /**
     * Routes the user by profile state: without a profile, corporate users see the empty-state
     * view and others go to profile creation; with a profile the contact list is loaded, except
     * for a corporate re-selection within the same entity.
     */
    @Override
    public void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile result) {
        if (result.getResult().getProfileItem() != null) {
            if (!result.getResult().getProfileItem().getHasProfile()) {
                if (isCorporateGroup) {
                    hideLoading();
                    showInteracProfileEmptyState(true);
                } else {
                    goToCreateProfile();
                }
            } else {
                showInteracProfileEmptyState(false);
                if (isCorporateGroup) {
                    hideLoading();
                    // Same-entity re-selections keep the contacts already loaded.
                    if (!isSameEntity) {
                        getContactsList();
                        isSameEntity = false;
                    }
                } else {
                    getContactsList();
                }
            }

        } else {
            showInteracProfileEmptyState(false);
            showErrorProfile();
        }
    }

    @Override
    public void OnGetProfileInterfaceFail(String serviceSimpleName, ErrorObj error) {
        showErrorProfile();
    }

    /**
     * Applies a contact's details: narrows the transfer methods to those the contact has data for,
     * flags an answer that needs updating, disables the picker where the flow fixes the contact,
     * and then requests transfer options.
     */
    @Override
    public void OnGetEtransfersContactsDetailInterfaceSuccess(EBMKInteracETransfersDetailContact interacETransfersDetailContact) {

        if (interacETransfersDetailContact.getResult().getItem() != null) {
            EtransferContact contact = interacETransfersDetailContact.getResult().getItem();
            // For an added contact or a method coming from a favourite, the picker list is left
            // alone and only inputFilters runs.
            if (sendMoneyManagerFragment.isAddContact() || isTransferMethodFav) {
            } else {
                this.setAvailableTransferMethodForContact(contact);
                // While set, validateAllFields refuses submission with the same warning shown
                // here.
                isNeedToUpdateTheAnswer = interacETransfersDetailContact.getResult().getItem().getNeedToUpdateTheAnswer();
                if (isNeedToUpdateTheAnswer) {
                    nameContactPickerPv.showError("");
                    showDialogTopWarningMessage(getResources().getString(R.string.send_money_need_answer_update_alert));
                } else {
                    nameContactPickerPv.hideError();
                }
                // The picker stays enabled only for a new transfer or a one-time edit, and, with
                // prefilled input, only when its method is neither existing-contact nor a saved
                // new contact; every other case disables it.
                if (itemEditScreen == null || itemEditScreen.getOneTimeContact()) {
                    if (initialTransferData == null || initialTransferData.getItem().getContactMethodId() == null || !initialTransferData.getItem().getContactMethodId().equalsIgnoreCase(EXISTING_CONTACT)) {
                        if (initialTransferData == null || initialTransferData.getItem().getContactMethodId() == null || !initialTransferData.getItem().getContactMethodId().equalsIgnoreCase(NEW_CONTACT) || initialTransferData.getItem().getContactItem().getOneTimeContact()) {

                        } else {
                            nameContactPickerPv.disable();
                        }
                    } else {
                        nameContactPickerPv.disable();
                    }
                } else {
                    nameContactPickerPv.disable();
                }

                // With the method picker hidden there is no method change to trigger the options
                // request, so it is sent here using only the contact id.
                if (Configurator.newInstance().hideTransferMethod) {
                    callAutodepositsServiceWithoutTransferMethod();
                }
            }
            inputFilters();
        }

    }

    @Override
    public void OnGetEtransfersContactsDetailInterfaceFail(String serviceSimpleName, ErrorObj error) {
        showDialogTopErrorMessageNoTitle(serviceSimpleName);
    }

    /**
     * Hides the main content and shows the profile warning state view.
     */
    private void showErrorProfile() {
        rootView.findViewById(R.id.send_money_main_content).setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.getEtransfersWarningProfile());
    }

    /**
     * Rebuilds the contact picker in one of three modes: edit (select the edit item's contact and
     * fetch its details), blank form (auto-select and fetch when there is exactly one contact) or
     * prefill (select the prefilled contact and lock the picker). Returns true when a contact was
     * matched, or when one was auto-selected.
     */
    private boolean setupExistingContactPicker() {
        boolean isContactRequest = false;
        contactPickerList = new ArrayList<PickerAdapterItem>();
        if (itemEditScreen != null) {
            for (EtransferContact contacts : etransferContactsList) {
                contactPickerList.add(new PickerAdapterItem(contacts.getContactName()));
            }
            if (itemEditScreen.getContactId() != null) {
                for (int i = 0; i < contactPickerList.size(); i++) {
                    // Contacts are matched by name through convertContactIdToName, so the first
                    // picker entry with the same name as the wanted id is selected.
                    if (contactPickerList.get(i).description.equals(convertContactIdToName(itemEditScreen.getContactId()))) {
                        contactPickerList.get(i).isChecked = true;
                        pickerIndex = i;
                        EBMKInteracETransfersDetailContactInput ebmkInteracETransfersDetailContactInput;
                        if (isCorporateGroup) {
                            // Corporate detail requests also carry the entity id of the selected
                            // account.
                            ebmkInteracETransfersDetailContactInput = new EBMKInteracETransfersDetailContactInput(etransferContactsList.get(i).getContactId(), selectedProduct.getEntityId());
                        } else {
                            ebmkInteracETransfersDetailContactInput = new EBMKInteracETransfersDetailContactInput(etransferContactsList.get(i).getContactId(), null);
                        }
                        sendMoneyManagerFragment.getEtransferContactssDetails(COMPONENT_TAG, ebmkInteracETransfersDetailContactInput, this);
                        isContactRequest = true;
                        break;
                    } else {
                        // Each non-matching row resets the flag; after a match the loop breaks
                        // with the flag true, and with no match it ends false.
                        isContactRequest = false;
                    }
                }
                // No contact matched the edit item, so any transfer method selection is cleared.
                if (pickerIndex == null) {
                    resetPickers();
                }
            }
        } else if (initialTransferData == null) {
            for (EtransferContact contacts : etransferContactsList) {
                contactPickerList.add(new PickerAdapterItem(contacts.getContactName()));
                // The check inside the loop only passes when the list has exactly one contact, so
                // that contact is selected and its details fetched once; for two or more contacts
                // nothing is preselected.
                if (etransferContactsList.size() == 1) {
                    if (contactPickerList.get(0).description.equals(contacts.getContactName())) {
                        contactPickerList.get(0).isChecked = true;
                        EBMKInteracETransfersDetailContactInput ebmkInteracETransfersDetailContactInput;
                        if (isCorporateGroup) {
                            ebmkInteracETransfersDetailContactInput = new EBMKInteracETransfersDetailContactInput(etransferContactsList.get(0).getContactId(), selectedProduct.getEntityId());
                        } else {
                            ebmkInteracETransfersDetailContactInput = new EBMKInteracETransfersDetailContactInput(etransferContactsList.get(0).getContactId(), null);
                        }
                        sendMoneyManagerFragment.getEtransferContactssDetails(COMPONENT_TAG, ebmkInteracETransfersDetailContactInput, this);
                        isContactRequest = true;
                    }
                }
            }
        } else {
            for (EtransferContact contacts : etransferContactsList) {
                contactPickerList.add(new PickerAdapterItem(contacts.getContactName()));
            }
            // Prefill marks the matching contact but sends no detail request from here.
            if (initialTransferData.getItem().getContactId() != null) {
                for (int i = 0; i < contactPickerList.size(); i++) {
                    if (contactPickerList.get(i).description.equals(convertContactIdToName(initialTransferData.getItem().getContactId()))) {
                        contactPickerList.get(i).isChecked = true;
                        pickerIndex = i;
                        isContactRequest = true;
                        break;
                    } else {
                        isContactRequest = false;
                    }
                }
            }
            if (pickerIndex == null) {
                resetPickers();
            }
            // In prefill mode the contact is fixed, so the picker is always disabled.
            nameContactPickerPv.disable();
        }
        nameContactPickerPv.setListItems(contactPickerList);
        nameContactPickerPv.refreshUI();
        // The change listener is attached under the same conditions used when a contact's details
        // arrive; in the fixed-contact cases the picker is disabled and the add button hidden
        // instead.
        if (itemEditScreen == null || itemEditScreen.getOneTimeContact()) {
            if (initialTransferData == null || initialTransferData.getItem().getContactMethodId() == null || !initialTransferData.getItem().getContactMethodId().equalsIgnoreCase(EXISTING_CONTACT)) {
                if (initialTransferData == null || initialTransferData.getItem().getContactMethodId() == null || !initialTransferData.getItem().getContactMethodId().equalsIgnoreCase(NEW_CONTACT) || initialTransferData.getItem().getContactItem().getOneTimeContact()) {
                    // On each contact change: restore the default error text, clear the transfer
                    // method, fetch the new contact's details, hide the names and auto-deposit
                    // notice, rebuild the options request and show the contact's security
                    // question.
                    nameContactPickerPv.setPickerLabelChangeListener(() -> {
                        nameContactPickerPv.setPickerErrorMessageText(getString(R.string.etransfer_send_money_contact_added_name_error));
                        nameContactPickerPv.hideError();
                        isTransferMethodFav = false;
                        // An empty selection skips the reset and the detail request but still runs
                        // inputFilters and hides the security section.
                        if (nameContactPickerPv.getSelectedPositions().size() != 0) {
                            resetPickers();
                            mTransferMethodsPicker.hideError();
                            amount.hideErrorMessage();
                            EBMKInteracETransfersDetailContactInput ebmkInteracETransfersDetailContactInput = null;
                            if (null != nameContactPickerPv.getSelectedPositions() && !nameContactPickerPv.getSelectedPositions().isEmpty()) {
                                if (isCorporateGroup) {
                                    ebmkInteracETransfersDetailContactInput = new EBMKInteracETransfersDetailContactInput(etransferContactsList.get(nameContactPickerPv.getSelectedPositions().get(0)).getContactId(), selectedProduct.getEntityId());
                                } else {
                                    ebmkInteracETransfersDetailContactInput = new EBMKInteracETransfersDetailContactInput(etransferContactsList.get(nameContactPickerPv.getSelectedPositions().get(0)).getContactId(), null);
                                }
                                sendMoneyManagerFragment.getEtransferContactssDetails(COMPONENT_TAG, ebmkInteracETransfersDetailContactInput, this);
                            }
                            disclaimer.setVisibility(View.GONE);
                            mLegalName.setVisibility(View.GONE);
                            mBusinessName.setVisibility(View.GONE);
                        }
                        inputFilters();

                        // The security question is shown read-only from the selected contact; the
                        // transfer-options response can hide it again when auto-deposit is on.
                        if (!sendMoneyManagerFragment.isAddContact() && null != nameContactPickerPv.getSelectedPositions() && !nameContactPickerPv.getSelectedPositions().isEmpty()) {
                            securityDetailsll.setVisibility(View.VISIBLE);
                            mQuestion.setText(etransferContactsList.get(nameContactPickerPv.getSelectedPositions().get(0)).getQuestion());
                            mQuestion.disableView();
                        } else {
                            securityDetailsll.setVisibility(View.GONE);
                        }

                    });
                } else {
                    nameContactPickerPv.disable();
                    addContactButton.setVisibility(View.GONE);
                }
            } else {
                nameContactPickerPv.disable();
                addContactButton.setVisibility(View.GONE);
            }
        } else {
            nameContactPickerPv.disable();
            addContactButton.setVisibility(View.GONE);
        }

        return isContactRequest;
    }

    /**
     * Returns the name of the contact whose id equals the given one, ignoring case; with duplicate
     * ids the last match wins, and with no match the result is the empty string. For ids [a1, b2]
     * and names [Ann, Bob], b2 gives Bob.
     */
    public String convertContactIdToName(String contactID) {
        String convertedName = "";
        for (int i = 0; i < etransferContactsList.size(); i++) {
            if (etransferContactsList.get(i).getContactId().equalsIgnoreCase(contactID)) {
                convertedName = etransferContactsList.get(i).getContactName();
            }
        }
        return convertedName;
    }

    public String convertNameToId(String contactID) {
        String convertedName = "";
        for (int i = 0; i < contactTypeObjs.size(); i++) {
            if (contactTypeObjs.get(i).getContactTypeId().equalsIgnoreCase(contactID)) {
                convertedName = contactTypeObjs.get(i).getContactTypeDescription();
            }
        }
        return convertedName;
    }

    public String convertTransferMethodToId(String transferMethodID) {
        String convertedName = "";
        for (int i = 0; i < transferMethods.size(); i++) {
            if (transferMethods.get(i).getId().equalsIgnoreCase(transferMethodID)) {
                convertedName = transferMethods.get(i).getDescription();
            }
        }
        return convertedName;
    }

    public Integer convertContactIdToProfile(String contactID) {
        Integer profileId = 0;
        for (int i = 0; i < etransferContactsList.size(); i++) {
            if (etransferContactsList.get(i).getContactId().equalsIgnoreCase(contactID)) {
                profileId = etransferContactsList.get(i).getProfileId();
            }
        }
        return profileId;
    }

    /**
     * Builds the filters for a transfer-options request and sends it, but only once a transfer
     * method is selected; the filters depend on whether the contact was added on another page or
     * picked from the list.
     */
    private void inputFilters() {
        List<EBMKFiterRequest> filters = new ArrayList<>();
        if (mTransferMethodsPicker.getSelectedItems() != null && mTransferMethodsPicker.getSelectedItems().size() > 0) {
            if (!(mTransferMethodsPicker.getSelectedPositions() == null || mTransferMethodsPicker.getSelectedPositions().isEmpty())) {
                // The method id comes from the description-based index, not the raw picker
                // position, because the picker list may be a filtered copy.
                filters.add(new EBMKFiterRequest(TransactionFiltersEnum.TRANSFER_METHOD_ID.value(), transferMethods.get(getSelectedTransferMethodPosition()).getId()));
            }

            // An added contact is described by email or phone filters, taken from the prefilled
            // input when present and otherwise from the manager's added contact; the
            // account-number method sends no request.
            if (sendMoneyManagerFragment.isAddContact()) {
                if (initialTransferData != null && initialTransferData.getItem() != null) {
                    if (transferMethods.get(getSelectedTransferMethodPosition()).getId().equalsIgnoreCase(EMAIL_TRANSFER) && initialTransferData.getItem().getContactItem().getEmail() != null && !initialTransferData.getItem().getContactItem().getEmail().isEmpty()) {
                        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.EMAIL.value(), initialTransferData.getItem().getContactItem().getEmail()));
                    }
                    if (transferMethods.get(getSelectedTransferMethodPosition()).getId().equalsIgnoreCase(PHONE_TRANSFER) && initialTransferData.getItem().getContactItem().getPhoneNumber() != null && !initialTransferData.getItem().getContactItem().getPhoneNumber().isEmpty()) {
                        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.MOBILE_PHONE.value(), initialTransferData.getItem().getContactItem().getPhoneNumber()));
                    }
                    if (!transferMethods.get(getSelectedTransferMethodPosition()).getId().equalsIgnoreCase(ACCOUNT_TRANSFER)) {
                        EBMKInteracETransfersGetTransferOptionsInput ebmkInteracETransfersGetTransferOptionsInput = new EBMKInteracETransfersGetTransferOptionsInput(COMPONENT_TAG, filters, null, null);
                        ebmkInteracETransfersGetTransferOptionsPresenter.getTransferOptions(ebmkInteracETransfersGetTransferOptionsInput);
                    }
                } else {
                    if (transferMethods.get(getSelectedTransferMethodPosition()).getId().equalsIgnoreCase(EMAIL_TRANSFER) && sendMoneyManagerFragment.getAddContactSendMoney().getEmail() != null && !sendMoneyManagerFragment.getAddContactSendMoney().getEmail().isEmpty()) {
                        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.EMAIL.value(), sendMoneyManagerFragment.getAddContactSendMoney().getEmail()));
                    }
                    if (transferMethods.get(getSelectedTransferMethodPosition()).getId().equalsIgnoreCase(PHONE_TRANSFER) && sendMoneyManagerFragment.getAddContactSendMoney().getPhoneNumber() != null && !sendMoneyManagerFragment.getAddContactSendMoney().getPhoneNumber().isEmpty()) {
                        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.MOBILE_PHONE.value(), sendMoneyManagerFragment.getAddContactSendMoney().getPhoneNumber()));
                    }
                    if (!transferMethods.get(getSelectedTransferMethodPosition()).getId().equalsIgnoreCase(ACCOUNT_TRANSFER)) {
                        EBMKInteracETransfersGetTransferOptionsInput ebmkInteracETransfersGetTransferOptionsInput = new EBMKInteracETransfersGetTransferOptionsInput(COMPONENT_TAG, filters, null, null);
                        ebmkInteracETransfersGetTransferOptionsPresenter.getTransferOptions(ebmkInteracETransfersGetTransferOptionsInput);
                    }
                }

            } else {
                // A listed contact is described by its id; the request is only sent when a contact
                // is selected.
                if (nameContactPickerPv.getSelectedItems() != null && nameContactPickerPv.getSelectedItems().size() > 0 && null != nameContactPickerPv.getSelectedPositions() && !nameContactPickerPv.getSelectedPositions().isEmpty()) {
                    filters.add(new EBMKFiterRequest(TransactionFiltersEnum.CONTACT_ID.value(), etransferContactsList.get(nameContactPickerPv.getSelectedPositions().get(0)).getContactId()));
                }
                if (!(filters.size() < 1 || null == nameContactPickerPv.getSelectedPositions() || nameContactPickerPv.getSelectedPositions().size() <= 0)) {
                    EBMKInteracETransfersGetTransferOptionsInput ebmkInteracETransfersGetTransferOptionsInput = new EBMKInteracETransfersGetTransferOptionsInput(COMPONENT_TAG, filters, null, null);
                    ebmkInteracETransfersGetTransferOptionsPresenter.getTransferOptions(ebmkInteracETransfersGetTransferOptionsInput);
                }
            }
        }
    }

    /**
     * Uses the auto-deposit state to decide what is shown: names and an enabled notice with no
     * security question when on, a disabled notice and the contact's question when off, and
     * nothing when the state is missing.
     */
    @Override
    public void onEBMKInteracETransfersGetTransferOptionsSuccess(EBMKInteracETransfersGetTransferOptionsResponse getTransferOptions) {
        if (getTransferOptions != null && getTransferOptions.getResult().getItem() != null) {
            autodepositEnabled = getTransferOptions.getResult().getItem().isAutoDepositEnabled();
            if (autodepositEnabled != null) {
                if (autodepositEnabled) {
                    // Names are shown when the method picker is hidden, or when a method other
                    // than account number is selected.
                    if (Configurator.newInstance().hideTransferMethod || (getSelectedTransferMethodPosition() != -1 && !ACCOUNT_TRANSFER.equalsIgnoreCase(transferMethods.get(getSelectedTransferMethodPosition()).getId()))) {
                        legalName = getTransferOptions.getResult().getItem().getLegalName();
                        businessName = getTransferOptions.getResult().getItem().getBusinessName();
                        updateNameLabels(legalName,businessName);
                    }
                    disclaimer.setVisibility(View.VISIBLE);
                    disclaimer.setText(getString(R.string.etransfer_send_money_disclaimer_autodeposit_enabled));
                    securityDetailsll.setVisibility(View.GONE);
                } else {
                    // With auto-deposit off the names are cleared so they are not sent with the
                    // item.
                    legalName = null;
                    businessName = null;
                    mLegalName.setVisibility(View.GONE);
                    mBusinessName.setVisibility(View.GONE);
                    disclaimer.setVisibility(View.VISIBLE);
                    disclaimer.setText(getString(R.string.etransfer_send_money_disclaimer_autodeposit_disabled));

                    // The question belongs to a listed contact, so it is only shown when a listed
                    // contact is selected.
                    if (!sendMoneyManagerFragment.isAddContact() && null != nameContactPickerPv.getSelectedPositions() && !nameContactPickerPv.getSelectedPositions().isEmpty()) {
                        securityDetailsll.setVisibility(View.VISIBLE);
                        mQuestion.setText(etransferContactsList.get(nameContactPickerPv.getSelectedPositions().get(0)).getQuestion());
                        mQuestion.disableView();
                    } else {
                        securityDetailsll.setVisibility(View.GONE);
                    }

                }
            } else {
                mLegalName.setVisibility(View.GONE);
                mBusinessName.setVisibility(View.GONE);
                disclaimer.setVisibility(View.GONE);
                securityDetailsll.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows each name only when it is non-empty and either a method is selected or the method
     * picker is hidden.
     */
    private void updateNameLabels(String legalName, String businessName) {
        if(legalName != null && !legalName.isEmpty() && (getSelectedTransferMethodPosition() != -1 || Configurator.newInstance().hideTransferMethod)) {
            mLegalNameOutput.setText(legalName);
            mLegalName.setVisibility(View.VISIBLE);
        } else {
            mLegalName.setVisibility(View.GONE);
        }
        if(businessName != null && !businessName.isEmpty() && (getSelectedTransferMethodPosition() != -1 || Configurator.newInstance().hideTransferMethod)) {
            mBusinessNameOutput.setText(businessName);
            mBusinessName.setVisibility(View.VISIBLE);
        } else {
            mBusinessName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEBMKInteracETransfersGetTransferOptionsFailed(String serviceSimpleName, ErrorObj errorObj) {
        showDialogTopErrorMessage(serviceSimpleName);
    }

    /**
     * The manager runs the simulation and reports back through
     * OnETransfersGetTransferOptionsSuccess or the edit callbacks.
     */
    private void callSubmissionService() {
        sendMoneyManagerFragment.callServiceSimulation(this);
    }

    /**
     * send money confirm button {@link View.OnClickListener}
     */
    private View.OnClickListener getConfirmStepButton() {
        // Nothing is built or sent unless every field passes validateAllFields.
        return v -> {
            if (validateAllFields()) {
                // A new Item each tap, so values from an earlier failed attempt do not leak into
                // this one.
                this.item = new Item();

                // Edits carry the id of the item being edited.
                if (itemEditScreen != null) {
                    item.setId(itemEditScreen.getId());
                }

                item.setAccountNumber(selectedProduct.getNumber());
                // The amount text has already passed the non-empty and greater-than-zero checks in
                // validateAllFields.
                item.setAmount(Double.parseDouble(amount.getText()));
                item.setContactLegalName(legalName);
                item.setContactBusinessName(businessName);

                if (!message_tv.getText().isEmpty()) {
                    item.setMessage(message_tv.getText());
                }
                // The method id is only set when a method is selected and the picker is not
                // hidden.
                if (getSelectedTransferMethodPosition() != -1 && !Configurator.newInstance().hideTransferMethod) {
                    item.setTransferMethod(transferMethods.get(getSelectedTransferMethodPosition()).getId());
                }

                // An added contact is sent as a new contact with full details; a listed contact is
                // sent by id from the selected picker position.
                if (sendMoneyManagerFragment.isAddContact()) {
                    generateInputAddContact();
                    // For one-time contacts the shown email, phone or account value is sent
                    // alongside the contact.
                    if (contactItem.getOneTimeContact()) {
                        item.setTransferMethodValue(transferMethodValue);
                    }
                    item.setEntityId(sendMoneyManagerFragment.getAddContactSendMoney().getEntityId());
                    item.setEntityName(sendMoneyManagerFragment.getAddContactSendMoney().getEntityName());
                } else {
                    item.setContactMethodId(EXISTING_CONTACT);
                    item.setContactId(etransferContactsList.get(nameContactPickerPv.getSelectedPositions().get(0)).getContactId());
                }

                // The schedule step builds the send or edit input and stores it on the manager;
                // the payee, payor and document steps then add to the same item.
                scheduleAddInput();
                generatePayeeInput();
                generatePayorInput();
                generateInputRemittanceDocument();

                // isTransactionAvailable comes from the base class; without it the input is built
                // but the simulation is not requested.
                if (isTransactionAvailable) {
                    callSubmissionService();
                }
            }

        };
    }

    /**
     * Copies the manager's added contact into contactItem and attaches it to the item as a new
     * contact.
     */
    private void generateInputAddContact() {
        item.setContactMethodId(NEW_CONTACT);
        contactItem.setContactName(sendMoneyManagerFragment.getAddContactSendMoney().getContactName());
        contactItem.setEmail(sendMoneyManagerFragment.getAddContactSendMoney().getEmail());
        contactItem.setAccountNumber(sendMoneyManagerFragment.getAddContactSendMoney().getAccountNumber());
        contactItem.setAddress1(sendMoneyManagerFragment.getAddContactSendMoney().getAddress1());
        contactItem.setAddress2(sendMoneyManagerFragment.getAddContactSendMoney().getAddress2());
        contactItem.setCity(sendMoneyManagerFragment.getAddContactSendMoney().getCity());
        contactItem.setPhoneNumber(sendMoneyManagerFragment.getAddContactSendMoney().getPhoneNumber());
        contactItem.setProvince(sendMoneyManagerFragment.getAddContactSendMoney().getProvince());
        contactItem.setCountry(sendMoneyManagerFragment.getAddContactSendMoney().getCountry());
        contactItem.setPostalCode(sendMoneyManagerFragment.getAddContactSendMoney().getPostalCode());
        contactItem.setEntityId(sendMoneyManagerFragment.getAddContactSendMoney().getEntityId());
        contactItem.setEntityName(sendMoneyManagerFragment.getAddContactSendMoney().getEntityName());
        // For a prefilled transfer, an added contact with no answer keeps the answer from the
        // prefilled contact.
        if (initialTransferData == null)
            contactItem.setAnswerEncripted(sendMoneyManagerFragment.getAddContactSendMoney().getAnswerEncripted());
        else if (sendMoneyManagerFragment.getAddContactSendMoney().getAnswerEncripted() == null) {
            contactItem.setAnswerEncripted(initialTransferData.getItem().getContactItem().getAnswerEncripted());
        } else {
            contactItem.setAnswerEncripted(sendMoneyManagerFragment.getAddContactSendMoney().getAnswerEncripted());
        }

        contactItem.setQuestion(sendMoneyManagerFragment.getAddContactSendMoney().getQuestion());
        contactItem.setPreferredLanguageId(sendMoneyManagerFragment.getAddContactSendMoney().getPreferredLanguageId());

        // The stored flag is inverted: a manager value of true gives false here, false gives true,
        // and a missing value gives true.
        if (sendMoneyManagerFragment.getAddContactSendMoney().getOneTimeContact() != null) {
            contactItem.setOneTimeContact(!sendMoneyManagerFragment.getAddContactSendMoney().getOneTimeContact());
        } else {
            contactItem.setOneTimeContact(true);
        }

        contactItem.setContactNotificationTypeId(sendMoneyManagerFragment.getAddContactSendMoney().getContactNotificationTypeId());
        item.setContactItem(contactItem);
    }

    /**
     * Converts each document from the remittance fragment into a RemittanceDocument; without the
     * fragment the item gets no documents.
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
            item.setRemittanceDocuments(remittanceDocuments);
        }

    }

    /**
     * The payee comes from SECOND_PICKER_KEY; when no details were entered an empty Payee is still
     * attached.
     */
    private void generatePayeeInput() {
        Payee payee = new Payee();
        PayerDetailsObject payerByKey = payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY);
        if (null != payerByKey) {
            payee.setName(payerByKey.getName());
            payee.setEmail(payerByKey.getEmail());
            payee.setCity(payerByKey.getCity());
            payee.setAddress1(payerByKey.getAddressLine1());
            payee.setAddress2(payerByKey.getAddressLine2());
            payee.setPostalCode(payerByKey.getPostalCode());
            payee.setProvince(payerByKey.getProvince());
            payee.setProvinceId(payerByKey.getProvinceId());
            payee.setCountry(payerByKey.getCountry());
            payee.setCountryId(payerByKey.getCountryId());
            payee.setAddressTypeId(payerByKey.getAddressType());
        }
        item.setPayee(payee);
    }

    /**
     * The payor comes from FIRST_PICKER_KEY; an empty Payor is attached when nothing was entered.
     */
    private void generatePayorInput() {
        Payor payor = new Payor();
        PayerDetailsObject payerByKey = payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY);
        if (null != payerByKey) {
            payor.setName(payerByKey.getName());
            payor.setEmail(payerByKey.getEmail());
            payor.setCity(payerByKey.getCity());
            payor.setAddress1(payerByKey.getAddressLine1());
            payor.setAddress2(payerByKey.getAddressLine2());
            payor.setPostalCode(payerByKey.getPostalCode());
            payor.setProvince(payerByKey.getProvince());
            payor.setProvinceId(payerByKey.getProvinceId());
            payor.setCountry(payerByKey.getCountry());
            payor.setCountryId(payerByKey.getCountryId());
            payor.setAddressTypeId(payerByKey.getAddressType());
        }
        item.setPayor(payor);
    }


    /**
     * Reads the scheduling radio buttons to set the transfer type, schedule details and operation
     * code, then stores an edit input or a new-transfer input on the manager. Requires
     * schedulingSendMoneyFragment to exist.
     */
    private void scheduleAddInput() {
        if (itemEditScreen != null) {
            // For edits, immediate sets no operation code; recurring and one-off use codes 6 and
            // 5.
            if (schedulingSendMoneyFragment.scheduleRecurrentRb.isChecked()) {
                item.setTransferType(SEND_MONEY_TYPE_RECURRING);
                item.setScheduleDetail(generateSchedule());
                sendMoneyManagerFragment.setOperation(EBMK_EDIT_SEND_EDIT_SCHEDULE_RECURRING);
                ebmkInteracETransfersEditSendMoneyInput = new EBMKInteracETransfersEditSendMoneyInput(null, null, null, sendMoneyManagerFragment.getTransactionId(), item);
            } else if (schedulingSendMoneyFragment.scheduleImmediateRb.isChecked()) {
                item.setTransferType(SEND_MONEY_TYPE_IMMEDIATE);
                ebmkInteracETransfersEditSendMoneyInput = new EBMKInteracETransfersEditSendMoneyInput(null, null, null, sendMoneyManagerFragment.getTransactionId(), item);
            } else if (schedulingSendMoneyFragment.scheduleOneOffRb.isChecked()) {
                // One-off transfers send the picked date converted to the server date format.
                item.setTransferDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(schedulingSendMoneyFragment.transactionDatePicker.getSelectedDate())));
                item.setTransferType(SEND_MONEY_TYPE_SCHEDULED);
                item.setScheduleDetail(generateSchedule());
                sendMoneyManagerFragment.setOperation(EBMK_EDIT_SEND_EDIT_SCHEDULE_SCHEDULED);
                ebmkInteracETransfersEditSendMoneyInput = new EBMKInteracETransfersEditSendMoneyInput(null, null, null, sendMoneyManagerFragment.getTransactionId(), item);
            }
            ebmkInteracETransfersEditSendMoneyInput.setComponentTag(COMPONENT_TAG);
            sendMoneyManagerFragment.setEBMKEditSendMoneyInput(ebmkInteracETransfersEditSendMoneyInput);
        } else {
            if (schedulingSendMoneyFragment.scheduleRecurrentRb.isChecked()) {
                sendMoneyManagerFragment.setOperation(SEND_MONEY_TYPE_RECURRING_VALUE);
                item.setTransferType(SEND_MONEY_TYPE_RECURRING);
                item.setScheduleDetail(generateSchedule());
                // New transfers use codes 3, 0 and 2 and a transaction id that matches the
                // schedule type.
                ebmkInteracETransfersCancelPendingInput = new EBMKInteracETransfersSendMoneyInput(COMPONENT_TAG, null, item, TransactionIDs.E_TRANSFER_SEND_MONEY_RECURRING, null);
            } else if (schedulingSendMoneyFragment.scheduleImmediateRb.isChecked()) {
                item.setTransferType(SEND_MONEY_TYPE_IMMEDIATE);
                sendMoneyManagerFragment.setOperation(SEND_MONEY_TYPE_IMMEDIATE_VALUE);
                ebmkInteracETransfersCancelPendingInput = new EBMKInteracETransfersSendMoneyInput(COMPONENT_TAG, null, item, TransactionIDs.E_TRANSFER_SEND_MONEY_IMMEDIATE, null);
            } else if (schedulingSendMoneyFragment.scheduleOneOffRb.isChecked()) {
                item.setTransferDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(schedulingSendMoneyFragment.transactionDatePicker.getSelectedDate())));
                item.setTransferType(SEND_MONEY_TYPE_SCHEDULED);
                item.setScheduleDetail(generateSchedule());
                sendMoneyManagerFragment.setOperation(SEND_MONEY_TYPE_SCHEDULED_VALUE);
                ebmkInteracETransfersCancelPendingInput = new EBMKInteracETransfersSendMoneyInput(COMPONENT_TAG, null, item, TransactionIDs.E_TRANSFER_SEND_MONEY_SCHEDULE, null);
            }
            // Whichever input was last built is tagged and handed to the manager, even if no radio
            // button matched this time.
            ebmkInteracETransfersCancelPendingInput.setComponentTag(COMPONENT_TAG);
            sendMoneyManagerFragment.setEBMKSendMoneyInput(ebmkInteracETransfersCancelPendingInput);
        }


    }


    /**
     * On simulation success builds the SMS labels and confirmation details from the output
     * parameters, wraps them with the amount, currency and favourite id into a workflow object and
     * moves the manager to page 3.
     */
    @Override
    public void OnETransfersGetTransferOptionsSuccess(EBMKInteracETransfersSendMoneyResponse interacETransfersSendMoneyResponse) {
        sendMoneyManagerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(interacETransfersSendMoneyResponse.getResult().getOutParametersColletion()));
        String favouriteId = "";
        // The favourite id is only filled when a favourite was loaded.
        if (selectedFavourite != null) {
            favouriteId = selectedFavourite.getiD();
        }
        ArrayList<Object> details = generateDetailsList(interacETransfersSendMoneyResponse);
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(sendMoneyManagerFragment.getTransactionId(),
                amount.getText(), selectedProduct.getCurrency(), details, favouriteId, getResources().getString(R.string.etransfer_send_money_page_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, sendMoneyManagerFragment.getTransactionId(), false, false));
        sendMoneyManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        sendMoneyManagerFragment.goToPage(3);
    }

    private ArrayList<Object> generateDetailsList(EBMKInteracETransfersSendMoneyResponse interacETransfersSendMoneyResponse) {
        return ConvertUtils.generateConfirmDetailsList(interacETransfersSendMoneyResponse.getResult().getOutParametersColletion());
    }

    @Override
    public void OnETransfersGetTransferOptionsFail(String serviceSimpleName, ErrorObj error) {
        showDialogTopErrorMessage(serviceSimpleName);
    }

    /**
     * Attaches a validator that accepts amounts strictly greater than 0 with no upper bound;
     * validateAllFields runs it through validateText.
     */
    private void formatAmountCETView() {
        amount = (EbkEditTextView) rootView.findViewById(R.id.sent_money_amount_cetv);
        NumberValidationConstraint validationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0d, null);

        ArrayList<ValidatorConstraint> validatorConstraints = new ArrayList<ValidatorConstraint>();
        validatorConstraints.add(validationConstraint);
        GenericValidator validator = new GenericValidator(validatorConstraints);
        amount.setGenericValidator(validator);

        amount.refreshUI();
    }

    /**
     * Null until both the core date and periodicities have arrived; scheduleAddInput and
     * validateChangeComponent read its radio buttons.
     */
    private SchedulingFragmentAddon schedulingSendMoneyFragment;

    /**
     * Builds the periodicity picker and the scheduling fragment: edits of scheduled or recurring
     * items get their saved dates and frequency, while other cases get a fresh fragment showing
     * the allowed schedule types.
     */
    public void formatSchedulingFragmentAddon(DateTime coreDate, List<GenericItem> periodicitiesList, boolean immediateSchedule, boolean scheduleSchedule, boolean recurrentSchedule) {
        if (periodicitiesList != null) {
            ArrayList<PickerAdapterItem> pickerItems = new ArrayList<>();

            // Index of the last periodicity whose value equals the edit item's schedule type; 0
            // when none matches. With values [D, W, M] and saved type W it becomes 1.
            int translationIndex = 0;
            for (int i = 0; i < periodicitiesList.size(); i++) {
                pickerItems.add(new PickerAdapterItem(periodicitiesList.get(i).getDisplay()));

                if (itemEditScreen != null && itemEditScreen.getScheduleDetail() != null) {
                    if (periodicitiesList.get(i).getValue().equals(itemEditScreen.getScheduleDetail().getScheduleType())) {
                        translationIndex = i;
                    }
                }
            }


            // Edits of scheduled or recurring items: when only immediate transfers are allowed the
            // frame is hidden and no fragment is created.
            if (itemEditScreen != null && !itemEditScreen.getTransferType().equals(SEND_MONEY_TYPE_IMMEDIATE)) {
                if (immediateSchedule && !scheduleSchedule && !recurrentSchedule) {
                    rootView.findViewById(R.id.scheduling_frame).setVisibility(View.GONE);
                } else {
                    rootView.findViewById(R.id.scheduling_frame).setVisibility(View.VISIBLE);
                    // Unsaved schedule details fall back to the core date for start and end, and
                    // to 0 for frequency; a missing transfer date falls back to the core date.
                    schedulingSendMoneyFragment = SchedulingFragmentAddon.newInstance(pickerItems, true, false, isRecurringSendMoneySchedule(sendMoneyManagerFragment.getTransactionId()) ? SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING : SchedulingFragmentAddon.SCHEDULE_TYPE_SCHEDULED, coreDate,
                            itemEditScreen.getScheduleDetail() == null ? coreDate.toDate() : GlobalizationDateUtils.convertStringToDateTime(itemEditScreen.getScheduleDetail().getScheduleStartDate()).toDate(),
                            itemEditScreen.getScheduleDetail() == null ? coreDate.toDate() : GlobalizationDateUtils.convertStringToDateTime(itemEditScreen.getScheduleDetail().getScheduleEndDate()).toDate(),
                            itemEditScreen.getTransferDate() != null ? GlobalizationDateUtils.convertStringToDateTime(itemEditScreen.getTransferDate()).toDate() : receivedCoreTime.toDate(),
                            itemEditScreen.getScheduleDetail() == null ? 0 : itemEditScreen.getScheduleDetail().getScheduleFrequency(), translationIndex, getString(R.string.etransfer_send_money_transfer_date), getString(R.string.etransfer_request_money_start_date),
                            getString(R.string.etransfer_request_money_end_date), getString(R.string.etransfer_request_money_frequency), getString(R.string.scheduling_component_periodicity),
                            immediateSchedule, scheduleSchedule, recurrentSchedule);

                }
            } else {
                // For new transfers and immediate edits, an immediate-only setup still creates a
                // hidden fragment with only the immediate option, so scheduleAddInput can read its
                // radio button.
                if (immediateSchedule && !scheduleSchedule && !recurrentSchedule) {
                    rootView.findViewById(R.id.scheduling_frame).setVisibility(View.GONE);
                    schedulingSendMoneyFragment = SchedulingFragmentAddon.newInstance(pickerItems, coreDate, getString(R.string.etransfer_send_money_transfer_date), getString(R.string.etransfer_request_money_start_date),
                            getString(R.string.etransfer_request_money_end_date), getString(R.string.etransfer_request_money_frequency), getString(R.string.scheduling_component_periodicity),
                            true, false, false);
                } else {
                    rootView.findViewById(R.id.scheduling_frame).setVisibility(View.VISIBLE);
                    schedulingSendMoneyFragment = SchedulingFragmentAddon.newInstance(pickerItems, coreDate, getString(R.string.etransfer_send_money_transfer_date), getString(R.string.etransfer_request_money_start_date),
                            getString(R.string.etransfer_request_money_end_date), getString(R.string.etransfer_request_money_frequency), getString(R.string.scheduling_component_periodicity),
                            immediateSchedule, scheduleSchedule, recurrentSchedule);
                }
            }

            // Replaces any earlier scheduling fragment in the frame.
            getChildFragmentManager().beginTransaction().replace(R.id.scheduling_frame, schedulingSendMoneyFragment).commit();

        }
    }


    /**
     * Stores the server date and builds the scheduling fragment when the periodicities are already
     * known.
     */
    @Override
    public void onCoreDateSuccess(CoreDate coreDate) {
        receivedCoreTime = DateTime.parse(coreDate.getResult().getDate());
        if (periodicitiesList != null) {
            formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isImmediate, isSchedule, isRecurring);
        }
    }

    @Override
    public void onCoreDateFailed(String serviceSimpleName, ErrorObj errorObj) {
        showDialogTopErrorMessage(serviceSimpleName);
    }

    /**
     * Stores the periodicities and builds the scheduling fragment when the core date is already
     * known.
     */
    @Override
    public void onGenericTablesSuccess(EBMKGetGenericTableItems result) {
        periodicitiesList = result.getResult().getItems();
        if (receivedCoreTime != null) {
            formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isImmediate, isSchedule, isRecurring);
        }
    }

    /**
     * Shows the picker's error and returns false when nothing is selected; a null picker also
     * returns false.
     */
    private boolean validatePicker(EbkPickerView ebkPickerView) {
        if (ebkPickerView != null && (ebkPickerView.getSelectedItems() == null || ebkPickerView.getSelectedItems().isEmpty())) {
            ebkPickerView.showError();
            return false;
        } else if (ebkPickerView != null) {
            return true;
        }
        return false;
    }


    @Override
    public void onGenericTablesFailed(String serviceSimpleName, ErrorObj errorObj) {
        showDialogTopErrorMessage(serviceSimpleName);
    }

    /**
     * Checks every field and shows all errors at once, then adds one warning; an answer that needs
     * updating overrides the result with its own warning and false.
     */
    private boolean validateAllFields() {
        boolean isAllValid = true;
        // The contact picker is validated only when its section is visible and the contact was not
        // freshly added on a blank form.
        if (!((sendMoneyManagerFragment.isAddContact() && initialTransferData == null) || linearLayoutContact.getVisibility() != View.VISIBLE)) {
            if (!validatePicker(nameContactPickerPv)) {
                isAllValid = false;
            }
        }
        if (!Configurator.newInstance().hideTransferMethod) {
            if (!validatePicker(mTransferMethodsPicker)) {
                isAllValid = false;
            }
        }

        // Empty amount and invalid amount show different messages; only one of them is shown.
        if (amount.getText().isEmpty()) {
            amount.setErrorMessage(getString(R.string.etransfer_send_money_enter_amount));
            amount.showErrorMessage();
            isAllValid = false;

        } else if (!amount.validateText()) {
            amount.setErrorMessage(getString(R.string.etransfer_send_money_valid_amount));
            amount.showErrorMessage();
            isAllValid = false;

        }

        // Rejected words show the message error text, which initializeElementsFromUI hid at start.
        if (!messageRestrictions()) {
            textError_message.setVisibility(View.VISIBLE);
            isAllValid = false;
        }

        // The scheduling fragment validates its own fields when it exists.
        if(schedulingSendMoneyFragment != null && !schedulingSendMoneyFragment.validateFields()) {
            isAllValid = false;
        }

        if (isNeedToUpdateTheAnswer) {
            showDialogTopWarningMessage(getResources().getString(R.string.send_money_need_answer_update_alert));
            return false;
        } else {
            if (!isAllValid) {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        }
        return isAllValid;
    }


    /**
     * Rejects the message when ConvertUtils.containsWord finds any of the six listed words; an
     * empty message always passes.
     */
    private boolean messageRestrictions() {
        wordSetTovalidate = new HashSet<>();
        wordSetTovalidate.add("http:");
        wordSetTovalidate.add("https://");
        wordSetTovalidate.add("www.");
        wordSetTovalidate.add("JavaScript");
        wordSetTovalidate.add("function");
        wordSetTovalidate.add("return");

        if (StringUtils.isNotEmpty(message_tv.getText())) {
            if (ConvertUtils.containsWord(wordSetTovalidate, message_tv.getText(), true) != null) {

                return false;
            }
        }
        return true;
    }

    /**
     * Clears the contact selection when the picker has a selection list.
     */
    private void resetPickerName() {
        if (null != nameContactPickerPv.getSelectedItems()) {
            nameContactPickerPv.selectOption(-1);
        }
    }

    /**
     * Clears only the transfer-method selection, not the contact.
     */
    private void resetPickers() {
        if (null != mTransferMethodsPicker.getSelectedItems()) {
            mTransferMethodsPicker.selectOption(-1);
        }
    }

    /**
     * Builds schedule details from the transfer type already set on the item: recurring reads the
     * start and end dates, the periodicity value at the chosen position and the number of times;
     * scheduled and immediate only set the type.
     */
    private ScheduleDetails generateSchedule() {
        ScheduleDetails scheduleDetails = new ScheduleDetails();
        // The form data is refreshed only when the scheduling fragment exists; the recurring
        // branch reads it directly.
        if (schedulingSendMoneyFragment != null)
            schedulingFormData = schedulingSendMoneyFragment.getFormData();
        if (item.getTransferType().equals(SEND_MONEY_TYPE_RECURRING)) {
            scheduleDetails.setScheduleStartDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(schedulingSendMoneyFragment.startDatePicker.getSelectedDate())));
            scheduleDetails.setScheduleEndDate(GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(schedulingSendMoneyFragment.endDatePicker.getSelectedDate())));
            scheduleDetails.setScheduleType(periodicitiesList.get(schedulingFormData.getPeriodicityPosition()).getValue());
            scheduleDetails.setScheduleFrequency(schedulingFormData.getNumberOfTimes());
        } else if (item.getTransferType().equals(SEND_MONEY_TYPE_SCHEDULED)) {
            scheduleDetails.setScheduleType(SEND_MONEY_TYPE_SCHEDULED);
        } else if (item.getTransferType().equals(SEND_MONEY_TYPE_IMMEDIATE)) {
            scheduleDetails.setScheduleType(SEND_MONEY_TYPE_IMMEDIATE);
        }
        return scheduleDetails;
    }

    /**
     * Removing a favourite clears the form and reloads the contacts.
     */
    @Override
    public void removeFavourite() {
        super.removeFavourite();
        removeFormData();
        getContactsList();
    }

    private ArrayList<Object> generateDetailsListEdit(EBMKInteracETransfersEditSendMoneyResponse response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    /**
     * Edit simulation success: same as the new-transfer case, but with the edit title and no
     * favourite id.
     */
    @Override
    public void OnETransfersGetTransferEditSendMoneySuccess(EBMKInteracETransfersEditSendMoneyResponse ebmkInteracETransfersEditSendEditMoneyResponse) {
        sendMoneyManagerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(ebmkInteracETransfersEditSendEditMoneyResponse.getResult().getOutParametersColletion()));
        ArrayList<Object> details = generateDetailsListEdit(ebmkInteracETransfersEditSendEditMoneyResponse);
        String transactionName = getString(R.string.etransfer_send_money_edit_title);
        String favouriteId = null;
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(sendMoneyManagerFragment.getTransactionId(),
                amount.getText(), selectedProduct.getCurrency(), details, favouriteId, transactionName,
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, sendMoneyManagerFragment.getTransactionId(), false, false));
        sendMoneyManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        sendMoneyManagerFragment.goToPage(3);
    }

    @Override
    public void OnETransfersGetTransferEditSendMoneyFail(String serviceSimpleName, ErrorObj error) {
        showDialogTopErrorMessage(serviceSimpleName);
    }

    /**
     * Returns the stored operation code; it is unboxed from the Integer field.
     */
    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    /**
     * True for the recurring send-money and recurring edit transaction ids only.
     */
    private boolean isRecurringSendMoneySchedule(int transactionId) {
        if (transactionId == TransactionIDs.E_TRANSFER_EDIT_SEND_MONEY_RECURRING || transactionId == TransactionIDs.E_TRANSFER_SEND_MONEY_RECURRING) {
            return true;
        }
        return false;
    }

    // Service
    @Override
    public void onGetScheduledInfoSuccess(EBMKGetScheduleResponse result) {
        scheduleInfoList = result.getResult().getCollection();
        sendMoneyManagerFragment.callCoreDate();
        sendMoneyManagerFragment.callGenericTableContent();

        if (scheduleInfoList != null) {
            for (int i = 0; i < scheduleInfoList.size(); i++) {
                if (scheduleInfoList.get(i).equalsIgnoreCase(SEND_MONEY_TYPE_IMMEDIATE)) {
                    isImmediate = true;
                }
                if (scheduleInfoList.get(i).equalsIgnoreCase(SEND_MONEY_TYPE_SCHEDULED)) {
                    isSchedule = true;
                }
                if (scheduleInfoList.get(i).equalsIgnoreCase(SEND_MONEY_TYPE_RECURRING)) {
                    isRecurring = true;
                }
            }
        }
    }

    @Override
    public void onGetScheduledInfoFailed(String serviceSimpleName, ErrorObj errorObj) {
        showDialogTopErrorMessage(serviceSimpleName);
    }

    /**
     * Picks the first custom group and requests its accounts; with no groups a generic server
     * error is shown.
     */
    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput output) {
        corporateCustomGroupsList = output.getCorporateCustomGroupList();
        this.selectedCorporateGroupId = null;
        if (!CollectionUtils.isEmpty(corporateCustomGroupsList) && corporateCustomGroupsList.size() > 0) {
            selectedCorporateGroupId = corporateCustomGroupsList.get(0).getIdGroup();
        }

        if (selectedCorporateGroupId != null) {
            getCorporateGroupAccounts();
        } else {
            //not found custom groups
            showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
        }
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String serviceSimpleName, ErrorObj errorObj) {
        showDialogTopErrorMessage(serviceSimpleName);
    }

    /**
     * Converts the group's accounts into ProductInfo rows and starts a new chooser when at least
     * one exists.
     */
    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput output) {
        if (!CollectionUtils.isEmpty(output.getLstAccounts())) {
            ArrayList<CustomerProduct> list = new ArrayList<>(output.getLstAccounts());
            listAccounts = new ArrayList<>();
            for (CustomerProduct product : list) {
                listAccounts.add(new ProductInfo(product.getName(),
                        product.getNumber(),
                        product.getAvaibleBalance(),
                        product.getBalance(),
                        product.getDefault(),
                        product.getCurrency(),
                        product.getType(),
                        product.getExternalNumber(),
                        product.getVisible(),
                        product.getOrder(),
                        product.getBranchId(),
                        product.getId(),
                        product.getExtendedProperties(),
                        product.getStatus() == null ? "" : product.getStatus().toString(),
                        product.getEntityId()));
            }
            if (listAccounts != null && !listAccounts.isEmpty()) {
                initiateProductChooser();
            }
        }
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String serviceSimpleName, ErrorObj errorObj) {
        showDialogTopErrorMessage(serviceSimpleName);
    }

    //region get products OB
    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts result) {
        if (result != null && result.getResult() != null) {
            listAccounts = new ArrayList<>();
            for (CustomerProduct product : result.getResult().getListCustomerProducts()) {
                listAccounts.add(new ProductInfo(product.getName(),
                        product.getNumber(),
                        product.getAvaibleBalance(),
                        product.getBalance(),
                        product.getDefault(),
                        product.getCurrency(),
                        product.getType(),
                        product.getExternalNumber(),
                        product.getVisible(),
                        product.getOrder(),
                        product.getBranchId(),
                        product.getId(),
                        product.getExtendedProperties(),
                        product.getStatus() == null ? "" : product.getStatus().toString(),
                        product.getEntityId()));
            }

            if (listAccounts != null && !listAccounts.isEmpty()) {
                initiateProductChooser();
            }
        }
    }

    @Override
    public void onGetProductsFailed(String serviceSimpleName, ErrorObj errorObj) {
        showDialogTopErrorMessage(serviceSimpleName);
    }
    //endregion

    @Override
    public void onGetTransferMethodsSuccess(EBMKInteracEtransfersTransferMethodsResponse result) {
        transferMethods = result.getResult().getCollection();
        if (transferMethods != null) {
            if (!sendMoneyManagerFragment.isAddContact()) {
                ArrayList<PickerAdapterItem> pickerAdapterItems = new ArrayList<>();
                for (int i = 0; i < transferMethods.size(); i++) {
                    pickerAdapterItems.add(new PickerAdapterItem(transferMethods.get(i).getDescription()));
                }
                mTransferMethodsPicker.setListItems(pickerAdapterItems);
                mTransferMethodsPicker.refreshUI();
            } else {
                setAvailableTransferMethodForContact(sendMoneyManagerFragment.getAddContactSendMoney());
            }
            // On method change the matching section (phone, email or account) is shown with the
            // contact's value and the options request is rebuilt; account number hides names,
            // notice and security question.
            this.mTransferMethodsPicker.setPickerLabelChangeListener(() -> {
                disclaimer.setVisibility(View.GONE);
                if (getSelectedTransferMethodPosition() == -1) {
                    mEmailTransfer.setVisibility(View.GONE);
                    mAccount.setVisibility(View.GONE);
                    mPhoneTransfer.setVisibility(View.GONE);
                    mLegalName.setVisibility(View.GONE);
                    mBusinessName.setVisibility(View.GONE);
                    disclaimer.setVisibility(View.GONE);
                    securityDetailsll.setVisibility(View.GONE);
                }
                inputFilters();
                // Listed contacts take their values from etransferContactsList at the selected
                // position; added contacts take them from the manager and also store them in
                // transferMethodValue.
                if (!sendMoneyManagerFragment.isAddContact()) {
                    if (null != nameContactPickerPv.getSelectedItems()) {
                        if (getSelectedTransferMethodPosition() != -1 && PHONE_TRANSFER.equalsIgnoreCase(transferMethods.get(getSelectedTransferMethodPosition()).getId())) {
                            mEmailTransfer.setVisibility(View.GONE);
                            mAccount.setVisibility(View.GONE);
                            mPhoneTransfer.setVisibility(View.VISIBLE);
                            if (null != nameContactPickerPv.getSelectedPositions().get(0)) {
                                mPhoneTransferOutput.setText(etransferContactsList.get(nameContactPickerPv.getSelectedPositions().get(0)).getPhoneNumberInternationalCode() + " " + etransferContactsList.get(nameContactPickerPv.getSelectedPositions().get(0)).getPhoneNumber());
                            }
                            disclaimer.setVisibility(View.VISIBLE);
                        } else if (getSelectedTransferMethodPosition() != -1 && EMAIL_TRANSFER.equalsIgnoreCase(transferMethods.get(getSelectedTransferMethodPosition()).getId())) {
                            mEmailTransfer.setVisibility(View.VISIBLE);
                            mAccount.setVisibility(View.GONE);
                            mPhoneTransfer.setVisibility(View.GONE);
                            if (null != nameContactPickerPv.getSelectedPositions().get(0)) {
                                mEmailTransferOutput.setText(etransferContactsList.get(nameContactPickerPv.getSelectedPositions().get(0)).getEmail());
                            }
                            disclaimer.setVisibility(View.VISIBLE);
                        } else if (getSelectedTransferMethodPosition() != -1 && ACCOUNT_TRANSFER.equalsIgnoreCase(transferMethods.get(getSelectedTransferMethodPosition()).getId())) {
                            mEmailTransfer.setVisibility(View.GONE);
                            mAccount.setVisibility(View.VISIBLE);
                            mPhoneTransfer.setVisibility(View.GONE);
                            if (null != nameContactPickerPv.getSelectedPositions().get(0)) {
                                mAccountOutput.setText(etransferContactsList.get(nameContactPickerPv.getSelectedPositions().get(0)).getDisplayAccountNumber());
                            }
                            mLegalName.setVisibility(View.GONE);
                            mBusinessName.setVisibility(View.GONE);
                            disclaimer.setVisibility(View.GONE);
                            securityDetailsll.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (getSelectedTransferMethodPosition() != -1 && PHONE_TRANSFER.equalsIgnoreCase(transferMethods.get(getSelectedTransferMethodPosition()).getId())) {
                        mEmailTransfer.setVisibility(View.GONE);
                        mAccount.setVisibility(View.GONE);
                        mPhoneTransfer.setVisibility(View.VISIBLE);
                        if (null != sendMoneyManagerFragment.getAddContactSendMoney().getPhoneNumber()) {
                            mPhoneTransferOutput.setText(sendMoneyManagerFragment.getAddContactSendMoney().getPhoneNumber());
                            transferMethodValue = mPhoneTransferOutput.getText().toString();
                        }
                        disclaimer.setVisibility(View.VISIBLE);
                    } else if (getSelectedTransferMethodPosition() != -1 && EMAIL_TRANSFER.equalsIgnoreCase(transferMethods.get(getSelectedTransferMethodPosition()).getId())) {
                        mEmailTransfer.setVisibility(View.VISIBLE);
                        mAccount.setVisibility(View.GONE);
                        mPhoneTransfer.setVisibility(View.GONE);
                        if (null != sendMoneyManagerFragment.getAddContactSendMoney().getEmail()) {
                            mEmailTransferOutput.setText(sendMoneyManagerFragment.getAddContactSendMoney().getEmail());
                            transferMethodValue = mEmailTransferOutput.getText().toString();
                        }
                        disclaimer.setVisibility(View.VISIBLE);
                    } else if (getSelectedTransferMethodPosition() != -1 && ACCOUNT_TRANSFER.equalsIgnoreCase(transferMethods.get(getSelectedTransferMethodPosition()).getId())) {
                        mEmailTransfer.setVisibility(View.GONE);
                        mAccount.setVisibility(View.VISIBLE);
                        mPhoneTransfer.setVisibility(View.GONE);
                        if (null != sendMoneyManagerFragment.getAddContactSendMoney().getAccountNumber()) {
                            mAccountOutput.setText(sendMoneyManagerFragment.getAddContactSendMoney().getAccountNumber());
                            transferMethodValue = mAccountOutput.getText().toString();
                        }
                        mLegalName.setVisibility(View.GONE);
                        mBusinessName.setVisibility(View.GONE);
                        disclaimer.setVisibility(View.GONE);
                        securityDetailsll.setVisibility(View.GONE);
                    }
                }
            });
        }
        // Marked complete on success and failure so population can proceed.
        isServiceTransfTypeComplete = true;
        checkAllServiceToPopulate();
    }

    /**
     * Rebuilds the method list with the item preselected whose id matches the edit item's method,
     * or else the prefilled method; an edit item overrides the prefilled value.
     */
    private void fillMethodPicker() {
        mTransferMethodsPicker.getListItems().clear();
        String selectedItemId = "";
        if (initialTransferData != null) {
            selectedItemId = initialTransferData.getItem().getTransferMethod();
        }
        if (itemEditScreen != null) {
            selectedItemId = itemEditScreen.getTransferMethodId();
        }
        for (EBMKGenericTableItem item : transferMethods) {
            boolean selected = item.getId().equalsIgnoreCase(selectedItemId);
            mTransferMethodsPicker.getListItems().add(new PickerAdapterItem(item.getDescription(), selected));
        }
        mTransferMethodsPicker.refreshUI();
    }

    @Override
    public void onGetTransferMethodsFailed(String serviceSimpleName, ErrorObj errorObj) {
        showDialogTopErrorMessage(serviceSimpleName);
        isServiceTransfTypeComplete = true;
        checkAllServiceToPopulate();
    }

    /**
     * With the method picker shown, fills the form once after both lists finished and only when no
     * added contact is stored; with the picker hidden it fills on every call without those checks.
     */
    private void checkAllServiceToPopulate() {
        if (!Configurator.newInstance().hideTransferMethod) {
            if (isServiceTransfTypeComplete && isServiceContactsComplete) {
                if (!isEditOrFavoriteItemConsumed) {
                    if (null == sendMoneyManagerFragment.getAddContactSendMoney()) {
                        if (null != itemEditScreen) {
                            fillDataWithEdit();
                        } else {
                            fillWithData();
                        }
                    }
                }
            }
        } else {
            if (null != itemEditScreen) {
                fillDataWithEdit();
            } else {
                fillWithData();

            }
        }
    }

    /**
     * Fills the form from the edit item: a listed contact rebuilds and locks the pickers, a
     * one-time contact becomes an added contact, then the amount, message, payee, payor and
     * documents are copied.
     */
    private void fillDataWithEdit() {
        PayerDetailsObject payorObject = new PayerDetailsObject();
        PayerDetailsObject payeeObject = new PayerDetailsObject();

        if (!itemEditScreen.getOneTimeContact()) {
            if (itemEditScreen.getContactId() != null) {
                resetPickerName();
                setupExistingContactPicker();
                if (!Configurator.newInstance().hideTransferMethod) {
                    fillMethodPicker();
                }
                addContactButton.setVisibility(View.GONE);
            }
        } else {
            // One-time contacts are treated as added contacts so the summary layout and the
            // new-contact submission path are used.
            if (itemEditScreen.getEntityId() != null) {
                initiateProductChooser();
            }
            sendMoneyManagerFragment.setAddContact(true);
            EtransferContact contactItem = new EtransferContact();
            if (itemEditScreen.getContactName() != null) {
                contactItem.setContactName(itemEditScreen.getContactName());
                mContactNameValue.setText(itemEditScreen.getContactName());
            }
            if (itemEditScreen.getEmail() != null) {
                contactItem.setEmail(itemEditScreen.getEmail());
            }
            if (itemEditScreen.getContactAccountNumber() != null) {
                contactItem.setAccountNumber(itemEditScreen.getContactAccountNumber());
            }
            if (itemEditScreen.getPhoneNumber() != null) {
                contactItem.setPhoneNumber(itemEditScreen.getPhoneNumber());
            }
            if (itemEditScreen.getPreferredLanguageId() != null) {
                contactItem.setPreferredLanguageId(itemEditScreen.getPreferredLanguageId());
            }
            if (itemEditScreen.getContactNotificationTypeId() != null) {
                contactItem.setContactNotificationTypeId(itemEditScreen.getContactNotificationTypeId());
            }
            if (itemEditScreen.getQuestion() != null) {
                contactItem.setQuestion(itemEditScreen.getQuestion());
            }
            // The answer is copied even when null, unlike the other fields.
            contactItem.setAnswerEncripted(itemEditScreen.getAnswer());
            contactItem.setOneTimeContact(true);
            sendMoneyManagerFragment.setEditIsOneTimeContact(true);
            sendMoneyManagerFragment.setAddContactSendMoney(contactItem);
            linearLayoutContact.setVisibility(View.GONE);
            linearLayoutAddContact.setVisibility(View.VISIBLE);
            editContactInformation.setOnClickListener(v -> goToEditContact());
            deleteContactInformation.setVisibility(View.GONE);
            fillMethodPicker();
        }
        if (itemEditScreen.getAmount() != null) {
            amount.setText(String.valueOf(itemEditScreen.getAmount()));
        }
        if (itemEditScreen.getMessage() != null) {
            message_tv.setText(itemEditScreen.getMessage());
        }
        if (itemEditScreen.getPayee() != null) {
            if (itemEditScreen.getPayee().getName() != null) {
                payeeObject.setName(itemEditScreen.getPayee().getName());
            }
            if (itemEditScreen.getPayee().getEmail() != null) {
                payeeObject.setEmail(itemEditScreen.getPayee().getEmail());
            }

            if (itemEditScreen.getPayee().getAddress1() != null) {
                payeeObject.setAddressLine1(itemEditScreen.getPayee().getAddress1());
            }
            if (itemEditScreen.getPayee().getAddress2() != null) {
                payeeObject.setAddressLine2(itemEditScreen.getPayee().getAddress2());
            }
            if (itemEditScreen.getPayee().getCity() != null) {
                payeeObject.setCity(itemEditScreen.getPayee().getCity());
            }
            if (itemEditScreen.getPayee().getProvince() != null) {
                payeeObject.setProvince(itemEditScreen.getPayee().getProvince());
            }
            if (itemEditScreen.getPayee().getPostalCode() != null) {
                payeeObject.setPostalCode(itemEditScreen.getPayee().getPostalCode());
            }
            if (itemEditScreen.getPayee().getCountry() != null) {
                payeeObject.setCountry(itemEditScreen.getPayee().getCountry());
            }
            if (itemEditScreen.getPayee().getAddressTypeId() != null) {
                payeeObject.setAddressType(itemEditScreen.getPayee().getAddressTypeId());
            }
            if (itemEditScreen.getPayee().getCountryId() != null) {
                payeeObject.setCountryId(itemEditScreen.getPayee().getCountryId());
            }
            if (itemEditScreen.getPayee().getProvinceId() != null) {
                payeeObject.setProvinceId(itemEditScreen.getPayee().getProvinceId());
            }
            payorAndPayeeDetailsController.setPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY, payeeObject);
            updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY), R.id.payee_layout);
        }
        if (itemEditScreen.getPayor() != null) {
            if (itemEditScreen.getPayor().getName() != null) {
                payorObject.setName(itemEditScreen.getPayor().getName());
            }
            if (itemEditScreen.getPayor().getEmail() != null) {
                payorObject.setEmail(itemEditScreen.getPayor().getEmail());
            }

            if (itemEditScreen.getPayor().getAddress1() != null) {
                payorObject.setAddressLine1(itemEditScreen.getPayor().getAddress1());
            }
            if (itemEditScreen.getPayor().getAddress2() != null) {
                payorObject.setAddressLine2(itemEditScreen.getPayor().getAddress2());
            }
            if (itemEditScreen.getPayor().getCity() != null) {
                payorObject.setCity(itemEditScreen.getPayor().getCity());
            }
            if (itemEditScreen.getPayor().getProvince() != null) {
                payorObject.setProvince(itemEditScreen.getPayor().getProvince());
            }
            if (itemEditScreen.getPayor().getPostalCode() != null) {
                payorObject.setPostalCode(itemEditScreen.getPayor().getPostalCode());
            }
            if (itemEditScreen.getPayor().getCountry() != null) {
                payorObject.setCountry(itemEditScreen.getPayor().getCountry());
            }
            if (itemEditScreen.getPayor().getAddressTypeId() != null) {
                payorObject.setAddressType(itemEditScreen.getPayor().getAddressTypeId());
            }
            if (itemEditScreen.getPayor().getCountryId() != null) {
                payorObject.setCountryId(itemEditScreen.getPayor().getCountryId());
            }
            if (itemEditScreen.getPayor().getProvinceId() != null) {
                payorObject.setProvinceId(itemEditScreen.getPayor().getProvinceId());
            }
            payorAndPayeeDetailsController.setPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY, payorObject);
            updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY), R.id.payor_layout);
        }
        // Saved documents replace the fragment's list; the adapter and size display are then
        // refreshed.
        if (itemEditScreen.getRemittanceDocuments() != null) {
            remittanceDocumentsFragment.remittanceDocumentsObjectList = new ArrayList<>();
            for (int i = 0; i < itemEditScreen.getRemittanceDocuments().size(); i++) {
                remittanceDocumentsFragment.remittanceDocumentsObjectList.add(new RemittanceDocumentsObject(
                        itemEditScreen.getRemittanceDocuments().get(i).getDocumentTypeId(),
                        itemEditScreen.getRemittanceDocuments().get(i).getDocumentNumber(),
                        itemEditScreen.getRemittanceDocuments().get(i).getIssueDate(),
                        String.valueOf(itemEditScreen.getRemittanceDocuments().get(i).getAmountToBePaid()),
                        itemEditScreen.getRemittanceDocuments().get(i).getAdditionalDetails(),
                        itemEditScreen.getRemittanceDocuments().get(i).getDocumentTypeDescription()));
            }
            remittanceDocumentsFragment.updateAdapter();
            remittanceDocumentsFragment.documentSize();
        }
        // Prevents later checkAllServiceToPopulate calls from filling the form again.
        isEditOrFavoriteItemConsumed = true;
    }

    /**
     * Fills the form from the prefilled input only when not editing; a listed contact rebuilds the
     * pickers, while a new, one-time or unmatched contact becomes an added contact.
     */
    private void fillWithData() {
        if (initialTransferData != null && itemEditScreen == null) {
            hasFavouriteOrCartItem = true;
            PayerDetailsObject payorObject = new PayerDetailsObject();
            PayerDetailsObject payeeObject = new PayerDetailsObject();
            boolean isContactRequest = false;
            if (initialTransferData.getItem() != null) {
                // With && binding tighter than ||, this reduces to the contact id being non-null.
                if (initialTransferData.getItem().getContactId() != null || (initialTransferData.getItem().getContactMethodId() != null && initialTransferData.getItem().getContactMethodId().equalsIgnoreCase(EXISTING_CONTACT)) && initialTransferData.getItem().getContactId() != null) {
                    resetPickerName();
                    isContactRequest = setupExistingContactPicker();
                    if (!Configurator.newInstance().hideTransferMethod) {
                        fillMethodPicker();
                    }
                }
                // Also runs when the contact picker found no match, so an unknown contact falls
                // back to added-contact handling.
                if (NEW_CONTACT.equalsIgnoreCase(initialTransferData.getItem().getContactMethodId()) || !isContactRequest) {
                    if (initialTransferData.getItem().getContactItem().getOneTimeContact() || initialTransferData.getItem().getContactId() == null) {
                        sendMoneyManagerFragment.setAddContact(true);
                        EtransferContact contactItem = new EtransferContact();
                        if (initialTransferData.getItem().getContactItem().getContactName() != null) {
                            contactItem.setContactName(initialTransferData.getItem().getContactItem().getContactName());
                            mContactNameValue.setText(initialTransferData.getItem().getContactItem().getContactName());
                        }
                        if (initialTransferData.getItem().getContactItem().getEmail() != null) {
                            contactItem.setEmail(initialTransferData.getItem().getContactItem().getEmail());
                        }
                        if (initialTransferData.getItem().getContactItem().getAccountNumber() != null) {
                            contactItem.setAccountNumber(initialTransferData.getItem().getContactItem().getAccountNumber());
                        }
                        if (initialTransferData.getItem().getContactItem().getPhoneNumber() != null) {
                            contactItem.setPhoneNumber(initialTransferData.getItem().getContactItem().getPhoneNumber());
                        }
                        if (initialTransferData.getItem().getContactItem().getContactNotificationTypeId() != null) {
                            contactItem.setContactNotificationTypeId(initialTransferData.getItem().getContactItem().getContactNotificationTypeId());
                        }
                        if (initialTransferData.getItem().getContactItem().getPreferredLanguageId() != null) {
                            contactItem.setPreferredLanguageId(initialTransferData.getItem().getContactItem().getPreferredLanguageId());
                        }
                        if (initialTransferData.getItem().getContactItem().getQuestion() != null) {
                            contactItem.setQuestion(initialTransferData.getItem().getContactItem().getQuestion());
                        }

                        sendMoneyManagerFragment.setAddContactSendMoney(contactItem);
                        sendMoneyManagerFragment.setEditIsOneTimeContact(true);
                        linearLayoutContact.setVisibility(View.GONE);
                        linearLayoutAddContact.setVisibility(View.VISIBLE);
                        editContactInformation.setOnClickListener(v -> goToEditContact());
                        deleteContactInformation.setVisibility(View.GONE);
                        fillMethodPicker();
                    } else {
                        resetPickerName();
                        setupExistingContactPicker();
                        fillMethodPicker();
                    }
                }
                if (initialTransferData.getItem().getAmount() != null) {
                    amount.setText(String.valueOf(initialTransferData.getItem().getAmount()));
                }
                if (initialTransferData.getItem().getMessage() != null) {
                    message_tv.setText(initialTransferData.getItem().getMessage());
                }
                if (initialTransferData.getItem().getPayee() != null) {
                    if (initialTransferData.getItem().getPayee().getName() != null) {
                        payeeObject.setName(initialTransferData.getItem().getPayee().getName());
                    }
                    if (initialTransferData.getItem().getPayee().getEmail() != null) {
                        payeeObject.setEmail(initialTransferData.getItem().getPayee().getEmail());
                    }

                    if (initialTransferData.getItem().getPayee().getAddress1() != null) {
                        payeeObject.setAddressLine1(initialTransferData.getItem().getPayee().getAddress1());
                    }
                    if (initialTransferData.getItem().getPayee().getAddress2() != null) {
                        payeeObject.setAddressLine2(initialTransferData.getItem().getPayee().getAddress2());
                    }
                    if (initialTransferData.getItem().getPayee().getCity() != null) {
                        payeeObject.setCity(initialTransferData.getItem().getPayee().getCity());
                    }
                    if (initialTransferData.getItem().getPayee().getProvince() != null) {
                        payeeObject.setProvince(initialTransferData.getItem().getPayee().getProvince());
                    }
                    if (initialTransferData.getItem().getPayee().getPostalCode() != null) {
                        payeeObject.setPostalCode(initialTransferData.getItem().getPayee().getPostalCode());
                    }
                    if (initialTransferData.getItem().getPayee().getCountry() != null) {
                        payeeObject.setCountry(initialTransferData.getItem().getPayee().getCountry());
                    }
                    if (initialTransferData.getItem().getPayee().getAddressTypeId() != null) {
                        payeeObject.setAddressType(initialTransferData.getItem().getPayee().getAddressTypeId());
                    }
                    if (initialTransferData.getItem().getPayee().getCountryId() != null) {
                        payeeObject.setCountryId(initialTransferData.getItem().getPayee().getCountryId());
                    }
                    if (initialTransferData.getItem().getPayee().getProvinceId() != null) {
                        payeeObject.setProvinceId(initialTransferData.getItem().getPayee().getProvinceId());
                    }
                    payorAndPayeeDetailsController.setPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY, payeeObject);
                    updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY), R.id.payee_layout);

                }
                if (initialTransferData.getItem().getPayor() != null) {
                    if (initialTransferData.getItem().getPayor().getName() != null) {
                        payorObject.setName(initialTransferData.getItem().getPayor().getName());
                    }
                    if (initialTransferData.getItem().getPayor().getEmail() != null) {
                        payorObject.setEmail(initialTransferData.getItem().getPayor().getEmail());
                    }

                    if (initialTransferData.getItem().getPayor().getAddress1() != null) {
                        payorObject.setAddressLine1(initialTransferData.getItem().getPayor().getAddress1());
                    }
                    if (initialTransferData.getItem().getPayor().getAddress2() != null) {
                        payorObject.setAddressLine2(initialTransferData.getItem().getPayor().getAddress2());
                    }
                    if (initialTransferData.getItem().getPayor().getCity() != null) {
                        payorObject.setCity(initialTransferData.getItem().getPayor().getCity());
                    }
                    if (initialTransferData.getItem().getPayor().getProvince() != null) {
                        payorObject.setProvince(initialTransferData.getItem().getPayor().getProvince());
                    }
                    if (initialTransferData.getItem().getPayor().getPostalCode() != null) {
                        payorObject.setPostalCode(initialTransferData.getItem().getPayor().getPostalCode());
                    }
                    if (initialTransferData.getItem().getPayor().getCountry() != null) {
                        payorObject.setCountry(initialTransferData.getItem().getPayor().getCountry());
                    }
                    if (initialTransferData.getItem().getPayor().getAddressTypeId() != null) {
                        payorObject.setAddressType(initialTransferData.getItem().getPayor().getAddressTypeId());
                    }
                    if (initialTransferData.getItem().getPayor().getCountryId() != null) {
                        payorObject.setCountryId(initialTransferData.getItem().getPayor().getCountryId());
                    }
                    if (initialTransferData.getItem().getPayor().getProvinceId() != null) {
                        payorObject.setProvinceId(initialTransferData.getItem().getPayor().getProvinceId());
                    }
                    payorAndPayeeDetailsController.setPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY, payorObject);
                    updatePayorAndPayeeLayoutImage(payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY), R.id.payor_layout);
                }
                // Issue dates are converted from the server format to the display format before
                // being shown.
                if (initialTransferData.getItem().getRemittanceDocuments() != null) {
                    remittanceDocumentsFragment.remittanceDocumentsObjectList = new ArrayList<>();
                    for (int i = 0; i < initialTransferData.getItem().getRemittanceDocuments().size(); i++) {
                        remittanceDocumentsFragment.remittanceDocumentsObjectList.add(new RemittanceDocumentsObject(
                                initialTransferData.getItem().getRemittanceDocuments().get(i).getDocumentTypeId(),
                                initialTransferData.getItem().getRemittanceDocuments().get(i).getDocumentNumber(),
                                AddonsUtilsCanadaLayer.formatDateToDisplay(initialTransferData.getItem().getRemittanceDocuments().get(i).getIssueDate(), AddonsUtilsCanadaLayer.FORMAT_DATE, AddonsUtilsCanadaLayer.FORMAT_DATE_SERVER),
                                String.valueOf(initialTransferData.getItem().getRemittanceDocuments().get(i).getAmountToBePaid()),
                                initialTransferData.getItem().getRemittanceDocuments().get(i).getAdditionalDetails(),
                                initialTransferData.getItem().getRemittanceDocuments().get(i).getDocumentTypeDescription()));
                    }
                    remittanceDocumentsFragment.updateAdapter();
                    remittanceDocumentsFragment.documentSize();
                }
            }
        }
        // Set even when there was nothing to fill, so the prefill step runs only once per arming.
        isEditOrFavoriteItemConsumed = true;
    }

    /**
     * Rebuilds the method picker with only the email, mobile and account methods the contact has
     * data for, keeping the current selection; methods with other ids are dropped. A contact with
     * only an email gets just the email method.
     */
    public void setAvailableTransferMethodForContact(EtransferContact contact) {
        if (transferMethods != null) {
            ArrayList<PickerAdapterItem> transferMethodsPickerAdapterItem = new ArrayList<>();
            for (int i = 0; i < transferMethods.size(); i++) {
                boolean setSelected = false;
                // Compares with the index into transferMethods, which is how
                // getSelectedTransferMethodPosition reports the current selection.
                if (i == getSelectedTransferMethodPosition()) {
                    setSelected = true;
                }
                if (transferMethods.get(i).getId().equalsIgnoreCase(EMAIL_TRANSFER)) {
                    if (hasEmail(contact)) {
                        transferMethodsPickerAdapterItem.add(new PickerAdapterItem(transferMethods.get(i).getDescription(), setSelected));
                    }
                }
                if (transferMethods.get(i).getId().equalsIgnoreCase(PHONE_TRANSFER)) {
                    if (hasPhoneNumber(contact)) {
                        transferMethodsPickerAdapterItem.add(new PickerAdapterItem(transferMethods.get(i).getDescription(), setSelected));
                    }
                }
                if (transferMethods.get(i).getId().equalsIgnoreCase(ACCOUNT_TRANSFER)) {
                    if (hasAccountNumber(contact)) {
                        transferMethodsPickerAdapterItem.add(new PickerAdapterItem(transferMethods.get(i).getDescription(), setSelected));
                    }
                }
            }
            mTransferMethodsPicker.setListItems(transferMethodsPickerAdapterItem);
        }
    }

    /**
     * These three checks treat an empty string the same as null.
     */
    public boolean hasEmail(EtransferContact contact) {
        return (contact.getEmail() != null && !contact.getEmail().isEmpty());
    }

    public boolean hasPhoneNumber(EtransferContact contact) {
        return (contact.getPhoneNumber() != null && !contact.getPhoneNumber().isEmpty());
    }

    public boolean hasAccountNumber(EtransferContact contact) {
        return (contact.getAccountNumber() != null && !contact.getAccountNumber().isEmpty());
    }

    /**
     * Sends the options request with only the contact id, taken from the contact picker's first
     * selected position.
     */
    private void callAutodepositsServiceWithoutTransferMethod() {
        List<EBMKFiterRequest> filters = new ArrayList<>();
        filters.add(new EBMKFiterRequest(TransactionFiltersEnum.CONTACT_ID.value(), etransferContactsList.get(nameContactPickerPv.getSelectedPositions().get(0)).getContactId()));
        EBMKInteracETransfersGetTransferOptionsInput ebmkInteracETransfersGetTransferOptionsInput = new EBMKInteracETransfersGetTransferOptionsInput(COMPONENT_TAG, filters, null, null);
        ebmkInteracETransfersGetTransferOptionsPresenter.getTransferOptions(ebmkInteracETransfersGetTransferOptionsInput);
    }

    /**
     * Opens profile creation with this send-money page passed along as the tag to return to.
     */
    private void goToCreateProfile() {
        goToPage(ApplicationPageTag.ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, ApplicationPageTag.ADDON_E_TRANSFER_SEND_MONEY_TAG, ApplicationPageTag.class);
    }

    /**
     * Returns true when any part of the form holds data, so an entity change would lose it and
     * needs confirmation.
     */
    private boolean validateChangeComponent() {
        boolean condicional = false;

        // A contact selection counts only when there is more than one contact.
        if (null != nameContactPickerPv.getSelectedItems() && etransferContactsList.size() > 1) {
            condicional = true;
        }

        if (null != mTransferMethodsPicker.getSelectedItems() && transferMethods.size() > 0) {
            condicional = true;
        }

        if (null != amount.getText() && !amount.getText().isEmpty()) {
            condicional = true;
        }

        if (null != message_tv.getText() && !message_tv.getText().isEmpty()) {
            condicional = true;
        }

        if (sendMoneyManagerFragment.isAddContact()) {
            condicional = true;
        }

        if (remittanceDocumentsFragment.remittanceDocumentsObjectList.size() > 0) {
            condicional = true;
        }

        if (null != payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.FIRST_PICKER_KEY)) {
            condicional = true;
        }

        if (null != payorAndPayeeDetailsController.getPayerByKey(PayorAndPayeeDetailsController.SECOND_PICKER_KEY)) {
            condicional = true;
        }

        // Any schedule choice other than immediate also counts as entered data.
        if (!schedulingSendMoneyFragment.scheduleImmediateRb.isChecked()){
            condicional = true;
        }
        return condicional;
    }

}
