/*
 * Relays the result of a document transactions PDF request, whose response type is ResponseBase64,
 * to the listener of its DocumentHost owner.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards PDF generation callbacks to the document owner listener.
 */
public final class DocumentPdfTaskHandler implements BaseModel.BaseModelInterface<ResponseBase64> {
	public final DocumentHost owner;

	public DocumentPdfTaskHandler(final DocumentHost owner) {
		this.owner = owner;
	}

	@Override
	public void onTaskFailed(final String errorCode, final ErrorObj error) {
		this.owner.listener.onGenerateDocumentTransactionsPdfFailed(errorCode, error);
	}

	/**
	 * The Response goes on unexamined; reading the body and its content is left to the listener.
	 */
	@Override
	public void onTaskSuccess(final Call<ResponseBase64> call, final Response<ResponseBase64> response) {
		this.owner.listener.onGenerateDocumentTransactionsPdfSuccess(response);
	}
}
