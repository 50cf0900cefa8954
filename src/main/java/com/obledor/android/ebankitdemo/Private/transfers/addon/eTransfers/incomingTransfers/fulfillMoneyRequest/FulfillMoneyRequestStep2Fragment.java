/*
 * First visible workflow step, which registers itself as the manager's loading view, gives the
 * manager its component tag and asks it to load the transaction configuration and verify the
 * operation id, ignoring both results here. It also sets the page title, routes back navigation
 * through the manager while setting FulfillMoneyRequestStep1Fragment.GO_BACK, and fills the
 * disclaimer and Interac toolbar from the manager's Umbraco content.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers.fulfillMoneyRequest;

import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;

import org.apache.commons.lang3.ObjectUtils;

public class FulfillMoneyRequestStep2Fragment extends AddonBaseTransactionStep2Fragment {

    FulfillMoneyRequestManagerFragment incomingTransferManagerFragment;
    private View rootView;

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        // The parent must be FulfillMoneyRequestManagerFragment; any other parent type makes this
        // cast throw.
        incomingTransferManagerFragment = (FulfillMoneyRequestManagerFragment) getParentFragment();
        if (incomingTransferManagerFragment != null) {
            // After this, the manager's showLoading and hideLoading reach this fragment.
            incomingTransferManagerFragment.setBaseView(this);
            incomingTransferManagerFragment.COMPONENT_TAG = COMPONENT_TAG;

            // Both callbacks are empty, so success or failure of these requests causes no reaction
            // in this step.
            incomingTransferManagerFragment.getTransactionConfiguration(new ResponseManagerResult<Object>() {
                @Override
                public void onInterfaceResultSuccess(Object result) {

                }

                @Override
                public void onInterfaceResultFailed(String output, ErrorObj error) {

                }
            });

            incomingTransferManagerFragment.verifyTransactionIdOperation(COMPONENT_TAG, new ResponseManagerResult<ObjectUtils.Null>() {
                @Override
                public void onInterfaceResultSuccess(ObjectUtils.Null result) {

                }

                @Override
                public void onInterfaceResultFailed(String output, ErrorObj error) {

                }
            });

        }
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        rootView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
        // Called after super.onCreateView so rootView exists when the disclaimer view is looked
        // up.
        initUmbracoContent();
        return rootView;
    }

    @Override
    public boolean onBackPressed() {
        // The static flag is raised before the default back handling runs, so step 1 can tell it
        // was reached by going back.
        FulfillMoneyRequestStep1Fragment.GO_BACK = true;
        return super.onBackPressed();

    }


    @Override
    public void onResume() {
        super.onResume();

        // The parent is fetched again and used without a null check, so this step must always be
        // hosted by the manager.
        incomingTransferManagerFragment = (FulfillMoneyRequestManagerFragment) getParentFragment();
        incomingTransferManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_fulfill_money_request_page_title));

        // The toolbar navigation icon also sets GO_BACK before the manager navigates back,
        // matching the hardware back path.
        incomingTransferManagerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(v -> {
            FulfillMoneyRequestStep1Fragment.GO_BACK = true;
            incomingTransferManagerFragment.navigationGoBack();
        }));

    }

    protected void initUmbracoContent() {
        incomingTransferManagerFragment = (FulfillMoneyRequestManagerFragment) getParentFragment();
        // Nothing is filled in when the manager has no Umbraco content, or when the view is not
        // yet created.
        if (incomingTransferManagerFragment != null && incomingTransferManagerFragment.getUmbracoContent() != null) {


            if (rootView != null) {
                UmbracoUtils.setUmbracoContentInView(incomingTransferManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv));

                // An image URL that is null or empty both fall back to the default Interac
                // toolbar.
                if (incomingTransferManagerFragment.getImageUmbracoUrl() != null && !incomingTransferManagerFragment.getImageUmbracoUrl().isEmpty()) {
                    AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(incomingTransferManagerFragment, incomingTransferManagerFragment.getImageUmbracoUrl());
                } else {
                    AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(this, null);

                }
            }
        }

    }
}
