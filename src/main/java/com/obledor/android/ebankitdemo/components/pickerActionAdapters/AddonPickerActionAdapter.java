/*
 * Binds each PickerActionSetupInfo to an inflated row that shows its label and an arrow. Rows
 * flagged disabled are turned off and dimmed, while enabled rows get back the label's original
 * colors and pass clicks to the item's list action along with the row position.
 */
package com.obledor.android.ebankitdemo.components.pickerActionAdapters;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class AddonPickerActionAdapter extends RecyclerView.Adapter<AddonPickerActionAdapter.ViewHolder> {

    /**
     * May be null, in which case the list shows no rows.
     */
    private List<PickerActionSetupInfo> actions;

    public AddonPickerActionAdapter(List<PickerActionSetupInfo> actions) {
        this.actions = actions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_adapter_action_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PickerActionSetupInfo pickerActionSetupInfo = actions.get(position);
        holder.mLabelView.setText(pickerActionSetupInfo.getLabel());

        // Both branches set enabled state, text color and arrow alpha because holders are recycled
        // between rows, and refreshDrawableState makes state-dependent drawables follow the new
        // enabled flag.
        if (pickerActionSetupInfo.isDisabled()) {
            holder.itemView.setEnabled(false);
            holder.mLabelView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.text_light));
            holder.mArrowView.setAlpha(0.4f);
            holder.itemView.refreshDrawableState();
        } else {
            holder.itemView.setEnabled(true);
            holder.mLabelView.setTextColor(holder.mDefaultLabelColors);
            holder.mArrowView.setAlpha(1f);
            holder.itemView.refreshDrawableState();

            // The position captured here is the one at bind time, and it is handed as is to
            // onClickItem.
            holder.itemView.setOnClickListener(v -> pickerActionSetupInfo.getListAction().onClickItem(position));
        }
    }


    @Override
    public int getItemCount() {
        return actions != null ? actions.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mLabelView;
        private ImageView mIconView;
        private ImageView mArrowView;
        /**
         * Read once from the inflated layout, so that enabled rows can get back the colors a
         * recycled, dimmed row had before.
         */
        private ColorStateList mDefaultLabelColors;

        public ViewHolder(View view) {
            super(view);
            mLabelView = view.findViewById(R.id.labelDescriptionView);
            mDefaultLabelColors = mLabelView.getTextColors();
            mArrowView = view.findViewById(R.id.arrowIv);

        }

    }
}
