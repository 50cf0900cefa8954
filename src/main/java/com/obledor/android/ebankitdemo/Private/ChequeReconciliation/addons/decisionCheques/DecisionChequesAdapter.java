/*
 * Binds a list of cheques awaiting a decision to rows that show the cheque details and two
 * pickers: one for the decision and one for a return reason. Each bind fills the pickers from the
 * shared decision and return-option lists and applies the pay-all or return-all flags set by the
 * fragment. It also attaches listeners that write the chosen decision id, process flag and reason
 * back onto the cheque item. Choosing a decision that conflicts with an active bulk flag unchecks
 * the matching checkbox on the owning fragment. Tapping a row's image button records that row's
 * position and notifies the image listener.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.decisionCheques;

import android.content.res.Resources;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.cheques.response.decisionCheques.DecisionChequesItem;
import com.obledor.android.addons.cheques.response.decisionCheques.DecisionChequesReturnOptionItem;
import com.obledor.android.addons.cheques.response.decisionCheques.DecisionsChequeDecisionItem;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;

import java.util.ArrayList;
import java.util.List;

public class DecisionChequesAdapter extends RecyclerView.Adapter<DecisionChequesAdapter.ViewHolder> {

    /**
     * Adapter position of the row whose image button was tapped last. The click handler sets it
     * just before onGetChequeImage, so the listener can read it through getPosition.
     */
    private int positionAd;
    /**
     * Bulk flags set from outside. On the next bind, every row is forced to pay or to return.
     */
    private Boolean isToPayAll = false;
    private Boolean isToReturnAll = false;
    /**
     * Decision ids compared against DecisionsChequeDecisionItem.getId(): pay, return and none.
     */
    private final String PAY_ID ="P";
    private final String RETURN_ID = "R";
    private final String NONE_ID = "N";
    public DecisionChequesStep1Fragment fragment;
    private List<DecisionChequesItem> decisionChequesItemList;
    private List<DecisionsChequeDecisionItem> decisionsChequeDecisionItemList;
    private List<DecisionChequesReturnOptionItem> returnOptionItemList;
    private ChequeImageListener chequeImageListener;

    public DecisionChequesAdapter(DecisionChequesStep1Fragment fragment,
                                  List<DecisionChequesItem> decisionChequesItemList,
                                  List<DecisionChequesReturnOptionItem> returnOptionItemList,
                                  List<DecisionsChequeDecisionItem> decisionsChequeDecisionItemList, ChequeImageListener chequeImageListener) {
        this.fragment = fragment;
        this.decisionChequesItemList = decisionChequesItemList;
        this.decisionsChequeDecisionItemList = decisionsChequeDecisionItemList;
        this.returnOptionItemList = returnOptionItemList;
        this.chequeImageListener = chequeImageListener;
    }

    /**
     * Returns 0 until an image button has been tapped.
     */
    public int getPosition() {
        return positionAd;
    }

    public DecisionChequesStep1Fragment getFragment() {
        return fragment;
    }

    public void setFragment(DecisionChequesStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.addons_adapter_decision_cheque_list_fragment, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Resources resources = holder.itemView.getResources();
        // Hides the separator above the first row.
        if (position == 0)
            holder.topDivider.setVisibility(View.GONE);
        DecisionChequesItem decisionChequesItem = decisionChequesItemList.get(position);
        holder.chequeNumber.setText(String.valueOf(decisionChequesItem.getChequeNumber()));
        holder.amountOfCheque.setText(GlobalizationAmountUtils.format(decisionChequesItem.getAmount(), decisionChequesItem.getCurrency(), false));
        holder.issuedDate.setText(GlobalizationDateUtils.getDateStringFromDateType(decisionChequesItem.getIssuedDate(), DateType.Short, DateDisplayType.Date));
        holder.processedAmount.setText(GlobalizationAmountUtils.format(decisionChequesItem.getProcessedAmount(), decisionChequesItem.getCurrency(), false));
        holder.processedDate.setText(GlobalizationDateUtils.getDateStringFromDateType(decisionChequesItem.getProcessedDate(), DateType.Short, DateDisplayType.Date));
        holder.status.setText(decisionChequesItem.getStatusDisplay());
        // The accessibility text is the generic button label, the cheque number and a fixed label,
        // each on its own line.
        holder.chequeUpload.setContentDescription(resources.getString(R.string.accessibilityGeneral_button)
                +System.lineSeparator()+
                decisionChequesItem.getChequeNumber()+System.lineSeparator()+
                "Cheque Image");
        ArrayList<PickerAdapterItem> reasonItemList = new ArrayList<>();
        ArrayList<PickerAdapterItem> decisionItemList = new ArrayList<>();

        // Picker entries are added in the same order as decisionsChequeDecisionItemList, so a
        // picker position is also the list index used by getDecisionbyPos. A null list leaves the
        // picker unfilled.
        if (decisionsChequeDecisionItemList != null) {
            for (DecisionsChequeDecisionItem decision : decisionsChequeDecisionItemList) {
                decisionItemList.add(new PickerAdapterItem(decision.getValue(), false));
            }
            holder.decisionPv.setListItems(decisionItemList);
            holder.decisionPv.refreshUI();
        }

        // Reason entries follow the order of returnOptionItemList. The reason picker is only made
        // visible for a return decision.
        if (returnOptionItemList != null) {
            for (DecisionChequesReturnOptionItem returnOptionItem : returnOptionItemList) {
                reasonItemList.add(new PickerAdapterItem(returnOptionItem.getValue(), false));
            }
            holder.reasonPv.setListItems(reasonItemList);
            holder.reasonPv.refreshUI();
        }

        // Pay-all forces this cheque to pay and to be processed, then checks the picker entry
        // whose text equals the pay decision's value. If both flags are set, the return block
        // below runs last, so the item ends with RETURN_ID and both entries are checked.
        if (getToPayAll()) {
            verifyCheque(holder, decisionChequesItem);
            decisionChequesItem.setItemSelectedDecisionId(PAY_ID);
            decisionChequesItem.setToProcess(true);
            // Mark the pay decision as checked in the picker
            for (int i = 0; i < decisionItemList.size(); i++) {
                // getDescById returns null when no decision has the id, and then no entry matches.
                if (decisionItemList.get(i).description.equals(getDescById(PAY_ID))) {
                    decisionItemList.get(i).isChecked = true;
                    break;
                }
            }
            holder.decisionPv.refreshUI();

        }
        if (getToReturnAll()) {
            // Return-all also shows the reason picker, so a reason can be picked for every row.
            holder.reasonPv.setVisibility(View.VISIBLE);
            verifyCheque(holder, decisionChequesItem);
            decisionChequesItem.setItemSelectedDecisionId(RETURN_ID);
            decisionChequesItem.setToProcess(true);
            // Mark the return decision as checked in the picker
            for (int i = 0; i < decisionItemList.size(); i++) {
                if (decisionItemList.get(i).description.equals(getDescById(RETURN_ID))) {
                    decisionItemList.get(i).isChecked = true;
                    break;
                }
            }
            holder.decisionPv.refreshUI();

        }

        // Fires when the decision picker's label changes. Only the first selected position is
        // used, and it is stored on the item before the lookup, even if that position has no
        // matching decision.
        holder.decisionPv.setPickerLabelChangeListener(() -> {
            if (!holder.decisionPv.getSelectedPositions().isEmpty() && holder.decisionPv.getSelectedItems() != null) {
                int decisionPosition = holder.decisionPv.getSelectedPositions().get(0);
                decisionChequesItem.setItemSelectedDecisionPos(decisionPosition);
                if (getDecisionbyPos(decisionPosition) != null) {
                    String id = getDecisionbyPos(decisionPosition).getId();

                    // Paying takes no reason, so the reason picker is hidden. If return-all was
                    // on, its checkbox on the fragment is unchecked because this row no longer
                    // follows it.
                    if (PAY_ID.equals(id)) {
                        holder.reasonPv.setVisibility(View.GONE);
                        decisionChequesItem.setItemSelectedDecisionId(PAY_ID);
                        decisionChequesItem.setToProcess(true);
                        holder.decisionPv.setSelected(true);
                        if (getToReturnAll()) {
                            fragment.getReturnAllCb().setChecked(false);
                            verifyCheque(holder, decisionChequesItem);
                        }

                    } else if (RETURN_ID.equals(id)) {
                        holder.reasonPv.setVisibility(View.VISIBLE);
                        decisionChequesItem.setItemSelectedDecisionId(RETURN_ID);
                        holder.decisionPv.setSelected(true);
                        decisionChequesItem.setToProcess(true);
                        if (getToPayAll()) {
                            decisionChequesItem.setItemSelectedDecisionId(RETURN_ID);
                            fragment.getPayAllCb().setChecked(false);
                            verifyCheque(holder, decisionChequesItem);
                        }

                    } else if (NONE_ID.equals(id)) {
                        holder.reasonPv.setVisibility(View.GONE);
                        decisionChequesItem.setItemSelectedDecisionId(NONE_ID);
                        holder.decisionPv.setSelected(true);
                        decisionChequesItem.setToProcess(false);
                        if (getToPayAll()) {
                            decisionChequesItem.setItemSelectedDecisionId(NONE_ID);
                            fragment.getPayAllCb().setChecked(false);
                            verifyCheque(holder, decisionChequesItem);
                        }
                        if (getToReturnAll()) {
                            decisionChequesItem.setItemSelectedDecisionId(NONE_ID);
                            fragment.getReturnAllCb().setChecked(false);
                            verifyCheque(holder, decisionChequesItem);
                        }

                    }
                }
            }
        });
        // Stores the first selected reason position. Then, for each checked selected item, it
        // saves the text and the id found by getIdFromReason. With several checked items the last
        // one wins, and an unmatched text stores a null id.
        holder.reasonPv.setPickerLabelChangeListener(() -> {
            if (holder.reasonPv.getSelectedItems() != null && !holder.reasonPv.getSelectedItems().isEmpty()) {
                if (holder.reasonPv.getSelectedPositions() != null && !holder.reasonPv.getSelectedPositions().isEmpty()) {
                    decisionChequesItem.setItemSelectedReasonPos(holder.reasonPv.getSelectedPositions().get(0));
                }
                for (PickerAdapterItem reasonItem : holder.reasonPv.getSelectedItems()) {
                    if (reasonItem.isChecked) {
                        decisionChequesItem.setReturnOptionDisplay(reasonItem.description);
                        decisionChequesItem.setReturnOptionValue(getIdFromReason(reasonItem.description));
                        decisionChequesItem.setItemSelectedReasonId(getIdFromReason(reasonItem.description));

                    }
                }
            }
        });

        // Runs on every bind so the image button's visibility always matches the item, whatever
        // the bulk-flag blocks did.
        verifyCheque(holder, decisionChequesItem);
    }

    /**
     * Matches by id and returns the display value, or null when no decision has that id.
     */
    private String getDescById(String id) {
        for (DecisionsChequeDecisionItem decision : decisionsChequeDecisionItemList) {
            if (decision.getId().equals(id)) return decision.getValue();
        }
        return null;
    }

    /**
     * Any failure, such as a position outside the list or a null list, yields null. The decision
     * listener treats null as no decision.
     */
    private DecisionsChequeDecisionItem getDecisionbyPos(int pos) {
        try {
            return decisionsChequeDecisionItemList.get(pos);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Shows the image button only for cheques that have an image.
     */
    private void verifyCheque(ViewHolder holder, DecisionChequesItem decisionChequesItem) {
        if (!decisionChequesItem.getHasImage()) {
            holder.chequeUpload.setVisibility(View.GONE);
        } else {
            holder.chequeUpload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up a reason's id from its display text. The first option with equal text wins, and the
     * result is null if none matches.
     */
    private String getIdFromReason(String description) {
        for (DecisionChequesReturnOptionItem item : returnOptionItemList) {
            if (item.getValue().equals(description))
                return item.getId();
        }
        return null;
    }

    public Boolean getToPayAll() {
        return isToPayAll;
    }

    public void setToPayAll(Boolean payAll) {
        this.isToPayAll = payAll;
    }

    public Boolean getToReturnAll() {
        return isToReturnAll;
    }

    public void setToReturnAll(Boolean returnAll) {
        this.isToReturnAll = returnAll;
    }

    public List<DecisionChequesItem> getDecisionChequesItemList() {
        return decisionChequesItemList;
    }

    @Override
    public int getItemCount() {
        return decisionChequesItemList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as the view type gives each row its own type, so RecyclerView reuses
     * a holder only for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Called with no arguments, so the tapped row has to be read back through getPosition.
     */
    public interface ChequeImageListener {
        void onGetChequeImage();
    }

    /**
     * Looks up the row's views once per holder and wires the image button's click.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View topDivider;
        TextView chequeNumber;
        TextView amountOfCheque;
        TextView issuedDate;
        TextView processedAmount;
        TextView processedDate;
        TextView status;
        EbkPickerView decisionPv;
        EbkPickerView reasonPv;
        ImageButton chequeUpload;

        public ViewHolder(View view) {
            super(view);
            topDivider = view.findViewById(R.id.separator_view);
            chequeNumber = view.findViewById(R.id.cheque_number_value);
            amountOfCheque = view.findViewById(R.id.amount_value_tv);
            issuedDate = view.findViewById(R.id.issued_date_value_tv);
            processedAmount = view.findViewById(R.id.processed_amount_value_tv);
            processedDate = view.findViewById(R.id.processed_date_value_tv);
            status = view.findViewById(R.id.status_value_tv);
            decisionPv = view.findViewById(R.id.decision_picker_pv);
            reasonPv = view.findViewById(R.id.decision_picker_reason_pv);
            chequeUpload = view.findViewById(R.id.cheque_to_upload);

            chequeUpload.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is saved before the listener is notified. getAdapterPosition
                    // returns RecyclerView.NO_POSITION (-1) if the row is no longer bound to a
                    // position.
                    positionAd = getAdapterPosition();
                    chequeImageListener.onGetChequeImage();

                }
            });
        }
    }

}
