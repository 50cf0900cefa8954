/*
 * Gives Moxy the view state for EBMKUploadChequeImagePreProcessPresenter; each getViewState call
 * returns a new EBMKUploadChequeImagePreProcessView$$State that sits between the presenter and its
 * views.
 */
package com.obledor.android.addons.cheques.presenters;

import com.obledor.android.addons.cheques.views.EBMKUploadChequeImagePreProcessView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKUploadChequeImagePreProcessPresenter$$ViewStateProvider extends ViewStateProvider {

    public EBMKUploadChequeImagePreProcessPresenter$$ViewStateProvider() {
        super();
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKUploadChequeImagePreProcessView$$State();
    }
}
