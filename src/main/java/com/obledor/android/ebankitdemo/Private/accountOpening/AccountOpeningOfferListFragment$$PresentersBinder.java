/*
 * Supplies Moxy with the presenter fields of AccountOpeningOfferListFragment. getPresenterFields
 * lists one PresenterField per presenter and then appends the fields that
 * PdfEmailUtils$$PresentersBinder reports. For each field, Moxy can call providePresenter to
 * create a presenter and bind to assign it into the fragment. Each assigned field must therefore
 * be reachable from this package and have the type named in the cast.
 */
package com.obledor.android.ebankitdemo.Private.accountOpening;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.productSubscription.ProductListProductsPresenter;
import com.obledor.android.core.features.presenters.productSubscription.ProductPendingProcessPresenter;
import com.obledor.android.ebankitdemo.components.bottomMenu.PdfEmailUtils$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AccountOpeningOfferListFragment$$PresentersBinder extends PresenterBinder<AccountOpeningOfferListFragment> {
    @Override
    public List<PresenterField<? super AccountOpeningOfferListFragment>> getPresenterFields() {
        // The capacity of 3 matches the three own fields listed next. The inherited fields added
        // afterwards make the list grow past it.
        List<PresenterField<? super AccountOpeningOfferListFragment>> list 
                = new ArrayList<>(3);
        
        list.add(new ContentGroupPresenterBinder());
        list.add(new ProductListProductsPresenterBinder());
        list.add(new ProductPendingProcessPresenterBinder());
        // Adding these fields type-checks only if PdfEmailUtils is a supertype of this fragment,
        // because the list holds fields for the fragment or its supertypes. These fields come
        // after the three own ones.
        list.addAll(new PdfEmailUtils$$PresentersBinder().getPresenterFields());
        
        return list;
    }
    
    
    /**
     * The tag contentGroupPresenter, the presenter class and the field written in bind must all
     * match. Renaming the fragment field means changing the tag and the assignment together.
     */
    public class ContentGroupPresenterBinder extends PresenterField<AccountOpeningOfferListFragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter",null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(AccountOpeningOfferListFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountOpeningOfferListFragment delegate) {
            return new ContentGroupPresenter<AccountOpeningOfferListFragment>();
        }
    }
    public class ProductListProductsPresenterBinder extends PresenterField<AccountOpeningOfferListFragment> {
        public ProductListProductsPresenterBinder() {
            super("productListProductsPresenter",null, ProductListProductsPresenter.class);
        }

        @Override
        public void bind(AccountOpeningOfferListFragment target, MvpPresenter presenter) {
            target.productListProductsPresenter = (ProductListProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountOpeningOfferListFragment delegate) {
            return new ProductListProductsPresenter<AccountOpeningOfferListFragment>();
        }
    }
    public class ProductPendingProcessPresenterBinder extends PresenterField<AccountOpeningOfferListFragment> {
        public ProductPendingProcessPresenterBinder() {
            super("productPendingProcessPresenter",null, ProductPendingProcessPresenter.class);
        }

        /**
         * bind casts without a check. Passing a presenter of any other class here would throw
         * ClassCastException.
         */
        @Override
        public void bind(AccountOpeningOfferListFragment target, MvpPresenter presenter) {
            target.productPendingProcessPresenter = (ProductPendingProcessPresenter) presenter;
        }

        /**
         * Each call builds a new presenter and ignores the delegate argument, so the presenter
         * starts from its default state.
         */
        @Override
        public MvpPresenter<?> providePresenter(AccountOpeningOfferListFragment delegate) {
            return new ProductPendingProcessPresenter<AccountOpeningOfferListFragment>();
        }
    }
}
