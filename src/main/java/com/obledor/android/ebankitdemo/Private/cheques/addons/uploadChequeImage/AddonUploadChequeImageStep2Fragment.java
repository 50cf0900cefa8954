/*
 * Confirmation page of the cheque upload flow. After the base step-2 view is built, it lists the
 * workflow's details through UploadChequeImageAdapter in the details RecyclerView. When the
 * manager has content, it also fills the bottom disclaimer with the confirmation entry.
 * onCreateView must store rootView and the workflow object first, because the list setup reads
 * both and the disclaimer setup reads rootView.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.uploadChequeImage;

import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.cheques.UploadChequeImageAdapter;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AddonUploadChequeImageStep2Fragment extends AddonBaseTransactionStep2Fragment {

    private View rootView;
    private TransactionWorkflowObject transactionWorkflowObject;
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        transactionWorkflowObject = getTransactionWorkflowObject();
        formatChequeImageUpload();
        initUmbracoContent();
        return rootView;
    }

    @Override
    protected void formatDetailsList() {

    }

    protected void formatChequeImageUpload() {
        RecyclerView accountList = (RecyclerView) rootView.findViewById(R.id.details_key_value_lv);
        // The layout manager and divider are added only while the fragment is attached to an
        // activity; the adapter is set either way.
        if(getActivity() != null) {
            accountList.setLayoutManager(new LinearLayoutManager(getActivity()));
            accountList.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        }
        accountList.setAdapter(new UploadChequeImageAdapter(R.layout.adapter_key_value_list, transactionWorkflowObject.getDetailsList(), false,0));

    }

    protected void initUmbracoContent() {
        // The parent is cast to BaseTransactionManagerFragment; a null parent, missing content or
        // a missing view skips the disclaimer.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null) {
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                    (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv),
                    UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
        }
    }

}
