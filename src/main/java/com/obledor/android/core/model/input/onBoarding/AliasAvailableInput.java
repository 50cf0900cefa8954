/*
 * Request input that carries a single alias value. Unlike the message inputs, it has only the
 * constructor that also takes custom HTTP headers, which it forwards with the tag and extended
 * properties to BaseInput.
 */
package com.obledor.android.core.model.input.onBoarding;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class AliasAvailableInput extends BaseInput {

    /**
     * Stored unchanged; no trimming or emptiness check happens here.
     */
    private String alias;

    public AliasAvailableInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHttpHeaders, String alias) {
        super(componentTag, extendedProperties, customHttpHeaders);

        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public String toString() {
        return "AliasAvailableInput{" +
                "alias='" + alias + '\'' +
                '}';
    }
}
