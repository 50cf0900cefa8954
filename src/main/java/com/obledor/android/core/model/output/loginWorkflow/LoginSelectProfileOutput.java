/*
 * Passes a list of user profiles onward. The base fields stay null because the implicit empty
 * constructor runs.
 */
package com.obledor.android.core.model.output.loginWorkflow;

import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;

public class LoginSelectProfileOutput extends BaseOutput {
    private ArrayList<UserProfile> userProfiles;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show through
     * getUserProfiles.
     */
    public LoginSelectProfileOutput(ArrayList<UserProfile> userProfiles) {
        this.userProfiles = userProfiles;
    }

    public ArrayList<UserProfile> getUserProfiles() {
        return userProfiles;
    }
}
