/*
 * Holds one extended property as four strings, an id, a default name, a data type and a value,
 * which Gson maps to the keys ID, DefaultName, DataType and Value; CoreAccountTransactionsInput
 * carries a list of these.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import core.StringAppendUtils;

import java.io.Serializable;

public class ExtendedPropertie implements Serializable {

    @SerializedName("ID")
    private String iD;
    @SerializedName("DefaultName")
    private String defaultName;
    @SerializedName("DataType")
    private String dataType;
    /**
     * The value is kept as a string whatever dataType says; this class does no conversion.
     */
    @SerializedName("Value")
    private String value;


    private static final long serialVersionUID = -1714574377668542880L;

    @Override
    public String toString() {
        return StringAppendUtils.concatenate(new StringBuilder("ExtendedPropertie{iD='").append(iD)
                .append("', defaultName='").append(defaultName)
                .append("', dataType='").append(dataType)
                .append("', value='"), value, "'}");
    }

    public ExtendedPropertie(String iD, String defaultName, String dataType, String value) {
        this.iD = iD;
        this.defaultName = defaultName;
        this.dataType = dataType;
        this.value = value;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public String getValue() {
        return value;
    }

    /**
     * The accessor names getiD and setiD follow the field name iD; Gson uses the field and its
     * annotation, so renaming these methods does not change the JSON.
     */
    public String getiD() {
        return iD;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setiD(String iD) {
        this.iD = iD;
    }
}
