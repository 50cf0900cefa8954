/*
 * Handles the result of a culture settings request. On success it turns each server culture into a
 * language-region pair and stores the resulting app locales in the session. It then applies a
 * matched locale to the top activity and caches the raw list. Both the success and failure paths
 * then reload date, number and currency patterns into ConfigData and call
 * continuation.getCurrencySettings, so a failed culture request still moves on to loading currency
 * settings.
 */
package core;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CurrencyPatterns;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.DateAndTimePatterns;
import com.obledor.android.core.model.database.NumberPatterns;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.obledor.android.core.model.network.response.globalization.ResponseCultureSettings;
import com.obledor.android.core.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlin.text.Regex;

import retrofit2.Call;
import retrofit2.Response;

public final class CultureSettingsTaskHandler implements BaseModel.BaseModelInterface<ResponseCultureSettings> {

    public final CultureSettingsModel continuation;
    /**
     * The only constructor fixes this to false and extraHeaders to null; both are passed unchanged
     * to getCurrencySettings.
     */
    public final boolean refresh;
    public final HashMap extraHeaders;
    public final BaseInput input;

    public CultureSettingsTaskHandler(CultureSettingsModel continuation, BaseInput input) {
        this.continuation = continuation;
        this.refresh = false;
        this.extraHeaders = null;
        this.input = input;
    }

    /**
     * On failure no locale is applied and nothing is cached; only the pattern reload and the
     * hand-off run, in the same order as on success.
     */
    @Override
    public final void onTaskFailed(String failureCause, ErrorObj errorObj) {
        ConfigData.getDatePatterns().loadPatterns();
        ConfigData.setDatePatterns(DateAndTimePatterns.getSingleton());
        ConfigData.getNumberPatterns().loadPatterns();
        ConfigData.setNumberPatterns(NumberPatterns.getSingleton());
        ConfigData.getCurrencyPatterns().loadPatterns();
        ConfigData.setCurrencyPatterns(CurrencyPatterns.getSingleton());
        continuation.getCurrencySettings(refresh, extraHeaders, input);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseCultureSettings> call, Response<ResponseCultureSettings> response) {
        if (response.body() != null && response.body().getResult() != null) {

            if(response.body().getResult().getCultureSettingsList() != null){
                ArrayList<CultureSettings> cultureSettingsList = response.body().getResult().getCultureSettingsList();
                ArrayList<LanguageRegionDefinition> appLocales = new ArrayList<>();
                String language;
                String country;
                // After this handler applies a locale it sets this flag, so later runs compare
                // against LocaleUtils' current locale instead of the device default.
                if (ConfigData.isLocaleChangedByGlobalization()) {
                    language = LocaleUtils.getCurrentLocale().getLanguage();
                    country = LocaleUtils.getCurrentLocale().getCountry();
                } else {
                    language = Locale.getDefault().getLanguage();
                    country = Locale.getDefault().getCountry();
                }
                // Prefer an exact language and country match, then a language match, then the server default
                LanguageRegionDefinition matchedLocale = null;
                LanguageRegionDefinition defaultLocale = null;
                for (CultureSettings settings : cultureSettingsList) {
                    // split takes a regex, so the hyphen is escaped to match literally; only
                    // two-part codes such as "en-US" are kept, while "en" or "zh-Hant-TW" are
                    // skipped and never reach appLocales.
                    String[] isoParts = settings.getiSOCode().split(Regex.Companion.escape("-"));
                    if (isoParts.length == 2) {
                        LanguageRegionDefinition definition = new LanguageRegionDefinition(isoParts[0], isoParts[1]);
                        appLocales.add(definition);
                        // An exact match replaces an earlier language-only match. For a device
                        // locale of fr-CA and the list fr-FR, fr-CA, fr-FR is taken first and then
                        // replaced by fr-CA. With the list fr-CA, fr-FR, the second entry is
                        // ignored because matchedLocale is already set.
                        if (language.equalsIgnoreCase(definition.getLanguage())
                                && country.equalsIgnoreCase(definition.getCountry())) {
                            matchedLocale = definition;
                        }
                        if (language.equalsIgnoreCase(definition.getLanguage()) && matchedLocale == null) {
                            matchedLocale = definition;
                        }
                        // If several entries are flagged as default, the last one in the list
                        // wins.
                        if (settings.get_default()) {
                            defaultLocale = definition;
                        }
                    }
                }
                // appLocales keeps every two-part entry in server order, whichever one is matched.
                SessionInformation.getSingleton().setAppLocales(appLocales);
                if (matchedLocale == null) {
                    matchedLocale = defaultLocale;
                }
                // When no entry matches and none is a default, neither the locale nor the flag
                // changes.
                if (matchedLocale != null) {
                    LocaleUtils.setLocale(CoreApplicationClass.getInstance().getTopActivity(), matchedLocale);
                    ConfigData.setLocaleChangedByGlobalization(true);
                }
            }

            // An empty list is stored under "CultureSettings" when the server sent none, so null
            // is never cached here.
            DataCacheData.storeObject("CultureSettings",
                    response.body().getResult().getCultureSettingsList() != null? response.body().getResult().getCultureSettingsList() : new ArrayList<CultureSettings>());

            // Each pattern object runs loadPatterns before its singleton is registered in
            // ConfigData; this is the same sequence as in onTaskFailed.
            ConfigData.getDatePatterns().loadPatterns();
            ConfigData.setDatePatterns(DateAndTimePatterns.getSingleton());
            ConfigData.getNumberPatterns().loadPatterns();
            ConfigData.setNumberPatterns(NumberPatterns.getSingleton());
            ConfigData.getCurrencyPatterns().loadPatterns();
            ConfigData.setCurrencyPatterns(CurrencyPatterns.getSingleton());
            continuation.getCurrencySettings(refresh, extraHeaders, input);
        }
    }
}
