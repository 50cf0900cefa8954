/*
 * Declares the Retrofit endpoints of the e-statements feature. Each method sends one request
 * object as the body of an HTTP POST to a relative path from EstatementsCommunication, and returns
 * an unexecuted Call typed to its response. The model classes get an implementation from
 * NetworkService.createCustomService and hand the Call to BaseModel.executeTask. Calling a method
 * here only builds the Call and sends nothing over the network.
 */
package com.obledor.android.addons.estatements.customNetwork;

import com.obledor.android.addons.estatements.requests.EBMKEStatementPreferencesRequest;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsFilesExportRequest;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsListRequest;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsPreferencesListRequest;
import com.obledor.android.addons.estatements.requests.EDocumentTypesListRequest;
import com.obledor.android.addons.estatements.response.EBMKEStatementPreferencesResponse;
import com.obledor.android.addons.estatements.response.EBMKEStatementsFilesExportResponse;
import com.obledor.android.addons.estatements.response.EBMKEStatementsListResponse;
import com.obledor.android.addons.estatements.response.EBMKEStatementsPreferencesListResponse;
import com.obledor.android.addons.estatements.response.EDocumentTypesListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EstatementsApiInterface {

    String IS_SIMULATION = "ITSAPP-ISSIMULATION";

    /**
     * The paths have no leading slash, so Retrofit resolves them against the base URL of the
     * Retrofit instance and keeps any path segment that URL already has.
     */
    @POST(EstatementsCommunication.ESTATEMENTS_LIST)
    Call<EBMKEStatementsListResponse> getEstatementList(@Body EBMKEStatementsListRequest eBMKEStatementsListRequest);

    @POST(EstatementsCommunication.ESTATEMENTS_PREFERENCES)
    Call<EBMKEStatementsPreferencesListResponse> getEstatementPreferencesList(@Body EBMKEStatementsPreferencesListRequest eBMKEStatementsPreferencesListRequest);

    /**
     * Unlike the read endpoints, this path sits under a command segment; it is the call used to
     * submit preference changes.
     */
    @POST(EstatementsCommunication.ESTATEMENTS_EXECUTE)
    Call<EBMKEStatementPreferencesResponse> getEstatementExecute(@Body EBMKEStatementPreferencesRequest eBMKEStatementPreferencesRequest);

    @POST(EstatementsCommunication.ESTATEMENTS_EXPORT)
    Call<EBMKEStatementsFilesExportResponse> getEstatementFilesExport(@Body EBMKEStatementsFilesExportRequest eBMKEStatementsFilesExportRequest);

    @POST(EstatementsCommunication.EDOCUMENTS_TYPES)
    Call<EDocumentTypesListResponse> getEdocumentsTypes(@Body EDocumentTypesListRequest eDocumentTypesListRequest);
}
