/*
 * Tells Moxy which presenter fields AddonCreateStopAFTStep1Fragment has and how to fill them.
 * getPresenterFields lists this class's own ContentGroupPresenterBinder first, then appends every
 * field that the BaseFragment binder reports. Each field binder creates a new
 * ContentGroupPresenter in providePresenter and assigns the presenter it receives to the
 * fragment's contentGroupPresenter field in bind.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.aft;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonCreateStopAFTStep1Fragment$$PresentersBinder extends PresenterBinder<AddonCreateStopAFTStep1Fragment> {
    /**
     * @return List of binders of presenters from injected fields in target class
     */
    @Override
    public List<PresenterField<? super AddonCreateStopAFTStep1Fragment>> getPresenterFields() {
        // The capacity of 1 covers only this class's own field; the base binder's fields added
        // below can grow the list past it.
        List<PresenterField<? super AddonCreateStopAFTStep1Fragment>> presenterBinders = new ArrayList<>(1);

        presenterBinders.add(new ContentGroupPresenterBinder());

        presenterBinders.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenterBinders;
    }

    public class ContentGroupPresenterBinder extends PresenterField<AddonCreateStopAFTStep1Fragment> {
        public ContentGroupPresenterBinder() {
            // The field name must match the fragment's contentGroupPresenter field; no tag is
            // given (null), and ContentGroupPresenter is the presenter class.
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(AddonCreateStopAFTStep1Fragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonCreateStopAFTStep1Fragment target) {
            return new ContentGroupPresenter();
        }
    }
}
