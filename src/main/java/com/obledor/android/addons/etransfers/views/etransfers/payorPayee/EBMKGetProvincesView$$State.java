/*
 * Stores and forwards presenter calls on the province view so they survive a moment with no view
 * attached. Each public method queues a matching command via beforeApply. When views is empty it
 * returns, and the command is replayed through apply on the next attach. Otherwise it calls each
 * view and clears the command with afterApply. Under OneExecutionStateStrategy each call runs once
 * per delivery path.
 */
package com.obledor.android.addons.etransfers.views.etransfers.payorPayee;

import com.obledor.android.addons.etransfers.response.etransfers.payorPayee.EBMKGetProvincesResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKGetProvincesView$$State extends MvpViewState<EBMKGetProvincesView> implements EBMKGetProvincesView
{
    public class OnGetProvincesSuccessCommand extends ViewCommand<EBMKGetProvincesView> {
        /**
         * Holds the response for replay; live delivery passes the same argument directly.
         */
        public final EBMKGetProvincesResponse response;

        OnGetProvincesSuccessCommand(EBMKGetProvincesResponse response) 
        {
            super("onGetProvincesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKGetProvincesView mvpView) 
        {
            mvpView.onGetProvincesSuccess(response);
        }
    }

    @Override
    public void onGetProvincesSuccess(EBMKGetProvincesResponse response) 
    {
        OnGetProvincesSuccessCommand onGetProvincesSuccessCommand = new OnGetProvincesSuccessCommand(response);
        // Queue before checking for views, so a province result is not dropped while the screen is
        // detached.
        viewCommands.beforeApply(onGetProvincesSuccessCommand);

        if (hasNotView()) return;

        for (EBMKGetProvincesView v : views) 
        {
            v.onGetProvincesSuccess(response);
        }

        // Clears the command after delivery so a later attach does not repeat it.
        viewCommands.afterApply(onGetProvincesSuccessCommand);
    }

    public class OnGetProvincesFailedCommand extends ViewCommand<EBMKGetProvincesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetProvincesFailedCommand(String errorMessage, ErrorObj errorObj)         {
            super("onGetProvincesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKGetProvincesView mvpView) 
        {
            mvpView.onGetProvincesFailed(errorMessage,errorObj);
        }
    }

    @Override
    public void onGetProvincesFailed(String errorMessage, ErrorObj errorObj) 
    {
        // The message and ErrorObj are captured as given, to be passed back in the same order.
        OnGetProvincesFailedCommand onGetProvincesFailedCommand = new OnGetProvincesFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetProvincesFailedCommand);

        // Example: with no view attached the failure stays queued, and the next view to attach
        // receives it once through apply.
        if (hasNotView()) return;

        for (EBMKGetProvincesView v : views) 
        {
            v.onGetProvincesFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onGetProvincesFailedCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKGetProvincesView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKGetProvincesView mvpView) 
        {
            mvpView.showLoading();
        }
    }

    @Override
    public void showLoading() 
    {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Every loading call adds a fresh command, so repeated calls while detached queue repeated
        // entries.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (EBMKGetProvincesView v : views) 
        {
            v.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<EBMKGetProvincesView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKGetProvincesView mvpView) 
        {
            mvpView.hideLoading();
        }
    }

    @Override
    public void hideLoading() 
    {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (EBMKGetProvincesView v : views) 
        {
            v.hideLoading();
        }

        // Queued show and hide commands replay in call order, so the last one made decides the
        // final loading state.
        viewCommands.afterApply(hideLoadingCommand);
    }
}
