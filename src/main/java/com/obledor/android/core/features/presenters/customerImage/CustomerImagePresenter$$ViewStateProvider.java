/*
 * Supplies Moxy with the view state that CustomerImagePresenter uses to send its commands to
 * CustomerImageView.
 */
package com.obledor.android.core.features.presenters.customerImage;

import com.obledor.android.core.features.views.customerImage.CustomerImageView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CustomerImageView$$State for the presenter's view commands.
 */
public class CustomerImagePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Nothing is cached here, so each call starts a fresh command history.
    return new CustomerImageView$$State();
  }
}
