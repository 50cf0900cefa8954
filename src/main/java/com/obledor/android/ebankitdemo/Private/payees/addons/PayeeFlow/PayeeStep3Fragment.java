/*
 * Third step of the payee flow. On create it registers itself as the current view of its parent
 * AddPayeeManager. On resume it sets the toolbar title from the manager's payee operation: remove,
 * add or search.
 */
package com.obledor.android.ebankitdemo.Private.payees.addons.PayeeFlow;

import android.os.Bundle;

import com.obledor.android.ebankitdemo.Private.payees.addons.PayeeBaseStartFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.R;

public class PayeeStep3Fragment extends BaseTransactionStep3Fragment {


    private AddPayeeManager manager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        manager = (AddPayeeManager) getParentFragment();

        if (manager != null) {
            manager.setBaseView(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Unlike onCreate, this uses manager without a null check, so a parent AddPayeeManager is
        // required. Any other operation value leaves the title unchanged here.
        if (manager.getPayeeOperation() == PayeeBaseStartFragment.DELETE_PAYEE_OPERATION) {
            applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.payees_remove_title));
        } else if (manager.getPayeeOperation() == PayeeBaseStartFragment.ADD_PAYEE_OPERATION) {
            applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.payees_add_title));
        } else if (manager.getPayeeOperation() == PayeeBaseStartFragment.SEARCH_PAYEE_OPERATION) {
            applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.payees_manage_search));
        }

    }
}
