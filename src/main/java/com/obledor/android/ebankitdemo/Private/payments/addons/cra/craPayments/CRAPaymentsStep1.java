package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.obledor.android.addons.crapayments.presenters.businessNumber.CRABusinessNumberPresenter;
import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingCorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRC158CorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.response.CorpTaxItem;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

/**
 * Step 1 fragment for CRA payment transactions. It receives callbacks from the product chooser,
 * content groups, generic tables, core date, the manager's payroll and simulation updates, and the
 * business-number list.
 */
public class CRAPaymentsStep1 extends BaseTransactionStep1Fragment implements ProductChooserInterface, ContentGroupView,
        GenericTablesInterface, CRAPaymentsManager.OnGetCRAPayrollInterface, CoreDateInterface,
        CRAPaymentsManager.OnUpdatePaymentsCRASimulationInterface, CRABusinessNumberListView {

    /**
     * Base type codes run from 0 to 9. For the first seven, the matching *_EDIT code is the base
     * plus 10; for example, CORPORATE_TAX_RC159 is 5 and CORPORATE_TAX_RC159_EDIT is 15.
     */
    public static final int PAYROLL_AND_SOURCE_DEDUCTION = 0;
    public static final int GST_HST_PAYMENT_FILING_REMITTANCE = 1;
    public static final int GTS_HST_AMOUNT_OWING_REMITTANCE = 2;
    public static final int GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160 = 3;
    public static final int CORPORATE_TAX_RC158 = 4;
    public static final int CORPORATE_TAX_RC159 = 5;
    public static final int CORPORATE_TAX_RC160 = 6;
    public static final int FILING_REMITTANCE_34 = 7;
    public static final int FILING_REMITTANCE_34_FILE_AND_PAY = 8;
    public static final int FILING_REMITTANCE_34_FILE_ONLY = 9;

    public static final String CRA_DATA = "craData";
    public static final String ITEM_34_FILE_AND_PAY = "fileAndPayItem";
    public static final String CRA_PAYMENT_DATA_GST_HST_34 = "craPaymentGSTHST34DATA";
    public static final String OPERATION = "operationID";
    public static final String TRANSACTION_ID = "transactiomID";
    public String craType;
    public String craTypeDescription;

    /**
     * Edit codes span 10 to 17 but are not declared in value order, since 10 and 11 come after 16.
     */
    public static final int GTS_HST_AMOUNT_OWING_REMITTANCE_EDIT = 12;
    public static final int GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_EDIT = 13;
    public static final int CORPORATE_TAX_RC158_EDIT = 14;
    public static final int CORPORATE_TAX_RC159_EDIT = 15;
    public static final int CORPORATE_TAX_RC160_EDIT = 16;
    public static final int PAYROLL_AND_SOURCE_DEDUCTION_EDIT = 10;
    public static final int GST_HST_PAYMENT_FILING_REMITTANCE_EDIT = 11;
    /**
     * 17 follows 16 and is not FILING_REMITTANCE_34_FILE_AND_PAY (8) plus 10, so the plus-10
     * pattern cannot be used to derive this code.
     */
    public static final int CORPORATE_TAX_GST_HST_34_FILE_PAY_EDIT = 17;
    public static final String CRA_DATA_BUSINESS_NUMBER = "craDataBusinessNumber";
    public static final String CRA_PAYMENT_DATA = "craPaymentDATA";
    private final String COUNTRY_CODE = "+1";
    private FavouriteInput selectedFavourite;
    public boolean resultValidate;
    public EbkEditTextView contactName;
    public EbkEditTextView mobilePhone, numberEmployes, grossPayroll, paymentAmount, description, businessName;
    public EbkPickerView countryPv, businessNumberPv;
    public String businessNumberFav, accountNumber, entityIdEdit;
    public ArrayList<PickerAdapterItem> craBusinesNumbersList = new ArrayList<>();
    public String lastEntitySelected = "";
    public String lastProductSelected;
    public TextView bottomDisclaimer, totalToPayTv, totalToPayValue, businessNumberValue, topDisclamer, remittanceMessage, separator, getTotalNetTaxValue, selfAssessedValue, annualFilerPaymentsValue,
            adjustmentsValue, rebatesValue, newHousingValue, salesOtherRevenueValue, amountsCollectedValue, purchasesRealPropertyValue, inputTaxValue,
            inputTaxCreditsAdjustmentsValue, totalAdjustmentsPeriodValue, totalITCAdjustmentsValue, totalRefundClaimedValue, totalPaymentEnclosedValue, nickname, accountFilterMessage;
    public LinearLayout mobilePhoneLL;
    public LinearLayout adjustments_ll, amounts_collected_ll, fileAndPayList;
    public LinearLayout input_tax_adjustments_ll, businessNumberLayout, input_tax_ll;
    public LinearLayout businessNumberPickerLayout;
    public EbkPickerView remittancePv;
    public CanadianEbkPickerView paymentDatePv;
    public CanadianEbkPickerView remittingPeriodDatePv;
    public CanadianEbkPickerView reportingPeriodFromPv;
    public CanadianEbkPickerView reportingPeriodToPv;
    private String operation34Filing;
    public ProductInfo selectedProduct;
    public ProductChooserInterface productChooserInterface;
    public ProductChooserPicker productChooserPicker;
    private RemittanceItem remittanceItem = new RemittanceItem();
    public List<CRABusinessNumberItem> craBusinessNumberList;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    @InjectPresenter
    CRABusinessNumberPresenter presenter;
    private List<GenericItem> remittanceType;
    private BaseTransactionInput itemFavs;
    private boolean hasFavouriteOrCartItem;
    private BaseTransactionInput paymentRecievedToUpdate;
    private EBMKCRAPayrollSourceDeductionInput initialFavDataPayroll;
    private EBMKCRAPaymentFilingRemittanceInput initialFavDataRC158;
    private EBMKCRAAmountOwingRemittanceInput initialFavDataRC159;
    private EBMKCRA160RemittanceAddInput initialFavDataRC160;
    private CorpTaxItem corpTaxItem;
    private EBMKCRAPaymentFilingRC158CorporateInput initialFavRc158CorporateTax;
    private EBMKCRAArreasAmountOwingCorporateInput initialFavRc159CorporateTax;
    private EBMKCRA160CorpAddInput initialFavRc160CorporateTax;
    private CRAPaymentsManager manager;
    /**
     * Both fields capture the moment this fragment instance is created and keep that value until
     * reassigned.
     */
    private DateTime date = new DateTime();
    private ItemCRAPaymentGstHst34 itemCRAPaymentGstHst34;
    private ItemCRAPaymentGstHst34 remittanceItemToUpload;
    private CRABusinessNumberItem craBusinessNumberItem;
    private RelativeLayout relative114, relative115;
    private ImageButton tooltipNetTax, tooltipItcAdjustments, tooltipPaymentClosed, tooltipAdjustmentsPeriod, tooltipRefund;
    public DateTime receivedCoreTime;
    private Calendar calendar = Calendar.getInstance();
    private int lastDayOfMonth;
    private int maxYear;
    private int minYear;
    private int dayOfMonth;
    private boolean isAccountsFilter;
    private boolean isCorporateGroup;
    private ItemCRAPaymentGstHst34 itemToGenerateFromEdit;
    private boolean isEditMode;
    private ArrayList<PickerAdapterItem> pickerOfRegister = new ArrayList<>();
    private boolean isClear;
    boolean isValideDate;
    public boolean firstCall = true;

    /**
     * Stores the given input in the initial-favourite field that matches the workflow's
     * transaction type, keeps the workflow's favourite if there is one, then fills the form.
     */
    @Override
    public void fillWithData(BaseTransactionInput transactionInput) {
        // The branch is chosen by the type of the workflow presenter's input, but the cast is
        // applied to transactionInput. The two must be the same class, or the cast throws
        // ClassCastException. A null transactionInput passes the cast and stores null in the
        // matched field. Only the first matching field is set. If the workflow input is null or of
        // none of these types, nothing is stored and the form is still filled.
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
        // Only a non-null favourite replaces selectedFavourite, so a favourite chosen earlier is
        // kept when the workflow has none.
        if (manager.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = manager.getTransactionWorkflowPresenter().getFavourite();
        }
        // Runs last so the input and favourite stored above are in place when the form is filled.
        fillWithData();
    }

}
