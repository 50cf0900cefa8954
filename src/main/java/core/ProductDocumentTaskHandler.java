package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductGetDocument;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of ProductDocumentModel's request to its callback.
 */
public final class ProductDocumentTaskHandler implements BaseModel.BaseModelInterface<ResponseProductGetDocument> {

    public final ProductDocumentModel model;

    public ProductDocumentTaskHandler(ProductDocumentModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseProductGetDocument> call, Response<ResponseProductGetDocument> response) {
        model.callback.onProductGetDocumentSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onProductGetDocumentFailed(message, errorObj);
    }
}
