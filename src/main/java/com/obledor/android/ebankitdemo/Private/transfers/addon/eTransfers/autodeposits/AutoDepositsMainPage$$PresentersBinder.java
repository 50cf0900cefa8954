/*
 * Supplies Moxy with the presenter fields of the auto-deposit list page. Each entry uses the
 * page's field name as its tag, creates a new presenter when Moxy asks for one, and writes the
 * presenter back into that field of the page. getPresenterFields returns the page's own three
 * entries followed by the base fragment binder's entries, so presenters declared on the base
 * fragment are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.autodeposits;

import com.obledor.android.addons.etransfers.presenters.autodeposits.AutoDepositsDetailPresenter;
import com.obledor.android.addons.etransfers.presenters.autodeposits.AutodepositsGetPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AutoDepositsMainPage$$PresentersBinder extends moxy.PresenterBinder<AutoDepositsMainPage> {
    @Override
    public List<PresenterField<? super AutoDepositsMainPage>> getPresenterFields() {
        // The capacity of 3 covers only the page's own fields; the base fragment entries added
        // below simply grow the list.
        List<PresenterField<? super AutoDepositsMainPage>> presenters = new ArrayList<PresenterField<? super AutoDepositsMainPage>>(3);

        presenters.add(new PresenterBinder());
        presenters.add(new PresenterDetailBinder());
        presenters.add(new ContentPresenterBinder());
        // These are appended after the page's own entries, so presenters declared on the base
        // fragment are injected into this page too.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<AutoDepositsMainPage> {
        public PresenterBinder() {
            // The tag is the name of the field this entry fills, and no explicit presenter id is
            // passed.
            super("presenter", null, AutodepositsGetPresenter.class);
        }

        @Override
        public void bind(AutoDepositsMainPage target, MvpPresenter presenter) {
            // The untyped presenter is cast to the field's type, which is the type that
            // providePresenter creates.
            target.presenter = (AutodepositsGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositsMainPage delegateSupport) {
            // Moxy calls this to create the presenter for this tag; the page argument is not used.
            return new AutodepositsGetPresenter();
        }
    }

    public class PresenterDetailBinder extends PresenterField<AutoDepositsMainPage> {
        public PresenterDetailBinder() {
            super("presenterDetail", null, AutoDepositsDetailPresenter.class);
        }

        @Override
        public void bind(AutoDepositsMainPage target, MvpPresenter presenter) {
            target.presenterDetail = (AutoDepositsDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositsMainPage delegateSupport) {
            return new AutoDepositsDetailPresenter();
        }
    }

    public class ContentPresenterBinder extends PresenterField<AutoDepositsMainPage> {
        public ContentPresenterBinder() {
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(AutoDepositsMainPage target, MvpPresenter presenter) {
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositsMainPage delegateSupport) {
            return new ContentPresenter<>();
        }
    }
}
