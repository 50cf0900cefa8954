/*
 * Runs the first, form-entry step of the CRA payment flow inside a CRAPaymentsManager parent
 * fragment, which holds the operation code, the built request inputs and the workflow presenter.
 * onCreate settles the operation code from page data, a reused operation, a favourite or an item
 * being edited. onCreateView then shows and wires the form parts for that code and prefills them
 * from stored data. The confirm button validates the fields for the active flow, builds the
 * matching request input onto the manager and asks it to simulate or to update-simulate. For
 * corporate-group users, each account choice also triggers a business-number list request whose
 * result fills the picker that every request builder reads.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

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
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.addons.crapayments.ItemFileAndPay;
import com.obledor.android.addons.crapayments.presenters.businessNumber.CRABusinessNumberPresenter;
import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberListInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingCorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRC158CorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileOnlyInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.response.CorpTaxItem;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberListResponse;
import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsResponse;
import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsUpdateResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileOnlyResponse;
import com.obledor.android.addons.crapayments.util.ConvertUtils;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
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
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

/**
 * Step 1 fragment for CRA payment transactions. It receives callbacks from the product chooser,
 * content groups, generic tables, core date, the manager's payroll and simulation updates, and the
 * business-number list.
 *
 * Step 1 of the CRA payment flow. It fills the shared form from a saved favourite, a cart item or
 * the workflow's current input, for seven CRA input types, each handled the same way.
 *
 * First step of the CRA payment flow, hosted inside a CRAPaymentsManager parent fragment. It picks
 * the manager's operation code from the page data, favourites or items being edited, then builds
 * the form that matches that code.
 *
 * First step of the CRA payment flow. Sets up the file-and-pay and file-only views,
 * the total-to-pay logic and the tooltip buttons.
 *
 * Step 1 fragment shared by the CRA payment flows. It picks validation and input building from
 * manager.getOperation(), and for several flows also from the runtime type of the favourite
 * (itemFavs) or of the workflow's current transaction input.
 *
 * Step 1 of the CRA payment flow. It builds the request input for one of four payment kinds,
 * either as a new item or as an edit of a saved favourite.
 *
 * Step one of the CRA payment flow. It builds a RemittanceItem from the chosen business number, a
 * favourite, or the item being edited, then fills it from the form fields. All builders write into
 * the single remittanceItem field, so each one overwrites what an earlier call set.
 *
 * First step of the CRA payment flow. It validates the form for each payment type, builds the
 * request inputs on the manager, and moves to the next page when the simulation succeeds.
 *
 * First step of the CRA payments flow. Each update success callback stores the SMS token labels
 * and a TransactionWorkflowObject on the manager, then advances with manager.nextPage(). Each fail
 * callback shows the message in a top dialog and stays on this step.
 */
