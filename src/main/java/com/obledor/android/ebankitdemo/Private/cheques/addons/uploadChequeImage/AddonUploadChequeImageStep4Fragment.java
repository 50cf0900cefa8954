/*
 * Conclusion page of the cheque upload flow. After the base step-4 view is built, it fills the
 * bottom disclaimer with the conclusion entry of the manager's content, provided the parent
 * manager, its content and the view all exist.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.uploadChequeImage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AddonUploadChequeImageStep4Fragment extends AddonBaseTransactionStep4Fragment {

    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;


    @Override
    public void onResume() {
        super.onResume();
        // The parent reference is refreshed on each resume, after the base onResume.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        // Fetched again here because onCreateView runs before onResume has set it.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null) {
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                    (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv),
                    UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONDISCLAIMER);
        }
    }


}
