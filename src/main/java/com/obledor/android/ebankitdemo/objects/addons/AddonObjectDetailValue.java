/*
 * Extends the core ObjectDetailValue, which keeps the text and value, with an indent level fixed
 * at construction; nothing here checks that the level is 0 or 1.
 */
package com.obledor.android.ebankitdemo.objects.addons;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

/**
 * A detail row of a group (indent level 0) or of a sub-group within it (level 1).
 */
public class AddonObjectDetailValue extends ObjectDetailValue {

    private final int indentLevel;

    public AddonObjectDetailValue(String text, String value, int indentLevel) {
        super(text, value);
        this.indentLevel = indentLevel;
    }

    public int getIndentLevel() {
        return indentLevel;
    }
}
