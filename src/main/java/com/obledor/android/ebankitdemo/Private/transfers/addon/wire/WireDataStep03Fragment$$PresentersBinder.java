/*
 * Tells the Moxy presenter library how to fill the fragment's searchDetailPresenter field.
 * getPresenterFields returns this class's own field descriptor first, followed by every field that
 * the PdfEmailUtils binder reports. The descriptor creates a new CanadaPostSearchDetailPresenter
 * when one is needed and assigns it to the fragment.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import com.obledor.android.addons.wires.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.ebankitdemo.components.bottomMenu.PdfEmailUtils$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class WireDataStep03Fragment$$PresentersBinder extends PresenterBinder<WireDataStep03Fragment> {
    public List<PresenterField<? super WireDataStep03Fragment>> getPresenterFields() {
        List<PresenterField<? super WireDataStep03Fragment>> result = new ArrayList<>(1);
        // The list's initial capacity is 1, but the addAll below can grow it past that.
        result.add(new WireDataStep03Fragment$$PresentersBinder.SearchDetailPresenterBinder());

        result.addAll(new PdfEmailUtils$$PresentersBinder().getPresenterFields());
        return result;
    }

    public class SearchDetailPresenterBinder extends PresenterField<WireDataStep03Fragment> {
        public SearchDetailPresenterBinder() {
            // The tag has to match the fragment field name that bind writes to. The second
            // argument is left null.
            super("searchDetailPresenter", null, CanadaPostSearchDetailPresenter.class);
        }

        public void bind(WireDataStep03Fragment target, MvpPresenter presenter) {
            // The cast assumes that Moxy passes back the presenter made by providePresenter. A
            // presenter of any other type would throw ClassCastException here.
            target.searchDetailPresenter = (CanadaPostSearchDetailPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(WireDataStep03Fragment target) {
            return new CanadaPostSearchDetailPresenter();
        }


    }

}
