/*
 * Supplies the Moxy presenter binding for UpdateAddressSearchResultFragment: one field entry for
 * the search presenter, one for the detail presenter, then every entry from the base fragment's
 * binder. For each entry, providePresenter creates a new presenter instance and bind stores it in
 * the fragment's package-visible field of the same name.
 */
package com.obledor.android.ebankitdemo.Private.updateAddress.addons;

import com.obledor.android.addons.customer.canadaPost.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.customer.canadaPost.presenters.CanadaPostSearchPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class UpdateAddressSearchResultFragment$$PresentersBinder extends PresenterBinder<UpdateAddressSearchResultFragment> {
    @Override
    public List<PresenterField<? super UpdateAddressSearchResultFragment>> getPresenterFields() {
        // The capacity of 2 is only a starting size; the list grows when the base fragment's
        // fields are appended below.
        List list = new ArrayList<>(2);
        list.add(new SearchPresenterBinder());
        list.add(new SearchDetailPresenterBinder());
        // The base fields are appended after this fragment's own, so presenters declared on
        // BaseFragment are bound on the same target.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class SearchPresenterBinder extends PresenterField<UpdateAddressSearchResultFragment> {
        public SearchPresenterBinder() {
            // The tag matches the field name that bind writes to.
            super("searchPresenter", null, CanadaPostSearchPresenter.class);
        }

        @Override
        public void bind(UpdateAddressSearchResultFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter given here is the one providePresenter built
            // for this field.
            target.searchPresenter = (CanadaPostSearchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UpdateAddressSearchResultFragment target) {
            return new CanadaPostSearchPresenter();
        }
    }

    public class SearchDetailPresenterBinder extends PresenterField<UpdateAddressSearchResultFragment> {
        public SearchDetailPresenterBinder() {
            super("searchDetailPresenter", null, CanadaPostSearchDetailPresenter.class);
        }

        @Override
        public void bind(UpdateAddressSearchResultFragment target, MvpPresenter presenter) {
            target.searchDetailPresenter = (CanadaPostSearchDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UpdateAddressSearchResultFragment target) {
            return new CanadaPostSearchDetailPresenter();
        }
    }
}
