/*
 * Carries the per-request context a presenter needs alongside its own inputs. Any of the three
 * values may be null, and the list and the map are kept by reference.
 */
package com.obledor.android.core.model.input;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * What a presenter receives for a request: the tag of the component asking (pending tasks are
 * counted per tag), the extended properties for the request body, and extra headers for the call.
 */
public class BaseInput {

    private Integer componentTag;
    private List<ExtendedPropertie> extendedProperties;
    private HashMap<String, String> customExtraHeaders;

    /**
     * Leaves all three fields null, to be filled through the setters.
     */
    public BaseInput() {
    }

    public BaseInput(Integer componentTag, List<ExtendedPropertie> extendedProperties) {
        this.componentTag = componentTag;
        this.extendedProperties = extendedProperties;
    }

    public BaseInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders) {
        // Reuses the two-argument constructor, so only the headers differ; with the two-argument
        // form they stay null.
        this(componentTag, extendedProperties);
        this.customExtraHeaders = customExtraHeaders;
    }

    public Integer getComponentTag() {
        return componentTag;
    }

    public void setComponentTag(Integer componentTag) {
        this.componentTag = componentTag;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public HashMap<String, String> getCustomExtraHeaders() {
        return customExtraHeaders;
    }

    public void setCustomExtraHeaders(HashMap<String, String> customExtraHeaders) {
        this.customExtraHeaders = customExtraHeaders;
    }

    @Override
    public String toString() {
        // Prints all three fields, extra headers included, using the list's and the map's own
        // toString.
        return "BaseInput{componentTag=" + componentTag + ", extendedProperties=" + extendedProperties
                + ", customExtraHeaders=" + customExtraHeaders + '}';
    }
}
