/*
 * Supplies the presenter fields for CRAPayments34FilingRemittanceSimulation. The list holds one
 * field that creates a ContentGroupPresenter and assigns it to the fragment's
 * contentGroupPresenter, followed by every field that the BaseFragment binder reports, so
 * presenters declared on the base class are bound too.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CRAPayments34FilingRemittanceSimulation$$PresentersBinder extends PresenterBinder<CRAPayments34FilingRemittanceSimulation> {
    /**
     * Store and bind presenters to Target class
     */
    @Override
    public List<PresenterField<? super CRAPayments34FilingRemittanceSimulation>> getPresenterFields() {
        List<PresenterField<? super CRAPayments34FilingRemittanceSimulation>> presenters = new ArrayList<>(1);
        presenters.add(new ContentGroupPresenterBinder());
        // Appends the base class's presenter fields after this class's own field, so both sets are
        // bound on the same target.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


    public class ContentGroupPresenterBinder extends PresenterField<CRAPayments34FilingRemittanceSimulation> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(CRAPayments34FilingRemittanceSimulation target, MvpPresenter presenter) {
            // Writes straight into the fragment's package-visible contentGroupPresenter field, so
            // that field must stay non-private and keep this name.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRAPayments34FilingRemittanceSimulation target) {
            // Returns a new presenter instance each time this is called.
            return new ContentGroupPresenter();
        }
    }
}
