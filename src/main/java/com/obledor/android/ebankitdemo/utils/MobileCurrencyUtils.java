/*
 * Formats a balance string for a TextView, parsing it as a BigDecimal both to format it and to
 * pick its colour.
 */
package com.obledor.android.ebankitdemo.utils;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.ebankitdemo.R;

import java.math.BigDecimal;

/**
 * Amounts as the phone app shows them.
 */
public class MobileCurrencyUtils {

    /**
     * Shows the balance in its currency: in the error colour when it is negative, else in the given
     * colour (null keeps the view's own). A balance that is no number is shown as it is.
     */
    public static void formatBalanceTextColor(TextView textView, String balance, Integer colorResId, String currency) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(balance.trim());
        } catch (RuntimeException e) {
            textView.setText(balance);
            return;
        }
        textView.setText(GlobalizationAmountUtils.format(amount, currency, false));
        // For example, "-0.01" gives -1 and the error colour, while "0.00" gives 0 and takes the
        // given colour.
        if (amount.signum() < 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.errorColor));
        } else if (colorResId != null) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorResId));
        }
    }
}
