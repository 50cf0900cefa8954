/*
 * Confirmation step of a CRA scheduled-payment delete flow, hosted as a child of a
 * BaseTransactionManagerFragment. onCreateView builds the base step-2 view, looks up the parent
 * manager, and fills the bottom disclaimer from the manager's Umbraco content according to its
 * transaction ID. On every resume it replaces the manager's navigation-icon action. Going back
 * then restores the scheduled-payments toolbar title before returning to the previous page.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments;

import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CRAScheduledPaymentsDeleteStep2Fragment extends AddonBaseTransactionStep2Fragment {
    /**
     * Parent manager that owns the transaction ID, the Umbraco content, the toolbar config and
     * page navigation. It is set in onCreateView and read by onResume, changeTitleAndGoBack and
     * initUmbracoContent.
     */
    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The cast needs the parent fragment to be a BaseTransactionManagerFragment, or it throws
        // ClassCastException. It must run before initUmbracoContent, which does nothing while the
        // manager is null.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) ((CRAScheduledPaymentsDeleteStep2Fragment.this).getParentFragment());
        initUmbracoContent();
        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();

        // Installed in onResume rather than once, so this back action is put back on the shared
        // manager each time this step returns to the foreground.
        CRAScheduledPaymentsDeleteStep2Fragment.this.baseTransactionManagerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(v -> {
            changeTitleAndGoBack();
        }));
    }
    private void changeTitleAndGoBack() {
        // The title is changed on the manager's page config first, then previousPage moves back,
        // so the earlier page appears under the scheduled-payments title.
        baseTransactionManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.cra_payments_scheduled_title));
        baseTransactionManagerFragment.previousPage();
    }

    // Picks the confirmation disclaimer matching the delete transaction type
    protected void initUmbracoContent(){
        // Does nothing unless the manager, its Umbraco group content and the inflated root view
        // all exist. Every branch writes into the same step-2 bottom disclaimer view.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null) {
            // Each of eight delete transaction IDs selects its own confirmation-disclaimer
            // position: payroll source deduction, RC158, RC159 and RC160 GST/HST, their corporate
            // counterparts, and the 34 filing remittance.
            if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_CRA_PAYROLL_SOURCE_DEDUCTION_DELETE) {
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                    rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv),
                    UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONBOTTOMDISCLAIMER_PAYROLL_DELETE);
            } else   if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_CRA_158_GSTHST_DELETE) {
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                        rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv),
                        UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONBOTTOMDISCLAIMER_RC158_DELETE);
            } else   if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_CRA_159_GSTHST_DELETE) {

                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                        rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv),
                        UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONBOTTOMDISCLAIMER_RC159_DELETE);
            } else   if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_CRA_160_GSTHST_DELETE) {

                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                        rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv),
                        UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONBOTTOMDISCLAIMER_RC160_DELETE);
            }else   if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_CRA_160_CORP_DELETE) {

                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                        rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv),
                        UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONBOTTOMDISCLAIMER_CORP_RC160_DELETE);
            }else   if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_CRA_158_CORP_DELETE) {

                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                        rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv),
                        UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONBOTTOMDISCLAIMER_CORP_RC158_DELETE);
            }else   if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_CRA_159_CORP_DELETE) {

                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                        rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv),
                        UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONBOTTOMDISCLAIMER_CORP_RC159_DELETE);
            } else   if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY_DELETE) {

                // An ID matching no branch leaves the disclaimer view as the inflated layout set
                // it.
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                        rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv),
                        UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONBOTTOMDISCLAIMER_GST_HST_34_DELETE);
            }
        }
    }
}
