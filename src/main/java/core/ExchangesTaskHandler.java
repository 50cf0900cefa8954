/*
 * Forwards both outcomes of an exchanges request to the callback of its ExchangesModel owner,
 * adding no checks.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.exchanges.ResponseExchanges;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards exchanges network callback to model listener.
 */
public final class ExchangesTaskHandler implements BaseModel.BaseModelInterface<ResponseExchanges> {
	public final ExchangesModel owner;

	public ExchangesTaskHandler(final ExchangesModel owner) {
		this.owner = owner;
	}

	/**
	 * The error code and error object pass through unchanged.
	 */
	@Override
	public void onTaskFailed(final String errorCode, final ErrorObj error) {
		this.owner.callback.onGetExchangesFailed(errorCode, error);
	}

	/**
	 * Successes, including ones with an empty body, go straight to onGetExchangesSuccess with the
	 * full Response.
	 */
	@Override
	public void onTaskSuccess(final Call<ResponseExchanges> call, final Response<ResponseExchanges> response) {
		this.owner.callback.onGetExchangesSuccess(response);
	}
}
