/*
 * Supplies the view state that a SavingConstitutionPresenter sends its view commands through, by
 * way of Moxy's ViewStateProvider.
 */
package com.obledor.android.core.features.presenters.savingConstitution;

import com.obledor.android.core.features.views.savingConstitution.SavingConstitutionView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new SavingConstitutionView$$State for the presenter's view commands.
 */
public class SavingConstitutionPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new instance on each call, so no queue of recorded commands is shared between two
    // presenters.
    return new SavingConstitutionView$$State();
  }
}
