/*
 * Configuration of one widget as read from JSON: an id, a name, a type code, a display order,
 * visibility flags for the system widget and the pre-login screen, a linked LoginAccount and an
 * image string. It is read-only, with no constructor or setters, and every field is boxed, so any
 * missing key yields null.
 */
package com.obledor.android.core.model.network.objects.widgets;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.login.LoginAccount;

import java.io.Serializable;

public class PreLoginWidgets implements Serializable {
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Type")
    private Integer type;
    /**
     * The order is only carried here; this class does no sorting.
     */
    @SerializedName("Order")
    private Integer order;
    /**
     * Boxed Boolean, so callers must treat null as distinct from false.
     */
    @SerializedName("VisibleInSystemWidget")
    private Boolean visibleInSystemWidget;
    @SerializedName("WidgetAccount")
    private LoginAccount widgetAccount;
    @SerializedName("VisibleInPreLogin")
    private Boolean visibleInPreLogin;
    @SerializedName("Image")
    private String image;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public Integer getOrder() {
        return order;
    }

    public Boolean getVisibleInSystemWidget() {
        return visibleInSystemWidget;
    }

    public LoginAccount getWidgetAccount() {
        return widgetAccount;
    }

    public Boolean getVisibleInPreLogin() {
        return visibleInPreLogin;
    }

    public String getImage() {
        return image;
    }
}
