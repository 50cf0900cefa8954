/*
 * Page for the second step of creating a stop-AFT. It builds its view through the shared step-two
 * base class, then fills the bottom disclaimer text with the content group held by the parent
 * transaction manager fragment.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.aft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AddonCreateStopAFTStep2Fragment extends AddonBaseTransactionStep2Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    public AddonCreateStopAFTStep2Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and rootView must be stored before
        // initUmbracoContent runs because that method looks up the disclaimer view through it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rootView = view;
        initUmbracoContent();
        return view;
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();

        // Without a manager parent or a loaded content group there is nothing to show, so the
        // disclaimer keeps its layout text.
        if (baseTransactionManagerFragment == null || baseTransactionManagerFragment.getUmbracoGroupContent() == null)
            return;

        // rootView is null if this method is called before onCreateView.
        if (rootView != null) {
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
        }
    }
}
