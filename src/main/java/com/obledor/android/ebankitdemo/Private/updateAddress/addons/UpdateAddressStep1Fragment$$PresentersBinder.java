/*
 * Supplies the presenter fields that Moxy needs to create the search-detail, customer-address and
 * generic-table presenters for UpdateAddressStep1Fragment and assign them to it.
 * getPresenterFields returns one PresenterField per presenter field of the fragment, followed by
 * the entries reported by the BaseFragment binder, so presenters declared higher up are bound as
 * well. Each inner binder holds a field name and a presenter class. Its providePresenter builds a
 * fresh presenter with the no-argument constructor, and its bind writes the presenter that Moxy
 * hands back into the matching non-private field.
 */
package com.obledor.android.ebankitdemo.Private.updateAddress.addons;

import com.obledor.android.addons.customer.canadaPost.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.customer.canadaPost.presenters.GetCustomerAddressPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class UpdateAddressStep1Fragment$$PresentersBinder extends PresenterBinder<UpdateAddressStep1Fragment> {
    @Override

    public List<PresenterField<? super UpdateAddressStep1Fragment>> getPresenterFields() {
        // The capacity of 3 covers this fragment's own fields; the list simply grows when the base
        // binder's entries are appended below.
        List<PresenterField<? super UpdateAddressStep1Fragment>> list = new ArrayList<>(3);
        list.add(new SearchDetailPresenterBinder());
        list.add(new AddressPresenterBinder());
        list.add(new GenericTablePresenterBinder());
        // Appending the base binder's fields keeps presenters declared on BaseFragment bound;
        // without this those fields would stay null.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class SearchDetailPresenterBinder extends PresenterField<UpdateAddressStep1Fragment> {
        public SearchDetailPresenterBinder() {
            super("searchDetailPresenter", null, CanadaPostSearchDetailPresenter.class);
        }

        @Override
        public void bind(UpdateAddressStep1Fragment target, MvpPresenter presenter) {
            // The cast relies on Moxy passing back the presenter that this binder's
            // providePresenter produced; the fragment field must not be private for this
            // assignment to compile.
            target.searchDetailPresenter = (CanadaPostSearchDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UpdateAddressStep1Fragment target) {
            return new CanadaPostSearchDetailPresenter();
        }
    }

    public class AddressPresenterBinder extends PresenterField<UpdateAddressStep1Fragment> {
        public AddressPresenterBinder() {
            super("addressPresenter", null, GetCustomerAddressPresenter.class);
        }

        @Override
        public void bind(UpdateAddressStep1Fragment target, MvpPresenter presenter) {
            target.addressPresenter = (GetCustomerAddressPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UpdateAddressStep1Fragment target) {
            return new GetCustomerAddressPresenter();
        }
    }

    public class GenericTablePresenterBinder extends PresenterField<UpdateAddressStep1Fragment> {
        public GenericTablePresenterBinder() {
            super("genericTablePresenter", null, GenericTablePresenter.class);
        }

        @Override
        public void bind(UpdateAddressStep1Fragment target, MvpPresenter presenter) {
            target.genericTablePresenter = (GenericTablePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UpdateAddressStep1Fragment target) {
            return new GenericTablePresenter();
        }
    }


}
