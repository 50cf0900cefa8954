package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.productSubscription.FlowDefinitionInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductFlowDefinition;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Class used to request a product's flow definition from the server
 */

public final class FlowDefinitionModel extends BaseModel {

    public final FlowDefinitionListener listener;

    /**
     * No request object is built. Only the product id goes to the endpoint, together with the
     * extra headers from the input.
     */
    public final void getFlowDefinition(FlowDefinitionInput input) {
        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, input.getCustomExtraHeaders());
        ProductFlowDefinitionCallback callback = new ProductFlowDefinitionCallback(this);
        // The false flag matches isCanceledOnTimeout in ContentModel.getContentGroup.
        NetworkService.getInstance().createWithCallback(extraHeaders, false, endpoints -> {
            Call<ResponseProductFlowDefinition> callEndpoint =
                    endpoints.getProductFlowDefinition(input.getProductId());
            executeTask(input.getComponentTag(), callEndpoint, callback);
        });
    }

    public FlowDefinitionModel(FlowDefinitionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the other listeners here, the success method receives the response body type itself
     * rather than a Response wrapper.
     */
    public interface FlowDefinitionListener {
        /**
         * Notify view regarding the failure of  flow definition request.
         *
         * @param tag   component tag received to know which component should handle the error
         * @param error error object with the error that occurred.
         */
        void onProductFlowDefinitionFailed(String tag, ErrorObj error);

        /**
         * Notify view regarding the succeeded request of the flow definition request.
         * @param response network response.
         */
        void onProductFlowDefinitionSuccess(ResponseProductFlowDefinition response);
    }
}
