/*
 * Relays the KYC screen's callbacks for fetching and updating data, plus the loading indicator, to
 * every attached view. Each call becomes a command object handed to the inherited viewCommands
 * queue. It is applied directly when views exist and is then dropped with afterApply. The get and
 * update outcomes each have their own command classes, and pending commands are replayed in the
 * order they arrived. Every command uses the one-execution strategy and stores its arguments in
 * final fields for replay.
 */
package com.obledor.android.core.features.views.kyc;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericTransactionOutput;
import com.obledor.android.core.model.output.kyc.KycGetDataOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between KycDataView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class KycDataView$$State extends MvpViewState<KycDataView> implements KycDataView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The command is queued first, whether or not a view is present. If the order were
        // swapped, a call made while detached would be lost.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view attached, the method returns before afterApply and leaves the command
        // queued for the next attach.
        if (hasNotView()) {
            return;
        }

        // Attached views are called directly here rather than through the command's apply.
        for (KycDataView view : views) {
            view.showLoading();
        }

        // Removes the command so views that already ran it do not see the loading call again on
        // reattach.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (KycDataView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onKycGetDataFailed(String message, ErrorObj error) {
        OnKycGetDataFailedCommand onKycGetDataFailedCommand = new OnKycGetDataFailedCommand(message, error);
        // Message and error are captured in the command when it is created, so a delayed replay
        // hands the view the values from this call.
        viewCommands.beforeApply(onKycGetDataFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (KycDataView view : views) {
            view.onKycGetDataFailed(message, error);
        }

        viewCommands.afterApply(onKycGetDataFailedCommand);
    }

    @Override
    public void onKycGetDataSuccess(KycGetDataOutput response) {
        OnKycGetDataSuccessCommand onKycGetDataSuccessCommand = new OnKycGetDataSuccessCommand(response);
        // If no view is attached when the data arrives, this queued command is what delivers it to
        // the screen once a view attaches.
        viewCommands.beforeApply(onKycGetDataSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (KycDataView view : views) {
            view.onKycGetDataSuccess(response);
        }

        viewCommands.afterApply(onKycGetDataSuccessCommand);
    }

    @Override
    public void onKycUpdateDataFailed(String message, ErrorObj error) {
        OnKycUpdateDataFailedCommand onKycUpdateDataFailedCommand = new OnKycUpdateDataFailedCommand(message, error);
        viewCommands.beforeApply(onKycUpdateDataFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (KycDataView view : views) {
            view.onKycUpdateDataFailed(message, error);
        }

        viewCommands.afterApply(onKycUpdateDataFailedCommand);
    }

    @Override
    public void onKycUpdateDataSuccess(GenericTransactionOutput response) {
        OnKycUpdateDataSuccessCommand onKycUpdateDataSuccessCommand = new OnKycUpdateDataSuccessCommand(response);
        viewCommands.beforeApply(onKycUpdateDataSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (KycDataView view : views) {
            view.onKycUpdateDataSuccess(response);
        }

        viewCommands.afterApply(onKycUpdateDataSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<KycDataView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycDataView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<KycDataView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycDataView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Replayable form of a get-data failure; its final fields keep the original arguments until
     * apply runs.
     */
    public class OnKycGetDataFailedCommand extends ViewCommand<KycDataView> {
        public final String message;
        public final ErrorObj error;

        OnKycGetDataFailedCommand(String message, ErrorObj error) {
            // The one-execution strategy tells the queue to drop this command after it has been
            // applied once.
            super("onKycGetDataFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(KycDataView mvpView) {
            mvpView.onKycGetDataFailed(message, error);
        }
    }

    public class OnKycGetDataSuccessCommand extends ViewCommand<KycDataView> {
        /**
         * Holds the fetched KYC output until apply passes it to a view.
         */
        public final KycGetDataOutput response;

        OnKycGetDataSuccessCommand(KycGetDataOutput response) {
            super("onKycGetDataSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(KycDataView mvpView) {
            mvpView.onKycGetDataSuccess(response);
        }
    }

    public class OnKycUpdateDataFailedCommand extends ViewCommand<KycDataView> {
        public final String message;
        public final ErrorObj error;

        OnKycUpdateDataFailedCommand(String message, ErrorObj error) {
            super("onKycUpdateDataFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(KycDataView mvpView) {
            mvpView.onKycUpdateDataFailed(message, error);
        }
    }

    public class OnKycUpdateDataSuccessCommand extends ViewCommand<KycDataView> {
        /**
         * Holds the update result until apply passes it on. Replay calls onKycUpdateDataSuccess,
         * not the get callback.
         */
        public final GenericTransactionOutput response;

        OnKycUpdateDataSuccessCommand(GenericTransactionOutput response) {
            super("onKycUpdateDataSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(KycDataView mvpView) {
            mvpView.onKycUpdateDataSuccess(response);
        }
    }
}
