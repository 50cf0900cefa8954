/*
 * Lists e-statement files, showing the date, account name, account number and document type
 * description for each row. Tapping a row's options button stores that row's adapter position in
 * positionAd and then calls clickBottomOptions on EstatementsAdapterInterface with no arguments.
 * The listener learns which file was chosen by calling getPosition afterwards, and it can then use
 * getReturnId to get that file's id.
 */
package com.obledor.android.ebankitdemo.adapters.eStatements.addons;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.estatements.response.EStatementFile;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.eStatements.addons.EstatementsAdapterInterface;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class eStatementsListAdapter extends RecyclerView.Adapter<eStatementsListAdapter.ViewHolder> {

    private List<EStatementFile> eStatementFiles;
    int positionAd;
    private EstatementsAdapterInterface estatementsAdapterInterface;

    public eStatementsListAdapter(List<EStatementFile> eStatements, EstatementsAdapterInterface estatementsAdapterInterface) {

        this.eStatementFiles = eStatements;
        this.estatementsAdapterInterface = estatementsAdapterInterface;

    }


    /**
     * Holds the position set by the most recent options tap; it stays 0 until the first tap.
     */
    public int getPosition() {
        return positionAd;
    }


    @Override
    public eStatementsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.addon_estatements_list, parent, false);
        return new eStatementsListAdapter.ViewHolder(v);

    }


    @Override
    public void onBindViewHolder(eStatementsListAdapter.ViewHolder holder, int position) {

        Resources resources = holder.itemView.getResources();

        // The file date is first passed through convertDisplayStartDateToServer, and the result is
        // then formatted as a short date.
        holder.eStatementDate.setText(GlobalizationDateUtils.getDateStringFromDateType
                (GlobalizationDateUtils.convertDisplayStartDateToServer(eStatementFiles.get(position).getFileDate()),
                                DateType.Short, DateDisplayType.Date));

        holder.eStatementName.setText(eStatementFiles.get(position).getAccountName());
        holder.eStatementNumber.setText(eStatementFiles.get(position).getAccountNumber());
        holder.eStatementType.setText(eStatementFiles.get(position).geteDocumentTypeDescription());

        // The name's spoken label puts the general options string first and the account name on
        // the next line.
        holder.eStatementName.setContentDescription(resources.getString(R.string.accessibilityGeneral_options)
                + System.lineSeparator() + eStatementFiles.get(position).getAccountName());
    }

    @Override
    public int getItemCount() {
        return eStatementFiles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView eStatementDate;
        TextView eStatementName;
        TextView eStatementNumber;
        TextView eStatementType;
        ImageButton otherOptions;

        public ViewHolder(View itemView) {
            super(itemView);
            eStatementDate = (TextView) itemView.findViewById(R.id.estatement_date);
            eStatementName = (TextView) itemView.findViewById(R.id.estatement_name);
            eStatementNumber = (TextView) itemView.findViewById(R.id.product_number);
            eStatementType = (TextView) itemView.findViewById(R.id.estatement_type);

            otherOptions = (ImageButton) itemView.findViewById(R.id.other_options_iv);
            otherOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position must be stored before the callback, because clickBottomOptions
                    // carries no position and the receiver reads it back through getPosition.
                    positionAd = getAdapterPosition();
                    estatementsAdapterInterface.clickBottomOptions();
                }
            });
        }
    }


    /**
     * Reads the id from the list argument rather than from the adapter's own list, so the position
     * must be valid for that list.
     */
    public int getReturnId(List<EStatementFile> eStatementFiles,int position) {

        return eStatementFiles.get(position).getEStatementId();
    }
}
