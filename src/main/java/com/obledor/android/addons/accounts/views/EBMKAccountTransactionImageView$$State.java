/*
 * Relays transaction-image results from a presenter to attached EBMKAccountTransactionImageView
 * screens through Moxy's command queue. Each interface call becomes a ViewCommand that is
 * registered with viewCommands.beforeApply, delivered to each attached view by walking views with
 * an Iterator, and marked done with afterApply. With no view attached, only the registration
 * happens. Every command uses OneExecutionStateStrategy, so a call made while the screen is
 * detached is handed over once when a view attaches and then discarded.
 */
package com.obledor.android.addons.accounts.views;

import com.obledor.android.addons.accounts.response.EBMKAccountTransactionImageResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKAccountTransactionImageView$$State extends MvpViewState<EBMKAccountTransactionImageView> implements EBMKAccountTransactionImageView {

    @Override
    public void onEBMKAccountTransactionImageSuccess(EBMKAccountTransactionImageResponse.EBMKAccountTransactionImageResponseResult response) {
        EBMKAccountTransactionImageView$$State.OnEBMKAccountTransactionImageSuccessCommand onEBMKAccountTransactionImageSuccessCommand = new EBMKAccountTransactionImageView$$State.OnEBMKAccountTransactionImageSuccessCommand(response);
        // Registering first keeps the result for a view that attaches later, even when the check
        // below returns early.
        this.viewCommands.beforeApply(onEBMKAccountTransactionImageSuccessCommand);
        if (this.hasNotView()) {
            return;
        }

        // This is a raw Iterator, so the element type is lost and the cast below has to restore
        // it.
        Iterator viewIterator = views.iterator();

        while (viewIterator.hasNext()) {
            EBMKAccountTransactionImageView view = (EBMKAccountTransactionImageView) viewIterator.next();
            view.onEBMKAccountTransactionImageSuccess(response);
        }

        // Marks the command as applied, so the one-shot strategy drops it and a later attach does
        // not see it twice.
        this.viewCommands.afterApply(onEBMKAccountTransactionImageSuccessCommand);
    }

    @Override
    public void onEBMKAccountTransactionImageFailed(String errorMessage, ErrorObj errorObj) {
        EBMKAccountTransactionImageView$$State.OnEBMKAccountTransactionImageFailedCommand onEBMKAccountTransactionImageFailedCommand = new EBMKAccountTransactionImageView$$State.OnEBMKAccountTransactionImageFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(onEBMKAccountTransactionImageFailedCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = views.iterator();
        while (viewIterator.hasNext()) {
            EBMKAccountTransactionImageView view = (EBMKAccountTransactionImageView) viewIterator.next();
            view.onEBMKAccountTransactionImageFailed(errorMessage, errorObj);
        }
        this.viewCommands.afterApply(onEBMKAccountTransactionImageFailedCommand);
    }

    @Override
    public void showLoading() {
        EBMKAccountTransactionImageView$$State.ShowLoadingCommand showLoadingCommand = new EBMKAccountTransactionImageView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = views.iterator();
        while (viewIterator.hasNext()) {
            EBMKAccountTransactionImageView view = (EBMKAccountTransactionImageView) viewIterator.next();
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        EBMKAccountTransactionImageView$$State.HideLoadingCommand hideLoadingCommand = new EBMKAccountTransactionImageView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = views.iterator();
        while (viewIterator.hasNext()) {
            EBMKAccountTransactionImageView view = (EBMKAccountTransactionImageView) viewIterator.next();
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Captures one success call; the first argument to super is the tag Moxy uses for the command,
     * here the interface method name.
     */
    public class OnEBMKAccountTransactionImageSuccessCommand extends ViewCommand<EBMKAccountTransactionImageView> {
        public final EBMKAccountTransactionImageResponse.EBMKAccountTransactionImageResponseResult response;

        OnEBMKAccountTransactionImageSuccessCommand(EBMKAccountTransactionImageResponse.EBMKAccountTransactionImageResponseResult response) {
            super("onEBMKAccountTransactionImageSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        /**
         * Implements ViewCommand.apply without the annotation, and replays the stored result on a
         * view that attached after the call.
         */
        public void apply(EBMKAccountTransactionImageView mvpView) {
            mvpView.onEBMKAccountTransactionImageSuccess(this.response);
        }
    }

    /**
     * The failure arguments sit in final public fields, which apply reads again at replay time.
     */
    public class OnEBMKAccountTransactionImageFailedCommand extends ViewCommand<EBMKAccountTransactionImageView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnEBMKAccountTransactionImageFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onEBMKAccountTransactionImageFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(EBMKAccountTransactionImageView mvpView) {
            mvpView.onEBMKAccountTransactionImageFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Has no payload, so its tag and strategy describe it fully.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKAccountTransactionImageView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        public void apply(EBMKAccountTransactionImageView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKAccountTransactionImageView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        /**
         * Replays hideLoading on a view that attaches after the call.
         */
        public void apply(EBMKAccountTransactionImageView mvpView) {
            mvpView.hideLoading();
        }
    }

}
