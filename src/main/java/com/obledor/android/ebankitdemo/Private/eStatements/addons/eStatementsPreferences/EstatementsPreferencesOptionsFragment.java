/*
 * Shows one statement-preference record and lets the user choose paper or e-statement delivery. At
 * creation it reads the record from the manager page's data under ESTATEMENTS_PREFERENCES, but the
 * manager's own item replaces it when set. The view shows the account number and sets the two
 * toggles from the record's statement type. The toggle listeners keep the toggles opposite and
 * write the chosen type and its label back into that same record object. Back navigation returns
 * to the manager's previous page.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons.eStatementsPreferences;

import android.ebankit.com.uicomponents.toggle.EbkToggle;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.addons.estatements.response.EStatementPreference;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.eStatements.addons.eStatementsAccountsListAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.objects.PageData;

import java.util.HashMap;

public class EstatementsPreferencesOptionsFragment extends BaseFragment {

    public SuperRelativeLayout rootView;
    private eStatementsAccountsListAdapter adapter;
    private EstatementsPreferencesManagerFragment estatementsPreferencesManagerFragment;
    private EStatementPreference eStatementPreferences;

    private EbkToggle toggleOptionEmail, toggleOptionPaper;

    TextView statement;

    /**
     * Key under which the page data's other-data map may hold the preference record.
     */
    public static final String ESTATEMENTS_PREFERENCES = "estatementsPreferences";
    /**
     * PAPER and ESTATEMENT are compared case-insensitively with the record's type and written back
     * in this exact spelling.
     */
    private String PAPER = "Paper";
    private String ESTATEMENT = "eStatement";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the parent is the preferences manager; any other parent fragment makes this cast
        // throw.
        estatementsPreferencesManagerFragment = (EstatementsPreferencesManagerFragment) getParentFragment();

        PageData pageData = null;

        if (estatementsPreferencesManagerFragment != null) {
            estatementsPreferencesManagerFragment.setBaseView(this);
            pageData = estatementsPreferencesManagerFragment.getApplicationPage().getPageData();
        }

        if (pageData != null) {
            HashMap<String, Object> data = pageData.getOtherData();

            if (data != null) {
                eStatementPreferences = (EStatementPreference) data.get(ESTATEMENTS_PREFERENCES);
            }
        }

        // The manager's item is checked last, so it overrides a record also found in page data.
        if (estatementsPreferencesManagerFragment != null) {
            if (estatementsPreferencesManagerFragment.getEstatementItem() != null) {
                eStatementPreferences = estatementsPreferencesManagerFragment.getEstatementItem();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_estatement_preferences_screen_options, container, false);
        // The loading overlay starts hidden for this page.
        rootView.hideLoadingView();
        updateToolbarMenuForExistingFragment();
        toggleOptionEmail = rootView.findViewById(R.id.toggle_email);
        toggleOptionPaper = rootView.findViewById(R.id.toggle_paper);
        statement = rootView.findViewById(R.id.estatement_type);
        // constructView runs before controlToggles, so its setChecked calls happen before any
        // listener is attached.
        constructView();
        controlToggles();
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }


    private void constructView() {
        // Needs a preference record from page data or from the manager; otherwise the calls below
        // fail on null.
        statement.setText(String.format("%s", eStatementPreferences.getDisplayAccountNumber()));

        // Example: a type of "PAPER" matches, checks the paper toggle and is stored back as
        // "Paper".
        if (eStatementPreferences.getStatementType().equalsIgnoreCase(PAPER)) {
            toggleOptionPaper.setChecked(true);
            toggleOptionEmail.setChecked(false);
            eStatementPreferences.setStatementType(PAPER);
        } else if (eStatementPreferences.getStatementType().equalsIgnoreCase(ESTATEMENT)) {
            toggleOptionPaper.setChecked(false);
            toggleOptionEmail.setChecked(true);
            eStatementPreferences.setStatementType(ESTATEMENT);
        } else {
            // An unknown type shows e-statement as checked but leaves the stored type unchanged
            // until a toggle is switched.
            toggleOptionEmail.setChecked(true);
            toggleOptionPaper.setChecked(false);
        }
        toggleOptionEmail.setLabelText(getString(R.string.statements_preferences_e_statement_label));
        toggleOptionPaper.setLabelText(getString(R.string.statements_preferences_paper_label));

    }

    private void controlToggles() {

        // Reads the toggle's state after the change: if it is on, paper is turned off and
        // e-statement is stored; if it is off, paper is turned on instead. Each branch also stores
        // the matching label.
        toggleOptionEmail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (toggleOptionEmail.isChecked()) {
                toggleOptionPaper.setChecked(false);
                toggleOptionEmail.setChecked(true);
                eStatementPreferences.setStatementType(ESTATEMENT);
                eStatementPreferences.setStatementTypeDescription(getString(R.string.statements_preferences_e_statement_label));
            } else {
                toggleOptionEmail.setChecked(false);
                toggleOptionPaper.setChecked(true);
                eStatementPreferences.setStatementType(PAPER);
                eStatementPreferences.setStatementTypeDescription(getString(R.string.statements_preferences_paper_label));
            }
        });

        toggleOptionPaper.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Paper is stored only when both the reported and the current state are on. Any other
            // case turns e-statement back on.
            if (toggleOptionPaper.isChecked() && isChecked) {
                toggleOptionEmail.setChecked(false);
                toggleOptionPaper.setChecked(true);
                eStatementPreferences.setStatementType(PAPER);
                eStatementPreferences.setStatementTypeDescription(getString(R.string.statements_preferences_paper_label));
            } else {
                toggleOptionEmail.setChecked(true);
                toggleOptionPaper.setChecked(false);
                eStatementPreferences.setStatementType(ESTATEMENT);
                eStatementPreferences.setStatementTypeDescription(getString(R.string.statements_preferences_e_statement_label));
            }
        });

    }

    @Override
    public void showLoading() {
        super.showLoading();
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The navigation icon steps back through the manager's pages instead of leaving the
        // workflow.
        estatementsPreferencesManagerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener((view) -> {
            estatementsPreferencesManagerFragment.previousPage();
        }));
    }
}
