/*
 * Relays SettingsConfigurationView calls from a presenter to the attached views through Moxy's
 * command queue. The calls come in set and get pairs for OAuth, encrypted body, offline mode,
 * endpoint and the language region definition, plus showLoading and hideLoading. Every method
 * creates a command holding its argument, queues it with beforeApply, calls the same method on
 * each view in views and removes it with afterApply. When no view is attached, the early return
 * leaves the command queued, and OneExecutionStateStrategy delivers each call once.
 */
package com.obledor.android.core.features.views.configurations;

import android.content.Context;
import com.github.ajalt.reprint.core.Reprint;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.CommunicationCenter;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.login.AccessCodeTypes;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.utils.LocaleUtils;
import core.ConfigurationModel;

import java.util.HashMap;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between SettingsConfigurationView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class SettingsConfigurationView$$State extends MvpViewState<SettingsConfigurationView> implements SettingsConfigurationView {

    /**
     * success is a boxed Boolean, so null can be passed; the command stores it and forwards it
     * unchanged, without unboxing.
     */
    @Override
    public void onSetOAuthSuccess(Boolean success) {
        OnSetOAuthSuccessCommand onSetOAuthSuccessCommand = new OnSetOAuthSuccessCommand(success);
        viewCommands.beforeApply(onSetOAuthSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsConfigurationView view : views) {
            view.onSetOAuthSuccess(success);
        }

        viewCommands.afterApply(onSetOAuthSuccessCommand);
    }

    /**
     * The get callbacks take a primitive boolean, so unlike the set callbacks they can never carry
     * null.
     */
    @Override
    public void onGetOAuthSuccess(boolean oAuthEnabled) {
        OnGetOAuthSuccessCommand onGetOAuthSuccessCommand = new OnGetOAuthSuccessCommand(oAuthEnabled);
        viewCommands.beforeApply(onGetOAuthSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsConfigurationView view : views) {
            view.onGetOAuthSuccess(oAuthEnabled);
        }

        viewCommands.afterApply(onGetOAuthSuccessCommand);
    }

    /**
     * Set and get calls are separate commands. Example: calling onSetEncryptedBodySuccess(true)
     * then onGetEncryptedBodySuccess(false) while detached queues both, and an attaching view
     * receives the set result first, then the read value.
     */
    @Override
    public void onSetEncryptedBodySuccess(Boolean success) {
        OnSetEncryptedBodySuccessCommand onSetEncryptedBodySuccessCommand = new OnSetEncryptedBodySuccessCommand(success);
        viewCommands.beforeApply(onSetEncryptedBodySuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsConfigurationView view : views) {
            view.onSetEncryptedBodySuccess(success);
        }

        viewCommands.afterApply(onSetEncryptedBodySuccessCommand);
    }

    /**
     * Queuing must come before the hasNotView check. The early return skips afterApply, and that
     * skip is what keeps the command for a later view.
     */
    @Override
    public void onGetEncryptedBodySuccess(boolean encryptedBody) {
        OnGetEncryptedBodySuccessCommand onGetEncryptedBodySuccessCommand = new OnGetEncryptedBodySuccessCommand(encryptedBody);
        viewCommands.beforeApply(onGetEncryptedBodySuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsConfigurationView view : views) {
            view.onGetEncryptedBodySuccess(encryptedBody);
        }

        viewCommands.afterApply(onGetEncryptedBodySuccessCommand);
    }

    /**
     * Repeated calls are not collapsed. Calling this twice while detached queues two commands, and
     * the attaching view gets both in call order.
     */
    @Override
    public void onSetOfflineModeSuccess(Boolean success) {
        OnSetOfflineModeSuccessCommand onSetOfflineModeSuccessCommand = new OnSetOfflineModeSuccessCommand(success);
        viewCommands.beforeApply(onSetOfflineModeSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsConfigurationView view : views) {
            view.onSetOfflineModeSuccess(success);
        }

        viewCommands.afterApply(onSetOfflineModeSuccessCommand);
    }

    /**
     * With several views attached, each receives the same offline value in turn, and afterApply
     * removes the command once after the loop.
     */
    @Override
    public void onGetOfflineModeSuccess(boolean offline) {
        OnGetOfflineModeSuccessCommand onGetOfflineModeSuccessCommand = new OnGetOfflineModeSuccessCommand(offline);
        viewCommands.beforeApply(onGetOfflineModeSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsConfigurationView view : views) {
            view.onGetOfflineModeSuccess(offline);
        }

        viewCommands.afterApply(onGetOfflineModeSuccessCommand);
    }

    /**
     * This is delivered independently of onGetEndpointSuccess; nothing here links a set result to
     * an endpoint read later.
     */
    @Override
    public void onSetEndpointSuccess(Boolean success) {
        OnSetEndpointSuccessCommand onSetEndpointSuccessCommand = new OnSetEndpointSuccessCommand(success);
        viewCommands.beforeApply(onSetEndpointSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsConfigurationView view : views) {
            view.onSetEndpointSuccess(success);
        }

        viewCommands.afterApply(onSetEndpointSuccessCommand);
    }

    /**
     * endpoint is a String passed through as given, null included, both to attached views and on
     * replay.
     */
    @Override
    public void onGetEndpointSuccess(String endpoint) {
        OnGetEndpointSuccessCommand onGetEndpointSuccessCommand = new OnGetEndpointSuccessCommand(endpoint);
        viewCommands.beforeApply(onGetEndpointSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsConfigurationView view : views) {
            view.onGetEndpointSuccess(endpoint);
        }

        viewCommands.afterApply(onGetEndpointSuccessCommand);
    }

    /**
     * The command keeps a reference to languageRegionDefinition until a view has received it, so
     * that object stays reachable while no view is attached.
     */
    @Override
    public void onGetLanguageRegionDefinitionSuccess(LanguageRegionDefinition languageRegionDefinition) {
        OnGetLanguageRegionDefinitionSuccessCommand onGetLanguageRegionDefinitionSuccessCommand = new OnGetLanguageRegionDefinitionSuccessCommand(languageRegionDefinition);
        viewCommands.beforeApply(onGetLanguageRegionDefinitionSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsConfigurationView view : views) {
            view.onGetLanguageRegionDefinitionSuccess(languageRegionDefinition);
        }

        viewCommands.afterApply(onGetLanguageRegionDefinitionSuccessCommand);
    }

    /**
     * This follows the same queue, deliver and remove sequence as the other set callbacks, with a
     * Boolean that may be null.
     */
    @Override
    public void onSetLanguageRegionDefinitionSuccess(Boolean success) {
        OnSetLanguageRegionDefinitionSuccessCommand onSetLanguageRegionDefinitionSuccessCommand = new OnSetLanguageRegionDefinitionSuccessCommand(success);
        viewCommands.beforeApply(onSetLanguageRegionDefinitionSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsConfigurationView view : views) {
            view.onSetLanguageRegionDefinitionSuccess(success);
        }

        viewCommands.afterApply(onSetLanguageRegionDefinitionSuccessCommand);
    }

    /**
     * If showLoading runs while detached and a view attaches before hideLoading is called, the
     * view runs the queued showLoading on attach. It then receives hideLoading directly later, and
     * each call reaches it once.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsConfigurationView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Called while detached after a queued showLoading, this command is queued behind it, so a
     * view attaching later shows and then hides loading.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsConfigurationView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * The first constructor argument is the tag naming the interface method. The second is the
     * strategy class that decides how the command is queued and removed.
     */
    public class OnSetOAuthSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final Boolean success;

        OnSetOAuthSuccessCommand(Boolean success) {
            super("onSetOAuthSuccess", OneExecutionStateStrategy.class);
            this.success = success;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onSetOAuthSuccess(success);
        }
    }

    /**
     * This holds the primitive value read for OAuth. apply passes it back to one view, while
     * looping over views is left to the state's own method.
     */
    public class OnGetOAuthSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final boolean oAuthEnabled;

        OnGetOAuthSuccessCommand(boolean oAuthEnabled) {
            super("onGetOAuthSuccess", OneExecutionStateStrategy.class);
            this.oAuthEnabled = oAuthEnabled;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onGetOAuthSuccess(oAuthEnabled);
        }
    }

    /**
     * The field is Boolean rather than boolean, matching onSetEncryptedBodySuccess, so null is a
     * possible stored value.
     */
    public class OnSetEncryptedBodySuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final Boolean success;

        OnSetEncryptedBodySuccessCommand(Boolean success) {
            super("onSetEncryptedBodySuccess", OneExecutionStateStrategy.class);
            this.success = success;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onSetEncryptedBodySuccess(success);
        }
    }

    public class OnGetEncryptedBodySuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final boolean encryptedBody;

        OnGetEncryptedBodySuccessCommand(boolean encryptedBody) {
            super("onGetEncryptedBodySuccess", OneExecutionStateStrategy.class);
            this.encryptedBody = encryptedBody;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onGetEncryptedBodySuccess(encryptedBody);
        }
    }

    public class OnSetOfflineModeSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final Boolean success;

        OnSetOfflineModeSuccessCommand(Boolean success) {
            super("onSetOfflineModeSuccess", OneExecutionStateStrategy.class);
            this.success = success;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onSetOfflineModeSuccess(success);
        }
    }

    /**
     * offline is stored as a primitive, so the replayed value is exactly the one passed when the
     * command was built.
     */
    public class OnGetOfflineModeSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final boolean offline;

        OnGetOfflineModeSuccessCommand(boolean offline) {
            super("onGetOfflineModeSuccess", OneExecutionStateStrategy.class);
            this.offline = offline;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onGetOfflineModeSuccess(offline);
        }
    }

    /**
     * The field is a Boolean, so a null passed to onSetEndpointSuccess is kept and replayed as
     * null.
     */
    public class OnSetEndpointSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final Boolean success;

        OnSetEndpointSuccessCommand(Boolean success) {
            super("onSetEndpointSuccess", OneExecutionStateStrategy.class);
            this.success = success;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onSetEndpointSuccess(success);
        }
    }

    /**
     * endpoint is kept as given in a final field, so a replayed call delivers the same string that
     * was passed.
     */
    public class OnGetEndpointSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final String endpoint;

        OnGetEndpointSuccessCommand(String endpoint) {
            super("onGetEndpointSuccess", OneExecutionStateStrategy.class);
            this.endpoint = endpoint;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onGetEndpointSuccess(endpoint);
        }
    }

    /**
     * The command keeps the definition object itself, not a copy of its contents, so a later view
     * receives the same instance.
     */
    public class OnGetLanguageRegionDefinitionSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final LanguageRegionDefinition languageRegionDefinition;

        OnGetLanguageRegionDefinitionSuccessCommand(LanguageRegionDefinition languageRegionDefinition) {
            super("onGetLanguageRegionDefinitionSuccess", OneExecutionStateStrategy.class);
            this.languageRegionDefinition = languageRegionDefinition;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onGetLanguageRegionDefinitionSuccess(languageRegionDefinition);
        }
    }

    public class OnSetLanguageRegionDefinitionSuccessCommand extends ViewCommand<SettingsConfigurationView> {
        public final Boolean success;

        OnSetLanguageRegionDefinitionSuccessCommand(Boolean success) {
            super("onSetLanguageRegionDefinitionSuccess", OneExecutionStateStrategy.class);
            this.success = success;
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.onSetLanguageRegionDefinitionSuccess(success);
        }
    }

    /**
     * This command carries no argument; apply repeats showLoading on one view.
     */
    public class ShowLoadingCommand extends ViewCommand<SettingsConfigurationView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SettingsConfigurationView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsConfigurationView mvpView) {
            mvpView.hideLoading();
        }
    }
}
