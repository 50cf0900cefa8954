/*
 * Gives every core presenter a Moxy presenter whose view is a BaseView, plus a fresh permission
 * builder for subclasses to fill.
 */
package com.obledor.android.core.features.presenters;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import moxy.MvpPresenter;

/**
 * Base of the core's presenters: a Moxy presenter whose view shows loading.
 */
public class BasePresenter<V extends BaseView> extends MvpPresenter<V> {

    /**
     * A permission check with no mandatory permissions of its own; callers add theirs.
     */
    protected ValidatePermissions.Builder getValidatePermissions() {
        // Builds a new builder on each call, so one caller's additions never reach another's.
        return new ValidatePermissions.Builder();
    }
}
