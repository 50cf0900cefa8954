/*
 * Loads culture and currency settings from the service and reports one boolean to a listener.
 * getCultureSettings hands its reply to CultureSettingsTaskHandler. getCurrencySettings handles
 * its own reply. On success it caches the fetched currency map, reloads the currency patterns and
 * reports whether cached culture settings exist. On failure it reloads the patterns and reports
 * whether both the cached culture settings and the cached currency map are non-empty.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CurrencyPatterns;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.obledor.android.core.model.network.objects.globalization.CurrencySpec;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.globalization.ResponseCultureSettings;
import com.obledor.android.core.model.network.response.globalization.ResponseCurrencySettings;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CultureSettingsModel extends BaseModel {

    public final CurrencySettingsListener listener;

    public CultureSettingsModel(CurrencySettingsListener listener) {
        this.listener = listener;
    }


    public void getCultureSettings(BaseInput input) {
        // This handler receives the input as well as the model.
        BaseModelInterface modelInterface = new CultureSettingsTaskHandler(this, input);

        final RequestEmpty requestEmpty = new RequestEmpty(input.getExtendedProperties());

        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());

        NetworkInterface networkInterface = new NetworkInterface() {
            @Override
            public void serviceCall(ServiceAPI serviceAPI) {
                Call<ResponseCultureSettings> responseCall = serviceAPI.getCultureSettings(requestEmpty);
                executeTask(input.getComponentTag(), responseCall, modelInterface);
            }
        };

        NetworkService.getInstance().createWithCallback(headers, false, networkInterface);
    }

    /**
     * useCache goes straight to NetworkService as the second createWithCallback argument.
     * customHeaders is the base map that the input's extra headers are merged onto.
     */
    public void getCurrencySettings(boolean useCache, HashMap<String, String> customHeaders, BaseInput input) {
        BaseModelInterface modelInterface = new BaseModelInterface<ResponseCurrencySettings>() {
            @Override
            public void onTaskSuccess(Call<ResponseCurrencySettings> call, Response<ResponseCurrencySettings> response) {

                if (response.body() != null) {

                    HashMap<String, CurrencySpec> currencySettingsHashMap = response.body().getResult() != null
                            ? response.body().getResult().getCurrencySettingsHashMap() : null;

                    // A missing result or map is stored as an empty map, so each successful reply
                    // with a body overwrites this key.
                    DataCacheData.storeObject("CurrencySettings", currencySettingsHashMap != null ? currencySettingsHashMap : new HashMap<String, CurrencySpec>());

                    ConfigData.getCurrencyPatterns().loadCurrencySpecList();
                    ConfigData.setCurrencyPatterns(CurrencyPatterns.getSingleton());

                    ArrayList<CultureSettings> cultureSettings;
                    try {
                        // The type token keeps ArrayList's CultureSettings parameter, which
                        // erasure would otherwise drop. The cast itself is unchecked.
                        cultureSettings = (ArrayList<CultureSettings>) DataCacheData.getObjectFromKey("CultureSettings",
                                new CultureSettingsListType().getType());
                        // A missing entry becomes an empty list, while a read that throws leaves
                        // null. Both make the reported flag false.
                        if (cultureSettings == null) {
                            cultureSettings = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        cultureSettings = null;
                    }

                    // Only the cached culture list decides the flag here, so an empty fetched
                    // currency map can still yield true.
                    listener.onSettingsLoaded(cultureSettings != null && !cultureSettings.isEmpty());

                }

            }

            @Override
            public void onTaskFailed(String s, ErrorObj message) {

                ConfigData.getCurrencyPatterns().loadCurrencySpecList();
                ConfigData.setCurrencyPatterns(CurrencyPatterns.getSingleton());

                // Stays null when reading the cached currency map throws, which forces the
                // reported flag to false.
                HashMap<String, CurrencySpec> currencyHashMap = null;
                ArrayList<CultureSettings> cultureSettings;
                try {
                    cultureSettings = (ArrayList<CultureSettings>) DataCacheData.getObjectFromKey("CultureSettings",
                            new CultureSettingsListType().getType());
                    if (cultureSettings == null) {
                        cultureSettings = new ArrayList<>();
                    }
                } catch (Exception e) {
                    cultureSettings = null;
                }

                try {
                    HashMap<String, CurrencySpec> cachedCurrencyMap = (HashMap<String, CurrencySpec>) DataCacheData.getObjectFromKey(
                            "CurrencySettings", new CurrencySpecMapType().getType());
                    // A missing cache entry becomes an empty map, which also leads to false below.
                    currencyHashMap = cachedCurrencyMap == null ? new HashMap<String, CurrencySpec>() : cachedCurrencyMap;
                } catch (Exception e) {
                }

                // Example: three cached culture entries with an empty currency map report false.
                // Non-empty lists in both report true.
                listener.onSettingsLoaded(cultureSettings != null && currencyHashMap != null && !cultureSettings.isEmpty() && !currencyHashMap.isEmpty());

            }
        };

        final RequestEmpty requestEmpty = new RequestEmpty(input.getExtendedProperties());

        // Unlike the other requests in this file, the caller's customHeaders form the base instead
        // of null.
        HashMap<String, String> headers = mergeHeaders(customHeaders, input.getCustomExtraHeaders());

        NetworkInterface networkInterface = new NetworkInterface() {
            @Override
            public void serviceCall(ServiceAPI serviceAPI) {
                Call<ResponseCurrencySettings> responseCall = serviceAPI.getCurrencySettings(requestEmpty);
                executeTask(input.getComponentTag(), responseCall, modelInterface);
            }
        };

        NetworkService.getInstance().createWithCallback(headers, useCache, networkInterface);
    }

    public interface CurrencySettingsListener {
        void onSettingsLoaded(boolean success);
    }

}
