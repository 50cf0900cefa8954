/*
 * Step-two transaction screen that inflates its own layout with a bottom disclaimer text, then
 * runs the base class's setup steps on that layout in a fixed order.
 */
package com.obledor.android.ebankitdemo.Private.transactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;

public class AddonBaseTransactionStep2Fragment extends BaseTransactionStep2Fragment {
    View rootView;
    TextView mBottomDisclaimer;

    public AddonBaseTransactionStep2Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.addon_fragment_base_transaction_step2, container, false);
        this.mBottomDisclaimer = rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv);
        // The inflated layout is handed to the base class before its initializer methods run.
        setRootView(rootView);
        initializeElementsFromUI();
        formatHeader();
        formatDetailsList();
        setImageTransactionField();
        setDescriptionField();
        return rootView;
    }
}
