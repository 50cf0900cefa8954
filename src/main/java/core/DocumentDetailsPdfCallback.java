/*
 * Forwards the result of DocumentHost.generateDocumentDetailsPdf to the host's listener, using the
 * details pair of its four methods.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Relays document-detail PDF results straight to the host's listener. The Base64 body is neither
 * checked nor decoded here.
 */
public final class DocumentDetailsPdfCallback implements BaseModel.BaseModelInterface<ResponseBase64> {

    /**
     * Set once in the constructor; its listener is final too, so results always reach the listener
     * given to the host.
     */
    public final DocumentHost owner;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        owner.listener.onGenerateDocumentDetailsPdfFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBase64> call, Response<ResponseBase64> response) {
        owner.listener.onGenerateDocumentDetailsPdfSuccess(response);
    }

    public DocumentDetailsPdfCallback(DocumentHost host) {
        owner = host;
    }
}
