/*
 * Connects the scheduled-transfers fragment to its Moxy presenters. Each nested PresenterField
 * creates one presenter and assigns it to the matching fragment field, one for the transfers list
 * and one for page content. getPresenterFields returns these two entries first, followed by the
 * base fragment's fields, so presenters declared higher in the class hierarchy are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.transfers.scheduledOrders.addons;

import com.obledor.android.addons.transfers.presenters.ScheduledTransfersPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ScheduledTransfersFragment$$PresentersBinder extends PresenterBinder<ScheduledTransfersFragment> {
    @Override
    public List<PresenterField<? super ScheduledTransfersFragment>> getPresenterFields() {
        // The initial capacity of 2 covers only this class's entries; the list grows when the base
        // binder's fields are appended.
        List<PresenterField<? super ScheduledTransfersFragment>> list = new ArrayList(2);
        list.add(new ScheduledTransfersPresenterBinder());
        list.add(new ContentGroupPresenterBinder());
        // Without this step the presenter fields declared in the base fragment would never be
        // created or assigned.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class ScheduledTransfersPresenterBinder extends PresenterField<ScheduledTransfersFragment> {
        public ScheduledTransfersPresenterBinder() {
            super("scheduledTransfersPresenter", null, ScheduledTransfersPresenter.class);
        }

        public void bind(ScheduledTransfersFragment target, MvpPresenter presenter) {
            // The cast only succeeds because providePresenter below always creates a
            // ScheduledTransfersPresenter.
            target.scheduledTransfersPresenter = (ScheduledTransfersPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(ScheduledTransfersFragment target) {
            // Each call returns a fresh presenter and keeps no reference to the target fragment.
            return new ScheduledTransfersPresenter();
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<ScheduledTransfersFragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        public void bind(ScheduledTransfersFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(ScheduledTransfersFragment target) {
            return new ContentGroupPresenter();
        }
    }
}