public class CRAPaymentsStep1 extends BaseTransactionStep1Fragment implements ProductChooserInterface, ContentGroupView,
        GenericTablesInterface, CRAPaymentsManager.OnGetCRAPayrollInterface, CoreDateInterface,
        CRAPaymentsManager.OnUpdatePaymentsCRASimulationInterface, CRABusinessNumberListView {

    /**
     * Operation codes stored on the manager through setOperation and compared with == everywhere
     * below. Codes 0 to 9 are new-entry flows and the *_EDIT codes further down use 10 to 17, so
     * every code is distinct. A new flow needs its own unused value and a case in each switch-like
     * chain that tests these codes.
     */
    public static final int PAYROLL_AND_SOURCE_DEDUCTION = 0;
    public static final int GST_HST_PAYMENT_FILING_REMITTANCE = 1;
    public static final int GTS_HST_AMOUNT_OWING_REMITTANCE = 2;
    public static final int GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160 = 3;
    public static final int CORPORATE_TAX_RC158 = 4;
    public static final int CORPORATE_TAX_RC159 = 5;
    public static final int CORPORATE_TAX_RC160 = 6;
    public static final int FILING_REMITTANCE_34 = 7;
    /**
     * The two GST/HST 34 codes are also reached from page data, where onCreate maps the operation
     * string "8" to this code and "9" to the file-only code.
     */
    public static final int FILING_REMITTANCE_34_FILE_AND_PAY = 8;
    public static final int FILING_REMITTANCE_34_FILE_ONLY = 9;

    /**
     * Keys for PageData.getOtherData. onCreate reads the map with string literals equal to these
     * values, so renaming a constant alone does not change the key that is read.
     */
    public static final String CRA_DATA = "craData";
    public static final String ITEM_34_FILE_AND_PAY = "fileAndPayItem";
    public static final String CRA_PAYMENT_DATA_GST_HST_34 = "craPaymentGSTHST34DATA";
    public static final String OPERATION = "operationID";
    public static final String TRANSACTION_ID = "transactiomID";
    /**
     * Payment type code and description copied from a favourite in corporate-group mode.
     * callBusinessNumberService sends them as the payee filter and description whenever itemFavs
     * is set, so a favourite without them sends null in both places.
     */
    public String craType;
    public String craTypeDescription;

    /**
     * Edit-mode operation codes, chosen by initializeFavorits when isEditMode is on, or set
     * directly for the GST/HST 34 edit. Edit codes route the confirm button to the update
     * simulation instead of the plain simulation.
     */
    public static final int GTS_HST_AMOUNT_OWING_REMITTANCE_EDIT = 12;
    public static final int GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_EDIT = 13;
    public static final int CORPORATE_TAX_RC158_EDIT = 14;
    public static final int CORPORATE_TAX_RC159_EDIT = 15;
    public static final int CORPORATE_TAX_RC160_EDIT = 16;
    public static final int PAYROLL_AND_SOURCE_DEDUCTION_EDIT = 10;
    public static final int GST_HST_PAYMENT_FILING_REMITTANCE_EDIT = 11;
    public static final int CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT = 17;
    /**
     * Page-data key for the business number chosen on the previous page; onCreate reads it with
     * the literal "craDataBusinessNumber".
     */
    public static final String CRA_DATA_BUSINESS_NUMBER = "craDataBusinessNumber";
    /**
     * Page-data key for an item sent to this step to be updated; its presence turns edit mode on
     * in onCreate.
     */
    public static final String CRA_PAYMENT_DATA = "craPaymentDATA";
    /**
     * The single country code for phone numbers; the country picker and every request builder use
     * the same "+1" value.
     */
    private final String COUNTRY_CODE = "+1";
    /**
     * Favourite loaded in the workflow presenter. Every success callback passes its id into the
     * TransactionWorkflowObject, or an empty string when it is null.
     */
    private FavouriteInput selectedFavourite;
    /**
     * Holds the outcome of the last validateChangeComponent call; it is reset to false at the
     * start of each call.
     */
    public boolean resultValidate;
    /**
     * Form input views, all looked up in initializeElementsFromUI except grossPayroll and
     * numberEmployes, which only payroll looks up.
     */
    public EbkEditTextView contactName;
    public EbkEditTextView mobilePhone, numberEmployes, grossPayroll, paymentAmount, description, businessName;
    /**
     * Country code picker and, for corporate groups only, the business-number picker;
     * businessNumberPv stays null for other users.
     */
    public EbkPickerView countryPv, businessNumberPv;
    /**
     * Taken from the item's display account number. It is always assigned just before
     * initiateProductChooser runs.
     * Assigned before initiateProductChooser in the same block, so the chooser starts after it is
     * in place.
     */
    public String businessNumberFav, accountNumber, entityIdEdit;
    /**
     * Picker rows built from craBusinessNumberList, one per entry in the same order, so a row
     * index is also an index into craBusinessNumberList.
     */
    public ArrayList<PickerAdapterItem> craBusinesNumbersList = new ArrayList<>();
    /**
     * Entity id of the account last applied in changeAccount. It starts as an empty string, so the
     * first account with a non-empty entity always counts as a change and triggers a
     * business-number request.
     */
    public String lastEntitySelected = "";
    /**
     * Account number put back into the chooser when the user keeps the old account in the
     * entity-change warning.
     */
    public String lastProductSelected;
    /**
     * Output views for the summary rows, totals, disclaimers and business-number display; the
     * GST/HST 34 ones are only looked up by the file-and-pay or file-only setup.
     */
    public TextView bottomDisclaimer, totalToPayTv, totalToPayValue, businessNumberValue, topDisclamer, remittanceMessage, separator, getTotalNetTaxValue, selfAssessedValue, annualFilerPaymentsValue,
            adjustmentsValue, rebatesValue, newHousingValue, salesOtherRevenueValue, amountsCollectedValue, purchasesRealPropertyValue, inputTaxValue,
            inputTaxCreditsAdjustmentsValue, totalAdjustmentsPeriodValue, totalITCAdjustmentsValue, totalRefundClaimedValue, totalPaymentEnclosedValue, nickname, accountFilterMessage;
    /**
     * Containers whose visibility is switched per flow; the GST/HST 34 ones are only looked up by
     * the file-and-pay or file-only setup.
     */
    public LinearLayout mobilePhoneLL;
    public LinearLayout adjustments_ll, amounts_collected_ll, fileAndPayList;
    public LinearLayout input_tax_adjustments_ll, businessNumberLayout, input_tax_ll;
    public LinearLayout businessNumberPickerLayout;
    /**
     * Remittance type picker; only payroll looks it up, so other flows leave it null.
     */
    public EbkPickerView remittancePv;
    /**
     * Date pickers. The payment and remitting pickers exist in every flow; the reporting-period
     * pickers are only looked up for GST/HST 34.
     */
    public CanadianEbkPickerView paymentDatePv;
    public CanadianEbkPickerView remittingPeriodDatePv;
    public CanadianEbkPickerView reportingPeriodFromPv;
    public CanadianEbkPickerView reportingPeriodToPv;
    /**
     * Operation id string from page data; "8" selects file-and-pay and "9" selects file-only,
     * compared ignoring case.
     */
    private String operation34Filing;
    /**
     * Account picked in the product chooser. Request builders and success callbacks read its
     * number and currency, so they need a selection to have arrived first.
     */
    public ProductInfo selectedProduct;
    /**
     * Optional outside listener; changeAccount forwards each applied selection to it before doing
     * its own work.
     */
    public ProductChooserInterface productChooserInterface;
    /**
     * Chooser fragment currently in the chooser frame; initiateProductChooser replaces it on each
     * call.
     */
    public ProductChooserPicker productChooserPicker;
    /**
     * Request item shared by all regular flows. It is created once and never reassigned, so a
     * field not written on the current path keeps whatever an earlier build wrote.
     */
    private RemittanceItem remittanceItem = new RemittanceItem();
    /**
     * Business numbers from the last list response. getBusinessPosition indexes it directly, and
     * it stays null until the first response arrives.
     */
    public List<CRABusinessNumberItem> craBusinessNumberList;
    /**
     * Supplies the disclaimer content; answers arrive in onGetContentGroupSuccess or
     * onGetContentGroupFailed.
     */
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    /**
     * Loads the business-number list; answers arrive in onGetListBusinessNumberSuccess or
     * onGetListBusinessNumberFailed.
     */
    @InjectPresenter
    CRABusinessNumberPresenter presenter;
    /**
     * Remittance types from the generic table, in the same order as the rows of pickerOfRegister,
     * so both share indexes.
     */
    private List<GenericItem> remittanceType;
    /**
     * Stored input from the "transactiomID" page-data entry or, in edit mode, the item being
     * updated. Its runtime type selects the branch in prefill, validation and request building.
     */
    private BaseTransactionInput itemFavs;
    /**
     * Set once the form is filled from a favourite or cart item; removeFavourite clears it.
     */
    private boolean hasFavouriteOrCartItem;
    /**
     * Item sent for update through page data; when present onCreate turns edit mode on and copies
     * it into itemFavs.
     */
    private BaseTransactionInput paymentRecievedToUpdate;
    /**
     * Typed views of the favourite or workflow input, one per CRA input type. Prefill reads them,
     * and generateRemittainceItem falls back to them for business identity and payment type.
     */
    private EBMKCRAPayrollSourceDeductionInput initialFavDataPayroll;
    private EBMKCRAPaymentFilingRemittanceInput initialFavDataRC158;
    private EBMKCRAAmountOwingRemittanceInput initialFavDataRC159;
    private EBMKCRA160RemittanceAddInput initialFavDataRC160;
    /**
     * Tax category chosen before this page. goToPage maps its id to an operation code, and
     * builders and the business-number request use the same id as the payment type.
     */
    private CorpTaxItem corpTaxItem;
    private EBMKCRAPaymentFilingRC158CorporateInput initialFavRc158CorporateTax;
    private EBMKCRAArreasAmountOwingCorporateInput initialFavRc159CorporateTax;
    private EBMKCRA160CorpAddInput initialFavRc160CorporateTax;
    /**
     * Parent fragment that owns the flow; set in onCreate and assumed non-null by every method
     * after that.
     */
    private CRAPaymentsManager manager;
    /**
     * Created with the fragment; its year anchors the remitting and reporting date ranges,
     * independent of the server core date.
     */
    private DateTime date = new DateTime();
    /**
     * New GST/HST 34 item from page data. Its computed amounts fill the summary rows, the total
     * line and the file-and-pay or file-only request.
     */
    private ItemCRAPaymentGstHst34 itemCRAPaymentGstHst34;
    /**
     * Existing GST/HST 34 item being edited; when set, onCreate turns edit mode on and
     * onCreateView prefills the form from it.
     */
    private ItemCRAPaymentGstHst34 remittanceItemToUpload;
    /**
     * Business number chosen on the previous page. Outside a corporate group it supplies the
     * displayed number and the business identity in requests.
     */
    private CRABusinessNumberItem craBusinessNumberItem;
    /**
     * Rows for refund claimed and payment enclosed; validateTotal shows at most one of them at a
     * time.
     */
    private RelativeLayout relative114, relative115;
    private ImageButton tooltipNetTax, tooltipItcAdjustments, tooltipPaymentClosed, tooltipAdjustmentsPeriod, tooltipRefund;
    /**
     * Server date from onCoreDateSuccess. It bounds and defaults the payment date, and
     * removeFormData and validateChangeComponent compare the payment date against it, so those
     * need the core date loaded.
     */
    public DateTime receivedCoreTime;
    /**
     * One Calendar reused by all remitting-date rules; each rule sets its time before reading
     * fields.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Day values written by the threshold and quarterly rules; the regular rule uses local
     * variables of the same names instead.
     */
    private int lastDayOfMonth;
    /**
     * Year bounds for date ranges, recomputed from the creation year before each use.
     */
    private int maxYear;
    private int minYear;
    private int dayOfMonth;
    private boolean isAccountsFilter;
    /**
     * Chooses which business number fields are filled. Without the group, the number text is shown
     * directly. With it, only the id and payment type are kept for a later selection.
     * When set, the business number always comes from the craBusinessNumberList entry at
     * getBusinessPosition(), not from craBusinessNumberItem or the favourite.
     */
    private boolean isCorporateGroup;
    /**
     * Item built by generateInputFileAndPayEdit and read again in the GST/HST 34 edit success
     * callback for amount and currency.
     */
    private ItemCRAPaymentGstHst34 itemToGenerateFromEdit;
    /**
     * In edit mode the toolbar item stays as it is, an edit title is used, and dates and
     * description are also restored. Outside edit mode those fields are left untouched.
     * Chooses which item, remittanceItemToUpload or itemCRAPaymentGstHst34, feeds the file-and-pay
     * view and validateTotal.
     * Selects between the add-mode and edit-mode branches of paymentTaxsAndRc158().
     * When true, identity fields come from itemFavs (the stored item); when false, they come from
     * the current selection or the initialFav* data.
     */
    private boolean isEditMode;
    /**
     * Remittance picker rows, rebuilt on every setupPicker call.
     */
    private ArrayList<PickerAdapterItem> pickerOfRegister = new ArrayList<>();
    /**
     * When true the remittance picker listener ignores label changes.
     */
    private boolean isClear;
    /**
     * Set by the remitting-date rules: true means the chosen date broke the selected remittance
     * rule, which makes validateAllFieldsPayroll fail.
     */
    boolean isValideDate;
    /**
     * True until the first corporate-group account is applied, so the first selection never shows
     * the entity-change warning.
     */
    public boolean firstCall = true;

    /**
     * Stores the given input in the initial-favourite field that matches the workflow's
     * transaction type, keeps the workflow's favourite if there is one, then fills the form.
     */
    @Override
    public void fillWithData(BaseTransactionInput transactionInput) {
        // The branch is picked by the type of the workflow's own current input, but the argument
        // is what gets cast and stored, so callers must pass an input of that same type.
        if (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput) {
            initialFavDataPayroll = (EBMKCRAPayrollSourceDeductionInput) transactionInput;
        } else if (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
            initialFavDataRC158 = (EBMKCRAPaymentFilingRemittanceInput) transactionInput;
        } else if (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput) {
            initialFavDataRC159 = (EBMKCRAAmountOwingRemittanceInput) transactionInput;
        } else if (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceAddInput) {
            initialFavDataRC160 = (EBMKCRA160RemittanceAddInput) transactionInput;
        } else if (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            initialFavRc158CorporateTax = (EBMKCRAPaymentFilingRC158CorporateInput) transactionInput;
        } else if (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            initialFavRc159CorporateTax = (EBMKCRAArreasAmountOwingCorporateInput) transactionInput;
        } else if (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput) {
            initialFavRc160CorporateTax = (EBMKCRA160CorpAddInput) transactionInput;
        }
        if (manager.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = manager.getTransactionWorkflowPresenter().getFavourite();
        }
        // Runs the shared prefill; it may replace the field just set, because a non-null itemFavs
        // takes priority over the workflow input there.
        fillWithData();
    }

    // Fills the form fields and toolbar title from a saved favourite or a transaction in progress.
    private void fillWithData() {
        // itemFavs is tested before the workflow input, and the else-if chain means only the first
        // matching input type fills the form.
        if ((itemFavs != null && itemFavs instanceof EBMKCRAPayrollSourceDeductionInput) ||
                (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput)) {
            // A favourite or edited item wins over the workflow input as the source for every
            // field below.
            if (itemFavs != null) {
                initialFavDataPayroll = (EBMKCRAPayrollSourceDeductionInput) itemFavs;
            } else {
                initialFavDataPayroll = (EBMKCRAPayrollSourceDeductionInput) manager.getTransactionWorkflowPresenter().getTransactionInput();
            }
            // Marks the form as prefilled before any field is copied.
            hasFavouriteOrCartItem = true;
            // Outside edit mode the toolbar item is hidden and the normal flow title shown; in
            // edit mode the toolbar is left as it is and the edit title is used.
            if (!isEditMode) {
                changeToolbarItemVisibility(false);
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_payroll_page_title));
            } else {
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_payroll_edit));
                // Payroll restores dates and description before the field copy, while the other
                // branches do it at the end. Each date picker gets the child fragment manager
                // before refreshUI so its dialog can open.
                if (initialFavDataPayroll.getItem().getEndRemittingPeriod() != null) {
                    remittingPeriodDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialFavDataPayroll.getItem().getEndRemittingPeriod()).toDate());
                    remittingPeriodDatePv.setFragmentManager(getChildFragmentManager());
                    remittingPeriodDatePv.refreshUI();
                }
                if (initialFavDataPayroll.getItem().getPaymentDate() != null) {
                    paymentDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialFavDataPayroll.getItem().getPaymentDate()).toDate());
                    paymentDatePv.setFragmentManager(getChildFragmentManager());
                    paymentDatePv.refreshUI();
                }
                if (initialFavDataPayroll.getItem().getDescription() != null){
                    description.setText(initialFavDataPayroll.getItem().getDescription());
                }
                // A stored credit account restarts the chooser. When the item also has a non-empty
                // entity id, initiateProductChooser builds the chooser filtered to that entity.
                if (initialFavDataPayroll.getItem().getCreditAccount() != null) {
                    if (initialFavDataPayroll.getItem().getEntityId() != null && !initialFavDataPayroll.getItem().getEntityId().isEmpty()) {
                        entityIdEdit = initialFavDataPayroll.getItem().getEntityId();
                    }
                    initiateProductChooser();
                }
            }
            // The field copy runs in both modes; an item of null skips all of it.
            if (initialFavDataPayroll.getItem() != null) {
                // businessNumberFav is matched by id against the list in
                // onGetListBusinessNumberSuccess to pre-check a picker row once the corporate list
                // arrives.
                if (!isCorporateGroup) {
                    businessNumberValue.setText(initialFavDataPayroll.getItem().getBusinessNumber());
                    separator.setVisibility(View.GONE);
                } else {
                    if (initialFavDataPayroll.getItem().getBusinessNumberId() != null) {
                        businessNumberFav = initialFavDataPayroll.getItem().getBusinessNumberId();
                    }
                    if (initialFavDataPayroll.getItem().getCRAPaymentType() != null) {
                        craType = initialFavDataPayroll.getItem().getCRAPaymentType();
                    }
                    if (initialFavDataPayroll.getItem().getcRAPaymentTypeDescription() != null) {
                        craTypeDescription = initialFavDataPayroll.getItem().getcRAPaymentTypeDescription();
                    }
                }
                if (initialFavDataPayroll.getItem().getBusinessName() != null) {
                    businessName.setText(initialFavDataPayroll.getItem().getBusinessName());
                }
                // Zero values leave the field empty instead of showing 0. These getters are read
                // as numbers with no null check, so the stored item has to carry them.
                if (initialFavDataPayroll.getItem().getGrossPayroll().doubleValue() != 0) {
                    grossPayroll.setText(String.valueOf(initialFavDataPayroll.getItem().getGrossPayroll()));
                }
                if (initialFavDataPayroll.getItem().getEmployeesNumber().intValue() != 0) {
                    numberEmployes.setText(String.valueOf(initialFavDataPayroll.getItem().getEmployeesNumber()));
                }
                if (initialFavDataPayroll.getItem().getPaymentAmount().doubleValue() != 0) {
                    paymentAmount.setText(String.valueOf(initialFavDataPayroll.getItem().getPaymentAmount()));
                }
                if (initialFavDataPayroll.getItem().getDisplayAccountNumber() != null) {
                    accountNumber = initialFavDataPayroll.getItem().getDisplayAccountNumber();
                    initiateProductChooser();
                }
                // Under the alternate config the phone field is hidden and is left blank.
                if(!Configurator.newInstance().alternateCRAConfig) {
                    if (initialFavDataPayroll.getItem().getContactNumber() != null) {
                        mobilePhone.setText(initialFavDataPayroll.getItem().getContactNumber());
                    }
                }
                if (initialFavDataPayroll.getItem().getContactName() != null){
                    contactName.setText(initialFavDataPayroll.getItem().getContactName());
                }
                // When both number and nickname are present they are shown together, overwriting
                // the number text written above.
                if (!isCorporateGroup) {
                    if (initialFavDataPayroll.getItem().getBusinessNumber() != null && initialFavDataPayroll.getItem().getBusinessNumberNickName() != null) {
                        businessNumberValue.setText(initialFavDataPayroll.getItem().getBusinessNumber());
                        nickname.setText(initialFavDataPayroll.getItem().getBusinessNumberNickName());
                    }
                }
            }
        } else if ((itemFavs != null && itemFavs instanceof EBMKCRAPaymentFilingRemittanceInput) ||
                (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput)) {
            // GST/HST RC158 branch: same steps as payroll, except the credit-account check sits
            // inside the corporate-group case and dates are restored at the end.
            if (itemFavs != null) {
                initialFavDataRC158 = (EBMKCRAPaymentFilingRemittanceInput) itemFavs;
            } else {
                initialFavDataRC158 = (EBMKCRAPaymentFilingRemittanceInput) manager.getTransactionWorkflowPresenter().getTransactionInput();
            }
            hasFavouriteOrCartItem = true;
            if (!isEditMode) {
                changeToolbarItemVisibility(false);
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_gts_hst_payment_on_filing_remittance_rc158_title));
            } else {
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc158_filling_remittance_edit));
            }
            // A null item skips every field below, leaving only the title changes.
            if (initialFavDataRC158.getItem() != null) {
                if (!isCorporateGroup) {
                    businessNumberValue.setText(initialFavDataRC158.getItem().getBusinessNumber());
                    separator.setVisibility(View.GONE);
                } else {
                    if (initialFavDataRC158.getItem().getBusinessNumberId() != null) {
                        businessNumberFav = initialFavDataRC158.getItem().getBusinessNumberId();
                    }
                    if (initialFavDataRC158.getItem().getCRAPaymentType() != null) {
                        craType = initialFavDataRC158.getItem().getCRAPaymentType();
                    }
                    if (initialFavDataRC158.getItem().getcRAPaymentTypeDescription() != null) {
                        craTypeDescription = initialFavDataRC158.getItem().getcRAPaymentTypeDescription();
                    }
                    if (initialFavDataRC158.getItem().getCreditAccount() != null) {
                        if (initialFavDataRC158.getItem().getEntityId() != null) {
                            entityIdEdit = initialFavDataRC158.getItem().getEntityId();
                        }
                        initiateProductChooser();
                    }
                }
                if (initialFavDataRC158.getItem().getBusinessName() != null) {
                    businessName.setText(initialFavDataRC158.getItem().getBusinessName());
                }
                if (initialFavDataRC158.getItem().getPaymentAmount().doubleValue() != 0) {
                    paymentAmount.setText(String.valueOf(initialFavDataRC158.getItem().getPaymentAmount()));
                }
                if (initialFavDataRC158.getItem().getDisplayAccountNumber() != null) {
                    accountNumber = initialFavDataRC158.getItem().getDisplayAccountNumber();
                    initiateProductChooser();
                }
                if (initialFavDataRC158.getItem().getContactName() != null) {
                    contactName.setText(initialFavDataRC158.getItem().getContactName());
                }
                if (initialFavDataRC158.getItem().getContactNumber() != null) {
                    mobilePhone.setText(initialFavDataRC158.getItem().getContactNumber());
                }
                if (!isCorporateGroup) {
                    if (initialFavDataRC158.getItem().getBusinessNumber() != null && initialFavDataRC158.getItem().getBusinessNumberNickName() != null) {
                        businessNumberValue.setText(initialFavDataRC158.getItem().getBusinessNumber());
                        nickname.setText(initialFavDataRC158.getItem().getBusinessNumberNickName());
                    }
                }

                // Edit mode also restores the remitting date, payment date and description, each
                // only when stored.
                if (isEditMode) {
                    if (initialFavDataRC158.getItem().getEndRemittingPeriod() != null) {
                        remittingPeriodDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialFavDataRC158.getItem().getEndRemittingPeriod()).toDate());
                        remittingPeriodDatePv.setFragmentManager(getChildFragmentManager());
                        remittingPeriodDatePv.refreshUI();
                    }
                    if (initialFavDataRC158.getItem().getPaymentDate() != null) {
                        paymentDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialFavDataRC158.getItem().getPaymentDate()).toDate());
                        paymentDatePv.setFragmentManager(getChildFragmentManager());
                        paymentDatePv.refreshUI();
                    }
                    if (initialFavDataRC158.getItem().getDescription() != null){
                        description.setText(initialFavDataRC158.getItem().getDescription());
                    }
                }
            }
        } else if ((itemFavs != null && itemFavs instanceof EBMKCRAAmountOwingRemittanceInput) ||
                (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput)) {
            // GST/HST RC159 branch: sets the title before hasFavouriteOrCartItem and leaves the
            // phone blank under the alternate config.
            if (itemFavs != null) {
                initialFavDataRC159 = (EBMKCRAAmountOwingRemittanceInput) itemFavs;
            } else {
                initialFavDataRC159 = (EBMKCRAAmountOwingRemittanceInput) manager.getTransactionWorkflowPresenter().getTransactionInput();
            }
            if (!isEditMode) {
                changeToolbarItemVisibility(false);
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_amount_owing_remittance_rc159_title));
            } else {
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc159_owing_remittance_edit));
            }
            hasFavouriteOrCartItem = true;
            if (initialFavDataRC159.getItem() != null) {
                if (!isCorporateGroup) {
                    businessNumberValue.setText(initialFavDataRC159.getItem().getBusinessNumber());
                    separator.setVisibility(View.GONE);
                } else {
                    if (initialFavDataRC159.getItem().getBusinessNumberId() != null) {
                        businessNumberFav = initialFavDataRC159.getItem().getBusinessNumberId();
                    }
                    if (initialFavDataRC159.getItem().getCRAPaymentType() != null) {
                        craType = initialFavDataRC159.getItem().getCRAPaymentType();
                    }
                    if (initialFavDataRC159.getItem().getcRAPaymentTypeDescription() != null) {
                        craTypeDescription = initialFavDataRC159.getItem().getcRAPaymentTypeDescription();
                    }
                    if (initialFavDataRC159.getItem().getCreditAccount() != null) {
                        if (initialFavDataRC159.getItem().getEntityId() != null) {
                            entityIdEdit = initialFavDataRC159.getItem().getEntityId();
                        }
                        initiateProductChooser();
                    }
                }
                if (initialFavDataRC159.getItem().getBusinessName() != null) {
                    businessName.setText(initialFavDataRC159.getItem().getBusinessName());
                }
                // The alternate config hides the phone for RC159, so it is not filled there.
                if(!Configurator.newInstance().alternateCRAConfig) {
                    if (initialFavDataRC159.getItem().getContactNumber() != null) {
                        mobilePhone.setText(initialFavDataRC159.getItem().getContactNumber());
                    }
                }
                if (initialFavDataRC159.getItem().getContactName() != null) {
                    contactName.setText(initialFavDataRC159.getItem().getContactName());
                }
                if (initialFavDataRC159.getItem().getPaymentAmount().doubleValue() != 0) {
                    paymentAmount.setText(String.valueOf(initialFavDataRC159.getItem().getPaymentAmount()));
                }
                if (initialFavDataRC159.getItem().getDisplayAccountNumber() != null) {
                    accountNumber = initialFavDataRC159.getItem().getDisplayAccountNumber();
                    initiateProductChooser();
                }
                if (!isCorporateGroup) {
                    if (initialFavDataRC159.getItem().getBusinessNumber() != null && initialFavDataRC159.getItem().getBusinessNumberNickName() != null) {
                        businessNumberValue.setText(initialFavDataRC159.getItem().getBusinessNumber());
                        nickname.setText(initialFavDataRC159.getItem().getBusinessNumberNickName());
                    }
                }

                if (isEditMode) {
                    if (initialFavDataRC159.getItem().getEndRemittingPeriod() != null) {
                        remittingPeriodDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialFavDataRC159.getItem().getEndRemittingPeriod()).toDate());
                        remittingPeriodDatePv.setFragmentManager(getChildFragmentManager());
                        remittingPeriodDatePv.refreshUI();
                    }
                    if (initialFavDataRC159.getItem().getPaymentDate() != null) {
                        paymentDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialFavDataRC159.getItem().getPaymentDate()).toDate());
                        paymentDatePv.setFragmentManager(getChildFragmentManager());
                        paymentDatePv.refreshUI();
                    }
                    if (initialFavDataRC159.getItem().getDescription() != null){
                        description.setText(initialFavDataRC159.getItem().getDescription());
                    }
                }
            }
        } else if ((itemFavs != null && itemFavs instanceof EBMKCRA160RemittanceAddInput) ||
                (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceAddInput)) {
            // GST/HST RC160 interim branch, with the same order of steps as the RC159 branch.
            if (itemFavs != null) {
                initialFavDataRC160 = (EBMKCRA160RemittanceAddInput) itemFavs;
            } else {
                initialFavDataRC160 = (EBMKCRA160RemittanceAddInput) manager.getTransactionWorkflowPresenter().getTransactionInput();
            }
            hasFavouriteOrCartItem = true;
            if (!isEditMode) {
                changeToolbarItemVisibility(false);
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_interim_payments_rc160_title));
            } else {
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc160_interim_remittance_edit));
            }
            if (initialFavDataRC160.getItem() != null) {
                if (!isCorporateGroup) {
                    businessNumberValue.setText(initialFavDataRC160.getItem().getBusinessNumber());
                    separator.setVisibility(View.GONE);
                } else {
                    if (initialFavDataRC160.getItem().getBusinessNumberId() != null) {
                        businessNumberFav = initialFavDataRC160.getItem().getBusinessNumberId();
                    }
                    if (initialFavDataRC160.getItem().getCRAPaymentType() != null) {
                        craType = initialFavDataRC160.getItem().getCRAPaymentType();
                    }
                    if (initialFavDataRC160.getItem().getcRAPaymentTypeDescription() != null) {
                        craTypeDescription = initialFavDataRC160.getItem().getcRAPaymentTypeDescription();
                    }
                    if (initialFavDataRC160.getItem().getCreditAccount() != null) {
                        if (initialFavDataRC160.getItem().getEntityId() != null) {
                            entityIdEdit = initialFavDataRC160.getItem().getEntityId();
                        }
                        initiateProductChooser();
                    }
                }

                if (initialFavDataRC160.getItem().getBusinessName() != null) {
                    businessName.setText(initialFavDataRC160.getItem().getBusinessName());
                }
                if(!Configurator.newInstance().alternateCRAConfig) {
                    if (initialFavDataRC160.getItem().getContactNumber() != null) {
                        mobilePhone.setText(initialFavDataRC160.getItem().getContactNumber());
                    }
                }
                if (initialFavDataRC160.getItem().getContactName() != null) {
                    contactName.setText(initialFavDataRC160.getItem().getContactName());
                }
                if (initialFavDataRC160.getItem().getPaymentAmount().doubleValue() != 0) {
                    paymentAmount.setText(String.valueOf(initialFavDataRC160.getItem().getPaymentAmount()));
                }
                if (initialFavDataRC160.getItem().getDisplayAccountNumber() != null) {
                    accountNumber = initialFavDataRC160.getItem().getDisplayAccountNumber();
                    initiateProductChooser();
                }
                if (!isCorporateGroup) {
                    if (initialFavDataRC160.getItem().getBusinessNumber() != null && initialFavDataRC160.getItem().getBusinessNumberNickName() != null) {
                        businessNumberValue.setText(initialFavDataRC160.getItem().getBusinessNumber());
                        nickname.setText(initialFavDataRC160.getItem().getBusinessNumberNickName());
                    }
                }

                if (isEditMode) {
                    if (initialFavDataRC160.getItem().getEndRemittingPeriod() != null) {
                        remittingPeriodDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialFavDataRC160.getItem().getEndRemittingPeriod()).toDate());
                        remittingPeriodDatePv.setFragmentManager(getChildFragmentManager());
                        remittingPeriodDatePv.refreshUI();
                    }
                    if (initialFavDataRC160.getItem().getPaymentDate() != null) {
                        paymentDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialFavDataRC160.getItem().getPaymentDate()).toDate());
                        paymentDatePv.setFragmentManager(getChildFragmentManager());
                        paymentDatePv.refreshUI();
                    }
                    if (initialFavDataRC160.getItem().getDescription() != null){
                        description.setText(initialFavDataRC160.getItem().getDescription());
                    }
                }
            }
        } else if ((itemFavs != null && itemFavs instanceof EBMKCRAPaymentFilingRC158CorporateInput) ||
                (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput)) {
            // Corporate RC158 branch, with the same steps as the GST/HST RC160 branch.
            if (itemFavs != null) {
                initialFavRc158CorporateTax = (EBMKCRAPaymentFilingRC158CorporateInput) itemFavs;
            } else {
                initialFavRc158CorporateTax = (EBMKCRAPaymentFilingRC158CorporateInput) manager.getTransactionWorkflowPresenter().getTransactionInput();
            }
            hasFavouriteOrCartItem = true;
            if (!isEditMode) {
                changeToolbarItemVisibility(false);
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corporate_tax_rc158_title));
            } else {
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc158_filling_edit));
            }
            if (initialFavRc158CorporateTax.getItem() != null) {
                if (!isCorporateGroup) {
                    businessNumberValue.setText(initialFavRc158CorporateTax.getItem().getBusinessNumber());
                    separator.setVisibility(View.GONE);
                } else {
                    if (initialFavRc158CorporateTax.getItem().getBusinessNumberId() != null) {
                        businessNumberFav = initialFavRc158CorporateTax.getItem().getBusinessNumberId();
                    }
                    if (initialFavRc158CorporateTax.getItem().getCRAPaymentType() != null) {
                        craType = initialFavRc158CorporateTax.getItem().getCRAPaymentType();
                    }
                    if (initialFavRc158CorporateTax.getItem().getcRAPaymentTypeDescription() != null) {
                        craTypeDescription = initialFavRc158CorporateTax.getItem().getcRAPaymentTypeDescription();
                    }
                    if (initialFavRc158CorporateTax.getItem().getCreditAccount() != null) {
                        if (initialFavRc158CorporateTax.getItem().getEntityId() != null) {
                            entityIdEdit = initialFavRc158CorporateTax.getItem().getEntityId();
                        }
                        initiateProductChooser();
                    }
                }

                if (initialFavRc158CorporateTax.getItem().getBusinessName() != null) {
                    businessName.setText(initialFavRc158CorporateTax.getItem().getBusinessName());
                }
                if(!Configurator.newInstance().alternateCRAConfig) {
                    if (initialFavRc158CorporateTax.getItem().getContactNumber() != null) {
                        mobilePhone.setText(initialFavRc158CorporateTax.getItem().getContactNumber());
                    }
                }
                if (initialFavRc158CorporateTax.getItem().getContactName() != null) {
                    contactName.setText(initialFavRc158CorporateTax.getItem().getContactName());
                }
                if (initialFavRc158CorporateTax.getItem().getPaymentAmount().doubleValue() != 0) {
                    paymentAmount.setText(String.valueOf(initialFavRc158CorporateTax.getItem().getPaymentAmount()));
                }
                if (initialFavRc158CorporateTax.getItem().getDisplayAccountNumber() != null) {
                    accountNumber = initialFavRc158CorporateTax.getItem().getDisplayAccountNumber();
                    initiateProductChooser();
                }
                if (!isCorporateGroup) {
                    if (initialFavRc158CorporateTax.getItem().getBusinessNumber() != null && initialFavRc158CorporateTax.getItem().getBusinessNumberNickName() != null) {
                        businessNumberValue.setText(initialFavRc158CorporateTax.getItem().getBusinessNumber());
                        nickname.setText(initialFavRc158CorporateTax.getItem().getBusinessNumberNickName());
                    }
                }

                if (isEditMode) {
                    if (initialFavRc158CorporateTax.getItem().getEndRemittingPeriod() != null) {
                        remittingPeriodDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialFavRc158CorporateTax.getItem().getEndRemittingPeriod()).toDate());
                        remittingPeriodDatePv.setFragmentManager(getChildFragmentManager());
                        remittingPeriodDatePv.refreshUI();
                    }
                    if (initialFavRc158CorporateTax.getItem().getPaymentDate() != null) {
                        paymentDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialFavRc158CorporateTax.getItem().getPaymentDate()).toDate());
                        paymentDatePv.setFragmentManager(getChildFragmentManager());
                        paymentDatePv.refreshUI();
                    }
                    if (initialFavRc158CorporateTax.getItem().getDescription() != null){
                        description.setText(initialFavRc158CorporateTax.getItem().getDescription());
                    }
                }
            }
        } else if ((itemFavs != null && itemFavs instanceof EBMKCRAArreasAmountOwingCorporateInput) ||
                (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput)) {
            // Corporate RC159 branch; unlike the other branches it does not copy the business
            // name.
            if (itemFavs != null) {
                initialFavRc159CorporateTax = (EBMKCRAArreasAmountOwingCorporateInput) itemFavs;
            } else {
                initialFavRc159CorporateTax = (EBMKCRAArreasAmountOwingCorporateInput) manager.getTransactionWorkflowPresenter().getTransactionInput();
            }
            hasFavouriteOrCartItem = true;
            if (!isEditMode) {
                changeToolbarItemVisibility(false);
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corporate_tax_rc159_title));
            } else {
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc159_owning_edit));
            }
            if (initialFavRc159CorporateTax.getItem() != null) {
                if (!isCorporateGroup) {
                    businessNumberValue.setText(initialFavRc159CorporateTax.getItem().getBusinessNumber());
                    separator.setVisibility(View.GONE);
                } else {
                    if (initialFavRc159CorporateTax.getItem().getBusinessNumberId() != null) {
                        businessNumberFav = initialFavRc159CorporateTax.getItem().getBusinessNumberId();
                    }
                    if (initialFavRc159CorporateTax.getItem().getCRAPaymentType() != null) {
                        craType = initialFavRc159CorporateTax.getItem().getCRAPaymentType();
                    }
                    if (initialFavRc159CorporateTax.getItem().getcRAPaymentTypeDescription() != null) {
                        craTypeDescription = initialFavRc159CorporateTax.getItem().getcRAPaymentTypeDescription();
                    }
                    if (initialFavRc159CorporateTax.getItem().getCreditAccount() != null) {
                        if (initialFavRc159CorporateTax.getItem().getEntityId() != null) {
                            entityIdEdit = initialFavRc159CorporateTax.getItem().getEntityId();
                        }
                        initiateProductChooser();
                    }
                }

                if(!Configurator.newInstance().alternateCRAConfig) {
                    if (initialFavRc159CorporateTax.getItem().getContactNumber() != null) {
                        mobilePhone.setText(initialFavRc159CorporateTax.getItem().getContactNumber());
                    }
                }

                if (initialFavRc159CorporateTax.getItem().getContactName() != null) {
                    contactName.setText(initialFavRc159CorporateTax.getItem().getContactName());
                }
                if (initialFavRc159CorporateTax.getItem().getPaymentAmount().doubleValue() != 0) {
                    paymentAmount.setText(String.valueOf(initialFavRc159CorporateTax.getItem().getPaymentAmount()));
                }
                if (initialFavRc159CorporateTax.getItem().getDisplayAccountNumber() != null) {
                    accountNumber = initialFavRc159CorporateTax.getItem().getDisplayAccountNumber();
                    initiateProductChooser();
                }
                if (!isCorporateGroup) {
                    if (initialFavRc159CorporateTax.getItem().getBusinessNumber() != null && initialFavRc159CorporateTax.getItem().getBusinessNumberNickName() != null) {
                        businessNumberValue.setText(initialFavRc159CorporateTax.getItem().getBusinessNumber());
                        nickname.setText(initialFavRc159CorporateTax.getItem().getBusinessNumberNickName());
                    }
                }

                if (isEditMode) {
                    if (initialFavRc159CorporateTax.getItem().getEndRemittingPeriod() != null) {
                        remittingPeriodDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialFavRc159CorporateTax.getItem().getEndRemittingPeriod()).toDate());
                        remittingPeriodDatePv.setFragmentManager(getChildFragmentManager());
                        remittingPeriodDatePv.refreshUI();
                    }
                    if (initialFavRc159CorporateTax.getItem().getPaymentDate() != null) {
                        paymentDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialFavRc159CorporateTax.getItem().getPaymentDate()).toDate());
                        paymentDatePv.setFragmentManager(getChildFragmentManager());
                        paymentDatePv.refreshUI();
                    }
                    if (initialFavRc159CorporateTax.getItem().getDescription() != null){
                        description.setText(initialFavRc159CorporateTax.getItem().getDescription());
                    }
                }
            }
        } else if ((itemFavs != null && itemFavs instanceof EBMKCRA160CorpAddInput) ||
                (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput)) {
            // Corporate RC160 branch, with the same steps as the corporate RC158 branch.
            if (itemFavs != null) {
                initialFavRc160CorporateTax = (EBMKCRA160CorpAddInput) itemFavs;
            } else {
                initialFavRc160CorporateTax = (EBMKCRA160CorpAddInput) manager.getTransactionWorkflowPresenter().getTransactionInput();
            }
            hasFavouriteOrCartItem = true;
            if (!isEditMode) {
                changeToolbarItemVisibility(false);
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corporate_tax_rc160_title));
            } else {
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc160_instalment_edit));
            }
            if (initialFavRc160CorporateTax.getItem() != null) {
                if (!isCorporateGroup) {
                    businessNumberValue.setText(initialFavRc160CorporateTax.getItem().getBusinessNumber());
                    separator.setVisibility(View.GONE);
                } else {
                    if (initialFavRc160CorporateTax.getItem().getBusinessNumberId() != null) {
                        businessNumberFav = initialFavRc160CorporateTax.getItem().getBusinessNumberId();
                    }
                    if (initialFavRc160CorporateTax.getItem().getCRAPaymentType() != null) {
                        craType = initialFavRc160CorporateTax.getItem().getCRAPaymentType();
                    }
                    if (initialFavRc160CorporateTax.getItem().getcRAPaymentTypeDescription() != null) {
                        craTypeDescription = initialFavRc160CorporateTax.getItem().getcRAPaymentTypeDescription();
                    }
                    if (initialFavRc160CorporateTax.getItem().getCreditAccount() != null) {
                        if (initialFavRc160CorporateTax.getItem().getEntityId() != null) {
                            entityIdEdit = initialFavRc160CorporateTax.getItem().getEntityId();
                        }
                        initiateProductChooser();
                    }
                }

                if (initialFavRc160CorporateTax.getItem().getBusinessName() != null) {
                    businessName.setText(initialFavRc160CorporateTax.getItem().getBusinessName());
                }
                if(!Configurator.newInstance().alternateCRAConfig) {
                    if (initialFavRc160CorporateTax.getItem().getContactNumber() != null) {
                        mobilePhone.setText(initialFavRc160CorporateTax.getItem().getContactNumber());
                    }
                }

                if (initialFavRc160CorporateTax.getItem().getContactName() != null) {
                    contactName.setText(initialFavRc160CorporateTax.getItem().getContactName());
                }
                if (initialFavRc160CorporateTax.getItem().getPaymentAmount().doubleValue() != 0) {
                    paymentAmount.setText(String.valueOf(initialFavRc160CorporateTax.getItem().getPaymentAmount()));
                }
                if (initialFavRc160CorporateTax.getItem().getDisplayAccountNumber() != null) {
                    accountNumber = initialFavRc160CorporateTax.getItem().getDisplayAccountNumber();
                    initiateProductChooser();
                }
                if (!isCorporateGroup) {
                    if (initialFavRc160CorporateTax.getItem().getBusinessNumber() != null && initialFavRc160CorporateTax.getItem().getBusinessNumberNickName() != null) {
                        businessNumberValue.setText(initialFavRc160CorporateTax.getItem().getBusinessNumber());
                        nickname.setText(initialFavRc160CorporateTax.getItem().getBusinessNumberNickName());
                    }
                }

                if (isEditMode) {
                    if (initialFavRc160CorporateTax.getItem().getEndRemittingPeriod() != null) {
                        remittingPeriodDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialFavRc160CorporateTax.getItem().getEndRemittingPeriod()).toDate());
                        remittingPeriodDatePv.setFragmentManager(getChildFragmentManager());
                        remittingPeriodDatePv.refreshUI();
                    }
                    if (initialFavRc160CorporateTax.getItem().getPaymentDate() != null) {
                        paymentDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(initialFavRc160CorporateTax.getItem().getPaymentDate()).toDate());
                        paymentDatePv.setFragmentManager(getChildFragmentManager());
                        paymentDatePv.refreshUI();
                    }
                    if (initialFavRc160CorporateTax.getItem().getDescription() != null){
                        description.setText(initialFavRc160CorporateTax.getItem().getDescription());
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All setup below depends on the parent fragment; with no CRAPaymentsManager parent,
        // nothing else in onCreate runs.
        super.onCreate(savedInstanceState);

        // The parent is cast directly; the flow requires this step to live inside a
        // CRAPaymentsManager.
        manager = ((CRAPaymentsManager) getParentFragment());

        if (manager != null) {
            // Registers this fragment as the view and the generic-table and core-date callback
            // target before any request starts.
            manager.setBaseView(this);
            manager.setGenericTablesInterface(this);
            manager.setCoreDateInterface(this);
            manager.COMPONENT_TAG = COMPONENT_TAG;
            formatToolbarIcons();
            // Keeps this fragment instance, and so its fields, across configuration changes.
            setRetainInstance(true);
            if (manager.getTransactionWorkflowPresenter().getFavourite() != null) {
                selectedFavourite = manager.getTransactionWorkflowPresenter().getFavourite();
            }
            // A reused operation with a transaction id sets the operation code first; later blocks
            // in this method may replace it.
            if (manager.getTransactionWorkflowPresenter().getOperation() != null && manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() != null) {
                goToReusePage();
            }
            manager.getTransactionWorkflowPresenter().getOperation();
            PageData pageData = manager.getApplicationPage().getPageData();
            if (pageData != null) {
                HashMap<String, Object> objectHashMap = pageData.getOtherData();
                // The account comes from the operation when it has one, otherwise from the product
                // selected on the previous page.
                if (pageData.getOperation() != null && pageData.getOperation().getAccountNumber() != null) {
                    accountNumber = pageData.getOperation().getAccountNumber();
                } else {
                    accountNumber = pageData.getSelectedProductNumber();
                }
                // Each entry is read by its string key and cast to the type the sender stored; a
                // missing key gives null.
                if (objectHashMap != null) {
                    corpTaxItem = (CorpTaxItem) objectHashMap.get("craData");
                    craBusinessNumberItem = (CRABusinessNumberItem) objectHashMap.get("craDataBusinessNumber");
                    if (objectHashMap.get("transactiomID") != null) {
                        Object fav = objectHashMap.get("transactiomID");
                        itemFavs = (BaseTransactionInput) fav;
                    }
                    paymentRecievedToUpdate = (BaseTransactionInput) objectHashMap.get("craPaymentDATA");
                    operation34Filing = (String) objectHashMap.get("operationID");
                    itemCRAPaymentGstHst34 = (ItemCRAPaymentGstHst34) objectHashMap.get("fileAndPayItem");
                    remittanceItemToUpload = (ItemCRAPaymentGstHst34) objectHashMap.get("craPaymentGSTHST34DATA");
                }
            }


            // Order matters: each later block can override the code set by an earlier one. A page
            // with both corpTaxItem and itemFavs ends with the code chosen in initializeFavorits.
            if (operation34Filing != null) {
                if (operation34Filing.equalsIgnoreCase("8")) {
                    manager.setOperation(FILING_REMITTANCE_34_FILE_AND_PAY);
                } else if (operation34Filing.equalsIgnoreCase("9")) {
                    manager.setOperation(FILING_REMITTANCE_34_FILE_ONLY);
                }
            }
            // A tax category from the previous page picks the code through goToPage.
            if (corpTaxItem != null) {
                goToPage();
            }

            // An item sent for update becomes itemFavs and turns edit mode on, so
            // initializeFavorits then picks an *_EDIT code.
            if (paymentRecievedToUpdate != null) {
                isEditMode = true;
                itemFavs = paymentRecievedToUpdate;
            }
            // A favourite either in page data or in the workflow presenter sets the code and typed
            // favourite field.
            if (itemFavs != null || manager.getTransactionWorkflowPresenter().getFavourite() != null) {
                initializeFavorits();
            }
            // an existing GST/HST 34 remittance is being edited
            if (remittanceItemToUpload != null) {
                isEditMode = true;
                // Forced to the file-and-pay code so onCreateView builds the file-and-pay form;
                // onCreateView then moves it to CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT.
                manager.setOperation(FILING_REMITTANCE_34_FILE_AND_PAY);
            }

            // An empty menu list clears the toolbar items for this step.
            ArrayList<Integer> menuIds = new ArrayList<>();
            manager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuIds);
            manager.updateToolbarMenuForExistingFragment();
        }

    }


    /**
     * Maps the tax category id to an operation code, comparing ids without case; an unmatched id
     * leaves the code unchanged.
     */
    private void goToPage() {

        if (corpTaxItem.getId().equalsIgnoreCase("GST/HST_RC158")) {
            manager.setOperation(GST_HST_PAYMENT_FILING_REMITTANCE);
        } else if (corpTaxItem.getId().equalsIgnoreCase("PayrollSourceDeduction")) {
            manager.setOperation(PAYROLL_AND_SOURCE_DEDUCTION);
        } else if (corpTaxItem.getId().equalsIgnoreCase("GST/HST_RC159")) {
            manager.setOperation(GTS_HST_AMOUNT_OWING_REMITTANCE);
        } else if (corpTaxItem.getId().equalsIgnoreCase("GST/HST_RC160")) {
            manager.setOperation(GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160);
        } else if (corpTaxItem.getId().equalsIgnoreCase("CorpTax_RC158")) {
            manager.setOperation(CORPORATE_TAX_RC158);
        } else if (corpTaxItem.getId().equalsIgnoreCase("CorpTax_RC159")) {
            manager.setOperation(CORPORATE_TAX_RC159);
        } else if (corpTaxItem.getId().equalsIgnoreCase("CorpTax_RC160")) {
            manager.setOperation(CORPORATE_TAX_RC160);
        }
    }

    /**
     * Maps the reused operation's transaction id to an operation code; an unmatched id leaves the
     * code unchanged.
     */
    private void goToReusePage() {

        if (manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() == TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158) {
            manager.setOperation(GST_HST_PAYMENT_FILING_REMITTANCE);

        } else if (manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() == TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS) {
            manager.setOperation(PAYROLL_AND_SOURCE_DEDUCTION);
        } else if (manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() == TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159) {
            manager.setOperation(GTS_HST_AMOUNT_OWING_REMITTANCE);

        } else if (manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() == TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160) {
            manager.setOperation(GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160);

        } else if (manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() == TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158) {
            manager.setOperation(CORPORATE_TAX_RC158);

        } else if (manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() == TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159) {
            manager.setOperation(CORPORATE_TAX_RC159);

        } else if (manager.getTransactionWorkflowPresenter().getOperation().getTransactionId() == TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160) {
            manager.setOperation(CORPORATE_TAX_RC160);

        }

    }

    /**
     * Picks the code from itemFavs's runtime type or, failing that, the workflow favourite's type
     * id, using the *_EDIT code and edit title in edit mode. It then casts itemFavs into the
     * matching typed field, which stays null when only the workflow favourite matched.
     */
    private void initializeFavorits() {
        if (itemFavs != null || manager.getTransactionWorkflowPresenter() != null) {
            if (itemFavs instanceof EBMKCRAPayrollSourceDeductionInput
                    || (manager.getTransactionWorkflowPresenter().getFavourite() != null && manager.getTransactionWorkflowPresenter().getFavourite().getType() == TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS)) {
                if (!isEditMode) {
                    manager.setOperation(PAYROLL_AND_SOURCE_DEDUCTION);
                } else {
                    manager.setOperation(PAYROLL_AND_SOURCE_DEDUCTION_EDIT);
                    manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_payroll_edit));
                }
                this.initialFavDataPayroll = (EBMKCRAPayrollSourceDeductionInput) this.itemFavs;
            } else if (itemFavs instanceof EBMKCRAPaymentFilingRemittanceInput
                    || (manager.getTransactionWorkflowPresenter().getFavourite() != null && manager.getTransactionWorkflowPresenter().getFavourite().getType() == TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158)) {

                if (!isEditMode) {
                    manager.setOperation(GST_HST_PAYMENT_FILING_REMITTANCE);
                } else {
                    manager.setOperation(GST_HST_PAYMENT_FILING_REMITTANCE_EDIT);
                    manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc158_filling_remittance_edit));
                }
                this.initialFavDataRC158 = (EBMKCRAPaymentFilingRemittanceInput) this.itemFavs;
            } else if (itemFavs instanceof EBMKCRAAmountOwingRemittanceInput
                    || (manager.getTransactionWorkflowPresenter().getFavourite() != null && manager.getTransactionWorkflowPresenter().getFavourite().getType() == TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159)) {
                if (!isEditMode) {
                    manager.setOperation(GTS_HST_AMOUNT_OWING_REMITTANCE);
                } else {
                    manager.setOperation(GTS_HST_AMOUNT_OWING_REMITTANCE_EDIT);
                    manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc159_owing_remittance_edit));
                }
                this.initialFavDataRC159 = (EBMKCRAAmountOwingRemittanceInput) this.itemFavs;
            } else if (itemFavs instanceof EBMKCRA160RemittanceAddInput
                    || (manager.getTransactionWorkflowPresenter().getFavourite() != null && manager.getTransactionWorkflowPresenter().getFavourite().getType() == TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160)) {
                if (!isEditMode) {
                    manager.setOperation(GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160);
                } else {
                    manager.setOperation(GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_EDIT);
                    manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc160_interim_remittance_edit));
                }
                this.initialFavDataRC160 = (EBMKCRA160RemittanceAddInput) this.itemFavs;
            } else if (itemFavs instanceof EBMKCRAPaymentFilingRC158CorporateInput
                    || (manager.getTransactionWorkflowPresenter().getFavourite() != null && manager.getTransactionWorkflowPresenter().getFavourite().getType() == TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158)) {
                if (!isEditMode) {
                    manager.setOperation(CORPORATE_TAX_RC158);
                } else {
                    manager.setOperation(CORPORATE_TAX_RC158_EDIT);
                    manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc158_filling_edit));
                }
                this.initialFavRc158CorporateTax = (EBMKCRAPaymentFilingRC158CorporateInput) this.itemFavs;
            } else if (itemFavs instanceof EBMKCRAArreasAmountOwingCorporateInput
                    || (manager.getTransactionWorkflowPresenter().getFavourite() != null && manager.getTransactionWorkflowPresenter().getFavourite().getType() == TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159)) {
                if (!isEditMode) {
                    manager.setOperation(CORPORATE_TAX_RC159);
                } else {
                    manager.setOperation(CORPORATE_TAX_RC159_EDIT);
                    manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc159_owning_edit));
                }
                this.initialFavRc159CorporateTax = (EBMKCRAArreasAmountOwingCorporateInput) this.itemFavs;
            } else if (itemFavs instanceof EBMKCRA160CorpAddInput
                    || (manager.getTransactionWorkflowPresenter().getFavourite() != null && manager.getTransactionWorkflowPresenter().getFavourite().getType() == TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160)) {
                if (!isEditMode) {
                    manager.setOperation(CORPORATE_TAX_RC160);
                } else {
                    manager.setOperation(CORPORATE_TAX_RC160_EDIT);
                    manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc160_instalment_edit));
                }
                this.initialFavRc160CorporateTax = (EBMKCRA160CorpAddInput) this.itemFavs;
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The form is inflated first because every later step reads its views from this root.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_cra_payments_step1, container, false);
        // Corporate-group status is read once per view creation and decides business-number
        // handling throughout the step.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        // With no account yet but a favourite on the manager, the form counts as prefilled.
        if (accountNumber == null && manager.getFavourite() != null) {
            hasFavouriteOrCartItem = true;
        }
        // An account stored on the manager, written when leaving for the add-business-number page,
        // replaces the one from page data.
        if (manager.getAccountNumber() != null) {
            accountNumber = manager.getAccountNumber();
        }
        // Content request, view lookup and country picker run before the branch below, which reads
        // the views they set.
        callUmbracoContent();
        initializeElementsFromUI();
        initCountryCodePicker();

        // The core date is requested for every flow except the RC159 ones under the alternate
        // config, whose validation there checks no dates. Without the core date the payment picker
        // gets no range or default.
        if (!(Configurator.newInstance().alternateCRAConfig) || !(manager.getOperation() == CORPORATE_TAX_RC159 || manager.getOperation() == CORPORATE_TAX_RC159_EDIT || manager.getOperation() == GTS_HST_AMOUNT_OWING_REMITTANCE || manager.getOperation() == GTS_HST_AMOUNT_OWING_REMITTANCE_EDIT)) {
            manager.callCoreDate();
        }

        // Both the code and itemFavs's type are tested, since a favourite can decide the flow.
        // Each regular branch starts the account chooser; payroll also adds its own fields.
        if (manager.getOperation() == PAYROLL_AND_SOURCE_DEDUCTION || itemFavs instanceof EBMKCRAPayrollSourceDeductionInput) {
            initiateProductChooser();
            initializeElementsFromPayrollUI();
        } else if (manager.getOperation() == GTS_HST_AMOUNT_OWING_REMITTANCE || itemFavs instanceof EBMKCRAAmountOwingRemittanceInput) {
            initiateProductChooser();
        } else if (manager.getOperation() == GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160 || itemFavs instanceof EBMKCRA160RemittanceAddInput) {
            initiateProductChooser();
        } else if (manager.getOperation() == CORPORATE_TAX_RC158 || manager.getOperation() == CORPORATE_TAX_RC159 || manager.getOperation() == CORPORATE_TAX_RC160 || manager.getOperation() == GST_HST_PAYMENT_FILING_REMITTANCE
                || itemFavs instanceof EBMKCRAPaymentFilingRC158CorporateInput || itemFavs instanceof EBMKCRAArreasAmountOwingCorporateInput
                || itemFavs instanceof EBMKCRA160CorpAddInput || itemFavs instanceof EBMKCRAPaymentFilingRemittanceInput) {
            initiateProductChooser();
        } else if (manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY) {
            // In corporate edit mode the chooser is filtered to the edited item's entity.
            if (isCorporateGroup && isEditMode && remittanceItemToUpload.getEntityId() != null) {

                entityIdEdit = remittanceItemToUpload.getEntityId();
            }
            initiateProductChooser();
            initializeFileAndPayElementsUI();
            // An item to edit moves the flow to the GST/HST 34 edit code, sets the edit title and
            // prefills the form.
            if (remittanceItemToUpload != null) {
                manager.setOperation(CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT);
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_gst_hst_34_edit));
                populateFields();
            }

        } else if (manager.getOperation() == FILING_REMITTANCE_34_FILE_ONLY) {
            // File-only shows no account chooser.
            initializeFileOnlyElementsUI();
        }
        // Any exception during prefill is dropped, so the page still shows with whatever fields
        // were filled.
        try {
            fillWithData();
        } catch (Exception ignored) {
        }
        // The base class runs after this class has built its form.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * Copies the edited GST/HST 34 item into the form. Outside a corporate group the number and
     * nickname are shown; inside, only the id is kept for matching once the list arrives. The
     * item's date strings must be present for the conversions.
     */
    public void populateFields() {
        if (!isCorporateGroup) {
            businessNumberValue.setText(remittanceItemToUpload.getBusinessNumber());
            nickname.setText(remittanceItemToUpload.getBusinessNumberNickname());
        } else {
            if (remittanceItemToUpload.getBusinessNumberId() != null) {
                businessNumberFav = remittanceItemToUpload.getBusinessNumberId();
            }

        }
        businessName.setText(remittanceItemToUpload.getBusinessName());
        contactName.setText(remittanceItemToUpload.getContactName());
        mobilePhone.setText(remittanceItemToUpload.getContactMobilePhone());
        description.setText(remittanceItemToUpload.getDescription());

        paymentDatePv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(remittanceItemToUpload.getPaymentDate()).toDate());
        paymentDatePv.setFragmentManager(getChildFragmentManager());
        paymentDatePv.refreshUI();

        reportingPeriodFromPv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(remittanceItemToUpload.getReportingPeriodFrom()).toDate());
        reportingPeriodFromPv.setFragmentManager(getChildFragmentManager());
        reportingPeriodFromPv.refreshUI();

        reportingPeriodToPv.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(remittanceItemToUpload.getReportingPeriodTo()).toDate());
        reportingPeriodToPv.setFragmentManager(getChildFragmentManager());
        reportingPeriodToPv.refreshUI();

    }

    /**
     * Builds a new chooser fragment on each call and replaces the one in the chooser frame, so
     * repeated calls during prefill leave only the last one.
     */
    public void initiateProductChooser() {

        ArrayList<Integer> productCodes = new ArrayList<>();
        // Product code 1 and the CAD currency filter narrow the list; accountNumber is passed so
        // the chooser can preselect that account.
        productCodes.add(1);
        ProductChooserPickerPageArgs pageArgs = new ProductChooserPickerPageArgs(accountNumber, 18,
                productCodes,
                manager.getTransactionId(),
                getResources().getString(R.string.cra_choose_account), true, new ArrayList<String>(Collections.singletonList("CAD")));
        // The entity filter applies only when the filter message view exists, which
        // initializeElementsFromUI looks up for corporate groups only.
        if (entityIdEdit != null && accountFilterMessage != null) {
            accountFilterMessage.setVisibility(View.VISIBLE);
            productChooserPicker = ProductChooserPicker.newInstance(entityIdEdit);
        } else {
            productChooserPicker = ProductChooserPicker.newInstance();
        }
        productChooserPicker.setPageArgs(pageArgs);
        productChooserPicker.setProductChooserInterface(this);
        // FragmentTransaction.commit is scheduled rather than immediate, so the chooser's
        // selection callback comes later.
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame_payroll, productChooserPicker).commit();
    }

    @Override
    public void onProductSelected(Object product) {
        ProductInfo productSelected = (ProductInfo) product;
        accountNumber = productSelected.getNumber();
        selectedProduct = productSelected;
        // firstCall skips the warning for the first selection after the fragment starts.
        if (isCorporateGroup && !firstCall) {
            // A null entity, the same entity as before, or an empty business-number list applies
            // the change without asking.
            if (productSelected.getEntityId() == null || selectedProduct.getEntityId().equalsIgnoreCase(lastEntitySelected) || craBusinessNumberList.size() <= 0) {
                changeAccount(product);
            } else if (validateChangeComponent()) {
                showCorpAccountChangeWarning(product);
            } else {
                changeAccount(product);
            }
        } else {
            changeAccount(product);
        }
    }

    /**
     * Forwards the choice to the listener first. For corporate groups, business numbers are
     * reloaded only when the entity really changes, because switching between accounts of one
     * entity keeps the same list.
     */
    public void changeAccount(Object selectedAccount){
        if(productChooserInterface != null){
            productChooserInterface.onProductSelected(selectedAccount);
        }
        if (isCorporateGroup) {
            if (lastEntitySelected == null || !lastEntitySelected.equalsIgnoreCase(selectedProduct.getEntityId())) {
                callBusinessNumberService(selectedProduct.getEntityId());
            }
            // Stored after the reload check so the comparison uses the previous entity.
            lastEntitySelected = selectedProduct.getEntityId();
            lastProductSelected=selectedProduct.getNumber();
            firstCall=false;
        }
    }

    /**
     * Asks before switching entity. Continue clears the form and applies the new account; keep
     * puts the previous account back in the chooser and closes the dialog.
     */
    public void showCorpAccountChangeWarning(Object selectedAccount) {
        EbkAlertButtonClickInterface eabci = () -> {
            removeFormData();
            changeAccount(selectedAccount);
        };
        EbkAlertButtonClickInterface eabci1 = () -> {
            // onProductSelected has already written the new account into accountNumber and
            // selectedProduct before this dialog shows.
            productChooserPicker.populateAccountNumber(lastProductSelected);
            closeBaseDialog();
        };
        showAlertWithTwoButtons(getResources().getString(R.string.cra_payments_warning_title),
                getResources().getString(R.string.cra_payments_warning_text),
                new EbkAlertButtonObject(getResources().getString(R.string.cra_payments_warning_continue_bt), eabci),
                new EbkAlertButtonObject(getResources().getString(R.string.cra_payments_warning_keep_account_bt), eabci1),
                EbkAlertView.AlertType.OTHER.id(), false);
    }

    /**
     * Shows the payroll-only fields, sets their limits and requests the remittance type table,
     * whose answer arrives in onGenericTablesSuccess.
     */
    private void initializeElementsFromPayrollUI() {
        // Looks up grossPayroll and sets its validator; it must run before the length filter
        // below.
        formatGrossPayrollView();
        manager.callGenericTableContent();
        LinearLayout grossPayrollLL = rootView.findViewById(R.id.gross_payroll_ll);
        grossPayrollLL.setVisibility(View.VISIBLE);
        // Gross payroll is limited to 9 characters and employee count to 6.
        grossPayroll.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        // The remittance picker and message are only looked up here, so other flows leave
        // remittancePv null.
        remittancePv = rootView.findViewById(R.id.remittance_pv);
        remittancePv.setVisibility(View.VISIBLE);
        remittanceMessage = rootView.findViewById(R.id.remittance_Tv);
        LinearLayout numberEmployeesLL = rootView.findViewById(R.id.number_employees_ll);
        numberEmployeesLL.setVisibility(View.VISIBLE);
        numberEmployes = rootView.findViewById(R.id.number_employes_ebk);
        numberEmployes.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        // Under the alternate config payroll hides phone, country, payment date and description;
        // generateInput then sends none of those for payroll.
        if (Configurator.newInstance().alternateCRAConfig) {
            mobilePhoneLL.setVisibility(View.GONE);
            mobilePhone.setVisibility(View.GONE);
            countryPv.setVisibility(View.GONE);
            paymentDatePv.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the shared form views, limits text lengths, wires the confirm button and hides fields
     * by flow and config. Corporate groups get the business-number picker instead of the text
     * display.
     */
    public void initializeElementsFromUI() {
        paymentAmount = rootView.findViewById(R.id.payment_amount_ebk);
        // Outside a corporate group the business number comes from craBusinessNumberItem, and an
        // empty nickname hides the separator.
        if(!isCorporateGroup) {
            TextView tv = rootView.findViewById(R.id.business_number_label_tv);
            tv.setText(getString(R.string.cra_business_number));
            businessNumberValue = rootView.findViewById(R.id.business_number_value_tv);
            separator = rootView.findViewById(R.id.separator);
            nickname = rootView.findViewById(R.id.business_number_nickname);
            if (craBusinessNumberItem != null) {
                businessNumberValue.setText(craBusinessNumberItem.getBusinessNumber());
                if (craBusinessNumberItem.getNickname() != null && !craBusinessNumberItem.getNickname().isEmpty()) {
                    nickname.setText(craBusinessNumberItem.getNickname());
                } else {
                    rootView.findViewById(R.id.separator).setVisibility(View.GONE);
                }
            }
        }
        else{
            // Corporate groups hide the text output and keep the filter message used by
            // initiateProductChooser.
            View llBusiness = rootView.findViewById(R.id.linearLayout_businessNumber_output);
            llBusiness.setVisibility(View.GONE);
            accountFilterMessage = rootView.findViewById(R.id.accounts_filter_message);
        }
        mobilePhoneLL = rootView.findViewById(R.id.ll_mobile_phone);
        businessName = rootView.findViewById(R.id.payroll_business_name_ebk);
        // Names, amount and description are limited to 70 characters; the phone to 10, which
        // together with validatePhoneNumber's minimum of 10 means a valid phone has exactly 10.
        businessName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        contactName = rootView.findViewById(R.id.contact_name);
        contactName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        mobilePhone = rootView.findViewById(R.id.payroll_phone_number_tv);
        mobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        paymentAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        description = rootView.findViewById(R.id.description_tv);
        description.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        remittingPeriodDatePv = rootView.findViewById(R.id.end_of_remitting_pv);
        // Tags the remitting picker's inner layout with a fixed string.
        View picker = remittingPeriodDatePv.findViewById(R.id.picker_main_layout);
        picker.setTag("remittingPeriodTAG");

        countryPv = rootView.findViewById(R.id.country_code_picker_frame);
        topDisclamer = rootView.findViewById(R.id.payroll_top_disclaimer_Tv);
        bottomDisclaimer = rootView.findViewById(R.id.bottom_disclaimer_umbraco);
        remittanceMessage = rootView.findViewById(R.id.remittance_Tv);
        paymentDatePv = rootView.findViewById(R.id.payment_date_pv);

        EbkButton confirmBt = rootView.findViewById(R.id.payroll_confirm_bt);
        confirmBt.setOnClickListener(getConfirmStepButton());

        // Config may prefill the business name from the selected profile; removeFormData and
        // validateChangeComponent treat that name as the default value.
        if(Configurator.newInstance().showCRABusinessName){
            businessName.setText(SessionInformation.getSingleton().getUserProfileSelected().getName());
        }
        // The alternate config hides fields per add-mode code, and each set matches what
        // generateInput leaves out for the same code.
        if (Configurator.newInstance().alternateCRAConfig && manager.getOperation() == GST_HST_PAYMENT_FILING_REMITTANCE) {
            paymentDatePv.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
        } else if (Configurator.newInstance().alternateCRAConfig && (manager.getOperation() == GTS_HST_AMOUNT_OWING_REMITTANCE || manager.getOperation() == CORPORATE_TAX_RC159)) {
            mobilePhoneLL.setVisibility(View.GONE);
            mobilePhone.setVisibility(View.GONE);
            remittingPeriodDatePv.setVisibility(View.GONE);
            paymentDatePv.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
            countryPv.setVisibility(View.GONE);
        } else if (Configurator.newInstance().alternateCRAConfig && (manager.getOperation() == GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160 || manager.getOperation() == CORPORATE_TAX_RC158 || manager.getOperation() == CORPORATE_TAX_RC160)){
            mobilePhone.setVisibility(View.GONE);
            mobilePhoneLL.setVisibility(View.GONE);
            paymentDatePv.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
            countryPv.setVisibility(View.GONE);
        }

        // Config can hide the description on its own, in any flow.
        if(Configurator.newInstance().hideCRADescription){
            description.setVisibility(View.GONE);
        }
        // The amount field gets a greater-than-0 rule.
        formatPaymentAmountView();
        // Corporate groups pick the business number from a list filled by
        // onGetListBusinessNumberSuccess.
        if(isCorporateGroup){
            businessNumberPickerLayout = rootView.findViewById(R.id.business_number_ll);
            businessNumberPickerLayout.setVisibility(View.VISIBLE);
            businessNumberPv = rootView.findViewById(R.id.business_number_pv);
        }
    }

    /**
     * Passes when the phone has at least 10 characters; with the 10-character limit this means
     * exactly 10. Callers only test it on a non-empty phone.
     */
    public boolean validatePhoneNumber(){
        if(mobilePhone.getText().length()<10){
            return false;
        }
        return true;
    }

    /**
     * Shows the GST/HST 34 summary and reporting pickers, fills the summary in CAD from the new
     * item or the edited item, then wires tooltips, date ranges and the total line.
     */
    public void initializeFileAndPayElementsUI(){
        relative114 = (RelativeLayout)rootView.findViewById(R.id.ll_refund_claimed);
        relative115 = (RelativeLayout)rootView.findViewById(R.id.ll_paymentEnclosed);
        fileAndPayList = (LinearLayout)rootView.findViewById(R.id.file_and_pay_list);
        // The remitting picker is hidden; the reporting from and to pickers take its place.
        remittingPeriodDatePv.setVisibility(View.GONE);
        fileAndPayList.setVisibility(View.VISIBLE);
        salesOtherRevenueValue = (TextView)rootView.findViewById(R.id.sales_other_revenue_value);
        annualFilerPaymentsValue = (TextView)rootView.findViewById(R.id.installent_and_annual_filler_payments_value);
        rebatesValue = (TextView)rootView.findViewById(R.id.rebates_value);
        newHousingValue = (TextView)rootView.findViewById(R.id.new_housing_value);
        purchasesRealPropertyValue = (TextView)rootView.findViewById(R.id.purchases_real_property_value);
        selfAssessedValue = (TextView)rootView.findViewById(R.id.self_assessed_value);
        totalAdjustmentsPeriodValue = (TextView)rootView.findViewById(R.id.adjustments_period_value);
        totalITCAdjustmentsValue = (TextView)rootView.findViewById(R.id.itc_adjustments_period_value);
        getTotalNetTaxValue = (TextView)rootView.findViewById(R.id.net_tax_value);
        totalRefundClaimedValue = (TextView)rootView.findViewById(R.id.refund_claimed_value);
        totalPaymentEnclosedValue = (TextView)rootView.findViewById(R.id.payment_enclosed_value);
        totalToPayTv = rootView.findViewById(R.id.total_to_pay_tv);
        totalToPayValue = rootView.findViewById(R.id.total_to_pay_value);
        reportingPeriodFromPv = (CanadianEbkPickerView)rootView.findViewById(R.id.reporting_period_from_pv);
        reportingPeriodFromPv.setVisibility(View.VISIBLE);
        reportingPeriodToPv = (CanadianEbkPickerView)rootView.findViewById(R.id.reporting_period_to_pv);
        reportingPeriodToPv.setVisibility(View.VISIBLE);
        amountsCollectedValue = (TextView)rootView.findViewById(R.id.amounts_collected_value);
        amounts_collected_ll = (LinearLayout)rootView.findViewById(R.id.amounts_collected_ll);
        amounts_collected_ll.setVisibility(View.VISIBLE);
        adjustmentsValue = (TextView)rootView.findViewById(R.id.adjustments_value);
        adjustments_ll = (LinearLayout)rootView.findViewById(R.id.adjustments_ll);
        adjustments_ll.setVisibility(View.VISIBLE);
        inputTaxValue = (TextView)rootView.findViewById(R.id.input_tax_value);
        input_tax_ll = (LinearLayout)rootView.findViewById(R.id.input_tax_ll);
        input_tax_ll.setVisibility(View.VISIBLE);
        inputTaxCreditsAdjustmentsValue = (TextView)rootView.findViewById(R.id.input_tax_adjustments_value);
        input_tax_adjustments_ll = (LinearLayout)rootView.findViewById(R.id.input_tax_adjustments_ll);
        input_tax_adjustments_ll.setVisibility(View.VISIBLE);

        // New entries read itemCRAPaymentGstHst34 and edits read remittanceItemToUpload; only the
        // edit branch fills new-housing rebates and description.
        if (!isEditMode) {
            // The amount field starts at the new item's payment-enclosed value.
            paymentAmount.setText(String.valueOf(itemCRAPaymentGstHst34.getPaymentEnclosed()));
            salesOtherRevenueValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getSalesAndOtherRevenues(), "CAD", false));
            annualFilerPaymentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInstallmentAnnualFillerPayments(), "CAD", false));
            rebatesValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getRebates(), "CAD", false));
            purchasesRealPropertyValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getDuePurchasesRealProperty(), "CAD", false));
            totalITCAdjustmentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getTotalITCsAndAdjustments(), "CAD", false));
            selfAssessedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getOtherToBeSelfAssessed(), "CAD", false));
            totalAdjustmentsPeriodValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getTotalAdjustmentsForPeriod(), "CAD", false));
            getTotalNetTaxValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getNetTax(), "CAD", false));

            relative114 = (RelativeLayout)rootView.findViewById(R.id.ll_refund_claimed);
            relative115 = (RelativeLayout)rootView.findViewById(R.id.ll_paymentEnclosed);
            relative115.setVisibility(View.VISIBLE);
            relative114.setVisibility(View.GONE);

            totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(), "CAD", false));
            amountsCollectedValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getAmountCollectedOrCollectible(), "CAD", false));
            adjustmentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getAdjustments(), "CAD", false));
            inputTaxValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInputTaxCredits(), "CAD", false));
            inputTaxCreditsAdjustmentsValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getInputTaxCreditsAdjustments(), "CAD", false));

        }else {
            // In edit mode the amount comes from the stored payment amount, not from payment
            // enclosed.
            paymentAmount.setText(String.valueOf(remittanceItemToUpload.getPaymentAmount()));
            salesOtherRevenueValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getSalesAndOtherRevenues(), "CAD", false));
            annualFilerPaymentsValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getInstallmentAnnualFillerPayments(), "CAD", false));
            rebatesValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getRebates(), "CAD", false));
            newHousingValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getTotalNewHousingRebates(), "CAD", false));
            purchasesRealPropertyValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getDuePurchasesRealProperty(), "CAD", false));
            totalITCAdjustmentsValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getTotalITCsAndAdjustments(), "CAD", false));
            selfAssessedValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getOtherToBeSelfAssessed(), "CAD", false));
            totalAdjustmentsPeriodValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getTotalAdjustmentsForPeriod(), "CAD", false));
            getTotalNetTaxValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getNetTax(), "CAD", false));
            description.setText(remittanceItemToUpload.getDescription());

            relative114 = (RelativeLayout)rootView.findViewById(R.id.ll_refund_claimed);
            relative115 = (RelativeLayout)rootView.findViewById(R.id.ll_paymentEnclosed);
            relative115.setVisibility(View.VISIBLE);
            relative114.setVisibility(View.GONE);

            totalToPayValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getPaymentEnclosed(), "CAD", false));
            amountsCollectedValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getAmountCollectedOrCollectible(), "CAD", false));
            adjustmentsValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getAdjustments(), "CAD", false));
            inputTaxValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getInputTaxCredits(), "CAD", false));
            inputTaxCreditsAdjustmentsValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getInputTaxCreditsAdjustments(), "CAD", false));
        }

        tooltipAdjustmentsPeriod = rootView.findViewById(R.id.tooltip_ib);
        tooltipItcAdjustments = rootView.findViewById(R.id.tooltip_itc);
        tooltipNetTax = rootView.findViewById(R.id.tooltip_netTax);
        tooltipRefund = rootView.findViewById(R.id.tooltip_refund_claimed);
        tooltipPaymentClosed = rootView.findViewById(R.id.tooltip_payment_enclosed);

        // Each tooltip button opens its own explanation alert.
        tooltipAdjustmentsPeriod.setOnClickListener(getPopUpAdjustmentsPeriod());
        tooltipItcAdjustments.setOnClickListener(getPopUpItcAdjustments());
        tooltipNetTax.setOnClickListener(getPopUpNetTax());
        tooltipRefund.setOnClickListener(getRefund());
        tooltipPaymentClosed.setOnClickListener(getPaymentClosed());

        // Date ranges and the total line come last, after every value view exists.
        validatePickersReportingDate();
        validateTotal();
    }

    /**
     * Chooses which total row shows and what the total line says. For a new item: enclosed above 0
     * shows that row and amount; otherwise a refund above 0 shows the refund row, relabels the
     * line and shows the refund; otherwise no refund and enclosed exactly 0 hide both rows.
     * Example: enclosed 0 and refund 250 gives the refund row with 250.
     */
    public void validateTotal() {
        if (!isEditMode) {
            if (itemCRAPaymentGstHst34.getPaymentEnclosed() != null && itemCRAPaymentGstHst34.getPaymentEnclosed() > 0) {
                relative115.setVisibility(View.VISIBLE);
                relative114.setVisibility(View.GONE);
                totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(), "CAD", false));

            } else if (itemCRAPaymentGstHst34.getRefundClaimed() != null && itemCRAPaymentGstHst34.getRefundClaimed() > 0 ) {
                relative115.setVisibility(View.GONE);
                relative114.setVisibility(View.VISIBLE);
                totalToPayTv.setText(getString(R.string.cra_34_filing_remittance_total_to_receive));

                totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getRefundClaimed(), "CAD", false));

            } else if (( itemCRAPaymentGstHst34.getRefundClaimed() == null || itemCRAPaymentGstHst34.getRefundClaimed() == 0 ) && itemCRAPaymentGstHst34.getPaymentEnclosed() != null && itemCRAPaymentGstHst34.getPaymentEnclosed() == 0 ) {
                relative115.setVisibility(View.GONE);
                relative114.setVisibility(View.GONE);
                totalToPayValue.setText(GlobalizationAmountUtils.format(itemCRAPaymentGstHst34.getPaymentEnclosed(), "CAD", false));

            }
        } else {
            // Edit mode always shows the payment-enclosed row and amount, whatever the refund.
            relative115.setVisibility(View.VISIBLE);
            relative114.setVisibility(View.GONE);
            totalPaymentEnclosedValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getPaymentEnclosed(), "CAD", false));
            totalToPayValue.setText(GlobalizationAmountUtils.format(remittanceItemToUpload.getPaymentEnclosed(), "CAD", false));
        }
    }

    /**
     * File-only shows the summary without amount or payment date, formats values without a
     * currency symbol, and sets reporting ranges before the total line.
     */
    public void initializeFileOnlyElementsUI(){
        paymentDatePv.setVisibility(View.GONE);
        paymentAmount.setVisibility(View.GONE);
        fileAndPayList = (LinearLayout)rootView.findViewById(R.id.file_and_pay_list);
        remittingPeriodDatePv.setVisibility(View.GONE);
        fileAndPayList.setVisibility(View.VISIBLE);
        salesOtherRevenueValue = (TextView)rootView.findViewById(R.id.sales_other_revenue_value);
        annualFilerPaymentsValue = (TextView)rootView.findViewById(R.id.installent_and_annual_filler_payments_value);
        rebatesValue = (TextView)rootView.findViewById(R.id.rebates_value);
        newHousingValue = (TextView)rootView.findViewById(R.id.new_housing_value);
        purchasesRealPropertyValue = (TextView)rootView.findViewById(R.id.purchases_real_property_value);
        selfAssessedValue = (TextView)rootView.findViewById(R.id.self_assessed_value);
        totalAdjustmentsPeriodValue = (TextView)rootView.findViewById(R.id.adjustments_period_value);
        totalITCAdjustmentsValue = (TextView)rootView.findViewById(R.id.itc_adjustments_period_value);
        getTotalNetTaxValue = (TextView)rootView.findViewById(R.id.net_tax_value);
        totalRefundClaimedValue = (TextView)rootView.findViewById(R.id.refund_claimed_value);
        totalPaymentEnclosedValue = (TextView)rootView.findViewById(R.id.payment_enclosed_value);
        totalToPayTv = rootView.findViewById(R.id.total_to_pay_tv);
        totalToPayValue = rootView.findViewById(R.id.total_to_pay_value);
        reportingPeriodFromPv = (CanadianEbkPickerView)rootView.findViewById(R.id.reporting_period_from_pv);
        reportingPeriodFromPv.setVisibility(View.VISIBLE);
        reportingPeriodToPv = (CanadianEbkPickerView)rootView.findViewById(R.id.reporting_period_to_pv);
        reportingPeriodToPv.setVisibility(View.VISIBLE);

        salesOtherRevenueValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getSalesAndOtherRevenues(), null), null);
        annualFilerPaymentsValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getInstallmentAnnualFillerPayments(), null), null);
        rebatesValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getRebates(), null), null);
        newHousingValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getTotalNewHousingRebates(), null), null);
        purchasesRealPropertyValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getDuePurchasesRealProperty(), null), null);
        totalITCAdjustmentsValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getTotalITCsAndAdjustments(), null), null);
        selfAssessedValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getOtherToBeSelfAssessed(), null), null);
        totalAdjustmentsPeriodValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getTotalAdjustmentsForPeriod(), null), null);
        getTotalNetTaxValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getNetTax(), null), null);
        totalRefundClaimedValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getRefundClaimed(), null), null);
        totalPaymentEnclosedValue.setText(CurrencyUtils.formatCurrencyWithoutSymbol(itemCRAPaymentGstHst34.getPaymentEnclosed(), null), null);

        validatePickersReportingDate();
        validateTotal();

        // These four value views are looked up and shown after the total line is set.
        amountsCollectedValue = (TextView)rootView.findViewById(R.id.amounts_collected_value);
        amountsCollectedValue.setVisibility(View.VISIBLE);
        adjustmentsValue = (TextView)rootView.findViewById(R.id.adjustments_value);
        adjustmentsValue.setVisibility(View.VISIBLE);
        inputTaxValue = (TextView)rootView.findViewById(R.id.input_tax_value);
        inputTaxValue.setVisibility(View.VISIBLE);
        inputTaxCreditsAdjustmentsValue = (TextView)rootView.findViewById(R.id.input_tax_adjustments_value);
        inputTaxCreditsAdjustmentsValue.setVisibility(View.VISIBLE);

    }

    /**
     * The country list holds only "+1"; a one-item list is preselected and disabled so the user
     * cannot change it.
     */
    public void initCountryCodePicker() {
        ArrayList<PickerAdapterItem> countryList = new ArrayList<>();
        countryList.add(new PickerAdapterItem("+1"));
        countryPv.setListItems(countryList);
        if (countryList.size() == 1) {
            countryPv.selectOption(0);
            countryPv.disable();
        }
    }

    //region - Umbraco content
    // Requests the disclaimer content group that matches the current operation
    public void callUmbracoContent() {
        // Each add code maps to its own content group and most edit codes to an edit group;
        // payroll edit reuses the payroll group, and codes with no case request nothing.
        if (manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_34_FILE_AND_PAY));
        } else if (manager.getOperation() == FILING_REMITTANCE_34_FILE_ONLY) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_34_FILE));
        } else if (manager.getOperation() == PAYROLL_AND_SOURCE_DEDUCTION) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_PAYROLL_PAGES));
        } else if (manager.getOperation() == GST_HST_PAYMENT_FILING_REMITTANCE) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_PAYMENT_ON_FILING_REMITTANCE_RC158_PAGES));
        } else if (manager.getOperation() == CORPORATE_TAX_RC158) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_CORPORATION_RC158_PAGES));
        } else if (manager.getOperation() == GTS_HST_AMOUNT_OWING_REMITTANCE) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_AMOUNT_OWING_REMITTANCE_RC159_PAGES));
        } else if (manager.getOperation() == CORPORATE_TAX_RC159) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_CORPORATION_RC159_PAGES));
        } else if (manager.getOperation() == GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_INTERIM_PAYMENTS_REMITTANCE_RC160));
        } else if (manager.getOperation() == CORPORATE_TAX_RC160) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_CORPORATION_RC160_PAGES));
        } else if (manager.getOperation() == PAYROLL_AND_SOURCE_DEDUCTION_EDIT) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_PAYROLL_PAGES));
        } else if (manager.getOperation() == GST_HST_PAYMENT_FILING_REMITTANCE_EDIT) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_PAYMENT_ON_FILING_REMITTANCE_RC158_EDIT_PAGES));
        } else if (manager.getOperation() == GTS_HST_AMOUNT_OWING_REMITTANCE_EDIT) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_AMOUNT_OWING_REMITTANCE_RC159_EDIT_PAGES));
        } else if (manager.getOperation() == GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_EDIT) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_INTERIM_PAYMENTS_REMITTANCE_EDIT_RC160));
        } else if (manager.getOperation() == CORPORATE_TAX_RC158_EDIT) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_CORPORATION_RC158_EDIT_PAGES));
        } else if (manager.getOperation() == CORPORATE_TAX_RC159_EDIT) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_CORPORATION_RC159_EDIT_PAGES));
        } else if (manager.getOperation() == CORPORATE_TAX_RC160_EDIT) {
            contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CRA_CORPORATION_RC160_EDIT_PAGES));
        }
    }

    //endregion

    //region - validations
    public boolean validteAllFieldsFile() {
        // Checks every GST/HST 34 field and marks each failure instead of stopping at the first
        // one.
        boolean allFieldsValid = true;

        // The amount is only checked under the file-and-pay code, since file-only hides it.
        if (manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY) {
            if (paymentAmount.getText().isEmpty() || paymentAmount.getText() == null) {
                allFieldsValid = false;
                paymentAmount.showErrorMessage();
            } else {
                // An amount of exactly 0 fails; for example "0.00" parses to 0 and is rejected.
                double amount = Double.parseDouble(paymentAmount.getText());
                if (amount == 0) {
                    allFieldsValid = false;
                    paymentAmount.showErrorMessage();
                }
            }
        }

        // dateValidations returns true on error, the reverse of the other checks here.
        if (dateValidations()){
            allFieldsValid = false;
        }

        if (!validatePickerDates(reportingPeriodFromPv)) {
            allFieldsValid = false;
            reportingPeriodFromPv.showError();
        }

        if (!validatePickerDates(reportingPeriodToPv)) {
            allFieldsValid = false;
            reportingPeriodToPv.showError();
        }

        if (businessName.getText().isEmpty() || businessName.getText() == null) {
            allFieldsValid = false;
            businessName.showErrorMessage();
        }

        // An empty phone is allowed; a filled one must have 10 digits.
        if (!mobilePhone.getText().isEmpty()) {
            if (!validatePhoneNumber()) {
                allFieldsValid = false;
                mobilePhone.showErrorMessage(getString(R.string.cra_valid_phone_number));
            }
        }

        // Corporate groups must pick a business number.
        if (isCorporateGroup && !validatePicker(businessNumberPv)) {
            allFieldsValid = false;
        }

        return allFieldsValid;
    }

    // Returns true when the reporting period end date is before its start date
    public Boolean dateValidations(){
        boolean error = false;
        Date reportingPeriodToDate = reportingPeriodToPv.getSelectedDate();

        // Missing dates are not an error here; the picker checks in validteAllFieldsFile report
        // them.
        if (reportingPeriodToPv.getSelectedDate() == null || reportingPeriodFromPv.getSelectedDate() == null) {
            return error;
        } else {
            // Example: from the 10th, to the 5th of the same month fails; equal dates pass,
            // because before is false for them.
            if (reportingPeriodToDate.before(reportingPeriodFromPv.getSelectedDate())) {
                reportingPeriodToPv.showError(getString(R.string.cra_34_file_only_date_picker_error));
                error = true;
            }
            return error;
        }
    }

    //endregion

    //region - interfaces logic
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // The content is stored on the manager first, because setUmbracoContentInView reads it
        // from there; with no content both disclaimers hide.
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            manager.setUmbracoGroupContent(response.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(manager, topDisclamer, UmbracoUtils.UmbracoContentPositionEnum.DATATOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(manager, bottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.DATABOTTOMDISCLAIMER);
        } else {
            topDisclamer.setVisibility(View.GONE);
            bottomDisclaimer.setVisibility(View.GONE);
        }
    }

    /**
     * A failed content request hides both disclaimers instead of showing an error.
     */
    @Override
    public void onGetContentGroupFailed(String erroMessage, ErrorObj error) {
        topDisclamer.setVisibility(View.GONE);
        bottomDisclaimer.setVisibility(View.GONE);
    }

    //endregion

    //region - interfaces logic
    @Override
    public void showLoading() {
        // The root view may not exist yet when this runs, so the loading overlay is only toggled
        // once it does.
        super.showLoading();
        if (rootView!=null)
            rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (rootView!=null)
            rootView.hideLoadingView();
    }

    /**
     * Keeps the remittance types and builds the picker from them; only payroll requests this
     * table.
     */
    @Override
    public void onGenericTablesSuccess(EBMKGetGenericTableItems items) {
        remittanceType = items.getResult().getItems();
        setupPicker();
    }


    /**
     * Rebuilds the remittance picker: one row per type in the same order, the favourite's type
     * checked, and a listener that shows the matching message and attaches the matching date rule.
     */
    public void setupPicker() {
        pickerOfRegister = new ArrayList<>();
        for (GenericItem remittanceTypeItem : remittanceType) {
            pickerOfRegister.add(new PickerAdapterItem(remittanceTypeItem.getDisplay()));
        }

        // Preselects the remittance type stored in the favourite being edited
        if (initialFavDataPayroll != null) {
            for (int i = 0; i < remittanceType.size(); i++) {
                // Matching here uses the stored value, while getSelectedRemittance later matches
                // by display text.
                if (remittanceType.get(i).getValue().equals(initialFavDataPayroll.getItem().getRemittanceType())) {
                    pickerOfRegister.get(i).isChecked = true;
                    break;
                }
            }
        }

        remittancePv.setListItems(pickerOfRegister);
        remittancePv.setFragmentManager(getChildFragmentManager());

        // Each selection replaces the remitting picker's listener with the chosen rule, so only
        // the latest rule runs on date changes. A type other than the four named ones shows the
        // message with its old text and attaches no rule.
        remittancePv.setPickerLabelChangeListener(() -> {
            if (remittancePv.getSelectedItems() != null && !isClear) {
                remittanceMessage.setVisibility(View.VISIBLE);
                if (remittanceType.get(getSelectedRemittance()).getEntityId().equalsIgnoreCase("AcceleratedThreshold1")) {
                    remittanceMessage.setText(getString(R.string.cra_remittance_threshold1_information));
                    validateDateRemittanceThrshold1();
                } else if (remittanceType.get(getSelectedRemittance()).getEntityId().equalsIgnoreCase("AcceleratedThreshold2")) {
                    remittanceMessage.setText(getString(R.string.cra_remittance_threshold2_information));
                    validateDateRemittanceThrshold2();
                } else if (remittanceType.get(getSelectedRemittance()).getEntityId().equalsIgnoreCase("Quarterly")) {
                    remittanceMessage.setText(getString(R.string.cra_remittance_quarterly_information));
                    validateDateRemittanceQuarterly();
                } else if (remittanceType.get(getSelectedRemittance()).getEntityId().equalsIgnoreCase("Regular")) {
                    remittanceMessage.setText(getString(R.string.cra_remittance_regular_information));
                    validatePickerDateRegular();
                }
                isClear = false;
            }
        });
        remittancePv.refreshUI();
    }

    /**
     * Shows the table error; the remittance picker stays empty.
     */
    @Override
    public void onGenericTablesFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }

    //endregion

    public View.OnClickListener getConfirmStepButton() {
        // On tap, picks the validator and builder for the active flow, first for add mode, then
        // for edit mode. A failed check shows a warning and returns before any request. Both the
        // code and itemFavs's type are tested, because a favourite may decide the flow.
        return v -> {
            if (!isEditMode) {
                // Payroll, GST/HST RC158 and corporate RC158 also match on the workflow input's
                // type; the later add-mode cases do not.
                if (manager.getOperation() == PAYROLL_AND_SOURCE_DEDUCTION || itemFavs instanceof EBMKCRAPayrollSourceDeductionInput || manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput) {
                    if (validateAllFieldsPayroll()) {
                        inputPayroll();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if ((manager.getOperation() == GST_HST_PAYMENT_FILING_REMITTANCE) || itemFavs instanceof EBMKCRAPaymentFilingRemittanceInput || manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
                    if (validateAllFieldsRC158()) {
                        paymentTaxsAndRc158();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if ((manager.getOperation() == CORPORATE_TAX_RC158) || itemFavs instanceof EBMKCRAPaymentFilingRC158CorporateInput || manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
                    if (validateAllFieldsCorpTaxR158()) {
                        paymentTaxsAndRc158();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if ((manager.getOperation() == CORPORATE_TAX_RC159) || itemFavs instanceof EBMKCRAArreasAmountOwingCorporateInput) {
                    // Corporate RC159 and RC160 share validators with their GST/HST counterparts
                    // but build through paymentTaxsAndRc158, while the GST/HST ones use
                    // paymentRc159And160.
                    if (validateAllFieldsR159andCorpTACRc159()) {
                        paymentTaxsAndRc158();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if ((manager.getOperation() == CORPORATE_TAX_RC160) || itemFavs instanceof EBMKCRA160CorpAddInput) {
                    if (validateAllFieldsRc160andCorpTaxR160()) {
                        paymentTaxsAndRc158();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if (manager.getOperation() == GTS_HST_AMOUNT_OWING_REMITTANCE || itemFavs instanceof EBMKCRAAmountOwingRemittanceInput) {
                    if (validateAllFieldsR159andCorpTACRc159()) {
                        paymentRc159And160();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if (manager.getOperation() == GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160 || itemFavs instanceof EBMKCRA160RemittanceAddInput) {
                    if (validateAllFieldsRc160andCorpTaxR160()) {
                        paymentRc159And160();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if (manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY) {
                    if (validteAllFieldsFile())
                        generateInputFileAndPay();
                    else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if (manager.getOperation() == FILING_REMITTANCE_34_FILE_ONLY) {
                    if (validteAllFieldsFile())
                        generateInputFileOnly();
                    else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                }
            } else {
                // Edit-mode cases also test the *EditInput types of itemFavs.
                if (manager.getOperation() == PAYROLL_AND_SOURCE_DEDUCTION_EDIT || itemFavs instanceof EBMKCRAPayrollSourceDeductionEditInput) {
                    if (validateAllFieldsPayroll())
                        inputPayroll();
                    else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if ((manager.getOperation() == GST_HST_PAYMENT_FILING_REMITTANCE_EDIT) || itemFavs instanceof EBMKCRAPaymentFilingRemittanceEditInput) {
                    if (validateAllFieldsRC158()) {
                        paymentTaxsAndRc158();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if ((manager.getOperation() == CORPORATE_TAX_RC158_EDIT) || itemFavs instanceof EBMKCRAPaymentFilingEditInput) {
                    if (validateAllFieldsCorpTaxR158()) {
                        paymentTaxsAndRc158();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if ((manager.getOperation() == CORPORATE_TAX_RC159_EDIT) || itemFavs instanceof EBMKCRAArreasAmountOwingEditInput) {
                    if (validateAllFieldsR159andCorpTACRc159()) {
                        paymentTaxsAndRc158();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if ((manager.getOperation() == CORPORATE_TAX_RC160_EDIT) || itemFavs instanceof EBMKCRA160CorpEditInput) {
                    if (validateAllFieldsRc160andCorpTaxR160()) {
                        paymentTaxsAndRc158();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if (manager.getOperation() == GTS_HST_AMOUNT_OWING_REMITTANCE_EDIT || itemFavs instanceof EBMKCRAAmountOwingRemittanceEditInput) {
                    if (validateAllFieldsR159andCorpTACRc159()) {
                        paymentRc159And160();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if (manager.getOperation() == GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_EDIT || itemFavs instanceof EBMKCRA160RemittanceEditInput) {
                    if (validateAllFieldsRc160andCorpTaxR160()) {
                        paymentRc159And160();
                    } else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                } else if (manager.getOperation() == CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT) {
                    if (validteAllFieldsFile())
                        generateInputFileAndPayEdit();
                    else {
                        showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                        return;
                    }
                }
            }

            // Add mode asks the manager for the simulation and edit mode for the update
            // simulation, both with this fragment as the callback target.
            callSimulationService();
        };
    }

    /**
     * Builds the GST/HST 34 edit request: the form gives dates, names, contact, amount and
     * account, while the computed return amounts and ids come from remittanceItemToUpload. The
     * item is kept in itemToGenerateFromEdit for the success callback.
     */
    private void generateInputFileAndPayEdit() {
        manager.setOperation(CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT);
        EBMKCRAPaymentGstHst34FileAndPayEditInput input = new EBMKCRAPaymentGstHst34FileAndPayEditInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setExtendedProperties(null);
        input.setTransactionid(manager.getTransactionId());

        itemToGenerateFromEdit = new ItemCRAPaymentGstHst34();

        itemToGenerateFromEdit.setReportingPeriodFrom(GlobalizationDateUtils.convertDateStringToServer(reportingPeriodFromPv.getSelectedDate()));
        itemToGenerateFromEdit.setReportingPeriodTo(GlobalizationDateUtils.convertDateStringToServer(reportingPeriodToPv.getSelectedDate()));
        itemToGenerateFromEdit.setBusinessName(businessName.getText());
        itemToGenerateFromEdit.setContactMobilePhone(mobilePhone.getText());
        // The amount parses as a double; validteAllFieldsFile has already required it non-empty
        // and non-zero in file-and-pay, though not under this edit code.
        itemToGenerateFromEdit.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
        itemToGenerateFromEdit.setDescription(description.getText());
        itemToGenerateFromEdit.setContactName(contactName.getText());
        itemToGenerateFromEdit.setPaymentDate(GlobalizationDateUtils.convertDateStringToServer(paymentDatePv.getSelectedDate()));
        itemToGenerateFromEdit.setContactMobilePhonePrefix("+1");
        // Needs an account chosen in selectedProduct.
        itemToGenerateFromEdit.setAccountNumber(selectedProduct.getNumber());
        itemToGenerateFromEdit.setPaymentEnclosed(remittanceItemToUpload.getPaymentEnclosed());
        itemToGenerateFromEdit.setOtherToBeSelfAssessed(remittanceItemToUpload.getOtherToBeSelfAssessed());
        itemToGenerateFromEdit.setDuePurchasesRealProperty(remittanceItemToUpload.getDuePurchasesRealProperty());
        itemToGenerateFromEdit.setTotalNewHousingRebates(remittanceItemToUpload.getTotalNewHousingRebates());
        itemToGenerateFromEdit.setRebates(remittanceItemToUpload.getRebates());
        itemToGenerateFromEdit.setInstallmentAnnualFillerPayments(remittanceItemToUpload.getInstallmentAnnualFillerPayments());
        itemToGenerateFromEdit.setInputTaxCreditsAdjustments(remittanceItemToUpload.getInputTaxCreditsAdjustments());
        itemToGenerateFromEdit.setAdjustments(remittanceItemToUpload.getAdjustments());
        itemToGenerateFromEdit.setAmountCollectedOrCollectible(remittanceItemToUpload.getAmountCollectedOrCollectible());
        itemToGenerateFromEdit.setSalesAndOtherRevenues(remittanceItemToUpload.getSalesAndOtherRevenues());
        itemToGenerateFromEdit.setCRAPaymentType(remittanceItemToUpload.getCRAPaymentType());

        // Outside a corporate group the number and nickname come from the edited item; inside, all
        // three come from the selected picker row.
        if (!isCorporateGroup) {
            itemToGenerateFromEdit.setBusinessNumberNickname(remittanceItemToUpload.getBusinessNumberNickname());
            itemToGenerateFromEdit.setBusinessNumber(remittanceItemToUpload.getBusinessNumber());
            itemToGenerateFromEdit.setBusinessNumberId(remittanceItemToUpload.getId());
        } else {
            itemToGenerateFromEdit.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
            itemToGenerateFromEdit.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
            itemToGenerateFromEdit.setBusinessNumberNickname(craBusinessNumberList.get(getBusinessPosition()).getNickname());
        }

        itemToGenerateFromEdit.setEditable(remittanceItemToUpload.getEditable());
        itemToGenerateFromEdit.setId(remittanceItemToUpload.getId());
        itemToGenerateFromEdit.setCurrency(selectedProduct.getCurrency());
        itemToGenerateFromEdit.setInputTaxCredits(remittanceItemToUpload.getInputTaxCredits());
        itemToGenerateFromEdit.setNetTax(remittanceItemToUpload.getNetTax());
        itemToGenerateFromEdit.setRefundClaimed(remittanceItemToUpload.getRefundClaimed());
        itemToGenerateFromEdit.setSuccess(remittanceItemToUpload.getSuccess());
        itemToGenerateFromEdit.setTotalAdjustmentsForPeriod(remittanceItemToUpload.getTotalAdjustmentsForPeriod());
        itemToGenerateFromEdit.setTotalITCsAndAdjustments(remittanceItemToUpload.getTotalITCsAndAdjustments());


        input.setItem(itemToGenerateFromEdit);
        manager.setEBMKCRAPaymentGstHst34FileAndPayEditInput(input);
    }

    /**
     * Builds the payroll request, an edit input in edit mode or an add input otherwise. The input
     * is stored on the manager and attached to remittanceItem last; since that item is shared,
     * generateInput's fields are on it either way.
     */
    private void inputPayroll() {


        if (isEditMode) {
            // In edit mode itemFavs is the item being updated, so its id, type and business number
            // override what generateRemittainceItem wrote.
            EBMKCRAPayrollSourceDeductionInput itemFavs = (EBMKCRAPayrollSourceDeductionInput) this.itemFavs;
            com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionEditInput input = new EBMKCRAPayrollSourceDeductionEditInput();
            input.setComponentTag(COMPONENT_TAG);
            input.setExtendedProperties(null);
            input.setTransactionid(manager.getTransactionId());

            generateRemittainceItem();
            remittanceItem.setBusinessNumberId(itemFavs.getItem().getBusinessNumberId());
            remittanceItem.setId(itemFavs.getItem().getId());
            remittanceItem.setCRAPaymentType(itemFavs.getItem().getCRAPaymentType());
            remittanceItem.setBusinessNumber(itemFavs.getItem().getBusinessNumber());
            remittanceItem.setBusinessNumberNickName(itemFavs.getItem().getBusinessNumberNickName());
            // Needs a selected remittance type; the index from getSelectedRemittance follows
            // remittanceType's order.
            remittanceItem.setRemittanceType(remittanceType.get(getSelectedRemittance()).getValue());
            // Gross payroll and employee count parse as double and int; validateAllFieldsPayroll
            // has already required both non-empty. Example: "12" employees becomes 12.
            remittanceItem.setGrossPayroll(Double.parseDouble(grossPayroll.getText()));
            remittanceItem.setEmployeesNumber(Integer.parseInt(numberEmployes.getText()));

            manager.setEBMKCRAPayrollSourceDeductionInput(input);
            generateInput();
            input.setItem(remittanceItem);
        } else {
            com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput input = new EBMKCRAPayrollSourceDeductionInput();
            input.setComponentTag(COMPONENT_TAG);
            input.setExtendedProperties(null);
            input.setTransactionId(manager.getTransactionId());

            generateRemittainceItem();


            remittanceItem.setRemittanceType(remittanceType.get(getSelectedRemittance()).getValue());
            remittanceItem.setGrossPayroll(Double.parseDouble(grossPayroll.getText()));
            remittanceItem.setEmployeesNumber(Integer.parseInt(numberEmployes.getText()));

            manager.setEBMKCRAPayrollSourceDeductionInput(input);
            generateInput();
            input.setItem(remittanceItem);
        }


    }

    /**
     * Builds the request for GST/HST RC158 and corporate RC158, RC159 and RC160. Add-mode inputs
     * take identity from generateRemittainceItem and then adjust it; edit-mode inputs take id,
     * type and business number from itemFavs. Each path stores the input on the manager, copies
     * form fields through generateInput and attaches remittanceItem.
     */
    private void paymentTaxsAndRc158() {

        if (!isEditMode) {
            if (manager.getOperation() == GST_HST_PAYMENT_FILING_REMITTANCE || itemFavs instanceof EBMKCRAPaymentFilingRemittanceInput || manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
                EBMKCRAPaymentFilingRemittanceInput remittanceInput = new EBMKCRAPaymentFilingRemittanceInput();
                remittanceInput.setComponentTag(COMPONENT_TAG);
                remittanceInput.setExtendedProperties(null);
                remittanceInput.setTransactionId(manager.getTransactionId());

                generateRemittainceItem();

                // Only one source applies: the chosen business number's id, else the tax category
                // id as payment type, else the favourite's type. With craBusinessNumberItem set,
                // the type stays as generateRemittainceItem wrote it from that item.
                if (craBusinessNumberItem != null && !isCorporateGroup) {
                    remittanceItem.setBusinessNumberId(craBusinessNumberItem.getId());
                } else if (corpTaxItem != null) {
                    remittanceItem.setCRAPaymentType(corpTaxItem.getId());
                } else if (initialFavDataRC158.getItem().getCRAPaymentType() != null) {
                    remittanceItem.setCRAPaymentType(initialFavDataRC158.getItem().getCRAPaymentType());
                }
                // Corporate groups always take identity from the picker row; getBusinessPosition
                // gives -1 with no selection, so validation has to have required one.
                if(isCorporateGroup){
                    remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                    remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                    remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                }
                manager.setEBMKCRAPaymentFilingRemittanceInput(remittanceInput);
                generateInput();
                remittanceInput.setItem(remittanceItem);




            } else if (manager.getOperation() == CORPORATE_TAX_RC158 || itemFavs instanceof EBMKCRAPaymentFilingRC158CorporateInput || manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {

                EBMKCRAPaymentFilingRC158CorporateInput rc158CorporateInput = new EBMKCRAPaymentFilingRC158CorporateInput();
                rc158CorporateInput.setComponentTag(COMPONENT_TAG);
                rc158CorporateInput.setExtendedProperties(null);
                rc158CorporateInput.setTransactionId(manager.getTransactionId());

                generateRemittainceItem();

                if (craBusinessNumberItem != null && !isCorporateGroup) {
                    remittanceItem.setBusinessNumberId(craBusinessNumberItem.getId());
                } else if (corpTaxItem != null) {
                    remittanceItem.setCRAPaymentType(corpTaxItem.getId());
                } else if (initialFavRc158CorporateTax.getItem().getCRAPaymentType() != null) {
                    remittanceItem.setCRAPaymentType(initialFavRc158CorporateTax.getItem().getCRAPaymentType());
                }
                if(isCorporateGroup){
                    remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                    remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                    remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                }
                manager.setEBMKCRAPaymentFilingRC158CorporateInput(rc158CorporateInput);
                generateInput();
                rc158CorporateInput.setItem(remittanceItem);

            } else if (manager.getOperation() == CORPORATE_TAX_RC159 || itemFavs instanceof EBMKCRAArreasAmountOwingCorporateInput || manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput) {

                EBMKCRAArreasAmountOwingCorporateInput arreasAmountOwingCorporateInput = new EBMKCRAArreasAmountOwingCorporateInput();
                arreasAmountOwingCorporateInput.setComponentTag(COMPONENT_TAG);
                arreasAmountOwingCorporateInput.setExtendedProperties(null);
                arreasAmountOwingCorporateInput.setTransactionId(manager.getTransactionId());

                generateRemittainceItem();

                if (craBusinessNumberItem != null && !isCorporateGroup) {
                    remittanceItem.setBusinessNumberId(craBusinessNumberItem.getId());
                } else if (corpTaxItem != null) {
                    remittanceItem.setCRAPaymentType(corpTaxItem.getId());
                } else if (initialFavRc159CorporateTax.getItem().getCRAPaymentType() != null) {
                    remittanceItem.setCRAPaymentType(initialFavRc159CorporateTax.getItem().getCRAPaymentType());
                }
                if(isCorporateGroup){
                    remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                    remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                    remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                }
                manager.setEBMKCRAArreasAmountOwingCorporateInput(arreasAmountOwingCorporateInput);
                generateInput();
                arreasAmountOwingCorporateInput.setItem(remittanceItem);

            } else if (manager.getOperation() == CORPORATE_TAX_RC160 || itemFavs instanceof EBMKCRA160CorpAddInput || manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput) {

                EBMKCRA160CorpAddInput rc160CorpAddInput = new EBMKCRA160CorpAddInput();
                rc160CorpAddInput.setComponentTag(COMPONENT_TAG);
                rc160CorpAddInput.setExtendedProperties(null);
                rc160CorpAddInput.setTransactionId(manager.getTransactionId());

                generateRemittainceItem();

                if (craBusinessNumberItem != null && !isCorporateGroup) {
                    remittanceItem.setBusinessNumberId(craBusinessNumberItem.getId());
                } else if (corpTaxItem != null) {
                    remittanceItem.setCRAPaymentType(corpTaxItem.getId());
                } else if (initialFavRc160CorporateTax.getItem().getCRAPaymentType() != null) {
                    remittanceItem.setCRAPaymentType(initialFavRc160CorporateTax.getItem().getCRAPaymentType());
                }
                if(isCorporateGroup){
                    remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                    remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                    remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                }

                manager.setEBMKCRA160CorpAddInput(rc160CorpAddInput);
                generateInput();
                rc160CorpAddInput.setItem(remittanceItem);
            }
        } else {
            // Edit branches match itemFavs by the add-input type, because the edited item arrives
            // as one.
            if (manager.getOperation() == GST_HST_PAYMENT_FILING_REMITTANCE_EDIT || itemFavs instanceof EBMKCRAPaymentFilingRemittanceInput) {

                // Shadows the field with a typed view; it is null when edit mode came only from
                // the operation code, and then identity stays as generateRemittainceItem left it.
                EBMKCRAPaymentFilingRemittanceInput itemFavs = (EBMKCRAPaymentFilingRemittanceInput) this.itemFavs;

                EBMKCRAPaymentFilingRemittanceEditInput remittanceEditInput = new EBMKCRAPaymentFilingRemittanceEditInput();
                remittanceEditInput.setComponentTag(COMPONENT_TAG);
                remittanceEditInput.setExtendedProperties(null);
                remittanceEditInput.setTransactionid(manager.getTransactionId());

                generateRemittainceItem();
                if (itemFavs != null) {
                    remittanceItem.setId(itemFavs.getItem().getId());
                    remittanceItem.setCRAPaymentType(itemFavs.getItem().getCRAPaymentType());
                    if (!isCorporateGroup) {
                        remittanceItem.setBusinessNumberId(itemFavs.getItem().getBusinessNumberId());
                        remittanceItem.setBusinessNumber(itemFavs.getItem().getBusinessNumber());
                    } else {
                        remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                        remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                        remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                    }
                }
                manager.setEBMKCRAPaymentFilingRemittanceEditInput(remittanceEditInput);
                generateInput();
                remittanceEditInput.setItem(remittanceItem);

            } else if (manager.getOperation() == CORPORATE_TAX_RC158_EDIT || itemFavs instanceof EBMKCRAPaymentFilingRC158CorporateInput) {

                EBMKCRAPaymentFilingRC158CorporateInput itemFavs = (EBMKCRAPaymentFilingRC158CorporateInput) this.itemFavs;

                EBMKCRAPaymentFilingEditInput rc158EditInput = new EBMKCRAPaymentFilingEditInput();
                rc158EditInput.setComponentTag(COMPONENT_TAG);
                rc158EditInput.setExtendedProperties(null);
                rc158EditInput.setTransactionid(manager.getTransactionId());

                generateRemittainceItem();

                if (itemFavs != null) {
                    remittanceItem.setId(itemFavs.getItem().getId());
                    remittanceItem.setCRAPaymentType(itemFavs.getItem().getCRAPaymentType());
                    if (!isCorporateGroup) {
                        remittanceItem.setBusinessNumberId(itemFavs.getItem().getBusinessNumberId());
                        remittanceItem.setBusinessNumber(itemFavs.getItem().getBusinessNumber());
                    } else {
                        remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                        remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                        remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                    }
                }
                manager.setEBMKCRAPaymentFilingEditInput(rc158EditInput);
                generateInput();
                rc158EditInput.setItem(remittanceItem);

            } else if (manager.getOperation() == CORPORATE_TAX_RC159_EDIT || itemFavs instanceof EBMKCRAArreasAmountOwingCorporateInput) {

                EBMKCRAArreasAmountOwingCorporateInput itemFavs = (EBMKCRAArreasAmountOwingCorporateInput) this.itemFavs;

                EBMKCRAArreasAmountOwingEditInput arreasAmountOwingEditInput = new EBMKCRAArreasAmountOwingEditInput();
                arreasAmountOwingEditInput.setComponentTag(COMPONENT_TAG);
                arreasAmountOwingEditInput.setExtendedProperties(null);
                arreasAmountOwingEditInput.setTransactionid(manager.getTransactionId());

                generateRemittainceItem();

                if (itemFavs != null) {
                    remittanceItem.setId(itemFavs.getItem().getId());
                    remittanceItem.setCRAPaymentType(itemFavs.getItem().getCRAPaymentType());
                    if (!isCorporateGroup) {
                        remittanceItem.setBusinessNumberId(itemFavs.getItem().getBusinessNumberId());
                        remittanceItem.setBusinessNumber(itemFavs.getItem().getBusinessNumber());
                    } else {
                        remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                        remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                        remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                    }
                }
                manager.setEBMKCRAArreasAmountOwingEditInput(arreasAmountOwingEditInput);
                generateInput();
                arreasAmountOwingEditInput.setItem(remittanceItem);

            } else if (manager.getOperation() == CORPORATE_TAX_RC160_EDIT || itemFavs instanceof EBMKCRA160CorpAddInput) {

                EBMKCRA160CorpAddInput itemFavs = (EBMKCRA160CorpAddInput) this.itemFavs;

                EBMKCRA160CorpEditInput itemEdit = new EBMKCRA160CorpEditInput();
                itemEdit.setComponentTag(COMPONENT_TAG);
                itemEdit.setExtendedProperties(null);
                itemEdit.setTransactionid(manager.getTransactionId());

                generateRemittainceItem();

                if (itemFavs != null) {
                    remittanceItem.setId(itemFavs.getItem().getId());
                    remittanceItem.setCRAPaymentType(itemFavs.getItem().getCRAPaymentType());
                    if (!isCorporateGroup) {
                        remittanceItem.setBusinessNumberId(itemFavs.getItem().getBusinessNumberId());
                        remittanceItem.setBusinessNumber(itemFavs.getItem().getBusinessNumber());
                    } else {
                        remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                        remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                        remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                    }
                }
                manager.setEBMKCRA160CorpEditInput(itemEdit);
                generateInput();
                itemEdit.setItem(remittanceItem);
            }
        }
    }

    /**
     * Writes business identity, payment type and currency into remittanceItem. In add mode the
     * first matching source wins: the chosen business number outside a corporate group, then the
     * favourite or workflow input of each type. In edit mode it sets currency and, for GST/HST
     * RC159 and RC160, identity from itemFavs.
     */
    private void generateRemittainceItem() {
        if (!isEditMode) {
            // Outside a corporate group a chosen business number supplies type and identity and
            // skips every favourite case.
            if (craBusinessNumberItem != null && !isCorporateGroup) {
                remittanceItem.setCRAPaymentType(craBusinessNumberItem.getcRAPaymentTypeNumber());
                remittanceItem.setBusinessNumber(craBusinessNumberItem.getBusinessNumber());
                remittanceItem.setBusinessNumberId(craBusinessNumberItem.getId());
                remittanceItem.setBusinessNumberNickName(craBusinessNumberItem.getNickname());
            } else if (initialFavDataPayroll != null && itemFavs instanceof EBMKCRAPayrollSourceDeductionInput ||
                    manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput ||
                    manager.getOperation() == PAYROLL_AND_SOURCE_DEDUCTION) {
                // The condition groups as (favourite set and itemFavs payroll) or workflow input
                // payroll or payroll code, because && binds before ||. The same grouping holds for
                // each case below.
                if (!isCorporateGroup) {
                    remittanceItem.setBusinessNumber(initialFavDataPayroll.getItem().getBusinessNumber());
                    remittanceItem.setBusinessNumberId(initialFavDataPayroll.getItem().getBusinessNumberId());
                    remittanceItem.setBusinessNumberNickName(initialFavDataPayroll.getItem().getBusinessNumberNickName());
                } else {
                    remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                    remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                    remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                }
                // A tax category from the previous page wins over the stored payment type.
                if (corpTaxItem != null) {
                    remittanceItem.setCRAPaymentType(corpTaxItem.getId());
                } else {
                    remittanceItem.setCRAPaymentType(initialFavDataPayroll.getItem().getCRAPaymentType());
                }
            } else if (initialFavRc158CorporateTax != null && itemFavs instanceof EBMKCRAPaymentFilingRC158CorporateInput ||
                    manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
                if (!isCorporateGroup) {
                    remittanceItem.setBusinessNumber(initialFavRc158CorporateTax.getItem().getBusinessNumber());
                    remittanceItem.setBusinessNumberId(initialFavRc158CorporateTax.getItem().getBusinessNumberId());
                    remittanceItem.setBusinessNumberNickName(initialFavRc158CorporateTax.getItem().getBusinessNumberNickName());
                } else {
                    remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                    remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                    remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                }
                if (corpTaxItem != null) {
                    remittanceItem.setCRAPaymentType(corpTaxItem.getId());
                } else {
                    remittanceItem.setCRAPaymentType(initialFavRc158CorporateTax.getItem().getCRAPaymentType());
                }
            } else if (initialFavRc159CorporateTax != null && itemFavs instanceof EBMKCRAArreasAmountOwingCorporateInput ||
                    manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput) {
                if (!isCorporateGroup) {
                    remittanceItem.setBusinessNumber(initialFavRc159CorporateTax.getItem().getBusinessNumber());
                    remittanceItem.setBusinessNumberId(initialFavRc159CorporateTax.getItem().getBusinessNumberId());
                    remittanceItem.setBusinessNumberNickName(initialFavRc159CorporateTax.getItem().getBusinessNumberNickName());
                } else {
                    remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                    remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                    remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                }
                if (corpTaxItem != null) {
                    remittanceItem.setCRAPaymentType(corpTaxItem.getId());
                } else {
                    remittanceItem.setCRAPaymentType(initialFavRc159CorporateTax.getItem().getCRAPaymentType());
                }
            } else if (initialFavRc160CorporateTax != null && itemFavs instanceof EBMKCRA160CorpAddInput ||
                    manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput) {
                if (!isCorporateGroup) {
                    remittanceItem.setBusinessNumber(initialFavRc160CorporateTax.getItem().getBusinessNumber());
                    remittanceItem.setBusinessNumberId(initialFavRc160CorporateTax.getItem().getBusinessNumberId());
                    remittanceItem.setBusinessNumberNickName(initialFavRc160CorporateTax.getItem().getBusinessNumberNickName());
                } else {
                    remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                    remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                    remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                }
                if (corpTaxItem != null) {
                    remittanceItem.setCRAPaymentType(corpTaxItem.getId());
                } else {
                    remittanceItem.setCRAPaymentType(initialFavRc160CorporateTax.getItem().getCRAPaymentType());
                }
            } else if (initialFavDataRC158 != null && itemFavs instanceof EBMKCRAPaymentFilingRemittanceInput ||
                    manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
                if (!isCorporateGroup) {
                    remittanceItem.setBusinessNumber(initialFavDataRC158.getItem().getBusinessNumber());
                    remittanceItem.setBusinessNumberId(initialFavDataRC158.getItem().getBusinessNumberId());
                    remittanceItem.setBusinessNumberNickName(initialFavDataRC158.getItem().getBusinessNumberNickName());
                } else {
                    remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                    remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                    remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                }
                if (corpTaxItem != null) {
                    remittanceItem.setCRAPaymentType(corpTaxItem.getId());
                } else {
                    remittanceItem.setCRAPaymentType(initialFavDataRC158.getItem().getCRAPaymentType());
                }
            } else if (initialFavDataRC159 != null && itemFavs instanceof EBMKCRAAmountOwingRemittanceInput ||
                    manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput) {
                if (!isCorporateGroup) {
                    remittanceItem.setBusinessNumber(initialFavDataRC159.getItem().getBusinessNumber());
                    remittanceItem.setBusinessNumberId(initialFavDataRC159.getItem().getBusinessNumberId());
                    remittanceItem.setBusinessNumberNickName(initialFavDataRC159.getItem().getBusinessNumberNickName());
                } else {
                    remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                    remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                    remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                }
                if (corpTaxItem != null) {
                    remittanceItem.setCRAPaymentType(corpTaxItem.getId());
                } else {
                    remittanceItem.setCRAPaymentType(initialFavDataRC159.getItem().getCRAPaymentType());
                }
            } else if (initialFavDataRC160 != null && itemFavs instanceof EBMKCRA160RemittanceAddInput ||
                    manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceAddInput) {
                if (!isCorporateGroup) {
                    remittanceItem.setBusinessNumber(initialFavDataRC160.getItem().getBusinessNumber());
                    remittanceItem.setBusinessNumberId(initialFavDataRC160.getItem().getBusinessNumberId());
                    remittanceItem.setBusinessNumberNickName(initialFavDataRC160.getItem().getBusinessNumberNickName());
                } else {
                    remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                    remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                    remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                }
                if (corpTaxItem != null) {
                    remittanceItem.setCRAPaymentType(corpTaxItem.getId());
                } else {
                    remittanceItem.setCRAPaymentType(initialFavDataRC160.getItem().getCRAPaymentType());
                }
            }
            // In add mode, currency is set only once an account is chosen.
            if (selectedProduct != null) {
                remittanceItem.setCurrency(selectedProduct.getCurrency());
            }
        } else {
            // Edit mode reads the chosen account's currency directly.
            remittanceItem.setCurrency(selectedProduct.getCurrency());
            // Only the GST/HST RC159 and RC160 edits get identity here; the other edit paths write
            // it in their callers.
            if (manager.getOperation() == GTS_HST_AMOUNT_OWING_REMITTANCE_EDIT ||
                    itemFavs instanceof EBMKCRAAmountOwingRemittanceInput) {
                EBMKCRAAmountOwingRemittanceInput input = (EBMKCRAAmountOwingRemittanceInput) itemFavs;
                remittanceItem.setId(input.getItem().getId());
                remittanceItem.setCRAPaymentType(input.getItem().getCRAPaymentType());
                remittanceItem.setBusinessNumber(input.getItem().getBusinessNumber());
                remittanceItem.setBusinessNumberId(input.getItem().getBusinessNumberId());
                remittanceItem.setBusinessNumberNickName(input.getItem().getBusinessNumberNickName());
            } else if (manager.getOperation() == GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_EDIT ||
                    itemFavs instanceof EBMKCRA160RemittanceAddInput) {
                EBMKCRA160RemittanceAddInput input = (EBMKCRA160RemittanceAddInput) itemFavs;
                remittanceItem.setId(input.getItem().getId());
                remittanceItem.setCRAPaymentType(input.getItem().getCRAPaymentType());
                remittanceItem.setBusinessNumber(input.getItem().getBusinessNumber());
                remittanceItem.setBusinessNumberId(input.getItem().getBusinessNumberId());
                remittanceItem.setBusinessNumberNickName(input.getItem().getBusinessNumberNickName());
            }
        }
    }

    /**
     * Builds the GST/HST RC159 or RC160 request. The add check and the edit check run
     * independently, so an edit whose itemFavs is an add input sets both an add and an edit input
     * on the manager. generateInput runs last and still reaches the attached item, because the
     * item is shared.
     */
    private void paymentRc159And160() {
        if (manager.getOperation() == GTS_HST_AMOUNT_OWING_REMITTANCE ||
                itemFavs instanceof EBMKCRAAmountOwingRemittanceInput ||
                manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput) {
            EBMKCRAAmountOwingRemittanceInput input = new EBMKCRAAmountOwingRemittanceInput();
            input.setComponentTag(COMPONENT_TAG);
            input.setExtendedProperties(null);
            input.setTransactionId(manager.getTransactionId());
            manager.setEBMKCRAAmountOwingRemittanceInput(input);
            generateRemittainceItem();
            input.setItem(remittanceItem);
        } else if (manager.getOperation() == GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160 ||
                itemFavs instanceof EBMKCRA160RemittanceAddInput ||
                manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceAddInput) {
            EBMKCRA160RemittanceAddInput input = new EBMKCRA160RemittanceAddInput();
            input.setComponentTag(COMPONENT_TAG);
            input.setExtendedProperties(null);
            input.setTransactionId(manager.getTransactionId());
            manager.setEBMKCRA160RemittanceAddInput(input);
            generateRemittainceItem();
            input.setItem(remittanceItem);
        }
        if (manager.getOperation() == GTS_HST_AMOUNT_OWING_REMITTANCE_EDIT ||
                itemFavs instanceof EBMKCRAAmountOwingRemittanceEditInput) {
            EBMKCRAAmountOwingRemittanceEditInput input = new EBMKCRAAmountOwingRemittanceEditInput();
            input.setComponentTag(COMPONENT_TAG);
            input.setExtendedProperties(null);
            input.setTransactionid(manager.getTransactionId());
            manager.setEBMKCRAAmountOwingRemittanceEditInput(input);
            generateRemittainceItem();
            input.setItem(remittanceItem);
        } else if (manager.getOperation() == GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_EDIT ||
                itemFavs instanceof EBMKCRA160RemittanceEditInput) {
            EBMKCRA160RemittanceEditInput input = new EBMKCRA160RemittanceEditInput();
            input.setComponentTag(COMPONENT_TAG);
            input.setExtendedProperties(null);
            input.setTransactionid(manager.getTransactionId());
            manager.setEBMKCRA160RemittanceEditInput(input);
            generateRemittainceItem();
            input.setItem(remittanceItem);
        }
        generateInput();
    }

    // Copies the form fields into the remittance item; the alternate CRA config fills fewer fields per operation.
    private void generateInput() {
        // Each alternate-config case matches only an add code; edit codes fall to the last branch,
        // which copies every field. Example: CORPORATE_TAX_RC159 under the alternate config sends
        // name, contact, amount and account only.
        if (Configurator.newInstance().alternateCRAConfig && manager.getOperation() == PAYROLL_AND_SOURCE_DEDUCTION) {
            remittanceItem.setBusinessName(businessName.getText());
            remittanceItem.setContactName(contactName.getText());
            // The validators have already rejected an empty or zero amount before this parse.
            remittanceItem.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
            remittanceItem.setCreditAccount(selectedProduct.getNumber());
            remittanceItem.setEndRemittingPeriod(GlobalizationDateUtils.convertDateStringToServer(remittingPeriodDatePv.getSelectedDate()));
        } else if (Configurator.newInstance().alternateCRAConfig && manager.getOperation() == GST_HST_PAYMENT_FILING_REMITTANCE) {
            remittanceItem.setBusinessName(businessName.getText());
            remittanceItem.setContactName(contactName.getText());
            remittanceItem.setContactNumberPrefix("+1");
            remittanceItem.setContactNumber(mobilePhone.getText());
            remittanceItem.setCreditAccount(selectedProduct.getNumber());
            remittanceItem.setEndRemittingPeriod(GlobalizationDateUtils.convertDateStringToServer(remittingPeriodDatePv.getSelectedDate()));
            remittanceItem.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
        } else if (Configurator.newInstance().alternateCRAConfig && (manager.getOperation() == GTS_HST_AMOUNT_OWING_REMITTANCE || manager.getOperation() == CORPORATE_TAX_RC159)) {
            remittanceItem.setBusinessName(businessName.getText());
            remittanceItem.setContactName(contactName.getText());
            remittanceItem.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
            remittanceItem.setCreditAccount(selectedProduct.getNumber());
        } else if (Configurator.newInstance().alternateCRAConfig && (manager.getOperation() == GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160 || manager.getOperation() == CORPORATE_TAX_RC158 || manager.getOperation() == CORPORATE_TAX_RC160)) {
            remittanceItem.setBusinessName(businessName.getText());
            remittanceItem.setContactName(contactName.getText());
            remittanceItem.setEndRemittingPeriod(GlobalizationDateUtils.convertDateStringToServer(remittingPeriodDatePv.getSelectedDate()));
            remittanceItem.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
            remittanceItem.setCreditAccount(selectedProduct.getNumber());
        } else {
            remittanceItem.setBusinessName(businessName.getText());
            remittanceItem.setContactName(contactName.getText());
            remittanceItem.setDescription(description.getText());
            // The last branch also sends the description, the phone with "+1" and both dates.
            remittanceItem.setContactNumberPrefix("+1");
            remittanceItem.setContactNumber(mobilePhone.getText());
            remittanceItem.setPaymentDate(GlobalizationDateUtils.convertDateStringToServer(paymentDatePv.getSelectedDate()));
            remittanceItem.setEndRemittingPeriod(GlobalizationDateUtils.convertDateStringToServer(remittingPeriodDatePv.getSelectedDate()));
            remittanceItem.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
            remittanceItem.setCreditAccount(selectedProduct.getNumber());
        }
    }

    /**
     * Builds the GST/HST 34 file-and-pay request from the form and the new item's computed
     * amounts, with account and currency from the chosen account. Outside a corporate group
     * craBusinessNumberItem supplies type and identity; inside, type comes from the new item and
     * identity from the picker row.
     */
    public void generateInputFileAndPay() {
        EBMKCRAPaymentGstHst34FileAndPayInput input = new EBMKCRAPaymentGstHst34FileAndPayInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setExtendedProperties(null);
        input.setTransactionId(manager.getTransactionId());
        ItemFileAndPay item = new ItemFileAndPay();
        item.setReportingPeriodFrom(GlobalizationDateUtils.convertDateStringToServer(reportingPeriodFromPv.getSelectedDate()));
        item.setReportingPeriodTo(GlobalizationDateUtils.convertDateStringToServer(reportingPeriodToPv.getSelectedDate()));
        item.setBusinessName(businessName.getText());
        item.setContactMobilePhone(mobilePhone.getText());
        item.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
        item.setDescription(description.getText());
        item.setContactName(contactName.getText());
        // Payment enclosed comes from the computed return, while the amount actually paid is the
        // user's entry above.
        item.setPaymentEnclosed(itemCRAPaymentGstHst34.getPaymentEnclosed());
        item.setPaymentDate(GlobalizationDateUtils.convertDateStringToServer(paymentDatePv.getSelectedDate()));
        item.setContactMobilePhonePrefix("+1");
        item.setOtherToBeSelfAssessed(itemCRAPaymentGstHst34.getOtherToBeSelfAssessed());
        item.setDuePurchasesRealProperty(itemCRAPaymentGstHst34.getDuePurchasesRealProperty());
        item.setTotalNewHousingRebates(itemCRAPaymentGstHst34.getTotalNewHousingRebates());
        item.setRebates(itemCRAPaymentGstHst34.getRebates());
        item.setInstallmentAnnualFillerPayments(itemCRAPaymentGstHst34.getInstallmentAnnualFillerPayments());
        item.setInputTaxCreditsAdjustments(itemCRAPaymentGstHst34.getInputTaxCreditsAdjustments());
        item.setAdjustments(itemCRAPaymentGstHst34.getAdjustments());
        item.setAmountCollectedOrCollectible(itemCRAPaymentGstHst34.getAmountCollectedOrCollectible());
        item.setSalesAndOtherRevenues(itemCRAPaymentGstHst34.getSalesAndOtherRevenues());
        item.setAccountNumber(selectedProduct.getNumber());
        item.setCurrency(selectedProduct.getCurrency());
        if (!isCorporateGroup) {
            item.setCRAPaymentType(craBusinessNumberItem.getcRAPaymentTypeNumber());
            item.setBusinessNumberNickname(craBusinessNumberItem.getNickname());
            item.setBusinessNumber(craBusinessNumberItem.getBusinessNumber());
            item.setBusinessNumberId(craBusinessNumberItem.getId());

        } else {
            item.setCRAPaymentType(itemCRAPaymentGstHst34.getCRAPaymentType());
            item.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
            item.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
            item.setBusinessNumberNickname(craBusinessNumberList.get(getBusinessPosition()).getNickname());
        }
        input.setItem(item);
        manager.setEBMKCRAPaymentGstHst34FileAndPayInput(input);
    }

    /**
     * Builds the file-only request. It has no payment amount, payment date or account number.
     * Outside a corporate group it reads the business data from craBusinessNumberItem, so that
     * field must be set before this is called. Corporate groups use the selected picker entry.
     */
    public void generateInputFileOnly() {
        EBMKCRAPaymentGstHst34FileOnlyInput input = new EBMKCRAPaymentGstHst34FileOnlyInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setExtendedProperties(null);
        input.setTransactionId(manager.getTransactionId());
        ItemFileAndPay item = new ItemFileAndPay();
        item.setReportingPeriodFrom(GlobalizationDateUtils.convertDateStringToServer(reportingPeriodFromPv.getSelectedDate()));
        item.setReportingPeriodTo(GlobalizationDateUtils.convertDateStringToServer(reportingPeriodToPv.getSelectedDate()));
        item.setBusinessName(businessName.getText());
        item.setContactMobilePhone(mobilePhone.getText());
        item.setDescription(description.getText());
        item.setContactName(contactName.getText());
        item.setPaymentEnclosed(itemCRAPaymentGstHst34.getPaymentEnclosed());
        item.setContactMobilePhonePrefix("+1");
        item.setOtherToBeSelfAssessed(itemCRAPaymentGstHst34.getOtherToBeSelfAssessed());
        item.setDuePurchasesRealProperty(itemCRAPaymentGstHst34.getDuePurchasesRealProperty());
        item.setTotalNewHousingRebates(itemCRAPaymentGstHst34.getTotalNewHousingRebates());
        item.setRebates(itemCRAPaymentGstHst34.getRebates());
        item.setInstallmentAnnualFillerPayments(itemCRAPaymentGstHst34.getInstallmentAnnualFillerPayments());
        item.setInputTaxCreditsAdjustments(itemCRAPaymentGstHst34.getInputTaxCreditsAdjustments());
        item.setAdjustments(itemCRAPaymentGstHst34.getAdjustments());
        item.setAmountCollectedOrCollectible(itemCRAPaymentGstHst34.getAmountCollectedOrCollectible());
        item.setSalesAndOtherRevenues(itemCRAPaymentGstHst34.getSalesAndOtherRevenues());
        if (!isCorporateGroup) {
            item.setCRAPaymentType(craBusinessNumberItem.getcRAPaymentTypeNumber());
            item.setBusinessNumberNickname(craBusinessNumberItem.getNickname());
            item.setBusinessNumber(craBusinessNumberItem.getBusinessNumber());
            item.setBusinessNumberId(craBusinessNumberItem.getId());
        } else {
            item.setCRAPaymentType(itemCRAPaymentGstHst34.getCRAPaymentType());
            item.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
            item.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
            item.setBusinessNumberNickname(craBusinessNumberList.get(getBusinessPosition()).getNickname());
        }
        item.setCurrency(selectedProduct.getCurrency());
        input.setItem(item);
        manager.setEBMKCRAPaymentGstHst34FileOnlyInput(input);
    }

    /**
     * Checks RC158 fields and marks each failure. Default config needs a payment date; the
     * alternate config instead needs contact name and a 10-digit phone, matching the fields it
     * sends. The remitting date is required in both.
     */
    private boolean validateAllFieldsRC158() {
        boolean valid = true;

        if (businessName.getText().isEmpty() || businessName.getText() == null) {
            businessName.showErrorMessage();
            valid = false;
        }
        if (paymentAmount.getText().isEmpty() || paymentAmount.getText() == null) {
            paymentAmount.showErrorMessage();
            valid = false;
        } else {
            double amount = Double.parseDouble(paymentAmount.getText());
            if (amount == 0) {
                paymentAmount.showErrorMessage();
                valid = false;
            }
        }

        if (!Configurator.newInstance().alternateCRAConfig) {
            if (!validatePickerDates(paymentDatePv))
                valid = false;
        } else {
            if (contactName.getText().isEmpty()) {
                contactName.showErrorMessage();
                valid = false;
            }
            if (mobilePhone.getText().isEmpty()) {
                mobilePhone.showErrorMessage();
                valid = false;
            }
            if (!mobilePhone.getText().isEmpty() && !validatePhoneNumber()) {
                mobilePhone.showErrorMessage(getString(R.string.cra_valid_phone_number));
                valid = false;
            }
        }
        if (!validatePickerDates(remittingPeriodDatePv))
            valid = false;

        // The business-number check runs only for corporate groups and is evaluated even when
        // other fields failed, so its error shows too.
        return (!isCorporateGroup || validatePicker(businessNumberPv)) && valid;
    }

    /**
     * Used for GST/HST and corporate RC159. Default config needs both dates and, if a phone is
     * given, 10 digits; the alternate config, which hides those fields for the add codes, needs
     * only the contact name.
     */
    private boolean validateAllFieldsR159andCorpTACRc159() {
        boolean valid = true;

        if (businessName.getText().isEmpty() || businessName.getText() == null) {
            businessName.showErrorMessage();
            valid = false;
        }
        if (paymentAmount.getText().isEmpty() || paymentAmount.getText() == null) {
            paymentAmount.showErrorMessage();
            valid = false;
        } else {
            double amount = Double.parseDouble(paymentAmount.getText());
            if (amount == 0) {
                paymentAmount.showErrorMessage();
                valid = false;
            }
        }

        if (!Configurator.newInstance().alternateCRAConfig) {
            if (!validatePickerDates(paymentDatePv))
                valid = false;
            if (!validatePickerDates(remittingPeriodDatePv))
                valid = false;
            if (!mobilePhone.getText().isEmpty() && !validatePhoneNumber()) {
                mobilePhone.showErrorMessage(getString(R.string.cra_valid_phone_number));
                valid = false;
            }
        } else {
            if (contactName.getText().isEmpty()) {
                contactName.showErrorMessage();
                valid = false;
            }
        }

        return (!isCorporateGroup || validatePicker(businessNumberPv)) && valid;
    }

    /**
     * Used for both RC160 kinds. The remitting date is required in every config, matching
     * generateInput, which sends it for these codes.
     */
    private boolean validateAllFieldsRc160andCorpTaxR160() {
        boolean valid = true;

        if (businessName.getText().isEmpty() || businessName.getText() == null) {
            businessName.showErrorMessage();
            valid = false;
        }
        if (paymentAmount.getText().isEmpty() || paymentAmount.getText() == null) {
            paymentAmount.showErrorMessage();
            valid = false;
        } else {
            double amount = Double.parseDouble(paymentAmount.getText());
            if (amount == 0) {
                paymentAmount.showErrorMessage();
                valid = false;
            }
        }
        if (!validatePickerDates(remittingPeriodDatePv))
            valid = false;

        if (!Configurator.newInstance().alternateCRAConfig) {
            if (!validatePickerDates(paymentDatePv))
                valid = false;
            if (!mobilePhone.getText().isEmpty() && !validatePhoneNumber()) {
                mobilePhone.showErrorMessage(getString(R.string.cra_valid_phone_number));
                valid = false;
            }
        } else {
            if (contactName.getText().isEmpty()) {
                contactName.showErrorMessage();
                valid = false;
            }
        }


        return (!isCorporateGroup || validatePicker(businessNumberPv)) && valid;
    }

    /**
     * Same rules as the RC160 check: remitting date always, payment date and phone format only
     * outside the alternate config, contact name inside it.
     */
    private boolean validateAllFieldsCorpTaxR158() {
        boolean valid = true;

        if (businessName.getText().isEmpty() || businessName.getText() == null) {
            businessName.showErrorMessage();
            valid = false;
        }
        if (paymentAmount.getText().isEmpty() || paymentAmount.getText() == null) {
            paymentAmount.showErrorMessage();
            valid = false;
        } else {
            double amount = Double.parseDouble(paymentAmount.getText());
            if (amount == 0) {
                paymentAmount.showErrorMessage();
                valid = false;
            }
        }
        if (!validatePickerDates(remittingPeriodDatePv))
            valid = false;

        if (!Configurator.newInstance().alternateCRAConfig) {
            if (!validatePickerDates(paymentDatePv))
                valid = false;

            if (!mobilePhone.getText().isEmpty() && !validatePhoneNumber()) {
                mobilePhone.showErrorMessage(getString(R.string.cra_valid_phone_number));
                valid = false;
            }
        } else {
            if (contactName.getText().isEmpty()) {
                contactName.showErrorMessage();
                valid = false;
            }
        }

        return (!isCorporateGroup || validatePicker(businessNumberPv)) && valid;
    }

    /**
     * Adds gross payroll, employee count and remittance type to the shared checks, and rejects a
     * remitting date that broke the chosen remittance rule.
     */
    private boolean validateAllFieldsPayroll() {
        boolean valid = true;

        if (grossPayroll.getText().isEmpty() || grossPayroll.getText() == null) {
            grossPayroll.showErrorMessage();
            valid = false;
        }
        if (numberEmployes.getText().isEmpty() || numberEmployes.getText() == null) {
            numberEmployes.showErrorMessage();
            valid = false;
        }

        if (businessName.getText().isEmpty() || businessName.getText() == null) {
            businessName.showErrorMessage();
            valid = false;
        }
        if (paymentAmount.getText().isEmpty() || paymentAmount.getText() == null) {
            paymentAmount.showErrorMessage();
            valid = false;
        } else {
            double amount = Double.parseDouble(paymentAmount.getText());
            if (amount == 0) {
                paymentAmount.showErrorMessage();
                valid = false;
            }
        }
        // remittancePv exists for payroll, and validatePicker shows its error when no type is
        // chosen.
        if (!validatePicker(remittancePv))
            valid = false;

        // When the remitting date is present and isValideDate is set, this validation fails. The
        // flag stays set until the remittance rule accepts a new date.
        if (validatePickerDates(remittingPeriodDatePv)) {
            if (isValideDate) {
                valid = false;
            }
        } else {
            valid = false;
        }

        // Phone format is checked in every config here; under the alternate config the phone is
        // hidden, stays empty and so passes.
        if (!mobilePhone.getText().isEmpty() && !validatePhoneNumber()) {
            mobilePhone.showErrorMessage(getString(R.string.cra_valid_phone_number));
            valid = false;
        }

        if (!Configurator.newInstance().alternateCRAConfig) {
            if (!validatePickerDates(paymentDatePv))
                valid = false;
        } else {
            if (contactName.getText().isEmpty()) {
                contactName.showErrorMessage();
                valid = false;
            }
        }

        return (!isCorporateGroup || validatePicker(businessNumberPv)) && valid;
    }

    /**
     * A null picker passes, so callers can pass businessNumberPv even where it was never looked
     * up; an empty selection marks the picker and fails.
     */
    public boolean validatePicker(EbkPickerView pickerView) {
        if (pickerView != null) {
            List positions = pickerView.getSelectedPositions();
            if (positions.isEmpty()) {
                pickerView.showError();
                return false;
            }
        }
        return true;
    }


    /**
     * Fails and marks the picker when no date is chosen; the picker itself must exist.
     */
    public boolean validatePickerDates(EbkPickerView pickerView) {
        if (pickerView.getSelectedDate() == null) {
            pickerView.showError();
            return false;
        }
        return true;
    }

    public void callSimulationService() {
        if (!isEditMode) {
            manager.callServiceSimulation(this);
        } else {
            manager.callServiceUpdateSimulation(this);
        }
    }

    /**
     * Each tooltip builder returns a listener that opens a one-button warning alert with its own
     * text.
     */
    private View.OnClickListener getPopUpAdjustmentsPeriod() {
        return v -> popUpAlert(getString(R.string.cra_34_filing_remittance_adjustments_for_period_tooltip));
    }

    private View.OnClickListener getPopUpItcAdjustments() {
        return v -> popUpAlert(getString(R.string.cra_34_filing_remittance_total_itcs_adjustments_tooltip));
    }

    private View.OnClickListener getPopUpNetTax() {
        return v -> popUpAlert(getString(R.string.cra_34_filing_remittance_net_tax_tooltip));
    }

    private View.OnClickListener getPaymentClosed() {
        return v -> popUpAlert(getString(R.string.cra_34_filing_remittance_payment_encloses_tooltip));
    }

    private View.OnClickListener getRefund() {
        return v -> popUpAlert(getString(R.string.cra_34_filing_remittance_refund_claimed_tooltip));
    }

    /**
     * Shows an alert with an empty title and an OK button whose listener does nothing.
     */
    private void popUpAlert(String text) {
        EbkAlertButtonClickInterface listener = () -> {
        };

        showAlertWithOneButton("", text, new EbkAlertButtonObject(getResources().
                getString(R.string.general_ok), listener), EbkAlertView.AlertType.WARNING.id(), true);
    }

    /**
     * After a payroll simulation succeeds: stores SMS labels from the response's out parameters,
     * builds confirm rows, and records a workflow object with the entered amount, the account
     * currency, the favourite id or "" and the flow title, then advances.
     */
    @Override
    public void OnGetCRAPayrollInterfaceSuccess(CRAPaymentsResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String selectedFavouriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> details = generateDetailsList(response);
        // The amount is passed as the text entered, not reformatted, and selectedProduct must be
        // set.
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                details, selectedFavouriteId, getResources().getString(R.string.cra_payroll_source_deduction),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    /**
     * Shows the error and stays on this step, so the user can correct the form and confirm again.
     */
    @Override
    public void OnGetCRAPayrollInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Same steps as the payroll success; the workflow object carries the GST/HST RC158 title also
     * used for that toolbar in add mode.
     */
    @Override
    public void OnGetCRAPaymentFilingRemittanceInterfaceSuccess(CRAPaymentsResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String selectedFavouriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> details = generateDetailsList(response);
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                details, selectedFavouriteId, getResources().getString(R.string.cra_gts_hst_payment_on_filing_remittance_rc158_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGetCRAPaymentFilingRemittanceInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Same steps as the payroll success, titled with the GST/HST RC159 add title.
     */
    @Override
    public void OnGETGetCRAAmountOwingRemittanceInterfaceSuccess(CRAPaymentsResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String selectedFavouriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> details = generateDetailsList(response);
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                details, selectedFavouriteId, getResources().getString(R.string.cra_amount_owing_remittance_rc159_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGETCRAAmountOwingRemittanceInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Same steps as the payroll success, titled with the GST/HST RC160 interim add title.
     */
    @Override
    public void OnGetEBMKCRA160RemittanceAddnterfaceSuccess(CRAPaymentsResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                list, favoriteId,
                getResources().getString(R.string.cra_interim_payments_rc160_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGetEBMKCRA160RemittanceAddInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Same steps as the payroll success, titled with the corporate RC158 add title.
     */
    @Override
    public void OnGetEBMKCRAPaymentFilingRC158CorporateInterfaceSuccess(CRAPaymentsResponse response) {

        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                list, favoriteId,
                getResources().getString(R.string.cra_corporate_tax_rc158_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGeEBMKCRAPaymentFilingRC158CorporateInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Same steps as the payroll success, titled with the corporate RC159 add title.
     */
    @Override
    public void OnGetEBMKCRAArreasAmountOwingCorporateInterfaceSuccess(CRAPaymentsResponse response) {

        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                list, favoriteId,
                getResources().getString(R.string.cra_corporate_tax_rc159_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGetEBMKCRAArreasAmountOwingCorporateInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Same steps as the payroll success, titled with the corporate RC160 add title.
     */
    @Override
    public void OnGetEBMKCRA160CorpInterfaceSuccess(CRAPaymentsResponse response) {

        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                list, favoriteId,
                getResources().getString(R.string.cra_corporate_tax_rc160_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGetEBMKCRA160CorpInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Same steps for GST/HST 34 file-and-pay, with confirm rows built from the file-and-pay
     * response type.
     */
    @Override
    public void OnGetEBMKCRAPaymentGstHst34FileAndPayInterfaceSuccess(EBMKCRAPaymentGstHst34FileAndPayResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsListFileAndPay(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                list, favoriteId,
                getResources().getString(R.string.cra_34_file_and_pay_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    /**
     * Turns the response's out parameters into confirm-page rows; the generateDetailsList
     * overloads do the same for the other response types.
     */
    public ArrayList<Object> generateDetailsListFileAndPay(EBMKCRAPaymentGstHst34FileAndPayResponse response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    private ArrayList<Object> generateDetailsListFileOnly(EBMKCRAPaymentGstHst34FileOnlyResponse response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    @Override
    public void OnGetEBMKCRAPaymentGstHst34FileAndPayInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * File-only passes no amount or currency, since this flow sends no payment.
     */
    @Override
    public void OnGetEBMKCRAPaymentGstHst34FileOnlyInterfaceSuccess(EBMKCRAPaymentGstHst34FileOnlyResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsListFileOnly(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                null, null,
                list, favoriteId,
                getResources().getString(R.string.cra_34_file_only_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnGetEBMKCRAPaymentGstHst34FileOnlyInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    private ArrayList<Object> generateDetailsList(CRAPaymentsResponse response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    /**
     * Returns the index in remittanceType whose display text equals the first selected row, or
     * null with no selection or no match. Example: with distinct texts, picking the second row
     * returns 1; with repeated texts the first match wins.
     */
    public Integer getSelectedRemittance() {
        if (remittancePv.getSelectedItems() != null && !remittancePv.getSelectedItems().isEmpty()) {
            for (int i = 0; i < remittanceType.size(); i++) {
                if (remittancePv.getSelectedItems().get(0).description.equals(remittanceType.get(i).getDisplay())) {
                    return i;
                }
            }
        }

        return null;
    }

    /**
     * Drops the favourite prefill: clears the payroll fields and selection when a payroll
     * favourite was loaded, otherwise only forgets an RC158 favourite, then clears the
     * business-number choice, the shared text fields and the toolbar menu.
     */
    @Override
    public void removeFavourite() {
        super.removeFavourite();
        hasFavouriteOrCartItem = false;
        if(initialFavDataPayroll != null){
            initialFavDataPayroll = null;
            grossPayroll.setText("");
            numberEmployes.setText("");
            if (remittancePv.getSelectedItems() != null) {
                remittancePv.selectOption(-1);
            }
        } else if (initialFavDataRC158 != null) {
            initialFavDataRC158 = null;
        }
        if (isCorporateGroup) {
            if (businessNumberPv.getSelectedItems() != null) {
                businessNumberPv.selectOption(-1);
            }
        }
        remittanceMessage.setVisibility(View.GONE);
        businessName.setText("");
        contactName.setText("");
        mobilePhone.setText("");
        paymentAmount.setText("");
        ArrayList<Integer> listMenuIds = new ArrayList<>();
        manager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
        manager.updateToolbarMenuForExistingFragment();
    }

    /**
     * Parses the server date, then sets the remitting range and, outside edit mode, the payment
     * date range and default.
     */
    @Override
    public void onCoreDateSuccess(CoreDate coreDate) {
        receivedCoreTime = DateTime.parse(coreDate.getResult().getDate());
        if (receivedCoreTime != null) {
            validateRemittingPeriodDatePicker();
            validatePaymentDatePicker();
        }
    }

    @Override
    public void onCoreDateFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Attaches a greater-than-0 number rule to the amount field and redraws it so the rule takes
     * effect.
     */
    public void formatPaymentAmountView() {

        NumberValidationConstraint numberValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null);

        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(numberValidationConstraint);

        paymentAmount.setGenericValidator(new GenericValidator(constraints));
        paymentAmount.refreshUI();

    }

    /**
     * Looks up grossPayroll and gives it the same greater-than-0 rule, so it must run before
     * anything reads that field.
     */
    private void formatGrossPayrollView() {

        grossPayroll = rootView.findViewById(R.id.gross_payroll);
        NumberValidationConstraint numberValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null);

        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(numberValidationConstraint);

        grossPayroll.setGenericValidator(new GenericValidator(constraints));
        grossPayroll.refreshUI();

    }

    /**
     * Uses the fragment's creation year as the anchor. With creation year Y the range is January 1
     * of Y-4 to December 31 of Y+1, six calendar years.
     */
    private void validateRemittingPeriodDatePicker() {
        // Allows dates from January 1st four years back to December 31st of next year.
        minYear = date.getYear() - 4;
        maxYear = date.getYear() + 1;
        remittingPeriodDatePv.setMinDate(new DateTime().withTime(0, 0, 0, 0).withDate(minYear, 1, 1).toDate());
        remittingPeriodDatePv.setMaxDate(new DateTime().withTime(0, 0, 0, 0).withDate(maxYear, 12, 31).toDate());
    }

    /**
     * Edit mode keeps the stored payment date and sets no range; otherwise the core date is both
     * the minimum and the default selection.
     */
    private void validatePaymentDatePicker() {
        // Payment date starts at the core date and may not go past the end of next year.
        if (!isEditMode) {
            paymentDatePv.setMinDate(receivedCoreTime.toDate());
            maxYear = date.getYear() + 1;
            paymentDatePv.setMaxDate(new DateTime().withTime(0, 0, 0, 0).withDate(maxYear, 12, 31).toDate());
            paymentDatePv.setSelectedDate(receivedCoreTime.toDate());
            paymentDatePv.setFragmentManager(getChildFragmentManager());
            paymentDatePv.refreshUI();
        }
    }

    /**
     * Checks a date already chosen right away, then keeps checking on each date change; the new
     * listener replaces any earlier rule's listener.
     */
    private void validateDateRemittanceThrshold1() {
        if (remittingPeriodDatePv.getSelectedDate() != null) {
            validateThrshold1();
        }

        remittingPeriodDatePv.setPickerLabelChangeListener(this::validateThrshold1);
    }

    /**
     * Allowed days are the 15th and the month's last day. Example: in a 30-day month, days 15 and
     * 30 pass, while day 20 sets isValideDate and shows the error.
     */
    private void validateThrshold1() {
        List<Integer> list = new ArrayList<>();
        calendar.setTime(remittingPeriodDatePv.getSelectedDate());
        list.add(15);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        list.add(lastDayOfMonth);

        if (!list.contains(dayOfMonth)) {
            remittingPeriodDatePv.showError();
            isValideDate = true;
        } else {
            isValideDate = false;
        }
    }

    /**
     * Same pattern as the other rules, with the quarterly rule.
     */
    private void validateDateRemittanceQuarterly() {
        if (remittingPeriodDatePv.getSelectedDate() != null) {
            validateQuarterly();
        }

        remittingPeriodDatePv.setPickerLabelChangeListener(this::validateQuarterly);
    }

    /**
     * Allowed dates are the 15th of January, April, July or October. Calendar.MONTH counts from 0,
     * hence the +1: April reads as 3 and becomes 4.
     */
    private void validateQuarterly() {
        calendar.setTime(remittingPeriodDatePv.getSelectedDate());
        List<Integer> dayOfM = new ArrayList<>();
        dayOfM.add(15);
        List<Integer> monthOfY = new ArrayList<>();
        monthOfY.add(1);
        monthOfY.add(4);
        monthOfY.add(7);
        monthOfY.add(10);

        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int monthOfYear = calendar.get(Calendar.MONTH);
        monthOfYear += 1;

        if (dayOfM.contains(dayOfMonth) && monthOfY.contains(monthOfYear)) {
            isValideDate = false;
        } else {

            remittingPeriodDatePv.showError();
            isValideDate = true;
        }
    }

    /**
     * Same pattern as the other rules, with the regular rule.
     */
    private void validatePickerDateRegular() {
        if (remittingPeriodDatePv.getSelectedDate() != null) {
            validateRegular();
        }
        remittingPeriodDatePv.setPickerLabelChangeListener(this::validateRegular);
    }

    /**
     * Only the month's last day passes. Example: February 28 passes in a non-leap year but fails
     * in a leap year. Local variables shadow the fields of the same names.
     */
    private void validateRegular() {
        calendar.setTime(remittingPeriodDatePv.getSelectedDate());
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        if (dayOfMonth != lastDayOfMonth) {
            remittingPeriodDatePv.showError();
            isValideDate = true;
        } else {
            isValideDate = false;
        }
    }

    /**
     * Same pattern as the other rules, with the second threshold rule.
     */
    private void validateDateRemittanceThrshold2() {
        if (remittingPeriodDatePv.getSelectedDate() != null) {
            validateThrshold2();
        }

        remittingPeriodDatePv.setPickerLabelChangeListener(this::validateThrshold2);
    }

    /**
     * Allowed days are 7, 14, 21 and the month's last day; in a 31-day month, 28 fails and 31
     * passes.
     */
    private void validateThrshold2() {
        calendar.setTime(remittingPeriodDatePv.getSelectedDate());
        List<Integer> list = new ArrayList<>();
        list.add(7);
        list.add(14);
        list.add(21);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        list.add(lastDayOfMonth);

        if (!list.contains(dayOfMonth)) {
            remittingPeriodDatePv.showError();
            isValideDate = true;
        } else {
            isValideDate = false;
        }
    }

    /**
     * Gives both reporting pickers the same six-year range as the remitting picker, anchored on
     * the creation year.
     */
    public void validatePickersReportingDate() {
        minYear = date.getYear() - 4;
        maxYear = date.getYear() + 1;
        reportingPeriodToPv.setMinDate(new DateTime().withTime(0, 0, 0, 0).withDate(minYear, 1, 1).toDate());
        reportingPeriodToPv.setMaxDate(new DateTime().withTime(0, 0, 0, 0).withDate(maxYear, 12, 31).toDate());

        reportingPeriodFromPv.setMinDate(new DateTime().withTime(0, 0, 0, 0).withDate(minYear, 1, 1).toDate());
        reportingPeriodFromPv.setMaxDate(new DateTime().withTime(0, 0, 0, 0).withDate(maxYear, 12, 31).toDate());
    }

    /**
     * Same conversion to confirm rows as the other overloads, for update responses.
     */
    private ArrayList<Object> generateDetailsList(CRAPaymentsUpdateResponse response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    /**
     * Update success for payroll, titled with the payroll edit title.
     */
    @Override
    public void OnUpdateCRAPayrollInterfaceSuccess(CRAPaymentsUpdateResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                list, favoriteId,
                getResources().getString(R.string.cra_payroll_edit),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();
    }

    @Override
    public void OnUpdateCRAPayrollInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Update success for GST/HST RC158, titled with its edit title.
     */
    @Override
    public void OnUpdateCRAPaymentFilingRemittanceInterfaceSuccess(CRAPaymentsUpdateResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        String favoriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";
        ArrayList<Object> list = generateDetailsList(response);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                manager.getTransactionId(),
                paymentAmount.getText(), selectedProduct.getCurrency(),
                list, favoriteId,
                getResources().getString(R.string.cra_corp_rc158_filling_remittance_edit),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false)

        );
        manager.setTransactionWorkflowObject(transactionWorkflowObject);
        manager.nextPage();

    }

    @Override
    public void OnUpdateCRAPaymentFilingRemittanceInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Update success for GST/HST RC159, titled with its edit title.
     */
    @Override
    public void OnUpdateCRAAmountOwingRemittanceInterfaceSuccess(CRAPaymentsUpdateResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        final String favID = selectedFavourite != null ? selectedFavourite.getiD() : "";
        final ArrayList<Object> detailsList = generateDetailsList(response);
        String transactionOperationNameRes = getResources().getString(R.string.cra_corp_rc159_owing_remittance_edit);
        TransactionWorkflowObject transactionObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manager.getTransactionId(), paymentAmount.getText(), selectedProduct.getCurrency(), detailsList, favID, transactionOperationNameRes, FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionObject);
        manager.nextPage();
    }

    @Override
    public void OnUpdateCRAAmountOwingRemittanceInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Update success for GST/HST RC160 interim, titled with its edit title.
     */
    @Override
    public void OnUpdateEBMKCRA160RemittanceAddInterfaceSuccess(CRAPaymentsUpdateResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        final String favID = selectedFavourite != null ? selectedFavourite.getiD() : "";
        final ArrayList<Object> detailsList = generateDetailsList(response);
        String transactionOperationNameRes = getResources().getString(R.string.cra_corp_rc160_interim_remittance_edit);
        TransactionWorkflowObject transactionObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manager.getTransactionId(), paymentAmount.getText(), selectedProduct.getCurrency(), detailsList, favID, transactionOperationNameRes, FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionObject);
        manager.nextPage();
    }

    @Override
    public void OnUpdateEBMKCRA160RemittanceAddInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Update success for corporate RC158, titled with its edit title.
     */
    @Override
    public void OnUpdateEBMKCRAPaymentFilingRC158CorporateInterfaceSuccess(CRAPaymentsUpdateResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        final String favID = selectedFavourite != null ? selectedFavourite.getiD() : "";
        final ArrayList<Object> detailsList = generateDetailsList(response);
        String transactionOperationNameRes = getResources().getString(R.string.cra_corp_rc158_filling_edit);
        TransactionWorkflowObject transactionObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manager.getTransactionId(), paymentAmount.getText(), selectedProduct.getCurrency(), detailsList, favID, transactionOperationNameRes, FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionObject);
        manager.nextPage();
    }

    @Override
    public void OnUpdateEBMKCRAPaymentFilingRC158CorporateInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Update success for corporate RC159, titled with its edit title.
     */
    @Override
    public void OnUpdateEBMKCRAArreasAmountOwingCorporateInterfaceSuccess(CRAPaymentsUpdateResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        final String favID = selectedFavourite != null ? selectedFavourite.getiD() : "";
        final ArrayList<Object> detailsList = generateDetailsList(response);
        String transactionOperationNameRes = getResources().getString(R.string.cra_corp_rc159_owning_edit);
        TransactionWorkflowObject transactionObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manager.getTransactionId(), paymentAmount.getText(), selectedProduct.getCurrency(), detailsList, favID, transactionOperationNameRes, FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionObject);
        manager.nextPage();
    }

    @Override
    public void OnUpdateEBMKCRAArreasAmountOwingCorporateInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Update success for corporate RC160, titled with its edit title.
     */
    @Override
    public void OnUpdateEBMKCRA160CorpInterfaceSuccess(CRAPaymentsUpdateResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        final String favID = selectedFavourite != null ? selectedFavourite.getiD() : "";
        final ArrayList<Object> detailsList = generateDetailsList(response);
        String transactionOperationNameRes = getResources().getString(R.string.cra_corp_rc160_instalment_edit);
        TransactionWorkflowObject transactionObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manager.getTransactionId(), paymentAmount.getText(), selectedProduct.getCurrency(), detailsList, favID, transactionOperationNameRes, FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionObject);
        manager.nextPage();
    }

    @Override
    public void OnUpdateEBMKCRA160CorpInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    private ArrayList<Object> generateDetailsList(EBMKCRAPaymentGstHst34FileAndPayEditResponse response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    /**
     * Takes the file-and-pay edit response. Amount and currency come from itemToGenerateFromEdit,
     * built in generateInputFileAndPayEdit, and the favourite id is always empty.
     */
    @Override
    public void OnUpdateEBMKCRAPaymentGstHst34FileOnlyInterfaceSuccess(EBMKCRAPaymentGstHst34FileAndPayEditResponse response) {
        manager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        final String favID = selectedFavourite != null ? selectedFavourite.getiD() : "";
        final ArrayList<Object> detailsList = generateDetailsList(response);
        String transactionOperationNameRes = getResources().getString(R.string.cra_gst_hst_34_edit);
        TransactionWorkflowObject transactionObject = TransactionWorkflowObject.buildTransactionWorkflowObject(manager.getTransactionId(), String.valueOf(itemToGenerateFromEdit.getPaymentAmount()), itemToGenerateFromEdit.getCurrency(), detailsList, "", transactionOperationNameRes, FavouriteOperationsHelper.getOperationDefaultIconResId(null, manager.getTransactionId(), false, false));
        manager.setTransactionWorkflowObject(transactionObject);
        manager.nextPage();
    }

    @Override
    public void OnUpdateEBMKCRAPaymentGstHst34FileOnlyInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Requests business numbers for an entity, also filtered by payment type: the favourite's
     * craType when itemFavs is set, the edited item's type in the GST/HST 34 edit, otherwise
     * corpTaxItem's id.
     */
    public void callBusinessNumberService(String entityId) {
        EBMKCRABusinessNumberListInput craInput;
        List<EBMKFilterRequest> filter = new ArrayList<>();
        filter.add(new EBMKFilterRequest(TransactionFiltersEnum.ENTITY_ID.value(), entityId));
        Integer transactionId = TransactionIDs.EBMK_CRA_BUSINESS_NUMBER_LIST;
        if (itemFavs != null) {
            filter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAYEE.value(), craType));
            craInput = new EBMKCRABusinessNumberListInput(COMPONENT_TAG, null, filter, craTypeDescription, transactionId, null);
        } else if (manager.getOperation() == CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT) {
            filter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAYEE.value(), remittanceItemToUpload.getCRAPaymentType()));
            craInput = new EBMKCRABusinessNumberListInput(COMPONENT_TAG, null, filter, null, transactionId, null);
        } else {
            // This last case needs corpTaxItem from page data.
            filter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAYEE.value(), corpTaxItem.getId()));
            craInput = new EBMKCRABusinessNumberListInput(COMPONENT_TAG, null, filter, corpTaxItem.getDescription(), transactionId, null);
        }
        presenter.listCRABusinessNumber(craInput);
    }

    /**
     * Replaces both lists, then either shows the form with a picker of business numbers or, for an
     * empty list, a state view that leads to the add page. A null collection leaves both lists
     * empty and the screen as it was.
     */
    @Override
    public void onGetListBusinessNumberSuccess(EBMKCRABusinessNumberListResponse businessNumberListResponse) {
        craBusinessNumberList = new ArrayList<>();
        craBusinesNumbersList = new ArrayList<>();
        if (businessNumberListResponse != null && businessNumberListResponse.getResult().getCollection() != null) {
            craBusinessNumberList = businessNumberListResponse.getResult().getCollection();
            if (!craBusinessNumberList.isEmpty() && craBusinessNumberList != null) {
                rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
                rootView.findViewById(R.id.cra_form).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.payroll_confirm_bt).setVisibility(View.VISIBLE);
                for (int i = 0; i < craBusinessNumberList.size(); i++) {
                    craBusinesNumbersList.add(new PickerAdapterItem(craBusinessNumberList.get(i).getBusinessNumber()));
                }
                // With a favourite or the GST/HST 34 edit, the row whose id equals
                // businessNumberFav is pre-checked; no match leaves every row unchecked.
                if (itemFavs != null || manager.getOperation() == CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT) {
                    for (int i = 0; i < craBusinessNumberList.size(); i++) {
                        if (craBusinessNumberList.get(i).getId().equals(businessNumberFav)) {
                            craBusinesNumbersList.get(i).isChecked = true;
                            break;
                        }
                    }
                }
                if (manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY || manager.getOperation() == CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT) {
                    fileAndPayList.setVisibility(View.VISIBLE);
                }
                businessNumberPv.setListItems(craBusinesNumbersList);
                businessNumberPv.setFragmentManager(getChildFragmentManager());
                businessNumberPv.refreshUI();
            } else {
                // With no business numbers the form and confirm button hide, so no request can be
                // built from this state.
                showStateView(ApplicationStatesUtils.getBusinessNumberView(R.string.cra_payments_without_business_number_message, this::goToAddBusinessNumberPage));
                rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.cra_form).setVisibility(View.GONE);
                rootView.findViewById(R.id.payroll_confirm_bt).setVisibility(View.GONE);
                if (manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY || manager.getOperation() == CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT) {
                    fileAndPayList.setVisibility(View.GONE);
                }
                if (manager.getOperation() == FILING_REMITTANCE_34_FILE_ONLY) {
                    rootView.findViewById(R.id.account_details_title).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Uses the tax category this step was opened with.
     */
    private void goToAddBusinessNumberPage() {
        goToAddBusinessNumberPage(corpTaxItem);
    }

    /**
     * Saves the chosen account on the manager, which onCreateView reads back later, and opens the
     * add-business-number page with the tax category under "businessDATA".
     */
    private void goToAddBusinessNumberPage(CorpTaxItem taxItem) {
        manager.setAccountNumber(selectedProduct.getNumber());
        ApplicationPageTag pageTag = ApplicationPageTag.ADDON_CRA_PAYMENTS_ADD_BUSINESS_NUMBER;
        HashMap<String, Object> views = new HashMap<>();
        views.put("businessDATA", taxItem);
        PageData pageData = new PageData(null, null, null, null, views);
        goToPage(pageTag, pageData, null, pageData);
    }

    /**
     * Corporate file-only replaces the form with a generic error state; other flows show the
     * message and leave the form.
     */
    @Override
    public void onGetListBusinessNumberFailed(String message, ErrorObj errorObj) {
        if (isCorporateGroup && manager.getOperation() == FILING_REMITTANCE_34_FILE_ONLY) {
            showErrorState(R.string.error_generic_server_error_message, null);
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.cra_form).setVisibility(View.GONE);
            rootView.findViewById(R.id.payroll_confirm_bt).setVisibility(View.GONE);
        } else {
            showDialogTopErrorMessage(message);
        }
    }

    /**
     * Resets visible fields that hold data before an entity switch: name back to the profile name,
     * pickers cleared, text emptied, payment date back to the core date, payroll fields cleared.
     * The amount stays in GST/HST 34 flows, where it was prefilled from the item.
     */
    public void removeFormData() {
        if (businessName.getVisibility() == View.VISIBLE && businessName.getText() != null && !businessName.getText().isEmpty()) {
            businessName.setText(SessionInformation.getSingleton().getUserProfileSelected().getName());
        }
        if (businessNumberPv.getVisibility() == View.VISIBLE && businessNumberPv.getSelectedItems() != null) {
            businessNumberPv.selectOption(-1);
        }
        if (contactName.getVisibility() == View.VISIBLE && !contactName.getText().isEmpty()) {
            contactName.setText("");
        }
        if (mobilePhone.getVisibility() == View.VISIBLE && !mobilePhone.getText().isEmpty()) {
            mobilePhone.setText("");
        }
        if (!(manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY || manager.getOperation() == CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT) && paymentAmount.getVisibility() == View.VISIBLE && !paymentAmount.getText().isEmpty()) {
            paymentAmount.setText("");
        }
        if (description.getVisibility() == View.VISIBLE && !description.getText().isEmpty()) {
            description.setText("");
        }
        if (paymentDatePv.getVisibility() == View.VISIBLE && !paymentDatePv.getSelectedDate().equals(receivedCoreTime.toDate())) {
            paymentDatePv.setSelectedDate(receivedCoreTime.toDate());
            paymentDatePv.refreshUI();
        }
        if (manager.getOperation() == PAYROLL_AND_SOURCE_DEDUCTION || manager.getOperation() == PAYROLL_AND_SOURCE_DEDUCTION_EDIT) {
            if (remittancePv.getVisibility() == View.VISIBLE && remittancePv.getSelectedItems() != null) {
                remittancePv.selectOption(-1);
                remittanceMessage.setVisibility(View.GONE);
            }
            if (grossPayroll.getVisibility() == View.VISIBLE && !grossPayroll.getText().isEmpty()) {
                grossPayroll.setText("");
            }
            if (numberEmployes.getVisibility() == View.VISIBLE && !numberEmployes.getText().isEmpty()) {
                numberEmployes.setText("");
            }
        }
        // The rule listener is removed before the date is cleared, so no remittance rule runs
        // against the empty date.
        if (remittingPeriodDatePv.getVisibility() == View.VISIBLE && remittingPeriodDatePv.getSelectedDate() != null) {
            remittingPeriodDatePv.setPickerLabelChangeListener(null);
            remittingPeriodDatePv.setSelectedDate(null);
            remittingPeriodDatePv.refreshUI();
        }
        // With a favourite loaded, the toolbar menu is also cleared.
        if (itemFavs != null) {
            ArrayList<Integer> menuItems = new ArrayList<>();
            manager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuItems);
            manager.updateToolbarMenuForExistingFragment();
        }
    }

    /**
     * Returns the index in craBusinessNumberList whose number equals the first selected row,
     * ignoring case, or -1 with no selection or no match. Callers use it as a list index directly,
     * so they rely on validation having required a selection.
     */
    public Integer getBusinessPosition() {
        if (businessNumberPv.getSelectedItems() != null && !businessNumberPv.getSelectedItems().isEmpty()) {
            for (int i = 0; i < craBusinessNumberList.size(); i++) {
                if (businessNumberPv.getSelectedItems().get(0).description.equalsIgnoreCase(craBusinessNumberList.get(i).getBusinessNumber())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * This step sets up no scheduling tabs.
     */
    @Override
    public void formatSchedulingFragment(List fragmentTabs) {

    }

    /**
     * Returns true when any visible field holds user data: a business-number choice, a name other
     * than the profile name, contact, amount or description text, payroll fields, a remitting
     * date, or a payment date other than the core date. The amount is ignored in GST/HST 34 flows
     * because it was prefilled.
     */
    public boolean validateChangeComponent() {
        resultValidate = false;
        if (businessNumberPv.getVisibility() == View.VISIBLE && businessNumberPv.getSelectedItems() != null) {
            resultValidate = true;
        }
        if (businessName.getVisibility() == View.VISIBLE && businessName.getText() != null && !businessName.getText().isEmpty() && !businessName.getText().equalsIgnoreCase(SessionInformation.getSingleton().getUserProfileSelected().getName())) {
            resultValidate = true;
        }
        if (contactName.getVisibility() == View.VISIBLE && contactName.getText() != null && !contactName.getText().isEmpty()) {
            resultValidate = true;
        }
        if (mobilePhone.getVisibility() == View.VISIBLE && mobilePhone.getText() != null && !mobilePhone.getText().isEmpty()) {
            resultValidate = true;
        }
        if (!(manager.getOperation() == FILING_REMITTANCE_34_FILE_AND_PAY || manager.getOperation() == CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT) && paymentAmount.getVisibility() == View.VISIBLE && paymentAmount.getText() != null && !paymentAmount.getText().isEmpty()) {
            resultValidate = true;
        }
        if (description.getVisibility() == View.VISIBLE && description.getText() != null && !description.getText().isEmpty()) {
            resultValidate = true;
        }
        if (manager.getOperation() == PAYROLL_AND_SOURCE_DEDUCTION || manager.getOperation() == PAYROLL_AND_SOURCE_DEDUCTION_EDIT) {
            if (remittancePv.getVisibility() == View.VISIBLE && remittancePv.getSelectedItems() != null) {
                resultValidate = true;
            }
            if (grossPayroll.getVisibility() == View.VISIBLE && grossPayroll.getText() != null && !grossPayroll.getText().isEmpty()) {
                resultValidate = true;
            }
            if (numberEmployes.getVisibility() == View.VISIBLE && numberEmployes.getText() != null && !numberEmployes.getText().isEmpty()) {
                resultValidate = true;
            }
        }
        if (remittingPeriodDatePv.getVisibility() == View.VISIBLE && remittingPeriodDatePv.getSelectedDate() != null) {
            resultValidate = true;
        }
        if (paymentDatePv.getVisibility() == View.VISIBLE && !paymentDatePv.getSelectedDate().equals(receivedCoreTime.toDate())) {
            resultValidate = true;
        }
        return resultValidate;
    }

}
