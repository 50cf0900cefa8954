/*
 * Requests the saving products with their images using an empty request body that carries only the
 * input's extended properties and custom headers. The call runs once NetworkService supplies an
 * API instance, and a SavingProductsImageHandler built on this model is given the result meant for
 * listener.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.savingProducts.ResponseSavingProductsImage;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The saving products a customer can open, with their images.
 */
public final class SavingProductsModel extends BaseModel {

    /**
     * Public and non-final; the result handler holds this model, so the field's value when the
     * answer arrives is what counts.
     */
    public SavingProductsCallback listener;

    public SavingProductsModel(SavingProductsCallback listener) {
        this.listener = listener;
    }

    public void getSavingProducts(BaseInput input) {
        BaseModelInterface<ResponseSavingProductsImage> handler = new SavingProductsImageHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // true is passed where ProductsModel passes its enableCache flag.
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseSavingProductsImage> call = api.getSavingProducts(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface SavingProductsCallback {
        void onGetSavingProductsSuccess(Response<ResponseSavingProductsImage> response);

        void onGetSavingProductsFailed(String message, ErrorObj error);
    }
}
