/*
 * Lists the banks offered by the parent PSD2ManagerFragment and hands the tapped one back to it.
 * onCreate captures the parent, and onCreateView points the parent's rootView at this page, sets
 * up the list and starts the request. The reply does one of three things: fills the shared banks
 * list and refreshes the adapter, shows a no-banks state, or shows an error whose retry repeats
 * the request. A tap stores the bank on the parent and then advances the parent to its next page.
 */
package com.obledor.android.ebankitdemo.Private.products.psd2.selectBank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.openBanking.connect.SourceBank;
import com.obledor.android.ebankitdemo.Private.products.psd2.PSD2ManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The first step of associating accounts: the banks the user may connect to, one a row; a tap
 * picks the bank and goes on to connecting to it.
 */
public class PSD2SelectBankFragment extends BaseFragment {

    /**
     * Tag carried by this page's request through the parent; it is the identity hash of the class
     * object, so it is fixed within one run but differs between runs.
     */
    public static final int COMPONENT_TAG = PSD2SelectBankFragment.class.hashCode();

    /**
     * Cast in onCreate, so this page only works when hosted by a PSD2ManagerFragment.
     */
    private PSD2ManagerFragment managerFragment;
    /**
     * Backing list of BanksAdapter, filled only from a successful reply.
     */
    private final List<SourceBank> banks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        managerFragment = (PSD2ManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_psd2_select_bank, container, false);
        // Set before getBanks, so the parent's rootView is this page's layout while the request
        // runs.
        managerFragment.rootView = rootView;
        RecyclerView banksRv = rootView.findViewById(R.id.psd2_banks_rv);
        banksRv.setLayoutManager(new LinearLayoutManager(getContext()));
        banksRv.setAdapter(new BanksAdapter());
        // Runs on every view creation, so coming back to this page fetches the banks again.
        getBanks();
        return rootView;
    }

    private void getBanks() {
        rootView.showLoadingView();
        managerFragment.getBanks(COMPONENT_TAG, new ResponseManagerResult<List<SourceBank>>() {
            @Override
            public void onInterfaceResultSuccess(List<SourceBank> result) {
                rootView.hideLoadingView();
                // Cleared first so that a reply does not append to banks from an earlier load.
                banks.clear();
                if (result == null || result.isEmpty()) {
                    // A null reply and an empty one are treated alike: a no-banks state is shown
                    // in place of the list.
                    showStateView(ApplicationStatesUtils.getNoBanksFound(R.string.psd2_noBanksFoundTitle, R.string.psd2_noBanksFoundMessage));
                    return;
                }
                banks.addAll(result);
                ((RecyclerView) rootView.findViewById(R.id.psd2_banks_rv)).getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onInterfaceResultFailed(String errorMessage, ErrorObj errorObj) {
                rootView.hideLoadingView();
                showErrorState(R.string.error_generic_server_error_message, () -> {
                    // cleanStateView removes the error before the next attempt shows its loading
                    // view.
                    cleanStateView();
                    getBanks();
                });
            }
        });
    }

    private class BanksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; rows need
            // no fields because onBindViewHolder looks up the name view each time.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_psd2_bank, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SourceBank bank = banks.get(position);
            ((TextView) holder.itemView.findViewById(R.id.psd2_bank_name_tv)).setText(bank.getName());
            // The listener captures this row's bank and is set again on every bind, so a recycled
            // row always reports the bank it currently shows.
            holder.itemView.setOnClickListener(v -> {
                // The bank is stored before nextPage, because later pages such as the conclusion
                // read it from the parent.
                managerFragment.setSelectedBank(bank);
                managerFragment.nextPage();
            });
        }

        @Override
        public int getItemCount() {
            return banks.size();
        }
    }
}
