/*
 * Relays the result of a cart transaction detail task to CartTransactionsModel's detailListener.
 * On failure it passes the cause and error object; on success it passes the whole response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactionDetail;

import retrofit2.Call;
import retrofit2.Response;

public final class CartTransactionDetailsTaskHandler implements BaseModel.BaseModelInterface<ResponseCartTransactionDetail> {

    /**
     * detailListener is read from this model each time a callback runs, so it must be non-null by
     * then; the Call given to onTaskSuccess is not forwarded.
     */
    public final CartTransactionsModel model;

    public CartTransactionDetailsTaskHandler(CartTransactionsModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String failureCause, ErrorObj errorObj) {
        model.detailListener.onGetCartTransactionDetailsFailed(failureCause, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseCartTransactionDetail> call, Response<ResponseCartTransactionDetail> response) {
        model.detailListener.onGetCartTransactionDetailsSuccess(response);
    }
}
