/*
 * Retrofit endpoints for scheduled payments: list schedules, update, delete and fetch one
 * payment's detail, all under a shared composed path prefix.
 */
package com.obledor.android.addons.payments.customNetwork;

import com.obledor.android.addons.payments.request.EBMKDeletePaymentRequest;
import com.obledor.android.addons.payments.request.EBMKEditPaymentRequest;
import com.obledor.android.addons.payments.request.EBMKGetSchedulePaymentsRequest;
import com.obledor.android.addons.payments.response.EBMKDeletePaymentResponse;
import com.obledor.android.addons.payments.response.EBMKEditPaymentResponse;
import com.obledor.android.addons.payments.response.EBMKGetSchedulePayments;
import com.obledor.android.addons.payments.response.EBMKPaymentDetail;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MobileApiInterface {

    /**
     * Interface fields are implicitly public static final, so these join into compile-time
     * constants usable in annotations; PRIVATE_PATH plus CUSTOM_PATH gives "private/ebmk/".
     */
    String CUSTOM_PATH = "ebmk/";
    String IS_SIMULATION = "ITSAPP-ISSIMULATION";
    String PRIVATE_PATH = "private/";

    /**
     * Resolves to private/ebmk/payments/schedules relative to the base URL; listing is a POST with
     * the request object in the body.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "payments/schedules")
    Call<EBMKGetSchedulePayments> getSchedulePayments(@Body EBMKGetSchedulePaymentsRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "payments/command/update")
    Call<EBMKEditPaymentResponse> executeEditPayment(@Body EBMKEditPaymentRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "payments/delete")
    Call<EBMKDeletePaymentResponse> doDeletePayment(@Body EBMKDeletePaymentRequest request);

    /**
     * The only GET: paymentId "42" yields private/ebmk/payments/detail/42, and Retrofit
     * URL-encodes the value by default, so a slash in it stays within one segment.
     */
    @GET(PRIVATE_PATH + CUSTOM_PATH + "payments/detail/{paymentId}")
    Call<EBMKPaymentDetail> getPaymentDetail(@Path("paymentId") String paymentId);
}
