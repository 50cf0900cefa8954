/*
 * Lists onboarding documents in a RecyclerView, one padded TextView per document, built in code
 * rather than from a layout. Binding shows the document's filename and sets a click listener. That
 * listener passes the row's current adapter position to the supplied ListItemPositionInterface, so
 * the receiver must map that index back to the same documents list.
 */
package com.obledor.android.ebankitdemo.adapters.onBoarding;

import android.ebankit.com.uicomponents.interfaces.ListItemPositionInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.productSubscription.MetaDocument;

import java.util.List;

/**
 * The documents of the onboarding's contracts step, one row each by its file name; a tap asks for
 * the document.
 */
public class OnBoardingDocumentViewAdapter extends RecyclerView.Adapter<OnBoardingDocumentViewAdapter.ViewHolder> {

    private final List<MetaDocument> documents;
    private final ListItemPositionInterface listItemPositionInterface;

    public OnBoardingDocumentViewAdapter(List<MetaDocument> documents, ListItemPositionInterface listItemPositionInterface) {
        this.documents = documents;
        this.listItemPositionInterface = listItemPositionInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Converts 16 dp to pixels with the screen density. For example, at density 2.0 each side
        // gets 32 px.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameTv.setText(documents.get(position).getFilename());
        // The position is read when the tap happens, not captured from the bind argument, so a row
        // moved without rebinding still reports its current index. It is RecyclerView.NO_POSITION
        // while the row is being removed.
        holder.nameTv.setOnClickListener(v -> listItemPositionInterface.onItemClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing on
        // size().
        return documents != null ? documents.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;

        ViewHolder(TextView nameTv) {
            super(nameTv);
            this.nameTv = nameTv;
        }
    }
}
