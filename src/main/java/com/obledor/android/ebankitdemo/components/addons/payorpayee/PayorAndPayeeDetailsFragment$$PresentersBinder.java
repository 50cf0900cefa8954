/*
 * Tells Moxy which presenters PayorAndPayeeDetailsFragment needs and how to create and attach each
 * one. getPresenterFields returns one PresenterField for each presenter field of the fragment,
 * using the field's name as its tag, and then every field that the BaseFragment binder reports.
 * Moxy calls providePresenter when it needs a new instance and then calls bind to store that
 * instance in the fragment field. For each binder, the tag, the presenter class and the assigned
 * field must all name the same fragment field.
 */
package com.obledor.android.ebankitdemo.components.addons.payorpayee;

import com.obledor.android.addons.customer.canadaPost.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.payorPayee.EBMKGetCountriesPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.payorPayee.EBMKGetProvincesPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney.EtransfersInstantAddressTypePresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PayorAndPayeeDetailsFragment$$PresentersBinder extends PresenterBinder<PayorAndPayeeDetailsFragment> {

    @Override
    public List<PresenterField<? super PayorAndPayeeDetailsFragment>> getPresenterFields() {
        // The capacity of 4 covers only this class's own presenters; the base fields appended
        // below grow the list as needed.
        List<PresenterField<? super PayorAndPayeeDetailsFragment>> resultPresenterFieldList = new ArrayList<>(4);
        resultPresenterFieldList.add(new AddressTypePresenterBinder());
        resultPresenterFieldList.add(new SearchDetailPresenterBinder());
        resultPresenterFieldList.add(new GetCountriesPresenterBinder());
        resultPresenterFieldList.add(new GetProvincesPresenterBinder());

        // The base class fields are appended after the fragment's own four, so the fragment's
        // presenters keep positions 0 to 3 in the returned list.
        resultPresenterFieldList.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return resultPresenterFieldList;

    }

    public class AddressTypePresenterBinder extends PresenterField<PayorAndPayeeDetailsFragment> {
        public AddressTypePresenterBinder() {
            // The tag is the name of the fragment field, and Moxy keys the presenter by this tag,
            // so renaming the field means changing this string as well.
            super("addressTypePresenter",null, EtransfersInstantAddressTypePresenter.class);
        }

        @Override
        public void bind(PayorAndPayeeDetailsFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below creates this same presenter type.
            target.addressTypePresenter = (EtransfersInstantAddressTypePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayorAndPayeeDetailsFragment delegateTarget) {
            // The presenter is built without reading anything from delegateTarget, so each new
            // instance starts with no state taken from the fragment.
            return new EtransfersInstantAddressTypePresenter();
        }
    }

    public class SearchDetailPresenterBinder extends PresenterField<PayorAndPayeeDetailsFragment> {
        public SearchDetailPresenterBinder() {
            super("searchDetailPresenter",null, CanadaPostSearchDetailPresenter.class);
        }

        @Override
        public void bind(PayorAndPayeeDetailsFragment target, MvpPresenter presenter) {
            target.searchDetailPresenter = (CanadaPostSearchDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayorAndPayeeDetailsFragment delegateTarget) {
            return new CanadaPostSearchDetailPresenter();
        }
    }

    public class GetCountriesPresenterBinder extends PresenterField<PayorAndPayeeDetailsFragment> {
        public GetCountriesPresenterBinder() {
            super("getCountriesPresenter",null, EBMKGetCountriesPresenter.class);
        }

        @Override
        public void bind(PayorAndPayeeDetailsFragment target, MvpPresenter presenter) {
            target.getCountriesPresenter = (EBMKGetCountriesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayorAndPayeeDetailsFragment delegateTarget) {
            return new EBMKGetCountriesPresenter();
        }
    }

    public class GetProvincesPresenterBinder extends PresenterField<PayorAndPayeeDetailsFragment> {
        public GetProvincesPresenterBinder() {
            super("getProvincesPresenter",null, EBMKGetProvincesPresenter.class);
        }

        @Override
        public void bind(PayorAndPayeeDetailsFragment target, MvpPresenter presenter) {
            target.getProvincesPresenter = (EBMKGetProvincesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayorAndPayeeDetailsFragment delegateTarget) {
            return new EBMKGetProvincesPresenter();
        }
    }
}
