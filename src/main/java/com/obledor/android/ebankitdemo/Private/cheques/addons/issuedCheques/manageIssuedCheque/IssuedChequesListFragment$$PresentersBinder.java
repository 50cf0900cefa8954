/*
 * Supplies the Moxy presenter-binding metadata for the issued cheques list fragment. Its own entry
 * creates a ContentGroupPresenter and assigns it to the fragment's contentGroupPresenter field.
 * The entries from the base fragment's binder are appended after it, so presenters declared higher
 * in the hierarchy are bound too.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.manageIssuedCheque;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class IssuedChequesListFragment$$PresentersBinder extends PresenterBinder<IssuedChequesListFragment> {

    @Override
    public List<PresenterField<? super IssuedChequesListFragment>> getPresenterFields() {
        // The capacity of 1 is only the starting size, and addAll below grows the list to hold the
        // base entries.
        List<PresenterField<? super IssuedChequesListFragment>> list = new ArrayList<>(1);
        list.add(new ContentGroupPresenterBinder());
        // A new base binder is made on each call, and its fields follow this class's own entry.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class ContentGroupPresenterBinder extends PresenterField<IssuedChequesListFragment> {

        public ContentGroupPresenterBinder() {
            // The entry is registered under the field name it fills, with ContentGroupPresenter as
            // the presenter class.
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(IssuedChequesListFragment target, MvpPresenter presenter) {
            // The cast fails if the library hands over a presenter of another type. The field is
            // written directly, so it cannot be private in the fragment.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(IssuedChequesListFragment target) {
            // The target is not consulted, and each call returns a new presenter instance.
            return new ContentGroupPresenter<>();
        }
    }
}
