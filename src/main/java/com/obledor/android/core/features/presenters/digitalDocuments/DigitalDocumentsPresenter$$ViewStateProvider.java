/*
 * Supplies Moxy with the view state that DigitalDocumentsPresenter uses to send its commands to
 * DigitalDocumentsView.
 */
package com.obledor.android.core.features.presenters.digitalDocuments;

import com.obledor.android.core.features.views.digitalDocuments.DigitalDocumentsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new DigitalDocumentsView$$State for the presenter's view commands.
 */
public class DigitalDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Nothing is kept between calls, so each state has its own command history.
    return new DigitalDocumentsView$$State();
  }
}
