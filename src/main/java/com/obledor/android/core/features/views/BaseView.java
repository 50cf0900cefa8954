/*
 * The base contract for the presenters' views, which only show and hide loading. The annotation
 * makes every command one-shot, so a view that reattaches does not replay an old show or hide.
 */
package com.obledor.android.core.features.views;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * What every view offers its presenter: a loading indicator shown while a request runs.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface BaseView extends MvpView {

    void showLoading();

    void hideLoading();
}
