/*
 * Retrofit endpoints for adding and deleting a bill payment; each sends its request object as the
 * POST body and declares the type the response is decoded into.
 */
package com.obledor.android.addons.payments.customNetwork;

import com.obledor.android.addons.payments.request.EBMKDeleteBillPaymentRequest;
import com.obledor.android.addons.payments.request.EBMKExecuteBillPaymentRequest;
import com.obledor.android.addons.payments.response.EBMKExecutePaymentResponse;
import com.obledor.android.addons.payments.response.EBMKRemovePaymentResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BillPaymentApiInterface {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the service's base URL.
     */
    @POST(BillPaymentCommunication.ADD_BILL)
    Call<EBMKExecutePaymentResponse> addBillToService(@Body EBMKExecuteBillPaymentRequest request);

    @POST(BillPaymentCommunication.DELETE_BILL)
    Call<EBMKRemovePaymentResponse> removeBillFromService(@Body EBMKDeleteBillPaymentRequest request);

}
