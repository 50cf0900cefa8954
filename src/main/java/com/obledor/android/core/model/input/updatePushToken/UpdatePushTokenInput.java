/*
 * Adds no fields of its own and only forwards a component tag and extended properties to
 * BaseInput's two-argument constructor.
 */
package com.obledor.android.core.model.input.updatePushToken;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class UpdatePushTokenInput extends BaseInput {

    public UpdatePushTokenInput(Integer componentTag, List<ExtendedPropertie> extendedProperties) {
        super(componentTag, extendedProperties);
    }
}
