/*
 * Supplies sticky section headers for a quick actions list. A position's header id is 0 when its
 * QuickAction wraps a Favourite and 1 otherwise. onBindViewHolder turns that id back into the
 * favourites or operations title, and every header reuses the transactions date header layout.
 */
package com.obledor.android.ebankitdemo.adapters.quickActions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.quickActions.QuickAction;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

/**
 * The headers of the quick actions: the favourites, then the operations.
 */
public class QuickActionHeaderAdapter implements StickyHeadersAdapter<QuickActionHeaderAdapter.ViewHolder> {

    private final Context context;
    private final List<QuickAction> quickActions;

    public QuickActionHeaderAdapter(Context context, List<QuickAction> quickActions) {
        this.context = context;
        this.quickActions = quickActions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transactions_date_header, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Derives the title from getHeaderId, so the header text always agrees with the grouping
        // the library uses.
        holder.title.setText(context.getString(getHeaderId(position) == 0 ? R.string.private_favourites : R.string.home_operations));
    }

    @Override
    public long getHeaderId(int position) {
        // instanceof is false for null, so an action with no object counts as an operation, id 1.
        return quickActions.get(position).getQuickActionObject() instanceof Favourite ? 0 : 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.transactions_date_tv);
        }
    }
}
