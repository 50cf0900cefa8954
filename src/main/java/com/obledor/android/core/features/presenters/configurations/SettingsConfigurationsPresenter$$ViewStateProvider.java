/*
 * Moxy uses this provider for SettingsConfigurationsPresenter, routing view commands through a
 * SettingsConfigurationView state.
 */
package com.obledor.android.core.features.presenters.configurations;

import com.obledor.android.core.features.views.configurations.SettingsConfigurationView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new SettingsConfigurationView$$State for the presenter's view commands.
 */
public class SettingsConfigurationsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A fresh state per call, never shared.
    return new SettingsConfigurationView$$State();
  }
}
