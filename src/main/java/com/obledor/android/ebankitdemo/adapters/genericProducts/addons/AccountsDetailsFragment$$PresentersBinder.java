/*
 * Tells Moxy which presenters to create for AccountsDetailsFragment and how to put them into its
 * fields. getPresenterFields returns the fragment's two own fields first, followed by those of the
 * base fragment's binder, so inherited presenters are injected too. Each field object names its
 * target field and presenter class, creates a new presenter when Moxy asks for one, and assigns
 * that presenter to the fragment.
 */
package com.obledor.android.ebankitdemo.adapters.genericProducts.addons;

import com.obledor.android.addons.accounts.presenters.BMKAccountDetailPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class  AccountsDetailsFragment$$PresentersBinder extends PresenterBinder<AccountsDetailsFragment> {
    @Override
    public List<PresenterField<? super AccountsDetailsFragment>> getPresenterFields() {
        // Capacity 2 covers only the fragment's own fields; addAll grows the list for the base
        // ones.
        ArrayList presenters = new ArrayList(2);
        presenters.add(new AccountsDetailsFragment$$PresentersBinder.BmkAccountDetailPresenterBinder());
        presenters.add(new AccountsDetailsFragment$$PresentersBinder.ContentGroupPresenterBinder());
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public AccountsDetailsFragment$$PresentersBinder() {
    }

    public class ContentGroupPresenterBinder extends PresenterField<AccountsDetailsFragment> {
        public ContentGroupPresenterBinder() {
            // The tag matches the fragment's field name, and null is passed as the presenter id.
            super("contentGroupPresenter", (String)null, ContentGroupPresenter.class);
        }

        public void bind(AccountsDetailsFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's field, which therefore must stay visible to this
            // package rather than private.
            target.contentGroupPresenter = (ContentGroupPresenter)presenter;
        }

        /**
         * Builds a fresh presenter on each call; Moxy decides when to call this.
         */
        public MvpPresenter<?> providePresenter(AccountsDetailsFragment target) {
            return new ContentGroupPresenter();
        }
    }

    public class BmkAccountDetailPresenterBinder extends PresenterField<AccountsDetailsFragment> {
        public BmkAccountDetailPresenterBinder() {
            super("bmkAccountDetailPresenter", (String)null, BMKAccountDetailPresenter.class);
        }

        public void bind(AccountsDetailsFragment target, MvpPresenter presenter) {
            target.bmkAccountDetailPresenter = (BMKAccountDetailPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(AccountsDetailsFragment target) {
            return new BMKAccountDetailPresenter();
        }
    }
}
