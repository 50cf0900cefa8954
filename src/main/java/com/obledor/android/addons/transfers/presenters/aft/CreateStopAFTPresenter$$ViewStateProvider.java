/*
 * Supplies the Moxy view-state provider for CreateStopAFTPresenter, returning a new
 * CreateStopAFTView$$State on every request.
 */
package com.obledor.android.addons.transfers.presenters.aft;

import com.obledor.android.addons.transfers.views.aft.CreateStopAFTView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CreateStopAFTPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new CreateStopAFTView$$State();
	}
}
