/*
 * Fills the confirmation step of the e-statement preferences flow: it takes the view built by the
 * base step-2 fragment, shows the workflow's details list in a RecyclerView through a dedicated
 * adapter, and fills the bottom disclaimer from the parent manager fragment's Umbraco content. The
 * inherited details formatting is turned into a no-op so that this list is the only one built.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons.eStatementsPreferences;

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
import com.obledor.android.ebankitdemo.adapters.etransfers.addons.EstatementsPreferencesAdapter;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class EstatementsPreferencesStep2Fragment extends AddonBaseTransactionStep2Fragment {

    /**
     * Holds the view returned by the superclass, and both helpers look up their views in it, so it
     * must be set before either of them runs.
     */
    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private TransactionWorkflowObject transactionWorkflowObject;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Must be fetched before formatStatementPreferencesList, which reads its details list to
        // build the adapter.
        transactionWorkflowObject = getTransactionWorkflowObject();

        formatStatementPreferencesList();

        initUmbracoContent();

        return rootView;
    }

    protected void formatStatementPreferencesList() {

        // The RecyclerView id is looked up in the layout inflated by the superclass, so that
        // layout must contain it.
        RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.details_key_value_lv);

        // The layout manager and divider are attached only while the fragment has an activity,
        // because both take the activity as their context.
        if (getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        }

        // The adapter gets the confirmation row layout and the workflow's details list, plus the
        // fixed arguments false and 0, which are passed through unchanged.
        EstatementsPreferencesAdapter adapter = new EstatementsPreferencesAdapter(R.layout.addon_screen_confirmation_adapter_list,
                transactionWorkflowObject.getDetailsList(), false, 0);

        rv.setAdapter(adapter);
    }

    protected void initUmbracoContent() {
        // The parent is cast without a type check, so this fragment must be hosted as a child of a
        // BaseTransactionManagerFragment.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // The disclaimer is left untouched when there is no parent or the parent has no Umbraco
        // group content loaded.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null) {
            if (rootView != null) {
                TextView disclaimerTv = (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv);
                // Writes the confirmation-disclaimer entry of the parent's Umbraco content into
                // the step-2 disclaimer TextView.
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, disclaimerTv, UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
            }
        }
    }

    @Override
    protected void formatDetailsList() {
        // The details are shown by formatStatementPreferencesList instead
    }
}
