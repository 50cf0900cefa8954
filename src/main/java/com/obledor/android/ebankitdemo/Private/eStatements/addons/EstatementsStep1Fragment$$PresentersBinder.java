/*
 * Tells the Moxy library which presenters to create and inject into EstatementsStep1Fragment.
 * getPresenterFields returns one field descriptor per injected presenter, followed by those of
 * BaseFragment. For each descriptor, Moxy calls providePresenter to build a new presenter and bind
 * to store it in the fragment. The string passed to each descriptor matches the name of the field
 * that its bind assigns.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EstatementsStep1Fragment$$PresentersBinder extends PresenterBinder<EstatementsStep1Fragment> {

    /**
     * Descriptor for the products presenter. bind casts whatever presenter it is handed, so that
     * presenter must be a ProductsPresenter or the cast throws.
     */
    public class ProductsPresenterBinder extends PresenterField<EstatementsStep1Fragment> {
        public ProductsPresenterBinder() {
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(EstatementsStep1Fragment target, MvpPresenter presenter) {
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EstatementsStep1Fragment target) {
            return new ProductsPresenter();
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<EstatementsStep1Fragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(EstatementsStep1Fragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EstatementsStep1Fragment target) {
            return new ContentGroupPresenter();
        }
    }

    public class CorporateGroupsPresenterBinder extends PresenterField<EstatementsStep1Fragment> {
        public CorporateGroupsPresenterBinder() {
            super("corporateGroupsPresenter", null, CorporateGroupsPresenter.class);
        }

        @Override
        public void bind(EstatementsStep1Fragment target, MvpPresenter presenter) {
            target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EstatementsStep1Fragment target) {
            return new CorporateGroupsPresenter();
        }
    }

    /**
     * Lists this fragment's three presenters first, then appends the descriptors of BaseFragment
     * so the presenters declared there are injected as well. The initial capacity of 3 only covers
     * the first three, and the list grows for the rest.
     */
    @Override
    public List<PresenterField<? super EstatementsStep1Fragment>> getPresenterFields() {
        List<PresenterField<? super EstatementsStep1Fragment>> presenters = new ArrayList<>(3);
        presenters.add(new ProductsPresenterBinder());
        presenters.add(new ContentGroupPresenterBinder());
        presenters.add(new CorporateGroupsPresenterBinder());
        presenters.addAll(new com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

}
