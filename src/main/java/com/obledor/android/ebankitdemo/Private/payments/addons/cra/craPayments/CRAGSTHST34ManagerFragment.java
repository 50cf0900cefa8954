/*
 * Runs the GST/HST 34 payment flow as a CRAPaymentsManager. It holds the item and business number
 * that its child pages share, and it lists the page classes of the flow.
 * CRAPayments34FilingRemittance fills both fields from its simulation response just before calling
 * nextPage, so later pages can read them through the getters. Until then both fields are null.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CRAGSTHST34ManagerFragment extends CRAPaymentsManager {

    private ItemCRAPaymentGstHst34 itemCRAPaymentGstHst34;
    private CRABusinessNumberItem businessNumberItem;


    public ItemCRAPaymentGstHst34 getItemCRAPaymentGstHst34() {
        return itemCRAPaymentGstHst34;
    }

    public void setItemCRAPaymentGstHst34(ItemCRAPaymentGstHst34 itemCRAPaymentGstHst34) {
        this.itemCRAPaymentGstHst34 = itemCRAPaymentGstHst34;
    }

    public CRABusinessNumberItem getBusinessNumberItem() {
        return businessNumberItem;
    }

    public void setBusinessNumberItem(CRABusinessNumberItem businessNumberItem) {
        this.businessNumberItem = businessNumberItem;
    }

    /**
     * Builds a new list on each call with six page classes: the filing remittance form and its
     * simulation page first, then the step 1, step 2, step 3 and step 4 pages.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {

        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(CRAPayments34FilingRemittance.class);
        pages.add(CRAPayments34FilingRemittanceSimulation.class);
        pages.add(CRAPaymentsGSTHST34Step1Fragment.class);
        pages.add(CRAPaymentsStep2.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(CRAPaymentsStep4.class);

        return pages;
    }

}
