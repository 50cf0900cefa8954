/*
 * Declares a presenter type with no members of its own, so it inherits only BasePresenter's
 * permission builder.
 */
package com.obledor.android.core.features.presenters.accountOpening;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.BaseView;

public class CountriesListPresenter<T extends BaseView> extends BasePresenter<T> {
}
