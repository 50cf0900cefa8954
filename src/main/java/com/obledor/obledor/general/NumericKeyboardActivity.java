/*
 * Numeric entry screen that returns a typed value to its caller. After the layout inflates, it
 * reads the initial value, the password flag and the maximum digit count from extras. onClick
 * matches the pressed view by id: it adds digits, clears the value, or confirms it. Digits are
 * kept raw in mRealValue and shown as an amount with two decimal places, or unformatted for a
 * password. Confirm returns RESULT_OK with EXTRA_VALUE holding the shown text.
 */
package com.obledor.obledor.general;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.support.wearable.view.WatchViewStub;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;

public class NumericKeyboardActivity extends WearableActivity implements View.OnClickListener {
    /**
     * Used when the caller gives no EXTRA_MAX_LENGTH, allowing nine digits.
     */
    private static final int DEFAULT_MAX_LENGTH = 9;
    public static final String EXTRA_VALUE = "value";
    public static final String EXTRA_MAX_LENGTH = "maxLength";
    public static final String EXTRA_IS_PASSWORD = "isPassword";

    private TextView mValueTv;
    /**
     * Holds only the typed digits without the decimal point, for example "1234" while the screen
     * shows "12.34".
     */
    private String mRealValue;
    private int mMaxLength;
    private boolean mIsPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numeric_keyboard);

        WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                mValueTv = (TextView) stub.findViewById(R.id.keyboard_value_tv);

                String initialValue = getIntent().getStringExtra(EXTRA_VALUE);
                mIsPassword = getIntent().getBooleanExtra(EXTRA_IS_PASSWORD, false);
                mMaxLength = getIntent().getIntExtra(EXTRA_MAX_LENGTH, DEFAULT_MAX_LENGTH);

                if (mIsPassword) {
                    // Password mode masks the characters and also turns off amount formatting in
                    // formatRealValueToDisplay.
                    mValueTv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                // setMaxEms limits only the view's width in ems; the digit count limit is applied
                // in onClick.
                mValueTv.setMaxEms(mMaxLength);


                if (!TextUtils.isEmpty(initialValue)) {
                    // Points are removed, so an initial "12.34" is stored as "1234" and shown as
                    // "12.34" again.
                    mRealValue = initialValue.replace(".", "");
                    mValueTv.setText(formatRealValueToDisplay());
                } else {
                    mRealValue = "";
                    mValueTv.setText(formatRealValueToDisplay());
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_0:
                mRealValue += "0";
                break;
            case R.id.button_1:
                mRealValue += "1";
                break;
            case R.id.button_2:
                mRealValue += "2";
                break;
            case R.id.button_3:
                mRealValue += "3";
                break;
            case R.id.button_4:
                mRealValue += "4";
                break;
            case R.id.button_5:
                mRealValue += "5";
                break;
            case R.id.button_6:
                mRealValue += "6";
                break;
            case R.id.button_7:
                mRealValue += "7";
                break;
            case R.id.button_8:
                mRealValue += "8";
                break;
            case R.id.button_9:
                mRealValue += "9";
                break;
            case R.id.button_remove:
                // This clears the whole value, not just the last digit.
                mRealValue = "";
                break;
            case R.id.button_confirm:
                Intent result = new Intent();
                // An empty value returns "" rather than the "." shown on screen.
                if (TextUtils.isEmpty(mRealValue)) {
                    result.putExtra(EXTRA_VALUE, "");
                } else {
                    // The returned value is the shown text, so "1234" returns "12.34"; in password
                    // mode it returns the raw digits.
                    result.putExtra(EXTRA_VALUE, mValueTv.getText().toString());
                }
                setResult(Activity.RESULT_OK, result);
                finish();
                return;
        }

        // A digit past the limit is first appended and then cut off; with nine digits typed, a
        // tenth key press leaves the value unchanged.
        if (mRealValue.length() > mMaxLength) {
            mRealValue = mRealValue.substring(0, mMaxLength);
        }

        mValueTv.setText(formatRealValueToDisplay());
    }

    /**
     * Puts a point before the last two digits: "" gives ".", "5" gives ".05", "12" gives ".12",
     * and "1234" gives "12.34".
     */
    private String formatRealValueToDisplay() {
        if (mIsPassword) {
            return mRealValue;
        }

        if (mRealValue.length() == 0) {
            return ".";
        } else if (mRealValue.length() == 1) {
            return ".0" + mRealValue;
        } else if (mRealValue.length() == 2) {
            return "." + mRealValue;
        } else {
            // Leading zeros stay, so "005" shows as "0.05" and "123" as "1.23".
            return mRealValue.substring(0, mRealValue.length() - 2) + "." +
                    mRealValue.substring(mRealValue.length() - 2, mRealValue.length());
        }
    }
}
