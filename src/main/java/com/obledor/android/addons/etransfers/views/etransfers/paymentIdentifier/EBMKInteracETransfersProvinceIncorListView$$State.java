/*
 * Records and forwards each presenter call on the province list view, so results reach a view even
 * if it attaches after the request finishes. A public method builds its command and queues it with
 * viewCommands.beforeApply. If views is empty it stops there, leaving the command pending.
 * Otherwise it calls each attached view directly and then releases the command with afterApply.
 * Because every command uses OneExecutionStateStrategy, a call is delivered once: live to the
 * views attached now, or by replay through apply to the next view that attaches.
 */
package com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersProvinceIncorListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInteracETransfersProvinceIncorListView$$State extends MvpViewState<EBMKInteracETransfersProvinceIncorListView> implements EBMKInteracETransfersProvinceIncorListView
{
    /**
     * Keeps the list response for replay; it is the same object handed to views that are attached
     * when the call is made.
     */
    public class OnInteracETransfersProvinceIncorListSuccessCommand extends ViewCommand<EBMKInteracETransfersProvinceIncorListView> {
        public final EBMKInteracETransfersProvinceIncorListResponse response;

        OnInteracETransfersProvinceIncorListSuccessCommand(EBMKInteracETransfersProvinceIncorListResponse response) 
        {
            // The tag names the view method. OneExecutionStateStrategy means the command leaves
            // the queue right after its first execution.
            super("onInteracETransfersProvinceIncorListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKInteracETransfersProvinceIncorListView mvpView) 
        {
            mvpView.onInteracETransfersProvinceIncorListSuccess(response);
        }
    }

    @Override
    public void onInteracETransfersProvinceIncorListSuccess(EBMKInteracETransfersProvinceIncorListResponse response) 
    {
        OnInteracETransfersProvinceIncorListSuccessCommand onInteracETransfersProvinceIncorListSuccessCommand = new OnInteracETransfersProvinceIncorListSuccessCommand(response);
        // Must precede hasNotView: queuing first is what lets a detached screen still get the list
        // later.
        viewCommands.beforeApply(onInteracETransfersProvinceIncorListSuccessCommand);

        if (hasNotView()) return;

        for (EBMKInteracETransfersProvinceIncorListView v : views) 
        {
            v.onInteracETransfersProvinceIncorListSuccess(response);
        }

        // Skipping this would leave the command queued, and the next attach would show the same
        // list again.
        viewCommands.afterApply(onInteracETransfersProvinceIncorListSuccessCommand);
    }

    public class OnInteracETransfersProvinceIncorListFailedCommand extends ViewCommand<EBMKInteracETransfersProvinceIncorListView> {
        /**
         * The message and the ErrorObj are kept as separate fields so a replay passes both back in
         * the original order.
         */
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnInteracETransfersProvinceIncorListFailedCommand(String errorMessage, ErrorObj errorObj)         {
            super("onInteracETransfersProvinceIncorListFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKInteracETransfersProvinceIncorListView mvpView) 
        {
            mvpView.onInteracETransfersProvinceIncorListFailed(errorMessage,errorObj);
        }
    }

    @Override
    public void onInteracETransfersProvinceIncorListFailed(String errorMessage, ErrorObj errorObj) 
    {
        OnInteracETransfersProvinceIncorListFailedCommand onInteracETransfersProvinceIncorListFailedCommand = new OnInteracETransfersProvinceIncorListFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onInteracETransfersProvinceIncorListFailedCommand);

        // Example: the list request fails during a configuration change with no view attached, so
        // the command stays queued and apply delivers both error values to the recreated view.
        if (hasNotView()) return;

        for (EBMKInteracETransfersProvinceIncorListView v : views) 
        {
            v.onInteracETransfersProvinceIncorListFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onInteracETransfersProvinceIncorListFailedCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKInteracETransfersProvinceIncorListView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersProvinceIncorListView mvpView) 
        {
            mvpView.showLoading();
        }
    }

    @Override
    public void showLoading() 
    {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (EBMKInteracETransfersProvinceIncorListView v : views) 
        {
            v.showLoading();
        }

        // Loading commands carry no arguments; each call still creates its own command, so two
        // showLoading calls while detached queue two entries.
        viewCommands.afterApply(showLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<EBMKInteracETransfersProvinceIncorListView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersProvinceIncorListView mvpView) 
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

        for (EBMKInteracETransfersProvinceIncorListView v : views) 
        {
            v.hideLoading();
        }

        // Queued loading and result commands replay in the order they were made, so a hide made
        // after a show while detached still ends hidden.
        viewCommands.afterApply(hideLoadingCommand);
    }
}
