/*
 * Records each call made on the void-cheques-account view as a Moxy ViewCommand and forwards it to
 * the attached views. Each of the four view methods builds its command and passes it to
 * viewCommands.beforeApply. If any view is attached, it then calls the same method on every view
 * and finishes with afterApply. The command classes at the bottom keep the call's arguments so the
 * queue can replay the call through apply. Every command uses OneExecutionStateStrategy, so a
 * result or loading signal reaches a view once and is not re-sent when a view reattaches.
 */
package com.obledor.android.addons.accounts.views.voidCheques;

import com.obledor.android.addons.accounts.response.voidCheques.EBMKVoidChequesAccountResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKVoidChequesAccountView$$State extends MvpViewState<EBMKVoidChequesAccountView>
        implements EBMKVoidChequesAccountView {

    @Override
    public void onVoidChequesAccountSuccess(EBMKVoidChequesAccountResponse ebmkVoidChequesAccountResponse) {
        OnVoidChequesAccountSuccessCommand onVoidChequesAccountSuccessCommand
                = new OnVoidChequesAccountSuccessCommand(ebmkVoidChequesAccountResponse);
        // beforeApply runs before the early return below, so the command is queued even when no
        // view is attached and can reach a view that attaches later.
        viewCommands.beforeApply(onVoidChequesAccountSuccessCommand);

        // Returning here also skips afterApply, so the queued command is not yet treated as
        // delivered.
        if (hasNotView()) return;

        for (EBMKVoidChequesAccountView view : views) {
            view.onVoidChequesAccountSuccess(ebmkVoidChequesAccountResponse);
        }

        // afterApply runs only after every attached view has received the call; with this one-shot
        // strategy, that is where the command leaves the queue.
        viewCommands.afterApply(onVoidChequesAccountSuccessCommand);
    }

    @Override
    public void onVoidChequesAccountFailed(String message, ErrorObj errorObj) {
        OnVoidChequesAccountFailedCommand onVoidChequesAccountFailedCommand
                = new OnVoidChequesAccountFailedCommand(message, errorObj);
        viewCommands.beforeApply(onVoidChequesAccountFailedCommand);

        if (hasNotView()) return;

        for (EBMKVoidChequesAccountView view : views) {
            view.onVoidChequesAccountFailed(message, errorObj);
        }

        viewCommands.afterApply(onVoidChequesAccountFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (EBMKVoidChequesAccountView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (EBMKVoidChequesAccountView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Holds the response, so a view that attaches later gets the same object through apply; the
     * string passed to super is the command tag and matches the view method name.
     */
    public class OnVoidChequesAccountSuccessCommand extends ViewCommand<EBMKVoidChequesAccountView> {
        public final EBMKVoidChequesAccountResponse ebmkVoidChequesAccountResponse;

        OnVoidChequesAccountSuccessCommand(EBMKVoidChequesAccountResponse ebmkVoidChequesAccountResponse) {
            super("onVoidChequesAccountSuccess", OneExecutionStateStrategy.class);
            this.ebmkVoidChequesAccountResponse = ebmkVoidChequesAccountResponse;
        }

        @Override
        public void apply(EBMKVoidChequesAccountView mvpView) {
            mvpView.onVoidChequesAccountSuccess(ebmkVoidChequesAccountResponse);
        }
    }

    public class OnVoidChequesAccountFailedCommand extends ViewCommand<EBMKVoidChequesAccountView> {
        public final String message;
        public final ErrorObj errorObj;

        /**
         * Keeps the message and the error object together, so a replay passes the view the same
         * pair the presenter passed.
         */
        OnVoidChequesAccountFailedCommand(String message, ErrorObj errorObj) {
            super("onVoidChequesAccountFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKVoidChequesAccountView mvpView) {
            mvpView.onVoidChequesAccountFailed(message, errorObj);
        }
    }

    /**
     * Carries no data, so a replay only toggles loading; show and hide are separate one-shot
     * commands, so a pending show and a pending hide both stay queued in the order they were
     * issued.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKVoidChequesAccountView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKVoidChequesAccountView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKVoidChequesAccountView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKVoidChequesAccountView mvpView) {
            mvpView.hideLoading();
        }
    }

}
