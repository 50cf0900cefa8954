/*
 * Holds the parsed reply for the latest update notes. The outer object gets the shared envelope
 * (error, API messages, success flag, meta info and message) from ResponseObject, and keeps the
 * payload in result, which Gson fills from the JSON key "Result". The nested
 * ResponseLatestUpdateNotesResult carries the release fields, each tied to a JSON key by
 * @SerializedName, and passes its extended data up to ResponseResultObject. It is a non-static
 * inner class, so code can only build it through an enclosing instance, as outer.new
 * ResponseLatestUpdateNotesResult(...). Neither class checks or copies what it is given.
 */
package com.obledor.android.core.model.network.response.releaseNotes;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.releaseNotes.ReleaseNote;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLatestUpdateNotes extends ResponseObject {

    /**
     * Java serialization compares this value when it reads an instance back, so changing it makes
     * forms written earlier unreadable.
     */
    private static final long serialVersionUID = -4039614348485455777L;

    /**
     * Gson matches on the annotation value, not on the field name. Renaming the field is harmless,
     * but editing "Result" breaks the mapping.
     */
    @SerializedName("Result")
    private ResponseLatestUpdateNotesResult result;

    /**
     * Passes the five envelope values to ResponseObject unchanged and stores result as given, so a
     * null result stays null.
     */
    public ResponseLatestUpdateNotes(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ResponseLatestUpdateNotesResult result) {
        super(error, apiMessages, success, metaInfo, message);
        this.result = result;
    }

    public ResponseLatestUpdateNotesResult getResult() {
        return result;
    }

    public void setResult(ResponseLatestUpdateNotesResult result) {
        this.result = result;
    }

    /**
     * Prints only result, through its own toString. The inherited envelope fields, such as error
     * and success, do not appear, and a null result prints as result=null.
     */
    @Override
    public String toString() {
        return "ResponseLatestUpdateNotes{" +
                "result=" + result +
                '}';
    }

    /**
     * Every field is a reference or boxed type, so a value the JSON leaves out reads as null
     * rather than as false or 0.
     */
    public class ResponseLatestUpdateNotesResult extends ResponseResultObject {

        private static final long serialVersionUID = 3612144261098973824L;

        /**
         * Title, date and number stay raw strings. Nothing here parses the date or compares
         * version numbers.
         */
        @SerializedName("Title")
        private String title;@SerializedName("Date")
        private String date;@SerializedName("Number")
        private String number;@SerializedName("IsMandatory")
        private Boolean isMandatory;
        /**
         * The list is stored and later returned by reference, so a caller that edits it changes
         * this object.
         */
        @SerializedName("ReleaseNotes")private List<ReleaseNote> releaseNotes;
        @SerializedName("AndroidDownloadLink")
        private String androidDownloadLink;

        @SerializedName("IosDownloadLink")
        private String iosDownloadLink;

        /**
         * Stored apart from releaseNotes. Nothing here keeps it equal to releaseNotes.size().
         */
        @SerializedName("Count")
        private Integer count;

        /**
         * Sends extendedData to ResponseResultObject and assigns each other argument directly,
         * without null checks.
         */
        public ResponseLatestUpdateNotesResult(List<ExtendedPropertie> extendedData, String title, String date, String number, Boolean isMandatory, List<ReleaseNote> releaseNotes, String androidDownloadLink, String iosDownloadLink, Integer count) {
            super(extendedData);
            this.title = title;
            this.date = date;
            this.number = number;
            this.isMandatory = isMandatory;
            this.releaseNotes = releaseNotes;
            this.androidDownloadLink = androidDownloadLink;
            this.iosDownloadLink = iosDownloadLink;
            this.count = count;
        }

        public String getAndroidDownloadLink() {
            return androidDownloadLink;
        }

        public void setAndroidDownloadLink(String androidDownloadLink) {
            this.androidDownloadLink = androidDownloadLink;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getIosDownloadLink() {
            return iosDownloadLink;
        }

        public void setIosDownloadLink(String iosDownloadLink) {
            this.iosDownloadLink = iosDownloadLink;
        }

        /**
         * Returns the boxed flag as is. A plain if (getMandatory()) throws NullPointerException
         * when the value is null, while Boolean.TRUE.equals(getMandatory()) treats null as false.
         */
        public Boolean getMandatory() {
            return isMandatory;
        }

        public void setMandatory(Boolean mandatory) {
            isMandatory = mandatory;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public List<ReleaseNote> getReleaseNotes() {
            return releaseNotes;
        }

        public void setReleaseNotes(List<ReleaseNote> releaseNotes) {
            this.releaseNotes = releaseNotes;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * String fields are wrapped in single quotes, so a null title prints as title='null',
         * which is the same text a literal "null" title would give. Boolean, Integer and list
         * fields print bare, as in isMandatory=true, count=3.
         */
        @Override
        public String toString() {
            return "ResponseLatestUpdateNotesResult{" +
                    "title='" + title + '\'' +
                    ", date='" + date + '\'' +
                    ", number='" + number + '\'' +
                    ", isMandatory=" + isMandatory +
                    ", releaseNotes=" + releaseNotes +
                    ", androidDownloadLink='" + androidDownloadLink + '\'' +
                    ", iosDownloadLink='" + iosDownloadLink + '\'' +
                    ", count=" + count +
                    '}';
        }
    }
}
