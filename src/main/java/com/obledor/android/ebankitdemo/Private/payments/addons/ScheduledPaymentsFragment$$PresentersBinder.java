/*
 * Binds the two @InjectPresenter fields of ScheduledPaymentsFragment for the Moxy library, then
 * adds the base fragment's presenter fields so that inherited presenters are bound too. Each
 * nested PresenterField creates a new presenter in providePresenter and assigns it to the fragment
 * in bind by casting it to the field's type.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons;

import com.obledor.android.addons.payments.presenters.ScheduledBillPaymentsPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ScheduledPaymentsFragment$$PresentersBinder extends PresenterBinder<ScheduledPaymentsFragment> {

    @Override
    public List<PresenterField<? super ScheduledPaymentsFragment>> getPresenterFields() {
        // Two is only the starting capacity; addAll below grows the list to also hold the base
        // fragment's fields.
        List<PresenterField<? super ScheduledPaymentsFragment>> list = new ArrayList<>(2);
        list.add(new ScheduledPaymentsFragment$$PresentersBinder.ScheduledPaymentsPresenterBinder());
        list.add(new ScheduledPaymentsFragment$$PresentersBinder.ContentGroupPresenterBinder());
        // The base fields are appended after this fragment's own two, so one binder call covers
        // the whole class hierarchy.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class ScheduledPaymentsPresenterBinder extends PresenterField<ScheduledPaymentsFragment> {
        public ScheduledPaymentsPresenterBinder() {
            // The first argument is the tag naming this presenter and matches the target field's
            // name; the class argument must agree with the cast in bind.
            super("scheduledPaymentsPresenter", null, ScheduledBillPaymentsPresenter.class);
        }

        @Override
        public void bind(ScheduledPaymentsFragment target, MvpPresenter presenter) {
            // The field is assigned directly, so it must stay visible from this package; a
            // presenter of another type would fail this cast.
            target.scheduledPaymentsPresenter = (ScheduledBillPaymentsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ScheduledPaymentsFragment delegateTarget) {
            // A new presenter is built on each call; the fragment argument is not used.
            return new ScheduledBillPaymentsPresenter();
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<ScheduledPaymentsFragment> {
        public ContentGroupPresenterBinder() {
            // Same pattern as the scheduled payments binder, for the content presenter that loads
            // disclaimer text.
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(ScheduledPaymentsFragment target, MvpPresenter presenter) {
            // The cast must match the ContentGroupPresenter returned by providePresenter below.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ScheduledPaymentsFragment delegateTarget) {
            return new ContentGroupPresenter();
        }
    }

}
