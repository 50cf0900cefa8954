/*
 * Models a list-of-countries reply: the ResponseObject envelope plus a "Result" array of
 * countries, each with its own list of translated names. Gson maps the nested CoreCountry and
 * CountryTranslation types from the keys on their fields, so a country's localized names are read
 * by walking result, then each country's translationList.
 */
package com.obledor.android.core.model.network.response.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Keeps the countries in the order received; Gson leaves it null when the key is missing and makes
 * an empty list for an empty array.
 */
public class ResponseCountriesList extends ResponseObject {
    @SerializedName("Result")
    private List<CoreCountry> result;

    /**
     * Static nested so it can be built on its own; each field is public and also has a getter and
     * setter, which act on the same value.
     */
    public static class CoreCountry extends ResponseResultObject {

        @SerializedName("DefaultName")
        public String defaultName;

        @SerializedName("InternationalCode")
        public String internationalCode;

        @SerializedName("Abbreviation")
        public String abbreviation;

        /**
         * Each entry names the country in one target language; the list may be null or empty, so
         * code looking up a translation must handle both.
         */
        @SerializedName("TranslationList")
        public List<CountryTranslation> translationList;

        /**
         * Stores the translation list reference as given, without copying, so the caller's list
         * and this object see the same changes.
         */
        public CoreCountry(List<ExtendedPropertie> extendedProperties, String defaultName, String internationalCode, String abbreviation, List<CountryTranslation> translationList) {
            super(extendedProperties);
            this.defaultName = defaultName;
            this.internationalCode = internationalCode;
            this.abbreviation = abbreviation;
            this.translationList = translationList;
        }

        public String getAbbreviation() {
            return abbreviation;
        }

        public String getDefaultName() {
            return defaultName;
        }

        public String getInternationalCode() {
            return internationalCode;
        }

        public List<CountryTranslation> getTranslationList() {
            return translationList;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public void setDefaultName(String defaultName) {
            this.defaultName = defaultName;
        }

        public void setInternationalCode(String internationalCode) {
            this.internationalCode = internationalCode;
        }

        public void setTranslationList(List<CountryTranslation> translationList) {
            this.translationList = translationList;
        }

        @Override
        public String toString() {
            return "CoreCountry{" +
                    "defaultName='" + defaultName + '\'' +
                    ", internationalCode='" + internationalCode + '\'' +
                    ", abbreviation='" + abbreviation + '\'' +
                    ", translationList=" + translationList +
                    '}';
        }
    }

    /**
     * Also extends ResponseResultObject, so each translation carries its own extended properties
     * just as a country does.
     */
    public static class CountryTranslation extends ResponseResultObject {

        @SerializedName("Id")
        public Integer id;

        /**
         * Uses the same "Abbreviation" key as CoreCountry, but the two values are mapped
         * separately and nothing here keeps them equal.
         */
        @SerializedName("Abbreviation")
        public String abbreviation;

        @SerializedName("TranslatedName")
        public String translatedName;

        /**
         * A plain string with no format enforced here; matching it to a language is left to the
         * code that reads it.
         */
        @SerializedName("LanguageTarget")
        public String languageTarget;

        public CountryTranslation(List<ExtendedPropertie> extendedProperties, Integer id, String abbreviation, String translatedName, String languageTarget) {
            super(extendedProperties);
            this.id = id;
            this.abbreviation = abbreviation;
            this.translatedName = translatedName;
            this.languageTarget = languageTarget;
        }

        public String getAbbreviation() {
            return abbreviation;
        }

        public Integer getId() {
            return id;
        }

        public String getLanguageTarget() {
            return languageTarget;
        }

        public String getTranslatedName() {
            return translatedName;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLanguageTarget(String languageTarget) {
            this.languageTarget = languageTarget;
        }

        public void setTranslatedName(String translatedName) {
            this.translatedName = translatedName;
        }

        @Override
        public String toString() {
            return "CountryTranslation{" +
                    "id=" + id +
                    ", abbreviation='" + abbreviation + '\'' +
                    ", translatedName='" + translatedName + '\'' +
                    ", languageTarget='" + languageTarget + '\'' +
                    '}';
        }
    }

    /**
     * Takes the same envelope parameters as the other responses, followed by the country list,
     * which is stored without copying.
     */
    public ResponseCountriesList(ErrorObj error, List<ApiMessages> messages, Boolean obleDorStatus, MetaInfoObj metaInfo, String responseStatusId, List<CoreCountry> result) {
        super(error, messages, obleDorStatus, metaInfo, responseStatusId);
        this.result = result;
    }

    public List<CoreCountry> getResult() {
        return result;
    }

    public void setResult(List<CoreCountry> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints each country through CoreCountry.toString, which in turn prints its translations,
        // so output length grows with countries times translations.
        return "ResponseCountriesList{" +
                "result=" + result +
                '}';
    }
}
