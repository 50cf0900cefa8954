/*
 * Requests the full transaction configuration list and reports through the
 * TransactionConfigurationCallback given at construction. requestConfiguration first records the
 * input's transaction id and creates a fresh TransactionConfigurationTaskHandler holding this
 * model. It then sends an empty request with the input's extended properties and merged extra
 * headers, and runs the call under the input's component tag with that handler.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.transactionConfiguration.TransactionConfigurationInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.transationConfiguration.ResponseAllTransactionConfiguration;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Model responsible for retrieving transaction configuration.
 */
public final class TransactionConfigurationModel extends BaseModel {
	/**
	 * Each requestConfiguration call overwrites this, so it holds the id from the latest request
	 * only.
	 */
	public int transactionId;
	public final TransactionConfigurationCallback callback;
	public TransactionConfigurationTaskHandler callbackHandler;


	public TransactionConfigurationModel(final TransactionConfigurationCallback callback) {
		this.callback = callback;
	}

	public void requestConfiguration(final TransactionConfigurationInput entry){
		this.transactionId = entry.getTransactionId();
		this.callbackHandler = new TransactionConfigurationTaskHandler(this);

		final RequestEmpty requestEmpty = new RequestEmpty(entry.getExtendedProperties());

		final HashMap<String, String> headers = mergeHeaders( null, entry.getCustomExtraHeaders());

		NetworkService.getInstance().createWithCallback(headers, false, networkServiceInterface -> {
			Call<ResponseAllTransactionConfiguration> call = networkServiceInterface.getAllTransactionConfiguration(requestEmpty);
			// The handler is read from the field when the lambda runs, so a second
			// requestConfiguration before then would route this call to the newer handler.
			executeTask(entry.getComponentTag(), call, callbackHandler);
		});
	}


	/**
	 * Callback contract for transaction configuration requests.
	 */
	public interface TransactionConfigurationCallback {
		void onTransactionConfigurationSuccess(Response<ResponseAllTransactionConfiguration> response);
		void onTransactionConfigurationFailed(String errorCode, ErrorObj error);
		void onTransactionConfigurationSuccess(int transactionId);
	}
}
