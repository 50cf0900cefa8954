/*
 * Moxy view state for ProductSubscriptionView. It forwards the loading calls and the success and
 * failure results of four steps named create, execute, resume and abort. Each method wraps its
 * arguments in an inner command, records it with beforeApply, calls every attached view, and
 * removes the command with afterApply. Because every command uses OneExecutionStateStrategy,
 * results produced while no screen is attached wait in the queue. They are delivered once, in call
 * order, to the next view that attaches.
 */
package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductAbortOutput;
import com.obledor.android.core.model.output.productSubscription.ProductCreateOutput;
import com.obledor.android.core.model.output.productSubscription.ProductExecuteOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ProductSubscriptionView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ProductSubscriptionView$$State extends MvpViewState<ProductSubscriptionView> implements ProductSubscriptionView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // beforeApply queues the command before the view check, which is what lets a screen that
        // is not yet attached still receive it later.
        viewCommands.beforeApply(showLoadingCommand);

        // Returning here leaves afterApply uncalled, so the command stays queued for the next
        // attach instead of being lost.
        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView view : views) {
            view.showLoading();
        }

        // This runs only after all attached views were called; the command then leaves the queue
        // and is not replayed.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onProductCreateSuccess(ProductCreateOutput output) {
        // The create output is stored in the command as given, so a replay hands the view the same
        // object the presenter passed here.
        OnProductCreateSuccessCommand onProductCreateSuccessCommand = new OnProductCreateSuccessCommand(output);
        viewCommands.beforeApply(onProductCreateSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView view : views) {
            view.onProductCreateSuccess(output);
        }

        viewCommands.afterApply(onProductCreateSuccessCommand);
    }

    @Override
    public void onProductCreateFailed(String message, ErrorObj error) {
        // Both the message and the ErrorObj are kept. This class reads neither, so each is passed
        // through unchanged, including when it is null.
        OnProductCreateFailedCommand onProductCreateFailedCommand = new OnProductCreateFailedCommand(message, error);
        viewCommands.beforeApply(onProductCreateFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView view : views) {
            view.onProductCreateFailed(message, error);
        }

        viewCommands.afterApply(onProductCreateFailedCommand);
    }

    @Override
    public void onProductExecuteSuccess(ProductExecuteOutput output) {
        // Example: execute succeeds while the screen is detached. The command waits, and on attach
        // the view gets onProductExecuteSuccess once, after which the command is dropped.
        OnProductExecuteSuccessCommand onProductExecuteSuccessCommand = new OnProductExecuteSuccessCommand(output);
        viewCommands.beforeApply(onProductExecuteSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView view : views) {
            view.onProductExecuteSuccess(output);
        }

        viewCommands.afterApply(onProductExecuteSuccessCommand);
    }

    @Override
    public void onProductExecuteFailed(String message, ErrorObj error) {
        OnProductExecuteFailedCommand onProductExecuteFailedCommand = new OnProductExecuteFailedCommand(message, error);
        viewCommands.beforeApply(onProductExecuteFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView view : views) {
            view.onProductExecuteFailed(message, error);
        }

        viewCommands.afterApply(onProductExecuteFailedCommand);
    }

    @Override
    public void onProductResumeSuccess(ProductCreateOutput output) {
        // Resume success carries a ProductCreateOutput, the same type as create success. It is
        // still a separate command, so the view receives it through its own method.
        OnProductResumeSuccessCommand onProductResumeSuccessCommand = new OnProductResumeSuccessCommand(output);
        viewCommands.beforeApply(onProductResumeSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView view : views) {
            view.onProductResumeSuccess(output);
        }

        viewCommands.afterApply(onProductResumeSuccessCommand);
    }

    @Override
    public void onProductResumeFailed(String message, ErrorObj error) {
        // Failure results follow the same queue rules as successes: a failure reported while no
        // view is attached is shown once on the next attach.
        OnProductResumeFailedCommand onProductResumeFailedCommand = new OnProductResumeFailedCommand(message, error);
        viewCommands.beforeApply(onProductResumeFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView view : views) {
            view.onProductResumeFailed(message, error);
        }

        viewCommands.afterApply(onProductResumeFailedCommand);
    }

    @Override
    public void onProductAbortSuccess(ProductAbortOutput output) {
        // Abort success carries its own ProductAbortOutput type.
        OnProductAbortSuccessCommand onProductAbortSuccessCommand = new OnProductAbortSuccessCommand(output);
        viewCommands.beforeApply(onProductAbortSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ProductSubscriptionView view : views) {
            view.onProductAbortSuccess(output);
        }

        viewCommands.afterApply(onProductAbortSuccessCommand);
    }

    @Override
    public void onProductAbortFailed(String message, ErrorObj error) {
        OnProductAbortFailedCommand onProductAbortFailedCommand = new OnProductAbortFailedCommand(message, error);
        viewCommands.beforeApply(onProductAbortFailedCommand);

        if (hasNotView()) {
            return;
        }

        // Views are called in the order held by views. If one view throws, the remaining views are
        // skipped and afterApply is never reached, so the command stays queued.
        for (ProductSubscriptionView view : views) {
            view.onProductAbortFailed(message, error);
        }

        viewCommands.afterApply(onProductAbortFailedCommand);
    }

    /**
     * Every command passes its method name as the tag plus OneExecutionStateStrategy to
     * ViewCommand. Its apply() makes the original call again on one view during replay.
     */
    public class ShowLoadingCommand extends ViewCommand<ProductSubscriptionView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductSubscriptionView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ProductSubscriptionView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductSubscriptionView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnProductCreateSuccessCommand extends ViewCommand<ProductSubscriptionView> {
        /**
         * The final public fields hold the arguments needed to replay the call and are set once in
         * the constructor.
         */
        public final ProductCreateOutput output;

        OnProductCreateSuccessCommand(ProductCreateOutput output) {
            super("onProductCreateSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(ProductSubscriptionView mvpView) {
            mvpView.onProductCreateSuccess(output);
        }
    }

    public class OnProductCreateFailedCommand extends ViewCommand<ProductSubscriptionView> {
        public final String message;
        public final ErrorObj error;

        OnProductCreateFailedCommand(String message, ErrorObj error) {
            super("onProductCreateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ProductSubscriptionView mvpView) {
            mvpView.onProductCreateFailed(message, error);
        }
    }

    public class OnProductExecuteSuccessCommand extends ViewCommand<ProductSubscriptionView> {
        public final ProductExecuteOutput output;

        OnProductExecuteSuccessCommand(ProductExecuteOutput output) {
            super("onProductExecuteSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(ProductSubscriptionView mvpView) {
            mvpView.onProductExecuteSuccess(output);
        }
    }

    public class OnProductExecuteFailedCommand extends ViewCommand<ProductSubscriptionView> {
        public final String message;
        public final ErrorObj error;

        OnProductExecuteFailedCommand(String message, ErrorObj error) {
            super("onProductExecuteFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ProductSubscriptionView mvpView) {
            mvpView.onProductExecuteFailed(message, error);
        }
    }

    /**
     * This command replays onProductResumeSuccess, not onProductCreateSuccess, even though its
     * field has the create output type.
     */
    public class OnProductResumeSuccessCommand extends ViewCommand<ProductSubscriptionView> {
        public final ProductCreateOutput output;

        OnProductResumeSuccessCommand(ProductCreateOutput output) {
            super("onProductResumeSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(ProductSubscriptionView mvpView) {
            mvpView.onProductResumeSuccess(output);
        }
    }

    public class OnProductResumeFailedCommand extends ViewCommand<ProductSubscriptionView> {
        public final String message;
        public final ErrorObj error;

        OnProductResumeFailedCommand(String message, ErrorObj error) {
            super("onProductResumeFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ProductSubscriptionView mvpView) {
            mvpView.onProductResumeFailed(message, error);
        }
    }

    public class OnProductAbortSuccessCommand extends ViewCommand<ProductSubscriptionView> {
        public final ProductAbortOutput output;

        OnProductAbortSuccessCommand(ProductAbortOutput output) {
            super("onProductAbortSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(ProductSubscriptionView mvpView) {
            mvpView.onProductAbortSuccess(output);
        }
    }

    public class OnProductAbortFailedCommand extends ViewCommand<ProductSubscriptionView> {
        public final String message;
        public final ErrorObj error;

        OnProductAbortFailedCommand(String message, ErrorObj error) {
            super("onProductAbortFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ProductSubscriptionView mvpView) {
            mvpView.onProductAbortFailed(message, error);
        }
    }
}
