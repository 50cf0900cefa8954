/*
 * Connects the fragment to its presenter through Moxy. getPresenterFields returns one field
 * descriptor for this fragment, followed by every descriptor that BaseFragment's binder reports,
 * so presenters declared on the base class are bound as well. The inner descriptor makes a new
 * CRABusinessNumberPresenter whenever one is requested and, in bind, casts it and assigns it to
 * the fragment's presenter field.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import com.obledor.android.addons.crapayments.presenters.businessNumber.CRABusinessNumberPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CRABusinessNumberListFragment$$PresentersBinder extends moxy.PresenterBinder<CRABusinessNumberListFragment> {
    @Override
    public List<PresenterField<? super CRABusinessNumberListFragment>> getPresenterFields() {
        List<PresenterField<? super CRABusinessNumberListFragment>> presenters
                = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        // The base class's descriptors are appended after this class's own, so a single binder
        // covers the whole fragment hierarchy.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }



    public class PresenterBinder extends PresenterField<CRABusinessNumberListFragment> {
        public PresenterBinder() {
            super("presenter", null, CRABusinessNumberPresenter.class);
        }

        @Override
        public void bind(CRABusinessNumberListFragment target, MvpPresenter presenter) {
            // The target field is package-private, which lets this class in the same package
            // assign it directly.
            target.presenter = (CRABusinessNumberPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CRABusinessNumberListFragment delegateTarget) {
            return new CRABusinessNumberPresenter();
        }
    }
}
