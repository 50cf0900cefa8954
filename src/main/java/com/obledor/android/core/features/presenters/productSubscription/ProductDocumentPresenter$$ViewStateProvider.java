/*
 * Supplies the Moxy view state for ProductDocumentPresenter. Its view type is BaseView, so the
 * base state class is used.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import com.obledor.android.core.features.views.BaseView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new BaseView$$State for the presenter's view commands.
 */
public class ProductDocumentPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state on each call, so presenters never share commands.
    return new BaseView$$State();
  }
}
