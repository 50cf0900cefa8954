/*
 * Sends scheduled-payment requests through a service built on every call from that call's headers
 * and error-display flag, and reports each outcome to one listener fixed at construction. All five
 * operations follow the same steps: build a typed BaseModel callback, get a Retrofit Call from
 * MobileApiInterface, and pass it with the requestId to executeTask. The list and detail
 * operations build their request from an input object; the GSTHST34 detail, GSTHST34 delete and
 * remove operations send a ready-made request. Each operation has its own success and failure
 * callback pair, and no callback receives the requestId, so overlapping calls of one operation
 * cannot be told apart at the listener.
 */
package com.obledor.android.addons.crapayments.customNetwork;

import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAPaymentGstHst34FileAndPayDeleteRequest;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsDeleteRequest;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsDetailInput;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsDetailRequest;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsListInput;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsListRequest;
import com.obledor.android.addons.crapayments.response.EBMKCRAPaymentsTypesResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAPaymentGstHst34FileAndPayDeleteResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsDeleteResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsDetailResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsGSTHST34DetailResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CRAScheduledPaymentsModel extends BaseModel {

    /**
     * Shared by all five operations, and no method reassigns it after the constructor, so one
     * model instance reports to exactly one listener.
     */
    private CRAScheduledPaymentsModelListener craScheduledPaymentsModelListener;


    /**
     * Stores the listener without a null check; a null listener only fails when the first callback
     * runs.
     */
    public CRAScheduledPaymentsModel(CRAScheduledPaymentsModelListener craScheduledPaymentsModelListener) {
        this.craScheduledPaymentsModelListener = craScheduledPaymentsModelListener;
    }

    /**
     * Reads only four values from the input and passes them to the request in this positional
     * order: extended properties, filters, transaction id, customer id.
     */
    public void listScheduledPayments(Integer requestId, boolean showMsgInfoError, HashMap<String, String> headers, EBMKCRAScheduledPaymentsListInput input) {

        BaseModel.BaseModelInterface<EBMKCRAScheduledPaymentsListResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKCRAScheduledPaymentsListResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRAScheduledPaymentsListResponse> call, Response<EBMKCRAScheduledPaymentsListResponse> response) {
                // Passes response.body() unchecked, as every success callback in this class does,
                // so a null body reaches the listener as null.
                craScheduledPaymentsModelListener.onGetListScheduledPaymentSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                craScheduledPaymentsModelListener.onGetListScheduledPaymentFailed(message, errorObj);
            }
        };

        EBMKCRAScheduledPaymentsListRequest request = new EBMKCRAScheduledPaymentsListRequest(input.getExtendedProperties(), input.getFilters(), input.getTransactionId(), input.getCustomerId());
        // createCustomService is called afresh with this call's headers, and this class keeps no
        // headers between calls, so every call must pass the full set it needs.
        Call<EBMKCRAScheduledPaymentsListResponse> scheduledPaymentsList = NetworkService.getInstance().createCustomService(headers, showMsgInfoError, MobileApiInterface.class, null).getScheduledPaymentsList(request);
        executeTask(requestId, scheduledPaymentsList, baseModelInterface, EBMKCRAPaymentsTypesResponse.class);
    }

    /**
     * Builds the request from six input values. Here customerId comes before transactionId, the
     * reverse of the list request, so when editing either constructor call take the order from
     * that request's own constructor.
     */
    public void detailScheduledPayments(Integer requestId, boolean showMsgInfoError, HashMap<String, String> headers, EBMKCRAScheduledPaymentsDetailInput input) {

        BaseModel.BaseModelInterface<EBMKCRAScheduledPaymentsDetailResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKCRAScheduledPaymentsDetailResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRAScheduledPaymentsDetailResponse> call, Response<EBMKCRAScheduledPaymentsDetailResponse> response) {
                craScheduledPaymentsModelListener.onGetDetailsScheduledPaymentSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                craScheduledPaymentsModelListener.onGetDetailsScheduledPaymentFailed(message, errorObj);
            }
        };

        EBMKCRAScheduledPaymentsDetailRequest request = new EBMKCRAScheduledPaymentsDetailRequest(input.getExtendedProperties(), input.getCustomerId(), input.getTransactionId(), input.getId(),
                input.getCustomerMetadata(), input.getEntityId());
        Call<EBMKCRAScheduledPaymentsDetailResponse> scheduledPaymentsDetail = NetworkService.getInstance().createCustomService(headers, showMsgInfoError, MobileApiInterface.class, null).getScheduledPaymentsDetail(request);
        executeTask(requestId, scheduledPaymentsDetail, baseModelInterface, EBMKCRAPaymentsTypesResponse.class);
    }

    /**
     * Unlike detailScheduledPayments, this takes an already built
     * EBMKCRAScheduledPaymentsDetailRequest and sends it to getPaymentDetail. The result is typed
     * as the GSTHST34 detail response and reported through the GSTHST34 detail callbacks.
     */
    public void detailGSTHST34ScheduledPayments(Integer requestId, boolean showMsgInfoError, HashMap<String, String> headers, EBMKCRAScheduledPaymentsDetailRequest request) {

        BaseModel.BaseModelInterface<EBMKCRAScheduledPaymentsGSTHST34DetailResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKCRAScheduledPaymentsGSTHST34DetailResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRAScheduledPaymentsGSTHST34DetailResponse> call, Response<EBMKCRAScheduledPaymentsGSTHST34DetailResponse> response) {
                craScheduledPaymentsModelListener.onGetDetailsGSTHST34ScheduledPaymentSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                craScheduledPaymentsModelListener.onGetDetailsGSTHST34ScheduledPaymentFailed(message, errorObj);
            }
        };

        Call<EBMKCRAScheduledPaymentsGSTHST34DetailResponse> paymentDetail = NetworkService.getInstance().createCustomService(headers, showMsgInfoError, MobileApiInterface.class, null).getPaymentDetail(request);
        executeTask(requestId, paymentDetail, baseModelInterface, EBMKCRAScheduledPaymentsGSTHST34DetailResponse.class);
    }

    /**
     * Sends the caller's request unchanged to deletePaymentDetail; the outcome goes to the
     * GSTHST34 delete callbacks, a pair separate from the one removeScheduledPayment uses.
     */
    public void deleteGSTHST34ScheduledPayments(Integer requestId, boolean showMsgInfoError, HashMap<String, String> headers, EBMKCRAPaymentGstHst34FileAndPayDeleteRequest request) {

        BaseModel.BaseModelInterface<EBMKCRAPaymentGstHst34FileAndPayDeleteResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKCRAPaymentGstHst34FileAndPayDeleteResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRAPaymentGstHst34FileAndPayDeleteResponse> call, Response<EBMKCRAPaymentGstHst34FileAndPayDeleteResponse> response) {
                craScheduledPaymentsModelListener.onDeleteScheduledGSTHST34PaymentSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                craScheduledPaymentsModelListener.onDeleteScheduledGSTHST34PaymentFailed(message, errorObj);
            }
        };

        Call<EBMKCRAPaymentGstHst34FileAndPayDeleteResponse> call = NetworkService.getInstance().createCustomService(headers, showMsgInfoError, MobileApiInterface.class, null).deletePaymentDetail(request);
        executeTask(requestId, call, baseModelInterface, EBMKCRAPaymentGstHst34FileAndPayDeleteResponse.class);
    }

    /**
     * Removes a scheduled payment through the remmoveScheduledCRAPayment service method and
     * reports through onDeleteScheduledPaymentSuccess or onDeleteScheduledPaymentFailed.
     */
    public void removeScheduledPayment(Integer requestId, boolean showMsgInfoError, HashMap<String, String> headers, EBMKCRAScheduledPaymentsDeleteRequest request) {
        BaseModel.BaseModelInterface<EBMKCRAScheduledPaymentsDeleteResponse> baseModelInterface = new BaseModel.BaseModelInterface<EBMKCRAScheduledPaymentsDeleteResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCRAScheduledPaymentsDeleteResponse> call, Response<EBMKCRAScheduledPaymentsDeleteResponse> response) {
                craScheduledPaymentsModelListener.onDeleteScheduledPaymentSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                craScheduledPaymentsModelListener.onDeleteScheduledPaymentFailed(message, errorObj);
            }
        };

        Call<EBMKCRAScheduledPaymentsDeleteResponse> call = NetworkService.getInstance().createCustomService(headers, showMsgInfoError, MobileApiInterface.class, null).remmoveScheduledCRAPayment(request);
        executeTask(requestId, call, baseModelInterface, EBMKCRAPaymentsTypesResponse.class);
    }

    /**
     * Implementations must provide all ten callbacks even when they use only one operation,
     * because each operation calls its own pair directly and none of the pairs has a default.
     */
    public interface CRAScheduledPaymentsModelListener {
        void onGetListScheduledPaymentSuccess(EBMKCRAScheduledPaymentsListResponse eBMKCRAScheduledPaymentsListResponse);

        void onGetListScheduledPaymentFailed(String message, ErrorObj errorObj);

        void onGetDetailsScheduledPaymentSuccess(EBMKCRAScheduledPaymentsDetailResponse ebmkcraScheduledPaymentsDetailResponse);

        void onGetDetailsScheduledPaymentFailed(String message, ErrorObj errorObj);

        void onGetDetailsGSTHST34ScheduledPaymentSuccess(EBMKCRAScheduledPaymentsGSTHST34DetailResponse ebmkcraScheduledPaymentsDetailResponse);

        void onGetDetailsGSTHST34ScheduledPaymentFailed(String message, ErrorObj errorObj);

        void onDeleteScheduledGSTHST34PaymentSuccess(EBMKCRAPaymentGstHst34FileAndPayDeleteResponse ebmkcraPaymentGstHst34FileAndPayDeleteResponse);

        void onDeleteScheduledGSTHST34PaymentFailed(String message, ErrorObj errorObj);

        void onDeleteScheduledPaymentSuccess(EBMKCRAScheduledPaymentsDeleteResponse ebmkcraScheduledPaymentsDeleteResponse);

        void onDeleteScheduledPaymentFailed(String message, ErrorObj errorObj);
    }
}
