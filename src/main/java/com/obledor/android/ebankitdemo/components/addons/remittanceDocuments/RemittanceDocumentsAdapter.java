/*
 * Lists remittance documents in a RecyclerView. Each row shows a "Document n" label, the type
 * description and the amount to be paid, formatted as CAD. Tapping a row's arrow or its body
 * records the clicked position and passes the selected object, a "type - number" name and the row
 * label to the RemittanceDocumentsAdapterInterface. document_name and document_number_text are
 * single adapter-wide fields, so bind and click both overwrite them with the values of the row
 * they last handled.
 */
package com.obledor.android.ebankitdemo.components.addons.remittanceDocuments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class RemittanceDocumentsAdapter extends RecyclerView.Adapter<RemittanceDocumentsAdapter.ViewHolder> {

    private List<RemittanceDocumentsObject> remittanceDocumentsObjects;
    private RemittanceDocumentsAdapterInterface remittanceDocumentsAdapterInterface;
    /**
     * Set on each click and read back through getPosition, so it holds the last clicked row.
     */
    private int positionAd;
    private RemittanceDocumentsFragment remittanceDocumentsFragment;
    private String document_name, document_number_text;
    /**
     * Label prefix; the 1-based row number is appended to it.
     */
    private static String DOCUMENT = "Document ";

    public RemittanceDocumentsAdapter(List<RemittanceDocumentsObject> list, RemittanceDocumentsAdapterInterface remittanceDocumentsAdapterInterface, RemittanceDocumentsFragment remittanceDocumentsFragment) {
        this.remittanceDocumentsObjects = list;
        this.remittanceDocumentsAdapterInterface = remittanceDocumentsAdapterInterface;
        this.remittanceDocumentsFragment = remittanceDocumentsFragment;
    }

    @Override
    public RemittanceDocumentsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.addon_remittance_documents_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are numbered from 1: position 0 becomes "Document 1" and position 4 becomes
        // "Document 5".
        document_number_text = DOCUMENT + (holder.getAdapterPosition() + 1);
        holder.document_number.setText(document_number_text);
        holder.document_type.setText(remittanceDocumentsObjects.get(position).getDocumentTypeDescription());
        // Every amount is formatted with the currency code "CAD", whatever the document.
        holder.amount_document.setText(GlobalizationAmountUtils.format(remittanceDocumentsObjects.get(position).getAmountToBePaid(), "CAD", false));
        // Built for the row being bound, so after a full bind it holds the name of the last bound
        // row. The click handlers rebuild it.
        document_name = remittanceDocumentsObjects.get(position).getDocumentType() + " - " + remittanceDocumentsObjects.get(position).getDocumentNumber();
    }


    @Override
    public int getItemViewType(int position) {
        // Returns the list size for every position, so all rows share one view type and one
        // layout.
        return remittanceDocumentsObjects.size();
    }

    @Override
    public int getItemCount() {
        return remittanceDocumentsObjects.size();
    }

    public int getPosition() {
        return positionAd;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageButton arrow_next;
        RelativeLayout linear_Layout;
        TextView document_number, document_type, amount_document;
        View rl_remittance_documents;

        public ViewHolder(View view) {
            super(view);
            arrow_next = view.findViewById(R.id.other_arrow_right);
            document_number = view.findViewById(R.id.document_number);
            document_type = view.findViewById(R.id.document_type);
            amount_document = view.findViewById(R.id.amount_document);
            rl_remittance_documents = view.findViewById(R.id.adapter_remittance_document_rl);
            linear_Layout = view.findViewById(R.id.main_layout_remittance);

            arrow_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after items move.
                    positionAd = getAdapterPosition();
                    // Labels of the clicked item, not of the last bound one
                    RemittanceDocumentsObject selected = remittanceDocumentsObjects.get(positionAd);
                    document_number_text = DOCUMENT + (positionAd + 1);
                    document_name = selected.getDocumentType() + " - " + selected.getDocumentNumber();
                    remittanceDocumentsAdapterInterface.clickArrowRight(selected, document_name, document_number_text);
                }
            });

            // A tap on the row body has the same effect as a tap on the arrow.
            linear_Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    positionAd = getAdapterPosition();
                    RemittanceDocumentsObject selected = remittanceDocumentsObjects.get(positionAd);
                    document_number_text = DOCUMENT + (positionAd + 1);
                    document_name = selected.getDocumentType() + " - " + selected.getDocumentNumber();
                    remittanceDocumentsAdapterInterface.clickArrowRight(selected, document_name, document_number_text);
                }
            });

        }
    }

}
