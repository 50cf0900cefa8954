/*
 * Declares a presenter with nothing beyond BasePresenter, over any BaseView.
 */
package com.obledor.android.core.features.presenters.consents;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.BaseView;

public class ConsentsPresenter<T extends BaseView> extends BasePresenter<T> {
}
