package com.obledor.android.core.model.network.objects.devicesManagement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 * Class that represents the details of a specific mobile device
 */

public class DeviceDetailInfo implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class structure; adding,
     * removing or retyping fields makes earlier serialized instances unreadable. Gson reads the
     * UUID from its standard string form.
     */
    @SerializedName("AccessCodeId")
    private UUID accessCodeId;

    @SerializedName("DeviceId")
    private String deviceId;

    @SerializedName("DeviceModel")
    private String deviceModel;

    @SerializedName("DeviceOS")
    private String deviceOS;

    /**
     * Held as a String, while DeviceStatusIdType ids are ints; it must be parsed to an int before
     * getDeviceStatusType can map it.
     */
    @SerializedName("StatusId")
    private String statusId;

    @SerializedName("StatusDescription")
    private String statusDescription;

    @SerializedName("DeviceApplication")
    private String deviceApplication;

    /**
     * How this Date is parsed depends on the date format set on the Gson instance used; a string
     * in another format fails parsing.
     */
    @SerializedName("CreationDate")
    private Date creationDate;

    @SerializedName("UpdateDate")
    private Date updateDate;

    @SerializedName("DeviceFamily")
    private String deviceFamily;

    @Override
    public String toString() {
        // Null string fields print as 'null' in quotes; the Dates print through Date.toString in
        // the default time zone.
        return "DeviceDetailInfo{" +
                "accessCodeId=" + accessCodeId +
                ", deviceId='" + deviceId + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", statusId='" + statusId + '\'' +
                ", statusDescription='" + statusDescription + '\'' +
                ", deviceApplication='" + deviceApplication + '\'' +
                ", creationDate=" + creationDate +
                ", updateDate=" + updateDate +
                ", deviceFamily='" + deviceFamily + '\'' +
                '}';
    }

    /**
     * Constructor with params
     *
     * @param accessCodeId
     * @param deviceId
     * @param deviceModel
     * @param deviceOS
     * @param statusId
     * @param statusDescription
     * @param deviceApplication
     * @param creationDate
     * @param updateDate
     * @param deviceFamily
     */
    public DeviceDetailInfo(UUID accessCodeId, String deviceId, String deviceModel,
                            String deviceOS, String statusId, String statusDescription,
                            String deviceApplication, Date creationDate, Date updateDate, String deviceFamily) {
        this.accessCodeId = accessCodeId;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.deviceOS = deviceOS;
        this.statusId = statusId;
        this.statusDescription = statusDescription;
        this.deviceApplication = deviceApplication;
        // Date objects are mutable and stored by reference, so later changes by the caller show up
        // here, and the getters hand out the same instance.
        this.creationDate = creationDate;
        this.updateDate = updateDate;
        this.deviceFamily = deviceFamily;
    }

    /**
     * Gets the accessCodeId field
     *
     * @return UUID
     */
    public UUID getAccessCodeId() {
        return accessCodeId;
    }

    /**
     * Gets the creationDate field
     *
     * @return Date
     */
    public Date getCreationDate() {
        return creationDate;
    }

    /**
     * Gets the deviceApplication field
     *
     * @return String
     */
    public String getDeviceApplication() {
        return deviceApplication;
    }

    /**
     * Gets the deviceFamily field
     *
     * @return String
     */
    public String getDeviceFamily() {
        return deviceFamily;
    }

    /**
     * Gets the deviceId field
     *
     * @return String
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Gets the deviceModel field
     *
     * @return String
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * Gets the deviceOS field
     *
     * @return String
     */
    public String getDeviceOS() {
        return deviceOS;
    }

    /**
     * Gets the statusDescription field
     *
     * @return String
     */
    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * Gets the statusId field
     *
     * @return String
     */
    public String getStatusId() {
        return statusId;
    }

    /**
     * Gets the updateDate field
     *
     * @return Date
     */
    public Date getUpdateDate() {
        return updateDate;
    }


    /**
     * Sets the accessCodeId field
     *
     * @param accessCodeId
     */
    public void setAccessCodeId(UUID accessCodeId) {
        this.accessCodeId = accessCodeId;
    }

    /**
     * Sets the creationDate field
     *
     * @param creationDate
     */
    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Sets the deviceApplication field
     *
     * @param deviceApplication
     */
    public void setDeviceApplication(String deviceApplication) {
        this.deviceApplication = deviceApplication;
    }

    /**
     * Sets the deviceFamily field
     *
     * @param deviceFamily
     */
    public void setDeviceFamily(String deviceFamily) {
        this.deviceFamily = deviceFamily;
    }

    /**
     * Sets the deviceId field
     *
     * @param deviceId
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Sets the deviceModel field
     *
     * @param deviceModel
     */
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Sets the deviceOS field
     *
     * @param deviceOS
     */
    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    /**
     * Sets the statusDescription field
     *
     * @param statusDescription
     */
    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    /**
     * Sets the statusId field
     *
     * @param statusId
     */
    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    /**
     * Sets the updateDate field
     *
     * @param updateDate
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }


    /**
     * Enumeration that represents the statuses types of the Devices
     */
    public enum DeviceStatusIdType {
        /**
         * Ids are not consecutive and lookup goes by id, not ordinal; keep each id unique, because
         * getDeviceStatusType returns the first match.
         */
        Active(1),
        Locked(9);

        private int id;

        DeviceStatusIdType(int id) {
            this.id = id;
        }

        /**
         * Gets the device status type matching the given id
         *
         * @param id
         * @return Returns a Devices status type, or null if none matches
         */
        public static DeviceStatusIdType getDeviceStatusType(int id) {
            for (DeviceStatusIdType deviceStatusIdType : DeviceStatusIdType.values()) {
                if (deviceStatusIdType.getTypeId() == id) {
                    return deviceStatusIdType;
                }
            }
            // Any id other than 1 or 9, for example 0 or 2, yields null; callers must check before
            // using the result.
            return null;
        }

        /**
         * Gets the status id
         *
         * @return int
         */
        public int getTypeId() {
            return id;
        }
    }

}
