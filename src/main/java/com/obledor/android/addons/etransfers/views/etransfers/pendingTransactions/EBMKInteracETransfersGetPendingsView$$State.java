/*
 * Lets the presenter report the result of the pending-transfers request to the screen through
 * Moxy, whether or not a view is attached. Every view method wraps its arguments in a ViewCommand
 * and hands it to viewCommands.beforeApply. It then calls the matching method on each attached
 * view and calls afterApply. Because every command uses OneExecutionStateStrategy, calls made
 * while detached wait in a queue. They are delivered once, oldest first, to the next view that
 * attaches.
 */
package com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInteracETransfersGetPendingsView$$State extends MvpViewState<EBMKInteracETransfersGetPendingsView> implements EBMKInteracETransfersGetPendingsView {

    @Override
    public void onEBMKInteracETransfersGetPendingsSuccess(EBMKInteracETransfersGetPendingsResponse response) {
        EBMKInteracETransfersGetPendingsView$$State.OnEBMKInteracETransfersGetPendingsSuccessCommand command = new EBMKInteracETransfersGetPendingsView$$State.OnEBMKInteracETransfersGetPendingsSuccessCommand(response);
        // beforeApply has to come before the hasNotView check. The command is queued first, and
        // the early return skips afterApply, so the command stays queued.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        // Raw Iterator over views; each element is cast to the view interface before the call.
        Iterator viewIterator = this.views.iterator();

        while (viewIterator.hasNext()) {
            EBMKInteracETransfersGetPendingsView view = (EBMKInteracETransfersGetPendingsView) viewIterator.next();
            view.onEBMKInteracETransfersGetPendingsSuccess(response);
        }

        // Removes the delivered command, so the queue keeps only calls that found no view.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKInteracETransfersGetPendingsFailed(String errorMessage, ErrorObj errorObj) {
        EBMKInteracETransfersGetPendingsView$$State.OnEBMKInteracETransfersGetPendingsFailedCommand command = new EBMKInteracETransfersGetPendingsView$$State.OnEBMKInteracETransfersGetPendingsFailedCommand(errorMessage, errorObj);
        // Failure follows the same path as success. If a success and a failure both arrive while
        // detached, the next view receives them in that same order.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while (viewIterator.hasNext()) {
            EBMKInteracETransfersGetPendingsView view = (EBMKInteracETransfersGetPendingsView) viewIterator.next();
            view.onEBMKInteracETransfersGetPendingsFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        EBMKInteracETransfersGetPendingsView$$State.ShowLoadingCommand command = new EBMKInteracETransfersGetPendingsView$$State.ShowLoadingCommand();
        // Example: showLoading followed by onEBMKInteracETransfersGetPendingsFailed while detached
        // leaves two commands. The attaching view gets showLoading and then the failure, and both
        // are removed afterwards.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while (viewIterator.hasNext()) {
            EBMKInteracETransfersGetPendingsView view = (EBMKInteracETransfersGetPendingsView) viewIterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        EBMKInteracETransfersGetPendingsView$$State.HideLoadingCommand command = new EBMKInteracETransfersGetPendingsView$$State.HideLoadingCommand();
        // A detached hideLoading is kept as well, so a view that attaches later still receives the
        // call that ends a loading phase begun before it attached.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while (viewIterator.hasNext()) {
            EBMKInteracETransfersGetPendingsView view = (EBMKInteracETransfersGetPendingsView) viewIterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class OnEBMKInteracETransfersGetPendingsSuccessCommand extends ViewCommand<EBMKInteracETransfersGetPendingsView> {
        public final EBMKInteracETransfersGetPendingsResponse response;

        OnEBMKInteracETransfersGetPendingsSuccessCommand(EBMKInteracETransfersGetPendingsResponse response) {
            // The tag is the view method name. The strategy class is what makes this command enter
            // the queue in beforeApply and leave it in afterApply.
            super("onEBMKInteracETransfersGetPendingsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKInteracETransfersGetPendingsView view) {
            // Replay path: passes the stored response to a view that attaches after the original
            // call.
            view.onEBMKInteracETransfersGetPendingsSuccess(this.response);
        }
    }

    public class OnEBMKInteracETransfersGetPendingsFailedCommand extends ViewCommand<EBMKInteracETransfersGetPendingsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        /**
         * Stores msg as errorMessage; the final fields keep replayed values identical to those of
         * the original call.
         */
        OnEBMKInteracETransfersGetPendingsFailedCommand(String msg, ErrorObj errorObj) {
            super("onEBMKInteracETransfersGetPendingsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKInteracETransfersGetPendingsView view) {
            view.onEBMKInteracETransfersGetPendingsFailed(this.errorMessage, this.errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKInteracETransfersGetPendingsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersGetPendingsView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKInteracETransfersGetPendingsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersGetPendingsView view) {
            view.hideLoading();
        }
    }
}
