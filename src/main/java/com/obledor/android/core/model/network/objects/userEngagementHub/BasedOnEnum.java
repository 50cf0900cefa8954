/*
 * Two trigger kinds, each paired with the fixed text tag that getBasedOnTag returns.
 */
package com.obledor.android.core.model.network.objects.userEngagementHub;

public enum BasedOnEnum {

    TRANSACTION("Transaction"), LOGIN("Login");

    private final String basedOnTag;

    BasedOnEnum(String basedOnTag) {
        this.basedOnTag = basedOnTag;
    }

    public String getBasedOnTag() {
        return basedOnTag;
    }
}
