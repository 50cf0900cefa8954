/*
 * Tells Moxy which presenter fields HistoryListFragment has, so Moxy can create each presenter and
 * bind it into the fragment. It lists one ContentPresenter kept in the fragment's contentPresenter
 * field, followed by every field that BaseFragment's binder reports. getPresenterFields builds
 * that combined list, and the inner binder both supplies a new ContentPresenter and assigns it to
 * the target.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HistoryListFragment$$PresentersBinder extends PresenterBinder<HistoryListFragment> {
    public HistoryListFragment$$PresentersBinder() {
    }

    public List<PresenterField<? super HistoryListFragment>> getPresenterFields() {
        // The own binder goes first, then the fields from BaseFragment; the capacity of 1 only
        // sizes the list at first, and the list grows as entries are added.
        List<PresenterField<? super HistoryListFragment>> presenters = new ArrayList(1);
        presenters.add(new HistoryListFragment$$PresentersBinder.ContentPresenterBinder());
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class ContentPresenterBinder extends PresenterField<HistoryListFragment> {
        public ContentPresenterBinder() {
            // Registers the field named contentPresenter, with no explicit tag and
            // ContentPresenter as its class.
            super("contentPresenter", null, ContentPresenter.class);
        }

        public void bind(HistoryListFragment target, MvpPresenter presenter) {
            // Writes straight to the fragment's package-private field, so the field must stay
            // non-private and in this package.
            target.contentPresenter = (ContentPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(HistoryListFragment delegated) {
            // Each call returns a new ContentPresenter; the delegated fragment is not used.
            return new ContentPresenter();
        }
    }
}
