/*
 * Supplies Moxy with the view state that InternationalCodesPresenter uses to send its commands to
 * InternationalCodesView.
 */
package com.obledor.android.core.features.presenters.internationalCodes;

import com.obledor.android.core.features.views.internationalCodes.InternationalCodesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new InternationalCodesView$$State for the presenter's view commands.
 */
public class InternationalCodesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Nothing is kept between calls, so each state has its own recorded commands.
    return new InternationalCodesView$$State();
  }
}
