/*
 * Gives the Moxy framework a new PayeesGetView$$State whenever it asks, the view-state object that
 * carries the payee-list presenter's view commands.
 */
package com.obledor.android.addons.payees.presenters;

import com.obledor.android.addons.payees.views.PayeesGetView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PayeesGetPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PayeesGetView$$State();
    }
}
