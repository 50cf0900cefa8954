/*
 * Binds the fragment's single presenter field for the moxy framework. getPresenterFields returns a
 * binder for contentGroupPresenter first, then adds the binders that the base fragment's binder
 * reports, so presenters declared in the base class are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.List;

public class StopChequesListFragment$$PresentersBinder extends moxy.PresenterBinder<StopChequesListFragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super StopChequesListFragment>> getPresenterFields() {
        // The capacity of 1 only sizes the list at first; it still grows when the base class
        // binders are added.
        java.util.List<moxy.presenter.PresenterField<? super StopChequesListFragment>> presenters = new java.util.ArrayList<>(1);
        presenters.add(new ContentGroupPresenterBinder());
        presenters.addAll(new com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


    /**
     * Ties the field name "contentGroupPresenter" to ContentGroupPresenter; providePresenter
     * builds a new instance and bind stores the presenter it receives into the fragment's
     * package-visible field.
     */
    public class ContentGroupPresenterBinder extends moxy.presenter.PresenterField<StopChequesListFragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(StopChequesListFragment target, moxy.MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(StopChequesListFragment delegateTarget) {
            return new ContentGroupPresenter<>();
        }
    }

}
