/*
 * Carries a customer image for an update request as a single base64 string, alongside the
 * componentTag and extended properties that either constructor hands to BaseInput.
 */
package com.obledor.android.core.model.input.customerImageManagement;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class UpdateCustomerImageInput extends BaseInput {

    /**
     * Held as text exactly as given; nothing here encodes, decodes or checks that the string is
     * valid base64.
     */
    private String imageBase64;

    @Override
    public String toString() {
        // The whole string is included, so the output grows with the image size.
        return "UpdateCustomerImageInput{" +
                "imageBase64='" + this.imageBase64 + '\'' +
                '}';
    }

    public UpdateCustomerImageInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String imageBase64) {
        super(componentTag, extendedProperties);
        this.imageBase64 = imageBase64;
    }

    public UpdateCustomerImageInput(Integer componentTag, List<ExtendedPropertie> extendedProperties,
                                    HashMap<String, String> mappingExtendedPropertie, String imageBase64) {
        super(componentTag, extendedProperties, mappingExtendedPropertie);
        this.imageBase64 = imageBase64;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }
}
