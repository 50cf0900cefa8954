/*
 * Holds an address sent for one customer within a process: postcode, street, city, the customer's
 * id, name and id number, a process id and a type string, plus the parent's extended properties.
 * The constructor fills every field at once, and the setters let single values be replaced
 * afterwards. Gson maps each field to the key in its annotation.
 */
package com.obledor.android.core.model.network.request.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class RequestAddress extends RequestObject {


    /**
     * A fixed serialization id, so Java serialization of this class, if its parent makes it
     * serializable, does not rely on a computed default. Changing it makes earlier serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = -6711278771967755713L;

    @SerializedName("postcode")
    private String postcode;
    @SerializedName("streetAddress")
    private String streetAddress;
    @SerializedName("city")
    private String city;
    @SerializedName("customerId")
    private String customerId;


    @SerializedName("customerName")
    private String customerName;
    @SerializedName("customerIdNumber")
    private String customerIdNumber;
    /**
     * A BigDecimal, so Gson writes the process id as a JSON number and keeps its exact value,
     * however large.
     */
    @SerializedName("processId")
    private BigDecimal processId;
    @SerializedName("type")
    private String type;

    /**
     * Arguments are stored in the order postcode, street, city, customer id, name, id number,
     * process id, type. Seven of them are Strings, so swapping two of them still compiles.
     */
    public RequestAddress(List<ExtendedPropertie> extendedProperties, String postcode, String streetAddress, String city, String customerId, String customerName, String customerIdNumber, BigDecimal processId, String type) {
        super(extendedProperties);
        this.postcode = postcode;
        this.streetAddress = streetAddress;
        this.city = city;
        this.customerId = customerId;
        this.customerName = customerName;
        this.customerIdNumber = customerIdNumber;
        this.processId = processId;
        this.type = type;
    }

    public String getCity() {
        return city;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerIdNumber() {
        return customerIdNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getPostcode() {
        return postcode;
    }

    public BigDecimal getProcessId() {
        return processId;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getType() {
        return type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerIdNumber(String customerIdNumber) {
        this.customerIdNumber = customerIdNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setProcessId(BigDecimal processId) {
        this.processId = processId;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Joins the entries with no separator between them. For example, postcode 1000 and street
        // Main give {postcode='1000'streetAddress='Main'..., and processId is printed without
        // quotes.
        return "{" +
                "postcode='" + postcode + '\'' +
                "streetAddress='" + streetAddress + '\'' +
                "city='" + city + '\'' +
                "customerId='" + customerId + '\'' +

                "customerName='" + customerName + '\'' +
                "customerIdNumber='" + customerIdNumber + '\'' +
                "processId=" + processId +
                "type='" + type + '\'' +

                '}';
    }
}
