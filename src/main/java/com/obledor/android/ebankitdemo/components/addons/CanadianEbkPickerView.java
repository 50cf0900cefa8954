/*
 * Date picker view whose date formatter always uses an abbreviated month, a two-digit day and a
 * four-digit year, joined by hyphens.
 */
package com.obledor.android.ebankitdemo.components.addons;

import android.content.Context;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;

public class CanadianEbkPickerView extends EbkPickerView {

    /**
     * No Locale is given, so the month abbreviation follows the device's default locale.
     */
    SimpleDateFormat dateFormatter;

    public CanadianEbkPickerView(Context context) {
        super(context);
        // Each constructor installs the same formatter, so the format holds whether the view is
        // built in code or inflated from XML.
        dateFormatter = new SimpleDateFormat("MMM-dd-yyyy");
        super.setDateFormatter(dateFormatter);
    }

    public CanadianEbkPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dateFormatter = new SimpleDateFormat("MMM-dd-yyyy");
        super.setDateFormatter(dateFormatter);
    }

    public CanadianEbkPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dateFormatter = new SimpleDateFormat("MMM-dd-yyyy");
        super.setDateFormatter(dateFormatter);
    }
}
