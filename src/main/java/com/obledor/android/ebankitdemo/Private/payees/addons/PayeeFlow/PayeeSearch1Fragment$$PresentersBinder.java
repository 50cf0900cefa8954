/*
 * Tells the Moxy presenter machinery about PayeeSearch1Fragment's three presenter fields:
 * presenter, categoryPresenter and contentGroupPresenter. Each nested binder names one field and
 * its presenter class, writes the presenter that Moxy hands it into that field, and creates a new
 * instance when one is needed. getPresenterFields returns these three and then the base fragment's
 * fields.
 */
package com.obledor.android.ebankitdemo.Private.payees.addons.PayeeFlow;

import com.obledor.android.addons.payees.presenters.PayeesCategoriesPresenter;
import com.obledor.android.addons.payees.presenters.PayeesSearchPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PayeeSearch1Fragment$$PresentersBinder extends moxy.PresenterBinder<PayeeSearch1Fragment> {

    public PayeeSearch1Fragment$$PresentersBinder() {
    }

    public List<PresenterField<? super PayeeSearch1Fragment>> getPresenterFields() {
        // The capacity of 3 covers the fragment's own fields; the list grows when the base fields
        // are appended after them.
        List<PresenterField<? super PayeeSearch1Fragment>> presenters = new ArrayList(3);
        presenters.add(new PayeeSearch1Fragment$$PresentersBinder.PresenterBinder());
        presenters.add(new PayeeSearch1Fragment$$PresentersBinder.CategoryPresenterBinder());
        presenters.add(new PayeeSearch1Fragment$$PresentersBinder.ContentGroupPresenterBinder());
        // Appending the base fields lets the presenters declared in BaseFragment be bound as well.
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class ContentGroupPresenterBinder extends PresenterField<PayeeSearch1Fragment> {
        public ContentGroupPresenterBinder() {
            // Each binder's field name string must match the field that its bind method writes.
            super("contentGroupPresenter", (String)null, ContentGroupPresenter.class);
        }

        public void bind(PayeeSearch1Fragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PayeeSearch1Fragment delegated) {
            return new ContentGroupPresenter();
        }
    }

    public class CategoryPresenterBinder extends PresenterField<PayeeSearch1Fragment> {
        public CategoryPresenterBinder() {
            super("categoryPresenter", (String)null, PayeesCategoriesPresenter.class);
        }

        public void bind(PayeeSearch1Fragment target, MvpPresenter presenter) {
            target.categoryPresenter = (PayeesCategoriesPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PayeeSearch1Fragment delegated) {
            return new PayeesCategoriesPresenter();
        }
    }

    /**
     * This nested class shares its simple name with moxy.PresenterBinder, so the outer class names
     * its superclass by the full package path.
     */
    public class PresenterBinder extends PresenterField<PayeeSearch1Fragment> {
        public PresenterBinder() {
            super("presenter", (String)null, PayeesSearchPresenter.class);
        }

        public void bind(PayeeSearch1Fragment target, MvpPresenter presenter) {
            target.presenter = (PayeesSearchPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(PayeeSearch1Fragment delegated) {
            return new PayeesSearchPresenter();
        }
    }
}
