/*
 * Lists the profiles the login workflow returned, one tappable text row each, inside the
 * login_profiles_ll layout. A tap sends a SELECT_PROFILE request carrying that profile to the
 * parent LoginManagerFragment, which answers with the next step.
 */
package com.obledor.android.ebankitdemo.Public.login.loginWorkflow.selectProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.features.constants.LoginWorkflowScreenType;
import com.obledor.android.core.model.input.login.SelectProfileInput;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.ebankitdemo.Public.login.loginWorkflow.LoginManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

import java.util.List;

/**
 * The login step of a user with several profiles: one row per profile, and the profile tapped is
 * the one the session goes on with.
 */
public class LoginSelectProfileFragment extends BaseFragment {

    /**
     * Kept in a plain field set by newInstance, so an instance the system recreates has it null
     * and shows no rows.
     */
    private List<UserProfile> userProfiles;

    public static LoginSelectProfileFragment newInstance(List<UserProfile> userProfiles) {
        LoginSelectProfileFragment fragment = new LoginSelectProfileFragment();
        fragment.userProfiles = userProfiles;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_select_profile, container, false);
        LinearLayout profilesLl = view.findViewById(R.id.login_profiles_ll);
        // Converts 16 dp to pixels for each row's padding. For example, a density of 2.0 gives 32
        // px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        // A null list leaves the layout empty and no row is clickable.
        if (userProfiles == null) {
            return view;
        }
        for (UserProfile userProfile : userProfiles) {
            TextView row = new TextView(getContext());
            row.setText(userProfile.getName());
            row.setTextSize(16);
            row.setPadding(padding, padding, padding, padding);
            // Each lambda captures its own loop profile, so every row sends the profile it
            // displays. The parent must be a LoginManagerFragment, or the tap fails on the cast.
            row.setOnClickListener(v -> ((LoginManagerFragment) getParentFragment()).execute(LoginWorkflowScreenType.SELECT_PROFILE,
                    new SelectProfileInput(null, null, userProfile)));
            profilesLl.addView(row);
        }
        return view;
    }
}
