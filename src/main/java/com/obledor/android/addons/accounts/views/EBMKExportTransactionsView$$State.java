/*
 * Implements the view interface as a Moxy view state that sits between the presenter and any
 * attached views. Each of the four view calls is wrapped in a command object, recorded through
 * viewCommands.beforeApply, sent straight to every attached view, and then released with
 * afterApply. Since every command here uses OneExecutionStateStrategy, a call made while no view
 * is attached stays queued and is delivered once to the next view that attaches.
 */
package com.obledor.android.addons.accounts.views;

import com.obledor.android.addons.accounts.response.EBMKExportTransactionsResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKExportTransactionsView$$State extends MvpViewState<EBMKExportTransactionsView> implements EBMKExportTransactionsView
{
    @Override
    public void onEBMKExportTransactionsSuccess(EBMKExportTransactionsResponse response)
    {
        OnEBMKExportTransactionsSuccessCommand command = new OnEBMKExportTransactionsSuccessCommand(response);
        // Recording the command before checking for views is what keeps it from being lost; with
        // the one-execution strategy it is appended to the command queue here.
        viewCommands.beforeApply(command);
        // With no view attached the method returns before afterApply, so the command stays in the
        // queue and is replayed when a view attaches.
        if(hasNotView())
            return;
        
        for(EBMKExportTransactionsView view : views)
        {
            view.onEBMKExportTransactionsSuccess(response);
        }

        // Called only after every attached view has handled the result; the one-execution strategy
        // then drops the command from the queue, so a later re-attach does not show the same
        // success again.
        viewCommands.afterApply(command);
    }

    /**
     * Queued form of the success call; it holds the response so a view that attaches later
     * receives the same object.
     */
    public class OnEBMKExportTransactionsSuccessCommand extends ViewCommand<EBMKExportTransactionsView>
    {
        public final EBMKExportTransactionsResponse response;

        OnEBMKExportTransactionsSuccessCommand(EBMKExportTransactionsResponse response)
        {
            // The tag names the view method this command replays, and the strategy class decides
            // how the queue keeps or drops it.
            super("onEBMKExportTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKExportTransactionsView mvpView)
        {
            mvpView.onEBMKExportTransactionsSuccess(response);
        }
    }


    @Override
    public void onEBMKExportTransactionsFailed(String message, ErrorObj error)
    {
        OnEBMKExportTransactionsFailedCommand command = new OnEBMKExportTransactionsFailedCommand(message, error);
        viewCommands.beforeApply(command);
        // Same early return as the success path: a failure reported while detached waits in the
        // queue, carrying both the message and the error object.
        if(hasNotView())
            return;
        
        for(EBMKExportTransactionsView view : views)
        {
            view.onEBMKExportTransactionsFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    public class OnEBMKExportTransactionsFailedCommand extends ViewCommand<EBMKExportTransactionsView>
    {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnEBMKExportTransactionsFailedCommand(String errorMessage, ErrorObj errorObj)
        {
            super("onEBMKExportTransactionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKExportTransactionsView mvpView)
        {
            mvpView.onEBMKExportTransactionsFailed(errorMessage, errorObj);
        }
    }


    @Override
    public void showLoading()
    {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        // Loading calls follow the same queue-then-deliver pattern; if showLoading and then
        // hideLoading are both issued while detached, both stay queued and are replayed in that
        // order on attach.
        if(hasNotView())
            return;
        
        for(EBMKExportTransactionsView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKExportTransactionsView>
    {
        ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKExportTransactionsView mvpView)
        {
            mvpView.showLoading();
        }
    }


    @Override
    public void hideLoading()
    {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if(hasNotView())
            return;
        
        for(EBMKExportTransactionsView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<EBMKExportTransactionsView>
    {
        HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKExportTransactionsView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
