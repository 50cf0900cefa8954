/*
 * Supplies Moxy with the schedule component's view state, creating a new
 * ScheduleComponentView$$State on every getViewState call.
 */
package com.obledor.android.addons.defaults.presenters;

import com.obledor.android.addons.defaults.views.ScheduleComponentView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ScheduleComponentPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
         return new ScheduleComponentView$$State();
         }

      }
