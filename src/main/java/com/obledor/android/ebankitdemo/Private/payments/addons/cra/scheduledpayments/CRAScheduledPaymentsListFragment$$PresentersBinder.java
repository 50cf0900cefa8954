/*
 * Tells the Moxy presenter framework which presenters the scheduled-payments list fragment needs,
 * and how to create each one and attach it to the fragment. getPresenterFields returns one
 * PresenterField per presenter field of the fragment, followed by the fields of the base fragment.
 * The framework calls providePresenter on each field to build a presenter, then calls bind to
 * store it in the matching package-visible field of the fragment. Each field gives its constructor
 * a tag equal to the target field name, null as the second argument and the presenter class.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments;

import androidx.annotation.NonNull;

import com.obledor.android.addons.crapayments.presenters.CRAPaymentTypePresenter;
import com.obledor.android.addons.crapayments.presenters.CRAScheduledPaymentsPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CRAScheduledPaymentsListFragment$$PresentersBinder extends PresenterBinder<com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments.CRAScheduledPaymentsListFragment> {

    @NonNull
    @Override
    public List<PresenterField<? super com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments.CRAScheduledPaymentsListFragment>> getPresenterFields() {
        // The capacity of 3 covers the fragment's own three fields; the list grows past it when
        // the base fragment's fields are appended below.
        List<PresenterField<? super com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments.CRAScheduledPaymentsListFragment>> list = new ArrayList<>(3 );

        list.add(new CRAScheduledPaymentsListFragment$$PresentersBinder.ScheduledPaymentsPresenterBinder() );
        list.add(new CRAScheduledPaymentsListFragment$$PresentersBinder.PaymentTypePresenterBinder() );
        list.add(new CRAScheduledPaymentsListFragment$$PresentersBinder.ContentGroupPresenterBinder() );
        // Appending the base binder's fields keeps the presenters declared in BaseFragment
        // injected as well; this fragment's own fields come first in the list.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class ScheduledPaymentsPresenterBinder extends PresenterField<com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments.CRAScheduledPaymentsListFragment> {

        public ScheduledPaymentsPresenterBinder() {
            // The class passed here must match the cast in bind and the type built in
            // providePresenter, or binding fails with a ClassCastException.
            super("scheduledPaymentsPresenter", null, CRAScheduledPaymentsPresenter.class);
        }

        @Override
        public void bind(@NonNull com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments.CRAScheduledPaymentsListFragment target, @NonNull MvpPresenter presenter) {
            // Writes straight to the fragment's field, so that field must stay non-private and
            // keep this exact name and type.
            target.scheduledPaymentsPresenter = (CRAScheduledPaymentsPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments.CRAScheduledPaymentsListFragment target) {
            // Builds a new presenter with no arguments; the target fragment is not used to build
            // it.
            return new CRAScheduledPaymentsPresenter();
        }
    }

    public class PaymentTypePresenterBinder extends PresenterField<com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments.CRAScheduledPaymentsListFragment> {

        public PaymentTypePresenterBinder() {
            super("paymentTypePresenter", null, CRAPaymentTypePresenter.class);
        }

        @Override
        public void bind(@NonNull com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments.CRAScheduledPaymentsListFragment target, @NonNull MvpPresenter presenter) {
            // Casts the framework-supplied presenter to CRAPaymentTypePresenter before storing it
            // in the fragment's paymentTypePresenter field.
            target.paymentTypePresenter = (CRAPaymentTypePresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments.CRAScheduledPaymentsListFragment target) {
            // Creates the payment-types presenter with no arguments, independent of the target
            // fragment.
            return new CRAPaymentTypePresenter();
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments.CRAScheduledPaymentsListFragment> {

        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(@NonNull com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments.CRAScheduledPaymentsListFragment target, @NonNull MvpPresenter presenter) {
            // Stores the presenter used for disclaimer content in the fragment's
            // contentGroupPresenter field.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments.CRAScheduledPaymentsListFragment target) {
            // Creates the content presenter with no arguments; the fragment later requests its
            // content group through it.
            return new ContentGroupPresenter();
        }
    }
}
