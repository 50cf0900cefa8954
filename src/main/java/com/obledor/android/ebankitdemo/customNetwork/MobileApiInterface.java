/*
 * Declares the Retrofit endpoints that the custom models call; each method returns an unexecuted
 * Call. The path constants are joined at compile time, so the generic table and core date reads
 * resolve under "private/ebmk/", while the top-up post uses "private/" alone.
 */
package com.obledor.android.ebankitdemo.customNetwork;

import com.obledor.android.core.model.network.request.payments.RequestUtilityTopup;
import com.obledor.android.core.model.network.response.payments.ResponseUtilityTopup;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MobileApiInterface {

    String PRIVATE_PATH = "private/";
    String CUSTOM_PATH = "ebmk/";

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path.
     */
    @GET("/answers?order=desc&sort=activity&site=stackoverflow")
    Call<Object> getCustomService();

    /**
     * With key "RemittanceType" the template expands to
     * "private/ebmk/defaults/generic/table/items/RemittanceType".
     */
    @GET(PRIVATE_PATH + CUSTOM_PATH + "defaults/generic/table/items/{key}")
    Call<EBMKGetGenericTableItems> getGenericTable(@Path("key") String key);

    @GET(PRIVATE_PATH + CUSTOM_PATH + "defaults/core/banking/date")
    Call<CoreDate> getCoreDate();

    /**
     * The mobile top-up (UtilityTopupManagerFragment).
     */
    @POST(PRIVATE_PATH + "payments/utilityTopup")
    Call<ResponseUtilityTopup> utilityTopup(@Body RequestUtilityTopup request);
}
