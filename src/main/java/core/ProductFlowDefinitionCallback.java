/*
 * Turns a product-flow-definition task result into calls on the listener of a FlowDefinitionModel,
 * passing the response body instead of the Retrofit response. Each outcome ends in exactly one
 * listener call. A present body goes to the success method. An empty body, a reported error or a
 * missing error all go to the failure method with an ErrorObj.
 */
package core;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductFlowDefinition;

import retrofit2.Call;
import retrofit2.Response;

public final class ProductFlowDefinitionCallback implements BaseModel.BaseModelInterface<ResponseProductFlowDefinition> {

    public final FlowDefinitionModel host;

    public ProductFlowDefinitionCallback(FlowDefinitionModel host){
        this.host = host;
    }

    @Override
    public void onTaskSuccess(Call<ResponseProductFlowDefinition> call, Response<ResponseProductFlowDefinition> response) {
        if(response.body() != null){
            host.listener.onProductFlowDefinitionSuccess(response.body());
        }else {
            // An empty body counts as failure and uses the generic server error text from
            // resources, so the listener always gets a non-null error object.
            ErrorObj errorObj = new ErrorObj("8", null, ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), null, false);
            host.listener.onProductFlowDefinitionFailed(errorObj.getMessage(), errorObj);
        }
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {

        if (errorObj != null) {
            // The incoming message argument is not forwarded; the error object's own message is
            // used instead.
            host.listener.onProductFlowDefinitionFailed(errorObj.getMessage(), errorObj);
        } else {
            ErrorObj genericError = new ErrorObj("8", null, ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), null, false);
            host.listener.onProductFlowDefinitionFailed(genericError.getMessage(), genericError);
        }
    }

}
