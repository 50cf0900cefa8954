/*
 * Stores the profile as an encrypted JSON string in the app's default shared preferences under one
 * fixed key, so only one profile is kept and each call replaces the last. The class has only
 * static members and a private constructor, so it is never instantiated.
 */
package core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.security.FetchSecretTask;

/**
 * The last profile the user opened a session on, with its picture, kept encrypted for the next
 * login (SessionInformation.getUserProfileSelected reads it).
 */
public final class ProfileImages {

    /**
     * Only one key exists, so storing a second profile overwrites the first.
     */
    private static final String LAST_PROFILE_KEY = "PREF_LAST_PROFILE";

    private ProfileImages() {
    }

    /**
     * Keeps the profile as the last one; null forgets it.
     */
    public static void updateProfile(UserProfile profile) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CoreApplicationClass.getInstance().getContext());
        // Removing the key, rather than writing an empty value, leaves no entry at all for a later
        // read.
        if (profile == null) {
            preferences.edit().remove(LAST_PROFILE_KEY).apply();
        } else {
            // The profile is turned into JSON first and then passed through encryptBody, so
            // reading it back needs decrypting before Gson parsing; apply() updates memory at once
            // and writes to disk in the background.
            preferences.edit().putString(LAST_PROFILE_KEY, FetchSecretTask.encryptBody(new Gson().toJson(profile))).apply();
        }
    }
}
