/*
 * Shows one row per entry of the shared list, with a document type description, an account number,
 * an "added on" date and a checkbox. onCreateViewHolder inflates the row and creates a ViewHolder,
 * which finds the row's views and attaches the checkbox listener once. onBindViewHolder fills the
 * texts and sets the checkbox from the entry's stored flag. Each toggle writes the new state back
 * into the list and calls the step-1 fragment's updateAllOptionsCheckBox, so the list is the one
 * record of what is selected.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons.eDocuments;

import android.ebankit.com.uicomponents.checkBox.EbkCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.eStatements.addons.ObjectEstatementsAccountsDetails;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class EdocumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Adapter position of the row whose checkbox last changed; the ViewHolder listener writes it
	 * and getPosition returns it, and it stays 0 until the first toggle.
	 */
	int 	positionAd;
	EdocumentsStep1Fragment edocumentsStep1Fragment;
    private List<ObjectEstatementsAccountsDetails> detailsAccountList;

	public EdocumentsAdapter(List<ObjectEstatementsAccountsDetails> detailAccountList,EdocumentsStep1Fragment edocumentsStep1Fragment) {
		this.detailsAccountList = detailAccountList;
		this.edocumentsStep1Fragment=edocumentsStep1Fragment;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		//definições dos objetos
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.addons_edocuments_adapter_list, parent, false);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		ViewHolder holder = (ViewHolder) viewHolder;
		holder.eDocumentName.setText(detailsAccountList.get(position).geteStatementFiles().get(position).geteDocumentTypeDescription());
		holder.eDocumentNumber.setText(detailsAccountList.get(position).geteStatementFiles().get(position).getAccountNumber());
		holder.eDocumentDate.setText(String.format("%s %s",edocumentsStep1Fragment.getString(R.string.eDocuments_list_added_on_label),
				GlobalizationDateUtils.getDateStringFromDateType(detailsAccountList.get(position).geteStatementFiles().get(position).getFileDate(), DateType.Short, DateDisplayType.Date)));

		// The checked state comes from the list entry, so a recycled row shows the stored
		// selection and not the state left over from the row it showed before.
		holder.checkboxAccounts.setChecked(detailsAccountList.get(position).isChecked());
	}

	public int getPosition() {
		return positionAd;
	}

	public void clear() {
		// The size is read before clearing so the removal notice covers every former row, 0 to
		// size-1; an empty list gives a range of zero.
		int size = detailsAccountList.size();
		detailsAccountList.clear();
		notifyItemRangeRemoved(0, size);
	}

	@Override
	public int getItemViewType(final int position) {
		return detailsAccountList.size();
	}

	@Override
	public int getItemCount() {
		return detailsAccountList.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		private TextView eDocumentDate;
		private TextView eDocumentNumber;
		private TextView eDocumentName;
		private  EbkCheckBox checkboxAccounts;


		public  ViewHolder(View itemview) {
            super(itemview);
			checkboxAccounts=(EbkCheckBox)itemview.findViewById(R.id.checkbox_select_accounts);
			eDocumentDate=(TextView) itemview.findViewById(R.id.eDocuments_date);
			eDocumentName=(TextView) itemview.findViewById(R.id.eDocuments_account_name);
			eDocumentNumber=(TextView) itemview.findViewById(R.id.eDocuments_account_number);
			// The listener is attached once per holder and looks up the row with
			// getAdapterPosition when it fires, so it follows the holder after it is rebound to
			// another row.
			checkboxAccounts.setOnCheckedChangeListener((buttonView, isChecked) -> {
				positionAd=getAdapterPosition();
				detailsAccountList.get(positionAd).setChecked(isChecked);
				edocumentsStep1Fragment.updateAllOptionsCheckBox();
			});

        }
	}
}
