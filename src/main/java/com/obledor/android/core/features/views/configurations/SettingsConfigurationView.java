/*
 * Combines the base view contract with five ConfigurationModel listener interfaces, so a single
 * view object receives all of their callbacks.
 */
package com.obledor.android.core.features.views.configurations;

import com.obledor.android.core.features.views.BaseView;
import core.ConfigurationModel;

public interface SettingsConfigurationView extends BaseView, ConfigurationModel.LanguageRegionListener, ConfigurationModel.EndpointListener, ConfigurationModel.OfflineModeListener, ConfigurationModel.EncryptedBodyListener, ConfigurationModel.OAuthListener {

}
