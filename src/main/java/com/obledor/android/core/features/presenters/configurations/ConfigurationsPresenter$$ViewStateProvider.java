/*
 * Moxy uses this provider for ConfigurationsPresenter, routing view commands through a
 * ConfigurationsView state.
 */
package com.obledor.android.core.features.presenters.configurations;

import com.obledor.android.core.features.views.configurations.ConfigurationsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new ConfigurationsView$$State for the presenter's view commands.
 */
public class ConfigurationsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A fresh state per call, never shared.
    return new ConfigurationsView$$State();
  }
}
