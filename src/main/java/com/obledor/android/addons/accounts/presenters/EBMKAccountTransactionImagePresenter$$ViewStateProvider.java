/*
 * Supplies Moxy with the view state for EBMKAccountTransactionImagePresenter, returning a fresh
 * EBMKAccountTransactionImageView$$State each call so view commands are recorded and replayed.
 */
package com.obledor.android.addons.accounts.presenters;

import com.obledor.android.addons.accounts.views.EBMKAccountTransactionImageView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKAccountTransactionImagePresenter$$ViewStateProvider extends ViewStateProvider {
   @java.lang.Override public MvpViewState<? extends MvpView> getViewState() {
     return new EBMKAccountTransactionImageView$$State();
   }
 }
