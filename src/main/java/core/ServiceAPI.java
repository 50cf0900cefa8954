/*
 * Declares Retrofit endpoints, all as POST calls, each taking a request object as the body and
 * returning a Call typed by its response class. Retrofit builds the implementation from these
 * annotations, and nothing is sent until a caller executes or enqueues the returned Call. Each
 * path is formed by joining PUBLIC_PATH or PRIVATE_PATH with a suffix; annotation values must be
 * compile-time constants, which is why the prefixes are constant fields and not computed values.
 */
package core;

import com.obledor.android.core.model.network.request.cart.RequestCartTransactionDetail;
import com.obledor.android.core.model.network.request.cart.RequestUserCart;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.onBoarding.RequestResendOtp;
import com.obledor.android.core.model.network.request.socialBanking.RequestSocialBankingCrossContactSubscriptions;
import com.obledor.android.core.model.network.request.socialBanking.RequestSocialBankingManageSubscription;
import com.obledor.android.core.model.network.request.socialBanking.RequestSocialBankingTransfer;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactionDetail;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactions;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.network.response.globalization.ResponseCultureSettings;
import com.obledor.android.core.model.network.response.globalization.ResponseCurrencySettings;
import com.obledor.android.core.model.network.response.openBanking.ResponseUserConsentDetailList;
import com.obledor.android.core.model.network.response.socialBanking.ResponseSocialBankingCrossContactSubscriptions;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The calls that models reach through a NetworkInterface. BankingApi extends it, so the service
 * NetworkService builds answers these too; the path constants are
 * shared with it.
 */
public interface ServiceAPI {

    /**
     * Paths are relative, so they are resolved against the endpoint the service was built for.
     * public/ calls need no session; private/ calls are made once logged in.
     */
    String PUBLIC_PATH = "public/";
    /**
     * Both prefixes end with a slash, so a suffix such as "cart/userCart" joins into
     * "private/cart/userCart".
     */
    String PRIVATE_PATH = "private/";

    /**
     * {cartTransactionId} is filled from the second argument, and Retrofit URL-encodes it by
     * default, so an id of "a b" is sent as "a%20b". The request object still travels in the body.
     */
    @POST(PRIVATE_PATH + "cart/transactionDetail/{cartTransactionId}")
    Call<ResponseCartTransactionDetail> getCartTransactionDetail(@Body RequestCartTransactionDetail request, @Path("cartTransactionId") String cartTransactionId);

    /**
     * A RequestEmpty body is sent even though the call needs no parameters, which keeps it a POST
     * with a body like every other endpoint here.
     */
    @POST(PUBLIC_PATH + "cultureSettings")
    Call<ResponseCultureSettings> getCultureSettings(@Body RequestEmpty request);

    @POST(PUBLIC_PATH + "currencySettings")
    Call<ResponseCurrencySettings> getCurrencySettings(@Body RequestEmpty request);

    @POST(PRIVATE_PATH + "cart/userCart")
    Call<ResponseCartTransactions> getUserCart(@Body RequestUserCart request);

    @POST(PRIVATE_PATH + "openBanking/userConsents")
    Call<ResponseUserConsentDetailList> getUserConsentDetailList(@Body RequestEmpty request);

    /**
     * Answers with the generic confirmation type, the same one socialBankingManageSubscription
     * returns.
     */
    @POST(PUBLIC_PATH + "onBoarding/resendOtp")
    Call<ResponseGenericConfirmation> resendOtp(@Body RequestResendOtp request);

    @POST(PRIVATE_PATH + "socialBanking/crossContactSubscriptions")
    Call<ResponseSocialBankingCrossContactSubscriptions> socialBankingCrossContactSubscriptions(@Body RequestSocialBankingCrossContactSubscriptions request);

    @POST(PRIVATE_PATH + "socialBanking/manageSubscription")
    Call<ResponseGenericConfirmation> socialBankingManageSubscription(@Body RequestSocialBankingManageSubscription request);

    /**
     * Returns ResponseGenericTransfer, the same response type SendToWorkflowTaskHandler receives.
     */
    @POST(PRIVATE_PATH + "socialBanking/transfer")
    Call<ResponseGenericTransfer> socialBankingTransfer(@Body RequestSocialBankingTransfer request);
}
