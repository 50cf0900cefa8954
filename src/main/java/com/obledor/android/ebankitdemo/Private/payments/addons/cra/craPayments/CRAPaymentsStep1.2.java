package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.view.View;
import android.widget.TextView;

import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingCorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRC158CorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;

/**
 * Step 1 of the CRA payment flow. It fills the shared form from a saved favourite, a cart item or
 * the workflow's current input, for seven CRA input types, each handled the same way.
 */
public class CRAPaymentsStep1 extends BaseTransactionStep1Fragment implements ProductChooserInterface, ContentGroupView,
        GenericTablesInterface, CRAPaymentsManager.OnGetCRAPayrollInterface, CoreDateInterface,
        CRAPaymentsManager.OnUpdatePaymentsCRASimulationInterface, CRABusinessNumberListView {

    /**
     * Supplies both the workflow input and the toolbar config, so it must be set before
     * fillWithData runs.
     */
    private CRAPaymentsManager manager;

    /**
     * When non-null, this is the only source fillWithData copies from. The workflow input is read
     * only when this is null.
     */
    private BaseTransactionInput itemFavs;

    /**
     * In edit mode the toolbar item stays as it is, an edit title is used, and dates and
     * description are also restored. Outside edit mode those fields are left untouched.
     */
    private boolean isEditMode;
    /**
     * Set to true by any branch of fillWithData that matches. It is never cleared there, so once
     * set it stays true.
     */
    private boolean hasFavouriteOrCartItem;
    /**
     * Chooses which business number fields are filled. Without the group, the number text is shown
     * directly. With it, only the id and payment type are kept for a later selection.
     */
    private boolean isCorporateGroup;

    /**
     * These three fields are overwritten only in the corporate group and only by non-null values.
     * Otherwise they keep whatever they held before.
     */
    public String craType;
    public String craTypeDescription;
    /**
     * Taken from the item's display account number. It is always assigned just before
     * initiateProductChooser runs.
     */
    public String accountNumber;
    public String businessNumberFav;
    /**
     * Assigned before initiateProductChooser in the same block, so the chooser starts after it is
     * in place.
     */
    public String entityIdEdit;

    public EbkEditTextView paymentAmount;
    public EbkEditTextView description;
    public EbkEditTextView businessName;
    public EbkEditTextView grossPayroll;
    public EbkEditTextView numberEmployes;
    public EbkEditTextView mobilePhone;
    public EbkEditTextView contactName;

    /**
     * One slot per input type. A single pass assigns at most one of them, and the others keep
     * their earlier values.
     */
    private EBMKCRAPayrollSourceDeductionInput initialFavDataPayroll;
    private EBMKCRAPaymentFilingRemittanceInput initialFavDataRC158;
    private EBMKCRAAmountOwingRemittanceInput initialFavDataRC159;
    private EBMKCRA160RemittanceAddInput initialFavDataRC160;
    private EBMKCRAPaymentFilingRC158CorporateInput initialFavRc158CorporateTax;
    private EBMKCRAArreasAmountOwingCorporateInput initialFavRc159CorporateTax;
    private EBMKCRA160CorpAddInput initialFavRc160CorporateTax;

    /**
     * For individual businesses, businessNumberValue and nickname are filled and the separator is
     * hidden. In the corporate group they are not touched here.
     */
    public TextView nickname;
    public TextView businessNumberValue;
    public TextView separator;

    /**
     * A selected date only shows once setFragmentManager and refreshUI have both run after
     * setSelectedDate.
     */
    public CanadianEbkPickerView remittingPeriodDatePv;
    public CanadianEbkPickerView paymentDatePv;

    // Fills the form fields and toolbar title from a saved favourite or a transaction in progress.
    private void fillWithData() {
        // The branches are tested in order, and only the first matching type fills the form. If no
        // type matches, nothing changes, including hasFavouriteOrCartItem. When itemFavs is null,
        // every condition also calls getTransactionWorkflowPresenter().
        if ((itemFavs != null && itemFavs instanceof EBMKCRAPayrollSourceDeductionInput) ||
                (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput)) {
            // itemFavs takes precedence. The workflow input is cast only when no favourite or cart
            // item is held.
            if (itemFavs != null) {
                initialFavDataPayroll = (EBMKCRAPayrollSourceDeductionInput) itemFavs;
            } else {
                initialFavDataPayroll = (EBMKCRAPayrollSourceDeductionInput) manager.getTransactionWorkflowPresenter().getTransactionInput();
            }
            hasFavouriteOrCartItem = true;
            // Outside edit mode the toolbar item is hidden and the plain page title is used. Edit
            // mode uses the edit title instead.
            if (!isEditMode) {
                changeToolbarItemVisibility(false);
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_payroll_page_title));
            } else {
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_payroll_edit));
                // In this branch the edit-mode restore runs before the item null check below. It
                // calls getItem() directly, so edit mode here expects a non-null item.
                if (initialFavDataPayroll.getItem().getEndRemittingPeriod() != null) {
                    // The stored string is parsed into a date before it reaches the picker. The
                    // three calls stay in this order so refreshUI shows the date just set.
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
                // The entity id is kept only when it is non-empty. An empty or null id leaves
                // entityIdEdit as it was, and the chooser still starts.
                if (initialFavDataPayroll.getItem().getCreditAccount() != null) {
                    if (initialFavDataPayroll.getItem().getEntityId() != null && !initialFavDataPayroll.getItem().getEntityId().isEmpty()) {
                        entityIdEdit = initialFavDataPayroll.getItem().getEntityId();
                    }
                    // initiateProductChooser can run twice in one pass, here and again below. The
                    // second call runs after accountNumber has been assigned.
                    initiateProductChooser();
                }
            }
            // With a null item, the fields below are skipped. Only the title, the flag and any
            // edit-mode values remain.
            if (initialFavDataPayroll.getItem() != null) {
                // The business number is written here even when null. The later nickname block
                // writes it again only when both the number and the nickname are present.
                if (!isCorporateGroup) {
                    businessNumberValue.setText(initialFavDataPayroll.getItem().getBusinessNumber());
                    separator.setVisibility(View.GONE);
                } else {
                    // The corporate group keeps ids rather than display text, so
                    // businessNumberValue and the separator are left for another step.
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
                // A zero amount leaves the field empty so the hint shows instead of a zero.
                // getGrossPayroll must be non-null here, because doubleValue() is called on it
                // directly.
                if (initialFavDataPayroll.getItem().getGrossPayroll().doubleValue() != 0) {
                    grossPayroll.setText(String.valueOf(initialFavDataPayroll.getItem().getGrossPayroll()));
                }
                // A count of exactly zero leaves the field empty. The value must be non-null,
                // because intValue() is called on it directly.
                if (initialFavDataPayroll.getItem().getEmployeesNumber().intValue() != 0) {
                    numberEmployes.setText(String.valueOf(initialFavDataPayroll.getItem().getEmployeesNumber()));
                }
                // As with gross payroll, a zero amount leaves the field empty, and a null amount
                // cannot pass this call.
                if (initialFavDataPayroll.getItem().getPaymentAmount().doubleValue() != 0) {
                    paymentAmount.setText(String.valueOf(initialFavDataPayroll.getItem().getPaymentAmount()));
                }
                // A non-null display account number also starts the product chooser, whatever
                // happened in the edit-mode block above.
                if (initialFavDataPayroll.getItem().getDisplayAccountNumber() != null) {
                    accountNumber = initialFavDataPayroll.getItem().getDisplayAccountNumber();
                    initiateProductChooser();
                }
                // The contact number is copied only when alternateCRAConfig is off. Otherwise
                // mobilePhone keeps its current text.
                if(!Configurator.newInstance().alternateCRAConfig) {
                    if (initialFavDataPayroll.getItem().getContactNumber() != null) {
                        mobilePhone.setText(initialFavDataPayroll.getItem().getContactNumber());
                    }
                }
                if (initialFavDataPayroll.getItem().getContactName() != null){
                    contactName.setText(initialFavDataPayroll.getItem().getContactName());
                }
                // The nickname is filled only when both the business number and the nickname are
                // present. A lone number is still shown by the earlier assignment.
                if (!isCorporateGroup) {
                    if (initialFavDataPayroll.getItem().getBusinessNumber() != null && initialFavDataPayroll.getItem().getBusinessNumberNickName() != null) {
                        businessNumberValue.setText(initialFavDataPayroll.getItem().getBusinessNumber());
                        nickname.setText(initialFavDataPayroll.getItem().getBusinessNumberNickName());
                    }
                }
            }
        } else if ((itemFavs != null && itemFavs instanceof EBMKCRAPaymentFilingRemittanceInput) ||
                (manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput)) {
            // Same pattern as payroll, except that dates and description are restored after the
            // null item check. The entity id and product chooser start only in the corporate
            // group.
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
            // Unlike payroll, a null item here also skips the edit-mode restore, so no date or
            // description is touched.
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
                        // In this branch any non-null entity id is accepted, the empty string
                        // included.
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
                // In this branch the contact number is copied whatever alternateCRAConfig is.
                if (initialFavDataRC158.getItem().getContactNumber() != null) {
                    mobilePhone.setText(initialFavDataRC158.getItem().getContactNumber());
                }
                if (!isCorporateGroup) {
                    if (initialFavDataRC158.getItem().getBusinessNumber() != null && initialFavDataRC158.getItem().getBusinessNumberNickName() != null) {
                        businessNumberValue.setText(initialFavDataRC158.getItem().getBusinessNumber());
                        nickname.setText(initialFavDataRC158.getItem().getBusinessNumberNickName());
                    }
                }

                // Dates and description are restored only in edit mode. Outside it the pickers
                // keep their current dates.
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
            // From here on, each branch repeats the structure of the previous one for its own
            // input type. Only the titles and the fields noted differ.
            if (itemFavs != null) {
                initialFavDataRC159 = (EBMKCRAAmountOwingRemittanceInput) itemFavs;
            } else {
                initialFavDataRC159 = (EBMKCRAAmountOwingRemittanceInput) manager.getTransactionWorkflowPresenter().getTransactionInput();
            }
            // In this branch the title is set before hasFavouriteOrCartItem, and neither step
            // reads the other.
            if (!isEditMode) {
                changeToolbarItemVisibility(false);
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_amount_owing_remittance_rc159_title));
            } else {
                manager.getApplicationPage().getToolbarPageConfigs().setTitle(getResources().getString(R.string.cra_corp_rc159_owing_remittance_edit));
            }
            hasFavouriteOrCartItem = true;
            // The nickname and business number rules are the same as above: the number is set at
            // once, and the nickname only when both are present.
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
                // Unlike the branch above, the contact number here depends on alternateCRAConfig
                // again.
                if(!Configurator.newInstance().alternateCRAConfig) {
                    if (initialFavDataRC159.getItem().getContactNumber() != null) {
                        mobilePhone.setText(initialFavDataRC159.getItem().getContactNumber());
                    }
                }
                if (initialFavDataRC159.getItem().getContactName() != null) {
                    contactName.setText(initialFavDataRC159.getItem().getContactName());
                }
                // A zero amount leaves the field empty, and the amount must be non-null.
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

                // Edit-mode restore runs only for a non-null item.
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
            // Interim payment branch. It uses the same field copy order as the branch above, with
            // its own page and edit titles.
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
                    // The entity id and a first chooser start happen only in the corporate group
                    // and only with a credit account.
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
                // A zero amount leaves the field empty, and a null amount cannot pass
                // doubleValue().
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

                // Dates and description are restored only in edit mode and only for a non-null
                // item.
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
            // Corporate filing branch. It matches EBMKCRAPaymentFilingRC158CorporateInput, which
            // is tested only after the four earlier types fail to match.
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
                    // The chooser can start here and again after accountNumber is assigned below.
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
                // The contact number depends on alternateCRAConfig, as in most branches.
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

                // Edit-mode restore of dates and description, applied after the other fields.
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
            // Corporate amount-owing branch. It does not copy a business name, so businessName
            // keeps its current text.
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
            // The null item check guards every field below, including the edit-mode restore.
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
                // A zero amount leaves the field empty, and the amount must be non-null.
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

                // Dates and description are restored only in edit mode.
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
            // Last branch. If this type does not match either, fillWithData returns without
            // changing the form.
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
            // The field copy order matches the earlier branches: business number, name, contact,
            // amount, account, nickname, then the edit-mode dates.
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
                // A zero amount leaves the field empty, and a null amount cannot pass
                // doubleValue().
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

                // Edit-mode restore of both pickers and the description, in the same call order as
                // elsewhere.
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

}
