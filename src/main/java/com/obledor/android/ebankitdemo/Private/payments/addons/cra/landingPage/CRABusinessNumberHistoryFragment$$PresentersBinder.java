/*
 * Tells Moxy which presenter fields of the history fragment to fill and how to create each
 * presenter. getPresenterFields returns one PresenterField per presenter, followed by those of the
 * base fragment. Each field object builds a new presenter in providePresenter and stores it into
 * the matching fragment field in bind.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import com.obledor.android.addons.crapayments.presenters.businessNumber.CRABusinessNumberHistoryPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CRABusinessNumberHistoryFragment$$PresentersBinder extends PresenterBinder<CRABusinessNumberHistoryFragment> {
    @Override
    public List<PresenterField<? super CRABusinessNumberHistoryFragment>> getPresenterFields() {
        List<PresenterField<? super CRABusinessNumberHistoryFragment>> list = new ArrayList<>(2);
        list.add(new ContentGroupPresenterBinder());
        list.add(new HistoryPresenterBinder());
        // Appends the base fragment's own presenter fields, so presenters declared in BaseFragment
        // are injected as well as the two here.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class ContentGroupPresenterBinder extends PresenterField<CRABusinessNumberHistoryFragment> {
        public ContentGroupPresenterBinder() {
            // The string matches the fragment field name that bind writes to, and the class is the
            // presenter type being provided.
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(CRABusinessNumberHistoryFragment target, MvpPresenter presenter) {
            // The cast expects the ContentGroupPresenter created by providePresenter; a presenter
            // of any other type would fail here.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRABusinessNumberHistoryFragment target) {
            return new ContentGroupPresenter<>();
        }
    }

    public class HistoryPresenterBinder extends PresenterField<CRABusinessNumberHistoryFragment> {
        public HistoryPresenterBinder() {
            super("historyPresenter", null, CRABusinessNumberHistoryPresenter.class);
        }

        @Override
        public void bind(CRABusinessNumberHistoryFragment target, MvpPresenter presenter) {
            target.historyPresenter = (CRABusinessNumberHistoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRABusinessNumberHistoryFragment target) {
            return new CRABusinessNumberHistoryPresenter();
        }
    }
}
