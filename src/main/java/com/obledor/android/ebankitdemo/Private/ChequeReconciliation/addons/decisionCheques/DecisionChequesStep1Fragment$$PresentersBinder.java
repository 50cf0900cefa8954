/*
 * Supplies the Moxy presenter fields for DecisionChequesStep1Fragment: getPresenterFields returns
 * an entry for the DecisionChequesPresenter, one for the ContentGroupPresenter, then every entry
 * from BaseFragment's binder. Each entry names the fragment field it fills and builds a new
 * presenter in providePresenter. Its bind method casts the presenter it is given and assigns it to
 * that field.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.decisionCheques;

import com.obledor.android.addons.cheques.presenters.DecisionChequesPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DecisionChequesStep1Fragment$$PresentersBinder extends PresenterBinder<DecisionChequesStep1Fragment> {
    @Override
    public List<PresenterField<? super DecisionChequesStep1Fragment>> getPresenterFields() {
        // The initial capacity of 2 is only a hint; the list grows when the base binder's entries
        // are appended after these two.
        List<PresenterField<? super DecisionChequesStep1Fragment>> presenters = new ArrayList<>(2);

        presenters.add(new DecisionChequesPresenterBinder());
        presenters.add(new ContentGroupPresenterBinder());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


    public class DecisionChequesPresenterBinder extends PresenterField<DecisionChequesStep1Fragment> {
        public DecisionChequesPresenterBinder() {
            super("decisionChequesPresenter", null, DecisionChequesPresenter.class);
        }

        @Override
        public void bind(DecisionChequesStep1Fragment target, MvpPresenter presenter) {
            // The cast expects the presenter built by providePresenter below, of the class passed
            // to the constructor.
            target.decisionChequesPresenter = (DecisionChequesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DecisionChequesStep1Fragment target) {
            return new DecisionChequesPresenter();
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<DecisionChequesStep1Fragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(DecisionChequesStep1Fragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DecisionChequesStep1Fragment target) {
            return new ContentGroupPresenter();
        }



    }
}
