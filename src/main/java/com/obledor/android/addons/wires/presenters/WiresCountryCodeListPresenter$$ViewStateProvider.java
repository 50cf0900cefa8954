/*
 * Supplies Moxy with the view state for WiresCountryCodeListPresenter: every getViewState call
 * returns a new WiresGetCountryCodeListView$$State.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.views.WiresGetCountryCodeListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WiresCountryCodeListPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new WiresGetCountryCodeListView$$State();
	}
}
