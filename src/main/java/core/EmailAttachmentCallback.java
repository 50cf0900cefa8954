/*
 * Adapts an email-with-attachment send task to the attachmentListener of an EmailSendModel.
 * Success forwards the whole Retrofit response without checking its body, and failure forwards the
 * message and error object unchanged. The listener is looked up on the model at each call.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class EmailAttachmentCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final EmailSendModel model;

    public EmailAttachmentCallback(EmailSendModel host){
        this.model = host;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        model.attachmentListener.onSendEmailWithAttachmentSuccess(response);
    }

    @Override
    public void onTaskFailed(String s, ErrorObj message) {
        model.attachmentListener.onSendEmailWithAttachmentFailed(s, message);
    }
}
