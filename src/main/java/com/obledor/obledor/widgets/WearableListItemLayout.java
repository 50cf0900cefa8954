/*
 * A list row that fades its image and text when it is away from the center of a wearable list, and
 * restores full opacity at the center. Child views are looked up once after inflation, and the two
 * center-proximity callbacks then set their alpha; only the subtitle and third text are
 * null-checked, so they may be absent from the layout.
 */
package com.obledor.obledor.widgets;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;

public class WearableListItemLayout extends LinearLayout implements WearableListView.OnCenterProximityListener {

    private ImageView mCircle;
    private TextView mTitle;
    private TextView mSubTitle;
    private TextView mThirdTv;

    /**
     * Opacity for off-center text, fixed at 0.5 because every constructor chains to the
     * three-argument one.
     */
    private final float mFadedTextAlpha;

    public WearableListItemLayout(Context context) {
        this(context, null);
    }

    public WearableListItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearableListItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mFadedTextAlpha = 0.5f;
    }

    // Get references to the icon and text in the item layout definition
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The title and image must exist in the layout, since both callbacks use them without null
        // checks.
        mCircle = (ImageView) findViewById(R.id.adapter_iv);
        mTitle = (TextView) findViewById(R.id.adapter_title_tv);
        mSubTitle = (TextView) findViewById(R.id.adapter_subtitle_tv);
        mThirdTv = (TextView) findViewById(R.id.adapter_third_tv);
    }

    @Override
    public void onCenterPosition(boolean b) {
        mTitle.setAlpha(1f);
        // Image alpha ranges from 0 to 255
        mCircle.setImageAlpha(255);
        if(mSubTitle!=null)
            mSubTitle.setAlpha(1f);
        if(mThirdTv!=null)
            mThirdTv.setAlpha(1f);
    }

    @Override
    public void onNonCenterPosition(boolean b) {
        mTitle.setAlpha(mFadedTextAlpha);
        // 50 on the 0–255 image scale is about 20% opacity, dimmer than the text's 0.5.
        mCircle.setImageAlpha(50);
        if(mSubTitle!=null)
            mSubTitle.setAlpha(mFadedTextAlpha);
        if(mThirdTv!=null)
            mThirdTv.setAlpha(mFadedTextAlpha);
    }

}
