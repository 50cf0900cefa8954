/*
 * Connects the screen's ContentGroupPresenter to the fragment's contentGroupPresenter field. The
 * binder nested in this class creates a new presenter when one is needed and stores it into the
 * field. getPresenterFields returns this class's own entry first, followed by the entries of the
 * base fragment, so presenters declared higher in the class hierarchy are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.directDeposit;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CRADirectDepositStep01Fragment$$PresentersBinder extends PresenterBinder<CRADirectDepositStep01Fragment> {

    public class ContentGroupPresenterBinder extends PresenterField<CRADirectDepositStep01Fragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(CRADirectDepositStep01Fragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRADirectDepositStep01Fragment target) {
            // Each call builds a new presenter and takes nothing from the target fragment.
            return new ContentGroupPresenter<>();
        }
    }

    @Override
    public List<PresenterField<? super CRADirectDepositStep01Fragment>> getPresenterFields() {
        List<PresenterField<? super CRADirectDepositStep01Fragment>> presenters = new ArrayList<>(1);
        presenters.add(new ContentGroupPresenterBinder());
        // The base fragment's list is added after this class's entry so that its inherited
        // presenter fields are bound too.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
