/*
 * Fetches one product document and reports the outcome through the ProductDocumentCallback given
 * at construction. fetchProductDocument merges the input's extra headers and creates a
 * core.ProductDocumentCallback handler holding this model. Once the network service is ready, it
 * issues the call under the input's component tag.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.onBoarding.GetDocumentsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductGetDocument;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Model responsible for fetching product document content.
 */
public final class ProductDocumentModel extends BaseModel {
	public final ProductDocumentCallback callback;

	public ProductDocumentModel(final ProductDocumentCallback callback) {
		this.callback = callback;
	}

	public void fetchProductDocument(final GetDocumentsInput entry){
		final HashMap<String, String> headers = mergeHeaders(null, entry.getCustomExtraHeaders());
		// This names the top-level class, not the nested interface of the same simple name.
		final BaseModelInterface<ResponseProductGetDocument> handler = new core.ProductDocumentCallback(this);

		NetworkService.getInstance().createWithCallback(headers, false, networkServiceInterface -> {
			// No request body is built; the instance id and document id from the input are the
			// call's only arguments.
			final Call<ResponseProductGetDocument> call = networkServiceInterface.getProductDocument(entry.getInstanceId(), entry.getDocumentId());
			executeTask(entry.getComponentTag(), call, handler);
		});
	}

	/**
	 * Callback contract for product document retrieval.
	 */
	public interface ProductDocumentCallback {
		void onProductGetDocumentSuccess(Response<ResponseProductGetDocument> response);
		void onProductGetDocumentFailed(String errorCode, ErrorObj error);
	}
}
