package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;

public class CRAPaymentsStep1 extends BaseTransactionStep1Fragment  implements ProductChooserInterface, ContentGroupView,GenericTablesInterface,
    CRAPaymentsManager.OnGetCRAPayrollInterface, CoreDateInterface, CRAPaymentsManager.OnUpdatePaymentsCRASimulationInterface,CRABusinessNumberListView{

    private CRAPaymentsManager manager;

    public LinearLayout businessNumberPickerLayout;
    public EbkPickerView businessNumberPv;
    public TextView businessNumberValue;
    public TextView nickname;
    public TextView separator;
    public EbkPickerView countryPv;
    public CanadianEbkPickerView paymentDatePv;
    public EbkEditTextView businessName;
    public EbkEditTextView paymentAmount;
    public EbkEditTextView contactName;
    public EbkEditTextView grossPayroll;
    public EbkEditTextView mobilePhone;
    public EbkEditTextView numberEmployes;
    public EbkEditTextView description;
    public LinearLayout mobilePhoneLL;

    public CanadianEbkPickerView remittingPeriodDatePv;
    private CRABusinessNumberItem craBusinessNumberItem;
    public EbkPickerView remittancePv;
    public TextView remittanceMessage;
    public TextView bottomDisclaimer;
    public TextView accountFilterMessage;
    public TextView topDisclamer;

    private boolean isCorporateGroup = false;
    public String lastEntitySelected;
    public boolean firstCall;
    public ProductInfo selectedProduct;

    public ProductChooserInterface productChooserInterface;
    public ProductChooserPicker productChooserPicker;
    public String lastProductSelected;

    /**
     * Forwards the choice to the listener first. For corporate groups, business numbers are
     * reloaded only when the entity really changes, because switching between accounts of one
     * entity keeps the same list. lastEntitySelected must already be non-null here, since
     * equalsIgnoreCase is called on it.
     */
    public void changeAccount(Object selectedAccount){
        if(productChooserInterface != null){
            productChooserInterface.onProductSelected(selectedAccount);
        }
        if (isCorporateGroup) {
            if (!lastEntitySelected.equalsIgnoreCase(selectedProduct.getEntityId())) {
                callBusinessNumberService(selectedProduct.getEntityId());
            }
            // Recorded after the comparison so the next change is compared against this selection.
            // lastProductSelected is what the keep-account button restores.
            lastEntitySelected = selectedProduct.getEntityId();
            lastProductSelected=selectedProduct.getNumber();
            firstCall=false;
        }
    }

    /**
     * "Continue" clears the form before applying the new account, so fields filled for the old
     * entity are not carried over. "Keep account" puts the picker back on lastProductSelected, so
     * the displayed account matches the form again.
     */
    public void showCorpAccountChangeWarning(Object selectedAccount) {
        EbkAlertButtonClickInterface eabci = () -> {
            removeFormData();
            changeAccount(selectedAccount);
        };
        EbkAlertButtonClickInterface eabci1 = () -> {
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
     * Payroll-only fields. This reads mobilePhoneLL, mobilePhone, countryPv, paymentDatePv and
     * description, so it must run after initializeElementsFromUI has looked them up.
     */
    private void initializeElementsFromPayrollUI() {
        formatGrossPayrollView();
        manager.callGenericTableContent();
        LinearLayout grossPayrollLL = rootView.findViewById(R.id.gross_payroll_ll);
        grossPayrollLL.setVisibility(View.VISIBLE);
        // Caps gross payroll at 9 characters and the employee count below at 6.
        grossPayroll.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        remittancePv = rootView.findViewById(R.id.remittance_pv);
        remittancePv.setVisibility(View.VISIBLE);
        remittanceMessage = rootView.findViewById(R.id.remittance_Tv);
        LinearLayout numberEmployeesLL = rootView.findViewById(R.id.number_employees_ll);
        numberEmployeesLL.setVisibility(View.VISIBLE);
        numberEmployes = rootView.findViewById(R.id.number_employes_ebk);
        numberEmployes.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        // Hides the same fields as the alternate-config branches in initializeElementsFromUI, so
        // the payroll screen ends up with them hidden either way.
        if (Configurator.newInstance().alternateCRAConfig) {
            mobilePhoneLL.setVisibility(View.GONE);
            mobilePhone.setVisibility(View.GONE);
            countryPv.setVisibility(View.GONE);
            paymentDatePv.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
        }
    }

    /**
     * Non-corporate users see a fixed business number. Corporate groups get the business number
     * picker instead, set up at the end.
     */
    public void initializeElementsFromUI() {
        paymentAmount = rootView.findViewById(R.id.payment_amount_ebk);
        if(!isCorporateGroup) {
            TextView tv = rootView.findViewById(R.id.business_number_label_tv);
            tv.setText(getString(R.string.cra_business_number));
            businessNumberValue = rootView.findViewById(R.id.business_number_value_tv);
            separator = rootView.findViewById(R.id.separator);
            nickname = rootView.findViewById(R.id.business_number_nickname);
            // With no item, the number and nickname views keep their layout defaults.
            if (craBusinessNumberItem != null) {
                businessNumberValue.setText(craBusinessNumberItem.getBusinessNumber());
                if (craBusinessNumberItem.getNickname() != null && !craBusinessNumberItem.getNickname().isEmpty()) {
                    nickname.setText(craBusinessNumberItem.getNickname());
                } else {
                    // With no nickname there is nothing to separate, so the separator is hidden
                    // and the number stands alone.
                    rootView.findViewById(R.id.separator).setVisibility(View.GONE);
                }
            }
        }
        else{
            View llBusiness = rootView.findViewById(R.id.linearLayout_businessNumber_output);
            llBusiness.setVisibility(View.GONE);
            accountFilterMessage = rootView.findViewById(R.id.accounts_filter_message);
        }
        mobilePhoneLL = rootView.findViewById(R.id.ll_mobile_phone);
        businessName = rootView.findViewById(R.id.payroll_business_name_ebk);
        businessName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        contactName = rootView.findViewById(R.id.contact_name);
        contactName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        mobilePhone = rootView.findViewById(R.id.payroll_phone_number_tv);
        mobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        paymentAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        description = rootView.findViewById(R.id.description_tv);
        description.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        remittingPeriodDatePv = rootView.findViewById(R.id.end_of_remitting_pv);
        View picker = remittingPeriodDatePv.findViewById(R.id.picker_main_layout);
        picker.setTag("remittingPeriodTAG");

        countryPv = rootView.findViewById(R.id.country_code_picker_frame);
        topDisclamer = rootView.findViewById(R.id.payroll_top_disclaimer_Tv);
        bottomDisclaimer = rootView.findViewById(R.id.bottom_disclaimer_umbraco);
        remittanceMessage = rootView.findViewById(R.id.remittance_Tv);
        paymentDatePv = rootView.findViewById(R.id.payment_date_pv);

        EbkButton confirmBt = rootView.findViewById(R.id.payroll_confirm_bt);
        confirmBt.setOnClickListener(getConfirmStepButton());

        // Prefills the business name from the selected profile. The 70-character filter set above
        // does not cut text set in code.
        if(Configurator.newInstance().showCRABusinessName){
            businessName.setText(SessionInformation.getSingleton().getUserProfileSelected().getName());
        }
        // These branches apply only with alternateCRAConfig. Operation 1, operations 2/5 and
        // operations 3/4/6 each hide a different set of fields. Any other operation value leaves
        // every field visible.
        if (Configurator.newInstance().alternateCRAConfig && manager.getOperation() == 1) {
            paymentDatePv.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
        } else if (Configurator.newInstance().alternateCRAConfig && (manager.getOperation() == 2 || manager.getOperation() == 5)) {
            mobilePhoneLL.setVisibility(View.GONE);
            mobilePhone.setVisibility(View.GONE);
            remittingPeriodDatePv.setVisibility(View.GONE);
            paymentDatePv.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
            countryPv.setVisibility(View.GONE);
        } else if (Configurator.newInstance().alternateCRAConfig && (manager.getOperation() == 3 || manager.getOperation() == 4 || manager.getOperation() == 6)){
            mobilePhone.setVisibility(View.GONE);
            mobilePhoneLL.setVisibility(View.GONE);
            paymentDatePv.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
            countryPv.setVisibility(View.GONE);
        }

        // Checked after the operation branches and independent of them, so this flag hides the
        // description whatever the operation.
        if(Configurator.newInstance().hideCRADescription){
            description.setVisibility(View.GONE);
        }
        formatPaymentAmountView();
        // businessNumberPickerLayout and businessNumberPv are only assigned for corporate groups
        // and stay null otherwise.
        if(isCorporateGroup){
            businessNumberPickerLayout = rootView.findViewById(R.id.business_number_ll);
            businessNumberPickerLayout.setVisibility(View.VISIBLE);
            businessNumberPv = rootView.findViewById(R.id.business_number_pv);
        }
    }

    /**
     * Only the length is checked. Combined with the 10-character filter, this passes exactly 10
     * characters of any kind, and an empty field fails.
     */
    public boolean validatePhoneNumber(){
        if(mobilePhone.getText().length()<10){
            return false;
        }
        return true;
    }

}
