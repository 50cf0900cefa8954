/*
 * Requests the PDF receipt of one operation and reports it to a single listener.
 * generateDocumentOperationPdf builds a RequestDocumentOperationPdf from the operation id and
 * subject name, then merges the input's extra headers. It queues the call through executeTask once
 * NetworkService supplies the api, with the flag false.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.pdf.PDFDocumentOperationInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.pdf.RequestDocumentOperationPdf;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The PDF receipt of an operation, built by the server as base64 text. The result reaches the
 * listener through DocumentPdfCallback.
 */
public final class DocumentPdfModel extends BaseModel {

    /**
     * Final, so the listener given at construction receives every result from this model.
     */
    public final DocumentPdfListener listener;

    public DocumentPdfModel(DocumentPdfListener listener) {
        this.listener = listener;
    }

    public void generateDocumentOperationPdf(PDFDocumentOperationInput input) {
        // DocumentPdfCallback is built around this model and reads its listener when the result
        // arrives.
        BaseModelInterface<ResponseBase64> handler = new DocumentPdfCallback(this);
        // Operation id and subject name are passed on without checks, along with the extended
        // properties.
        RequestDocumentOperationPdf request = new RequestDocumentOperationPdf(input.getExtendedProperties(), input.getOperationId(), input.getSubjectName());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseBase64> call = api.generateOperationDocument(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface DocumentPdfListener {
        void onGenerateDocumentOperationPdfSuccess(Response<ResponseBase64> response);

        void onGenerateDocumentOperationPdfFailed(String message, ErrorObj error);
    }
}
