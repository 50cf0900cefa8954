/*
 * No constructor or setter fills these fields in the code here, so data and its three strings stay
 * null until set by other means, and getData then returns null.
 */
package com.obledor.android.ebankitdemo.objects.sameBankTransfer;

import java.io.Serializable;

/**
 * A payment request read from a QR code, which opens the same-bank transfer filled with it (under
 * the page data's "qrcodeObject"): the account to pay, the amount and the description.
 */
public class SameBankQrCodeObject implements Serializable {

    private QrCodeData data;

    public QrCodeData getData() {
        return data;
    }

    public static class QrCodeData implements Serializable {
        private String accountNumber;
        /**
         * Kept as text exactly as read; nothing here parses it into a number.
         */
        private String paymentAmount;
        private String paymentDescription;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public String getPaymentDescription() {
            return paymentDescription;
        }
    }
}
