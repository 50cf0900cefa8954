/*
 * Runs the first screen of a transfer between the customer's own accounts: a debit picker, a
 * beneficiary picker built from the other accounts, amount, optional email and description, and an
 * optional scheduling sub-form. onCreate registers this fragment with the parent manager fragment
 * for its callbacks. onCreateView requests the allowed schedule types; their success asks the
 * parent for the core date and periodicity table, and scheduling is built once both exist. Confirm
 * validates, builds an immediate, scheduled, recurring or edit input and asks the parent to
 * simulate it. Simulation callbacks advance to the next page or, while isToGetExchangeRates is
 * set, only show the rate.
 */
package com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.addons.transferFundsOwnAccounts;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obledor.android.addons.defaults.presenters.ScheduleComponentPresenter;
import com.obledor.android.addons.defaults.response.EBMKGetScheduleResponse;
import com.obledor.android.addons.defaults.views.ScheduleComponentView;
import com.obledor.android.addons.transfers.request.EBMKEditTransferInput;
import com.obledor.android.addons.transfers.request.EBMKExecuteTransferInput;
import com.obledor.android.addons.transfers.request.ScheduleDetail;
import com.obledor.android.addons.transfers.response.EBMKEditTransfer;
import com.obledor.android.addons.transfers.response.EBMKExecuteTransfer;
import com.obledor.android.addons.transfers.response.TransferItem;
import com.obledor.android.addons.transfers.util.ConvertUtils;
import com.obledor.android.addons.transfers.util.TransferTypes;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.output.favourite.FavoriteDetailOutput;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.AddonBeneficiaryProductChooserFragment;
import com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.BeneficiaryProductChooserFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.SchedulingFragmentAddon;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * Callbacks from the pickers, the parent manager fragment and the schedule presenter all land here
 * and update the shared fields below rather than returning values.
 */
