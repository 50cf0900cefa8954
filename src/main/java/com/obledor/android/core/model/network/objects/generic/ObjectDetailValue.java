/*
 * Pairs a display text with a string value as one Serializable object that only stores and returns
 * them.
 */
package com.obledor.android.core.model.network.objects.generic;

import java.io.Serializable;

public class ObjectDetailValue implements Serializable {

    private String text;
    /**
     * The field is called val, while getValue, setValue and toString all use the word value.
     */
    private String val;

    @Override
    public String toString() {
        return "ObjectDetailValue{" +
                "text='" + text + '\'' +
                ", value='" + val + '\'' +
                '}';
    }

    public ObjectDetailValue(String text, String value) {
        this.text = text;
        this.val = value;
    }

    public String getText() {
        return this.text;
    }

    public String getValue() {
        return this.val;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.val = value;
    }
}
