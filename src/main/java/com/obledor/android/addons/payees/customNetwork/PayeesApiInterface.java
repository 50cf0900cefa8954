/*
 * Retrofit description of the payee endpoints. Each method binds a path from PayeesCommunication
 * to a request body or to path values and returns an unexecuted Call for the models to run. The
 * paths are relative, so they resolve against whatever base URL the service was built with. POST
 * methods send their argument as the JSON body, while the two GET methods put identifiers into the
 * URL instead.
 */
package com.obledor.android.addons.payees.customNetwork;

import com.obledor.android.addons.payees.request.EBMKAddPayeesRequest;
import com.obledor.android.addons.payees.request.EBMKGetCategoriesRequest;
import com.obledor.android.addons.payees.request.EBMKGetPayeesRequest;
import com.obledor.android.addons.payees.request.EBMKPayeeDetailRequest;
import com.obledor.android.addons.payees.request.EBMKPayeesDeleteRequest;
import com.obledor.android.addons.payees.request.EBMKSearchPayeeRequest;
import com.obledor.android.addons.payees.response.EBMKAddPayeeResponse;
import com.obledor.android.addons.payees.response.EBMKGetCategoriesResponse;
import com.obledor.android.addons.payees.response.EBMKGetPayeesResponse;
import com.obledor.android.addons.payees.response.EBMKPayeeDeleteResponse;
import com.obledor.android.addons.payees.response.EBMKPayeeDetailResponse;
import com.obledor.android.addons.payees.response.EBMKPayeesCustomerDetailResponse;
import com.obledor.android.addons.payees.response.EBMKSearchPayeeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PayeesApiInterface {

    @POST(PayeesCommunication.PAYEE_SEARCH)
    Call<EBMKSearchPayeeResponse> getSearchInput(@Body EBMKSearchPayeeRequest request);

    @POST(PayeesCommunication.PAYEE_OWN)
    Call<EBMKGetPayeesResponse> getOwnInput(@Body EBMKGetPayeesRequest request);

    @POST(PayeesCommunication.PAYEE_ADD)
    Call<EBMKAddPayeeResponse> executeAddPayee(@Body EBMKAddPayeesRequest request);

    /**
     * getPayeesDetails is overloaded: this POST form takes a request object, the GET form below
     * takes a bare id, and both give the same response type.
     */
    @POST(PayeesCommunication.PAYEE_DETAILS)
    Call<EBMKPayeeDetailResponse> getPayeesDetails(@Body EBMKPayeeDetailRequest input);

    /**
     * Appends the id as a path segment, so id 42 gives private/ebmk/payees/detail/42; Retrofit
     * URL-encodes the value.
     */
    @GET(PayeesCommunication.PAYEE_DETAILS + "/{payeeId}")
    Call<EBMKPayeeDetailResponse> getPayeesDetails(@Path("payeeId") String payeeId);

    @POST(PayeesCommunication.PAYEE_DELETE)
    Call<EBMKPayeeDeleteResponse> removePayee(@Body EBMKPayeesDeleteRequest request);

    @POST(PayeesCommunication.PAYEE_CATEGORY)
    Call<EBMKGetCategoriesResponse> getCategoriesInput(@Body EBMKGetCategoriesRequest request);

    /**
     * Two path segments in a fixed order: the payee id first, then the account number.
     */
    @GET(PayeesCommunication.PAYEE_CUSTOMER_DETAILS + "/{payeeId}/{payeeAccountNumber}")
    Call<EBMKPayeesCustomerDetailResponse> getPayeesCustomerDetails(@Path("payeeId") String payeeId, @Path("payeeAccountNumber") String payeeAccountNumber);

}
