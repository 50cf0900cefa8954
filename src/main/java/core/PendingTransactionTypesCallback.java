/*
 * Relays the pending-transaction-types result to PendingOperationsModel's
 * transactionTypesListener. Failures are forwarded with their message and ErrorObj, and successes
 * with the whole Retrofit Response, while the Call is not passed on.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseTransactionTypes;

import retrofit2.Call;
import retrofit2.Response;

public final class PendingTransactionTypesCallback implements
        BaseModel.BaseModelInterface<ResponseTransactionTypes> {
  /**
   * Holds the model rather than the listener, so transactionTypesListener is looked up only when
   * the result arrives.
   */
  public final PendingOperationsModel model;

  public PendingTransactionTypesCallback(PendingOperationsModel model) {
    this.model = model;
  }

  @Override
  public void onTaskFailed(String message, ErrorObj error) {
    model.transactionTypesListener.onGetPendingTransactionTypesFailed(message, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseTransactionTypes> call,
                            Response<ResponseTransactionTypes> response) {
      model.transactionTypesListener.onGetPendingTransactionTypesSuccess(response);
  }
}
