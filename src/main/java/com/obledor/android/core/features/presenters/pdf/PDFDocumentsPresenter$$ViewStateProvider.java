/*
 * Supplies the Moxy view state that keeps PDFDocumentsPresenter's view commands for attached
 * views.
 */
package com.obledor.android.core.features.presenters.pdf;

import com.obledor.android.core.features.views.pdf.PDFDocumentsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new PDFDocumentsView$$State for the presenter's view commands.
 */
public class PDFDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state on each call, so no command history is shared.
    return new PDFDocumentsView$$State();
  }
}
