/*
 * Loads the payee list and relays it to the view. getPayeesOwn stores the input's component tag,
 * creates a new PayeesGetModel, shows loading when nothing is pending for that tag and starts the
 * request. The model answers through the two callbacks, which hide loading only once no task is
 * pending for the tag.
 */
package com.obledor.android.addons.payees.presenters;

import com.obledor.android.addons.payees.customNetwork.PayeesGetModel;
import com.obledor.android.addons.payees.request.EBMKGetPayeesInput;
import com.obledor.android.addons.payees.response.EBMKGetPayeesResponse;
import com.obledor.android.addons.payees.views.PayeesGetView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Response;

public class PayeesGetPresenter extends BasePresenter<PayeesGetView> implements PayeesGetModel.PayeesGetModelListener {

    private PayeesGetModel payeesGetModel;
    private Integer componentTag;

    /**
     * The Retrofit Response is forwarded whole, not unwrapped to its body.
     */
    @Override
    public void onPayeesGetSuccess(final Response<EBMKGetPayeesResponse> response) {
        if (!PayeesGetModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetPayeesSuccess(response);
    }

    @Override
    public void onPayeesGetFailed(String message, ErrorObj errorObj) {
        if (!PayeesGetModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetPayeesFailed(message, errorObj);
    }

    /**
     * No extra headers are given to the model; the input is passed whole, together with its tag.
     */
    public void getPayeesOwn(EBMKGetPayeesInput baseInput) {
        this.componentTag = baseInput.getComponentTag();
        payeesGetModel = new PayeesGetModel(this);
        if (!PayeesGetModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        payeesGetModel.getPayees(componentTag, false, null, baseInput);
    }
}
