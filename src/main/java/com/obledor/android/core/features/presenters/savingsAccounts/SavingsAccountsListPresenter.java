/*
 * Requests the customer's savings accounts through ProductListsModel and acts as that model's
 * listener. It shows the loading indicator when the request starts and hides it in either
 * callback, then hands the body or the failure to the view. Both callbacks check pending tasks
 * against componentTag, which getSavingsAccounts records, so it must be called before any callback
 * can arrive.
 */
package com.obledor.android.core.features.presenters.savingsAccounts;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.savingsAccounts.SavingsAccountsListView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import core.ProductListsModel;

import retrofit2.Response;

/**
 * Presenter of the customer's savings accounts; reports the answer, or its failure, to the view.
 */
public class SavingsAccountsListPresenter<T extends SavingsAccountsListView> extends BasePresenter<T> implements ProductListsModel.ProductListListener<ResponseGenericAccounts> {

    /**
     * Tag of the latest request; a second call overwrites it before the first request's callback
     * reads it.
     */
    private Integer componentTag;

    public void getSavingsAccounts(BaseInput input) {
        componentTag = input.getComponentTag();
        // The indicator is shown only when no other task with this tag is pending.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        new ProductListsModel<>(this).getSavingsAccounts(input);
    }

    @Override
    public void onProductListSuccess(Response<ResponseGenericAccounts> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The body is passed on as it is, null included.
        getViewState().onGetSavingsAccountsSuccess(response.body());
    }

    @Override
    public void onProductListFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetSavingsAccountsFailed(message, error);
    }
}
