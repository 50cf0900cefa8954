/*
 * Supplies the view state that VoiceNavigationPresenter sends its commands through, by way of
 * Moxy's ViewStateProvider.
 */
package com.obledor.android.core.features.presenters.voiceNavigation;

import com.obledor.android.core.features.views.voiceNavigation.VoiceNavigationView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new VoiceNavigationView$$State for the presenter's view commands.
 */
public class VoiceNavigationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Built fresh on each call, so its command queue starts empty.
    return new VoiceNavigationView$$State();
  }
}
