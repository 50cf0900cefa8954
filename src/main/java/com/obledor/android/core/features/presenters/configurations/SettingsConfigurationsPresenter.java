package com.obledor.android.core.features.presenters.configurations;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.configurations.SettingsConfigurationView;

public class SettingsConfigurationsPresenter<T extends SettingsConfigurationView> extends BasePresenter<T> {
}
