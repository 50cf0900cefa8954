/*
 * Forwards the result of DigitalDocumentsModel.fetchDigitalDocuments to the model's
 * documentsCallback, calling the success or failure method with the response or error unchanged.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocuments;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of DigitalDocumentsModel.fetchDigitalDocuments to its documentsCallback.
 */
public final class DigitalDocumentsTaskHandler implements BaseModel.BaseModelInterface<ResponseDigitalDocuments> {

    /**
     * documentsCallback is read through the model when the result arrives; it must not be null by
     * then or either method throws.
     */
    public final DigitalDocumentsModel model;

    public DigitalDocumentsTaskHandler(DigitalDocumentsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseDigitalDocuments> call, Response<ResponseDigitalDocuments> response) {
        model.documentsCallback.onGetDigitalDocumentsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.documentsCallback.onGetDigitalDocumentsFailed(message, errorObj);
    }
}
