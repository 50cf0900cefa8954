/*
 * Supplies Moxy with a new EBMKVoidChequesAccountView$$State whenever the presenter's view state
 * is requested, routing view commands through it.
 */
package com.obledor.android.addons.accounts.presenters.voidCheques;

import com.obledor.android.addons.accounts.views.voidCheques.EBMKVoidChequesAccountView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKVoidChequesAccountPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKVoidChequesAccountView$$State();
    }
}
