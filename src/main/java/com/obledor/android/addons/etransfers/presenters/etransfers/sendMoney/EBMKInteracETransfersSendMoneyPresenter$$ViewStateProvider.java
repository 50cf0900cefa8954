/*
 * Supplies Moxy with the view state for the send-money presenter. Each getViewState call returns a
 * new EBMKInteracETransfersSendMoneyView$$State, which records view commands and replays them to
 * attached views.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.views.etransfers.sendMoney.EBMKInteracETransfersSendMoneyView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInteracETransfersSendMoneyPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new EBMKInteracETransfersSendMoneyView$$State();
	}
}
