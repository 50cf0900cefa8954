/*
 * Builds a request object carrying one pre-login widget's settings under JSON keys such as "Id",
 * "Order" and "IsVisibleInPreLogin". Two constructors copy values out of a PreLoginWidgets object
 * and pull the account number, percentage flag and percentage value up from its WidgetAccount into
 * flat fields. A third takes every value directly. Each constructor hands its extended properties
 * list, or null, to RequestObject. Setters then let callers adjust single fields afterwards.
 */
package com.obledor.android.core.model.network.objects.widgets;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InputPreLoginWidgets extends RequestObject {
    /**
     * Fixed stream identifier for Java serialization. Changing it makes previously serialized
     * instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 5666486807916613588L;
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Type")
    private Integer type;
    @SerializedName("Order")
    private Integer order;
    /**
     * The annotation, not the field name, decides the JSON key, so renaming a field leaves the
     * JSON unchanged.
     */
    @SerializedName("IsVisibleInSystemWidget")
    private Boolean isVisibleInSystemWidget;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("IsPercentage")
    private Boolean isPercentage;
    @SerializedName("ValueForPercentage")
    private Double valueForPercentage;
    @SerializedName("IsVisibleInPreLogin")
    private Boolean isVisibleInPreLogin;
    @SerializedName("Image")
    private String image;

    /**
     * Creates an instance with every field null and passes no extended properties to the
     * superclass.
     */
    public InputPreLoginWidgets() {
        super(null);
    }

    /**
     * Copies the widget field by field. Both widget and widget.getWidgetAccount() must be
     * non-null, or a NullPointerException is thrown. The account's name, balance, currency and
     * removal flag are not copied.
     */
    public InputPreLoginWidgets(PreLoginWidgets widget) {
        super(null);
        id = widget.getId();
        name = widget.getName();
        type = widget.getType();
        order = widget.getOrder();
        isVisibleInSystemWidget = widget.getVisibleInSystemWidget();
        // getWidgetAccount() is called three times rather than held in a local, so the three
        // copied account values match only if it returns the same account each time.
        accountNumber = widget.getWidgetAccount().getAccountNumber();
        isPercentage = widget.getWidgetAccount().getPercentage();
        valueForPercentage = widget.getWidgetAccount().getValueForPercentage();
        isVisibleInPreLogin = widget.getVisibleInPreLogin();
        image = widget.getImage();
    }

    /**
     * Performs the same copy as the one-argument constructor but forwards extendedPropertieList to
     * RequestObject instead of null. When adding a field, update both copy lists together.
     */
    public InputPreLoginWidgets(PreLoginWidgets widget, List<ExtendedPropertie> extendedPropertieList) {
        super(extendedPropertieList);
        id = widget.getId();
        name = widget.getName();
        type = widget.getType();
        order = widget.getOrder();
        isVisibleInSystemWidget = widget.getVisibleInSystemWidget();
        accountNumber = widget.getWidgetAccount().getAccountNumber();
        isPercentage = widget.getWidgetAccount().getPercentage();
        valueForPercentage = widget.getWidgetAccount().getValueForPercentage();
        isVisibleInPreLogin = widget.getVisibleInPreLogin();
        image = widget.getImage();
    }

    /**
     * The two Boolean visibility flags are adjacent parameters, so swapping them at a call site
     * compiles without error and stores each in the other's field.
     */
    public InputPreLoginWidgets(List<ExtendedPropertie> extendedPropertieList, Integer id,
                                String name, Integer type, Integer order,
                                Boolean isVisibleInSystemWidget, Boolean isVisibleInPreLogin,
                                String accountNumber, Boolean isPercentage, Double valueForPercentage,
                                String image) {
        super(extendedPropertieList);

        this.id = id;
        this.name = name;
        this.type = type;
        this.order = order;
        this.isVisibleInSystemWidget = isVisibleInSystemWidget;
        this.isVisibleInPreLogin = isVisibleInPreLogin;
        this.accountNumber = accountNumber;
        this.isPercentage = isPercentage;
        this.valueForPercentage = valueForPercentage;
        this.image = image;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    /**
     * Despite the name, returns the isPercentage flag, not a percentage value; the numeric value
     * comes from getValueForPercentage.
     */
    public Boolean getPercentage() {
        return isPercentage;
    }

    public Integer getType() {
        return type;
    }

    public Double getValueForPercentage() {
        return valueForPercentage;
    }


    public Boolean getVisibleInPreLogin() {
        return isVisibleInPreLogin;
    }

    public Boolean getVisibleInSystemWidget() {
        return isVisibleInSystemWidget;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPercentage(Boolean percentage) {
        isPercentage = percentage;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setValueForPercentage(Double valueForPercentage) {
        this.valueForPercentage = valueForPercentage;
    }


    public void setVisibleInPreLogin(Boolean visibleInPreLogin) {
        isVisibleInPreLogin = visibleInPreLogin;
    }

    public void setVisibleInSystemWidget(Boolean visibleInSystemWidget) {
        isVisibleInSystemWidget = visibleInSystemWidget;
    }

    /**
     * Lists all ten fields, quoting the String ones. The extended properties held by RequestObject
     * are not included.
     */
    @Override
    public String toString() {
        return "InputPreLoginWidgets{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", order=" + order +
                ", isVisibleInSystemWidget=" + isVisibleInSystemWidget +
                ", isVisibleInPreLogin=" + isVisibleInPreLogin +
                ", accountNumber='" + accountNumber + '\'' +
                ", isPercentage=" + isPercentage +
                ", valueForPercentage=" + valueForPercentage +
                ", image='" + image + '\'' +
                '}';
    }
}
