/*
 * Supplies Moxy with the view state for the e-document types presenter; each call returns a new
 * EDocumentTypesListView$$State.
 */
package com.obledor.android.addons.estatements.presenters;

import com.obledor.android.addons.estatements.views.EDocumentTypesListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EDocumentTypesListPresenter$$ViewStateProvider extends ViewStateProvider {


    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EDocumentTypesListView$$State();
    }
}
