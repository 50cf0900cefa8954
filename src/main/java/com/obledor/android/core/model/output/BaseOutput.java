/*
 * Holds the fields every output subclass shares. They are filled either all at once by the
 * four-argument constructor or one by one through the setters. Within this class only headers has
 * a getter; the error, status and extended properties are read back here only by toString.
 */
package com.obledor.android.core.model.output;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * What a presenter hands its view for a reply: the reply's error and status, the result's
 * extended properties and the HTTP headers.
 */
public class BaseOutput implements Serializable {

    private ErrorObj baseError;
    private String baseStatus;
    private List<ExtendedPropertie> extendedProperties;
    /**
     * A HashMap, which is itself Serializable. Each header name maps to every value it arrived
     * with.
     */
    private HashMap<String, List<String>> headers;

    /**
     * Leaves every field null. Subclasses that call super implicitly, such as
     * LoginRegistrationOutput and LoginSelectProfileOutput, therefore carry no error, status,
     * properties or headers.
     */
    public BaseOutput() {
    }

    public BaseOutput(ErrorObj baseError, String baseStatus, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers) {
        this.baseError = baseError;
        this.baseStatus = baseStatus;
        this.extendedProperties = extendedProperties;
        this.headers = headers;
    }

    public void setBaseError(ErrorObj baseError) {
        this.baseError = baseError;
    }

    public void setBaseStatus(String baseStatus) {
        this.baseStatus = baseStatus;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public HashMap<String, List<String>> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, List<String>> headers) {
        this.headers = headers;
    }

    @Override
    public String toString() {
        return "BaseOutput{baseError=" + baseError + ", baseStatus='" + baseStatus + "', extendedProperties="
                + extendedProperties + ", headers=" + headers + '}';
    }
}
