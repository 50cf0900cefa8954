/*
 * Adds no fields of its own and only forwards the extended properties to the RequestObject
 * constructor. The fixed serialVersionUID pins its Java serialization form.
 */
package com.obledor.android.core.model.network.request.generic;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Body of a request that carries nothing but the extended properties.
 */
public class RequestEmpty extends RequestObject {

    private static final long serialVersionUID = -5297145385512867207L;

    public RequestEmpty(List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
    }
}
