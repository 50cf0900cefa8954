/*
 * Asks the server for two kinds of PDF as base64 text and reports both through one
 * DocumentListener. Each generate method builds its request and handler, then merges the input's
 * extra headers. It queues the call through executeTask once NetworkService supplies the api. Both
 * handlers hold this host and call different methods of the same listener. So an implementer must
 * provide all four methods, even if it uses only one request.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.pdf.PDFDocumentDetailsInput;
import com.obledor.android.core.model.input.pdf.PDFDocumentTransactionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.pdf.RequestDetailsPdf;
import com.obledor.android.core.model.network.request.pdf.RequestTransactionsPdf;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * PDF documents built by the server, as base64 text: an account's transactions
 * (DocumentPdfTaskHandler) and a details screen (DocumentDetailsPdfCallback).
 */
public final class DocumentHost extends BaseModel {

    /**
     * Final, unlike the callback fields of the other models, so it is fixed at construction and
     * cannot be replaced before a result arrives.
     */
    public final DocumentListener listener;

    public DocumentHost(DocumentListener listener) {
        this.listener = listener;
    }

    public void generateDocumentTransactionsPdf(PDFDocumentTransactionsInput input) {
        // The transactions result goes to DocumentPdfTaskHandler, which is built around this host
        // like the details handler.
        BaseModelInterface<ResponseBase64> handler = new DocumentPdfTaskHandler(this);
        // The transactions input is handed to the request unchanged, together with title and type.
        RequestTransactionsPdf request = new RequestTransactionsPdf(input.getExtendedProperties(), input.getTitle(), input.getType(), input.getTransactionsInput());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseBase64> call = api.generateTransactionsDocument(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public void generateDocumentDetailsPdf(PDFDocumentDetailsInput input) {
        BaseModelInterface<ResponseBase64> handler = new DocumentDetailsPdfCallback(this);
        // The second argument is always null; print id, operation number and elements come from
        // the input unchanged.
        RequestDetailsPdf request = new RequestDetailsPdf(input.getExtendedProperties(), null, input.getTitle(), input.getPrintId(),
                input.getOperationNumber(), input.getTitle(), input.getElements());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // Passes true as the flag, where the transactions request passes false.
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseBase64> call = api.generateDocument(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface DocumentListener {
        void onGenerateDocumentTransactionsPdfSuccess(Response<ResponseBase64> response);

        void onGenerateDocumentTransactionsPdfFailed(String message, ErrorObj error);

        void onGenerateDocumentDetailsPdfSuccess(Response<ResponseBase64> response);

        void onGenerateDocumentDetailsPdfFailed(String message, ErrorObj error);
    }
}
