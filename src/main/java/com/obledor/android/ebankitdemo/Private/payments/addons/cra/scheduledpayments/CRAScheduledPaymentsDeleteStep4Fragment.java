/*
 * Completion step of the same CRA scheduled-payment delete flow. It builds the base step-4 view
 * and fills its bottom disclaimer from the parent BaseTransactionManagerFragment's Umbraco content
 * according to the transaction ID. Unlike the confirmation step, it sets no navigation override
 * and looks up the parent manager inside initUmbracoContent. That method therefore works only
 * after onCreateView has assigned rootView.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CRAScheduledPaymentsDeleteStep4Fragment extends AddonBaseTransactionStep4Fragment {

    /**
     * Assigned only inside initUmbracoContent, and null before the view is created.
     */
    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Must come after rootView is assigned, because initUmbracoContent skips everything while
        // rootView is null.
        initUmbracoContent();
        return rootView;
    }

    // Picks the completion disclaimer matching the delete transaction type
    protected void initUmbracoContent(){
            // Resolved again on each call. The cast needs the parent to be a
            // BaseTransactionManagerFragment, and a missing parent makes the guard below skip the
            // rest.
            baseTransactionManagerFragment = (BaseTransactionManagerFragment) ((CRAScheduledPaymentsDeleteStep4Fragment.this).getParentFragment());
            // All three must exist. Otherwise the step-4 disclaimer keeps whatever the layout gave
            // it.
            if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent()!=null && rootView !=null) {

                // Each of the eight delete IDs maps to its completion-disclaimer position, in the
                // same order as the confirmation step: payroll, the RC158, RC159 and RC160 GST/HST
                // and corporate variants, then the 34 filing remittance.
                if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_CRA_PAYROLL_SOURCE_DEDUCTION_DELETE) {
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                        rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv),
                        UmbracoUtils.UmbracoContentPositionEnum.COMPLETIONBOTTOMDISCLAIMER_PAYROLL_DELETE);
                } else   if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_CRA_158_GSTHST_DELETE) {
                    UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                            rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv),
                            UmbracoUtils.UmbracoContentPositionEnum.COMPLETIONBOTTOMDISCLAIMER_RC158_DELETE);
                } else   if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_CRA_159_GSTHST_DELETE) {

                    UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                            rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv),
                            UmbracoUtils.UmbracoContentPositionEnum.COMPLETIONBOTTOMDISCLAIMER_RC159_DELETE);
                } else   if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_CRA_160_GSTHST_DELETE) {

                    UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                            rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv),
                            UmbracoUtils.UmbracoContentPositionEnum.COMPLETIONBOTTOMDISCLAIMER_RC160_DELETE);
                }else   if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_CRA_160_CORP_DELETE) {

                    UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                            rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv),
                            UmbracoUtils.UmbracoContentPositionEnum.COMPLETIONBOTTOMDISCLAIMER_CORP_RC160_DELETE);
                }else   if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_CRA_158_CORP_DELETE) {

                    UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                            rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv),
                            UmbracoUtils.UmbracoContentPositionEnum.COMPLETIONBOTTOMDISCLAIMER_CORP_RC158_DELETE);
                }else   if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_CRA_159_CORP_DELETE) {

                    UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                            rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv),
                            UmbracoUtils.UmbracoContentPositionEnum.COMPLETIONBOTTOMDISCLAIMER_CORP_RC159_DELETE);
                } else   if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY_DELETE) {

                    // A transaction ID outside these eight leaves the disclaimer view untouched.
                    UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                            rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv),
                            UmbracoUtils.UmbracoContentPositionEnum.COMPLETIONBOTTOMDISCLAIMER_GST_HST_34_DELETE);
                }
            }
    }
}
