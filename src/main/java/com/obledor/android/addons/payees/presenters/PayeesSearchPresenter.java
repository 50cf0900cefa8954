/*
 * Runs a payee search and relays the result to the view. Both getPayeeSearch overloads end in the
 * input-based one. It stores the input's tag, creates a new PayeesSearchModel, shows loading if
 * nothing is pending for that tag and starts the search. The two callbacks hide loading only once
 * no task remains pending for the tag, then forward the outcome.
 */
package com.obledor.android.addons.payees.presenters;

import com.obledor.android.addons.payees.customNetwork.PayeesSearchModel;
import com.obledor.android.addons.payees.request.EBMKSearchPayeeInput;
import com.obledor.android.addons.payees.response.EBMKSearchPayeeResponse;
import com.obledor.android.addons.payees.views.PayeesSearchView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Response;

public class PayeesSearchPresenter extends BasePresenter<PayeesSearchView> implements PayeesSearchModel.PayeesSearchModelListener {

    private PayeesSearchModel payeesSearchModel;
    private Integer componentTag;

    /**
     * Forwards the Retrofit Response unchanged after the pending-task check on componentTag.
     */
    @Override
    public void onPayeesSearchSuccess(final Response<EBMKSearchPayeeResponse> response) {
        if (!PayeesSearchModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onSearchPayeesSuccess(response);
    }

    @Override
    public void onPayeesSearchFailed(String message, ErrorObj errorObj) {
        if (!PayeesSearchModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onSearchPayeesFailed(message, errorObj);
    }

    /**
     * Wraps the tag in an otherwise empty EBMKSearchPayeeInput; the tag and model set here are set
     * again by the overload it calls.
     */
    public void getPayeeSearch(int componentTag) {
        this.componentTag = componentTag;
        payeesSearchModel = new PayeesSearchModel(this);
        EBMKSearchPayeeInput searchPayeeInput = new EBMKSearchPayeeInput();
        searchPayeeInput.setComponentTag(componentTag);
        getPayeeSearch(searchPayeeInput);
    }

    /**
     * The tag comes from the input, so callers must set it there; no extra headers go to the
     * model.
     */
    public void getPayeeSearch(EBMKSearchPayeeInput searchPayeeInput) {
        this.componentTag = searchPayeeInput.getComponentTag();
        payeesSearchModel = new PayeesSearchModel(this);
        if (!PayeesSearchModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        payeesSearchModel.getSearchPayees(componentTag, false, null, searchPayeeInput);
    }
}
