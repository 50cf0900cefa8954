/*
 * Supplies the Moxy presenter fields for CRALandingPageMainPage. getPresenterFields returns one
 * PresenterField per presenter the page declares, followed by the fields from BaseFragment's
 * binder, so presenters declared higher up are bound as well. Each inner field carries a tag and a
 * presenter class. Its providePresenter creates a fresh presenter, and its bind writes the
 * presenter the framework hands back into the matching package-private field of the page.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import com.obledor.android.addons.crapayments.presenters.CRAPaymentTypePresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CRALandingPageMainPage$$PresentersBinder extends PresenterBinder<CRALandingPageMainPage> {

    @Override
    public List<PresenterField<? super CRALandingPageMainPage>> getPresenterFields() {
        // A capacity of 2 covers the page's own two fields; the base fragment's fields appended
        // later simply grow the list.
        List<PresenterField<? super com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage.CRALandingPageMainPage>> presenters = new ArrayList<>(2);

        //noinspection (unchecked, unchecked)
        {
            // The unchecked cast below widens the field to the list's element type; it holds
            // because the field's target type is CRALandingPageMainPage itself.
            PresenterField<?> presenter = new CRALandingPageMainPage$$PresentersBinder.PaymentTypePresenterBinder();
            presenters.add((PresenterField<? super com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage.CRALandingPageMainPage>) presenter);
        }

        //noinspection (unchecked, unchecked)
        {
            PresenterField<?> presenter = new CRALandingPageMainPage$$PresentersBinder.ContentGroupPresenterBinder();
            presenters.add((PresenterField<? super com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage.CRALandingPageMainPage>) presenter);
        }

        // Appending the base binder's fields after the page's own makes the presenters of the
        // parent fragment get injected too; without this line they would stay unset.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class PaymentTypePresenterBinder extends PresenterField<CRALandingPageMainPage> {
        public PaymentTypePresenterBinder() {
            // The tag "paymentTypePresenter" identifies this presenter to the framework, and the
            // class is the one providePresenter must return.
            super("paymentTypePresenter", null, CRAPaymentTypePresenter.class);
        }

        @Override
        public void bind(CRALandingPageMainPage target, MvpPresenter presenter) {
            // The cast relies on the framework passing back the presenter created by
            // providePresenter, which is always a CRAPaymentTypePresenter.
            target.paymentTypePresenter = (CRAPaymentTypePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRALandingPageMainPage delegateTarget) {
            // A new presenter is built on each request; the page passed in is not consulted.
            CRAPaymentTypePresenter presenter = new CRAPaymentTypePresenter();
            return presenter;
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<CRALandingPageMainPage> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(CRALandingPageMainPage target, MvpPresenter presenter) {
            // Writes straight into the page's package-private field, which is why the binder lives
            // in the same package as the page.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRALandingPageMainPage delegateTarget) {
            ContentGroupPresenter presenter = new ContentGroupPresenter<>();
            return presenter;
        }
    }
}
