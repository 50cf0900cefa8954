/*
 * Supplies Moxy with the view state for CRAPaymentsPresenter by returning a new
 * CRAPaymentsView$$State instance each time getViewState is called.
 */
package com.obledor.android.addons.crapayments.presenters.craPayments;

import com.obledor.android.addons.crapayments.views.craPayments.CRAPaymentsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

@SuppressWarnings("ALL")
public class CRAPaymentsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new CRAPaymentsView$$State();
	}
}
