/*
 * Holds a phone contact's number and name and a flag telling whether it is to be saved on the
 * device; all three are set only by the constructors.
 */
package com.obledor.android.core.model.input.socialBanking;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SocialBankingPhoneContactInput extends BaseInput {
    /**
     * A primitive, so unlike most flags in these inputs it can never be null.
     */
    private boolean toSaveOnDevice;
    private String number;
    private String name;

    /**
     * Same fields as the longer constructor, but BaseInput gets no tag, properties or headers from
     * it.
     */
    public SocialBankingPhoneContactInput(boolean toSaveOnDevice, String number, String name) {
        this.toSaveOnDevice = toSaveOnDevice;
        this.number = number;
        this.name = name;
    }

    public SocialBankingPhoneContactInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, boolean toSaveOnDevice, String number, String name) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.toSaveOnDevice = toSaveOnDevice;
        this.number = number;
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public boolean isToSaveOnDevice() {
        return toSaveOnDevice;
    }
}
