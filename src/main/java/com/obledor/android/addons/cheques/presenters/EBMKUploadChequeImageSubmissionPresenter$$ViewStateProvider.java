/*
 * Hands Moxy a new EBMKUploadChequeImageSubmissionView$$State on every getViewState call. That
 * object is the view state through which the upload-cheque presenter's view commands pass.
 */
package com.obledor.android.addons.cheques.presenters;

import com.obledor.android.addons.cheques.views.EBMKUploadChequeImageSubmissionView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKUploadChequeImageSubmissionPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKUploadChequeImageSubmissionView$$State();
    }
}
