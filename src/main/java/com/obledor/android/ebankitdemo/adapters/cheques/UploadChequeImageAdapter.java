/*
 * Shows a list of ObjectDetailValue entries in which every row but the last two is a key/value
 * pair, and the last two are image rows showing a label and a picture decoded from the Base64
 * string held as the entry's value. getItemViewType marks those two positions as FOOTER_VIEW,
 * onCreateViewHolder inflates the image layout for them and the caller's layout for the rest, and
 * onBindViewHolder branches on the same positions. A divider can be shown at the start of each
 * group of itemsPerLine entries. The list is used in place, and add, insert, remove, clear and
 * addAll keep it and the notifications in step.
 */
package com.obledor.android.ebankitdemo.adapters.cheques;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.ebankitdemo.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class UploadChequeImageAdapter extends RecyclerView.Adapter<UploadChequeImageAdapter.ViewHolder> {
    /**
     * View type of the two trailing image rows; getItemViewType returns a different value for all
     * other rows.
     */
    private final static int FOOTER_VIEW = 1;
    /**
     * Entries per visual line, used only to place dividers; it must not be zero when thickDivider
     * is true, since the modulo would then throw.
     */
    private final int itemsPerLine;
    private int layout;
    /**
     * Typed as Object, but every entry is cast to ObjectDetailValue when bound, so only such
     * values may be stored.
     */
    private ArrayList<Object> detailsList;
    private boolean thickDivider;
    /**
     * Holds the Base64 value of the most recently bound image row.
     */
    private String pathOfCheque;

    public UploadChequeImageAdapter(int layout, ArrayList<Object> detailsList, boolean thickDivider, int itemsPerLine) {
        this.layout = layout;
        this.detailsList = detailsList;
        this.thickDivider = thickDivider;
        this.itemsPerLine = itemsPerLine;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == FOOTER_VIEW) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.addon_upload_cheque_image_adapter_cheques_step2, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(layout, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        ObjectDetailValue objectDetailValue = (ObjectDetailValue) detailsList.get(position);

        // With thickDivider set, a divider starts each line, e.g. itemsPerLine 2 shows it at
        // positions 0, 2 and 4.
        if (thickDivider && position % itemsPerLine == 0) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // With 5 entries, positions 3 and 4 are image rows and positions 0 to 2 are key/value
        // rows.
        if (position == detailsList.size() - 2){
            holder.cheque_position.setText(objectDetailValue.getText());

            //get value from field and set Image
            pathOfCheque = objectDetailValue.getValue();
            Bitmap bMap = getImage(pathOfCheque);
            holder.cheque_image.setImageBitmap(bMap);

        } else if (position == detailsList.size() - 1){
            holder.cheque_position.setText(objectDetailValue.getText());

            //get value from field and set Image
            pathOfCheque = objectDetailValue.getValue();
            Bitmap bMap = getImage(pathOfCheque);
            holder.cheque_image.setImageBitmap(bMap);

        } else {
            holder.keyTv.setText(objectDetailValue.getText());
            holder.valueTv.setText(objectDetailValue.getValue());
        }
    }

    /**
     * Decodes content as Base64 and builds a bitmap from the bytes; Base64.decode throws on
     * malformed input, and BitmapFactory returns null when the bytes are not a supported image,
     * which leaves the ImageView empty.
     */
    public Bitmap getImage(String content)
    {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();

        byte[] b = byteArrayBitmapStream.toByteArray();
        b = Base64.decode(content, Base64.DEFAULT);

        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the position tests in onBindViewHolder, so each row is bound with the
        // layout that holds the views that branch uses.
        if (position == detailsList.size() - 2 || position == detailsList.size() - 1)
            return FOOTER_VIEW;
        else
            return detailsList.size();
    }

    @Override
    public int getItemCount() {
        return detailsList == null ? 0 : detailsList.size();
    }


    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView.Adapter, which returns NO_ID.
        return super.getItemId(position);
    }

    public void add(ObjectDetailValue object) {
        insert(object, detailsList.size());
    }

    public void insert(ObjectDetailValue object, int position) {
        detailsList.add(position, object);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        detailsList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        int size = detailsList.size();
        detailsList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(ObjectDetailValue[] objects) {
        int position = detailsList.size();
        detailsList.addAll(position, Arrays.asList(objects));
        notifyItemRangeInserted(position, objects.length);
    }

    /**
     * One holder type serves both layouts; findViewById returns null for ids a layout lacks, so
     * each branch in onBindViewHolder uses only the fields its layout provides.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mainLayoutLl, layoutCheques;
        TextView keyTv;
        TextView valueTv, cheque_position;
        View divider;
        ImageView cheque_image;

        public ViewHolder(final View view) {
            super(view);

            mainLayoutLl = (LinearLayout) view.findViewById(R.id.key_value_adapter_main_layout_ll);
            keyTv = (TextView) view.findViewById(R.id.key_tv);
            valueTv = (TextView) view.findViewById(R.id.value_tv);
            divider = view.findViewById(R.id.detail_divider);

            layoutCheques = (LinearLayout) view.findViewById(R.id.layout_chequesImage);

            cheque_position = (TextView) view.findViewById(R.id.cheque_position);
            cheque_image = (ImageView) view.findViewById(R.id.cheque_image);
        }
    }

}
