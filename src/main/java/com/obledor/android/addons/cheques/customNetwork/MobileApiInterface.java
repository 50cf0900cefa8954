/*
 * Declares the Retrofit endpoints for the cheque features: issued cheques, stop cheques, cheque
 * decisioning and the mdc image upload steps. Each method only builds a Call; nothing is sent
 * until the caller executes or enqueues it, which StopChequesListModel does through executeTask.
 * Every path is relative and starts with private/ebmk/, so Retrofit resolves it against whatever
 * base URL the service was built with. Request bodies are serialized and responses parsed by the
 * converter configured on that Retrofit instance. All methods but one send their request object as
 * a POST body.
 */
package com.obledor.android.addons.cheques.customNetwork;

import com.obledor.android.addons.cheques.request.EBMKCancelStopChequeRequest;
import com.obledor.android.addons.cheques.request.EBMKCreateStopChequeRequest;
import com.obledor.android.addons.cheques.request.EBMKGetStopChequeDetailRequest;
import com.obledor.android.addons.cheques.request.EBMKGetStopChequesListRequest;
import com.obledor.android.addons.cheques.request.EBMKUploadChequeImagePreProcessRequest;
import com.obledor.android.addons.cheques.request.EBMKUploadChequeImageSubmissionRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesAddRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesDecisionsRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesListRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesReturnOptionsRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesStatusRequest;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisioningChequesImageRequest;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKAddIssuedChequeRequest;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKCancelIssuedChequesRequest;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKEditIssuedChequesRequest;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKGetIssuedChequesDetailRequest;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKGetIssuedChequesListRequest;
import com.obledor.android.addons.cheques.response.EBMKCancelStopCheque;
import com.obledor.android.addons.cheques.response.EBMKCreateStopCheque;
import com.obledor.android.addons.cheques.response.EBMKGetStopChequeDetail;
import com.obledor.android.addons.cheques.response.EBMKGetStopChequesList;
import com.obledor.android.addons.cheques.response.EBMKUploadChequeImagePreProcessResponse;
import com.obledor.android.addons.cheques.response.EBMKUploadChequeImageSubmissionResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesAddResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesDecisionsResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesListResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesReturnOptionsResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesStatusResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisioningChequesImageResponse;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKAddIssuedCheque;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKCancelIssuedCheques;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKEditIssuedCheque;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKGetIssuedChequesDetail;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKGetIssuedChequesList;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKIssuedChequeHistory;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit generates the implementation at run time. The methods hold no logic and differ only in
 * path, HTTP method and the request and response types bound to them.
 */
public interface MobileApiInterface {

    String IS_SIMULATION = "ITSAPP-ISSIMULATION";

    /**
     * Both path pieces must be compile-time constants because annotation values have to be.
     * Together they give private/ebmk/ with no leading slash, so Retrofit appends the path to the
     * base URL's own path instead of replacing it.
     */
    String PRIVATE_PATH = "private/";
    String CUSTOM_PATH = "ebmk/";

    /**
     * Read-only endpoints sit directly under private/ebmk/. Calls that change server state (add,
     * edit, delete, cancel, create, submit) go under private/ebmk/command/, and a new endpoint
     * should follow the same split.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "cheques/issued/list")
    Call<EBMKGetIssuedChequesList> doGetIssuedChequeList(@Body EBMKGetIssuedChequesListRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "cheques/issued/detail")
    Call<EBMKGetIssuedChequesDetail> doGetIssuedChequeDetail(@Body EBMKGetIssuedChequesDetailRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/cheques/issued/delete")
    Call<EBMKCancelIssuedCheques> doDeleteIssuedCheque(@Body EBMKCancelIssuedChequesRequest request);

    /**
     * This is the only GET here, and the id goes into the URL instead of a body: an id of 42
     * requests private/ebmk/cheques/issued/history/42. Retrofit URL-encodes the value and throws
     * if it is null.
     */
    @GET(PRIVATE_PATH + CUSTOM_PATH + "cheques/issued/history/{issuedChequeId}")
    Call<EBMKIssuedChequeHistory> getIssuedChequeHistory(@Path("issuedChequeId") String issuedChequeId);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/cheques/issued/edit")
    Call<EBMKEditIssuedCheque> doEditIssuedCheque(@Body EBMKEditIssuedChequesRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/cheques/issued/add")
    Call<EBMKAddIssuedCheque> makeAddIssuedCheque(@Body EBMKAddIssuedChequeRequest request);

    /**
     * Submitting the cheque image uses a command path. The preprocess step at the end of the
     * interface uses a read path under the same mdc segment.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/cheques/mdc/submit")
    Call<EBMKUploadChequeImageSubmissionResponse> doGetUploadChequeImageSubmission(@Body EBMKUploadChequeImageSubmissionRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "cheques/stop/list")
    Call<EBMKGetStopChequesList> doGetStopChequeList(@Body EBMKGetStopChequesListRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "cheques/stop/detail")
    Call<EBMKGetStopChequeDetail> doGetStopChequeDetail(@Body EBMKGetStopChequeDetailRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/cheques/stop/cancel")
    Call<EBMKCancelStopCheque> doCancelStopCheque(@Body EBMKCancelStopChequeRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/cheques/stop/create")
    Call<EBMKCreateStopCheque> doCreateStopCheque(@Body EBMKCreateStopChequeRequest request);
    
    /**
     * This is the decisioning group: list, status, image, decision and return-option queries. Its
     * one state-changing call, add, is declared below under command/.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "cheques/decisioning/list")
    Call<EBMKDecisionChequesListResponse> getDecisionChequesList(@Body EBMKDecisionChequesListRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "cheques/decisioning/status")
    Call<EBMKDecisionChequesStatusResponse> getDecisionChequesStatus(@Body EBMKDecisionChequesStatusRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "cheques/decisioning/chequeImage")
    Call<EBMKDecisioningChequesImageResponse> showChequeImage(@Body EBMKDecisioningChequesImageRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "cheques/decisioning/decisions")
    Call<EBMKDecisionChequesDecisionsResponse> getDecisions(@Body EBMKDecisionChequesDecisionsRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "cheques/decisioning/returnOptions")
    Call<EBMKDecisionChequesReturnOptionsResponse> getDecisionChequesReturnOptions(@Body EBMKDecisionChequesReturnOptionsRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "command/cheques/decisioning/add")
    Call<EBMKDecisionChequesAddResponse> addDecisionCheque(@Body EBMKDecisionChequesAddRequest request);

    /**
     * Preprocess shares the mdc segment with the submit call declared earlier but, unlike it, is
     * not under command/.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "cheques/mdc/preprocess")
    Call<EBMKUploadChequeImagePreProcessResponse> doGetUploadChequeImagePreProcess(@Body EBMKUploadChequeImagePreProcessRequest request);

}
