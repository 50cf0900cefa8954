/*
 * Moxy presenter binder for CRAPayments34FilingRemittance. For each of the fragment's two injected
 * presenter fields it supplies a PresenterField that names the field, creates a fresh presenter
 * and writes it into that field. The base fragment's presenter fields are appended after the
 * fragment's own, so inherited presenters are bound through the same list.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import com.obledor.android.addons.crapayments.presenters.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CRAPayments34FilingRemittance$$PresentersBinder
        extends PresenterBinder<CRAPayments34FilingRemittance> {


    /**
     * Returns the {@link ContentGroupPresenterBinder} and
     * {@link EbmkcraPaymentGstHst34SimulationConfirmPresenterBinder} binders
     * of {@link CRAPayments34FilingRemittance}, followed by those of its base fragment.
     */
    @Override
    public List<PresenterField<? super CRAPayments34FilingRemittance>> getPresenterFields() {
        List<PresenterField<? super CRAPayments34FilingRemittance>> presenters = new ArrayList<>(2);

        presenters.add(new ContentGroupPresenterBinder());
        presenters.add(new EbmkcraPaymentGstHst34SimulationConfirmPresenterBinder());
        // Without the base binder's fields, presenters declared in BaseFragment would not be
        // created or assigned for this fragment.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


    public class ContentGroupPresenterBinder
            extends PresenterField<CRAPayments34FilingRemittance> {
        public ContentGroupPresenterBinder() {
            // The string is the name of the fragment field that bind assigns, and the class is the
            // presenter type that providePresenter creates.
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(CRAPayments34FilingRemittance target,
                         MvpPresenter presenter) {
            // The fragment's presenter fields are package-private, so this binder in the same
            // package can assign them directly; the cast is needed because bind receives an
            // untyped MvpPresenter.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRAPayments34FilingRemittance delegate) {
            // A new presenter is built with no arguments; the delegate fragment is not used to
            // configure it.
            ContentGroupPresenter presenter = new ContentGroupPresenter();
            return presenter;
        }
    }


    public class EbmkcraPaymentGstHst34SimulationConfirmPresenterBinder
            extends PresenterField<CRAPayments34FilingRemittance> {
        public EbmkcraPaymentGstHst34SimulationConfirmPresenterBinder() {
            super("ebmkcraPaymentGstHst34SimulationConfirmPresenter", null, EBMKCRAPaymentGstHst34SimulationConfirmPresenter.class);
        }

        @Override
        public void bind(CRAPayments34FilingRemittance target,
                         MvpPresenter presenter) {
            // Same pattern as the content presenter: the cast matches the declared field type, and
            // the field name matches the string passed to the constructor.
            target.ebmkcraPaymentGstHst34SimulationConfirmPresenter = (EBMKCRAPaymentGstHst34SimulationConfirmPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRAPayments34FilingRemittance delegate) {
            EBMKCRAPaymentGstHst34SimulationConfirmPresenter presenter = new EBMKCRAPaymentGstHst34SimulationConfirmPresenter();
            return presenter;
        }
    }

}
