/*
 * Relays every SocialBankingTransferView call to the attached views through the command queue in
 * the MvpViewState base, covering contacts, international codes, mandatory permissions,
 * cross-contact subscriptions and the transfer. Each method builds a command holding its
 * arguments, queues it with beforeApply, and returns if hasNotView is true. Otherwise it calls the
 * method on each view before afterApply removes the command under OneExecutionStateStrategy.
 * Commands still queued when a view attaches are run through their apply methods in the order the
 * calls were made. Every command type is separate, so queued results of different requests are all
 * kept and all replayed.
 */
package com.obledor.android.core.features.views.transfer.socialBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.countryCodes.SocialBankingInternationalCodesOutput;
import com.obledor.android.core.model.output.socialBanking.SocialBankingContactsWithCrossContactOutput;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between SocialBankingTransferView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class SocialBankingTransferView$$State extends MvpViewState<SocialBankingTransferView> implements SocialBankingTransferView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued first; if the view check came before this line, calls made while detached would
        // be lost.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            // Returning here leaves the command queued for the next view to attach.
            return;
        }

        for (SocialBankingTransferView view : views) {
            view.showLoading();
        }

        // Removes the command once every attached view has run it, so a later view does not show
        // the loading state again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SocialBankingTransferView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onAddContactError(String message, ErrorObj error) {
        OnAddContactErrorCommand onAddContactErrorCommand = new OnAddContactErrorCommand(message, error);
        // Example: adding a contact fails while detached, so this command waits and the next view
        // to attach receives onAddContactError with the same message and error.
        viewCommands.beforeApply(onAddContactErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (SocialBankingTransferView view : views) {
            view.onAddContactError(message, error);
        }

        viewCommands.afterApply(onAddContactErrorCommand);
    }

    @Override
    public void onAddContactSuccess(SocialBankingContactsWithCrossContactOutput response) {
        // Two onAddContactSuccess calls while detached queue two commands; both are replayed,
        // oldest first.
        OnAddContactSuccessCommand onAddContactSuccessCommand = new OnAddContactSuccessCommand(response);
        viewCommands.beforeApply(onAddContactSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SocialBankingTransferView view : views) {
            view.onAddContactSuccess(response);
        }

        viewCommands.afterApply(onAddContactSuccessCommand);
    }

    @Override
    public void onGetInternationalCodesError(String message, ErrorObj error) {
        OnGetInternationalCodesErrorCommand onGetInternationalCodesErrorCommand = new OnGetInternationalCodesErrorCommand(message, error);
        // message and error go to the views unchecked; null values are queued and replayed as
        // given.
        viewCommands.beforeApply(onGetInternationalCodesErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (SocialBankingTransferView view : views) {
            view.onGetInternationalCodesError(message, error);
        }

        viewCommands.afterApply(onGetInternationalCodesErrorCommand);
    }

    @Override
    public void onGetInternationalCodesSuccess(SocialBankingInternationalCodesOutput response) {
        OnGetInternationalCodesSuccessCommand onGetInternationalCodesSuccessCommand = new OnGetInternationalCodesSuccessCommand(response);
        // The command stores the reference to the codes output, so every view and any replay get
        // the same instance.
        viewCommands.beforeApply(onGetInternationalCodesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SocialBankingTransferView view : views) {
            view.onGetInternationalCodesSuccess(response);
        }

        viewCommands.afterApply(onGetInternationalCodesSuccessCommand);
    }

    @Override
    public void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> permissions) {
        // The permissions list is stored as passed; if the caller changes it after this call, a
        // replay sees the changed list.
        OnMandatoryPermissionsFailedCommand onMandatoryPermissionsFailedCommand = new OnMandatoryPermissionsFailedCommand(message, error, permissions);
        viewCommands.beforeApply(onMandatoryPermissionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SocialBankingTransferView view : views) {
            // If a view throws here, afterApply is skipped and the command stays queued for the
            // next attach.
            view.onMandatoryPermissionsFailed(message, error, permissions);
        }

        viewCommands.afterApply(onMandatoryPermissionsFailedCommand);
    }

    @Override
    public void onSocialBankingCrossContactSubscriptionsFailed(String message, ErrorObj error) {
        // Cross-contact subscription failures are queued like every other call, so a late view
        // still learns of them.
        OnSocialBankingCrossContactSubscriptionsFailedCommand onSocialBankingCrossContactSubscriptionsFailedCommand = new OnSocialBankingCrossContactSubscriptionsFailedCommand(message, error);
        viewCommands.beforeApply(onSocialBankingCrossContactSubscriptionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SocialBankingTransferView view : views) {
            // Each attached view gets the same message and error objects.
            view.onSocialBankingCrossContactSubscriptionsFailed(message, error);
        }

        viewCommands.afterApply(onSocialBankingCrossContactSubscriptionsFailedCommand);
    }

    @Override
    public void onSocialBankingCrossContactSubscriptionsSuccess(SocialBankingContactsWithCrossContactOutput response) {
        // Subscription success uses the same output type as onAddContactSuccess but its own
        // command, so both results can be queued side by side.
        OnSocialBankingCrossContactSubscriptionsSuccessCommand onSocialBankingCrossContactSubscriptionsSuccessCommand = new OnSocialBankingCrossContactSubscriptionsSuccessCommand(response);
        viewCommands.beforeApply(onSocialBankingCrossContactSubscriptionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SocialBankingTransferView view : views) {
            view.onSocialBankingCrossContactSubscriptionsSuccess(response);
        }

        viewCommands.afterApply(onSocialBankingCrossContactSubscriptionsSuccessCommand);
    }

    @Override
    public void onSocialBankingTransferFailed(String message, ErrorObj error) {
        // A transfer failure while detached is not lost; it is replayed on attach with its message
        // and error.
        OnSocialBankingTransferFailedCommand onSocialBankingTransferFailedCommand = new OnSocialBankingTransferFailedCommand(message, error);
        viewCommands.beforeApply(onSocialBankingTransferFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SocialBankingTransferView view : views) {
            // All attached views are told of the failure before afterApply removes the command.
            view.onSocialBankingTransferFailed(message, error);
        }

        viewCommands.afterApply(onSocialBankingTransferFailedCommand);
    }

    @Override
    public void onSocialBankingTransferSuccess(BaseTransactionOutput response) {
        // The transfer output reaches each attached view now, or the next attaching view later if
        // none is attached.
        OnSocialBankingTransferSuccessCommand onSocialBankingTransferSuccessCommand = new OnSocialBankingTransferSuccessCommand(response);
        viewCommands.beforeApply(onSocialBankingTransferSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SocialBankingTransferView view : views) {
            // With two views attached, each receives the same output object once on this path.
            view.onSocialBankingTransferSuccess(response);
        }

        viewCommands.afterApply(onSocialBankingTransferSuccessCommand);
    }

    @Override
    public void userInvalidateMandatoryPermission(String message, ErrorObj error, List<String> permissions) {
        // Same arguments as onMandatoryPermissionsFailed but a separate command, so both can sit
        // in the queue at once and replay in call order.
        UserInvalidateMandatoryPermissionCommand userInvalidateMandatoryPermissionCommand = new UserInvalidateMandatoryPermissionCommand(message, error, permissions);
        viewCommands.beforeApply(userInvalidateMandatoryPermissionCommand);

        if (hasNotView()) {
            return;
        }

        for (SocialBankingTransferView view : views) {
            view.userInvalidateMandatoryPermission(message, error, permissions);
        }

        // Reached only after every view ran userInvalidateMandatoryPermission; the command is then
        // removed.
        viewCommands.afterApply(userInvalidateMandatoryPermissionCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<SocialBankingTransferView> {

        ShowLoadingCommand() {
            // Each constructor passes the method name as tag and OneExecutionStateStrategy, which
            // keeps the command until it has been applied once.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SocialBankingTransferView mvpView) {
            // Runs on replay only, for a view that attached after showLoading was called.
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SocialBankingTransferView> {

        HideLoadingCommand() {
            // The hideLoading tag and strategy mirror showLoading, so the two are queued and
            // replayed in the order they were called.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SocialBankingTransferView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnAddContactErrorCommand extends ViewCommand<SocialBankingTransferView> {
        /**
         * Holds the failed add-contact arguments until the command has been applied to a view.
         */
        public final String message;
        public final ErrorObj error;

        OnAddContactErrorCommand(String message, ErrorObj error) {
            // Like every command here, the tag is the name of the interface method this command
            // replays.
            super("onAddContactError", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SocialBankingTransferView mvpView) {
            mvpView.onAddContactError(message, error);
        }
    }

    public class OnAddContactSuccessCommand extends ViewCommand<SocialBankingTransferView> {
        /**
         * The contact result, kept until a view has received it; the subscription success uses the
         * same type.
         */
        public final SocialBankingContactsWithCrossContactOutput response;

        OnAddContactSuccessCommand(SocialBankingContactsWithCrossContactOutput response) {
            super("onAddContactSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SocialBankingTransferView mvpView) {
            mvpView.onAddContactSuccess(response);
        }
    }

    public class OnGetInternationalCodesErrorCommand extends ViewCommand<SocialBankingTransferView> {
        public final String message;
        public final ErrorObj error;

        OnGetInternationalCodesErrorCommand(String message, ErrorObj error) {
            super("onGetInternationalCodesError", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SocialBankingTransferView mvpView) {
            // Replays the international codes failure with the stored message and error.
            mvpView.onGetInternationalCodesError(message, error);
        }
    }

    public class OnGetInternationalCodesSuccessCommand extends ViewCommand<SocialBankingTransferView> {
        /**
         * Held until applied, so a late view still receives the codes output.
         */
        public final SocialBankingInternationalCodesOutput response;

        OnGetInternationalCodesSuccessCommand(SocialBankingInternationalCodesOutput response) {
            super("onGetInternationalCodesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SocialBankingTransferView mvpView) {
            // Replays the codes result on a view attached after the call.
            mvpView.onGetInternationalCodesSuccess(response);
        }
    }

    public class OnMandatoryPermissionsFailedCommand extends ViewCommand<SocialBankingTransferView> {
        public final String message;
        public final ErrorObj error;
        /**
         * The same list instance the caller passed; no copy is made here.
         */
        public final List<String> permissions;

        OnMandatoryPermissionsFailedCommand(String message, ErrorObj error, List<String> permissions) {
            super("onMandatoryPermissionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
            this.permissions = permissions;
        }

        @Override
        public void apply(SocialBankingTransferView mvpView) {
            // Replay passes message, error and permissions in the same order as the original call.
            mvpView.onMandatoryPermissionsFailed(message, error, permissions);
        }
    }

    public class OnSocialBankingCrossContactSubscriptionsFailedCommand extends ViewCommand<SocialBankingTransferView> {
        public final String message;
        public final ErrorObj error;

        OnSocialBankingCrossContactSubscriptionsFailedCommand(String message, ErrorObj error) {
            super("onSocialBankingCrossContactSubscriptionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            // Stored without checks, so null values replay as null.
            this.error = error;
        }

        @Override
        public void apply(SocialBankingTransferView mvpView) {
            mvpView.onSocialBankingCrossContactSubscriptionsFailed(message, error);
        }
    }

    public class OnSocialBankingCrossContactSubscriptionsSuccessCommand extends ViewCommand<SocialBankingTransferView> {
        /**
         * Kept by reference for replay to a later view.
         */
        public final SocialBankingContactsWithCrossContactOutput response;

        OnSocialBankingCrossContactSubscriptionsSuccessCommand(SocialBankingContactsWithCrossContactOutput response) {
            super("onSocialBankingCrossContactSubscriptionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SocialBankingTransferView mvpView) {
            // Replays the subscription result with the stored response.
            mvpView.onSocialBankingCrossContactSubscriptionsSuccess(response);
        }
    }

    public class OnSocialBankingTransferFailedCommand extends ViewCommand<SocialBankingTransferView> {
        public final String message;
        /**
         * Stored as passed so a replay repeats the exact failure the live views saw.
         */
        public final ErrorObj error;

        OnSocialBankingTransferFailedCommand(String message, ErrorObj error) {
            super("onSocialBankingTransferFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SocialBankingTransferView mvpView) {
            mvpView.onSocialBankingTransferFailed(message, error);
        }
    }

    public class OnSocialBankingTransferSuccessCommand extends ViewCommand<SocialBankingTransferView> {
        /**
         * The transfer result, kept until a view has received it.
         */
        public final BaseTransactionOutput response;

        OnSocialBankingTransferSuccessCommand(BaseTransactionOutput response) {
            super("onSocialBankingTransferSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SocialBankingTransferView mvpView) {
            // Replay path only; live calls reach the views in onSocialBankingTransferSuccess.
            mvpView.onSocialBankingTransferSuccess(response);
        }
    }

    public class UserInvalidateMandatoryPermissionCommand extends ViewCommand<SocialBankingTransferView> {
        public final String message;
        public final ErrorObj error;
        /**
         * Also stored by reference; changes to the list after the call show up on replay.
         */
        public final List<String> permissions;

        UserInvalidateMandatoryPermissionCommand(String message, ErrorObj error, List<String> permissions) {
            super("userInvalidateMandatoryPermission", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
            this.permissions = permissions;
        }

        @Override
        public void apply(SocialBankingTransferView mvpView) {
            // Runs only when the queue replays this command to a view that attached after the
            // call.
            mvpView.userInvalidateMandatoryPermission(message, error, permissions);
        }
    }
}
