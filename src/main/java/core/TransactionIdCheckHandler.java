/*
 * Checks whether the transaction id stored on its SendOtpTokenModel owner appears in the returned
 * configuration list. It reports available, not available or failed through the owner's callback.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.transationConfiguration.ResponseAllTransactionConfiguration;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Validates whether the requested transaction identifier is present in backend configuration list.
 */
public final class TransactionIdCheckHandler implements BaseModel.BaseModelInterface<ResponseAllTransactionConfiguration> {
	public final SendOtpTokenModel owner;

	public TransactionIdCheckHandler(final SendOtpTokenModel owner) {
		this.owner = owner;
	}

	@Override
	public void onTaskSuccess(final Call<ResponseAllTransactionConfiguration> call,
			final Response<ResponseAllTransactionConfiguration> response) {
		final ResponseAllTransactionConfiguration configuration = response.body();
		// A missing body, result or item list counts as not available rather than as a failure.
		if (configuration != null && configuration.getResult() != null && configuration.getResult().getItems() != null) {
			for (final TransactionConfigurationItem entry : configuration.getResult().getItems()) {
				// For example, with items whose contact ids are 5 and 12 and an owner id of 12,
				// the scan stops at the second item and reports available; an empty list reports
				// not available.
				if (entry.getContactTransactionID() == this.owner.transactionId) {
					this.owner.callback.onTransactionIdAvailable();
					return;
				}
			}
		}

		this.owner.callback.onTransactionIdNotAvailable();
	}

	@Override
	public void onTaskFailed(final String errorCode, final ErrorObj error) {
		this.owner.callback.onTransactionConfigurationFailed(errorCode, error);
	}
}
