/*
 * Stores and forwards presenter calls on the country list view, so a view attached late still
 * receives the result once. Each call becomes a command that beforeApply queues. With no view
 * attached the method returns and the command waits for the next attach. Otherwise each view in
 * views is called, and afterApply removes the command, as OneExecutionStateStrategy requires for
 * single delivery.
 */
package com.obledor.android.addons.etransfers.views.etransfers.payorPayee;

import com.obledor.android.addons.etransfers.response.etransfers.payorPayee.EBMKGetCountriesResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKGetCountriesView$$State extends MvpViewState<EBMKGetCountriesView> implements EBMKGetCountriesView
{
    public class OnGetCountriesSuccessCommand extends ViewCommand<EBMKGetCountriesView> {
        /**
         * The response stored here is what apply hands to a view that attaches after the call.
         */
        public final EBMKGetCountriesResponse response;

        OnGetCountriesSuccessCommand(EBMKGetCountriesResponse response) 
        {
            super("onGetCountriesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKGetCountriesView mvpView) 
        {
            mvpView.onGetCountriesSuccess(response);
        }
    }

    @Override
    public void onGetCountriesSuccess(EBMKGetCountriesResponse response) 
    {
        OnGetCountriesSuccessCommand onGetCountriesSuccessCommand = new OnGetCountriesSuccessCommand(response);
        // Queuing happens first so an early return below does not lose the result.
        viewCommands.beforeApply(onGetCountriesSuccessCommand);

        if (hasNotView()) return;

        for (EBMKGetCountriesView v : views) 
        {
            v.onGetCountriesSuccess(response);
        }

        // Removes the delivered command; without this, reattaching would deliver the countries a
        // second time.
        viewCommands.afterApply(onGetCountriesSuccessCommand);
    }

    public class OnGetCountriesFailedCommand extends ViewCommand<EBMKGetCountriesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetCountriesFailedCommand(String errorMessage, ErrorObj errorObj)         {
            super("onGetCountriesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKGetCountriesView mvpView) 
        {
            mvpView.onGetCountriesFailed(errorMessage,errorObj);
        }
    }

    @Override
    public void onGetCountriesFailed(String errorMessage, ErrorObj errorObj) 
    {
        // Both error arguments go into the command unchanged, ready for replay.
        OnGetCountriesFailedCommand onGetCountriesFailedCommand = new OnGetCountriesFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetCountriesFailedCommand);

        // While detached, the failure stays queued and reaches the next attached view exactly
        // once.
        if (hasNotView()) return;

        for (EBMKGetCountriesView v : views) 
        {
            v.onGetCountriesFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onGetCountriesFailedCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKGetCountriesView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKGetCountriesView mvpView) 
        {
            mvpView.showLoading();
        }
    }

    @Override
    public void showLoading() 
    {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Each loading call is queued as its own command, even when the previous one is still
        // pending.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (EBMKGetCountriesView v : views) 
        {
            v.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<EBMKGetCountriesView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKGetCountriesView mvpView) 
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

        for (EBMKGetCountriesView v : views) 
        {
            v.hideLoading();
        }

        // Example: show then hide while detached leaves two commands; on attach they run in that
        // order and loading ends hidden.
        viewCommands.afterApply(hideLoadingCommand);
    }
}
