/*
 * Supplies Moxy with the view state for the history presenter: each getViewState call returns a
 * new CRABusinessNumberHistoryView$$State, which holds commands for CRABusinessNumberHistoryView.
 */
package com.obledor.android.addons.crapayments.presenters.businessNumber;

import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberHistoryView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CRABusinessNumberHistoryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CRABusinessNumberHistoryView$$State();
    }
}
