/*
 * Declares the Retrofit endpoints for Canada Post search, search detail, and customer address
 * update and read. Each is a POST whose request object is sent as the body and whose response type
 * the models pass to executeTask. Paths have no leading slash, so Retrofit appends them to the
 * base URL of whatever Retrofit instance creates the service.
 */
package com.obledor.android.addons.customer.canadaPost.customNetwork;

import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchDetailRequest;
import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchRequest;
import com.obledor.android.addons.customer.canadaPost.request.EBMKGetCustomerAddressRequest;
import com.obledor.android.addons.customer.canadaPost.request.EBMKUpdateCustomerAddressRequest;
import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchResponse;
import com.obledor.android.addons.customer.canadaPost.response.EBMKGetCustomerAddressResponse;
import com.obledor.android.addons.customer.canadaPost.response.EBMKUpdateCustomerAddressResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MobileApiInterface {

    /**
     * The prefixes are joined with each path at compile time; for the search endpoint "private/" +
     * "ebmk/" + "customers/canada/post/search" gives private/ebmk/customers/canada/post/search.
     */
    String PRIVATE_PATH = "private/";
    String CUSTOM_PATH = "ebmk/";
    /**
     * A header name, not a path segment.
     */
    String IS_SIMULATION = "ITSAPP-ISSIMULATION";

    /**
     * Each method returns an unexecuted Call; nothing is sent until it is executed or enqueued,
     * which the models leave to executeTask.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "customers/canada/post/search")
    Call<EBMKCanadaPostSearchResponse> makeSearchCanadaPost(@Body EBMKCanadaPostSearchRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "customers/canada/post/search/detail")
    Call<EBMKCanadaPostSearchDetailResponse> makeSearchDetailCanadaPost(@Body EBMKCanadaPostSearchDetailRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "customers/address/update")
    Call<EBMKUpdateCustomerAddressResponse> executeUpdate(@Body EBMKUpdateCustomerAddressRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "customers/address/detail")
    Call<EBMKGetCustomerAddressResponse> readDetailAddress(@Body EBMKGetCustomerAddressRequest request);
}
