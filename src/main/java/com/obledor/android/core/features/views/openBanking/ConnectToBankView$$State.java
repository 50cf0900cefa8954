/*
 * Relays the bank-connection screen's callbacks from a presenter to its views and keeps any call
 * that no view has received yet. The presenter talks to one ConnectToBankView. Each of the eight
 * methods builds its matching inner command, hands it to the inherited viewCommands, forwards the
 * call to all attached views, and then reports it applied. Every command uses
 * OneExecutionStateStrategy, so the shared queue holds only undelivered calls, in call order,
 * whichever of the three request flows they belong to.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.openBanking.GetConsentStatusOutput;
import com.obledor.android.core.model.output.openBanking.GetUrlOpenBankingOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ConnectToBankView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ConnectToBankView$$State extends MvpViewState<ConnectToBankView> implements ConnectToBankView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The command is queued first so that a call made with no view attached is kept. For
        // example, if showLoading, onGetConsentStatusSuccess and hideLoading are all called while
        // detached, all three wait here and replay in that order, each once, when a view attaches.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view, the method stops before afterApply, and that is what leaves the command in
        // the queue.
        if (hasNotView()) {
            return;
        }

        for (ConnectToBankView view : views) {
            view.showLoading();
        }

        // After the attached views have run it, the command is removed. Otherwise it would replay
        // on the next attach and show the spinner again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectToBankView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetConsentStatusFailed(String message, ErrorObj error) {
        // Failure and success of each request are separate commands. If both are reported while
        // detached, both are queued and both replay; nothing here removes one when the other
        // arrives.
        OnGetConsentStatusFailedCommand onGetConsentStatusFailedCommand = new OnGetConsentStatusFailedCommand(message, error);
        viewCommands.beforeApply(onGetConsentStatusFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectToBankView view : views) {
            view.onGetConsentStatusFailed(message, error);
        }

        viewCommands.afterApply(onGetConsentStatusFailedCommand);
    }

    @Override
    public void onGetConsentStatusSuccess(GetConsentStatusOutput response) {
        OnGetConsentStatusSuccessCommand onGetConsentStatusSuccessCommand = new OnGetConsentStatusSuccessCommand(response);
        viewCommands.beforeApply(onGetConsentStatusSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectToBankView view : views) {
            view.onGetConsentStatusSuccess(response);
        }

        viewCommands.afterApply(onGetConsentStatusSuccessCommand);
    }

    @Override
    public void onGetUrlOpenBankingFailed(String message, ErrorObj error) {
        // The message and ErrorObj are kept exactly as given, nulls included, and delivered
        // unchanged whether now or on replay.
        OnGetUrlOpenBankingFailedCommand onGetUrlOpenBankingFailedCommand = new OnGetUrlOpenBankingFailedCommand(message, error);
        viewCommands.beforeApply(onGetUrlOpenBankingFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectToBankView view : views) {
            view.onGetUrlOpenBankingFailed(message, error);
        }

        viewCommands.afterApply(onGetUrlOpenBankingFailedCommand);
    }

    @Override
    public void onGetUrlOpenBankingSuccess(GetUrlOpenBankingOutput response) {
        // The GetUrlOpenBankingOutput is held by reference, so a view that attaches later gets the
        // same object, including any change made to it in between.
        OnGetUrlOpenBankingSuccessCommand onGetUrlOpenBankingSuccessCommand = new OnGetUrlOpenBankingSuccessCommand(response);
        viewCommands.beforeApply(onGetUrlOpenBankingSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectToBankView view : views) {
            view.onGetUrlOpenBankingSuccess(response);
        }

        viewCommands.afterApply(onGetUrlOpenBankingSuccessCommand);
    }

    @Override
    public void onInsertUserConsentFailed(String message, ErrorObj error) {
        // Commands from different flows share one queue. A consent-insert failure queued after a
        // URL result is replayed after it, not before.
        OnInsertUserConsentFailedCommand onInsertUserConsentFailedCommand = new OnInsertUserConsentFailedCommand(message, error);
        viewCommands.beforeApply(onInsertUserConsentFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectToBankView view : views) {
            view.onInsertUserConsentFailed(message, error);
        }

        viewCommands.afterApply(onInsertUserConsentFailedCommand);
    }

    @Override
    public void onInsertUserConsentSuccess(GenericOutput response) {
        OnInsertUserConsentSuccessCommand onInsertUserConsentSuccessCommand = new OnInsertUserConsentSuccessCommand(response);
        viewCommands.beforeApply(onInsertUserConsentSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same GenericOutput before the command is marked
        // applied. A view attaching afterwards does not get it.
        for (ConnectToBankView view : views) {
            view.onInsertUserConsentSuccess(response);
        }

        viewCommands.afterApply(onInsertUserConsentSuccessCommand);
    }

    /**
     * A non-static inner class, so every command also holds a reference to the state object that
     * created it.
     */
    public class ShowLoadingCommand extends ViewCommand<ConnectToBankView> {

        ShowLoadingCommand() {
            // The tag is the replayed method's name. OneExecutionStateStrategy makes viewCommands
            // keep the command from beforeApply until it has been delivered once.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ConnectToBankView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetConsentStatusFailedCommand extends ViewCommand<ConnectToBankView> {
        /**
         * Public final fields, fixed at construction, so a replay passes the view exactly what the
         * presenter sent.
         */
        public final String message;
        public final ErrorObj error;

        OnGetConsentStatusFailedCommand(String message, ErrorObj error) {
            super("onGetConsentStatusFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.onGetConsentStatusFailed(message, error);
        }
    }

    public class OnGetConsentStatusSuccessCommand extends ViewCommand<ConnectToBankView> {
        public final GetConsentStatusOutput response;

        OnGetConsentStatusSuccessCommand(GetConsentStatusOutput response) {
            super("onGetConsentStatusSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.onGetConsentStatusSuccess(response);
        }
    }

    public class OnGetUrlOpenBankingFailedCommand extends ViewCommand<ConnectToBankView> {
        public final String message;
        public final ErrorObj error;

        OnGetUrlOpenBankingFailedCommand(String message, ErrorObj error) {
            super("onGetUrlOpenBankingFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.onGetUrlOpenBankingFailed(message, error);
        }
    }

    public class OnGetUrlOpenBankingSuccessCommand extends ViewCommand<ConnectToBankView> {
        /**
         * Stores only the reference; nothing here copies or checks the output before it reaches
         * the view.
         */
        public final GetUrlOpenBankingOutput response;

        OnGetUrlOpenBankingSuccessCommand(GetUrlOpenBankingOutput response) {
            super("onGetUrlOpenBankingSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.onGetUrlOpenBankingSuccess(response);
        }
    }

    public class OnInsertUserConsentFailedCommand extends ViewCommand<ConnectToBankView> {
        public final String message;
        public final ErrorObj error;

        OnInsertUserConsentFailedCommand(String message, ErrorObj error) {
            super("onInsertUserConsentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.onInsertUserConsentFailed(message, error);
        }
    }

    public class OnInsertUserConsentSuccessCommand extends ViewCommand<ConnectToBankView> {
        /**
         * Holds its GenericOutput for as long as the command sits undelivered in the queue.
         */
        public final GenericOutput response;

        OnInsertUserConsentSuccessCommand(GenericOutput response) {
            super("onInsertUserConsentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        /**
         * Used only when replaying onto a view. When views are already attached, the state methods
         * above call them directly instead of through apply.
         */
        @Override
        public void apply(ConnectToBankView mvpView) {
            mvpView.onInsertUserConsentSuccess(response);
        }
    }
}
