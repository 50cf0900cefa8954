/*
 * Declares the Retrofit endpoints for the wires add-on. Each method maps one relative path under
 * private/ebmk/ to a typed Call. GET methods take no arguments, and POST methods send their single
 * request object as the body through the converter the Retrofit instance was built with. The model
 * classes in this package get an instance from NetworkService.createCustomService, call one method
 * to obtain a Call, and hand it to executeTask with the matching response class. A Retrofit Call
 * is lazy, so nothing reaches the network until that task runs it.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.request.EBMKCanadaPostSearchDetailRequest;
import com.obledor.android.addons.wires.request.EBMKCanadaPostSearchRequest;
import com.obledor.android.addons.wires.request.EBMKGetWiresListRequest;
import com.obledor.android.addons.wires.request.EBMKWireAMLValidationsListRequest;
import com.obledor.android.addons.wires.request.EBMKWiresBankSearchRequest;
import com.obledor.android.addons.wires.request.EBMKWiresDeleteRequest;
import com.obledor.android.addons.wires.request.EBMKWiresDetailRequest;
import com.obledor.android.addons.wires.request.EBMKWiresEditRequest;
import com.obledor.android.addons.wires.request.EBMKWiresGetCountryCodeListRequest;
import com.obledor.android.addons.wires.request.EBMKWiresGetProcessDetailsRequest;
import com.obledor.android.addons.wires.request.EBMKWiresSubmitRequest;
import com.obledor.android.addons.wires.request.EBMKWiresTrackerRequest;
import com.obledor.android.addons.wires.request.EBMKWiresUpdateProcessByActionRequest;
import com.obledor.android.addons.wires.request.WiresCurrenciesRequest;
import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchResponse;
import com.obledor.android.addons.wires.response.EBMKGetWiresListResponse;
import com.obledor.android.addons.wires.response.EBMKWireAMLValidationsListResponse;
import com.obledor.android.addons.wires.response.EBMKWireCountriesListResponse;
import com.obledor.android.addons.wires.response.EBMKWireDomesticReasonsListResponse;
import com.obledor.android.addons.wires.response.EBMKWireRelationshipSenderListResponse;
import com.obledor.android.addons.wires.response.EBMKWireWealthListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresBankSearchResponse;
import com.obledor.android.addons.wires.response.EBMKWiresDeleteResponse;
import com.obledor.android.addons.wires.response.EBMKWiresDetailIResponse;
import com.obledor.android.addons.wires.response.EBMKWiresEditResponse;
import com.obledor.android.addons.wires.response.EBMKWiresGetCountryCodeListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresGetIDTypeListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresGetProcessDetailsResponse;
import com.obledor.android.addons.wires.response.EBMKWiresGetRelationshipToBeneficiaryListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresSubmitResponse;
import com.obledor.android.addons.wires.response.EBMKWiresTrackerResponse;
import com.obledor.android.addons.wires.response.EBMKWiresUpdateProcessByActionResponse;
import com.obledor.android.addons.wires.response.WiresCurrenciesResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MobileApiInterface {
    /**
     * These path segments are joined into every endpoint below. As interface fields they are
     * implicitly static final constants, which is what allows them inside annotation values.
     * Neither starts with a slash, so Retrofit resolves each path against the base URL's own path
     * rather than its host root.
     */
    String PRIVATE_PATH = "private/";
    String CUSTOM_PATH = "ebmk/";

    /**
     * The full relative path is private/ebmk/wires/aml/validations/list. WireAMLValidationsModel
     * and WireTransferModel both reach this endpoint through identical wrappers.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "wires/aml/validations/list")
    Call<EBMKWireAMLValidationsListResponse> getAMLValidationsList(@Body EBMKWireAMLValidationsListRequest request);

    /**
     * This parameterless GET and the three that follow are served by WireTransferModel. That model
     * sends them with null extra headers and the simulation flag set to false.
     */
    @GET(PRIVATE_PATH + CUSTOM_PATH + "wires/country/list")
    Call<EBMKWireCountriesListResponse> getCountriesList();

    @GET(PRIVATE_PATH + CUSTOM_PATH + "wires/domestic/reasons/list")
    Call<EBMKWireDomesticReasonsListResponse> getDomesticReasonsList();

    @GET(PRIVATE_PATH + CUSTOM_PATH + "wires/relationship/sender/list")
    Call<EBMKWireRelationshipSenderListResponse> getRelationshipSenderList();

    @GET(PRIVATE_PATH + CUSTOM_PATH + "wires/source/wealth/list")
    Call<EBMKWireWealthListResponse> getWealthList();

    /**
     * Submit, bank search and country code list are the endpoints whose models forward
     * caller-supplied headers and a simulation flag to createCustomService.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "wires/command/submit")
    Call<EBMKWiresSubmitResponse> submitWires(@Body EBMKWiresSubmitRequest request);

    /**
     * This resolves to private/ebmk/wires/wires/currencies. The wires segment also appears twice
     * in the list, details and track paths.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "wires/wires/currencies")
    Call<WiresCurrenciesResponse> getWiresCurrencies(@Body WiresCurrenciesRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "wires/wires/list")
    Call<EBMKGetWiresListResponse> getWiresList(@Body EBMKGetWiresListRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "wires/countrycode/list")
    Call<EBMKWiresGetCountryCodeListResponse> getCountryCodeList(@Body EBMKWiresGetCountryCodeListRequest request);

    @GET(PRIVATE_PATH + CUSTOM_PATH + "wires/relationship/beneficiary/list")
    Call<EBMKWiresGetRelationshipToBeneficiaryListResponse> getRelationshipBeneficiaryList();

    @GET(PRIVATE_PATH + CUSTOM_PATH + "wires/source/idtype/list")
    Call<EBMKWiresGetIDTypeListResponse> getIdTypeList();

    /**
     * The method name is spelled getProccessDetails, and WireTransferModel.getProcessDetails is
     * the wrapper that calls it.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "wires/process/details")
    Call<EBMKWiresGetProcessDetailsResponse> getProccessDetails(@Body EBMKWiresGetProcessDetailsRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "wires/wires/details")
    Call<EBMKWiresDetailIResponse> getWiresDetails(@Body EBMKWiresDetailRequest request);

    /**
     * Deletion goes through the command/ prefix like submit and update. It is therefore a POST
     * carrying a request body, not an HTTP DELETE.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "wires/command/delete")
    Call<EBMKWiresDeleteResponse> removeScheduledWire(@Body EBMKWiresDeleteRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "wires/wires/track")
    Call<EBMKWiresTrackerResponse> getTrackWireDetails(@Body EBMKWiresTrackerRequest request);

    /**
     * Despite the get prefix, this posts the edit request as the body to command/update.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "wires/command/update")
    Call<EBMKWiresEditResponse> getUpdateWires(@Body EBMKWiresEditRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "wires/process/update/byAction")
    Call<EBMKWiresUpdateProcessByActionResponse> getUpdateProcessByAction(@Body EBMKWiresUpdateProcessByActionRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "wires/bank/search")
    Call<EBMKWiresBankSearchResponse> searchWiresBank(@Body EBMKWiresBankSearchRequest request);

    /**
     * The two Canada Post searches sit under private/ebmk/customers/ rather than the wires/ tree
     * used by every other endpoint here.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "customers/canada/post/search")
    Call<EBMKCanadaPostSearchResponse> makeSearchCanadaPost(@Body EBMKCanadaPostSearchRequest request);

    @POST(PRIVATE_PATH + CUSTOM_PATH + "customers/canada/post/search/detail")
    Call<EBMKCanadaPostSearchDetailResponse> makeSearchDetailCanadaPost(@Body EBMKCanadaPostSearchDetailRequest request);

    // Simulation

    String IS_SIMULATION = "ITSAPP-ISSIMULATION";
}
