/*
 * Serves the settings screen by making a new ConfigurationModel for each request. The view state
 * fills all five listener roles, so every result goes straight to the view and nothing is returned
 * or kept here. getOptions runs the endpoint, locale and options reads on one model, in that
 * order.
 */
package com.obledor.android.core.features.presenters.configurations;

import android.app.Activity;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.configurations.SettingsConfigurationView;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import core.ConfigurationModel;

public class SettingsConfigurationsPresenter<T extends SettingsConfigurationView> extends BasePresenter<T> {

    private ConfigurationModel model() {
        // The view state, not the view itself, so results reach the screen even while it is
        // detached.
        T view = getViewState();
        // The same object fills each of the five listener slots.
        return new ConfigurationModel(view, view, view, view, view);
    }

    /**
     * The endpoint stored by the settings screen, or null when none was chosen.
     */
    public void getEndpoint() {
        // The answer arrives through the view's listener method, not as a return value.
        model().getEndpoint();
    }

    public void setEndpoint(String endpoint) {
        model().setEndpoint(endpoint);
    }

    public void getLocale(Activity activity) {
        // The activity is not passed on; only the stored definition is read.
        model().getLanguageRegionDefinition();
    }

    public void setLocale(Activity activity, LanguageRegionDefinition languageRegionDefinition) {
        // Here the activity is passed to the model along with the chosen definition.
        model().setLanguageRegionDefinition(activity, languageRegionDefinition);
    }

    public void setOauthIdentityBaseUrl(String oauthIdentityBaseUrl) {
        model().setOauthIdentityBaseUrl(oauthIdentityBaseUrl);
    }

    /**
     * Reports what the settings screen shows: the endpoint and the locale stored, then the OAuth,
     * offline and encrypted-body options in force.
     */
    public void getOptions(Activity activity) {
        // A single model serves all three reads, which are issued in the order listed.
        ConfigurationModel model = model();
        model.getEndpoint();
        model.getLanguageRegionDefinition();
        model.getOptions();
    }
}
