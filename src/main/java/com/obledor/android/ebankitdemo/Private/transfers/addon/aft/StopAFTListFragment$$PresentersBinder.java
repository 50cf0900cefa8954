/*
 * Tells the Moxy presenter machinery which presenters StopAFTListFragment holds: a list with the
 * content-group field first, followed by every field that the BaseFragment binder reports. For
 * each field, providePresenter builds a new ContentGroupPresenter, and bind casts the presenter it
 * is handed into the fragment's package-visible contentGroupPresenter field.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.aft;

import moxy.MvpPresenter;

public class StopAFTListFragment$$PresentersBinder extends moxy.PresenterBinder<StopAFTListFragment> {
    @Override
    public java.util.List<moxy.presenter.PresenterField<? super StopAFTListFragment>> getPresenterFields() {
        // A capacity of 1 covers only this fragment's own field; the list grows when the base
        // fragment's fields are appended.
        java.util.List<moxy.presenter.PresenterField<? super StopAFTListFragment>> presenters = new java.util.ArrayList<moxy.presenter.PresenterField<? super StopAFTListFragment>>(1);
        presenters.add(new ContentGroupPresenterBinder());
        presenters.addAll(new com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ContentGroupPresenterBinder extends moxy.presenter.PresenterField<StopAFTListFragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, com.obledor.android.core.features.presenters.contents.ContentGroupPresenter.class);
        }

        @Override
        public void bind(StopAFTListFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter having come from providePresenter below; a
            // presenter of another type would throw ClassCastException here.
            target.contentGroupPresenter = (com.obledor.android.core.features.presenters.contents.ContentGroupPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(StopAFTListFragment target) {
            com.obledor.android.core.features.presenters.contents.ContentGroupPresenter presenter = new com.obledor.android.core.features.presenters.contents.ContentGroupPresenter();
            return presenter;
        }

    }

}
