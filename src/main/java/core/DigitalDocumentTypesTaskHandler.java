/*
 * Forwards the result of DigitalDocumentsModel.fetchDigitalDocumentTypes to the model's
 * typesCallback, calling the success or failure method with the response or error unchanged.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocumentTypes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of DigitalDocumentsModel.fetchDigitalDocumentTypes to its typesCallback.
 */
public final class DigitalDocumentTypesTaskHandler implements BaseModel.BaseModelInterface<ResponseDigitalDocumentTypes> {

    /**
     * typesCallback is read through the model when the result arrives, so a callback replaced on
     * the model after this handler is built is still reached.
     */
    public final DigitalDocumentsModel model;

    public DigitalDocumentTypesTaskHandler(DigitalDocumentsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseDigitalDocumentTypes> call, Response<ResponseDigitalDocumentTypes> response) {
        model.typesCallback.onDigitalDocumentTypesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.typesCallback.onDigitalDocumentTypesFailed(message, errorObj);
    }
}
