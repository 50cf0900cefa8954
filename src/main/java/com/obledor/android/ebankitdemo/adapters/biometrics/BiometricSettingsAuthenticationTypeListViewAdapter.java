/*
 * Shows biometric settings in a RecyclerView, one row per BiometricSettingsItem, each with a name
 * and a state text. The item for a row is looked up in the shared list by the holder's adapter
 * position, both when binding and when the row is tapped. A tap hands the whole item to the
 * fragment's interface, so the receiver does not need to look it up by position.
 */
package com.obledor.android.ebankitdemo.adapters.biometrics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.ebankitdemo.Private.settings.biometrics.BiometricSettingsManagerFragment;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class BiometricSettingsAuthenticationTypeListViewAdapter extends RecyclerView.Adapter<BiometricSettingsAuthenticationTypeListViewAdapter.ViewHolder> {

    private BiometricSettingsManagerFragment.BiometricSettingsItemAdapterInterface biometricInterface;
    private List<BiometricSettingsItem> biometricsList;
    private Context context;

    public BiometricSettingsAuthenticationTypeListViewAdapter(Context context, List<BiometricSettingsItem> biometricsList, BiometricSettingsManagerFragment.BiometricSettingsItemAdapterInterface biometricInterface) {
        this.context = context;
        this.biometricsList = biometricsList;
        this.biometricInterface = biometricInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_biometric_settings_authentication_type_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Uses the holder's adapter position, not the position argument, to pick the item.
        final BiometricSettingsItem biometricSettingItem = biometricsList.get(viewHolder.getAdapterPosition());

        // Only fingerprint entries get a name text. For any other credential type the name view
        // keeps whatever text it already had.
        if (biometricSettingItem.getBiometricType() == CredentialType.FINGERPRINT) {
            viewHolder.biometricTV.setText(context.getText(R.string.biometricSettings_fingerprint));
        }

        // Locked takes priority over active: an item that is both locked and active shows the
        // locked text. Only an unlocked item shows yes or no, based on its active flag.
        if (biometricSettingItem.isLocked()) {
            viewHolder.biometricStateTV.setText(context.getText(R.string.biometric_locked));
        } else if (biometricSettingItem.isActive()) {
            viewHolder.biometricStateTV.setText(context.getText(R.string.general_yes));
        } else {
            viewHolder.biometricStateTV.setText(context.getText(R.string.general_no));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never asks it for an item.
        if (biometricsList == null)
            return 0;
        else
            return biometricsList.size();
    }

    @Override
    public long getItemId(int i) {
        // Uses the row position as the id, so ids follow positions rather than items.
        return i;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView biometricTV;
        private TextView biometricStateTV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            biometricTV = itemView.findViewById(R.id.biometric_name);
            biometricStateTV = itemView.findViewById(R.id.biometric_check_tv);

            // The whole row is the tap target, and the holder itself handles the click.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The item is resolved when the tap happens, so the listener gets whatever item
            // currently sits at this row's position. A row that is being removed has none.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            biometricInterface.onClick(biometricsList.get(getAdapterPosition()));
        }
    }
}
