/*
 * Second step of the payee flow. On create it looks up its parent as an AddPayeeManager, registers
 * itself as the manager's current view and asks the manager for the transaction configuration. On
 * resume it titles the toolbar from the manager's payee operation. Once the inherited view is
 * built, it fills the confirmation disclaimer from the manager's Umbraco content.
 */
package com.obledor.android.ebankitdemo.Private.payees.addons.PayeeFlow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.Private.payees.addons.PayeeBaseStartFragment;
import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class PayeeStep2Fragment extends AddonBaseTransactionStep2Fragment {
    private AddPayeeManager manager;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Casting a null parent gives null, which the check below handles; a parent of any other
        // type throws ClassCastException here.
        manager = (AddPayeeManager) getParentFragment();

        if (manager != null) {
            manager.setBaseView(this);

            // The configuration request is only triggered here; this fragment takes no action on
            // either its success or its failure.
            manager.getTransactionConfiguration(new ResponseManagerResult<Object>() {
                @Override
                public void onInterfaceResultSuccess(Object object) {

                }

                @Override
                public void onInterfaceResultFailed(String message, ErrorObj error) {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // manager is used without a null check, so the fragment must be hosted by an
        // AddPayeeManager. Any operation other than delete, add or search leaves the toolbar title
        // untouched here.
        if (manager.getPayeeOperation() == PayeeBaseStartFragment.DELETE_PAYEE_OPERATION) {
            applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.payees_remove_title));
        } else if (manager.getPayeeOperation() == PayeeBaseStartFragment.ADD_PAYEE_OPERATION) {
            applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.payees_add_title));
        } else if (manager.getPayeeOperation() == PayeeBaseStartFragment.SEARCH_PAYEE_OPERATION) {
            applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.payees_manage_search));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base step-2 fragment and is kept in rootView so
        // initUmbracoContent can find the disclaimer TextView in it.
        rootView = super.onCreateView(inflater,container,savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent(){
        manager = (AddPayeeManager) getParentFragment();
        // The disclaimer is filled only when three things hold: the parent exists, it has Umbraco
        // group content, and the view was inflated. Otherwise nothing is written.
        if(manager!=null&&manager.getUmbracoGroupContent()!=null) {
            if (rootView != null) {
                // The TextView comes from the inherited step-2 layout; the CONFIRMATIONDISCLAIMER
                // position selects which content goes into it.
                UmbracoUtils.setUmbracoContentInView(manager,(TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
            }
        }
    }
}
