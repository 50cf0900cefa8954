/*
 * Tells Moxy which presenter fields on UpdateAddressManager to fill and how. Each nested
 * PresenterField binder names one field and its presenter class, creates that presenter in
 * providePresenter and assigns it to the field in bind. getPresenterFields returns the two local
 * binders followed by those of BaseTransactionManagerFragment, so inherited presenters are bound
 * as well.
 */
package com.obledor.android.ebankitdemo.Private.updateAddress.addons;

import com.obledor.android.addons.customer.canadaPost.presenters.UpdateAddressPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class UpdateAddressManager$$PresentersBinder extends PresenterBinder<UpdateAddressManager> {
    /**
     * Bind presenters @InjectPresenter to Delegate
     *
     */
    @Override
    public List<PresenterField<? super UpdateAddressManager>> getPresenterFields() {
        // A capacity of 2 covers only the local binders; the list grows when the inherited ones
        // are appended.
        List<PresenterField<? super UpdateAddressManager>> presenters = new ArrayList<>(2);
        presenters.add(new UpdateAddressPresenterBinder());        presenters.add(new ContentGroupPresenterBinder());

        // The inherited binders come after the local ones, so presenters declared in the base
        // fragment are also injected into this subclass.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Presenter field binder for field with name updateAddressPresenter and type UpdateAddressPresenter
     * <br>{@link UpdateAddressManager#updateAddressPresenter}
     *
     */
    public class UpdateAddressPresenterBinder extends PresenterField<UpdateAddressManager> {

        public UpdateAddressPresenterBinder() {
            super("updateAddressPresenter", null, UpdateAddressPresenter.class);
        }

        @Override
        public void bind(UpdateAddressManager target, MvpPresenter presenter) {
            // The cast assumes the presenter is the UpdateAddressPresenter created by
            // providePresenter below.
            target.updateAddressPresenter = (UpdateAddressPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UpdateAddressManager delegated) {

            // Builds a new presenter with no arguments and no use of the delegated fragment.
            return new UpdateAddressPresenter();
        }
    }

    /**
     * Presenter field binder for field with name contentGroupPresenter and type ContentGroupPresenter
     * <br>{@link UpdateAddressManager#contentGroupPresenter}
     *
     */
    public class ContentGroupPresenterBinder extends PresenterField<UpdateAddressManager> {

        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(UpdateAddressManager target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UpdateAddressManager delegated) {

            // A new ContentGroupPresenter with an inferred type argument, again ignoring the
            // fragment passed in.
            return new ContentGroupPresenter<>();
        }
    }

}
