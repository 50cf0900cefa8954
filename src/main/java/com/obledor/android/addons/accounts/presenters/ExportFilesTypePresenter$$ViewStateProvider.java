/*
 * Hands Moxy a new ExportFilesTypeView$$State on every getViewState call, giving
 * ExportFilesTypePresenter a view state that records and replays commands.
 */
package com.obledor.android.addons.accounts.presenters;

import com.obledor.android.addons.accounts.views.ExportFilesTypeView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ExportFilesTypePresenter$$ViewStateProvider extends ViewStateProvider {
   @java.lang.Override public MvpViewState<? extends MvpView> getViewState() {
     return new ExportFilesTypeView$$State();
   }
 }
