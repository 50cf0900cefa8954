/*
 * Supplies Moxy with the view state for the statement files export presenter. Each call returns a
 * new EBMKEStatementsFilesExportView$$State, which holds view commands and relays them to the
 * view.
 */
package com.obledor.android.addons.estatements.presenters;

import com.obledor.android.addons.estatements.views.EBMKEStatementsFilesExportView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKEStatementsFilesExportPresenter$$ViewStateProvider extends ViewStateProvider {


    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKEStatementsFilesExportView$$State();
    }
}
