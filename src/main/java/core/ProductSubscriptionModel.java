/*
 * Resumes or abandons a product subscription that is already under way. Both requests carry only
 * the input's process id and extended properties, merge the input's custom headers, and run once
 * NetworkService supplies an API instance. Each call gets a fresh handler built on this model:
 * ProductResumeTaskHandler reports to resumeListener and ProductAbortTaskHandler to abortListener,
 * so the two operations keep separate listeners even when both run at once.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.productSubscription.ProductGenericInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductGeneric;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductCreate;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A product subscription already started: taking it up again where it stopped, or giving it up.
 */
public final class ProductSubscriptionModel extends BaseModel {

    /**
     * Public and non-final; the handlers read these fields when the response arrives, so a
     * listener swapped in before then receives the answer.
     */
    public ProductResumeListener resumeListener;
    public ProductAbortListener abortListener;

    public ProductSubscriptionModel(ProductResumeListener resumeListener, ProductAbortListener abortListener) {
        this.resumeListener = resumeListener;
        this.abortListener = abortListener;
    }

    public void resumeProduct(ProductGenericInput input) {
        BaseModelInterface<ResponseProductCreate> handler = new ProductResumeTaskHandler(this);
        // Resume and abort send the same request shape, so the endpoint alone decides which action
        // happens to the process.
        RequestProductGeneric request = new RequestProductGeneric(input.getExtendedProperties(), input.getProcessId());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // false is passed where ProductsModel passes its enableCache flag, and the abort request
        // does the same.
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseProductCreate> call = api.resumeProduct(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * The result arrives as a ResponseGeneric rather than a product response, and goes to
     * abortListener.
     */
    public void abortProduct(ProductGenericInput input) {
        BaseModelInterface<ResponseGeneric> handler = new ProductAbortTaskHandler(this);
        RequestProductGeneric request = new RequestProductGeneric(input.getExtendedProperties(), input.getProcessId());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseGeneric> call = api.abortProduct(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * A resume success carries ResponseProductCreate, so a caller can treat it as it would a newly
     * created product.
     */
    public interface ProductResumeListener {
        void onProductResumeSuccess(Response<ResponseProductCreate> response);

        void onProductResumeFailed(String message, ErrorObj error);
    }

    public interface ProductAbortListener {
        void onProductAbortSuccess(Response<ResponseGeneric> response);

        void onProductAbortFailed(String message, ErrorObj error);
    }
}