public class AddonTransferFundsOwnAccountsStep1Fragment extends BaseTransactionStep1Fragment<EBMKExecuteTransferInput> implements ProductChooserInterface,
        BeneficiaryAccountChooserInterface, ContentGroupInterface, AddonTransferFundsOwnAccountsManagerFragment.OnTransferFundsSimulationInterface,
        GenericTablesInterface,
        CoreDateInterface,
        ScheduleComponentView {

    /**
     * Debit-account picker, replaced on every initiateProductChooser call. Its loaded customer
     * product list is the source for both the beneficiary candidates and getProductFromNumber.
     */
    private ProductChooserPicker productChooserPicker;
    /**
     * Beneficiary picker shown in chooser_beneficiary_account_frame. onAccountSelected builds a
     * new one only while no beneficiary is selected, and fillWithData can replace it when a
     * scheduled transfer is being edited.
     */
    private BeneficiaryProductChooserFragment beneficiaryAccountChooserFragment;
    /**
     * Parent fragment that owns the transaction id, the network calls and navigation; every call
     * into it assumes onCreate found it.
     */
    private AddonTransferFundsOwnAccountsManagerFragment addonTransferFundsOwnAccountsManagerFragment;
    private SuperRelativeLayout mainContainerView;
    //EbkCETextView UI
    private EbkEditTextView ownAccountTransferAmountEt, ownAccountTransferEmailEt, ownAccountTransferDescriptionEt;
    //TextViews UI
    private TextView ownAccountTransferCurrencyTv, beneficiaryAccountErrorMsg;
    /**
     * Debit account, set only by onProductSelected; the input builders dereference it, so confirm
     * and rate requests need a selection first.
     */
    private ProductInfo selectedProduct;
    /**
     * Credit account chosen in the beneficiary picker. It is cleared when the debit account
     * changes without a pending preload, and validateAllFields rejects a confirm while it is null.
     */
    private ProductInfo selectedBeneficiaryProduct;
    /**
     * Favourite whose id is sent with the workflow object; while it is null an empty string is
     * sent instead.
     */
    private FavouriteInput selectedFavourite;
    //Models
    private EBMKExecuteTransferInput initialTransferData;
    /**
     * Status filter list handed to the debit picker and to the corporate beneficiary picker;
     * onCreateView fills it with the single value 1.
     */
    private ArrayList<Integer> productStatus;
    /**
     * One-shot preload flag: while true, a debit selection keeps the beneficiary and
     * onAccountSelected preselects the saved credit account. onAccountSelected resets it after
     * each run, so only the first selection after a preload uses it.
     */
    private boolean hasFavouriteOrCartItem = false;
    /**
     * Passed to the corporate beneficiary picker; nothing in this class changes it from true.
     */
    private boolean isProductVisible = true;
    private FavoriteDetailOutput favouriteDetail;
    private RelativeLayout rootView;
    /**
     * Set in onCreateView when a scheduled transfer is being edited, and cleared by the first
     * onProductSelected after it fills amount, email and description, so later account changes do
     * not overwrite user edits.
     */
    private boolean needToInitFomScheduled;
    /**
     * Marks the pending simulation as an exchange-rate query, so the success callback shows the
     * rate instead of moving to the next page; cleared on success and on both failure callbacks.
     */
    private boolean isToGetExchangeRates;
    /**
     * Existing scheduled transfer read from page data under SCHEDULE_DATA. While it is non-null,
     * confirm builds an edit input, beneficiary candidates are limited to the debit currency, and
     * scheduling is prefilled from it.
     */
    private TransferItem scheduledTransfer;
    private TextView mTopDisclaimer, mBottomDisclaimer, mExchangetv, mExchangeDisclaimertv;
    /**
     * Beneficiary candidates rebuilt by updateListAccounts: the customer's products minus the
     * debit account.
     */
    private ArrayList<ProductInfo> listAccounts;
    /**
     * Only ever set to true here, so once a cross-currency pair has been seen, each later
     * same-currency check also rebuilds the scheduling form.
     */
    private boolean lastCrossCurrencyState;
    private View exchangeView;
    /**
     * Periodicity rows from the generic table. Spinner item i is built from row i, so the saved
     * picker position indexes this list directly in the recurring and edit builders.
     */
    List<GenericItem> periodicitiesList;
    /**
     * Server date from the core-date call; the immediate input uses it as the transfer date, and
     * the scheduling form uses it as its reference and lower bound.
     */
    private DateTime receivedCoreTime;
    /**
     * Debit account to preselect when the picker is created. It is taken from page data, favourite
     * or cart input, or the scheduled transfer, and removeFavourite clears it.
     */
    private String accountNumber;
    /**
     * Amount passed in page data under amountToTransfer and written into the amount field when
     * that field is set up.
     */
    private String amountToTransfer;
    private boolean needToInitFromFavourites;
    /**
     * isSchedule, isImmediate and isRecurring start false and only onGetScheduledInfoSuccess turns
     * them on. They decide which scheduling modes the form offers and whether its frame is hidden.
     */
    private boolean isSchedule;
    private boolean isImmediate;
    private boolean isRecurring;
    /**
     * Scheduling sub-form. It stays null while only immediate transfers are allowed or before
     * periodicities and core date arrive, and each use here checks for null.
     */
    private SchedulingFragmentAddon schedulingFragment;
    /**
     * Snapshot read from the scheduling form when confirm passes validation; null means immediate.
     * The scheduled, recurring and edit builders read it.
     */
    private SchedulingFragmentAddon.SchedulingFormData schedulingFormData;
    /**
     * Key under which page data carries the scheduled transfer being edited.
     */
    public static final String SCHEDULE_DATA = "scheduleData";

    /**
     * Assigned through the presenter binder's bind method; onCreateView uses it to fetch the
     * allowed schedule types.
     */
    @InjectPresenter
    ScheduleComponentPresenter getSchedulePresenter;

    /**
     * Raw schedule type names returned by the schedule presenter, matched case-insensitively in
     * onGetScheduledInfoSuccess.
     */
    private List<String> scheduleInfoList = new ArrayList<>();
    private final String TYPE_RECURRENT = "Recurrent";
    private final String TYPE_SCHEDULE = "Scheduled";
    /**
     * Set when fillWithData receives input while the workflow presenter has no favourite. It
     * steers formatSchedulingFragmentAddon into its cart branch, and is cleared once that branch
     * places the form.
     */
    private boolean isEditCartItem = false;

    //Own account listener
    @Override
    public void onProductSelected(Object productSelected) {
        // Called by the debit picker. Unless a preload is pending, the beneficiary is dropped
        // because the old one may now equal the debit account or be missing from the new candidate
        // list. The currency label and allowed decimal places follow the debit currency, then
        // onAccountSelected rebuilds the beneficiary side and rechecks cross-currency.
        selectedProduct = (ProductInfo) productSelected;

        if (!hasFavouriteOrCartItem) {
            selectedBeneficiaryProduct = null;
        }
        String selectedCurrency = selectedProduct.getCurrency();
        ownAccountTransferCurrencyTv.setText(selectedCurrency);

        // Decimal places come from the currency, so switching to an account in another currency
        // changes how many fraction digits the amount field accepts.
        Integer decimalPlaces = getNumberOfDecimalPlaces(selectedCurrency);
        ownAccountTransferAmountEt.setMaxAmountDecimalPlaces(decimalPlaces);
        ownAccountTransferAmountEt.refreshUI();

        onAccountSelected();
        // Edit mode only: the first selection copies the saved transfer's fields, and clearing the
        // flag stops later selections from overwriting user changes.
        if (scheduledTransfer != null && needToInitFomScheduled) {
            accountNumber = scheduledTransfer.getTransferFrom();
            fillWithDataFromSchedule();
            needToInitFomScheduled = false;
        }
    }

    private void onAccountSelected() {
        // Rebuilds the beneficiary candidates for the new debit account. When no beneficiary is
        // kept, it also builds a new beneficiary picker with an optional preselection. The picker
        // held in the field is placed in its frame on every call, even when the old one is kept.
        ArrayList<ProductInfo> listProduct = productChooserPicker.getCustomerProductsList();
        updateListAccounts(selectedProduct.getNumber(), listProduct);
        boolean isCorporateGroupOrUser = CorporateGroupsPresenter.isCorporateGroupUser();
        if (selectedBeneficiaryProduct == null) {
            if (hasFavouriteOrCartItem) {
                // The saved credit account comes from the first source present: cart or favourite
                // input, then favourite detail, then the scheduled transfer.
                String creditAccountNumber = null;
                if (initialTransferData != null) {
                    creditAccountNumber = initialTransferData.getCreditAccountNumber();
                } else if (favouriteDetail != null) {
                    creditAccountNumber = favouriteDetail.getDestinationAccount();
                } else if (scheduledTransfer != null) {
                    creditAccountNumber = scheduledTransfer.getTransferTo();
                }

                String beneficiaryNumber = null;
                // A preselection is offered only when the saved credit account differs from the
                // debit account, since the candidate list excludes the debit account. Example:
                // debit A with saved credit B preselects B; debit B with saved credit B gives
                // none. Favourite detail alone never yields a preselection here.
                if (!selectedProduct.getNumber().equals(creditAccountNumber) && initialTransferData != null) {
                    beneficiaryNumber = initialTransferData.getCreditAccountNumber();
                } else if (!selectedProduct.getNumber().equals(creditAccountNumber) && scheduledTransfer != null) {
                    beneficiaryNumber = scheduledTransfer.getTransferTo();
                }

                // Non-corporate users get the plain picker. Corporate users also pass the debit
                // number, selected group, group list, status filter, visibility and transaction
                // id.
                if (!isCorporateGroupOrUser) {
                    beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString
                            (R.string.funds_transfer_own_accounts_ben_name), beneficiaryNumber, listAccounts);
                } else {
                    beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString
                            (R.string.funds_transfer_own_accounts_ben_name), beneficiaryNumber, listAccounts, selectedProduct.getNumber(),
                            productChooserPicker.getSelectedCorporateGroupId(), productChooserPicker.getCorporateCustomGroupsList(),
                            productStatus,
                            isProductVisible, addonTransferFundsOwnAccountsManagerFragment.getTransactionId(), null);
                }
            } else {
                if (!isCorporateGroupOrUser) {
                    beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString
                            (R.string.funds_transfer_own_accounts_ben_name), null, listAccounts);
                } else {
                    beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString
                            (R.string.funds_transfer_own_accounts_ben_name), null, listAccounts, selectedProduct.getNumber(),
                            productChooserPicker.getSelectedCorporateGroupId(), productChooserPicker.getCorporateCustomGroupsList(),
                            productStatus,
                            isProductVisible, addonTransferFundsOwnAccountsManagerFragment.getTransactionId(), null);
                }
            }

            beneficiaryAccountChooserFragment.setBeneficiaryAccountChooserInterface(this);
        }

        // Consumed here: the next debit change without a new preload clears the beneficiary again.
        hasFavouriteOrCartItem = false;
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.chooser_beneficiary_account_frame, beneficiaryAccountChooserFragment)
                .commit();

        // An empty candidate list means there is no other account to credit. For corporate users
        // the error appears only when the picker reports exactly one corporate group; for other
        // users it always appears.
        if (CollectionUtils.isEmpty(listAccounts)) {
            if (isCorporateGroupOrUser) {
                if (productChooserPicker.getCorporateCustomGroupsList().size() == 1) {
                    showErrorWhenHasOnlyOneAccount();
                }
            } else {
                showErrorWhenHasOnlyOneAccount();
            }
        }

        // The debit currency may have changed, so the exchange rate and scheduling form are
        // re-evaluated.
        formatCrossCurrencyUI();
    }

    private void showErrorWhenHasOnlyOneAccount() {
        // The single button's action returns to the root screen and leaves the flow.
        EbkAlertButtonClickInterface ebkAlertButtonClickInterface = this::navigateToRoot;

        showAlertWithOneButton(getResources()
                        .getString(R.string.error_generic_title),
                getResources().getString(R.string.transfers_own_account_error),
                new EbkAlertButtonObject(getResources().getString(R.string.errorHandling_goBack), ebkAlertButtonClickInterface),
                EbkAlertView.AlertType.ERROR.id(),
                true);
    }

    private void updateListAccounts(String accountNumber, List<ProductInfo> listProduct) {
        // Starts empty, so with no customer products the candidate list stays empty and
        // onAccountSelected shows the single-account error.
        listAccounts = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(listProduct)) {

            ProductInfo fromProductInfo = getProductFromNumber(accountNumber);

            // Every product except the debit account is a candidate; in edit mode only those in
            // the debit currency are. Example: A and B share a currency, C differs, and the debit
            // is A: a new transfer lists B and C, while an edit lists only B. In edit mode, a
            // debit account missing from the picker list yields no candidates.
            for (ProductInfo productInfo : listProduct) {

                if (!productInfo.getNumber().equals(accountNumber)) {
                    if (scheduledTransfer == null) {
                        listAccounts.add(productInfo);
                    } else if (fromProductInfo != null && productInfo.getCurrency().equals(fromProductInfo.getCurrency())) {
                        listAccounts.add(productInfo);
                    }
                }

            }
        }
    }

    //Favorite Listener
    @Override
    public void fillWithData(EBMKExecuteTransferInput inputFromFavourite) {
        // Favourite or cart preload. Its debit account becomes the one to preselect. If the
        // workflow presenter has no favourite, the input is treated as a cart item, which later
        // drives the cart branch of the scheduling form.
        initialTransferData = inputFromFavourite;
        accountNumber = inputFromFavourite.getDebitAccountNumber();
        if (addonTransferFundsOwnAccountsManagerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = addonTransferFundsOwnAccountsManagerFragment.getTransactionWorkflowPresenter().getFavourite();
        } else {
            isEditCartItem = true;
        }
        fillWithData();
    }

    //Beneficiary account listener
    @Override
    public void onBeneficiaryAccountSelected(Object productSelected) {
        // A beneficiary choice clears the picker error label and can switch cross-currency on or
        // off.
        selectedBeneficiaryProduct = (ProductInfo) productSelected;
        beneficiaryAccountErrorMsg.setVisibility(View.GONE);
        formatCrossCurrencyUI();
    }

    @Override
    public void removeFavourite() {
        super.removeFavourite();

        hasFavouriteOrCartItem = false;
        initialTransferData = null;
        favouriteDetail = null;

        ownAccountTransferAmountEt.setText("");
        selectedBeneficiaryProduct = null;
        ownAccountTransferEmailEt.setText("");
        ownAccountTransferDescriptionEt.setText("");
        changeToolbarItemVisibility(true);
        if (schedulingFragment != null) {
            schedulingFragment.resetUISettings();
        }
        accountNumber = null;
        initiateProductChooser();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent must be the manager fragment; this fragment registers itself as the parent's
        // view and callback target. Page data then supplies the debit account, a prefilled amount
        // and an optional scheduled transfer, which is also handed to the parent.
        super.onCreate(savedInstanceState);
        addonTransferFundsOwnAccountsManagerFragment = ((AddonTransferFundsOwnAccountsManagerFragment) getParentFragment());
        if (addonTransferFundsOwnAccountsManagerFragment != null) {
            addonTransferFundsOwnAccountsManagerFragment.setBaseView(this);
            addonTransferFundsOwnAccountsManagerFragment.setProductChooserInterface(this);
            addonTransferFundsOwnAccountsManagerFragment.setBeneficiaryAccountChooserInterface(this);
            addonTransferFundsOwnAccountsManagerFragment.setContentGroupInterface(this);
            addonTransferFundsOwnAccountsManagerFragment.setGenericTablesInterface(this);
            addonTransferFundsOwnAccountsManagerFragment.setCoreDateInterface(this);
            addonTransferFundsOwnAccountsManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
        }
        // Retained across configuration changes, so the fields above survive recreation of the
        // activity.
        setRetainInstance(true);
        if (addonTransferFundsOwnAccountsManagerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = addonTransferFundsOwnAccountsManagerFragment.getTransactionWorkflowPresenter().getFavourite();
        }

        PageData pageDataObject = addonTransferFundsOwnAccountsManagerFragment.getApplicationPage().getPageData();
        if (pageDataObject != null) {
            // The operation's account number takes precedence over the generic selected product
            // number.
            if (pageDataObject.getOperation() != null && pageDataObject.getOperation().getAccountNumber() != null) {
                accountNumber = pageDataObject.getOperation().getAccountNumber();
            } else {
                accountNumber = pageDataObject.getSelectedProductNumber();
            }
            HashMap<String, Object> pageDataTagObj = pageDataObject.getOtherData();
            if (pageDataTagObj != null) {
                amountToTransfer = (String) pageDataTagObj.get("amountToTransfer");
                scheduledTransfer = (TransferItem) pageDataTagObj.get(SCHEDULE_DATA);
                addonTransferFundsOwnAccountsManagerFragment.setScheduleData(scheduledTransfer);
            }
        }
    }

    @Override
    public void onResume() {
        // Toolbar icons are set up only for new transfers, not when a scheduled transfer is being
        // edited. The amount focus listener is attached again here because onStop removes it.
        super.onResume();
        if (scheduledTransfer == null) {
            formatToolbarIcons();
        }
        setOwnAccountTransferAmountFocusChangeListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters. Preload flags and the debit account are resolved before the picker is
        // created, fields are looked up before the schedule request, and the content request goes
        // out last.
        rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_addon_transfer_funds_own_accounts_step_1, container, false);
        productStatus = new ArrayList<>();
        productStatus.add(1);
        // No account number while a favourite exists means picker creation waits for fillWithData
        // to supply the favourite's input.
        if (accountNumber == null && addonTransferFundsOwnAccountsManagerFragment.getFavourite() != null) {
            hasFavouriteOrCartItem = true;
        }

        if (scheduledTransfer != null) {
            needToInitFomScheduled = true;
            accountNumber = scheduledTransfer.getTransferFrom();
        }

        if (accountNumber != null || !hasFavouriteOrCartItem) {
            initiateProductChooser();
        }

        initializeElementsFromUI();
        // Starts the chain: schedule types, then core date and periodicities, then the scheduling
        // form.
        getSchedulePresenter.getScheduledInfo(COMPONENT_TAG, addonTransferFundsOwnAccountsManagerFragment.getTransactionId());
        super.onCreateView(inflater, container, savedInstanceState);
        addonTransferFundsOwnAccountsManagerFragment.callUmbracoContent();
        return rootView;
    }

    @Override
    public void onStop() {
        // Detaching the listener keeps focus loss during teardown from triggering cross-currency
        // checks and rate requests.
        ownAccountTransferAmountEt.setOnFocusChangeListener(null);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing page data keeps a later recreation from applying the same account, amount or
        // scheduled transfer again.
        addonTransferFundsOwnAccountsManagerFragment.getApplicationPage().setPageData(null);
    }

    //ProductChooser Setup an initialization
    private void initiateProductChooser() {
        // Creates a new debit picker, preselecting accountNumber when it is set, and replaces any
        // existing one; onProductSelected is its callback.
        ProductChooserPickerPageArgs pageArgs = new ProductChooserPickerPageArgs(
                accountNumber,
                18,
                productStatus,
                addonTransferFundsOwnAccountsManagerFragment.getTransactionId(),
                getResources().getString(R.string.funds_transfers_choose_account),
                true,
                null);

        productChooserPicker = ProductChooserPicker.newInstance();
        productChooserPicker.setPageArgs(pageArgs);
        productChooserPicker.setProductChooserInterface(this);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.chooser_frame, productChooserPicker)
                .commit();
    }

    //UI initialization
    private void initializeElementsFromUI() {
        // The amount field is looked up inside formatAmountCETView, so it is set up first. The
        // exchange views are looked up twice with the same ids, which leaves the same references.
        formatAmountCETView();
        mainContainerView = rootView.findViewById(R.id.own_account_transfer_super_relative_layout);
        ownAccountTransferCurrencyTv = rootView.findViewById(R.id.own_account_transfer_currency_tv);
        mTopDisclaimer = rootView.findViewById(R.id.own_account_transfer_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        mExchangetv = rootView.findViewById(R.id.exchange_rate);
        mExchangeDisclaimertv = rootView.findViewById(R.id.exchange_rate_Disclaimer);
        exchangeView = rootView.findViewById(R.id.exchange_layout);
        mExchangetv = rootView.findViewById(R.id.exchange_rate);
        mExchangeDisclaimertv = rootView.findViewById(R.id.exchange_rate_Disclaimer);
        exchangeView = rootView.findViewById(R.id.exchange_layout);
        beneficiaryAccountErrorMsg = rootView.findViewById(R.id.own_account_transfer_picker_error_label_tv);
        formatDescriptionCETView();
        formatEmailCETView();
        EbkButton confirmTransferBtn = rootView.findViewById(R.id.own_account_transfer_confirm_bt);
        confirmTransferBtn.setOnClickListener(getConfirmTransferClickEventListener());
    }

    /**
     * Exchange-rate request. It runs a simulation with an immediate input and sets
     * isToGetExchangeRates so that the success callback only shows the rate. It needs a numeric
     * amount and both accounts selected, and tells the manager the transfer is cross-currency.
     */
    private void getExchangeRate() {
        addonTransferFundsOwnAccountsManagerFragment.setCrossCurrency(true);
        isToGetExchangeRates = true;
        EBMKExecuteTransferInput inputObject = generateTransferInputForScheduleImmediate();
        addonTransferFundsOwnAccountsManagerFragment.setEBMKExecuteTransferInput(inputObject);
        addonTransferFundsOwnAccountsManagerFragment.callServiceSimulation(this);
    }

    //Amount view
    private void formatAmountCETView() {
        ownAccountTransferAmountEt = rootView.findViewById(R.id.own_account_transfer_amount_et);
        if (amountToTransfer != null) {
            ownAccountTransferAmountEt.setText(amountToTransfer);
        }
        // The amount must be a number greater than 0; no upper bound is set here.
        NumberValidationConstraint numberValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null);
        ArrayList<ValidatorConstraint> validators = new ArrayList<>();
        validators.add(numberValidationConstraint);
        GenericValidator validator = new GenericValidator(validators);
        ownAccountTransferAmountEt.setGenericValidator(validator);
        setOwnAccountTransferAmountFocusChangeListener();
        ownAccountTransferAmountEt.refreshUI();
    }


    //Description view
    private void formatDescriptionCETView() {
        ownAccountTransferDescriptionEt = rootView.findViewById(R.id.own_account_transfer_description_cetv);
        ownAccountTransferDescriptionEt.refreshUI();
    }

    //email view
    private void formatEmailCETView() {
        ownAccountTransferEmailEt = rootView.findViewById(R.id.own_account_transfer_email_origin_et);

        // Email is optional: the OR constraint passes when the text matches the address pattern or
        // has length 0, and the error string is attached to the pattern constraint.
        StringFormatRegexValidationConstraint emailValidationConstraint = new StringFormatRegexValidationConstraint
                (Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}"), getResources().getString(R.string.funds_transfer_own_accounts_error05));
        StringLengthValidationConstraint lengthEmailValidationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.Equal, 0, null);
        ValidatorConstraint emailConstraint = new ValidatorConstraint(ValidatorConstraint.ValidationConstraintOperators.OR, emailValidationConstraint, lengthEmailValidationConstraint, null);
        ArrayList<ValidatorConstraint> validators = new ArrayList<>();
        validators.add(emailConstraint);
        GenericValidator validator = new GenericValidator(validators);
        ownAccountTransferEmailEt.setGenericValidator(validator);
        ownAccountTransferEmailEt.refreshUI();
    }

    private View.OnClickListener getConfirmTransferClickEventListener() {
        // Confirm handler; nothing is sent if any field fails. Editing a scheduled transfer builds
        // an edit input. Otherwise the scheduling form's type picks the builder, and no form means
        // immediate. The simulation runs only when the inherited isTransactionAvailable is true,
        // using the current cross-currency state.
        return v -> {

            if (validateAllFields()) {
                if (schedulingFragment != null) {
                    schedulingFormData = schedulingFragment.getFormData();
                }
                // Edit mode depends on the preloaded scheduled transfer, not on the form's type.
                if (scheduledTransfer != null) {
                    //Edit
                    EBMKEditTransferInput inputObject = generateTransferInputForEditSchedule();
                    addonTransferFundsOwnAccountsManagerFragment.setEBMKEditTransferInput(inputObject);

                } else {
                    //Create
                    EBMKExecuteTransferInput inputObject = null;

                    if (schedulingFormData == null) {
                        addonTransferFundsOwnAccountsManagerFragment.setScheduleType(SchedulingFragmentAddon.SCHEDULE_TYPE_IMMEDIATE);
                        inputObject = generateTransferInputForScheduleImmediate();
                    } else {
                        addonTransferFundsOwnAccountsManagerFragment.setCrossCurrency(isCrossCurrency());
                        switch (schedulingFormData.getScheduleType()) {
                            case SchedulingFragmentAddon.SCHEDULE_TYPE_IMMEDIATE: {
                                addonTransferFundsOwnAccountsManagerFragment.setScheduleType(SchedulingFragmentAddon.SCHEDULE_TYPE_IMMEDIATE);
                                inputObject = generateTransferInputForScheduleImmediate();
                                break;
                            }
                            case SchedulingFragmentAddon.SCHEDULE_TYPE_SCHEDULED: {
                                addonTransferFundsOwnAccountsManagerFragment.setScheduleType(SchedulingFragmentAddon.SCHEDULE_TYPE_SCHEDULED);
                                inputObject = generateTransferInputForScheduleScheduled();
                                break;
                            }
                            case SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING: {
                                addonTransferFundsOwnAccountsManagerFragment.setScheduleType(SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING);
                                inputObject = generateTransferInputForScheduleRecurring();
                                break;
                            }
                        }
                    }

                    addonTransferFundsOwnAccountsManagerFragment.setEBMKExecuteTransferInput(inputObject);
                }

                // When isTransactionAvailable is false, the input is stored on the parent but no
                // simulation runs.
                if (isTransactionAvailable) {
                    addonTransferFundsOwnAccountsManagerFragment.setCrossCurrency(isCrossCurrency());
                    addonTransferFundsOwnAccountsManagerFragment.callServiceSimulation(this);
                }
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }


    // Helpers

    private ArrayList<Object> generateDetailsList(EBMKExecuteTransfer resultObject) {
        // Converts the simulation's output parameters into confirmation detail rows.
        return ConvertUtils.generateConfirmDetailsList(resultObject.getResult().getOutParametersColletion());
    }

    private ArrayList<Object> generateDetailsList(EBMKEditTransfer resultObject) {
        return ConvertUtils.generateConfirmDetailsList(resultObject.getResult().getOutParametersColletion());
    }

    private boolean validateAllFields() {
        // Old errors are cleared first, and every check runs even after a failure, so all invalid
        // fields are flagged at once.
        cleanAllErrors();
        boolean isValid = true;

        if (!ownAccountTransferAmountEt.validateText()) {
            isValid = false;
        }

        if (selectedBeneficiaryProduct == null) {
            isValid = false;
            // The label is shown only when there is also a beneficiary picker to mark.
            if (beneficiaryAccountChooserFragment != null) {
                beneficiaryAccountChooserFragment.setError(true);
                beneficiaryAccountErrorMsg.setVisibility(View.VISIBLE);
            } else {
                beneficiaryAccountErrorMsg.setVisibility(View.GONE);
            }
        }

        if (!ownAccountTransferEmailEt.validateText()) {
            isValid = false;
        }

        if (schedulingFragment != null) {
            if (!schedulingFragment.validateFields()) {
                isValid = false;
            }
        }

        return isValid;
    }

    private Integer getNumberOfDecimalPlaces(String selectedCurrency) {
        return GlobalizationAmountUtils.getNumberOfDecimalPlaces(selectedCurrency);
    }

    /**
     * Hides error states on the amount, description, email and beneficiary picker, and on the
     * scheduling frequency, count and end date when a form exists.
     */
    private void cleanAllErrors() {
        cleanIbanError();
        ownAccountTransferAmountEt.hideErrorMessage();
        ownAccountTransferDescriptionEt.hideErrorMessage();
        if (schedulingFragment != null) {
            schedulingFragment.frequencyPicker.hideError();
            schedulingFragment.numberOfTransfersCETV.hideErrorMessage();
            schedulingFragment.endDatePicker.hideError();
        }
        ownAccountTransferEmailEt.hideErrorMessage();
    }

    private void cleanIbanError() {
        if (beneficiaryAccountChooserFragment != null) {
            beneficiaryAccountChooserFragment.setError(false);
        }
    }

    /**
     * Applies favourite or cart input. Recreating the debit picker with hasFavouriteOrCartItem set
     * makes its next selection keep and preselect the saved credit account. When a scheduled
     * transfer is also being edited, the beneficiary picker is rebuilt directly with that account.
     * Amount, memo and email are copied when present.
     */
    private void fillWithData() {
        if (initialTransferData != null) {
            hasFavouriteOrCartItem = true;
            initiateProductChooser();

            if (initialTransferData.getCreditAccountNumber() != null) {
                if (scheduledTransfer != null) {
                    // Returns null if the picker's product list has not loaded or does not contain
                    // the account.
                    ProductInfo selectedOtherAccount = getProductFromNumber(scheduledTransfer.getTransferTo());
                    beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment.newInstance(getString(R.string.funds_transfer_own_accounts_ben_name), initialTransferData.getCreditAccountNumber(),
                            listAccounts);
                    beneficiaryAccountChooserFragment.setBeneficiaryAccountChooserInterface(this);
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.chooser_beneficiary_account_frame, beneficiaryAccountChooserFragment)
                            .commit();

                    selectedBeneficiaryProduct = selectedOtherAccount;
                }
            }

            if (initialTransferData.getAmount() != null) {
                ownAccountTransferAmountEt.setText(initialTransferData.getAmount().toString());
            }

            if (initialTransferData.getMemo() != null) {
                ownAccountTransferDescriptionEt.setText(initialTransferData.getMemo());
            }

            if (initialTransferData.getEmail() != null) {
                ownAccountTransferEmailEt.setText(initialTransferData.getEmail());
            }

            // Scheduling is rebuilt here only if periodicities and core date have already arrived.
            // Otherwise the later of those callbacks builds it.
            if (periodicitiesList != null && receivedCoreTime != null) {
                formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isCrossCurrency(), isImmediate, isSchedule, isRecurring);
            }

        }
    }

    /**
     * Copies amount, description and email from the scheduled transfer. Setting
     * hasFavouriteOrCartItem and recreating the debit picker makes the next selection keep the
     * beneficiary and preselect the saved destination.
     */
    private void fillWithDataFromSchedule() {
        if (scheduledTransfer != null) {
            hasFavouriteOrCartItem = true;
            initiateProductChooser();
            if (scheduledTransfer.getAmount() != null) {
                ownAccountTransferAmountEt.setText(scheduledTransfer.getAmount().toString());
            }

            if (scheduledTransfer.getDescription() != null) {
                ownAccountTransferDescriptionEt.setText(scheduledTransfer.getDescription());
            }

            if (scheduledTransfer.getEmail() != null) {
                ownAccountTransferEmailEt.setText(scheduledTransfer.getEmail());
            }
        }
    }

    private EBMKExecuteTransferInput generateTransferInputForScheduleImmediate() {
        // Immediate input. The transfer date is the core date when one is known. An email sets the
        // notify flag, a blank email or description is left unset, and the currency is the debit
        // account's.
        EBMKExecuteTransferInput conversionInput = new EBMKExecuteTransferInput();

        conversionInput.setComponentTag(COMPONENT_TAG);

        conversionInput.setTransactionId(addonTransferFundsOwnAccountsManagerFragment.getTransactionId());

        // Double.parseDouble throws on text that is not a number, so callers rely on a filled,
        // numeric amount field.
        conversionInput.setAmount(Double.parseDouble(ownAccountTransferAmountEt.getText()));

        conversionInput.setDebitAccountNumber(selectedProduct.getNumber());

        conversionInput.setCreditAccountNumber(selectedBeneficiaryProduct.getNumber());

        if (receivedCoreTime != null) {
            conversionInput.setTransferDate(GlobalizationDateUtils.convertDateTimeStringToServer(receivedCoreTime));
        }

        if (StringUtils.isNotBlank(ownAccountTransferEmailEt.getText())) {
            conversionInput.setEmail(ownAccountTransferEmailEt.getText());
            conversionInput.setIsToNotify(true);
        }

        conversionInput.setCurrency(selectedProduct.getCurrency());

        //Additionals
        conversionInput.setIsOwnAccountTransfer(true);

        conversionInput.setCustomerId(SessionInformation.getSingleton().getCustomerId());

        if (StringUtils.isNotBlank(ownAccountTransferDescriptionEt.getText())) {
            conversionInput.setMemo(ownAccountTransferDescriptionEt.getText());
        }

        conversionInput.setTransferType(TransferTypes.IMMEDIATE.getValue());


        return conversionInput;
    }

    private EBMKExecuteTransferInput generateTransferInputForScheduleScheduled() {
        // Scheduled input: the same fields as the immediate one, except that the transfer date is
        // the form's start date converted to server format and the core date is not used.
        EBMKExecuteTransferInput conversionInput = new EBMKExecuteTransferInput();

        conversionInput.setComponentTag(COMPONENT_TAG);

        conversionInput.setTransactionId(addonTransferFundsOwnAccountsManagerFragment.getTransactionId());

        conversionInput.setAmount(Double.parseDouble(ownAccountTransferAmountEt.getText()));

        conversionInput.setDebitAccountNumber(selectedProduct.getNumber());

        conversionInput.setCreditAccountNumber(selectedBeneficiaryProduct.getNumber());

        if (StringUtils.isNotBlank(ownAccountTransferEmailEt.getText())) {
            conversionInput.setEmail(ownAccountTransferEmailEt.getText());
            conversionInput.setIsToNotify(true);
        }

        conversionInput.setCurrency(selectedProduct.getCurrency());

        //Additionals
        conversionInput.setIsOwnAccountTransfer(true);

        conversionInput.setCustomerId(SessionInformation.getSingleton().getCustomerId());

        if (StringUtils.isNotBlank(ownAccountTransferDescriptionEt.getText())) {
            conversionInput.setMemo(ownAccountTransferDescriptionEt.getText());
        }

        conversionInput.setTransferDate(GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getStartDate()));

        conversionInput.setTransferType(TransferTypes.SCHEDULE.getValue());


        return conversionInput;
    }

    private EBMKExecuteTransferInput generateTransferInputForScheduleRecurring() {
        // Recurring input: adds a schedule detail from the form. Example: periodicity position 2
        // takes row 2 of periodicitiesList for both the type value and its description. Start and
        // end dates are converted to server format, and the number of times becomes the frequency.
        EBMKExecuteTransferInput conversionInput = new EBMKExecuteTransferInput();

        conversionInput.setComponentTag(COMPONENT_TAG);

        conversionInput.setTransactionId(addonTransferFundsOwnAccountsManagerFragment.getTransactionId());

        conversionInput.setAmount(Double.parseDouble(ownAccountTransferAmountEt.getText()));

        conversionInput.setDebitAccountNumber(selectedProduct.getNumber());

        conversionInput.setCreditAccountNumber(selectedBeneficiaryProduct.getNumber());

        if (StringUtils.isNotBlank(ownAccountTransferEmailEt.getText())) {
            conversionInput.setEmail(ownAccountTransferEmailEt.getText());
            conversionInput.setIsToNotify(true);
        }

        conversionInput.setCurrency(selectedProduct.getCurrency());

        //Additionals
        conversionInput.setIsOwnAccountTransfer(true);

        conversionInput.setCustomerId(SessionInformation.getSingleton().getCustomerId());

        if (StringUtils.isNotBlank(ownAccountTransferDescriptionEt.getText())) {
            conversionInput.setMemo(ownAccountTransferDescriptionEt.getText());
        }

        conversionInput.setTransferType(TransferTypes.RECURRING.getValue());

        ScheduleDetail scheduleDetail = new ScheduleDetail();

        scheduleDetail.setScheduleType(periodicitiesList.get(schedulingFormData.getPeriodicityPosition()).getValue());
        scheduleDetail.setScheduleStartDate(GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getStartDate()));
        scheduleDetail.setScheduleEndDate(GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getEndDate()));
        scheduleDetail.setScheduleFrequency(schedulingFormData.getNumberOfTimes());
        scheduleDetail.setScheduleFrequencyDescription(periodicitiesList.get(schedulingFormData.getPeriodicityPosition())
                .getDescription());

        conversionInput.setScheduleDetail(scheduleDetail);

        return conversionInput;
    }

    private EBMKEditTransferInput generateTransferInputForEditSchedule() {
        // Edit input for the preloaded scheduled transfer, whose transaction and transfer ids are
        // reused. A recurring edit sends a schedule detail built like the recurring input; any
        // other edit sends only the start date as transfer date. Both paths read
        // schedulingFormData, so a scheduling form must have been shown.
        EBMKEditTransferInput conversionInput = new EBMKEditTransferInput();

        conversionInput.setComponentTag(COMPONENT_TAG);

        conversionInput.setTransactionId(scheduledTransfer.getTransactionId());

        conversionInput.setAmount(Double.parseDouble(ownAccountTransferAmountEt.getText()));

        conversionInput.setDebitAccountNumber(selectedProduct.getNumber());

        conversionInput.setCreditAccountNumber(selectedBeneficiaryProduct.getNumber());

        if (StringUtils.isNotBlank(ownAccountTransferEmailEt.getText())) {
            conversionInput.setEmail(ownAccountTransferEmailEt.getText());
            conversionInput.setIsToNotify(true);
        }

        conversionInput.setCurrency(selectedProduct.getCurrency());

        //Additionals
        conversionInput.setIsOwnAccountTransfer(true);

        conversionInput.setCustomerId(SessionInformation.getSingleton().getCustomerId());


        conversionInput.setTransferId(scheduledTransfer.getTransferId());

        if (StringUtils.isNotBlank(ownAccountTransferDescriptionEt.getText())) {
            conversionInput.setMemo(ownAccountTransferDescriptionEt.getText());
        }

        // The edit transaction id decides between recurring and single scheduled.
        if (isRecurringScheduleTransfer(scheduledTransfer.getTransactionId())) {
            ScheduleDetail scheduleDetail = new ScheduleDetail();

            scheduleDetail.setScheduleType(periodicitiesList.get(schedulingFormData.getPeriodicityPosition()).getValue());
            scheduleDetail.setScheduleStartDate(GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getStartDate()));
            scheduleDetail.setScheduleEndDate(GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getEndDate()));
            scheduleDetail.setScheduleFrequency(schedulingFormData.getNumberOfTimes());
            scheduleDetail.setScheduleFrequencyDescription(periodicitiesList.get(schedulingFormData.getPeriodicityPosition())
                    .getDescription());

            conversionInput.setScheduleDetail(scheduleDetail);
        } else {
            conversionInput.setTransferDate(GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getStartDate()));
        }

        return conversionInput;
    }

    private boolean isRecurringScheduleTransfer(int transactionId) {
        // True only for the recurring intra-transfer edit id.
        int TRANSACTION_ID_RECURRING_TRANSFER = TransactionIDs.EBMK_EDIT_TRANSFER_INTRA_RECURRING;
        return transactionId == TRANSACTION_ID_RECURRING_TRANSFER;
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentDetail) {
        if (UmbracoUtils.isUmbracoContentAvailable(responseContentDetail)) {
            addonTransferFundsOwnAccountsManagerFragment.setUmbracoGroupContent(responseContentDetail.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(addonTransferFundsOwnAccountsManagerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(addonTransferFundsOwnAccountsManagerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(addonTransferFundsOwnAccountsManagerFragment, mExchangeDisclaimertv, UmbracoUtils.UmbracoContentPositionEnum.FXDISCLAIMER);
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
            mExchangeDisclaimertv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
        mExchangeDisclaimertv.setVisibility(View.GONE);
    }


    // Response Simulation Listener
    @Override
    public void OnTransferFundsSimulationInterfaceSuccess(EBMKExecuteTransfer resultObject) {
        if (!isToGetExchangeRates) {
            String favourite = "";
            if (selectedFavourite != null) {
                favourite = selectedFavourite.getiD();
            }
            addonTransferFundsOwnAccountsManagerFragment.setLabelsForSmsToken(ConvertUtils.generateLabelsForSMS(resultObject.getResult().getOutParametersColletion()));

            ArrayList<Object> detailList = generateDetailsList(resultObject);
            TransactionWorkflowObject object = TransactionWorkflowObject.buildTransactionWorkflowObject(
                    addonTransferFundsOwnAccountsManagerFragment.getTransactionId(),
                    ownAccountTransferAmountEt.getText(),
                    selectedProduct.getCurrency(),
                    detailList,
                    favourite,
                    getString(R.string.funds_transfer_own_accounts_funds_transfer),
                    FavouriteOperationsHelper.getOperationDefaultIconResId(null, addonTransferFundsOwnAccountsManagerFragment.getTransactionId(), false, false)
            );

            addonTransferFundsOwnAccountsManagerFragment.setTransactionWorkflowObject(object);
            addonTransferFundsOwnAccountsManagerFragment.nextPage();
        } else {
            // Cleared first so the next simulation response is treated as a normal confirm.
            isToGetExchangeRates = false;
            fillExchangeRateInfo(resultObject.getResult());
        }
    }

    @Override
    public void OnTransferFundsSimulationInterfaceFail(boolean isServiceError, String message, ErrorObj networkObj) {
        isToGetExchangeRates = false;
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnEditTransferFundsSimulationInterfaceSuccess(EBMKEditTransfer resultObject) {
        if (!isToGetExchangeRates) {
            String favourite = "";
            if (selectedFavourite != null) {
                favourite = selectedFavourite.getiD();
            }

            ArrayList<Object> detailList = generateDetailsList(resultObject);
            addonTransferFundsOwnAccountsManagerFragment.setLabelsForSmsToken(ConvertUtils.generateLabelsForSMS(resultObject.getResult().getOutParametersColletion()));

            TransactionWorkflowObject object = TransactionWorkflowObject.buildTransactionWorkflowObject(
                    addonTransferFundsOwnAccountsManagerFragment.getTransactionId(),
                    String.valueOf(ownAccountTransferAmountEt.getText()),
                    selectedProduct.getCurrency(),
                    detailList,
                    favourite,
                    getString(R.string.funds_transfer_own_accounts_funds_transfer),
                    FavouriteOperationsHelper.getOperationDefaultIconResId(null, addonTransferFundsOwnAccountsManagerFragment.getTransactionId(), false, false)
            );

            addonTransferFundsOwnAccountsManagerFragment.setTransactionWorkflowObject(object);
            addonTransferFundsOwnAccountsManagerFragment.nextPage();
        }
    }

    @Override
    public void OnEditTransferFundsSimulationInterfaceFail(boolean isServiceError, String message, ErrorObj networkObj) {
        isToGetExchangeRates = false;
        showDialogTopErrorMessage(message);
    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> listItems) {
    }

    @Override
    public void onGenericTablesSuccess(EBMKGetGenericTableItems resultObject) {
        periodicitiesList = resultObject.getResult().getItems();
        if (receivedCoreTime != null) {
            formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isCrossCurrency(), isImmediate, isSchedule, isRecurring);
        }
    }

    @Override
    public void onGenericTablesFailed(String message, ErrorObj networkObj) {
        showDialogTopErrorMessage(message);
    }


    @Override
    public void onCoreDateSuccess(CoreDate resultObject) {
        // Joda DateTime.parse reads the server date as ISO-8601, and the form is built here if the
        // periodicities are already in.
        receivedCoreTime = DateTime.parse(resultObject.getResult().getDate());
        if (periodicitiesList != null) {
            formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isCrossCurrency(), isImmediate, isSchedule, isRecurring);
        }
    }

    @Override
    public void onCoreDateFailed(String message, ErrorObj networkObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Builds the scheduling sub-form. Spinner items mirror periodicitiesList, and position picks
     * the row whose value matches the saved schedule type. If only immediate is allowed, the frame
     * is hidden and no form is made. A same-currency cart item gets a branch with bounds from its
     * saved dates. Otherwise new, cross-currency and scheduled-edit transfers each get their own
     * setup.
     */
    public void formatSchedulingFragmentAddon(DateTime receivedCoreTime, List<GenericItem> periodicitiesList, boolean isCrossCurrency, boolean isImmediate, boolean isSchedule, boolean isRecurring) {
        //If it comes from a favorite or shoping cart
        if (isEditCartItem && initialTransferData != null && !isCrossCurrency) {
            ArrayList<PickerAdapterItem> spinnerItems = new ArrayList<>();
            int position = 0;
            for (int i = 0; i < periodicitiesList.size(); i++) {
                spinnerItems.add(new PickerAdapterItem(periodicitiesList.get(i).getDisplay()));
                if (initialTransferData != null && initialTransferData.getScheduleDetail() != null) {
                    if (periodicitiesList.get(i)
                            .getValue()
                            .equals(initialTransferData.getScheduleDetail().getScheduleType())) {
                        position = i;
                    }
                }
            }
            // With only immediate allowed there is no form, so schedulingFormData stays null and
            // confirm sends an immediate transfer.
            if (isImmediate && !isSchedule && !isRecurring) {
                //Only can use immediate then
                rootView.findViewById(R.id.scheduling_frame).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.scheduling_frame).setVisibility(View.VISIBLE);
                // Intra-member transactions get the default form; other saved transactions get
                // bounds from their stored dates.
                if (TransactionIDs.EBMK_TRANSFER_INTRA_MEMBER_ID != initialTransferData.getTransactionId()) {
                    Date minDate = null;
                    Date minStartDate = null;
                    Date maxEndDate = null;
                    int schedulingType;
                    Integer frequency = 0;
                    // Stored dates are reformatted from the favourite format to the server format
                    // before parsing.
                    if (initialTransferData.getTransferDate() != null) {
                        String date = AddonsUtilsCanadaLayer.formatDateToDisplay(initialTransferData.getTransferDate(), AddonsUtilsCanadaLayer.FORMAT_DATE_FAV, AddonsUtilsCanadaLayer.FORMAT_DATE_SERVER);
                        org.joda.time.DateTime dateTime = GlobalizationDateUtils.convertStringToDateTime(date);
                        minDate = dateTime.toDate();
                    }
                    //Recurring Transfer
                    if (initialTransferData.getTransactionId() == TransactionIDs.EBMK_TRANSFER_INTRA_RECURRING) {
                        schedulingType = SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING;
                        if (initialTransferData.getScheduleDetail() != null) {
                            String date = AddonsUtilsCanadaLayer.formatDateToDisplay(initialTransferData.getScheduleDetail().getScheduleStartDate(), AddonsUtilsCanadaLayer.FORMAT_DATE_FAV, AddonsUtilsCanadaLayer.FORMAT_DATE_SERVER);
                            org.joda.time.DateTime dateTime = GlobalizationDateUtils.convertStringToDateTime(date);
                            minStartDate = dateTime.toDate();
                            if (minStartDate != null &&
                                    receivedCoreTime
                                            .isAfter(minStartDate.getTime())) {
                                minStartDate = receivedCoreTime.toDate();
                            }
                            date = AddonsUtilsCanadaLayer.formatDateToDisplay(initialTransferData.getScheduleDetail().getScheduleEndDate(), AddonsUtilsCanadaLayer.FORMAT_DATE_FAV, AddonsUtilsCanadaLayer.FORMAT_DATE_SERVER);
                            dateTime = GlobalizationDateUtils.convertStringToDateTime(date);
                            maxEndDate = dateTime.toDate();
                            if (minStartDate.compareTo(maxEndDate) >= 0) {
                                maxEndDate = (new org.joda.time.DateTime(minStartDate.getTime()))
                                        .withTime(0, 0, 0, 0)
                                        .plusDays(1)
                                        .toDate();
                            }
                            frequency = initialTransferData.getScheduleDetail().getScheduleFrequency();
                        }

                    } else {
                        //Scheduled
                        schedulingType = SchedulingFragmentAddon.SCHEDULE_TYPE_SCHEDULED;
                        // Scheduled saved item: the start is the core time and the end is the next
                        // midnight. A saved transfer date already past moves to the midnight after
                        // the core date.
                        minStartDate = receivedCoreTime.toDate();
                        maxEndDate = (new org.joda.time.DateTime(minStartDate.getTime())).withTime(0, 0, 0, 0).plusDays(1).toDate();

                        if (minDate != null &&
                                receivedCoreTime
                                        .isAfter(minDate.getTime())) {
                            minDate = (receivedCoreTime.withTime(0, 0, 0, 0).plusDays(1)).toDate();
                        }
                    }
                    schedulingFragment =
                            SchedulingFragmentAddon.newInstance(
                                    spinnerItems,
                                    true, true, schedulingType,
                                    receivedCoreTime,
                                    minStartDate,
                                    maxEndDate,
                                    minDate != null ? minDate : receivedCoreTime.withTime(0, 0, 0, 0).plusDays(1)
                                            .toDate(),
                                    frequency.intValue(),
                                    position, getString(R.string.funds_transfer_own_accounts_transfer_on),
                                    getString(R.string.scheduling_component_start_date_placeholder),
                                    getString(R.string.scheduling_component_end_date_placeholder),
                                    getString(R.string.funds_transfer_own_accounts_frequency),
                                    getString(R.string.scheduling_component_periodicity),
                                    isImmediate, isSchedule, isRecurring
                            );
                } else {
                    schedulingFragment =
                            SchedulingFragmentAddon.newInstance(
                                    spinnerItems,
                                    receivedCoreTime,
                                    getString(R.string.funds_transfer_own_accounts_transfer_on),
                                    getString(R.string.scheduling_component_start_date_placeholder),
                                    getString(R.string.scheduling_component_end_date_placeholder),
                                    getString(R.string.funds_transfer_own_accounts_frequency),
                                    getString(R.string.scheduling_component_periodicity),
                                    isImmediate, isSchedule, isRecurring
                            );
                }
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.scheduling_frame, schedulingFragment)
                        .commit();

                // Cleared only here, so a cart item whose scheduling frame stayed hidden keeps the
                // flag.
                isEditCartItem = false;
            }
        } else if (periodicitiesList != null) {
            ArrayList<PickerAdapterItem> spinnerItems = new ArrayList<>();
            int position = 0;
            for (int i = 0; i < periodicitiesList.size(); i++) {
                spinnerItems.add(new PickerAdapterItem(periodicitiesList.get(i).getDisplay()));
                if (scheduledTransfer != null && scheduledTransfer.getScheduleDetail() != null) {
                    if (periodicitiesList.get(i)
                            .getValue()
                            .equals(scheduledTransfer.getScheduleDetail().getScheduleType())) {
                        position = i;
                    }
                }
            }
            if (isImmediate && !isSchedule && !isRecurring) {
                //Only can use immediate then
                rootView.findViewById(R.id.scheduling_frame).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.scheduling_frame).setVisibility(View.VISIBLE);
                // New same-currency transfer: default form with no preset bounds.
                if (scheduledTransfer == null && !isCrossCurrency) {
                    schedulingFragment =
                            SchedulingFragmentAddon.newInstance(
                                    spinnerItems,
                                    receivedCoreTime,
                                    getString(R.string.funds_transfer_own_accounts_transfer_on),
                                    getString(R.string.scheduling_component_start_date_placeholder),
                                    getString(R.string.scheduling_component_end_date_placeholder),
                                    getString(R.string.funds_transfer_own_accounts_frequency),
                                    getString(R.string.scheduling_component_periodicity),
                                    isImmediate, isSchedule, isRecurring
                            );
                } else if (isCrossCurrency) {
                    schedulingFragment = SchedulingFragmentAddon.newInstance(
                            spinnerItems,
                            true, 0,
                            receivedCoreTime, null,
                            null,
                            null,
                            -1,
                            position,
                            getString(R.string.funds_transfer_own_accounts_transfer_on),
                            getString(R.string.scheduling_component_start_date_placeholder),
                            getString(R.string.scheduling_component_end_date_placeholder),
                            getString(R.string.funds_transfer_own_accounts_frequency),
                            getString(R.string.scheduling_component_periodicity),
                            isImmediate, isSchedule, isRecurring
                    );
                } else if (scheduledTransfer != null) {
                    // In edit mode the type comes from the transaction id, so this immediate value
                    // is always overwritten.
                    int schedulingType = SchedulingFragmentAddon.SCHEDULE_TYPE_IMMEDIATE;

                    if (isRecurringScheduleTransfer(scheduledTransfer.getTransactionId())) {
                        schedulingType = SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING;
                    } else {
                        schedulingType = SchedulingFragmentAddon.SCHEDULE_TYPE_SCHEDULED;
                    }

                    Date minDate = null;
                    Date minStartDate = null;
                    Date maxEndDate = null;
                    Integer frequency = 0;

                    // The earliest date is the saved transaction date. Recurring edits also take
                    // start, end and frequency from the saved schedule detail.
                    minDate = GlobalizationDateUtils.convertStringToDateTime(scheduledTransfer.getTransactionDate()).toDate();

                    if (schedulingType == SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING && scheduledTransfer.getScheduleDetail() != null) {
                        minStartDate = GlobalizationDateUtils.convertStringToDateTime(scheduledTransfer.getScheduleDetail()
                                .getScheduleStartDate()).toDate();
                        maxEndDate = GlobalizationDateUtils.convertStringToDateTime(scheduledTransfer.getScheduleDetail()
                                .getScheduleEndDate()).toDate();

                        frequency = scheduledTransfer.getScheduleDetail().getScheduleFrequency();
                    }

                    schedulingFragment =
                            SchedulingFragmentAddon.newInstance(
                                    spinnerItems,
                                    true,
                                    schedulingType,
                                    receivedCoreTime,
                                    minStartDate,
                                    maxEndDate,
                                    minDate,
                                    frequency.intValue(),
                                    position,
                                    getString(R.string.funds_transfer_own_accounts_transfer_on),
                                    getString(R.string.scheduling_component_start_date_placeholder),
                                    getString(R.string.scheduling_component_end_date_placeholder),
                                    getString(R.string.funds_transfer_own_accounts_frequency),
                                    getString(R.string.scheduling_component_periodicity),
                                    isImmediate, isSchedule, isRecurring
                            );
                }
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.scheduling_frame, schedulingFragment)
                        .commit();
            }
        }
    }

    //CrossCurrency

    private void formatCrossCurrencyUI() {
        // Resets the manager's cross-currency flag, which getExchangeRate sets again when a rate
        // is requested. A cross-currency pair with an amount entered requests a rate. The
        // scheduling form is rebuilt when cross-currency is on or has been on before, and the
        // exchange view is hidden for same-currency pairs.
        addonTransferFundsOwnAccountsManagerFragment.setCrossCurrency(false);

        if (isCrossCurrency()) {
            lastCrossCurrencyState = true;
            if (StringUtils.isNotEmpty(ownAccountTransferAmountEt.getText())) {
                getExchangeRate();
            }
            if (periodicitiesList != null) {
                formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isCrossCurrency(), isImmediate, isSchedule, isRecurring);
            }
        } else {
            if (lastCrossCurrencyState) {
                //If last state was CrossCurrency
                if (periodicitiesList != null) {
                    formatSchedulingFragmentAddon(receivedCoreTime, periodicitiesList, isCrossCurrency(), isImmediate, isSchedule, isRecurring);
                }
            }

            exchangeView.setVisibility(View.GONE);
        }
    }

    private void fillExchangeRateInfo(EBMKExecuteTransfer.EBMKExecuteTransferResult resultBean) {
        if (resultBean != null && resultBean.getExchangeDetail() != null) {
            // Shows the converted amount and rate in an HTML-formatted string; nothing changes if
            // the result has no exchange detail.
            mExchangetv.setText(Html.fromHtml(getString(R.string.funds_transfer_own_accounts_converted_amount_info, resultBean.getExchangeDetail().getConvertedAmount(), resultBean.getExchangeDetail().getExchangeRate())));
            exchangeView.setVisibility(View.VISIBLE);
        }
    }

    private boolean isCrossCurrency() {
        // False when either account or its currency is missing. Example: debit CAD and credit USD
        // gives true; CAD on both sides gives false.
        if (selectedProduct != null && selectedProduct.getCurrency() != null
                && selectedBeneficiaryProduct != null && selectedBeneficiaryProduct.getCurrency() != null
                && !selectedProduct.getCurrency().equals(selectedBeneficiaryProduct.getCurrency())
                ) {
            return true;
        } else {
            return false;
        }
    }

    private void setOwnAccountTransferAmountFocusChangeListener() {
        // Losing focus with a valid amount and a chosen beneficiary rechecks cross-currency, so
        // the rate reflects the amount just typed.
        ownAccountTransferAmountEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                //TODO check if the other views are filled
                if (ownAccountTransferAmountEt.validateText() && selectedBeneficiaryProduct != null) {
                    formatCrossCurrencyUI();
                }

            }
        });
    }

    @Override
    public void showLoading() {
        // The loading state is drawn over the main container that initializeElementsFromUI looks
        // up.
        mainContainerView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        mainContainerView.hideLoadingView();
    }

    private ProductInfo getProductFromNumber(String accountNumber) {
        // Linear search of the debit picker's loaded products; returns null when the list is empty
        // or no number matches.
        if (CollectionUtils.isNotEmpty(productChooserPicker.getCustomerProductsList())) {
            for (ProductInfo productInfo : productChooserPicker.getCustomerProductsList()) {
                if (productInfo.getNumber().equals(accountNumber)) {
                    return productInfo;
                }
            }
        }
        return null;
    }

    @Override
    public void onGetScheduledInfoSuccess(EBMKGetScheduleResponse resultObject) {
        // Stores the allowed schedule types and asks the parent for the core date and
        // periodicities, whose responses arrive in onCoreDateSuccess and onGenericTablesSuccess.
        // Matching is case-insensitive and other names are ignored. Example: Immediate and
        // RECURRING enable immediate and recurring, but not scheduled.
        scheduleInfoList = resultObject.getResult().getCollection();
        addonTransferFundsOwnAccountsManagerFragment.callCoreDate();
        addonTransferFundsOwnAccountsManagerFragment.callGenericTableContent();
        for (int i = 0; i < scheduleInfoList.size(); i++) {
            if (scheduleInfoList.get(i).equalsIgnoreCase("Immediate")) {
                isImmediate = true;
            }
            if (scheduleInfoList.get(i).equalsIgnoreCase("Schedule")) {
                isSchedule = true;
            }
            if (scheduleInfoList.get(i).equalsIgnoreCase("Recurring")) {
                isRecurring = true;
            }
        }
    }

    @Override
    public void onGetScheduledInfoFailed(String message, ErrorObj networkObj) {
        // This class requests the core date and periodicities only on success; here only the error
        // is shown.
        showDialogTopErrorMessage(message);
    }
}
