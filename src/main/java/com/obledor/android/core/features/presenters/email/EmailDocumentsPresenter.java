/*
 * Passes two email requests to an EmailSendModel: one sending an attachment and one sending an
 * operation email. It then relays their outcomes to the view. A request method reports a null
 * input straight to the view. Otherwise it stores the input's component tag, creates a new model
 * with this presenter as both listeners, shows loading and starts the send. The four listener
 * methods hide loading only when BaseModel reports no pending tasks for the stored tag, then
 * forward the message, error or response body.
 */
package com.obledor.android.core.features.presenters.email;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.email.EmailDocumentsView;
import com.obledor.android.core.model.network.objects.email.EmailDocumentAttachmentInput;
import com.obledor.android.core.model.network.objects.email.EmailDocumentOperationInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import core.EmailSendModel;
import core.ResourcesHelper;

import retrofit2.Response;

/**
 * A single instance serves as both the operation listener and the attachment listener of the
 * model.
 */
public class EmailDocumentsPresenter<T extends EmailDocumentsView> extends BasePresenter<T> implements
        EmailSendModel.OperationEmailListener, EmailSendModel.AttachmentEmailListener {

    /**
     * A new model is created for every send, so this holds only the most recent one.
     */
    private EmailSendModel emailModel;
    /**
     * Overwritten by each send, so listener callbacks check pending tasks against the tag of the
     * latest request.
     */
    private Integer componentTag;

    public void sendEmailWithAttachment(EmailDocumentAttachmentInput emailDocumentAttachmentInput) {
        // A null input becomes a failure with error code "5" and the localized invalid-input
        // message. Loading is not touched and no model is created.
        if (emailDocumentAttachmentInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSendEmailWithAttachmentFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = emailDocumentAttachmentInput.getComponentTag();
        emailModel = new EmailSendModel(this, this);
        // Loading is shown only when no task is pending for this tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        emailModel.sendEmailWithAttachment(emailDocumentAttachmentInput);
    }

    /**
     * This follows the same steps as sendEmailWithAttachment but ends in sendEmailOperation. The
     * view learns the result through the operation callbacks.
     */
    public void sendOperationEmail(EmailDocumentOperationInput emailDocumentOperationInput) {
        if (emailDocumentOperationInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSendEmailOperationFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = emailDocumentOperationInput.getComponentTag();
        emailModel = new EmailSendModel(this, this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        emailModel.sendEmailOperation(emailDocumentOperationInput);
    }


    @Override
    public void onSendEmailOperationFailed(String msg, ErrorObj error) {
        // The same tag check decides whether loading is hidden before the failure is forwarded.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSendEmailOperationFailed(msg, error);
    }

    @Override
    public void onSendEmailOperationSuccess(Response<ResponseGeneric> responseGeneric) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null Response is passed on as null. Otherwise the view gets the body, which Retrofit
        // leaves null for an unsuccessful HTTP response.
        if(responseGeneric != null){
            getViewState().onSendEmailOperationSuccess(responseGeneric.body());
        }else {
            getViewState().onSendEmailOperationSuccess(null);
        }
    }

    @Override
    public void onSendEmailWithAttachmentFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSendEmailWithAttachmentFailed(msg, error);
    }

    @Override
    public void onSendEmailWithAttachmentSuccess(Response<ResponseGeneric> responseGeneric) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The attachment result is handled the same way as the operation result.
        if(responseGeneric != null){
            getViewState().onSendEmailWithAttachmentSuccess(responseGeneric.body());
        }else {
            getViewState().onSendEmailWithAttachmentSuccess(null);
        }
    }
}
