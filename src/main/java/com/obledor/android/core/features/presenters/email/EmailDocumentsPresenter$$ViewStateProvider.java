/*
 * Supplies Moxy with the view state that EmailDocumentsPresenter uses to send its commands to
 * EmailDocumentsView.
 */
package com.obledor.android.core.features.presenters.email;

import com.obledor.android.core.features.views.email.EmailDocumentsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new EmailDocumentsView$$State for the presenter's view commands.
 */
public class EmailDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // The provider is stateless, so every caller receives a separate command history.
    return new EmailDocumentsView$$State();
  }
}
