/*
 * Inflates the caller's row layout with the activity, so that layout must contain
 * login_options_item_tv. Each ViewHolder sets its click listener once, when created. On a tap the
 * listener reads the current adapter position and takes the text from the same options list at
 * click time. The result goes to SpinnerOptionsPopUpAdapterInterface.getSelection.
 */
package com.obledor.android.ebankitdemo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;

import java.util.ArrayList;

/**
 * The rows of an options list, one text each; a tap hands the row's position and text to the
 * listener.
 */
public class SpinnerOptionsAdapter extends RecyclerView.Adapter<SpinnerOptionsAdapter.ViewHolder> {

    private final BaseActivity activity;
    private final int layout;
    private final ArrayList<String> options;
    private final SpinnerOptionsPopUpAdapterInterface listener;

    public SpinnerOptionsAdapter(BaseActivity activity, int layout, ArrayList<String> options, SpinnerOptionsPopUpAdapterInterface listener) {
        this.activity = activity;
        this.layout = layout;
        this.options = options;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The activity, not the parent's context, inflates the row, so rows take the activity's
        // theme.
        return new ViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.optionTv.setText(options.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return options == null ? 0 : options.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView optionTv;

        ViewHolder(@NonNull View view) {
            super(view);
            optionTv = view.findViewById(R.id.login_options_item_tv);
            // Set once per holder; the position is read at tap time, so the listener stays right
            // after the holder is rebound to another row.
            view.setOnClickListener(v -> {
                // A row that is being removed or is not yet laid out has no position, and such
                // taps are ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Position and text come from the same index, so the listener always gets a
                // matching pair.
                listener.getSelection(getAdapterPosition(), options.get(getAdapterPosition()));
            });
        }
    }

    public interface SpinnerOptionsPopUpAdapterInterface {
        /**
         * Receives the tapped row's position and its text.
         */
        void getSelection(int itemPosition, String itemTitle);
    }
}
