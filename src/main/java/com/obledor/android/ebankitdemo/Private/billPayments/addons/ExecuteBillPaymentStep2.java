/*
 * Confirmation step of the bill payment flow, built on AddonBaseTransactionStep2Fragment. The
 * parent fragment is cast both to BillPaymentManager, for registration and titles, and to
 * BaseTransactionManagerFragment, for disclaimer content, so it must be both types. onCreate and
 * onResume register this step as the manager's base view. onResume also picks the toolbar title
 * from the manager's operation code and sends the navigation icon to the first page. After the
 * base view is built, the bottom disclaimer is filled through UmbracoUtils.
 */
package com.obledor.android.ebankitdemo.Private.billPayments.addons;

import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class ExecuteBillPaymentStep2 extends AddonBaseTransactionStep2Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private BillPaymentManager manager;
    private View rootView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = (BillPaymentManager) getParentFragment();
        if (manager != null) {
            manager.setBaseView(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering again on each resume makes the manager point at this step whenever it
        // returns to the foreground, not only when it is first created.
        if (this.manager != null)
            this.manager.setBaseView(this);

        // operation 8: editing a scheduled bill payment
        if (this.manager.getBillPaymentOperation() == BillPaymentsFragment.EBMK_PAYMENT_EDIT_SCHEDULE_BILL) {
            applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.scheduled_payments_edit_title));
        } else {
            applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.bill_payments_manage));
        }

        setCustomNavigationIconClickListener(new SafeClickListener(view -> {
            manager.goToFirstPage();
        }));    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // The base class inflates the layout; the result is kept so initUmbracoContent can find
        // the disclaimer view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        initUmbracoContent();

        return rootView;
    }


    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();

        // When the parent has no group content, or no view has been built yet, the disclaimer is
        // left as the base layout set it.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null) {
            if (rootView != null) {
                TextView tvBottomDisclaimer = rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv);
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, tvBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
            }
        }
    }
}
