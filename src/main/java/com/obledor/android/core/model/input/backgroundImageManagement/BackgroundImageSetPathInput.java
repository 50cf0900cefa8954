/*
 * Holds a single path string for a background image change request and passes the component tag
 * and extended properties to BaseInput's constructors. The two constructors differ only in whether
 * a credentials map is forwarded to the superclass. The path is stored as given, with no check for
 * null or empty values, and the setter can replace it later.
 */
package com.obledor.android.core.model.input.backgroundImageManagement;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * Request input carrying one background image path, on top of the component tag and extended
 * properties held by BaseInput.
 */
public class BackgroundImageSetPathInput extends BaseInput {

    private String backgroundImagePath;

    public BackgroundImageSetPathInput(Integer componentTag, List<ExtendedPropertie> extendedproperties,
                                       String backgroundImagePath) {
        super(componentTag, extendedproperties);
        this.backgroundImagePath = backgroundImagePath;
    }

    public BackgroundImageSetPathInput(Integer componentTag, List<ExtendedPropertie> extendedproperties,
                                       HashMap<String, String> credentials, String backgroundImagePath) {
        super(componentTag, extendedproperties, credentials);
        this.backgroundImagePath = backgroundImagePath;
    }

    public String getBackgroundImagePath() {
        return backgroundImagePath;
    }

    public void setBackgroundImagePath(String backgroundImagePath) {
        this.backgroundImagePath = backgroundImagePath;
    }

    /**
     * The printed form shows the path only; nothing inherited from BaseInput appears in it.
     */
    @Override
    public String toString() {
        return "BackgroundImageSetPathInput{" +
                "backgroundImagePath='" + backgroundImagePath + '\'' +
                '}';
    }
}
