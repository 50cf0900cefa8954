package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import java.util.List;

public class CRAPaymentsStep1 extends BaseTransactionStep1Fragment implements ProductChooserInterface, ContentGroupView,
        GenericTablesInterface, CRAPaymentsManager.OnGetCRAPayrollInterface, CoreDateInterface,
        CRAPaymentsManager.OnUpdatePaymentsCRASimulationInterface, CRABusinessNumberListView {
    public ProductInfo selectedProduct;
    public EbkEditTextView businessName;

    public EbkEditTextView contactName;
    public EbkEditTextView mobilePhone;
    public EbkEditTextView paymentAmount;
    public CanadianEbkPickerView reportingPeriodFromPv;
    public CanadianEbkPickerView reportingPeriodToPv;
    public EbkEditTextView description;
    public CanadianEbkPickerView paymentDatePv;
    public EbkEditTextView grossPayroll;
    public EbkEditTextView numberEmployes;

    private boolean isCorporateGroup;
    public List<CRABusinessNumberItem> craBusinessNumberList;
    private CRAPaymentsManager manager;

    private List<GenericItem> remittanceType;

    private ItemCRAPaymentGstHst34 itemToGenerateFromEdit;

    private ItemCRAPaymentGstHst34 remittanceItemToUpload;

    private BaseTransactionInput itemFavs;
    private RemittanceItem remittanceItem;
    private boolean isEditMode;

    /**
     * Builds the GST/HST 34 file-and-pay edit input. Typed values come from the form fields, and
     * computed amounts are copied from remittanceItemToUpload. selectedProduct and
     * remittanceItemToUpload must be set before this runs.
     */
    private void generateInputFileAndPayEdit() {
        manager.setOperation(17);
        EBMKCRAPaymentGstHst34FileAndPayEditInput input = new EBMKCRAPaymentGstHst34FileAndPayEditInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setExtendedProperties(null);
        input.setTransactionid(manager.getTransactionId());

        itemToGenerateFromEdit = new ItemCRAPaymentGstHst34();

        itemToGenerateFromEdit.setReportingPeriodFrom(GlobalizationDateUtils.convertDateStringToServer(reportingPeriodFromPv.getSelectedDate()));
        itemToGenerateFromEdit.setReportingPeriodTo(GlobalizationDateUtils.convertDateStringToServer(reportingPeriodToPv.getSelectedDate()));
        itemToGenerateFromEdit.setBusinessName(businessName.getText());
        itemToGenerateFromEdit.setContactMobilePhone(mobilePhone.getText());
        // Double.parseDouble throws NumberFormatException on empty or non-numeric text. Amount
        // validation has to happen before this call.
        itemToGenerateFromEdit.setPaymentAmount(Double.parseDouble(paymentAmount.getText()));
        itemToGenerateFromEdit.setDescription(description.getText());
        itemToGenerateFromEdit.setContactName(contactName.getText());
        itemToGenerateFromEdit.setPaymentDate(GlobalizationDateUtils.convertDateStringToServer(paymentDatePv.getSelectedDate()));
        // The phone prefix is always "+1", whatever number was entered.
        itemToGenerateFromEdit.setContactMobilePhonePrefix("+1");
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

        // Outside a corporate group the business number fields are copied from
        // remittanceItemToUpload, which must be non-null.
        if (!isCorporateGroup) {
            itemToGenerateFromEdit.setBusinessNumberNickname(remittanceItemToUpload.getBusinessNumberNickname());
            itemToGenerateFromEdit.setBusinessNumber(remittanceItemToUpload.getBusinessNumber());
            itemToGenerateFromEdit.setBusinessNumberId(remittanceItemToUpload.getId());
        } else {
            // For a corporate group the business number comes from the chosen list entry.
            // getBusinessPosition() must be a valid index into craBusinessNumberList, or get
            // throws IndexOutOfBoundsException.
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
     * Builds the payroll source deduction input. Edit mode builds an edit input that keeps
     * identity fields from itemFavs. Otherwise a new input is built from the form only.
     */
    private void inputPayroll() {


        if (isEditMode) {
            // In edit mode itemFavs must hold an EBMKCRAPayrollSourceDeductionInput, or this cast
            // throws ClassCastException. The local name shadows the field.
            EBMKCRAPayrollSourceDeductionInput itemFavs = (EBMKCRAPayrollSourceDeductionInput) this.itemFavs;
            com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionEditInput input = new EBMKCRAPayrollSourceDeductionEditInput();
            input.setComponentTag(COMPONENT_TAG);
            input.setExtendedProperties(null);
            input.setTransactionid(manager.getTransactionId());

            // The setters below write into remittanceItem, so this call comes first in both
            // branches.
            generateRemittainceItem();
            // The business number, id, payment type and nickname come from the stored input, not
            // from the form, so the edited remittance keeps its original identity.
            remittanceItem.setBusinessNumberId(((EBMKCRAPayrollSourceDeductionInput) itemFavs).getItem().getBusinessNumberId());
            remittanceItem.setId(((EBMKCRAPayrollSourceDeductionInput) itemFavs).getItem().getId());
            remittanceItem.setCRAPaymentType(((EBMKCRAPayrollSourceDeductionInput) itemFavs).getItem().getCRAPaymentType());
            remittanceItem.setBusinessNumber(((EBMKCRAPayrollSourceDeductionInput) itemFavs).getItem().getBusinessNumber());
            remittanceItem.setBusinessNumberNickName(((EBMKCRAPayrollSourceDeductionInput) itemFavs).getItem().getBusinessNumberNickName());
            // getSelectedRemittance() must be a valid index into remittanceType.
            remittanceItem.setRemittanceType(remittanceType.get(getSelectedRemittance()).getValue());
            remittanceItem.setGrossPayroll(Double.parseDouble(grossPayroll.getText()));
            // Integer.parseInt rejects empty text and decimals such as "3.5", and throws
            // NumberFormatException.
            remittanceItem.setEmployeesNumber(Integer.parseInt(numberEmployes.getText()));

            // The input goes to the manager and generateInput runs before the item is attached.
            // The item is set afterwards on that same input object.
            manager.setEBMKCRAPayrollSourceDeductionInput(input);
            generateInput();
            input.setItem(remittanceItem);
        } else {
            com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput input = new EBMKCRAPayrollSourceDeductionInput();
            input.setComponentTag(COMPONENT_TAG);
            input.setExtendedProperties(null);
            input.setTransactionId(manager.getTransactionId());

            generateRemittainceItem();


            // A new remittance carries no business number or id; only the form values are set
            // here.
            remittanceItem.setRemittanceType(remittanceType.get(getSelectedRemittance()).getValue());
            remittanceItem.setGrossPayroll(Double.parseDouble(grossPayroll.getText()));
            remittanceItem.setEmployeesNumber(Integer.parseInt(numberEmployes.getText()));

            manager.setEBMKCRAPayrollSourceDeductionInput(input);
            generateInput();
            input.setItem(remittanceItem);
        }


    }


}
