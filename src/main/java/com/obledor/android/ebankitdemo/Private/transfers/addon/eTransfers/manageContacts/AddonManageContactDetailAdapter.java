/*
 * Shows contact entries as label/value rows, each with a radio button whose checked state mirrors
 * the item's selected flag. A click toggles that flag on the item itself. Selecting reports the
 * row's current adapter position to OnContactItemCheckedInterface, while deselecting reports -1
 * only once no item in the list is selected. The adapter never clears other items' flags.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class AddonManageContactDetailAdapter extends RecyclerView.Adapter<AddonManageContactDetailAdapter.ViewHolder> {

    private int layout;
    private List<MobilePhoneContactItem> mobilePhoneContactItems;
    private OnContactItemCheckedInterface onContactItemCheckedInterface;
    private boolean thickDivider = false;
    public AddonManageContactDetailAdapter(int layout, List<MobilePhoneContactItem> mobilePhoneContactItems
            , OnContactItemCheckedInterface onContactItemCheckedInterface) {
        this.layout = layout;
        this.mobilePhoneContactItems = mobilePhoneContactItems;
        this.onContactItemCheckedInterface = onContactItemCheckedInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout passed to the constructor, which must contain the view ids
        // ViewHolder looks up; otherwise binding fails on null views.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MobilePhoneContactItem mobilePhoneContactItem = mobilePhoneContactItems.get(position);

        holder.keyTv.setText(mobilePhoneContactItem.getContactLabel());
        holder.valueTv.setText(mobilePhoneContactItem.getContactValue());
        holder.radioButton.setChecked(mobilePhoneContactItem.isSelected());

        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the item captured at bind time rather than looking it up again by
                // position.
                if (mobilePhoneContactItem.isSelected()) {
                    mobilePhoneContactItem.setSelected(false);
                    validateRadioButtonIsChecked();
                } else {
                    mobilePhoneContactItem.setSelected(true);
                    // The position is read at click time; RecyclerView returns NO_POSITION, which
                    // equals -1, if the row is no longer bound.
                    onContactItemCheckedInterface.onItemChecked(holder.getAdapterPosition());
                }

                // A RadioButton does not uncheck itself when clicked, so without this re-sync a
                // deselected item would still show as checked.
                holder.radioButton.setChecked(mobilePhoneContactItem.isSelected());
            }
        });
    }

    // Reports -1 once no item is selected any more
    private void validateRadioButtonIsChecked() {
        int contadorFalseItens = 0;

        for (MobilePhoneContactItem mobilePhoneContactItem : mobilePhoneContactItems) {
            if (!mobilePhoneContactItem.isSelected()) {
                contadorFalseItens++;
            }

            // The test sits inside the loop but can only pass on the last element, since the count
            // never exceeds the number of items visited. For example, with three items all
            // unselected the count reaches 3 on the third pass and the listener fires once. An
            // empty list never fires.
            if (contadorFalseItens == mobilePhoneContactItems.size()) {
                onContactItemCheckedInterface.onItemChecked(-1);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        if (mobilePhoneContactItems == null)
            return 0;
        else
            return mobilePhoneContactItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView keyTv;
        TextView valueTv;
        RadioButton radioButton;
        LinearLayout mainLayoutLl;

        public ViewHolder(View view) {
            super(view);

            mainLayoutLl = (LinearLayout) view.findViewById(R.id.key_value_adapter_main_layout_ll);

            keyTv = (TextView) view.findViewById(R.id.mobile_contact_key_tv);
            valueTv = (TextView) view.findViewById(R.id.mobile_contact_value_tv);
            radioButton = (RadioButton) view.findViewById(R.id.mobile_contact_radio);
        }

    }

    public interface OnContactItemCheckedInterface {
        void onItemChecked(int position);
    }
}
