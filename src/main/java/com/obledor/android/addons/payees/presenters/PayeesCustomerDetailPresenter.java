/*
 * Fetches one customer's payee details for PayeesCustomerDetailView and passes the result or error
 * to the view. getCustomerPayeeDetails records the tag and creates a new PayeesCustomerDetailModel
 * with this presenter as listener. It shows loading unless tasks for the tag are already pending,
 * then requests the details for the given customer and payee ids with null headers and the session
 * flag false. The callbacks hide loading only when nothing else is pending under that tag.
 */
package com.obledor.android.addons.payees.presenters;

import com.obledor.android.addons.payees.customNetwork.PayeesCustomerDetailModel;
import com.obledor.android.addons.payees.customNetwork.PayeesDetailsModel;
import com.obledor.android.addons.payees.response.EBMKPayeesCustomerDetailResponse;
import com.obledor.android.addons.payees.views.PayeesCustomerDetailView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class PayeesCustomerDetailPresenter extends BasePresenter<PayeesCustomerDetailView> implements PayeesCustomerDetailModel.PayeesCustomerDetailsModelListener {

    private Integer componentTag;
    private PayeesCustomerDetailModel payeesCustomerDetailModel;

    @Override
    public void onCustomerDetailPayeesSuccess(EBMKPayeesCustomerDetailResponse.CustomerDetailResult result) {
        // The listener receives a CustomerDetailResult rather than a whole response, and it goes
        // to the view as is.
        if (!payeesCustomerDetailModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCustomerDetailPayeesSuccess(result);
    }

    @Override
    public void onCustomerDetailPayeesFailed(String e, ErrorObj errorObj) {
        if (!payeesCustomerDetailModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCustomerDetailPayeesFailed(e, errorObj);
    }

    public void getCustomerPayeeDetails(int componentTag, String customerId, String payeeId) {
        this.componentTag = componentTag;
        payeesCustomerDetailModel = new PayeesCustomerDetailModel(this);

        // The pending check is the static existPendingTasks reached through PayeesDetailsModel,
        // keyed only by the tag.
        if (!PayeesDetailsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        payeesCustomerDetailModel.getCustomerPayeeDetails(componentTag, false, null, customerId, payeeId);
    }
}
