/*
 * Relays the result of a last operations request to the listener held by its OperationsHost owner.
 * It passes the Response, or the error code and error object, through unchanged.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseLastOperations;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Transport-to-listener bridge for last operations network callbacks.
 */
public final class LastOperationsTaskHandler implements BaseModel.BaseModelInterface<ResponseLastOperations> {
	public final OperationsHost owner;

	public LastOperationsTaskHandler(final OperationsHost owner) {
		this.owner = owner;
	}

	@Override
	public void onTaskFailed(final String errorCode, final ErrorObj error) {
		this.owner.listener.onGetLastOperationsFailed(errorCode, error);
	}

	/**
	 * No body check is made here, so an empty body still arrives at onGetLastOperationsSuccess.
	 */
	@Override
	public void onTaskSuccess(final Call<ResponseLastOperations> call, final Response<ResponseLastOperations> response) {
		this.owner.listener.onGetLastOperationsSuccess(response);
	}
}
