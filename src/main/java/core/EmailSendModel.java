/*
 * Sends two kinds of email request to the server and hands their results to two listeners given at
 * construction. Each send method builds its request from the input plus the customer name from the
 * session singleton, and merges the input's custom headers. Once NetworkService supplies the
 * endpoints, it runs the call under the input's component tag. Attachment sends are given an
 * EmailAttachmentCallback and operation sends a SendEmailTaskHandler, each built around this
 * model, so those handlers reach the listeners through it.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.email.EmailDocumentAttachmentInput;
import com.obledor.android.core.model.network.objects.email.EmailDocumentOperationInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.email.RequestEmailWithAttachment;
import com.obledor.android.core.model.network.request.email.RequestSendEmailOperation;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class EmailSendModel extends BaseModel {

    /**
     * Both listeners are final and set only in the constructor; the callers' choice of which one
     * to fill decides which send results reach anyone.
     */
    public final AttachmentEmailListener attachmentListener;
    public final OperationEmailListener operationListener;

    public final void sendEmailWithAttachment(EmailDocumentAttachmentInput input) {
        EmailAttachmentCallback emailAttachmentCallback = new EmailAttachmentCallback(this);
        // The template name is fixed to "GenericProof" for every attachment email. The customer
        // name is read when the request is built, not when the call runs, so the session must
        // already hold it.
        RequestEmailWithAttachment requestEmail = new RequestEmailWithAttachment(input.getExtendedProperties(), "GenericProof", input.getElements(), input.getEmailTo(),
                input.getPrintId(), SessionInformation.getSingleton().getCustomerName(), input.getTitle());
        // No base headers are given here, unlike SameBankTransferModel, which passes its extended
        // properties as the base.
        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, endpoints -> {
            Call<ResponseGeneric> callEndpoint = endpoints.sendEmailWithAttachment(requestEmail);
            // The call is only created and run inside this lambda, so nothing is sent until
            // NetworkService delivers the endpoints.
            executeTask(input.getComponentTag(), callEndpoint, emailAttachmentCallback);
        });
    }

    public final void sendEmailOperation(EmailDocumentOperationInput input) {
        SendEmailTaskHandler sendEmailTaskHandler = new SendEmailTaskHandler(this);
        // Unlike the attachment request, this one carries only the extended properties, recipient,
        // customer name and operation id, with no title, print id or elements.
        RequestSendEmailOperation requestEmail = new RequestSendEmailOperation(input.getExtendedProperties(), input.getEmailTo(),
                SessionInformation.getSingleton().getCustomerName(), input.getOperationId());
        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, endpoints -> {
            Call<ResponseGeneric> callEndpoint = endpoints.sendEmailOperation(requestEmail);
            executeTask(input.getComponentTag(), callEndpoint, sendEmailTaskHandler);
        });
    }

    public EmailSendModel(EmailSendModel.OperationEmailListener operationListener, EmailSendModel.AttachmentEmailListener attachmentListener) {
        this.operationListener = operationListener;
        this.attachmentListener = attachmentListener;
    }

    public interface OperationEmailListener {
        void onSendEmailOperationFailed(String tag, ErrorObj error);

        void onSendEmailOperationSuccess(Response<ResponseGeneric> response);
    }

    public interface AttachmentEmailListener {
        void onSendEmailWithAttachmentFailed(String tag, ErrorObj error);

        void onSendEmailWithAttachmentSuccess(Response<ResponseGeneric> response);
    }

}
