/*
 * Gives Moxy the view state for WiresCurrenciesPresenter, a new WiresCurrenciesView$$State on each
 * getViewState call.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.views.WiresCurrenciesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WiresCurrenciesPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new WiresCurrenciesView$$State();
	}
}
