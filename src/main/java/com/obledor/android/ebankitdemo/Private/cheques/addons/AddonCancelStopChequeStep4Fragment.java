/*
 * Final step screen of the cancel-stop-cheque flow. After the inherited layout is created, it
 * writes the parent manager's conclusion disclaimer content into the bottom disclaimer text view.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AddonCancelStopChequeStep4Fragment extends AddonBaseTransactionStep4Fragment {

    /**
     * Set from the superclass result in onCreateView so the disclaimer lookup has a view to
     * search.
     */
    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());
        // All three checks must pass; if there is no parent, the parent has no group content yet,
        // or the view was not created, the disclaimer view is left untouched.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null)
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONDISCLAIMER);
    }
}
