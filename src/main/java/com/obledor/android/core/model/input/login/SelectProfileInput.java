/*
 * Pairs a chosen UserProfile with an optional ExtendedProperty list for profile selection, on top
 * of the BaseInput tag and ExtendedPropertie list. The four constructors cover each combination of
 * headers present or absent and extra list present or absent; every one forwards the base values
 * to the matching BaseInput constructor and then stores the profile. The two that omit the list
 * leave selectProfileExtendedProperties null, and the setter can fill it later.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.login.UserProfile;

import java.util.HashMap;
import java.util.List;

public class SelectProfileInput extends BaseInput {

    private UserProfile userProfile;

    private List<ExtendedProperty> selectProfileExtendedProperties;

    /**
     * Example: new SelectProfileInput(1, props, profile) yields
     * getSelectProfileExtendedProperties() == null.
     */
    public SelectProfileInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, UserProfile userProfile) {
        super(componentTag, extendedProperties);
        this.userProfile = userProfile;
    }
    public SelectProfileInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, UserProfile userProfile, List<ExtendedProperty> selectProfileExtendedProperties) {
        super(componentTag, extendedProperties);
        this.userProfile = userProfile;
        this.selectProfileExtendedProperties = selectProfileExtendedProperties;
    }

    /**
     * headers go only to BaseInput; this class keeps no field for them.
     */
    public SelectProfileInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> headers, UserProfile userProfile) {
        super(componentTag, extendedProperties, headers);
        this.userProfile = userProfile;
    }

    public SelectProfileInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> headers, UserProfile userProfile, List<ExtendedProperty> selectProfileExtendedProperties) {
        super(componentTag, extendedProperties, headers);
        this.userProfile = userProfile;
        this.selectProfileExtendedProperties = selectProfileExtendedProperties;
    }

    public List<ExtendedProperty> getSelectProfileExtendedProperties() {
        return selectProfileExtendedProperties;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setSelectProfileExtendedProperties(List<ExtendedProperty> selectProfileExtendedProperties) {
        this.selectProfileExtendedProperties = selectProfileExtendedProperties;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * A missing list prints as selectProfileExtendedProperties=null, and userProfile is rendered
     * through its own toString.
     */
    @Override
    public String toString() {
        return "SelectProfileInput{" +
                "userProfile=" + userProfile +
                ", selectProfileExtendedProperties=" + selectProfileExtendedProperties +
                '}';
    }
}
