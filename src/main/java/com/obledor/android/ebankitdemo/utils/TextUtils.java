/*
 * Thin wrappers over Android's TextUtils, plus two formatting helpers: one masks the receiver of a
 * one-time code with the rules that OtpReceiverTypeEnum fixes, and one splits an amount into two
 * text sizes. All methods are static and keep no state.
 */
package com.obledor.android.ebankitdemo.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.obledor.android.core.model.network.response.securityTokens.OtpReceiverTypeEnum;
import com.obledor.android.core.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers of the phone app's screens.
 */
public class TextUtils {

    /**
     * True for null or for a zero-length text.
     */
    public static boolean isEmpty(CharSequence text) {
        return android.text.TextUtils.isEmpty(text);
    }

    /**
     * Tolerates nulls: two nulls are equal, and otherwise the characters are compared.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        return android.text.TextUtils.equals(a, b);
    }

    /**
     * Masks where a one-time code was sent: a phone number keeps its last digits, an e-mail address
     * the last characters of its name; any other receiver gives null.
     */
    public static String maskOtpValue(String receiver, OtpReceiverTypeEnum receiverType) {
        if (receiverType == OtpReceiverTypeEnum.PHONE) {
            return StringUtils.maskValue(receiver, new StringUtils.MaskStringRules(
                    OtpReceiverTypeEnum.PHONE_LAST_DIGITS_TO_SHOW_NR, OtpReceiverTypeEnum.MASK_CHAR));
        } else if (receiverType == OtpReceiverTypeEnum.EMAIL) {
            return StringUtils.maskEmailValue(receiver, new StringUtils.MaskStringRules(
                    OtpReceiverTypeEnum.EMAIL_LAST_MAX_DIGITS_TO_SHOW_NR, OtpReceiverTypeEnum.MASK_CHAR));
        }
        return null;
    }

    /**
     * A formatted amount whose whole units are shown at startSize pixels and whose decimals, from
     * the decimal separator on (with the currency that may follow), at endSize. An amount without
     * decimals is all at startSize.
     */
    public static SpannableString convertAmountInTwoSizesString(String amount, String currency, int startSize, int endSize) {
        SpannableString text = new SpannableString(amount);
        // The decimal separator is the last '.' or ',' followed by one or two digits; one followed by
        // three digits separates thousands.
        Matcher decimals = Pattern.compile("[.,]\\d{1,2}(?!\\d)(?!.*[.,]\\d)").matcher(amount);
        // With no match the start is the full length, so the first span covers the whole text and
        // the second span is skipped.
        int decimalsStart = decimals.find() ? decimals.start() : amount.length();
        text.setSpan(new AbsoluteSizeSpan(startSize), 0, decimalsStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (decimalsStart < amount.length()) {
            text.setSpan(new AbsoluteSizeSpan(endSize), decimalsStart, amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
