/*
 * Moxy binder that tells the framework which presenter fields DirectDepositInformationPageFragment
 * has, how to create them and how to assign them. It lists the fragment's own
 * ContentGroupPresenter field and then appends the fields reported by the BaseFragment binder, so
 * inherited presenters are injected too.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.directDeposit;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DirectDepositInformationPageFragment$$PresentersBinder extends PresenterBinder<DirectDepositInformationPageFragment> {

    @Override
    public List<PresenterField<? super DirectDepositInformationPageFragment>> getPresenterFields() {
        // The capacity of 1 is only an initial size; the list grows when the base-class fields are
        // appended.
        List<PresenterField<? super DirectDepositInformationPageFragment>> binders = new ArrayList<>(1);
        binders.add(new ContentGroupPresenterBinder());
        // The fragment's own field comes first, followed by every presenter field BaseFragment
        // declares.
        binders.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return binders;
    }

    public class ContentGroupPresenterBinder extends PresenterField<DirectDepositInformationPageFragment> {
        public ContentGroupPresenterBinder() {
            // The first argument is the field name under which Moxy tracks this presenter, and the
            // last is the presenter class.
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(DirectDepositInformationPageFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's field, which works because that field is
            // package-private and this binder shares its package.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DirectDepositInformationPageFragment delegateView) {
            // Each call builds a new ContentGroupPresenter with no arguments.
            return new ContentGroupPresenter();
        }
    }

}
