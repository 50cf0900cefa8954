/*
 * Turns product-document results into calls on ProductDocumentModel's callback, making sure the
 * failure path always gets a non-null error. A success with no body is turned into a failure, and
 * a failure with no error object gets a generic one. In every failure case the error message, not
 * a component tag, is passed as the tag argument.
 */
package core;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductGetDocument;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback class for Product Get Document endpoint.
 * input: {@link ResponseProductGetDocument}
 */
public final class ProductDocumentCallback implements BaseModel.BaseModelInterface<ResponseProductGetDocument> {

    public final ProductDocumentModel model;

    @Override
    public void onTaskSuccess(Call<ResponseProductGetDocument> call, Response<ResponseProductGetDocument> response) {
        if (response.body() != null) {
            model.callback.onProductGetDocumentSuccess(response);
        } else {
            // Builds a generic error with code "8" and the server-error string from app resources.
            // For example, a non-2xx response, whose body() is null in Retrofit, ends up in
            // onProductGetDocumentFailed.
            final ErrorObj fatalError = new ErrorObj("8", null,
                    ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), null, false);
            model.callback.onProductGetDocumentFailed(fatalError.getMessage(), fatalError);
        }
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        if (errorObj != null) {
            model.callback.onProductGetDocumentFailed(errorObj.getMessage(), errorObj);
        } else {
            // Same generic error as the empty-body case, so the listener never receives a null
            // error.
            final ErrorObj fatalErrorFailure = new ErrorObj("8", null,
                    ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), null, false);
            model.callback.onProductGetDocumentFailed(fatalErrorFailure.getMessage(), fatalErrorFailure);
        }
    }

    public ProductDocumentCallback(ProductDocumentModel model) {
        this.model = model;
    }

}
