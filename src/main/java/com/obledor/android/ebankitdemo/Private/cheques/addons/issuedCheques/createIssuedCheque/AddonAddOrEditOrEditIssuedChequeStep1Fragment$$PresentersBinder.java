/*
 * Connects the fragment's contentGroupPresenter field to the Moxy presenter framework.
 * ContentGroupPresenterBinder registers the field under the tag contentGroupPresenter with no
 * presenter id. It creates a new ContentGroupPresenter when one is needed and assigns it to the
 * fragment by casting. getPresenterFields returns this field first, then every field that
 * BaseFragment$$PresentersBinder reports, so presenters declared on the base fragment are bound as
 * well.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.createIssuedCheque;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonAddOrEditOrEditIssuedChequeStep1Fragment$$PresentersBinder extends PresenterBinder<AddonAddOrEditOrEditIssuedChequeStep1Fragment> {

    public class ContentGroupPresenterBinder extends PresenterField<AddonAddOrEditOrEditIssuedChequeStep1Fragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(AddonAddOrEditOrEditIssuedChequeStep1Fragment target, MvpPresenter presenter) {
            // Assigns the field directly, so contentGroupPresenter has to stay visible within the
            // package rather than private.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonAddOrEditOrEditIssuedChequeStep1Fragment target) {
            return new ContentGroupPresenter();
        }
    }

    @Override
    public List<PresenterField<? super AddonAddOrEditOrEditIssuedChequeStep1Fragment>> getPresenterFields() {
        List<PresenterField<? super AddonAddOrEditOrEditIssuedChequeStep1Fragment>> superPresenters = new ArrayList<>();

        superPresenters.add(new AddonAddOrEditOrEditIssuedChequeStep1Fragment$$PresentersBinder.ContentGroupPresenterBinder());
        superPresenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return superPresenters;
    }
}
