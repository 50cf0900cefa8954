/*
 * Moxy binder that declares the fragment's contentPresenter field and creates a new
 * ContentPresenter for it. It returns that field first, followed by every field reported by the
 * BaseFragment binder, so the base class's presenters are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PendingTransactionListFragment$$PresentersBinder extends PresenterBinder<PendingTransactionListFragment> {
    @Override
    public List<PresenterField<? super PendingTransactionListFragment>> getPresenterFields() {
        List<PresenterField<? super PendingTransactionListFragment>> presenters = new ArrayList<>(1);

        presenters.add(new ContentPresenterBinder());

        // The base class fields come after this class's own field; the list grows past its initial
        // capacity of one when they are added.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class ContentPresenterBinder extends PresenterField<PendingTransactionListFragment> {
        public ContentPresenterBinder() {
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(PendingTransactionListFragment target, MvpPresenter presenter) {
            // Assigns the field directly, so contentPresenter must stay visible to this package
            // and not be private.
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingTransactionListFragment target) {
            return new ContentPresenter<>();
        }
    }

}
