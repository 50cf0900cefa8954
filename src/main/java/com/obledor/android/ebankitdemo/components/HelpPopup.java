/*
 * Keeps a context and a text; each call to show builds a new padded white TextView and shows it in
 * a new focusable PopupWindow.
 */
package com.obledor.android.ebankitdemo.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A help text in a small window under the view it explains; a tap outside closes it.
 */
public class HelpPopup {

    private final Context context;
    private final String text;

    public HelpPopup(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public void show(View anchor) {
        TextView textView = new TextView(context);
        textView.setText(text);
        // 8 dp on every side, so 24 px at density 3.0.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackgroundColor(0xFFFFFFFF);
        // The last argument makes the window focusable, so it takes key events while shown;
        // outside-touchable lets the outside tap reach it.
        PopupWindow popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }
}
