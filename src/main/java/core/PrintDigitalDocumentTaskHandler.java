/*
 * Delivers a document print result: the network task reports to this object, which forwards a
 * success with the full Retrofit response, or a failure with its message and ErrorObj, to the
 * printCallback of the DigitalDocumentsModel it holds.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDocumentPrint;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of DigitalDocumentsModel.printDigitalDocument to its printCallback.
 */
public final class PrintDigitalDocumentTaskHandler implements BaseModel.BaseModelInterface<ResponseDocumentPrint> {

    public final DigitalDocumentsModel model;

    public PrintDigitalDocumentTaskHandler(DigitalDocumentsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseDocumentPrint> call, Response<ResponseDocumentPrint> response) {
        // printCallback is read from the model at delivery time, so it must still be set when the
        // response arrives.
        model.printCallback.onPrintDigitalDocumentSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.printCallback.onPrintDigitalDocumentFailed(message, errorObj);
    }
}
