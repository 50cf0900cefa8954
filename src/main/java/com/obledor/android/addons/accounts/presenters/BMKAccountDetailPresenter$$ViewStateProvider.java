/*
 * Gives Moxy the view state for BMKAccountDetailPresenter: each getViewState call builds a new
 * BMKAccountDetailOutputView$$State, which records view commands for replay.
 */
package com.obledor.android.addons.accounts.presenters;

import com.obledor.android.addons.accounts.views.BMKAccountDetailOutputView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BMKAccountDetailPresenter$$ViewStateProvider extends ViewStateProvider {
   @java.lang.Override public MvpViewState<? extends MvpView> getViewState() {
     return new BMKAccountDetailOutputView$$State();
   }
 }
