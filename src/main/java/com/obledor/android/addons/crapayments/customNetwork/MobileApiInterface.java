/*
 * Declares the Retrofit endpoints for business numbers, payment types, scheduled payments and CRA
 * payments, and Retrofit generates the implementation. Each method returns a Call, and nothing is
 * sent until that Call is executed or enqueued. Every method is a POST whose single argument
 * becomes the request body, encoded by whatever converter the Retrofit instance was built with.
 * Each route starts with PRIVATE_PATH + CUSTOM_PATH, which gives private/ebmk/, and has no leading
 * slash, so it is appended to the base URL's path. Routes containing command/ are the add, delete,
 * payment and edit calls; the list, history, detail and simulation-confirm routes lack that
 * segment.
 */
package com.obledor.android.addons.crapayments.customNetwork;

import com.obledor.android.addons.crapayments.request.EBMKCRAPaymentsTypesRequest;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberAddRequest;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberDeleteRequest;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberHistoryRequest;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberListRequest;
import com.obledor.android.addons.crapayments.request.craPayments.CRAPaymentsRequest;
import com.obledor.android.addons.crapayments.request.craPayments.CRAPaymentsUpdateRequest;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRADirectDepositRequest;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditRequest;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileAndPayRequest;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34FileOnlyRequest;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmRequest;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAPaymentGstHst34FileAndPayDeleteRequest;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsDeleteRequest;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsDetailRequest;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsListRequest;
import com.obledor.android.addons.crapayments.response.EBMKCRAPaymentsTypesResponse;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberAddResponse;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberDeleteResponse;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberHistoryResponse;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberListResponse;
import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsResponse;
import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsUpdateResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRADirectDepositResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileOnlyResponse;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAPaymentGstHst34FileAndPayDeleteResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsDeleteResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsDetailResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsGSTHST34DetailResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MobileApiInterface {
    /**
     * The trailing slashes on both constants separate the segments when they are joined. For
     * example, private/ + ebmk/ + crapayments/scheduled/list gives
     * private/ebmk/crapayments/scheduled/list, while dropping one slash would produce
     * privateebmk/.
     */
    String PRIVATE_PATH = "private/";
    String CUSTOM_PATH = "ebmk/";
    /**
     * A header name, not a path piece, with the same ITSAPP- prefix as the HeadersConstants names;
     * no annotation in this interface adds it to a request.
     */
    String IS_SIMULATION = "ITSAPP-ISSIMULATION";

    //BUSINESS NUMBER
    @POST(MobileApiInterface.PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/businessnumber/add")
    Call<EBMKCRABusinessNumberAddResponse> addBusinessNumber(@Body EBMKCRABusinessNumberAddRequest request);
    /**
     * Differs from remmoveScheduledCRAPayment by its /gsthst34fileandpay suffix and by its own
     * request and response types, so the two calls cannot be swapped for each other.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/scheduled/delete/gsthst34fileandpay")
    Call<EBMKCRAPaymentGstHst34FileAndPayDeleteResponse> deletePaymentDetail(@Body EBMKCRAPaymentGstHst34FileAndPayDeleteRequest request);

    /**
     * Shares the businessnumber path of the add and delete calls but has no command/ segment.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + CUSTOM_PATH + "crapayments/businessnumber/history")
    Call<EBMKCRABusinessNumberHistoryResponse> getBusinessNumberHistoryList(@Body EBMKCRABusinessNumberHistoryRequest request);

    /**
     * One of seven methods (rc158, rc159 and rc160 in corp and gst forms, plus payroll) that take
     * CRAPaymentsRequest and return CRAPaymentsResponse. Because the body type is the same, only
     * the method chosen decides the route. Each has an /edit twin below that takes
     * CRAPaymentsUpdateRequest.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/rc160/corp")
    Call<CRAPaymentsResponse> getCRA160CorpAdd(@Body CRAPaymentsRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/rc159/corp")
    Call<CRAPaymentsResponse> getCRAAmmountOwingRC159Corporate(@Body CRAPaymentsRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/rc159/gst")
    Call<CRAPaymentsResponse> getCRAAmmountOwingRemittance(@Body CRAPaymentsRequest request);

    @POST(MobileApiInterface.PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/direct/deposit")
    Call<EBMKCRADirectDepositResponse> getCRADirectDeposit(@Body EBMKCRADirectDepositRequest request);

    /**
     * File-and-pay has an edit route (updateCRAGstHst34FileAndPay) and a scheduled delete route
     * (deletePaymentDetail); the file-only call below has neither.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/gsthst34/fileandpay")
    Call<EBMKCRAPaymentGstHst34FileAndPayResponse> getCRAGstHst34FileAndPay(@Body EBMKCRAPaymentGstHst34FileAndPayRequest request);

    @POST(MobileApiInterface.PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/gsthst34/fileonly")
    Call<EBMKCRAPaymentGstHst34FileOnlyResponse> getCRAGstHst34FileOnly(@Body EBMKCRAPaymentGstHst34FileOnlyRequest request);

    /**
     * The only route here with capital letters in it, and, unlike the file-and-pay and file-only
     * calls, it has no command/ segment.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "crapayments/payments/GstHstSimulation/confirm")
    Call<EBMKCRAPaymentGstHst34SimulationConfirmResponse> getCRAGstHst34Simulation(@Body EBMKCRAPaymentGstHst34SimulationConfirmRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/rc158/corp")
    Call<CRAPaymentsResponse> getCRAPaymentFilingRC158Corporate(@Body CRAPaymentsRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/rc158/gst")
    Call<CRAPaymentsResponse> getCRAPaymentsFilingRemittance(@Body CRAPaymentsRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/payroll")
    Call<CRAPaymentsResponse> getCRAPaymentsPayroll(@Body CRAPaymentsRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/rc160/gst")
    Call<CRAPaymentsResponse> getCRARemittance160(@Body CRAPaymentsRequest request);

    /**
     * Takes the same request type as getScheduledPaymentsDetail, but this /gsthst34 route returns
     * EBMKCRAScheduledPaymentsGSTHST34DetailResponse. One request object can therefore feed either
     * call, and the response shape needed decides which route to use.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + CUSTOM_PATH + "crapayments/scheduled/detail/gsthst34")
    Call<EBMKCRAScheduledPaymentsGSTHST34DetailResponse> getPaymentDetail(@Body EBMKCRAScheduledPaymentsDetailRequest request);

    @POST(MobileApiInterface.PRIVATE_PATH + CUSTOM_PATH + "crapayments/scheduled/detail")
    Call<EBMKCRAScheduledPaymentsDetailResponse> getScheduledPaymentsDetail(@Body EBMKCRAScheduledPaymentsDetailRequest request);

    @POST(MobileApiInterface.PRIVATE_PATH + CUSTOM_PATH + "crapayments/scheduled/list")
    Call<EBMKCRAScheduledPaymentsListResponse> getScheduledPaymentsList(@Body EBMKCRAScheduledPaymentsListRequest request);

    //BUSINESS NUMBER
    @POST(MobileApiInterface.PRIVATE_PATH + CUSTOM_PATH + "crapayments/businessnumber/list")
    Call<EBMKCRABusinessNumberListResponse> listBusinessNumbers(@Body EBMKCRABusinessNumberListRequest request);

    @POST(MobileApiInterface.PRIVATE_PATH + CUSTOM_PATH + "crapayments/paymentstypes/list")
    Call<EBMKCRAPaymentsTypesResponse> listPaymentTypes(@Body EBMKCRAPaymentsTypesRequest request);

    /**
     * Sits under command/ like addBusinessNumber, while the list and history calls on the same
     * businessnumber path do not.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/businessnumber/delete")
    Call<EBMKCRABusinessNumberDeleteResponse> deleteBusinessNumber(@Body EBMKCRABusinessNumberDeleteRequest request);

    /**
     * Posts to scheduled/delete with no suffix; deletePaymentDetail uses
     * scheduled/delete/gsthst34fileandpay with different types.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/scheduled/delete")
    Call<EBMKCRAScheduledPaymentsDeleteResponse> remmoveScheduledCRAPayment(@Body EBMKCRAScheduledPaymentsDeleteRequest request);

    /**
     * Each edit route appends /edit to its matching route above and swaps in
     * CRAPaymentsUpdateRequest and CRAPaymentsUpdateResponse. For example,
     * command/crapayments/rc160/corp becomes command/crapayments/rc160/corp/edit.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/rc160/corp/edit")
    Call<CRAPaymentsUpdateResponse> updateCRA160Corp(@Body CRAPaymentsUpdateRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/rc159/corp/edit")
    Call<CRAPaymentsUpdateResponse> updateCRAAmmountOwingRC159Corporate(@Body CRAPaymentsUpdateRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/rc159/gst/edit")
    Call<CRAPaymentsUpdateResponse> updateCRAAmmountOwingRemittance(@Body CRAPaymentsUpdateRequest request);

    /**
     * Unlike the seven rc and payroll edits, the GST/HST 34 file-and-pay edit uses its own request
     * and response types rather than CRAPaymentsUpdateRequest.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/gsthst34/fileandpay/edit")
    Call<EBMKCRAPaymentGstHst34FileAndPayEditResponse> updateCRAGstHst34FileAndPay(@Body EBMKCRAPaymentGstHst34FileAndPayEditRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/rc158/corp/edit")
    Call<CRAPaymentsUpdateResponse> updateCRAPaymentFilingRC158Corporate(@Body CRAPaymentsUpdateRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/rc158/gst/edit")
    Call<CRAPaymentsUpdateResponse> updateCRAPaymentsFilingRemittance(@Body CRAPaymentsUpdateRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/payroll/edit")
    Call<CRAPaymentsUpdateResponse> updateCRAPaymentsPayroll(@Body CRAPaymentsUpdateRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/crapayments/rc160/gst/edit")
    Call<CRAPaymentsUpdateResponse> updateCRARemittance160(@Body CRAPaymentsUpdateRequest request);
}
