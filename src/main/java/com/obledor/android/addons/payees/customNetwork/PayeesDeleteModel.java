/*
 * Sends a payee-deletion request and passes the outcome to a listener supplied at construction.
 * deletePayeeFromService wraps the listener in a BaseModelInterface callback. It builds a Retrofit
 * call on PayeesApiInterface through NetworkService with the caller's headers and session flag,
 * then hands that call to the inherited executeTask under the given tag. On success the listener
 * receives the response body; on failure it gets the error text and ErrorObj unchanged.
 */
package com.obledor.android.addons.payees.customNetwork;

import com.obledor.android.addons.payees.request.EBMKPayeesDeleteRequest;
import com.obledor.android.addons.payees.response.EBMKPayeeDeleteResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class PayeesDeleteModel extends BaseModel {

    /**
     * Set once in the constructor and used by both callbacks; a null listener would only fail when
     * a response or error arrives.
     */
    private PayeeDeleteModelListener payeeDeleteModelListener;

    public interface PayeeDeleteModelListener {
        void onDeletePayeeSuccess(EBMKPayeeDeleteResponse response);

        void onDeletePayeeFailed(String e, ErrorObj errorObj);
    }

    public PayeesDeleteModel(PayeeDeleteModelListener payeeDeleteModelListener) {
        this.payeeDeleteModelListener = payeeDeleteModelListener;
    }

    public void deletePayeeFromService(Integer tag, boolean checkSession, HashMap<String, String> headers, EBMKPayeesDeleteRequest ebmkInfoDeleteRequest) {
        BaseModelInterface<EBMKPayeeDeleteResponse> baseModelInterface = new BaseModelInterface<EBMKPayeeDeleteResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKPayeeDeleteResponse> call, Response<EBMKPayeeDeleteResponse> response) {
                // The body is passed through as is, so the listener may receive null when the
                // response has no body.
                payeeDeleteModelListener.onDeletePayeeSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String e, ErrorObj errorObj) {
                payeeDeleteModelListener.onDeletePayeeFailed(e, errorObj);
            }
        };

        // The fourth argument is passed as null. Building the Retrofit Call does not send
        // anything; the request goes out only once the call is handed to executeTask below.
        Call<EBMKPayeeDeleteResponse> call = NetworkService.getInstance().createCustomService(headers, checkSession, PayeesApiInterface.class, null).removePayee(ebmkInfoDeleteRequest);
        executeTask(tag, call, baseModelInterface, EBMKPayeeDeleteResponse.class);
    }
}
