/*
 * Adds nothing to BasePresenter; its view needs only to show and hide the loading indicator.
 */
package com.obledor.android.core.features.presenters.widgets;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.BaseView;

public class PreLoginWidgetsPresenter<T extends BaseView> extends BasePresenter<T> {
}
