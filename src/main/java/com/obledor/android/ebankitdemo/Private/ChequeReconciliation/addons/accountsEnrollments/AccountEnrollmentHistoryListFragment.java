/*
 * Shows an account enrollment's history as a vertical list. onCreate picks the history response
 * out of the page arguments, and onCreateView inflates the screen and finds its RecyclerView.
 * setupList then hands the response's collection to the row adapter and hides the loading view.
 * The order matters, since setupList reads the response that onCreate stored.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentHistoryListResponse;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

public class AccountEnrollmentHistoryListFragment extends BaseFragment {

    protected static final Integer COMPONENT_TAG = AccountEnrollmentHistoryListFragment.class.hashCode();

    private AccountEnrollmentHistoryListViewAdapter adapter;
    private SuperRelativeLayout rootView;
    private RecyclerView statusHistoryRv;
    private AccountEnrollmentHistoryListResponse historyItemList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a pageArgs that is an AccountEnrollmentHistoryListResponse is kept. Anything else,
        // including null, leaves historyItemList null for setupList to read.
        if (pageArgs != null && pageArgs instanceof AccountEnrollmentHistoryListResponse) {
            historyItemList = (AccountEnrollmentHistoryListResponse) pageArgs;

        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        // attachToRoot is false because the returned view is attached by the fragment machinery.
        // The cast requires the layout's root to be a SuperRelativeLayout, which setupList needs
        // in order to call hideLoadingView.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_account_enrollment_history, container, false);


        super.onCreateView(inflater, container, bundle);
        statusHistoryRv = rootView.findViewById(R.id.accountEnrollmentHistory_rv);

        setupList();

        return rootView;
    }

    private void setupList() {

        // Passes the response's collection itself, so the adapter reads that same list. This line
        // needs onCreate to have stored a response.
        adapter = new AccountEnrollmentHistoryListViewAdapter(historyItemList.getResult().getCollection(), this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        statusHistoryRv.setLayoutManager(linearLayoutManager);
        statusHistoryRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The loading view is hidden only after the adapter is attached, so the list is already in
        // place when it shows.
        rootView.hideLoadingView();
    }

}
