/*
 * Supplies the fragment's presenters to Moxy: the list holds one field binder that creates a new
 * ContentPresenter and assigns it to the fragment's contentPresenter field, followed by every
 * presenter field of the base fragment.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.TransactionHistory;

import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

public class AddonTransactionHistoryFragment$$PresentersBinder extends moxy.PresenterBinder<AddonTransactionHistoryFragment> {
  @Override
  public java.util.List<moxy.presenter.PresenterField<? super AddonTransactionHistoryFragment>> getPresenterFields() {
    java.util.List<moxy.presenter.PresenterField<? super AddonTransactionHistoryFragment>> presenters = new java.util.ArrayList<>(1);

    presenters.add(new ContentPresenterBinder());
    // The base fragment's fields are appended so presenters declared on the base class are bound
    // as well.
    presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  public class ContentPresenterBinder extends moxy.presenter.PresenterField<AddonTransactionHistoryFragment> {
    public ContentPresenterBinder() {
      super("contentPresenter", null, ContentPresenter.class);
    }

    @Override
    public void bind(AddonTransactionHistoryFragment target, moxy.MvpPresenter presenter) {
      // The cast holds because providePresenter below always returns a ContentPresenter.
      target.contentPresenter = (ContentPresenter) presenter;
    }

    @Override
    public moxy.MvpPresenter<?> providePresenter(AddonTransactionHistoryFragment delegate) {
      return new ContentPresenter();
    }
  }
}
