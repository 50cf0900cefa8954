/*
 * Connects a CancelPendingTransactionFragment to its content presenter through the Moxy binder
 * contract. The field list names this fragment's own presenter first, then appends every field
 * from the base fragment's binder, so all presenters of both classes are created and bound.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CancelPendingTransactionFragment$$PresentersBinder extends PresenterBinder<CancelPendingTransactionFragment> {

    public class ContentPresenterBinder extends PresenterField<CancelPendingTransactionFragment> {
        public ContentPresenterBinder() {
            // The field name, a null tag and the presenter class describe the single presenter
            // that this binder owns.
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(CancelPendingTransactionFragment target, MvpPresenter presenter) {
            // Writes the presenter into the package-visible field. It is cast because the base
            // contract passes a raw MvpPresenter.
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CancelPendingTransactionFragment target) {
            return new ContentPresenter<>();
        }
    }

    @Override
    public List<PresenterField<? super CancelPendingTransactionFragment>> getPresenterFields() {
        List<PresenterField<? super CancelPendingTransactionFragment>> presenters = new ArrayList<>(1);
        presenters.add(new ContentPresenterBinder());

        // Appending the base binder's fields means a BaseFragment presenter is also bound to this
        // fragment.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }
}
