/*
 * Supplies the view state that UserEngagementHubPresenter sends its commands through, by way of
 * Moxy's ViewStateProvider.
 */
package com.obledor.android.core.features.presenters.userEngagementHub;

import com.obledor.android.core.features.views.userEngagementHub.UserEngagementHubView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new UserEngagementHubView$$State for the presenter's view commands.
 */
public class UserEngagementHubPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new instance on each call, so the recorded commands are never shared between presenters.
    return new UserEngagementHubView$$State();
  }
}
