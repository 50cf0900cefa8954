/*
 * Supplies the Moxy view-state provider for ScheduledTransfersPresenter, returning a new
 * ScheduledTransfersView$$State each time the view state is requested.
 */
package com.obledor.android.addons.transfers.presenters;

import com.obledor.android.addons.transfers.views.ScheduledTransfersView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ScheduledTransfersPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ScheduledTransfersView$$State();
	}
}
