/*
 * Immutable description of one extra toolbar action, built by one of two constructors depending on
 * where the icon comes from. Each item carries its id, a tag, the accessibility text and the
 * listener to run on click, and the code that adds it to the menu reads them through the getters.
 */
package com.obledor.android.ebankitdemo.objects;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

/**
 * An extra toolbar action that a page adds in code: its icon comes from a drawable or from base64
 * image data, and its description is read out by accessibility services.
 */
public class CustomToolbarItem {

    private final int id;
    /**
     * Not final because only one constructor sets it: the drawable constructor leaves base64Image
     * null and the base64 constructor leaves this null, so exactly one icon field is set unless
     * null was passed.
     */
    private Drawable drawable;
    private String base64Image;
    private final String tag;
    private final String accessibilityDescription;
    private final MenuItem.OnMenuItemClickListener clickListener;

    public CustomToolbarItem(int id, Drawable drawable, String tag, String accessibilityDescription,
                             MenuItem.OnMenuItemClickListener clickListener) {
        this.id = id;
        this.drawable = drawable;
        this.tag = tag;
        this.accessibilityDescription = accessibilityDescription;
        this.clickListener = clickListener;
    }

    public CustomToolbarItem(int id, String base64Image, String tag, String accessibilityDescription,
                             MenuItem.OnMenuItemClickListener clickListener) {
        this.id = id;
        this.base64Image = base64Image;
        this.tag = tag;
        this.accessibilityDescription = accessibilityDescription;
        this.clickListener = clickListener;
    }

    public int getId() {
        return id;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getBase64Image() {
        return base64Image;
    }

    public String getTag() {
        return tag;
    }

    public String getAccessibilityDescription() {
        return accessibilityDescription;
    }

    public MenuItem.OnMenuItemClickListener getClickListener() {
        return clickListener;
    }
}
