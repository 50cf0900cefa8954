/*
 * Sends a customer's new picture as a base64 text string under "imageBase64". The "customerNumber"
 * key ties it to the customer, and the extended properties are held by RequestObject.
 */
package com.obledor.android.core.model.network.request.customerImage;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestUpdateCustomerImage extends RequestObject
{
    @SerializedName("customerNumber")
    private String customerNumber;

    @SerializedName("imageBase64")
    private String imageBase64;

    /**
     * Takes the image already encoded. No encoding or size check is done here, so the caller must
     * base64-encode the bytes first.
     */
    public RequestUpdateCustomerImage(List<ExtendedPropertie> extendedProperties, String customerNumber, String imageBase64)

    {
        super(extendedProperties);
        this.customerNumber = customerNumber;
        this.imageBase64 = imageBase64;
    }

    public String getCustomerNumber()
    {
        return customerNumber;
    }

    public String getImageBase64()
    {
        return imageBase64;
    }

    public void setCustomerNumber(String customerNumber)
    {
        this.customerNumber = customerNumber;
    }

    public void setImageBase64(String imageBase64)
    {
        this.imageBase64 = imageBase64;
    }

    /**
     * Includes the whole base64 string, so the output grows with the size of the image.
     */
    @Override
    public String toString()
    {
        return "RequestUpdateCustomerImage{" +
                "customerNumber='" + customerNumber + '\'' +
                ", imageBase64='" + imageBase64 + '\'' +
                '}';
    }

}
