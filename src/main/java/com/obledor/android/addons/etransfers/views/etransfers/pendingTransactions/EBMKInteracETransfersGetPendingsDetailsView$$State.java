/*
 * Lets the presenter pass a pending transfer's details response to the screen through Moxy, even
 * while the screen is detached. Each view method builds a command holding its arguments and hands
 * it to viewCommands.beforeApply. It then forwards the call to every view in views and finishes
 * with afterApply. OneExecutionStateStrategy on all four commands means a call with no view
 * attached is queued. It is delivered once to the next attached view, in the order the calls were
 * made, and then discarded.
 */
package com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsDetailsResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInteracETransfersGetPendingsDetailsView$$State extends MvpViewState<EBMKInteracETransfersGetPendingsDetailsView> implements EBMKInteracETransfersGetPendingsDetailsView {

    @Override
    public void onEBMKInteracETransfersGetPendingsDetailsViewSuccess(EBMKInteracETransfersGetPendingsDetailsResponse response) {
        EBMKInteracETransfersGetPendingsDetailsView$$State.OnEBMKInteracETransfersGetPendingsDetailsViewSuccessCommand command = new EBMKInteracETransfersGetPendingsDetailsView$$State.OnEBMKInteracETransfersGetPendingsDetailsViewSuccessCommand(response);
        // The command is queued before the attachment check. When hasNotView is true, the method
        // returns without reaching afterApply, and that is what keeps the details response waiting
        // for replay.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        // With several attached views, each gets the call with the same arguments, in the
        // iteration order of views.
        Iterator viewIterator = this.views.iterator();

        while (viewIterator.hasNext()) {
            EBMKInteracETransfersGetPendingsDetailsView view = (EBMKInteracETransfersGetPendingsDetailsView) viewIterator.next();
            view.onEBMKInteracETransfersGetPendingsDetailsViewSuccess(response);
        }

        // Clears the just-delivered command from the queue, so reattaching a view does not deliver
        // the details twice.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKInteracETransfersGetPendingsDetailsViewFailed(String errorMessage, ErrorObj errorObj) {
        EBMKInteracETransfersGetPendingsDetailsView$$State.OnEBMKInteracETransfersGetPendingsDetailsViewFailedCommand command = new EBMKInteracETransfersGetPendingsDetailsView$$State.OnEBMKInteracETransfersGetPendingsDetailsViewFailedCommand(errorMessage, errorObj);
        // A failure is buffered the same way. If the screen is detached when it arrives, the next
        // attached view receives errorMessage and errorObj exactly as passed here.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while (viewIterator.hasNext()) {
            EBMKInteracETransfersGetPendingsDetailsView view = (EBMKInteracETransfersGetPendingsDetailsView) viewIterator.next();
            view.onEBMKInteracETransfersGetPendingsDetailsViewFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        EBMKInteracETransfersGetPendingsDetailsView$$State.ShowLoadingCommand command = new EBMKInteracETransfersGetPendingsDetailsView$$State.ShowLoadingCommand();
        // Each showLoading is queued as its own command. Two showLoading calls made while detached
        // are both replayed, so a view attaching later runs showLoading twice.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while (viewIterator.hasNext()) {
            EBMKInteracETransfersGetPendingsDetailsView view = (EBMKInteracETransfersGetPendingsDetailsView) viewIterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        EBMKInteracETransfersGetPendingsDetailsView$$State.HideLoadingCommand command = new EBMKInteracETransfersGetPendingsDetailsView$$State.HideLoadingCommand();
        // A hideLoading issued while detached is replayed after any commands queued before it. A
        // show-then-hide sequence therefore ends with hideLoading as the last call the view
        // receives.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while (viewIterator.hasNext()) {
            EBMKInteracETransfersGetPendingsDetailsView view = (EBMKInteracETransfersGetPendingsDetailsView) viewIterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class OnEBMKInteracETransfersGetPendingsDetailsViewSuccessCommand extends ViewCommand<EBMKInteracETransfersGetPendingsDetailsView> {
        public final EBMKInteracETransfersGetPendingsDetailsResponse response;

        OnEBMKInteracETransfersGetPendingsDetailsViewSuccessCommand(EBMKInteracETransfersGetPendingsDetailsResponse response) {
            // Tag and strategy class go to ViewCommand. The tag here is the view method's name,
            // and the strategy determines when the command is queued and removed.
            super("onEBMKInteracETransfersGetPendingsDetailsViewSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKInteracETransfersGetPendingsDetailsView view) {
            // Invoked on replay, passing on the response kept in the final field.
            view.onEBMKInteracETransfersGetPendingsDetailsViewSuccess(this.response);
        }
    }

    public class OnEBMKInteracETransfersGetPendingsDetailsViewFailedCommand extends ViewCommand<EBMKInteracETransfersGetPendingsDetailsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnEBMKInteracETransfersGetPendingsDetailsViewFailedCommand(String msg, ErrorObj errorObj) {
            // msg is stored as errorMessage alongside errorObj, so replay can repeat the failure
            // call with the same values.
            super("onEBMKInteracETransfersGetPendingsDetailsViewFailed", OneExecutionStateStrategy.class);
            this.errorMessage = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKInteracETransfersGetPendingsDetailsView view) {
            view.onEBMKInteracETransfersGetPendingsDetailsViewFailed(this.errorMessage, this.errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKInteracETransfersGetPendingsDetailsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersGetPendingsDetailsView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKInteracETransfersGetPendingsDetailsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersGetPendingsDetailsView view) {
            view.hideLoading();
        }
    }
}
