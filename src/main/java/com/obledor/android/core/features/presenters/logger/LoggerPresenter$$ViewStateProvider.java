/*
 * Hands Moxy the MvpViewState behind LoggerView, which keeps the view commands a presenter issues
 * and forwards them to attached views.
 */
package com.obledor.android.core.features.presenters.logger;

import com.obledor.android.core.features.views.logger.LoggerView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new LoggerView$$State for the presenter's view commands.
 */
public class LoggerPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LoggerView$$State();
  }
}
