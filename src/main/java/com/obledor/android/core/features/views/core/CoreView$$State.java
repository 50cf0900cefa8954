/*
 * Relays CoreView calls from a presenter to its views: loading toggles, initCoreSuccess, four
 * boolean state reports and two permission failures that carry a list of permission names. Each
 * public method builds a command with its arguments, queues it with beforeApply, returns early
 * when no view is attached, calls every view in views, then afterApply. Since every command uses
 * OneExecutionStateStrategy, calls made while detached pile up in order and replay on the next
 * attach, each one delivered once and then removed.
 */
package com.obledor.android.core.features.views.core;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CoreView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CoreView$$State extends MvpViewState<CoreView> implements CoreView {

    @Override
    public void showLoading() {
        // A fresh command per call, so two showLoading calls while detached replay as two calls.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued before the view check; skipping this would lose any call made while no view is
        // attached.
        viewCommands.beforeApply(showLoadingCommand);

        // The return leaves the command queued because afterApply, which removes it, is never
        // reached.
        if (hasNotView()) {
            return;
        }

        // Each view is called directly; an exception from one view stops the loop and leaves the
        // command queued.
        for (CoreView view : views) {
            view.showLoading();
        }

        // Removal happens only after all views ran the call, so a view attaching afterwards does
        // not see it again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void initCoreSuccess() {
        // Takes no arguments, yet is still queued like the others, so a view attaching after
        // success still hears of it once.
        InitCoreSuccessCommand initCoreSuccessCommand = new InitCoreSuccessCommand();
        viewCommands.beforeApply(initCoreSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView view : views) {
            view.initCoreSuccess();
        }

        viewCommands.afterApply(initCoreSuccessCommand);
    }

    @Override
    public void debuggableState(boolean debuggable) {
        // Each boolean report is queued as its own command and none replaces an earlier one:
        // debuggableState(true) then debuggableState(false) while detached replays both, leaving
        // false as the last value the view receives.
        DebuggableStateCommand debuggableStateCommand = new DebuggableStateCommand(debuggable);
        viewCommands.beforeApply(debuggableStateCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView view : views) {
            view.debuggableState(debuggable);
        }

        viewCommands.afterApply(debuggableStateCommand);
    }

    @Override
    public void emulatorDetectionState(boolean emulator) {
        // Same order as above; the emulator flag is captured when the call is made, not read again
        // at replay.
        EmulatorDetectionStateCommand emulatorDetectionStateCommand = new EmulatorDetectionStateCommand(emulator);
        viewCommands.beforeApply(emulatorDetectionStateCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView view : views) {
            view.emulatorDetectionState(emulator);
        }

        viewCommands.afterApply(emulatorDetectionStateCommand);
    }

    @Override
    public void appPackageInstallerState(boolean validInstaller) {
        // The flag is copied into the command as a primitive, so the replayed value always matches
        // the one passed here.
        AppPackageInstallerStateCommand appPackageInstallerStateCommand = new AppPackageInstallerStateCommand(validInstaller);
        viewCommands.beforeApply(appPackageInstallerStateCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView view : views) {
            view.appPackageInstallerState(validInstaller);
        }

        viewCommands.afterApply(appPackageInstallerStateCommand);
    }

    @Override
    public void appSignatureState(boolean validSignature) {
        AppSignatureStateCommand appSignatureStateCommand = new AppSignatureStateCommand(validSignature);
        viewCommands.beforeApply(appSignatureStateCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView view : views) {
            view.appSignatureState(validSignature);
        }

        viewCommands.afterApply(appSignatureStateCommand);
    }

    @Override
    public void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> permissions) {
        // The permissions list is stored by reference, not copied, so changes made to it before a
        // replay show up in what a late view receives.
        OnMandatoryPermissionsFailedCommand onMandatoryPermissionsFailedCommand = new OnMandatoryPermissionsFailedCommand(message, error, permissions);
        viewCommands.beforeApply(onMandatoryPermissionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView view : views) {
            view.onMandatoryPermissionsFailed(message, error, permissions);
        }

        viewCommands.afterApply(onMandatoryPermissionsFailedCommand);
    }

    @Override
    public void userInvalidateMandatoryPermission(String message, ErrorObj error, List<String> permissions) {
        // Built and delivered exactly like the failure above; both permission commands can sit in
        // the queue together and replay in call order.
        UserInvalidateMandatoryPermissionCommand userInvalidateMandatoryPermissionCommand = new UserInvalidateMandatoryPermissionCommand(message, error, permissions);
        viewCommands.beforeApply(userInvalidateMandatoryPermissionCommand);

        if (hasNotView()) {
            return;
        }

        for (CoreView view : views) {
            view.userInvalidateMandatoryPermission(message, error, permissions);
        }

        viewCommands.afterApply(userInvalidateMandatoryPermissionCommand);
    }

    /**
     * Every command class passes its method name as the tag and OneExecutionStateStrategy as the
     * strategy; apply repeats the original call on one view when the queue is restored.
     */
    public class ShowLoadingCommand extends ViewCommand<CoreView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CoreView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CoreView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CoreView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Has no fields because initCoreSuccess carries no data; apply only needs the view.
     */
    public class InitCoreSuccessCommand extends ViewCommand<CoreView> {

        InitCoreSuccessCommand() {
            super("initCoreSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CoreView mvpView) {
            mvpView.initCoreSuccess();
        }
    }

    public class DebuggableStateCommand extends ViewCommand<CoreView> {
        /**
         * Final fields like this one fix the arguments at call time, so replay cannot pass a
         * different value.
         */
        public final boolean debuggable;

        DebuggableStateCommand(boolean debuggable) {
            super("debuggableState", OneExecutionStateStrategy.class);
            this.debuggable = debuggable;
        }

        @Override
        public void apply(CoreView mvpView) {
            mvpView.debuggableState(debuggable);
        }
    }

    public class EmulatorDetectionStateCommand extends ViewCommand<CoreView> {
        public final boolean emulator;

        EmulatorDetectionStateCommand(boolean emulator) {
            super("emulatorDetectionState", OneExecutionStateStrategy.class);
            this.emulator = emulator;
        }

        @Override
        public void apply(CoreView mvpView) {
            mvpView.emulatorDetectionState(emulator);
        }
    }

    public class AppPackageInstallerStateCommand extends ViewCommand<CoreView> {
        public final boolean validInstaller;

        AppPackageInstallerStateCommand(boolean validInstaller) {
            super("appPackageInstallerState", OneExecutionStateStrategy.class);
            this.validInstaller = validInstaller;
        }

        @Override
        public void apply(CoreView mvpView) {
            mvpView.appPackageInstallerState(validInstaller);
        }
    }

    public class AppSignatureStateCommand extends ViewCommand<CoreView> {
        public final boolean validSignature;

        AppSignatureStateCommand(boolean validSignature) {
            super("appSignatureState", OneExecutionStateStrategy.class);
            this.validSignature = validSignature;
        }

        @Override
        public void apply(CoreView mvpView) {
            mvpView.appSignatureState(validSignature);
        }
    }

    public class OnMandatoryPermissionsFailedCommand extends ViewCommand<CoreView> {
        public final String message;
        public final ErrorObj error;
        /**
         * A single list reference shared with the caller; the command does not copy it.
         */
        public final List<String> permissions;

        OnMandatoryPermissionsFailedCommand(String message, ErrorObj error, List<String> permissions) {
            super("onMandatoryPermissionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
            this.permissions = permissions;
        }

        @Override
        public void apply(CoreView mvpView) {
            mvpView.onMandatoryPermissionsFailed(message, error, permissions);
        }
    }

    /**
     * Holds the same three arguments as the failure command above, for replay on a view that
     * attaches later.
     */
    public class UserInvalidateMandatoryPermissionCommand extends ViewCommand<CoreView> {
        public final String message;
        public final ErrorObj error;
        public final List<String> permissions;

        UserInvalidateMandatoryPermissionCommand(String message, ErrorObj error, List<String> permissions) {
            super("userInvalidateMandatoryPermission", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
            this.permissions = permissions;
        }

        @Override
        public void apply(CoreView mvpView) {
            mvpView.userInvalidateMandatoryPermission(message, error, permissions);
        }
    }
}
