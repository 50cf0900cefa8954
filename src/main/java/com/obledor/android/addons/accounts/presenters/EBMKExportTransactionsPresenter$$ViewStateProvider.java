package com.obledor.android.addons.accounts.presenters;

import com.obledor.android.addons.accounts.views.EBMKExportTransactionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives Moxy a new EBMKExportTransactionsView$$State whenever a view state is requested.
 */
public class EBMKExportTransactionsPresenter$$ViewStateProvider extends ViewStateProvider {
   @java.lang.Override public MvpViewState<? extends MvpView> getViewState() {
     return new EBMKExportTransactionsView$$State();
   }
 }
