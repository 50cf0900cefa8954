/*
 * Fetches the entities for one transaction and reports the result through the EntitiesCallback
 * given at construction. fetchEntities sends the input's extended properties and transaction id as
 * the request and merges the input's extra headers. It runs the call under the input's component
 * tag with a core.EntitiesCallback handler that holds this model.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.entities.EntitiesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.entities.RequestEntities;
import com.obledor.android.core.model.network.response.entities.ResponseEntities;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Model responsible for fetching entities for a transaction.
 */
public final class EntitiesModel extends BaseModel {
	public final EntitiesCallback callback;

	public EntitiesModel(final EntitiesCallback callback) {
		this.callback = callback;
	}

	public void fetchEntities(final EntitiesInput entry){
		// Fully qualified to name the top-level core.EntitiesCallback class rather than the nested
		// interface of the same simple name.
		final BaseModelInterface<ResponseEntities> handler = new core.EntitiesCallback(this);

		final RequestEntities request = new RequestEntities(entry.getExtendedProperties(), entry.getTransactionId());

		final HashMap<String, String> headers = mergeHeaders(null, entry.getCustomExtraHeaders());

		NetworkService.getInstance().createWithCallback(headers, false, networkServiceInterface -> {
			final Call<ResponseEntities> call = networkServiceInterface.getEntities(request);
			executeTask(entry.getComponentTag(), call, handler);
		});
	}

	/**
	 * Callback contract for entities retrieval.
	 */
	public interface EntitiesCallback {
		void onGetEntitiesModelSuccess(Response<ResponseEntities> response);
		void onGetEntitiesModelFailed(String errorCode, ErrorObj error);
	}
}
