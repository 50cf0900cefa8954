/*
 * Declares the Retrofit endpoints for custom transfer operations: execute, update, the
 * scheduled-transfer list and detail, delete, and the stop-AFT list, detail, cancel and create
 * commands. Every path begins with PRIVATE_PATH plus CUSTOM_PATH. Retrofit resolves each path
 * against the base URL of the service that createCustomService builds.
 */
package com.obledor.android.addons.transfers.customNetwork;

import com.obledor.android.addons.transfers.request.EBMKEditTransferRequest;
import com.obledor.android.addons.transfers.request.EBMKExecuteTransferRequest;
import com.obledor.android.addons.transfers.request.EBMKGetScheduleTransfersRequest;
import com.obledor.android.addons.transfers.request.aft.EBMKCancelStopAFTRequest;
import com.obledor.android.addons.transfers.request.aft.EBMKCreateStopAFTRequest;
import com.obledor.android.addons.transfers.request.aft.EBMKGetStopAFTsRequest;
import com.obledor.android.addons.transfers.request.aft.EBMKStopAFTDetailRequest;
import com.obledor.android.addons.transfers.response.EBMKDeleteTransfer;
import com.obledor.android.addons.transfers.response.EBMKEditTransfer;
import com.obledor.android.addons.transfers.response.EBMKExecuteTransfer;
import com.obledor.android.addons.transfers.response.EBMKScheduleTransfers;
import com.obledor.android.addons.transfers.response.EBMKTransferDetail;
import com.obledor.android.addons.transfers.response.aft.EBMKCancelStopAFT;
import com.obledor.android.addons.transfers.response.aft.EBMKCreateStopAFT;
import com.obledor.android.addons.transfers.response.aft.EBMKGetStopAFTs;
import com.obledor.android.addons.transfers.response.aft.EBMKStopAFTDetail;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MobileApiInterface {

    String PRIVATE_PATH = "private/";
    /**
     * The two constants are joined by plain string concatenation, so execute resolves to
     * "private/ebmk/transfers/command/execute". Both end in a slash, which keeps the join a valid
     * path.
     */
    String CUSTOM_PATH = "ebmk/";
    /**
     * This header name is kept here for callers; no endpoint annotation in this interface uses it.
     */
    String IS_SIMULATION = "ITSAPP-ISSIMULATION";

    @POST(PRIVATE_PATH + CUSTOM_PATH + "transfers/command/execute")
    Call<EBMKExecuteTransfer> doFundsTransfer(@Body EBMKExecuteTransferRequest operationRequest);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "transfers/command/update")
    Call<EBMKEditTransfer> doEditFundsTransfer(@Body EBMKEditTransferRequest editOperationRequest);

    /**
     * The list request is a POST, so its request object travels in the body, serialized by the
     * service's configured converter.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "transfers/schedules")
    Call<EBMKScheduleTransfers> getScheduleTransfers(@Body EBMKGetScheduleTransfersRequest getScheduleTransfersRequest);

    /**
     * Retrofit URL-encodes the path value by default, so an id such as "a/b" is sent as "a%2Fb"
     * instead of adding a path segment.
     */
    @GET(PRIVATE_PATH + CUSTOM_PATH + "transfers/detail/{transferId}")
    Call<EBMKTransferDetail> getTransferDetail(@Path("transferId") String transferId);

    /**
     * Sends no body; the transfer is named only by its path id.
     */
    @DELETE(PRIVATE_PATH + CUSTOM_PATH + "transfers/command/delete/{transferId}")
    Call<EBMKDeleteTransfer> doDeleteTransfer(@Path("transferId") String transferId);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "transfers/aft/stop/list")
    Call<EBMKGetStopAFTs> getAFTList(@Body EBMKGetStopAFTsRequest getStopAFTsRequest);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "transfers/aft/stop/detail")
    Call<EBMKStopAFTDetail> getAFTDetail(@Body EBMKStopAFTDetailRequest aftDetailRequest);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "transfers/command/aft/stop/cancel")
    Call<EBMKCancelStopAFT> doCancelAFT(@Body EBMKCancelStopAFTRequest cancelStopAFTRequest);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "transfers/command/aft/stop/create")
    Call<EBMKCreateStopAFT> doCreateAFT(@Body EBMKCreateStopAFTRequest createStopAFTRequest);

}
