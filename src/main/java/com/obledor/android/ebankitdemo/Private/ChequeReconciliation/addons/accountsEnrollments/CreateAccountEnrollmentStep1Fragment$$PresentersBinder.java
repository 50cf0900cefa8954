/*
 * Tells Moxy which presenter fields CreateAccountEnrollmentStep1Fragment has and how to fill them.
 * getPresenterFields returns one PresenterField for each of the three presenters declared by this
 * class, followed by the fields reported by the BaseFragment binder, so the presenters of both the
 * subclass and its base get bound. Each inner binder names its field, creates a new presenter in
 * providePresenter, and in bind casts the presenter it is handed and assigns it to that field.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

@SuppressWarnings({"CodeBlock2Expr", "RedundantCast", "SimplifiableIfStatement"})
public class CreateAccountEnrollmentStep1Fragment$$PresentersBinder extends PresenterBinder<CreateAccountEnrollmentStep1Fragment> {
    @Override
    public List<PresenterField<? super CreateAccountEnrollmentStep1Fragment>> getPresenterFields() {
        // The base fragment's fields are collected first but appended last, so this class's three
        // entries come ahead of the inherited ones in the returned list.
        List superPresenters = new BaseFragment$$PresentersBinder().getPresenterFields();


        // The capacity of three covers this class's own binders; addAll grows the list when the
        // base class reports fields of its own.
        List<PresenterField<? super CreateAccountEnrollmentStep1Fragment>> presenters =  new ArrayList<>(3);
        presenters.add(new ContentGroupPresenterBinder());
        presenters.add(new ProductsPresenterBinder());
        presenters.add(new CorporateGroupsPresenterBinder());
        presenters.addAll(superPresenters);
        return presenters;
    }




    public class ContentGroupPresenterBinder extends PresenterField<CreateAccountEnrollmentStep1Fragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(CreateAccountEnrollmentStep1Fragment target, MvpPresenter presenter) {
            // Direct assignment from this nested binder works only because the fragment field has
            // package access and both classes share a package; making the field private would
            // break this line.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreateAccountEnrollmentStep1Fragment delegated) {
            // Builds the presenter with its no-argument constructor, so nothing from the fragment
            // is passed into it.
            return new ContentGroupPresenter();
        }
    }

    public class ProductsPresenterBinder extends PresenterField<CreateAccountEnrollmentStep1Fragment> {
        public ProductsPresenterBinder() {
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(CreateAccountEnrollmentStep1Fragment target, MvpPresenter presenter) {
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreateAccountEnrollmentStep1Fragment delegated) {
            return new ProductsPresenter();
        }
    }

    public class CorporateGroupsPresenterBinder extends PresenterField<CreateAccountEnrollmentStep1Fragment> {
        public CorporateGroupsPresenterBinder() {
            super("corporateGroupsPresenter", null, CorporateGroupsPresenter.class);
        }

        @Override
        public void bind(CreateAccountEnrollmentStep1Fragment target, MvpPresenter presenter) {
            target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreateAccountEnrollmentStep1Fragment delegated) {
            return new CorporateGroupsPresenter();
        }
    }
}
