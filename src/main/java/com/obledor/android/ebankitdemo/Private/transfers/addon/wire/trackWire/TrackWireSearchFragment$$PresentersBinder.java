/*
 * Tells the Moxy presenter framework which presenter fields TrackWireSearchFragment has and how to
 * fill them. getPresenterFields returns one binder for the content group presenter and one for the
 * wire tracker presenter. It then appends the binders declared for BaseFragment, so inherited
 * presenter fields are filled too. Each binder names its field by a tag, creates a new presenter
 * in providePresenter, and in bind writes the presenter into the fragment field.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire.trackWire;

import com.obledor.android.addons.wires.presenters.EBMKWiresTrackerPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TrackWireSearchFragment$$PresentersBinder extends PresenterBinder<TrackWireSearchFragment> {
    @Override
    public List<PresenterField<? super TrackWireSearchFragment>> getPresenterFields() {
        List<PresenterField<? super TrackWireSearchFragment>> presenterFields =
                new ArrayList<>(2);
        presenterFields.add(new ContentGroupPresenterBinder());
        presenterFields.add(new EbmkWiresTrackerPresenterBinder());
        presenterFields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenterFields;
    }

    public class ContentGroupPresenterBinder extends PresenterField<TrackWireSearchFragment> {
        public ContentGroupPresenterBinder() {
            // The tag string and presenter class passed here identify which fragment field this
            // binder serves.
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(TrackWireSearchFragment target,
                         MvpPresenter presenter) {
            // Assigns the package-visible field directly, so that field in the fragment must not
            // become private.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TrackWireSearchFragment target) {
            return new ContentGroupPresenter<>();
        }
    }

    public class EbmkWiresTrackerPresenterBinder extends PresenterField<TrackWireSearchFragment> {
        public EbmkWiresTrackerPresenterBinder() {
            super("ebmkWiresTrackerPresenter", null, EBMKWiresTrackerPresenter.class);
        }

        @Override
        public void bind(TrackWireSearchFragment target,
                         MvpPresenter presenter) {
            // The cast relies on the presenter being of the EBMKWiresTrackerPresenter class given
            // in the constructor.
            target.ebmkWiresTrackerPresenter = (EBMKWiresTrackerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TrackWireSearchFragment target) {
            return new EBMKWiresTrackerPresenter();
        }
    }
}
