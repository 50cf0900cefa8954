/*
 * Queues and forwards the presenter's calls to a screen that shows the business-types list, so
 * results are kept while no view is attached. Each method builds a command holding its arguments,
 * passes it to the inherited viewCommands queue, returns early if no view is present, and
 * otherwise calls every attached view before marking the command applied. With
 * OneExecutionStateStrategy a command stays queued until applied once. A list result that arrives
 * with no view is therefore replayed on attach and then discarded.
 */
package com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInteracETransfersBusinessTypesListView$$State extends MvpViewState<EBMKInteracETransfersBusinessTypesListView> implements EBMKInteracETransfersBusinessTypesListView
{

    public EBMKInteracETransfersBusinessTypesListView$$State()
    {
        super();
    }

    /**
     * Example: if the list response arrives with no view, the command stays queued. When a view
     * attaches, apply hands it the same response and the command is removed, so it is not shown
     * twice.
     */
    @Override
    public void onInteracETransfersBusinessTypesListSuccess(final EBMKInteracETransfersBusinessTypesListResponse response)
    {
        EBMKInteracETransfersBusinessTypesListView$$State.OnInteracETransfersBusinessTypesListSuccessCommand onInteracETransfersBusinessTypesListSuccessCommand = new EBMKInteracETransfersBusinessTypesListView$$State.OnInteracETransfersBusinessTypesListSuccessCommand(response);
        // Must precede the view check, because queuing happens here. Without it, a response that
        // arrives with no view would be lost.
        viewCommands.beforeApply(onInteracETransfersBusinessTypesListSuccessCommand);
        // The early return skips afterApply, which is what keeps the command available for replay.
        if (hasNotView())
        {
            return;
        }

        // Each attached view receives the same response reference.
        for (com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView view : views)
        {
            view.onInteracETransfersBusinessTypesListSuccess(response);
        }

        // Reports the delivery. Under the one-execution strategy this removes the command, so a
        // later attach does not repeat it.
        viewCommands.afterApply(onInteracETransfersBusinessTypesListSuccessCommand);
    }

    /**
     * The failure path stores the message and ErrorObj together, so a replay passes both in their
     * original order.
     */
    @Override
    public void onInteracETransfersBusinessTypesListFailed(final String message, final ErrorObj errorObj)
    {
        EBMKInteracETransfersBusinessTypesListView$$State.OnInteracETransfersBusinessTypesListFailedCommand onInteracETransfersBusinessTypesListFailedCommand = new EBMKInteracETransfersBusinessTypesListView$$State.OnInteracETransfersBusinessTypesListFailedCommand(message, errorObj);
        viewCommands.beforeApply(onInteracETransfersBusinessTypesListFailedCommand);
        if (hasNotView())
        {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView view : views)
        {
            view.onInteracETransfersBusinessTypesListFailed(message, errorObj);
        }

        viewCommands.afterApply(onInteracETransfersBusinessTypesListFailedCommand);
    }

    /**
     * The loading indicator calls come from the inherited contract and are queued like the list
     * callbacks.
     */
    @Override
    public void showLoading()
    {
        EBMKInteracETransfersBusinessTypesListView$$State.ShowLoadingCommand showLoadingCommand = new EBMKInteracETransfersBusinessTypesListView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView())
        {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Queued separately from showLoading, so both replay in call order if neither reached a view.
     */
    @Override
    public void hideLoading()
    {
        EBMKInteracETransfersBusinessTypesListView$$State.HideLoadingCommand hideLoadingCommand = new EBMKInteracETransfersBusinessTypesListView$$State.HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView())
        {
            return;
        }

        for (com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Keeps the list response for delivery to a view that attaches later.
     */
    public class OnInteracETransfersBusinessTypesListSuccessCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView>
    {
        public final EBMKInteracETransfersBusinessTypesListResponse response;

        OnInteracETransfersBusinessTypesListSuccessCommand(EBMKInteracETransfersBusinessTypesListResponse response)
        {
            // Tags the command with its method name and selects one-execution queuing.
            super("onInteracETransfersBusinessTypesListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView view)
        {
            view.onInteracETransfersBusinessTypesListSuccess(response);
        }
    }

    /**
     * The errorMessage field carries the message argument unchanged.
     */
    public class OnInteracETransfersBusinessTypesListFailedCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView>
    {
        public final String errorMessage;

        public final ErrorObj errorObj;

        OnInteracETransfersBusinessTypesListFailedCommand(String message, ErrorObj errorObj)
        {
            super("onInteracETransfersBusinessTypesListFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView view)
        {
            view.onInteracETransfersBusinessTypesListFailed(errorMessage, errorObj);
        }
    }

    /**
     * Has no arguments, so the command only marks that showLoading was called.
     */
    public class ShowLoadingCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView>
    {
        ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView view)
        {
            view.showLoading();
        }
    }

    /**
     * Has no arguments. Each hideLoading call queues its own instance.
     */
    public class HideLoadingCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView>
    {
        HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListView view)
        {
            view.hideLoading();
        }
    }
}
