/*
 * Tells Moxy which presenters ScheduledWireTransferListFragment holds and how to fill them. Each
 * nested PresenterField names the fragment field by tag, creates a new presenter with no arguments
 * when Moxy asks for one, and bind assigns that presenter into the fragment's package-visible
 * field. getPresenterFields returns this fragment's two fields followed by those from
 * BaseFragment's binder, so presenters declared on the base fragment are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire.scheduled;

import com.obledor.android.addons.wires.presenters.WiresScheduledPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ScheduledWireTransferListFragment$$PresentersBinder extends PresenterBinder<ScheduledWireTransferListFragment> {
    @Override
    public List<PresenterField<? super ScheduledWireTransferListFragment>> getPresenterFields() {
        // The capacity of 2 only covers this class's own fields; the list grows when the base
        // fragment's fields are appended below.
        List<PresenterField<? super ScheduledWireTransferListFragment>> list = new ArrayList<>(2);

        list.add(new WiresScheduledPresenterBinder());
        list.add(new ContentGroupPresenterBinder());
        // Base fields go after this class's own, so the fragment's presenters come first in the
        // returned list.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return list;
    }

    public class WiresScheduledPresenterBinder extends PresenterField<ScheduledWireTransferListFragment> {
        public WiresScheduledPresenterBinder() {
            super("wiresScheduledPresenter", null, WiresScheduledPresenter.class);
        }

        @Override
        public void bind(ScheduledWireTransferListFragment target, MvpPresenter presenter) {
            // The cast holds because Moxy hands back the presenter made by providePresenter for
            // this field's class.
            target.wiresScheduledPresenter = (WiresScheduledPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ScheduledWireTransferListFragment delegateObject) {
            // The fragment passed in is not used, so every presenter for this field starts out the
            // same whatever the fragment's state.
            WiresScheduledPresenter presenter = new WiresScheduledPresenter();

            return presenter;
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<ScheduledWireTransferListFragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(ScheduledWireTransferListFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ScheduledWireTransferListFragment delegateObject) {
            // Built with the raw diamond, so the content group presenter carries no view-specific
            // type argument here.
            ContentGroupPresenter presenter = new ContentGroupPresenter<>();

            return presenter;
        }
    }
}
