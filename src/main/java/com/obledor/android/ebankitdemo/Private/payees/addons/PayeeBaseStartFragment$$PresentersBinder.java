/*
 * Tells the Moxy library how to create and inject the three presenters that PayeeBaseStartFragment
 * marks with @InjectPresenter. getPresenterFields lists one binder per field and then adds the
 * binders reported by BaseFragment's own binder. Each nested binder names the field it serves,
 * builds a fresh presenter in providePresenter and stores the instance it is handed into the
 * fragment's package-private field in bind.
 */
package com.obledor.android.ebankitdemo.Private.payees.addons;

import com.obledor.android.addons.payees.presenters.PayeesCustomerDetailPresenter;
import com.obledor.android.addons.payees.presenters.PayeesGetPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * A binder for the presenters used inside {@link PayeeBaseStartFragment}
 */
public class PayeeBaseStartFragment$$PresentersBinder extends moxy.PresenterBinder<PayeeBaseStartFragment> {

    /**
     * Returns a list of field presenter binders.
     */
    @Override
    public List<PresenterField<? super PayeeBaseStartFragment>> getPresenterFields() {
        // The capacity of 3 only covers this class's own fields; the list grows when the base
        // class entries are added below.
        List<PresenterField<? super PayeeBaseStartFragment>> list = new ArrayList<PresenterField<? super PayeeBaseStartFragment>>(3);

        list.add(new PresenterBinder());
        list.add(new PresenterDetailBinder());
        list.add(new ContentGroupPresenterBinder());

        // Base class entries go after this class's three, so presenters declared higher up in
        // BaseFragment are served by the same list.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }


    /**
     * A presenter binder for the field PayeeBaseStartFragment#presenter
     */
    public class PresenterBinder extends PresenterField<PayeeBaseStartFragment> {

        public PresenterBinder() {
            // The first argument is the field name; null is passed for the second.
            super("presenter", null, PayeesGetPresenter.class);
        }

        @Override
        public void bind(PayeeBaseStartFragment target, MvpPresenter presenter) {
            // The cast expects the instance made by providePresenter below, which is always a
            // PayeesGetPresenter.
            target.presenter = (PayeesGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayeeBaseStartFragment target) {
            // The target is not consulted: every call returns a new presenter with no arguments.
            return new PayeesGetPresenter();
        }

    }

    /**
     * A presenter binder for the field PayeeBaseStartFragment#presenterDetail
     */
    public class PresenterDetailBinder extends PresenterField<PayeeBaseStartFragment> {

        public PresenterDetailBinder() {
            super("presenterDetail", null, PayeesCustomerDetailPresenter.class);
        }

        @Override
        public void bind(PayeeBaseStartFragment target, MvpPresenter presenter) {
            target.presenterDetail = (PayeesCustomerDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayeeBaseStartFragment target) {
            return new PayeesCustomerDetailPresenter();
        }

    }


    /**
     * A presenter binder for the field PayeeBaseStartFragment#contentGroupPresenter
     */
    public class ContentGroupPresenterBinder extends PresenterField<PayeeBaseStartFragment> {

        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(PayeeBaseStartFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayeeBaseStartFragment target) {
            return new ContentGroupPresenter();
        }

    }
}
