/*
 * Supplies Moxy with a new EditPaymentView$$State each time a view state is requested for
 * EditScheduleBillPaymentPresenter.
 */
package com.obledor.android.addons.payments.presenters;

import com.obledor.android.addons.payments.views.EditPaymentView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EditScheduleBillPaymentPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EditPaymentView$$State();
    }

}
