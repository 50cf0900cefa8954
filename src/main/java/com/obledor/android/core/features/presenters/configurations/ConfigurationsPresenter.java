/*
 * Passes a session's configuration to a new ConfigurationModel with this presenter as its
 * listener, and relays the model's completion to the view. The database helper is set up
 * separately through the SessionInformation singleton.
 */
package com.obledor.android.core.features.presenters.configurations;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.configurations.ConfigurationsView;
import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.database.SessionInformation;
import core.ConfigurationModel;

public class ConfigurationsPresenter<T extends ConfigurationsView> extends BasePresenter<T> implements ConfigurationModel.ConfigurationsListener {

    public void initDatabaseHelper() {
        // Acts on the shared session singleton, not on this presenter.
        SessionInformation.getSingleton().initDatabaseHelper();
    }

    /**
     * Makes the app's settings those of the session: the endpoint, the locale, the timeouts and the
     * security and sign-in options.
     */
    public void setConfigurations(CoreConfigurationObject configuration) {
        // The work ends in setConfigurationsResult below rather than in a return value.
        new ConfigurationModel(this).setConfigurations(configuration);
    }

    @Override
    public void setConfigurationsResult() {
        // The completion carries no data; the view only learns that it finished.
        getViewState().setConfigurationsResult();
    }
}
