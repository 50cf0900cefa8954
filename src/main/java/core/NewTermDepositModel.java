/*
 * Creates a new term deposit over the network and acts as its own result handler.
 * createTermDeposit builds the request from the whole input, merges caller-supplied headers with
 * the input's own extra headers, and runs the call under the input's component tag. The success
 * and failure overrides then pass the response or error to the NewTermDepositCallback given at
 * construction.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.savingConstitution.NewTermDepositInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.savingProducts.RequestNewTermDeposit;
import com.obledor.android.core.model.network.response.savingProducts.ResponseNewTermDeposit;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Model responsible for executing New Term Deposit creation.
 */
public final class NewTermDepositModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseNewTermDeposit> {

	public final NewTermDepositCallback listener;

	public NewTermDepositModel(final NewTermDepositCallback listener){
		this.listener = listener;
	}

	public void createTermDeposit(final HashMap<String, String> extraHeaders, final NewTermDepositInput input){

		final RequestNewTermDeposit request = new RequestNewTermDeposit(input);
		// Unlike the other models here, which pass null, the caller's extraHeaders map is the
		// first argument to mergeHeaders.
		final HashMap<String, String> headers = mergeHeaders(extraHeaders, input.getCustomExtraHeaders());

		NetworkService.getInstance().createWithCallback(headers, false, networkServiceInterface -> {
				final Call<ResponseNewTermDeposit> call = networkServiceInterface.createNewTermDeposit(request);
				executeTask(input.getComponentTag(), call, NewTermDepositModel.this);
			});
	}

	@Override
	public void onTaskFailed(final String errorCode, final ErrorObj error) {
		this.listener.onCreateSavingFailed(errorCode, error);
	}

	@Override
	public void onTaskSuccess(final Call<ResponseNewTermDeposit> call, final Response<ResponseNewTermDeposit> response) {
		// The callback names speak of saving creation; they carry the deposit response unchanged,
		// with no body check.
		this.listener.onCreateSavingSuccess(response);
	}

	/**
	 * Callback contract for New Term Deposit.
	 */
	public interface NewTermDepositCallback {
		void onCreateSavingSuccess(Response<ResponseNewTermDeposit> response);
		void onCreateSavingFailed(String errorCode, ErrorObj error);
	}
}
