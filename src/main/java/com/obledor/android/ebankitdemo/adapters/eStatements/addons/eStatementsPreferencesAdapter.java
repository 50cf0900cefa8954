/*
 * Lists e-statement preferences, one row per entry, showing the display account number and the
 * statement type description. The whole row layout and its arrow button act the same way. Each
 * stores the row's adapter position in positionAd and calls clickArrowRight on
 * EstatementsPreferencesAdapterInterface. Because that call carries no arguments, the receiver
 * obtains the chosen row through getPosition.
 */
package com.obledor.android.ebankitdemo.adapters.eStatements.addons;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.estatements.response.EStatementPreference;
import com.obledor.android.ebankitdemo.Private.eStatements.addons.eStatementsPreferences.EstatementsPreferencesAdapterInterface;
import com.obledor.android.ebankitdemo.Private.eStatements.addons.eStatementsPreferences.EstatementsPreferencesStep1Fragment;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class eStatementsPreferencesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<EStatementPreference> eStatementPreferences;
    EstatementsPreferencesStep1Fragment estatementsPreferencesStep1Fragment;

    int positionAd;
    private EstatementsPreferencesAdapterInterface estatementsPreferencesAdapterInterface;

    public eStatementsPreferencesAdapter(List<EStatementPreference> eStatements, EstatementsPreferencesAdapterInterface listener, EstatementsPreferencesStep1Fragment estatementsPreferencesStep1Fragment) {

        this.eStatementPreferences = eStatements;
        this.estatementsPreferencesAdapterInterface = listener;
        this.estatementsPreferencesStep1Fragment = estatementsPreferencesStep1Fragment;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.addon_estatements_preferences_adapter, parent, false);
        return new eStatementsPreferencesAdapter.ViewHolder(v);


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Resources resources = holder.itemView.getResources();
        // The adapter is typed on the base ViewHolder, so each bind casts back to this adapter's
        // ViewHolder, which is what onCreateViewHolder returns.
        final ViewHolder holder2 = (ViewHolder) holder;

        holder2.estatementNumber.setText(eStatementPreferences.get(position).getDisplayAccountNumber());
        holder2.estatementPreference.setText(eStatementPreferences.get(position).getStatementTypeDescription());


        // The number's spoken label puts the change-options accessibility string first and the
        // display account number on a separate line.
        holder2.estatementNumber.setContentDescription(resources.getString(R.string.accessibilityGeneral_estatements_change_opitions)
                + System.lineSeparator() + eStatementPreferences.get(position).getDisplayAccountNumber());

    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type, equal to the list size
        return eStatementPreferences.size();
    }


    @Override
    public int getItemCount() {
        return eStatementPreferences.size();


    }

    /**
     * Returns the position of the last row tap or arrow tap, or 0 before any tap.
     */
    public int getPosition() {
        return this.positionAd;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageButton arrow_next;
        TextView estatementNumber;
        TextView estatementPreference;
        View relative_layoyt_eStatements;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image_view);
            arrow_next = (ImageButton) itemView.findViewById(R.id.other_arrow_right);
            estatementNumber = (TextView) itemView.findViewById(R.id.estatement_number);
            estatementPreference = (TextView) itemView.findViewById(R.id.estatement_preference);


            relative_layoyt_eStatements = itemView.findViewById(R.id.main_layout_eStatements);

            // Row taps and arrow taps go through the same steps, so either target selects the row.
            relative_layoyt_eStatements.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is stored first because clickArrowRight passes nothing and the
                    // receiver reads the choice back through getPosition.
                    positionAd = getAdapterPosition();
                    estatementsPreferencesAdapterInterface.clickArrowRight();

                }
            });

            arrow_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This follows the same order as the row listener: record the position, then
                    // notify.
                    positionAd = getAdapterPosition();
                    estatementsPreferencesAdapterInterface.clickArrowRight();
                }
            });


        }


    }

}
