/*
 * Shows a cheque's status history in a vertical list. onCreate takes the history result from the
 * page arguments. onCreateView inflates the layout and calls setupList, which wraps the result's
 * collection in an adapter, attaches it and hides the loading view.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.manageIssuedCheque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.cheques.response.issuedCheques.EBMKIssuedChequeHistory;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

public class IssuedChequesStatusHistoryFragment extends BaseFragment {

    /**
     * Tag derived from this class's hash code.
     */
    protected final static Integer COMPONENT_TAG = IssuedChequesStatusHistoryFragment.class.hashCode();

    public static String STATUS_DATA_LIST = "status_data_list";

    private SuperRelativeLayout rootView;

    private RecyclerView statusHistoryRv;

    private IssuedChequesHistoryStatusAdapter adapter;

    private EBMKIssuedChequeHistory.EBMKIssuedChequeHistoryResult historyItemList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // History is taken only when the page arguments are of the expected result type; otherwise
        // historyItemList stays null.
        if (pageArgs != null) {
            if (pageArgs instanceof EBMKIssuedChequeHistory.EBMKIssuedChequeHistoryResult) {
                historyItemList = (EBMKIssuedChequeHistory.EBMKIssuedChequeHistoryResult) pageArgs;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_issued_cheques_status_history_layout, container, false);
        // The view returned by the base call is discarded; this fragment returns its own inflated
        // rootView.
        super.onCreateView(inflater, container, savedInstanceState);

        statusHistoryRv = rootView.findViewById(R.id.issued_cheques_status_history_rv);

        setupList();
        return rootView;
    }

    /**
     * Needs historyItemList from onCreate and statusHistoryRv from onCreateView, so it has to run
     * after both.
     */
    public void setupList() {

        adapter = new IssuedChequesHistoryStatusAdapter(historyItemList.getCollection());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        statusHistoryRv.setLayoutManager(mLayoutManager);
        statusHistoryRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        rootView.hideLoadingView();
    }

}
