/*
 * Fetches a user's cart transactions, or one transaction's details, from the service and routes
 * the reply through task-handler objects. Each constructor fills only one of the two listener
 * fields and leaves the other null. Both requests follow the same steps. They build the request
 * body, merge the input's extra headers onto no base headers, and give NetworkService a
 * NetworkInterface. Its serviceCall creates the Retrofit call and passes it to executeTask with
 * the input's component tag.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.cart.CartTransactionDetailsInput;
import com.obledor.android.core.model.input.cart.CartTransactionsPresenterGetCartInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.cart.RequestCartTransactionDetail;
import com.obledor.android.core.model.network.request.cart.RequestUserCart;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactionDetail;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CartTransactionsModel extends BaseModel {

    public CartTransactionsListener transactionsListener;
    public CartTransactionDetailListener detailListener;

    public CartTransactionsModel(CartTransactionsListener listener){
        this.transactionsListener = listener;
    }

    public CartTransactionsModel(CartTransactionDetailListener detailListener) {
        this.detailListener = detailListener;
    }

    public void getCartTransactionDetails(CartTransactionDetailsInput input) {
        // The handler gets this model, so it can reach whichever listener field this instance was
        // built with.
        BaseModelInterface modelInterface = new CartTransactionDetailsTaskHandler(this);

        // The request is built before the callback object, so serviceCall only captures it. The
        // transaction id is read from it again as the call's second argument.
        final RequestCartTransactionDetail requestCartTransactionDetail = new RequestCartTransactionDetail(input.getCartTransactionId());

        HashMap<String, String> customHeaders = mergeHeaders(null, input.getCustomExtraHeaders());

        NetworkInterface networkInterface = new NetworkInterface() {
            @Override
            public void serviceCall(ServiceAPI serviceAPI) {
                Call<ResponseCartTransactionDetail> responseCall = serviceAPI.getCartTransactionDetail(requestCartTransactionDetail, requestCartTransactionDetail.getCartTransactionId());
                executeTask(input.getComponentTag(), responseCall, modelInterface);
            }
        };

        // The second argument, false, fills the slot that getCurrencySettings in
        // CultureSettingsModel fills with its useCache flag.
        NetworkService.getInstance().createWithCallback(customHeaders, false, networkInterface);
    }

    public void getCartTransactions(CartTransactionsPresenterGetCartInput input){

        BaseModelInterface modelInterface = new CartTransactionsCallback(this);

        // Filter, paging and sort values are copied straight from the input, in the order the
        // RequestUserCart constructor takes them.
        final RequestUserCart requestUserCart = new RequestUserCart(
            input.getExtendedProperties(), input.getFrom(), input.getUntil(),
                input.getTransactionType(),
                input.getChannel(),
                input.getAccount(),
                input.getPageSize(), input.getPageNumber(), input.getOrderBy(), input.getOrderDescending()
        );

        HashMap<String, String> customHeaders = mergeHeaders(null, input.getCustomExtraHeaders());

        NetworkInterface networkInterface = new NetworkInterface() {
            @Override
            public void serviceCall(ServiceAPI serviceAPI) {
                Call<ResponseCartTransactions> responseCall = serviceAPI.getUserCart(requestUserCart);
                executeTask(input.getComponentTag(), responseCall, modelInterface);
            }
        };

        NetworkService.getInstance().createWithCallback(customHeaders, false, networkInterface);
    }

    public interface CartTransactionsListener {

        void onGetCartTransactionsSuccess(Response<ResponseCartTransactions> response);

        void onGetCartTransactionsFailed(String message, ErrorObj error);

    }

    public interface CartTransactionDetailListener {

        void onGetCartTransactionDetailsSuccess(Response<ResponseCartTransactionDetail> response);

        void onGetCartTransactionDetailsFailed(String message, ErrorObj error);

    }

}
