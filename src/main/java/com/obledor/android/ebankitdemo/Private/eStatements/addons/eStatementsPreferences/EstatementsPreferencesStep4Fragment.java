/*
 * Shows the final step of the e-statement preferences flow by reusing the base step-4 view and
 * filling its bottom disclaimer from the parent manager fragment's Umbraco content. It follows the
 * same pattern as step 2 but uses the conclusion disclaimer position.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons.eStatementsPreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class EstatementsPreferencesStep4Fragment extends AddonBaseTransactionStep4Fragment {

    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be set first because initUmbracoContent reads rootView and skips all of its work
        // while it is null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        initUmbracoContent();

        return rootView;
    }

    protected void initUmbracoContent(){
        // The unchecked cast requires the parent fragment to be a BaseTransactionManagerFragment.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // Nothing is written unless the parent exists and already holds Umbraco group content.
        if(baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null) {
            if(rootView!=null){
                TextView disclaimerTv = (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv);
                // Uses the conclusion-disclaimer position rather than the confirmation one used on
                // the confirmation step.
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, disclaimerTv, UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONDISCLAIMER);
            }
        }
    }

}
