/*
 * Supplies the Moxy view state for the scheduled payments presenter, returning a new
 * CRAScheduledPaymentsView$$State on each getViewState call.
 */
package com.obledor.android.addons.crapayments.presenters;

import com.obledor.android.addons.crapayments.views.CRAScheduledPaymentsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CRAScheduledPaymentsPresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new CRAScheduledPaymentsView$$State();
  }
}
