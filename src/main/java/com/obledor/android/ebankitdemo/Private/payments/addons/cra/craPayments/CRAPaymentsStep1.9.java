package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingCorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRC158CorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.response.CorpTaxItem;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import java.util.List;

/**
 * Step one of the CRA payment flow. It builds a RemittanceItem from the chosen business number, a
 * favourite, or the item being edited, then fills it from the form fields. All builders write into
 * the single remittanceItem field, so each one overwrites what an earlier call set.
 */
public class CRAPaymentsStep1 extends BaseTransactionStep1Fragment implements ProductChooserInterface,
        ContentGroupView, GenericTablesInterface,
        CRAPaymentsManager.OnGetCRAPayrollInterface,
        CoreDateInterface, CRAPaymentsManager.OnUpdatePaymentsCRASimulationInterface,
        CRABusinessNumberListView {

    private CRAPaymentsManager manager;
    public EbkEditTextView businessName, contactName, mobilePhone, description, paymentAmount;
    public CanadianEbkPickerView remittingPeriodDatePv, paymentDatePv;
    public List<CRABusinessNumberItem> craBusinessNumberList;
    private RemittanceItem remittanceItem;
    public ProductInfo selectedProduct;
    private EBMKCRAPayrollSourceDeductionInput initialFavDataPayroll;
    private EBMKCRAPaymentFilingRemittanceInput initialFavDataRC158;
    private EBMKCRAAmountOwingRemittanceInput initialFavDataRC159;
    private EBMKCRA160RemittanceAddInput initialFavDataRC160;

    private EBMKCRAPaymentFilingRC158CorporateInput initialFavRc158CorporateTax;
    private EBMKCRAArreasAmountOwingCorporateInput initialFavRc159CorporateTax;
    private EBMKCRA160CorpAddInput initialFavRc160CorporateTax;
    private CRABusinessNumberItem craBusinessNumberItem;
    /**
     * When true, identity fields come from itemFavs (the stored item); when false, they come from
     * the current selection or the initialFav* data.
     */
    private boolean isEditMode;
    private BaseTransactionInput itemFavs;
    private boolean isCorporateGroup;
    private CorpTaxItem corpTaxItem;

    /**
     * Fills the business-number, payment-type and currency fields of remittanceItem. Needs manager
     * and remittanceItem to be non-null. The else-if branches are tested in order and the first
     * match wins; if none matches, these fields keep whatever they already held.
     */
    private void generateRemittainceItem() {
        if (!isEditMode) {
            // A directly chosen business number is used only outside the corporate group. In the
            // corporate group the selection is skipped and one of the favourite branches below
            // supplies the data.
            if (craBusinessNumberItem != null && !isCorporateGroup) {
                remittanceItem.setCRAPaymentType(craBusinessNumberItem.getcRAPaymentTypeNumber());
                remittanceItem.setBusinessNumber(craBusinessNumberItem.getBusinessNumber());
                remittanceItem.setBusinessNumberId(craBusinessNumberItem.getId());
                remittanceItem.setBusinessNumberNickName(craBusinessNumberItem.getNickname());
            } else if (initialFavDataPayroll != null && itemFavs instanceof EBMKCRAPayrollSourceDeductionInput ||
                    manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput ||
                    manager.getOperation() == 0) {
                // The payroll branch is entered when the payroll favourite is present and itemFavs
                // is payroll-typed, or the workflow input is payroll-typed, or the operation is 0.
                // The last two do not check initialFavDataPayroll, yet the non-corporate path
                // below reads it. Because this branch is tested first, operation 0 always lands
                // here.
                if (!isCorporateGroup) {
                    remittanceItem.setBusinessNumber(initialFavDataPayroll.getItem().getBusinessNumber());
                    remittanceItem.setBusinessNumberId(initialFavDataPayroll.getItem().getBusinessNumberId());
                    remittanceItem.setBusinessNumberNickName(initialFavDataPayroll.getItem().getBusinessNumberNickName());
                } else {
                    // In the corporate group, the business number comes from the list at
                    // getBusinessPosition(), not from the favourite. The list must hold an entry
                    // at that index.
                    remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                    remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                    remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                }
                // A chosen corporate tax item sets the payment type. Otherwise the favourite's
                // stored type is kept.
                if (corpTaxItem != null) {
                    remittanceItem.setCRAPaymentType(corpTaxItem.getId());
                } else {
                    remittanceItem.setCRAPaymentType(initialFavDataPayroll.getItem().getCRAPaymentType());
                }
            } else if (initialFavRc158CorporateTax != null && itemFavs instanceof EBMKCRAPaymentFilingRC158CorporateInput ||
                    manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
                // This and the following branches repeat the payroll pattern. Each is keyed on its
                // own favourite field and input class, and each reads that favourite whenever the
                // workflow input alone matched.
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
            // Outside edit mode, the currency is set only once a product is chosen, so it can stay
            // unset.
            if (selectedProduct != null) {
                remittanceItem.setCurrency(selectedProduct.getCurrency());
            }
        } else {
            // Edit mode reads selectedProduct with no null check, so a product must already be
            // selected.
            remittanceItem.setCurrency(selectedProduct.getCurrency());
            // Matches on operation 12 or on the favourite type. On operation 12, itemFavs must be
            // an EBMKCRAAmountOwingRemittanceInput for the cast below to succeed. A null itemFavs
            // passes the cast and then fails at getItem().
            if (manager.getOperation() == 12 ||
                    itemFavs instanceof EBMKCRAAmountOwingRemittanceInput) {
                EBMKCRAAmountOwingRemittanceInput input = (EBMKCRAAmountOwingRemittanceInput) itemFavs;
                // The stored item's id is copied as well as its identity fields, which the
                // non-edit branches never set.
                remittanceItem.setId(input.getItem().getId());
                remittanceItem.setCRAPaymentType(input.getItem().getCRAPaymentType());
                remittanceItem.setBusinessNumber(input.getItem().getBusinessNumber());
                remittanceItem.setBusinessNumberId(input.getItem().getBusinessNumberId());
                remittanceItem.setBusinessNumberNickName(input.getItem().getBusinessNumberNickName());
            } else if (manager.getOperation() == 13 ||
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
     * Creates the RC159 or RC160 add input, or the matching edit input, registers it with the
     * manager, and then fills the shared remittanceItem.
     */
    private void paymentRc159And160() {
        if (manager.getOperation() == 2 ||
                itemFavs instanceof EBMKCRAAmountOwingRemittanceInput ||
                manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput) {
            // Operation 2, or an amount-owing favourite or workflow input, selects the RC159 add
            // input. Operation 3, or their RC160 counterparts, selects the RC160 add input.
            EBMKCRAAmountOwingRemittanceInput input = new EBMKCRAAmountOwingRemittanceInput();
            input.setComponentTag(COMPONENT_TAG);
            input.setExtendedProperties(null);
            input.setTransactionId(manager.getTransactionId());
            // The input is handed to the manager before its item is built. setItem runs only after
            // generateRemittainceItem has filled the identity fields.
            manager.setEBMKCRAAmountOwingRemittanceInput(input);
            generateRemittainceItem();
            input.setItem(remittanceItem);
        } else if (manager.getOperation() == 3 ||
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
        // This is a separate if, not an else-if, so an add input and an edit input can both be
        // created in one call. When that happens, generateRemittainceItem runs twice on the same
        // remittanceItem.
        if (manager.getOperation() == 12 ||
                itemFavs instanceof EBMKCRAAmountOwingRemittanceEditInput) {
            EBMKCRAAmountOwingRemittanceEditInput input = new EBMKCRAAmountOwingRemittanceEditInput();
            input.setComponentTag(COMPONENT_TAG);
            input.setExtendedProperties(null);
            input.setTransactionid(manager.getTransactionId());
            manager.setEBMKCRAAmountOwingRemittanceEditInput(input);
            generateRemittainceItem();
            input.setItem(remittanceItem);
        } else if (manager.getOperation() == 13 ||
                itemFavs instanceof EBMKCRA160RemittanceEditInput) {
            EBMKCRA160RemittanceEditInput input = new EBMKCRA160RemittanceEditInput();
            input.setComponentTag(COMPONENT_TAG);
            input.setExtendedProperties(null);
            input.setTransactionid(manager.getTransactionId());
            manager.setEBMKCRA160RemittanceEditInput(input);
            generateRemittainceItem();
            input.setItem(remittanceItem);
        }
        // Runs after setItem, so the form fields are written into remittanceItem after it has been
        // passed to the input.
        generateInput();
    }

    // Copies the form fields into the remittance item; the alternate CRA config fills fewer fields per operation.
    private void generateInput() {
        // Under the alternate config, operation 0 fills neither the contact number, description
        // nor payment date.
        if (Configurator.newInstance().alternateCRAConfig && manager.getOperation() == 0) {
            remittanceItem.setBusinessName(businessName.getText());
            remittanceItem.setContactName(contactName.getText());
            // Double.parseDouble throws NumberFormatException for empty or non-numeric text, and
            // NullPointerException for null. The amount field must hold a parseable number before
            // this runs. For example, "125.50" gives 125.5.
            remittanceItem.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
            remittanceItem.setCreditAccount(selectedProduct.getNumber());
            remittanceItem.setEndRemittingPeriod(GlobalizationDateUtils.convertDateStringToServer(remittingPeriodDatePv.getSelectedDate()));
        } else if (Configurator.newInstance().alternateCRAConfig && manager.getOperation() == 1) {
            remittanceItem.setBusinessName(businessName.getText());
            remittanceItem.setContactName(contactName.getText());
            // Only the local number comes from the form; the prefix is always the fixed "+1".
            remittanceItem.setContactNumberPrefix("+1");
            remittanceItem.setContactNumber(mobilePhone.getText());
            remittanceItem.setCreditAccount(selectedProduct.getNumber());
            remittanceItem.setEndRemittingPeriod(GlobalizationDateUtils.convertDateStringToServer(remittingPeriodDatePv.getSelectedDate()));
            remittanceItem.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
        } else if (Configurator.newInstance().alternateCRAConfig && (manager.getOperation() == 2 || manager.getOperation() == 5)) {
            remittanceItem.setBusinessName(businessName.getText());
            remittanceItem.setContactName(contactName.getText());
            remittanceItem.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
            remittanceItem.setCreditAccount(selectedProduct.getNumber());
        } else if (Configurator.newInstance().alternateCRAConfig && (manager.getOperation() == 3 || manager.getOperation() == 4 || manager.getOperation() == 6)) {
            remittanceItem.setBusinessName(businessName.getText());
            remittanceItem.setContactName(contactName.getText());
            remittanceItem.setEndRemittingPeriod(GlobalizationDateUtils.convertDateStringToServer(remittingPeriodDatePv.getSelectedDate()));
            remittanceItem.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
            remittanceItem.setCreditAccount(selectedProduct.getNumber());
        } else {
            // Without the alternate config, and for any operation not listed above, every form
            // field is copied, including the description and the payment date. Both date pickers
            // must then hold a selected date.
            remittanceItem.setBusinessName(businessName.getText());
            remittanceItem.setContactName(contactName.getText());
            remittanceItem.setDescription(description.getText());
            remittanceItem.setContactNumberPrefix("+1");
            remittanceItem.setContactNumber(mobilePhone.getText());
            remittanceItem.setPaymentDate(GlobalizationDateUtils.convertDateStringToServer(paymentDatePv.getSelectedDate()));
            remittanceItem.setEndRemittingPeriod(GlobalizationDateUtils.convertDateStringToServer(remittingPeriodDatePv.getSelectedDate()));
            remittanceItem.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
            remittanceItem.setCreditAccount(selectedProduct.getNumber());
        }
    }

}
