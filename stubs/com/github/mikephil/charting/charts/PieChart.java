package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * Stand-in for MPAndroidChart 2.x's PieChart (not served): draws one slice per entry as a ring
 * around a hole, with an optional translucent ring, slice labels, values, centre text,
 * description and legend, and grows the slices in during animateY.
 */
public class PieChart extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend mLegend = new Legend();
    private final RectF mOval = new RectF();
    private PieData mData;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    /**
     * This stub starts with an empty description, so none is drawn until one is set; the library's
     * chart defaults to the text "Description".
     */
    private String mDescription = "";
    private boolean mTouchEnabled = true;
    private boolean mDrawSliceText = true;
    private boolean mDrawCenterText = true;
    private int mCenterTextColor = Color.BLACK;
    private String mCenterText = "";
    private float mPhase = 1f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** In percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** In percent of the chart's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDrawSliceText(boolean enabled) {
        mDrawSliceText = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setCenterText(String text) {
        mCenterText = text;
    }

    public void animateY(int durationMillis, final Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhase = easing.getInterpolation(animation.getAnimatedFraction());
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float hole = radius * mHoleRadius / 100f;
        mPaint.setTextSize(radius / 5f);
        // With no data, this stub draws no placeholder text; the library shows a no-data message
        // instead.
        if (mData != null) {
            PieDataSet set = mData.getDataSet();
            float total = 0;
            for (Entry entry : set.getEntries()) {
                total += entry.getVal();
            }
            // Each slice is a ring segment between the hole and the outer edge.
            float middle = (radius + hole) / 2f;
            mOval.set(cx - middle, cy - middle, cx + middle, cy + middle);
            // Only the ring is stroked, so the hole is left unpainted; the library fills the hole
            // white.
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(radius - hole);
            float angle = 270f;
            for (int i = 0; i < set.getEntries().size() && total > 0; i++) {
                Entry entry = set.getEntries().get(i);
                float sweep = 360f * entry.getVal() / total * mPhase;
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(mOval, angle, sweep, false, mPaint);
                double mid = Math.toRadians(angle + sweep / 2);
                String text = (mDrawSliceText ? mData.getXVals().get(entry.getXIndex()) : "")
                        + (set.isDrawValuesEnabled() ? " " + entry.getVal() : "");
                if (!text.trim().isEmpty()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(Color.WHITE);
                    canvas.drawText(text.trim(), cx + (float) Math.cos(mid) * middle, cy + (float) Math.sin(mid) * middle, mPaint);
                }
                angle += sweep;
            }
            if (mTransparentCircleRadius > mHoleRadius) {
                float outer = radius * mTransparentCircleRadius / 100f;
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(outer - hole);
                mPaint.setColor(0x64FFFFFF);
                canvas.drawCircle(cx, cy, (outer + hole) / 2f, mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            // This stub writes only the data set's label, in the first colour; the library's
            // legend lists each slice's label beside its colour.
            if (mLegend.isEnabled() && set.getLabel() != null && !set.getLabel().isEmpty()) {
                mPaint.setColor(set.getColor(0));
                canvas.drawText(set.getLabel(), cx, getHeight() - mPaint.descent(), mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawCenterText && mCenterText != null) {
            mPaint.setColor(mCenterTextColor);
            String[] lines = mCenterText.split("\n");
            float lineHeight = mPaint.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2f - (mPaint.ascent() + mPaint.descent()) / 2f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, mPaint);
                y += lineHeight;
            }
        }
        if (mDescription != null && !mDescription.isEmpty()) {
            mPaint.setColor(Color.GRAY);
            // This stub centres the description at the bottom; the library places it at the bottom
            // right.
            canvas.drawText(mDescription, cx, getHeight() - mPaint.descent(), mPaint);
        }
    }
}
