package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Generic callback for all the requests related to generating the document for a operation
 * input: response from server with {@link ResponseBase64}
 */
public final class DocumentPdfCallback implements BaseModel.BaseModelInterface<ResponseBase64> {

    /**
     * The PDF result arrives as a ResponseBase64. This callback passes the Response on unchanged
     * to the model's listener in both outcomes.
     */
    public final DocumentPdfModel model;

    public DocumentPdfCallback(DocumentPdfModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        model.listener.onGenerateDocumentOperationPdfFailed(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBase64> call, Response<ResponseBase64> response) {
        model.listener.onGenerateDocumentOperationPdfSuccess(response);
    }
}
