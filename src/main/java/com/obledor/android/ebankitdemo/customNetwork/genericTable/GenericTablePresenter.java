/*
 * Runs the generic table flow. getGenericTables shows loading and starts a GenericTableModel
 * request with this presenter as the listener. Each outcome is pushed to the view state before
 * loading is hidden. Both loading calls are gated on GenericTableModel.existPendingTasks for the
 * same tag, so the indicator changes only when that check returns false.
 */
package com.obledor.android.ebankitdemo.customNetwork.genericTable;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

@InjectViewState
public class GenericTablePresenter extends BasePresenter<GenericTableView> implements GenericTableModel.GetGenericTableListener {

    public void getGenericTables(int componentTag, String tableType) {
        if (!GenericTableModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        new GenericTableModel().getGenericTables(componentTag, tableType, this);
    }

    @Override
    public void onGetGenericTablesSuccess(int componentTag, EBMKGetGenericTableItems items, String tableType) {
        // The table type is dropped here; the view receives only the items.
        getViewState().onGetGenericTablesResultSuccess(items);

        if (!GenericTableModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
    }

    @Override
    public void onGetGenericTablesFailed(int componentTag, String errorMessage, ErrorObj errorObj) {
        getViewState().onGetGenericTablesResultFailed(errorMessage, errorObj);

        if (!GenericTableModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
    }
}
