/*
 * Passes a reply's error, status, extended properties and headers to BaseOutput and keeps a
 * Boolean result for isResult to read.
 */
package com.obledor.android.core.model.output.generic;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

/**
 * Output of a command whose reply is only whether it was carried out.
 */
public class GenericOutput extends BaseOutput {

    /**
     * Stored exactly as passed. For example, null and Boolean.FALSE both make isResult return
     * false, and only Boolean.TRUE makes it return true.
     */
    private Boolean result;

    public GenericOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, Boolean result) {
        super(error, status, extendedProperties, headers);
        this.result = result;
    }

    /**
     * A missing result counts as not carried out.
     */
    public boolean isResult() {
        return Boolean.TRUE.equals(result);
    }
}
