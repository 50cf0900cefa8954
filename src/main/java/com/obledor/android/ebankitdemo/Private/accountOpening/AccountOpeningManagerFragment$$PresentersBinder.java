/*
 * Supplies Moxy with the presenter fields of AccountOpeningManagerFragment. getPresenterFields
 * lists one PresenterField per presenter and then appends the fields reported by
 * BaseFragment$$PresentersBinder, so inherited presenters are covered as well. For each field,
 * Moxy can call providePresenter to build a presenter and bind to store it in the fragment. Each
 * target field must therefore be reachable from this package and have a type the cast in bind
 * accepts.
 */
package com.obledor.android.ebankitdemo.Private.accountOpening;

import com.obledor.android.core.features.presenters.accountOpening.CountriesListPresenter;
import com.obledor.android.core.features.presenters.consents.ConsentsPresenter;
import com.obledor.android.core.features.presenters.productSubscription.ProductSubscriptionPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AccountOpeningManagerFragment$$PresentersBinder extends PresenterBinder<AccountOpeningManagerFragment> {
    @Override
    public List<PresenterField<? super AccountOpeningManagerFragment>> getPresenterFields() {
        // The capacity of 3 counts only this class's own fields, and addAll below grows the list
        // as needed. The list holds own fields first, then inherited ones.
        List<PresenterField<? super AccountOpeningManagerFragment>> list 
                = new ArrayList<>(3);
        
        list.add(new CountriesListPresenterBinder());
        list.add(new ProductSubscriptionPresenterBinder());
        list.add(new ConsentsPresenterBinder());
        // This compiles only because BaseFragment's binder yields fields for a supertype of this
        // fragment. If the fragment's parent class changes, this line has to change with it.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        
        return list;
    }
    
    
    /**
     * The first constructor argument is the tag string that identifies this presenter. The class
     * argument must match the type cast in bind.
     */
    public class CountriesListPresenterBinder extends PresenterField<AccountOpeningManagerFragment> {
        public CountriesListPresenterBinder() {
            super("countriesListPresenter",null, CountriesListPresenter.class);
        }

        @Override
        public void bind(AccountOpeningManagerFragment target, MvpPresenter presenter) {
            target.countriesListPresenter = (CountriesListPresenter) presenter;
        }

        /**
         * Each call builds a new presenter and ignores the delegate argument, so the presenter
         * starts from its default state.
         */
        @Override
        public MvpPresenter<?> providePresenter(AccountOpeningManagerFragment delegate) {
            return new CountriesListPresenter<AccountOpeningManagerFragment>();
        }
    }
    public class ProductSubscriptionPresenterBinder extends PresenterField<AccountOpeningManagerFragment> {
        public ProductSubscriptionPresenterBinder() {
            super("productSubscriptionPresenter",null, ProductSubscriptionPresenter.class);
        }

        @Override
        public void bind(AccountOpeningManagerFragment target, MvpPresenter presenter) {
            target.productSubscriptionPresenter = (ProductSubscriptionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountOpeningManagerFragment delegate) {
            return new ProductSubscriptionPresenter<AccountOpeningManagerFragment>();
        }
    }
    public class ConsentsPresenterBinder extends PresenterField<AccountOpeningManagerFragment> {
        public ConsentsPresenterBinder() {
            super("consentsPresenter",null, ConsentsPresenter.class);
        }

        @Override
        public void bind(AccountOpeningManagerFragment target, MvpPresenter presenter) {
            target.consentsPresenter = (ConsentsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountOpeningManagerFragment delegate) {
            return new ConsentsPresenter<AccountOpeningManagerFragment>();
        }
    }
}
