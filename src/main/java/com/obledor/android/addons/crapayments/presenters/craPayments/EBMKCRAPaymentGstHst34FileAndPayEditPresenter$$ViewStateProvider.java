/*
 * Supplies Moxy with a new EBMKCRAPaymentGstHst34FileAndPayEditView$$State on each getViewState
 * call, giving the file-and-pay edit presenter a view state that records and replays view
 * commands.
 */
package com.obledor.android.addons.crapayments.presenters.craPayments;

import androidx.annotation.NonNull;

import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKCRAPaymentGstHst34FileAndPayEditPresenter$$ViewStateProvider extends ViewStateProvider {
    @NonNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKCRAPaymentGstHst34FileAndPayEditView$$State();
    }
}
