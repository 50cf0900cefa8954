/*
 * Declares one callback, clickProduct, with no arguments or result.
 */
package com.obledor.android.ebankitdemo.Private.investmentAccounts.addons;

public interface InvestmentAccountsInterface{
    void clickProduct();
}
