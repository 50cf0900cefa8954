/*
 * Tells the Moxy presenter machinery which presenter fields CanadaPostAddressFragment has, how to
 * create each one and how to store it on the fragment. The one field binder builds a new
 * CanadaPostSearchPresenter and assigns it to the fragment's searchPresenter field.
 * getPresenterFields returns that binder followed by the fields reported by the base fragment's
 * binder.
 */
package com.obledor.android.ebankitdemo.components.addons.canadaPost;

import com.obledor.android.addons.customer.canadaPost.presenters.CanadaPostSearchPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CanadaPostAddressFragment$$PresentersBinder extends PresenterBinder<CanadaPostAddressFragment> {

    public class SearchPresenterBinder extends PresenterField<CanadaPostAddressFragment> {
        public SearchPresenterBinder() {
            super("searchPresenter", null, CanadaPostSearchPresenter.class);
        }

        @Override
        public void bind(CanadaPostAddressFragment target, MvpPresenter presenter) {
            // Writes straight into the package-private field, which is why the fragment leaves
            // searchPresenter without a private modifier.
            target.searchPresenter = (CanadaPostSearchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CanadaPostAddressFragment target) {
            return new CanadaPostSearchPresenter();
        }
    }

    @Override
    public List<PresenterField<? super CanadaPostAddressFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super CanadaPostAddressFragment>> presenters = new ArrayList<>(1);
        presenters.add(new SearchPresenterBinder());
        // The base fragment's fields are appended after this one, so presenters declared on
        // BaseFragment are bound as well.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

}
