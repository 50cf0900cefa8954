/*
 * Declares the Retrofit endpoints used by the three network models. Each relative URL joins the
 * private and custom prefixes with an endpoint path, and Retrofit resolves it against the
 * service's base URL.
 */
package com.obledor.android.addons.defaults.customNetwork;

import com.obledor.android.addons.defaults.request.EBMKCanadianPrefixPhoneNumberListRequest;
import com.obledor.android.addons.defaults.response.EBMKCanadianPrefixPhoneNumberListResponse;
import com.obledor.android.addons.defaults.response.EBMKGetScheduleResponse;
import com.obledor.android.addons.defaults.response.EBMKInteracETransfersDocumentTypesResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MobileApiInterface {

    /**
     * Combined with CUSTOM_PATH, every endpoint path starts with private/ebmk/.
     */
    String PRIVATE_PATH = "private/";
    String CUSTOM_PATH = "ebmk/";
    /**
     * This is a header name constant; none of the endpoints declared here reference it.
     */
    String IS_SIMULATION = "ITSAPP-ISSIMULATION";

    @GET(PRIVATE_PATH + CUSTOM_PATH + "etransfers/instant/document/types")
    Call<EBMKInteracETransfersDocumentTypesResponse> getDocumentTypes();

    /**
     * Retrofit substitutes idSchedule into the path, so key 42 requests .../gethiddenschedule/42.
     */
    @GET(PRIVATE_PATH + CUSTOM_PATH + "defaults/core/banking/gethiddenschedule/{idSchedule}")
    Call<EBMKGetScheduleResponse> getScheduledInfo(@Path("idSchedule") Integer idSchedule);

    /**
     * The request object becomes the POST body through the converter configured on the service.
     */
    @POST(PRIVATE_PATH + CUSTOM_PATH + "defaults/canadian/phone/prefix/list")
    Call<EBMKCanadianPrefixPhoneNumberListResponse> getCanadianPhonePrefix(@Body EBMKCanadianPrefixPhoneNumberListRequest request);

}
