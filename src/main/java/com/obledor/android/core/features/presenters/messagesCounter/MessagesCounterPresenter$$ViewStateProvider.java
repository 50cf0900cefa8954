/*
 * Hands Moxy the MvpViewState behind MessagesCounterView, which keeps the view commands a
 * presenter issues and forwards them to every view attached to it.
 */
package com.obledor.android.core.features.presenters.messagesCounter;

import com.obledor.android.core.features.views.messagesCounter.MessagesCounterView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new MessagesCounterView$$State for the presenter's view commands.
 */
public class MessagesCounterPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MessagesCounterView$$State();
  }
}
