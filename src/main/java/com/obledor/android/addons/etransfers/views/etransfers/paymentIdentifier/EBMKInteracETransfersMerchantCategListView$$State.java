/*
 * Queues and forwards the presenter's calls to a screen that shows the merchant-category list, so
 * results survive a period with no attached view. Each method creates a command with its
 * arguments, gives it to viewCommands, stops if there is no view, and otherwise calls each
 * attached view before marking the command applied. OneExecutionStateStrategy keeps a command
 * until it has been applied once. An undelivered result therefore reaches the next attached view
 * and is then dropped.
 */
package com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInteracETransfersMerchantCategListView$$State extends MvpViewState<EBMKInteracETransfersMerchantCategListView>
        implements EBMKInteracETransfersMerchantCategListView
{

    public EBMKInteracETransfersMerchantCategListView$$State()
    {
        super();
    }

    /**
     * Example: a response that arrives with no view attached stays queued. On attach, apply
     * delivers the same response object, and the command is removed afterwards.
     */
    @Override
    public void onInteracETransfersMerchantCategListSuccess(final EBMKInteracETransfersMerchantCategListResponse response)
    {
        EBMKInteracETransfersMerchantCategListView$$State.OnInteracETransfersMerchantCategListSuccessCommand onInteracETransfersMerchantCategListSuccessCommand = new EBMKInteracETransfersMerchantCategListView$$State.OnInteracETransfersMerchantCategListSuccessCommand(response);
        // Queues the command first. This is what preserves the call when the check below finds no
        // view.
        viewCommands.beforeApply(onInteracETransfersMerchantCategListSuccessCommand);
        // The return bypasses afterApply, so the command is not removed and remains pending.
        if (hasNotView())
        {
            return;
        }

        // Calls each currently attached view with the same arguments.
        for (com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListView view : views)
        {
            view.onInteracETransfersMerchantCategListSuccess(response);
        }

        // Marks the command applied, which removes it under the one-execution strategy.
        viewCommands.afterApply(onInteracETransfersMerchantCategListSuccessCommand);
    }

    /**
     * The failure callback keeps the message and ErrorObj together, so a replay delivers both.
     */
    @Override
    public void onInteracETransfersMerchantCategListFailed(final String message, final ErrorObj errorObj)
    {
        EBMKInteracETransfersMerchantCategListView$$State.OnInteracETransfersMerchantCategListFailedCommand onInteracETransfersMerchantCategListFailedCommand = new EBMKInteracETransfersMerchantCategListView$$State.OnInteracETransfersMerchantCategListFailedCommand(message, errorObj);
        viewCommands.beforeApply(onInteracETransfersMerchantCategListFailedCommand);
        if (hasNotView())
        {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListView view : views)
        {
            view.onInteracETransfersMerchantCategListFailed(message, errorObj);
        }

        viewCommands.afterApply(onInteracETransfersMerchantCategListFailedCommand);
    }

    /**
     * The loading calls from the base contract use the same queue, each as its own command.
     */
    @Override
    public void showLoading()
    {
        EBMKInteracETransfersMerchantCategListView$$State.ShowLoadingCommand showLoadingCommand = new EBMKInteracETransfersMerchantCategListView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView())
        {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Does not remove a pending showLoading command. Both replay in call order.
     */
    @Override
    public void hideLoading()
    {
        EBMKInteracETransfersMerchantCategListView$$State.HideLoadingCommand hideLoadingCommand = new EBMKInteracETransfersMerchantCategListView$$State.HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView())
        {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Holds the merchant-category response until it is applied.
     */
    public class OnInteracETransfersMerchantCategListSuccessCommand extends ViewCommand<EBMKInteracETransfersMerchantCategListView>
    {
        public final EBMKInteracETransfersMerchantCategListResponse response;

        OnInteracETransfersMerchantCategListSuccessCommand(EBMKInteracETransfersMerchantCategListResponse response)
        {
            // The tag is the method name, and the strategy class gives one-execution queuing.
            super("onInteracETransfersMerchantCategListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKInteracETransfersMerchantCategListView view)
        {
            view.onInteracETransfersMerchantCategListSuccess(response);
        }
    }

    /**
     * Stores the failure's message as errorMessage, along with the ErrorObj.
     */
    public class OnInteracETransfersMerchantCategListFailedCommand extends ViewCommand<EBMKInteracETransfersMerchantCategListView>
    {
        public final String errorMessage;

        public final ErrorObj errorObj;

        OnInteracETransfersMerchantCategListFailedCommand(String message, ErrorObj errorObj)
        {
            super("onInteracETransfersMerchantCategListFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKInteracETransfersMerchantCategListView view)
        {
            view.onInteracETransfersMerchantCategListFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries no data and only records that showLoading was called.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKInteracETransfersMerchantCategListView>
    {
        ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersMerchantCategListView view)
        {
            view.showLoading();
        }
    }

    /**
     * Carries no data. Each hideLoading call queues a separate instance.
     */
    public class HideLoadingCommand extends ViewCommand<EBMKInteracETransfersMerchantCategListView>
    {
        HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersMerchantCategListView view)
        {
            view.hideLoading();
        }
    }
}
