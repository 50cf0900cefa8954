/*
 * Tells Moxy which presenters CRAPaymentsStep1 holds: a ContentGroupPresenter, and a
 * CRABusinessNumberPresenter stored in the field named presenter, followed by the entries
 * inherited from BaseFragment's binder. Each nested binder creates a fresh presenter and casts the
 * supplied one into its field.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import com.obledor.android.addons.crapayments.presenters.businessNumber.CRABusinessNumberPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * moxy.PresenterBinder is written out in full because the nested class below is also named
 * PresenterBinder and would otherwise shadow it here.
 */
public class CRAPaymentsStep1$$PresentersBinder extends moxy.PresenterBinder<CRAPaymentsStep1> {

    @Override
    public List<PresenterField<? super CRAPaymentsStep1>> getPresenterFields() {
        // Capacity 2 covers only the two own entries; the BaseFragment entries appended afterwards
        // make the list grow.
        List<PresenterField<? super CRAPaymentsStep1>> presenters = new ArrayList<>(2);

        presenters.add(new ContentGroupPresenterBinder());
        presenters.add(new PresenterBinder());

        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }


    public class ContentGroupPresenterBinder extends PresenterField<CRAPaymentsStep1> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(CRAPaymentsStep1 target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRAPaymentsStep1 target) {
            return new ContentGroupPresenter<>();
        }
    }

    public class PresenterBinder extends PresenterField<CRAPaymentsStep1> {
        public PresenterBinder() {
            // The tag "presenter" must match the field name assigned in bind, even though the
            // class bound is CRABusinessNumberPresenter.
            super("presenter", null, CRABusinessNumberPresenter.class);
        }

        @Override
        public void bind(CRAPaymentsStep1 target, MvpPresenter presenter) {
            target.presenter = (CRABusinessNumberPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRAPaymentsStep1 target) {
            return new CRABusinessNumberPresenter();
        }
    }

}
