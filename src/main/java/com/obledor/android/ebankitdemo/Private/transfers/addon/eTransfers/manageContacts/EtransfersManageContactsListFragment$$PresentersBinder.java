/*
 * Tells the Moxy presenter library which presenter fields EtransfersManageContactsListFragment has
 * and how to fill them. The list holds this fragment's single ContentPresenter field first,
 * followed by every field that the base fragment's binder reports.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EtransfersManageContactsListFragment$$PresentersBinder extends PresenterBinder<EtransfersManageContactsListFragment> {
    @Override
    public List<PresenterField<? super EtransfersManageContactsListFragment>> getPresenterFields() {
        // The capacity of 1 is only an initial size. addAll below grows the list to fit the
        // inherited fields.
        List<PresenterField<? super EtransfersManageContactsListFragment>> presenters = new ArrayList<>(1);

        presenters.add(new ContentPresenterBinder());

        // Appending the base binder's fields lets presenters declared on BaseFragment be injected
        // too. Without this line only contentPresenter would be set.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ContentPresenterBinder extends moxy.presenter.PresenterField<EtransfersManageContactsListFragment> {
        public ContentPresenterBinder() {
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(EtransfersManageContactsListFragment target, MvpPresenter presenter) {
            // The field is assigned directly, so it must stay non-private in the fragment. The
            // cast holds because providePresenter below only ever returns a ContentPresenter.
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EtransfersManageContactsListFragment delegateFragment) {
            // A new ContentPresenter is built whenever the library asks for one. The fragment
            // argument is not used.
            return new ContentPresenter();
        }
    }
}
