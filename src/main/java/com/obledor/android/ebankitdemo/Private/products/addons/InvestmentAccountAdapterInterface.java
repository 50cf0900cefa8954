/*
 * Lets a host react to an investment account being tapped, or to its other options being
 * requested.
 */
package com.obledor.android.ebankitdemo.Private.products.addons;

import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentAccountItem;

public interface InvestmentAccountAdapterInterface {
    void onInvestmentAccountClick(InvestmentAccountItem account);

    void onOtherOptionsClick(InvestmentAccountItem account);
}
