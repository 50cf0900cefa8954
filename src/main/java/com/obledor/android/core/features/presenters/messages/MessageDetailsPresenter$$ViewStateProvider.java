/*
 * Hands Moxy the MvpViewState behind MessageDetailsView, which keeps the view commands a presenter
 * issues and forwards them to the views attached to it.
 */
package com.obledor.android.core.features.presenters.messages;

import com.obledor.android.core.features.views.messages.MessageDetailsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new MessageDetailsView$$State for the presenter's view commands.
 */
public class MessageDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MessageDetailsView$$State();
  }
}
