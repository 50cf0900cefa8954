/*
 * Tells the moxy library which presenter fields ProductContainerFragment has and how to fill them.
 * Each nested PresenterField names one field, creates a new presenter for it and casts that
 * presenter into the field. getPresenterFields lists this class's two entries and then appends the
 * fields from BaseFragment's binder, so presenters declared in the base class are bound as well.
 */
package com.obledor.android.ebankitdemo.components.productContainer.addons;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ProductContainerFragment$$PresentersBinder extends PresenterBinder<ProductContainerFragment> {

    @Override
    public List<PresenterField<? super ProductContainerFragment>> getPresenterFields() {
        // The capacity of 2 is only a starting size; the list grows when the base binder's fields
        // are appended below.
        List<PresenterField<? super ProductContainerFragment>> presenters = new ArrayList<>(2);
        presenters.add(new ContentGroupPresenterBinder());
        presenters.add(new ContentPresenterBinder());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ContentGroupPresenterBinder extends PresenterField<ProductContainerFragment> {

        public ContentGroupPresenterBinder() {
            // The string must match the field that bind assigns below.
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(ProductContainerFragment target, MvpPresenter presenter) {
            // The cast depends on providePresenter returning a ContentGroupPresenter. The target
            // field is package-private, which lets this class in the same package assign it
            // directly.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductContainerFragment target) {
            return new ContentGroupPresenter();
        }
    }

    public class ContentPresenterBinder extends PresenterField<ProductContainerFragment> {

        public ContentPresenterBinder() {
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(ProductContainerFragment target, MvpPresenter presenter) {
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductContainerFragment target) {
            return new ContentPresenter();
        }
    }
}
