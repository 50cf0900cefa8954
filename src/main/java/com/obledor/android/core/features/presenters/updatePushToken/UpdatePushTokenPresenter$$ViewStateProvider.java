/*
 * Supplies the view state that UpdatePushTokenPresenter sends its commands through, by way of
 * Moxy's ViewStateProvider.
 */
package com.obledor.android.core.features.presenters.updatePushToken;

import com.obledor.android.core.features.views.updatePushToken.UpdatePushTokenView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new UpdatePushTokenView$$State for the presenter's view commands.
 */
public class UpdatePushTokenPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Built fresh on each call, so a state starts with no recorded commands.
    return new UpdatePushTokenView$$State();
  }
}
