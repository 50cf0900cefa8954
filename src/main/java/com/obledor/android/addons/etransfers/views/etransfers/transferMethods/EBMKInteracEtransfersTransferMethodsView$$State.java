/*
 * Stands between a presenter and any number of attached transfer-methods views. Each view call is
 * wrapped in a command object, handed to the command queue, forwarded to every attached view, and
 * then released. The four public methods share this pattern, and each of the four inner command
 * classes holds the arguments of one call so that apply can replay it later. Every command uses
 * OneExecutionStateStrategy, so under Moxy a call made while no view is attached stays queued and
 * is delivered once when a view attaches. A call that reached attached views is dropped from the
 * queue afterwards.
 */
package com.obledor.android.addons.etransfers.views.etransfers.transferMethods;

import com.obledor.android.addons.etransfers.response.etransfers.transferMethods.EBMKInteracEtransfersTransferMethodsResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInteracEtransfersTransferMethodsView$$State extends MvpViewState<EBMKInteracEtransfersTransferMethodsView> implements EBMKInteracEtransfersTransferMethodsView {
    public EBMKInteracEtransfersTransferMethodsView$$State() {
    }

    /**
     * Records a success with its response, then delivers it straight to each attached view; with
     * no view attached, the response waits inside the queued command.
     */
    public void onGetTransferMethodsSuccess(EBMKInteracEtransfersTransferMethodsResponse response) {
        EBMKInteracEtransfersTransferMethodsView$$State.OnGetTransferMethodsSuccessCommand command = new EBMKInteracEtransfersTransferMethodsView$$State.OnGetTransferMethodsSuccessCommand(response);
        // beforeApply must run first, even with no view, because it is what keeps the command for
        // later replay.
        this.viewCommands.beforeApply(command);
        // This branch is empty because there is nothing to deliver yet, and afterApply is skipped,
        // so the queued command survives until a view attaches.
        if(this.hasNotView()) {
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                EBMKInteracEtransfersTransferMethodsView view = (EBMKInteracEtransfersTransferMethodsView)iterator.next();
                view.onGetTransferMethodsSuccess(response);
            }

            // Runs only after every attached view received the call; for this strategy it removes
            // the command, so a view that attaches later does not get the same result again.
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Same flow as the success path, but the message and the error object travel together in one
     * command, so a replayed failure keeps both.
     */
    public void onGetTransferMethodsFailed(String message, ErrorObj errorObj) {
        EBMKInteracEtransfersTransferMethodsView$$State.OnGetTransferMethodsFailedCommand command = new EBMKInteracEtransfersTransferMethodsView$$State.OnGetTransferMethodsFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                EBMKInteracEtransfersTransferMethodsView view = (EBMKInteracEtransfersTransferMethodsView)iterator.next();
                view.onGetTransferMethodsFailed(message, errorObj);
            }

            this.viewCommands.afterApply(command);
        }
    }

    public void showLoading() {
        EBMKInteracEtransfersTransferMethodsView$$State.ShowLoadingCommand command = new EBMKInteracEtransfersTransferMethodsView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                EBMKInteracEtransfersTransferMethodsView view = (EBMKInteracEtransfersTransferMethodsView)iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Takes the same steps as showLoading; a show and a hide issued while no view is attached are
     * kept as two separate queued commands.
     */
    public void hideLoading() {
        EBMKInteracEtransfersTransferMethodsView$$State.HideLoadingCommand command = new EBMKInteracEtransfersTransferMethodsView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                EBMKInteracEtransfersTransferMethodsView view = (EBMKInteracEtransfersTransferMethodsView)iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Carries no data; the name passed to super identifies the command in the queue, and apply
     * just repeats the call on the view it is given.
     */
    public class HideLoadingCommand extends ViewCommand<EBMKInteracEtransfersTransferMethodsView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        public void apply(EBMKInteracEtransfersTransferMethodsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKInteracEtransfersTransferMethodsView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        public void apply(EBMKInteracEtransfersTransferMethodsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Keeps the message and error object given to onGetTransferMethodsFailed in final fields, so a
     * replay delivers exactly what was first reported.
     */
    public class OnGetTransferMethodsFailedCommand extends ViewCommand<EBMKInteracEtransfersTransferMethodsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetTransferMethodsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetTransferMethodsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(EBMKInteracEtransfersTransferMethodsView mvpView) {
            mvpView.onGetTransferMethodsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Holds the response by reference, so a replay hands the view the same object the presenter
     * passed in.
     */
    public class OnGetTransferMethodsSuccessCommand extends ViewCommand<EBMKInteracEtransfersTransferMethodsView> {
        public final EBMKInteracEtransfersTransferMethodsResponse response;

        OnGetTransferMethodsSuccessCommand(EBMKInteracEtransfersTransferMethodsResponse response) {
            super("onGetTransferMethodsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        public void apply(EBMKInteracEtransfersTransferMethodsView mvpView) {
            mvpView.onGetTransferMethodsSuccess(this.response);
        }
    }
}
