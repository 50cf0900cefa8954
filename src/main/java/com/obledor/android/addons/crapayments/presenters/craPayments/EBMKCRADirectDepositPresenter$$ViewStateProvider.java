/*
 * Supplies Moxy with a new EBMKCRADirectDepositView$$State on each getViewState call, giving the
 * direct deposit presenter a view state that records and replays commands for its view.
 */
package com.obledor.android.addons.crapayments.presenters.craPayments;

import androidx.annotation.NonNull;

import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRADirectDepositView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKCRADirectDepositPresenter$$ViewStateProvider extends ViewStateProvider {
    @NonNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKCRADirectDepositView$$State();
    }
}
