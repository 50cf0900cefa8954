/*
 * Returns a new EBMKAccountTransactionsOutputView$$State on each call, which Moxy uses as the
 * command-recording view state of EBMKAccountTransactionsPresenter.
 */
package com.obledor.android.addons.accounts.presenters;

import com.obledor.android.addons.accounts.views.EBMKAccountTransactionsOutputView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKAccountTransactionsPresenter$$ViewStateProvider extends ViewStateProvider {
   @java.lang.Override public MvpViewState<? extends MvpView> getViewState() {
     return new EBMKAccountTransactionsOutputView$$State();
   }
 }
