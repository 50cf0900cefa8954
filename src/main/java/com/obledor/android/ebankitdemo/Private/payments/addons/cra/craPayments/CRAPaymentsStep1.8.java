package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;
import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingCorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRC158CorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceEditInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceInput;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.response.CorpTaxItem;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import java.util.List;

/**
 * Step 1 of the CRA payment flow. It builds the request input for one of four payment kinds,
 * either as a new item or as an edit of a saved favourite.
 */
public class CRAPaymentsStep1 extends BaseTransactionStep1Fragment
        implements ProductChooserInterface,
        ContentGroupView, GenericTablesInterface, CRAPaymentsManager.OnGetCRAPayrollInterface, CoreDateInterface, CRAPaymentsManager.OnUpdatePaymentsCRASimulationInterface, CRABusinessNumberListView {

    private CRAPaymentsManager manager;

    /**
     * Selects between the add-mode and edit-mode branches of paymentTaxsAndRc158().
     */
    private boolean isEditMode;
    /**
     * When set, the business number always comes from the craBusinessNumberList entry at
     * getBusinessPosition(), not from craBusinessNumberItem or the favourite.
     */
    private boolean isCorporateGroup;

    private EBMKCRAPaymentFilingRemittanceInput initialFavDataRC158;
    private EBMKCRAPaymentFilingRC158CorporateInput initialFavRc158CorporateTax;
    private EBMKCRAArreasAmountOwingCorporateInput initialFavRc159CorporateTax;
    private EBMKCRA160CorpAddInput initialFavRc160CorporateTax;
    private BaseTransactionInput itemFavs;
    private RemittanceItem remittanceItem;
    public List<CRABusinessNumberItem> craBusinessNumberList;
    private CorpTaxItem corpTaxItem;
    private CRABusinessNumberItem craBusinessNumberItem;

    /**
     * Builds one request input and hands it to the manager. Add mode handles operations 1, 4, 5
     * and 6. Edit mode handles 11, 14, 15 and 16, each ten above its add counterpart. If no branch
     * matches, nothing is built and the manager's inputs are left unchanged.
     */
    private void paymentTaxsAndRc158() {

        // Only isEditMode picks the add or edit family. A favourite's type then chooses a branch
        // only within that family.
        if (!isEditMode) {
            // A branch can be entered by operation code, by the favourite's type or by the
            // presenter's current input type. The first match wins, so reordering the branches
            // changes which input is built when these disagree.
            if (manager.getOperation() == 1 || itemFavs instanceof EBMKCRAPaymentFilingRemittanceInput || manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
                EBMKCRAPaymentFilingRemittanceInput remittanceInput = new EBMKCRAPaymentFilingRemittanceInput();
                remittanceInput.setComponentTag(COMPONENT_TAG);
                remittanceInput.setExtendedProperties(null);
                remittanceInput.setTransactionId(manager.getTransactionId());

                // Every field below is written on remittanceItem, so this call must leave it
                // non-null.
                generateRemittainceItem();

                // Precedence runs in this order: a selected business number outside a corporate
                // group, then the chosen tax item's id as payment type, then the favourite's
                // payment type. Only one of them applies, so choosing a business number leaves the
                // payment type as generated.
                if (craBusinessNumberItem != null && !isCorporateGroup) {
                    remittanceItem.setBusinessNumberId(craBusinessNumberItem.getId());
                } else if (corpTaxItem != null) {
                    remittanceItem.setCRAPaymentType(corpTaxItem.getId());
                } else if (initialFavDataRC158.getItem().getCRAPaymentType() != null) {
                    remittanceItem.setCRAPaymentType(initialFavDataRC158.getItem().getCRAPaymentType());
                }
                // Overrides any business number id set above. getBusinessPosition() must be a
                // valid index into craBusinessNumberList, or get() throws
                // IndexOutOfBoundsException.
                if(isCorporateGroup){
                    remittanceItem.setBusinessNumberId(craBusinessNumberList.get(getBusinessPosition()).getId());
                    remittanceItem.setBusinessNumber(craBusinessNumberList.get(getBusinessPosition()).getBusinessNumber());
                    remittanceItem.setBusinessNumberNickName(craBusinessNumberList.get(getBusinessPosition()).getNickname());
                }
                // The input is registered with the manager before generateInput() runs. The item
                // built here is attached only after generateInput() returns.
                manager.setEBMKCRAPaymentFilingRemittanceInput(remittanceInput);
                generateInput();
                remittanceInput.setItem(remittanceItem);




            } else if (manager.getOperation() == 4 || itemFavs instanceof EBMKCRAPaymentFilingRC158CorporateInput || manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {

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

            } else if (manager.getOperation() == 5 || itemFavs instanceof EBMKCRAArreasAmountOwingCorporateInput || manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput) {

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

            } else if (manager.getOperation() == 6 || itemFavs instanceof EBMKCRA160CorpAddInput || manager.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput) {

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

                // As in the other add branches, the item is attached to the input only after the
                // manager holds it and generateInput() has run.
                manager.setEBMKCRA160CorpAddInput(rc160CorpAddInput);
                generateInput();
                rc160CorpAddInput.setItem(remittanceItem);
            }
        } else {
            // Unlike add mode, edit branches do not consult the presenter's current input type.
            if (manager.getOperation() == 11 || itemFavs instanceof EBMKCRAPaymentFilingRemittanceInput) {

                // The local variable shadows the field. The cast throws ClassCastException if the
                // branch was entered by operation code while the favourite is of another type. A
                // null favourite passes the cast and leaves the item as generated.
                EBMKCRAPaymentFilingRemittanceInput itemFavs = (EBMKCRAPaymentFilingRemittanceInput) this.itemFavs;

                EBMKCRAPaymentFilingRemittanceEditInput remittanceEditInput = new EBMKCRAPaymentFilingRemittanceEditInput();
                remittanceEditInput.setComponentTag(COMPONENT_TAG);
                remittanceEditInput.setExtendedProperties(null);
                remittanceEditInput.setTransactionid(manager.getTransactionId());

                generateRemittainceItem();
                if (itemFavs != null) {
                    // The edit item keeps the favourite's id and payment type. Add-mode choices
                    // such as corpTaxItem and craBusinessNumberItem are not read here.
                    remittanceItem.setId(itemFavs.getItem().getId());
                    remittanceItem.setCRAPaymentType(itemFavs.getItem().getCRAPaymentType());
                    // Outside a corporate group, the favourite's business number id and number are
                    // kept and no nickname is set. Inside one, the selected list entry replaces
                    // all three.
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

            } else if (manager.getOperation() == 14 || itemFavs instanceof EBMKCRAPaymentFilingRC158CorporateInput) {

                // Same cast rule as the remittance edit branch: entering by operation 14 with a
                // favourite of another type throws ClassCastException.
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
                // The edit input reaches the manager before generateInput() runs, and its item is
                // attached afterwards, matching the add branches.
                manager.setEBMKCRAPaymentFilingEditInput(rc158EditInput);
                generateInput();
                rc158EditInput.setItem(remittanceItem);

            } else if (manager.getOperation() == 15 || itemFavs instanceof EBMKCRAArreasAmountOwingCorporateInput) {

                // Same cast rule as the remittance edit branch: entering by operation 15 with a
                // favourite of another type throws ClassCastException.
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

            } else if (manager.getOperation() == 16 || itemFavs instanceof EBMKCRA160CorpAddInput) {

                // Same cast rule as the remittance edit branch: entering by operation 16 with a
                // favourite of another type throws ClassCastException.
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

}
