/*
 * Builds a state screen in code from a StateViewInfo. It is a centred vertical column holding the
 * picture, an optional title and description, and an optional button that forwards taps to the
 * info's StateClickListener. The picture and texts are read once in the constructor. The listener
 * is read at each tap, so it may be set after the view is built.
 */
package com.obledor.android.ebankitdemo.components.stateView;

import android.content.Context;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;

/**
 * Shows a StateViewInfo: its picture, title, description and button, centred, over an opaque
 * background so that it takes the place of the content below it.
 */
public class StateView extends LinearLayout {

    public StateView(Context context, StateViewInfo info) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Being clickable, the view takes touches itself, so taps do not fall through to the
        // content below it.
        setClickable(true);
        setBackgroundResource(R.color.appBackgroundColor);
        // 24 dp converted to pixels; at density 2.0 the padding is 48 px on each side.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        IconInfo iconInfo = info.getIconInfo();
        ImageView icon = new ImageView(context);
        // An animation, or a drawable id of 0, shows the alert drawable instead of the given one.
        icon.setImageResource(iconInfo.getJsonAnimation() != null || iconInfo.getDrawableResId() == 0
                ? R.drawable.ic_warning_alert : iconInfo.getDrawableResId());
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Only the width is checked, since the one constructor that sets sizes always sets both.
        if (iconInfo.getWidthDimenResId() != -1) {
            iconParams.width = getResources().getDimensionPixelSize(iconInfo.getWidthDimenResId());
            iconParams.height = getResources().getDimensionPixelSize(iconInfo.getHeightDimenResId());
        }
        addView(icon, iconParams);

        // A string text takes precedence over its resource id; a resource of -1 gives null, and
        // addText then adds no view for it.
        addText(info.getTitle() != null ? info.getTitle() : text(info.getTitleResId()), info.getTitleMarginTopDimenResId(), true);
        addText(info.getDescription() != null ? info.getDescription() : text(info.getDescriptionResId()),
                info.getDescriptionMarginTopDimenResId(), false);

        // A button text id of -1 means the state has no button.
        if (info.getButtonTextResId() != -1) {
            EbkButton button = new EbkButton(context);
            button.setText(getResources().getString(info.getButtonTextResId()));
            button.setOnClickListener(v -> {
                if (info.getStateClickListener() != null) {
                    info.getStateClickListener().onStateClick();
                }
            });
            addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private String text(int resId) {
        // -1 marks no text; any other value must be a string resource, or getString throws.
        return resId != -1 ? getResources().getString(resId) : null;
    }

    private void addText(String text, int marginTopDimenResId, boolean title) {
        if (text == null) {
            return;
        }
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // Values are in sp, the default unit of setTextSize: 18 for the title, 14 for the
        // description.
        textView.setTextSize(title ? 18 : 14);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Without a margin resource, the gap is 12 dp; at density 3.0 that is 36 px.
        params.topMargin = marginTopDimenResId != -1 ? getResources().getDimensionPixelSize(marginTopDimenResId)
                : (int) (12 * getResources().getDisplayMetrics().density);
        addView(textView, params);
    }
}
