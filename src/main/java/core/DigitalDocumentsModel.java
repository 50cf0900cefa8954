/*
 * Fetches the customer's digital document types, a page of documents filtered by type and date
 * range, and the print data of one document. Each of the three methods follows the same steps. It
 * builds a task handler around this model and a request from the input, then merges the input's
 * extra headers. It queues the call through executeTask once NetworkService supplies the api. Each
 * handler reports to its own callback field, so the three results never arrive on the same
 * callback.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.digitalDocuments.DigitalDocumentsInput;
import com.obledor.android.core.model.input.digitalDocuments.PrintDigitalDocumentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.digitalDocuments.RequestDigitalDocuments;
import com.obledor.android.core.model.network.request.digitalDocuments.RequestDocumentPrint;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocumentTypes;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocuments;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDocumentPrint;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The customer's digital documents: their types, a filtered list, and the printable file of one.
 */
public final class DigitalDocumentsModel extends BaseModel {

    /**
     * Each callback is read only by its own handler, so one may be null if its request is never
     * made; a null one fails only when that request reports.
     */
    public DigitalDocumentTypesCallback typesCallback;
    public DigitalDocumentsCallback documentsCallback;
    public PrintDigitalDocumentCallback printCallback;

    public DigitalDocumentsModel(DigitalDocumentTypesCallback typesCallback, DigitalDocumentsCallback documentsCallback, PrintDigitalDocumentCallback printCallback) {
        this.typesCallback = typesCallback;
        this.documentsCallback = documentsCallback;
        this.printCallback = printCallback;
    }

    /**
     * The request carries only the extended properties, with no filter and no customer id. The
     * flag is true here and false for the other two requests.
     */
    public void fetchDigitalDocumentTypes(BaseInput input) {
        BaseModelInterface<ResponseDigitalDocumentTypes> handler = new DigitalDocumentTypesTaskHandler(this);
        // RequestEmpty still wraps the input's extended properties, so any extra values set on the
        // input are sent.
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseDigitalDocumentTypes> call = api.getDigitalDocumentTypes(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public void fetchDigitalDocuments(DigitalDocumentsInput input) {
        BaseModelInterface<ResponseDigitalDocuments> handler = new DigitalDocumentsTaskHandler(this);
        // Type, date range, page index and page size are passed on unchecked, so a from date after
        // the to date is sent as given; the third argument is always null.
        RequestDigitalDocuments request = new RequestDigitalDocuments(input.getExtendedProperties(), input.getType(), null, input.getDateFrom(), input.getDateTo(), input.getPageIndex(), input.getPageSize());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseDigitalDocuments> call = api.getDigitalDocuments(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public void printDigitalDocument(PrintDigitalDocumentInput input) {
        BaseModelInterface<ResponseDocumentPrint> handler = new PrintDigitalDocumentTaskHandler(this);
        // The document is picked by the name, date and type taken from the input; the last
        // argument is always null.
        RequestDocumentPrint request = new RequestDocumentPrint(input.getExtendedProperties(), input.getDigitalDocumentName(), input.getDigitalDocumentDate(), input.getDigitalDocumentType(), null);
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseDocumentPrint> call = api.printDigitalDocument(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * Called from DigitalDocumentTypesTaskHandler with the response or the failure message and
     * ErrorObj.
     */
    public interface DigitalDocumentTypesCallback {
        void onDigitalDocumentTypesSuccess(Response<ResponseDigitalDocumentTypes> response);

        void onDigitalDocumentTypesFailed(String message, ErrorObj error);
    }

    /**
     * Called from DigitalDocumentsTaskHandler for fetchDigitalDocuments results.
     */
    public interface DigitalDocumentsCallback {
        void onGetDigitalDocumentsSuccess(Response<ResponseDigitalDocuments> response);

        void onGetDigitalDocumentsFailed(String message, ErrorObj error);
    }

    /**
     * Called for printDigitalDocument results through PrintDigitalDocumentTaskHandler.
     */
    public interface PrintDigitalDocumentCallback {
        void onPrintDigitalDocumentSuccess(Response<ResponseDocumentPrint> response);

        void onPrintDigitalDocumentFailed(String message, ErrorObj error);
    }
}
