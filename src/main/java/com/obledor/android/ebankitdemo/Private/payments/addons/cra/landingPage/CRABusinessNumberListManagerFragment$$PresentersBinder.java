/*
 * Tells the presenter binding library how to supply the presenter for
 * CRABusinessNumberListManagerFragment. One nested field descriptor creates a
 * CRADeleteBusinessNumberPresenter and stores it in the fragment's presenter field.
 * getPresenterFields returns that descriptor followed by the descriptors declared for
 * BaseTransactionManagerFragment, so the inherited presenters are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import com.obledor.android.addons.crapayments.presenters.businessNumber.CRADeleteBusinessNumberPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public  class CRABusinessNumberListManagerFragment$$PresentersBinder extends moxy.PresenterBinder<CRABusinessNumberListManagerFragment> {

    public class PresenterBinder extends PresenterField<CRABusinessNumberListManagerFragment> {


        public PresenterBinder() {
            // The descriptor is keyed by the name "presenter", with no presenter id, and declares
            // the delete presenter class as its type.
            super("presenter", null, CRADeleteBusinessNumberPresenter.class);
        }

        public void bind(CRABusinessNumberListManagerFragment target, MvpPresenter presenter) {
            // The cast holds for the instance that providePresenter creates.
            target.presenter = (CRADeleteBusinessNumberPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(CRABusinessNumberListManagerFragment target) {
            // A fresh presenter is built for each request from the binding library.
            return new CRADeleteBusinessNumberPresenter();
        }

    }

    public CRABusinessNumberListManagerFragment$$PresentersBinder() {
        super();
    }

    public List<PresenterField<? super CRABusinessNumberListManagerFragment>> getPresenterFields() {
        List<PresenterField<? super CRABusinessNumberListManagerFragment>> original = new ArrayList<>(1);
        original.add(new PresenterBinder());
        // This fragment's own descriptor comes first, then the parent's. If the parent list were
        // dropped, the inherited presenter fields such as the workflow presenter would never be
        // filled.
        original.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());

        return original;
    }

}
