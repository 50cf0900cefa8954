/*
 * Lists digital documents, showing for each one its document type label, its name and a
 * medium-format date. A tap on the document image is reported to PdfDocumentInterface as a row
 * position. The row layout resource is supplied by the caller, so one adapter can serve different
 * row designs. documentsDetailList drives the rows and their count. digitalDocumentTypesList is
 * only a lookup table that getDocumentType searches to turn a document's type id into a readable
 * label.
 */
package com.obledor.android.ebankitdemo.adapters.digitalDocuments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.digitalDocuments.DigitalDocumentTypes;
import com.obledor.android.core.model.network.objects.digitalDocuments.DocumentsDetail;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.interfaces.PdfDocumentInterface;

import java.util.List;

public class DigitalDocumentationAdapter extends RecyclerView.Adapter<DigitalDocumentationAdapter.ViewHolder> {
    private int layout;
    private List<DigitalDocumentTypes> digitalDocumentTypesList;
    private List<DocumentsDetail> documentsDetailList;
    private PdfDocumentInterface pdfDocumentInterface;

    public DigitalDocumentationAdapter(BaseActivity context, int layout, List<DigitalDocumentTypes> digitalDocumentTypes, List<DocumentsDetail> documentsDetail, PdfDocumentInterface pdfDocumentInterface) {
        this.layout = layout;
        this.digitalDocumentTypesList = digitalDocumentTypes;
        this.documentsDetailList = documentsDetail;
        this.pdfDocumentInterface = pdfDocumentInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        // This inflates whichever layout id was given to the constructor. That layout must contain
        // all four view ids the ViewHolder looks up, because the image view gets a click listener
        // at once.
        return new DigitalDocumentationAdapter.ViewHolder(v);    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DocumentsDetail documentsDetail = documentsDetailList.get(position);

        // The view held in clientNumber receives the resolved document type label.
        holder.clientNumber.setText(getDocumentType(documentsDetail));
        holder.documentName.setText(documentsDetail.getDigitalDocumentName());
        holder.documentDate.setText(GlobalizationDateUtils.getDateStringFromDateType(documentsDetail.getDigitalDocumentDate(), DateType.Medium, DateDisplayType.Date));

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built before the documents arrive shows
        // an empty list.
        if (documentsDetailList == null)
            return 0;
        return documentsDetailList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clear() {
        // The size is captured before clearing because notifyItemRangeRemoved needs the old count;
        // with five documents it reports positions 0 to 4 as removed.
        int size = documentsDetailList.size();
        documentsDetailList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView clientNumber;
        TextView documentName;
        TextView documentDate;
        View documentImg;

        public ViewHolder(View view) {
            super(view);
            clientNumber = (TextView) view.findViewById(R.id.digital_documentation_adapter_client_number_tv);
            documentName = (TextView) view.findViewById(R.id.digital_documentation_adapter_document_name_tv);
            documentDate = (TextView) view.findViewById(R.id.digital_documentation_adapter_document_date_tv);
            documentImg = view.findViewById(R.id.digital_documentation_adapter_img);
            documentImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the adapter position is passed, not the DocumentsDetail at that position.
            pdfDocumentInterface.setDocument(getAdapterPosition());

        }
    }

    /**
     * Searches the type list in order for the first entry whose type id equals the document's type
     * and returns that entry's label. A null type list or no match yields "-". For example, if a
     * document's type id matches the second entry, the second entry's label is returned.
     */
    private String getDocumentType(DocumentsDetail documentsDetail) {
        String documentType = "-";
        if (digitalDocumentTypesList != null) {
            for (int i = 0; i < digitalDocumentTypesList.size(); i++) {
                if (digitalDocumentTypesList.get(i).getDigitalDocumentTypeId().equals(documentsDetail.getDigitalDocumentType())) {
                    return digitalDocumentTypesList.get(i).getDigitalDocumentType();
                }
            }
        }
        return documentType;
    }
}
