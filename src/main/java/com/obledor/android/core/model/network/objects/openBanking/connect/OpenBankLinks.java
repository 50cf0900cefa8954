package com.obledor.android.core.model.network.objects.openBanking.connect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "_links" of a new consent: scaRedirect is the bank's page where the user gives it.
 */
public class OpenBankLinks implements Serializable {

    @SerializedName("scaRedirect")
    private Link scaRedirect;

    /**
     * The address of the bank's consent page, or null when the bank gave none.
     */
    public String getScaRedirect() {
        return scaRedirect != null ? scaRedirect.href : null;
    }

    static class Link implements Serializable {
        @SerializedName("href")
        String href;
    }
}
