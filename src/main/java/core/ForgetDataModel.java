/*
 * Starts the forget-data requests: loading the reasons a customer can choose from, and submitting
 * one reason to the workflow. Each method builds its request, merges headers, gets the api from
 * NetworkService and, inside that callback, runs the call through executeTask under the input's
 * component tag. A handler built on this model for each call then calls sendToWorkflowCallback or
 * reasonsCallback with the Response, or with the failure message and ErrorObj.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.forgetData.SendToWorkflowInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.forgetData.RequestSendToWorkflow;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.forgetData.ResponseReasons;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The right to be forgotten: the reasons a customer may give, and the request that starts the
 * bank's workflow to erase the customer's data.
 */
public final class ForgetDataModel extends BaseModel {

    /**
     * Only the field matching the constructor used is set; the other stays null. The handlers call
     * theirs without a check, so each instance serves only one of the two methods.
     */
    public SendToWorkflowCallback sendToWorkflowCallback;
    public GetReasonsCallback reasonsCallback;

    public ForgetDataModel(SendToWorkflowCallback sendToWorkflowCallback) {
        this.sendToWorkflowCallback = sendToWorkflowCallback;
    }

    public ForgetDataModel(GetReasonsCallback reasonsCallback) {
        this.reasonsCallback = reasonsCallback;
    }

    public void sendToWorkflow(HashMap<String, String> extraHeaders, SendToWorkflowInput input) {
        BaseModelInterface<ResponseGenericTransfer> handler = new SendToWorkflowTaskHandler(this);
        // The customer id is read from the session singleton when sendToWorkflow is called, not
        // taken from input, so the session must already hold it by then.
        RequestSendToWorkflow request = new RequestSendToWorkflow(input.getExtendedProperties(), input.getReason(), SessionInformation.getSingleton().getCustomerId());
        // Caller-supplied extraHeaders are merged with the input's own; getReasons passes null in
        // this position instead.
        HashMap<String, String> headers = mergeHeaders(extraHeaders, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseGenericTransfer> call = api.sendToWorkflow(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public void getReasons(BaseInput input) {
        BaseModelInterface<ResponseReasons> handler = new GetReasonsTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // Reasons pass true as the cache flag, while the workflow submission above passes false.
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseReasons> call = api.getForgetDataReasons(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface SendToWorkflowCallback {
        void onSendToWorkflowSuccess(Response<ResponseGenericTransfer> response);

        void onSendToWorkflowFailed(String message, ErrorObj error);
    }

    public interface GetReasonsCallback {
        void onGetReasonsSuccess(Response<ResponseReasons> response);

        void onGetReasonsFailed(String message, ErrorObj error);
    }
}
