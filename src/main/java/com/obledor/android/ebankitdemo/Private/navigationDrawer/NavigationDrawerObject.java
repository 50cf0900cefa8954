/*
 * Immutable and Serializable, with all three fields fixed at construction, so an entry can be
 * written out as a whole.
 */
package com.obledor.android.ebankitdemo.Private.navigationDrawer;

import java.io.Serializable;

/**
 * An entry of the side menu: its icon, its text and the value of the ApplicationPageTag it opens.
 */
public class NavigationDrawerObject implements Serializable {

    /**
     * A resource id rather than a drawable object, which keeps the entry serializable.
     */
    private final int icon;
    private final String text;
    private final String value;

    public NavigationDrawerObject(int icon, String text, String value) {
        this.icon = icon;
        this.text = text;
        this.value = value;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
