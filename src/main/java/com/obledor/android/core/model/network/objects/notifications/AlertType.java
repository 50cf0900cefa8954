/*
 * Maps one alert type from JSON through Gson: an id, a name, the list of operators it accepts and
 * a range-type flag. One more field, alertsDefined, has no annotation and is not set by either
 * constructor; it stays null until its setter runs. Instances nest in AlertGroup, so anything
 * stored here also goes through that class's Java serialization.
 */
package com.obledor.android.core.model.network.objects.notifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlertType implements Serializable {
    private static final long serialVersionUID = -3088736201620029891L;

    @SerializedName("ID")
    private String id;

    @SerializedName("Name")
    private String name;

    /**
     * Java serialization writes each element of this list, so every Operator in it must itself be
     * Serializable, or writing an AlertType throws NotSerializableException.
     */
    @SerializedName("Operators")
    private List<Operator> operators;

    /**
     * Boxed and three-valued: true, false, or null when the JSON omits the key.
     */
    @SerializedName("IsRangeType")
    private Boolean isRangeType;

    /**
     * Without a SerializedName annotation, Gson reads and writes this under its Java name
     * alertsDefined, unlike the capitalised keys above.
     */
    private String alertsDefined;

    public AlertType() {
    }

    /**
     * Leaves alertsDefined null; callers that need it must call setAlertsDefined afterwards.
     */
    public AlertType(String id, String name, List<Operator> operators, Boolean isRangeType) {
        this.id = id;
        this.name = name;
        this.operators = operators;
        this.isRangeType = isRangeType;
    }


    public String getAlertsDefined() {
        return alertsDefined;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Operator> getOperators() {
        return operators;
    }

    public Boolean getRangeType() {
        return isRangeType;
    }


    public void setAlertsDefined(String alertsDefined) {
        this.alertsDefined = alertsDefined;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperators(List<Operator> operators) {
        this.operators = operators;
    }

    public void setRangeType(Boolean rangeType) {
        isRangeType = rangeType;
    }

    @Override
    public String toString() {
        return "AlertType{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", operators=" + operators +
                ", isRangeType=" + isRangeType +
                ", alertsDefined='" + alertsDefined + '\'' +
                '}';
    }
}
