/*
 * Creates a fresh TransactionDetailsView$$State per getViewState call, the Moxy view state used
 * for TransactionsDetailsPresenter's view commands.
 */
package com.obledor.android.addons.accounts.presenters;

import com.obledor.android.addons.accounts.views.TransactionDetailsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransactionsDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
   @java.lang.Override public MvpViewState<? extends MvpView> getViewState() {
     return new TransactionDetailsView$$State();
   }
 }
