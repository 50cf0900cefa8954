/*
 * Tells Moxy which presenter fields the account sweep step-1 fragment has. The list holds one
 * entry that creates a new ContentGroupPresenter and assigns it to the fragment's
 * contentGroupPresenter field. It then adds every field the BaseFragment binder reports, so
 * presenters declared on the base class are created and bound as well.
 */
package com.obledor.android.ebankitdemo.Private.accountSweeps.addons;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Injection delegate
public class CreateAccountSweepStep1Fragment$$PresentersBinder extends PresenterBinder<CreateAccountSweepStep1Fragment> {

    @Override
    public List<PresenterField<? super CreateAccountSweepStep1Fragment>> getPresenterFields() {
        // The initial capacity of 1 covers only this class's own field; addAll below grows the
        // list for the base-class entries.
        List<PresenterField<? super CreateAccountSweepStep1Fragment>> presenters =
                new ArrayList<>(1);

        presenters.add(new CreateAccountSweepStep1Fragment$$PresentersBinder.ContentGroupPresenterBinder());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ContentGroupPresenterBinder extends PresenterField<CreateAccountSweepStep1Fragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(CreateAccountSweepStep1Fragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below supplies a ContentGroupPresenter for
            // this field.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreateAccountSweepStep1Fragment target) {
            return new ContentGroupPresenter<>();
        }
    }

}
