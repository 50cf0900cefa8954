/*
 * Fetches one payee's details and relays the result to the view. Each of the three getPayeeDetails
 * overloads creates a fresh PayeesDetailsModel; the no-argument one then delegates to the
 * input-based one with an empty EBMKPayeeDetailInput. The model replies through
 * onPayeesDetailsSuccess or onPayeesDetailsFailed. Both hide loading only when no task remains
 * pending for the stored componentTag.
 */
package com.obledor.android.addons.payees.presenters;

import com.obledor.android.addons.payees.customNetwork.PayeesDetailsModel;
import com.obledor.android.addons.payees.request.EBMKPayeeDetailInput;
import com.obledor.android.addons.payees.response.EBMKPayeeDetailResponse;
import com.obledor.android.addons.payees.views.PayeesDetailsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

public class PayeesDetailsPresenter extends BasePresenter<PayeesDetailsView> implements PayeesDetailsModel.PayeesDetailsModelListener {

    private PayeesDetailsModel payeesDetailsModel;
    private Integer componentTag;

    public PayeesDetailsPresenter() {
    }

    /**
     * Passes only the DetailResult part of the response to the view, after the pending-task check.
     */
    @Override
    public void onPayeesDetailsSuccess(final EBMKPayeeDetailResponse.DetailResult response) {
        if (!PayeesDetailsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onDetailPayeesSuccess(response);
    }

    @Override
    public void onPayeesDetailsFailed(String message, ErrorObj errorObj) {
        if (!PayeesDetailsModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onDetailPayeesFailed(message, errorObj);
    }

    /**
     * The tag 0 and the model set here are overwritten at once by the overload it calls, which
     * takes the tag from the new empty input.
     */
    public void getPayeeDetails() {
        this.componentTag = 0;
        payeesDetailsModel = new PayeesDetailsModel(this);
        getPayeeDetails(new EBMKPayeeDetailInput());
    }

    public void getPayeeDetails(int componentTag, String payeeId) {
        this.componentTag = 0;
        payeesDetailsModel = new PayeesDetailsModel(this);
        if (!PayeesDetailsModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        payeesDetailsModel.getPayeeDetails(componentTag, false, null, payeeId);
    }

    /**
     * Takes the tag from the input, shows loading only when no task is pending under it, and hands
     * the whole input to the model.
     */
    public void getPayeeDetails(EBMKPayeeDetailInput detailInput) {
        this.componentTag = detailInput.getComponentTag();
        payeesDetailsModel = new PayeesDetailsModel(this);
        if (!PayeesDetailsModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("private/ebmk/payees/detail", detailInput.getPayeeId());

        payeesDetailsModel.getPayeeDetails(componentTag, false, null, detailInput);
    }

}
