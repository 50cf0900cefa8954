/*
 * Fetches integrated position data and serves as its own result handler, so a request and its
 * outcome stay inside one object. fetchIntegratedPosition wraps the input's extended properties in
 * an empty request, merges the input's extra headers and runs the call under the input's component
 * tag. onTaskSuccess and onTaskFailed then forward the response or the error to the
 * IntegratedPositionCallback given at construction.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.integratedPosition.ResponseIntegratedPosition;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Model responsible for fetching integrated position data.
 */
public final class IntegratedPositionModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseIntegratedPosition> {
	public final IntegratedPositionCallback callback;

	public IntegratedPositionModel(final IntegratedPositionCallback callback) {
		this.callback = callback;
	}

	public void fetchIntegratedPosition(final BaseInput entry){
		final RequestEmpty request = new RequestEmpty(entry.getExtendedProperties());
		final HashMap<String, String> headers = mergeHeaders(null, entry.getCustomExtraHeaders());

		NetworkService.getInstance().createWithCallback(headers, true, networkServiceInterface -> {
			final Call<ResponseIntegratedPosition> call = networkServiceInterface.getIntegratedPosition(request);
			// Passes the model itself as the handler, so every request made through this instance
			// reports to the same callback field.
			executeTask(entry.getComponentTag(), call, IntegratedPositionModel.this);
		});
	}

	/**
	 * No body check is made: a success with an empty body still reaches
	 * onGetIntegratedPositionSuccess.
	 */
	@Override
	public void onTaskSuccess(final Call<ResponseIntegratedPosition> call, final Response<ResponseIntegratedPosition> response) {
		this.callback.onGetIntegratedPositionSuccess(response);
	}

	@Override
	public void onTaskFailed(final String errorCode, final ErrorObj error) {
		this.callback.onGetIntegratedPositionFailed(errorCode, error);
	}

	/**
	 * Callback contract for integrated position retrieval.
	 */
	public interface IntegratedPositionCallback {
		void onGetIntegratedPositionSuccess(Response<ResponseIntegratedPosition> response);
		void onGetIntegratedPositionFailed(String errorCode, ErrorObj error);
	}
}
