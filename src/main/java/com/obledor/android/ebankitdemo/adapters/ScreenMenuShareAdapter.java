/*
 * Binds each ActionIconLabelObj to a row of adapter_screen_menu_share. showIcons is fixed at
 * construction and applies to every row. The action object supplies the label, the icon and the
 * click listener, so the adapter keeps no tap logic of its own.
 */
package com.obledor.android.ebankitdemo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.objects.ActionIconLabelObj;

import java.util.List;

/**
 * The rows of a share menu: each action with its label, and its icon when showIcons; a tap runs
 * the action.
 */
public class ScreenMenuShareAdapter extends RecyclerView.Adapter<ScreenMenuShareAdapter.ViewHolder> {

    private final List<ActionIconLabelObj> actions;
    private final boolean showIcons;

    public ScreenMenuShareAdapter(List<ActionIconLabelObj> actions, boolean showIcons) {
        this.actions = actions;
        this.showIcons = showIcons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_screen_menu_share, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActionIconLabelObj action = actions.get(position);
        holder.labelTv.setText(action.getLabel());
        // The icon resource is set only when icons are shown; otherwise the icon view is hidden
        // and its old image stays unused.
        if (showIcons) {
            holder.iconIv.setImageResource(action.getIconResId());
        }
        holder.iconIv.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind, so a recycled row never keeps the previous
        // action.
        holder.itemView.setOnClickListener(action.getClickListener());
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    /**
     * Static, since it needs nothing from the adapter; binding is done entirely in
     * onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconIv;
        final TextView labelTv;

        ViewHolder(@NonNull View view) {
            super(view);
            iconIv = view.findViewById(R.id.menu_share_icon_iv);
            labelTv = view.findViewById(R.id.menu_share_label_tv);
        }
    }
}
