/*
 * Queues and forwards each call a presenter makes on the payment-identifier view, so a view that
 * attaches after the call still receives it. Each public method wraps its arguments in the
 * matching nested command and passes it to viewCommands.beforeApply. It returns early when no view
 * is attached; otherwise it calls the same method on each view in views and then passes the
 * command to afterApply. Every command uses OneExecutionStateStrategy: the command is queued in
 * beforeApply and dropped in afterApply, so each call reaches a view once, either at once or on
 * the next attach.
 */
package com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInteracETransfersPaymentIdentifierView$$State extends MvpViewState<EBMKInteracETransfersPaymentIdentifierView> implements EBMKInteracETransfersPaymentIdentifierView
{
    /**
     * Holds the success response so the call can be replayed later; apply invokes the same view
     * method on a single view with the stored object.
     */
    public class OnEBMKInteracETransfersPaymentIdentifierSuccessCommand extends ViewCommand<EBMKInteracETransfersPaymentIdentifierView> {
        public final EBMKInteracETransfersPaymentIdentifierResponse response;

        OnEBMKInteracETransfersPaymentIdentifierSuccessCommand(EBMKInteracETransfersPaymentIdentifierResponse response) 
        {
            // The first argument tags the command by method name, and the strategy class keeps the
            // command queued only until it has run once.
            super("onEBMKInteracETransfersPaymentIdentifierSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKInteracETransfersPaymentIdentifierView mvpView) 
        {
            mvpView.onEBMKInteracETransfersPaymentIdentifierSuccess(response);
        }
    }

    @Override
    public void onEBMKInteracETransfersPaymentIdentifierSuccess(EBMKInteracETransfersPaymentIdentifierResponse response) 
    {
        OnEBMKInteracETransfersPaymentIdentifierSuccessCommand onEBMKInteracETransfersPaymentIdentifierSuccessCommand = new OnEBMKInteracETransfersPaymentIdentifierSuccessCommand(response);
        // beforeApply runs before the view check so the command is queued even when nothing is
        // attached; the early return below then leaves it pending, to be delivered through apply
        // when a view attaches.
        viewCommands.beforeApply(onEBMKInteracETransfersPaymentIdentifierSuccessCommand);

        if (hasNotView()) return;

        for (EBMKInteracETransfersPaymentIdentifierView v : views) 
        {
            v.onEBMKInteracETransfersPaymentIdentifierSuccess(response);
        }

        // afterApply removes the command once every attached view has handled it; without it, a
        // view attached later would receive this success a second time.
        viewCommands.afterApply(onEBMKInteracETransfersPaymentIdentifierSuccessCommand);
    }

    public class OnEBMKInteracETransfersPaymentIdentifierFailedCommand extends ViewCommand<EBMKInteracETransfersPaymentIdentifierView> {
        /**
         * Both error values are stored and passed on exactly as given; nothing here checks them
         * for null.
         */
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnEBMKInteracETransfersPaymentIdentifierFailedCommand(String errorMessage, ErrorObj errorObj)         {
            super("onEBMKInteracETransfersPaymentIdentifierFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKInteracETransfersPaymentIdentifierView mvpView) 
        {
            mvpView.onEBMKInteracETransfersPaymentIdentifierFailed(errorMessage,errorObj);
        }
    }

    @Override
    public void onEBMKInteracETransfersPaymentIdentifierFailed(String errorMessage, ErrorObj errorObj) 
    {
        OnEBMKInteracETransfersPaymentIdentifierFailedCommand onEBMKInteracETransfersPaymentIdentifierFailedCommand = new OnEBMKInteracETransfersPaymentIdentifierFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onEBMKInteracETransfersPaymentIdentifierFailedCommand);

        // Example: the failure arrives while the screen is detached, so the command is queued,
        // this returns, afterApply never runs, and the failure is shown once a view attaches.
        if (hasNotView()) return;

        for (EBMKInteracETransfersPaymentIdentifierView v : views) 
        {
            v.onEBMKInteracETransfersPaymentIdentifierFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onEBMKInteracETransfersPaymentIdentifierFailedCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKInteracETransfersPaymentIdentifierView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersPaymentIdentifierView mvpView) 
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

        for (EBMKInteracETransfersPaymentIdentifierView v : views) 
        {
            v.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<EBMKInteracETransfersPaymentIdentifierView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersPaymentIdentifierView mvpView) 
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

        for (EBMKInteracETransfersPaymentIdentifierView v : views) 
        {
            v.hideLoading();
        }

        // If showLoading and then hideLoading both arrive while detached, both stay queued and are
        // replayed in call order, so the view ends with loading hidden.
        viewCommands.afterApply(hideLoadingCommand);
    }
}
