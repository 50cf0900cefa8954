/*
 * Gives Moxy the view state for the file-and-pay presenter. Each getViewState call builds a new
 * EBMKCRAPaymentGstHst34FileAndPayView$$State, which the presenter's getViewState() commands go
 * through.
 */
package com.obledor.android.addons.crapayments.presenters.craPayments;

import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRAPaymentGstHst34FileAndPayView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKCRAPaymentGstHst34FileAndPayPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKCRAPaymentGstHst34FileAndPayView$$State();
    }
}
