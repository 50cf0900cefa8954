/*
 * Models the culture-settings reply: the outer object takes its nested result from the JSON key
 * "Result", and that result takes its list from "CultureSettings". Read it through getResult() and
 * then getCultureSettingsList(), checking each for null, because an absent key leaves its field
 * unset.
 */
package com.obledor.android.core.model.network.response.globalization;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.ArrayList;
import java.util.List;

public class ResponseCultureSettings extends ResponseObject {
    @SerializedName("Result")
    private ResponseCultureSettingsResult result;

    public ResponseCultureSettings(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCultureSettingsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCultureSettingsResult getResult() {
        return result;
    }

    public static class ResponseCultureSettingsResult extends ResponseResultObject {
        @SerializedName("CultureSettings")
        private ArrayList<CultureSettings> cultureSettingsList;

        /**
         * Sets only the inherited extended properties; with no setter or matching parameter, the
         * list is filled only by reflection, as Gson does when parsing.
         */
        public ResponseCultureSettingsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Hands back the stored list itself, so edits made by a caller change this object.
         */
        public ArrayList<CultureSettings> getCultureSettingsList() {
            return cultureSettingsList;
        }
    }
}
