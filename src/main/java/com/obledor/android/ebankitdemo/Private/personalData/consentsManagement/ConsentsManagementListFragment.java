/*
 * Shows the user's consents as a list of toggles and sends each switch through the parent
 * fragment, which must be a ConsentsManagementPersonalManagerFragment. The consents list is shared
 * state: the load callback replaces its contents, and the adapter reads from it. A change is
 * written to the local Consent only after the parent answers true. Any other answer, or a failure,
 * shows an error and rebinds the row. Rebinding puts the toggle back to the stored value.
 */
package com.obledor.android.ebankitdemo.Private.personalData.consentsManagement;

import android.ebankit.com.uicomponents.toggle.EbkToggle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.consents.Consent;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's consents, one toggle each: switching one sends the change through the manager; a
 * mandatory consent can't be switched, and a change the bank refuses is switched back.
 */
public class ConsentsManagementListFragment extends BaseFragment {

    /**
     * Set in onCreate by casting the parent fragment; the cast throws if the fragment is nested
     * under another type.
     */
    private ConsentsManagementPersonalManagerFragment managerFragment;
    /**
     * The adapter's backing list; it is filled in place and never reassigned, so the adapter
     * always reads this instance.
     */
    private final List<Consent> consents = new ArrayList<>();
    private RecyclerView consentsRv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        managerFragment = (ConsentsManagementPersonalManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_consents_management_list, container, false);
        consentsRv = rootView.findViewById(R.id.consents_rv);
        consentsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        consentsRv.setAdapter(new ConsentsAdapter());
        // The list is requested each time the view is created; a failed load leaves the list as it
        // was and shows nothing.
        managerFragment.getConsentsList(new ResponseManagerResult<List<Consent>>() {
            @Override
            public void onInterfaceResultSuccess(List<Consent> result) {
                // Clearing before adding keeps a repeated load from doubling the rows.
                consents.clear();
                consents.addAll(result);
                consentsRv.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onInterfaceResultFailed(String errorMessage, ErrorObj errorObj) {
            }
        });
        return rootView;
    }

    /**
     * position is the row to rebind if the bank refuses the change.
     */
    private void updateConsent(Consent consent, boolean accepted, int position) {
        managerFragment.updateConsent(consent, accepted, new ResponseManagerResult<Boolean>() {
            @Override
            public void onInterfaceResultSuccess(Boolean result) {
                // Only an explicit true counts as accepted; false or null goes to the failure path
                // below.
                if (Boolean.TRUE.equals(result)) {
                    // The model changes only here, so getAccepted always holds the last value the
                    // bank confirmed.
                    consent.setAccepted(accepted);
                    showDialogTopSuccessMessageNoTitle(getString(R.string.general_success));
                } else {
                    onInterfaceResultFailed(getString(R.string.general_errorMessage), null);
                }
            }

            @Override
            public void onInterfaceResultFailed(String errorMessage, ErrorObj errorObj) {
                showDialogTopErrorMessageNoTitle(errorMessage != null ? errorMessage : getString(R.string.general_errorMessage));
                // Rebinding reads getAccepted, which was left unchanged, so the toggle flips back
                // to its confirmed state.
                consentsRv.getAdapter().notifyItemChanged(position);
            }
        });
    }

    private class ConsentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_consent_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Consent consent = consents.get(position);
            EbkToggle toggle = holder.itemView.findViewById(R.id.consent_toggle);
            // The listener is cleared before setChecked, so binding a recycled view doesn't fire
            // updateConsent with the new row's value.
            toggle.setOnCheckedChangeListener(null);
            toggle.setText(consent.getDescription());
            toggle.setChecked(Boolean.TRUE.equals(consent.getAccepted()));
            // Mandatory consents are shown but disabled, so their value can't be changed from
            // here.
            toggle.setEnabled(!Boolean.TRUE.equals(consent.getMandatory()));
            // The position is read when the toggle changes, not when it is bound, so it stays
            // correct if rows moved in between.
            toggle.setOnCheckedChangeListener((buttonView, isChecked) -> updateConsent(consent, isChecked, holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return consents.size();
        }
    }
}
