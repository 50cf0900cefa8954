/*
 * Binds the three presenters declared on the e-statement preferences step 1 fragment and hands
 * them to the Moxy library. getPresenterFields returns one PresenterField per presenter, followed
 * by those of the base fragment. Moxy uses each field to build a presenter with providePresenter
 * and then to assign it to the fragment with bind.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons.eStatementsPreferences;

import com.obledor.android.addons.estatements.presenters.EBMKEStatementsPreferencesListPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;

import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * The generic type limits each field in the list to this fragment or one of its supertypes, so the
 * base fragment's fields can be added to it.
 */
public class EstatementsPreferencesStep1Fragment$$PresentersBinder extends moxy.PresenterBinder<EstatementsPreferencesStep1Fragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super EstatementsPreferencesStep1Fragment>> getPresenterFields() {
        // The initial capacity of 3 covers only this class's own presenters; the list grows when
        // the base fragment's fields are appended.
        java.util.List<moxy.presenter.PresenterField<? super EstatementsPreferencesStep1Fragment>> presenters = new java.util.ArrayList<>(3);
        presenters.add(new EbmkeStatementsPreferencesListPresenterBinder());
        presenters.add(new ContentGroupPresenterBinder());
        presenters.add(new CorporateGroupsPresenterBinder());
        // Appends the base fragment's binder output, so presenters declared on the superclass are
        // injected along with the ones here.
        presenters.addAll(new com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


    public class EbmkeStatementsPreferencesListPresenterBinder extends PresenterField<EstatementsPreferencesStep1Fragment> {
        public EbmkeStatementsPreferencesListPresenterBinder() {
            // Names the presenter after its target field and gives its class; the null is passed
            // as the constructor's second argument.
            super("ebmkeStatementsPreferencesListPresenter", null, EBMKEStatementsPreferencesListPresenter.class);
        }

        @Override
        public void bind(EstatementsPreferencesStep1Fragment target, MvpPresenter presenter) {
            // The cast holds as long as Moxy passes the presenter this field's providePresenter
            // created.
            target.ebmkeStatementsPreferencesListPresenter = (EBMKEStatementsPreferencesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EstatementsPreferencesStep1Fragment delegateProvider) {
            // Every call builds a new presenter and ignores the fragment argument.
            return new EBMKEStatementsPreferencesListPresenter();
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<EstatementsPreferencesStep1Fragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(EstatementsPreferencesStep1Fragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EstatementsPreferencesStep1Fragment delegateProvider) {
            return new ContentGroupPresenter();
        }
    }

    public class CorporateGroupsPresenterBinder extends PresenterField<EstatementsPreferencesStep1Fragment> {
        public CorporateGroupsPresenterBinder() {
            super("corporateGroupsPresenter", null, CorporateGroupsPresenter.class);
        }

        @Override
        public void bind(EstatementsPreferencesStep1Fragment target, MvpPresenter presenter) {
            target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EstatementsPreferencesStep1Fragment delegateProvider) {
            return new CorporateGroupsPresenter();
        }
    }
}
