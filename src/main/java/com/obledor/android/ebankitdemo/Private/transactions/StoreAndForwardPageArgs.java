/*
 * Immutable holder: the constructor sets both values and the getters only read them. Unlike the
 * other page arguments it is not Serializable, and it holds the live conclusion fragment itself.
 */
package com.obledor.android.ebankitdemo.Private.transactions;

/**
 * What the store-and-forward page is opened with: the conclusion that opened it and the title of
 * the transaction's page.
 */
public class StoreAndForwardPageArgs {

    private final BaseTransactionStep4Fragment conclusion;
    private final String title;

    public StoreAndForwardPageArgs(BaseTransactionStep4Fragment conclusion, String title) {
        this.conclusion = conclusion;
        this.title = title;
    }

    public BaseTransactionStep4Fragment getConclusion() {
        return conclusion;
    }

    public String getTitle() {
        return title;
    }
}
