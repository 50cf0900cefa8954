/*
 * Tells the presenter library how to supply and attach the WiresBankSearchPresenter that
 * FinancialInstitutionSearchResultFragment uses. getPresenterFields returns the fragment's own
 * presenter entry first, followed by every entry that BaseFragment's binder reports, so the
 * fragment gets both its own presenter and the inherited ones.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import com.obledor.android.addons.wires.presenters.WiresBankSearchPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FinancialInstitutionSearchResultFragment$$PresentersBinder extends PresenterBinder<FinancialInstitutionSearchResultFragment> {

    @Override
    public List<PresenterField<? super FinancialInstitutionSearchResultFragment>> getPresenterFields() {
        // The capacity of 1 is only a starting size; the list grows as the BaseFragment entries
        // are appended.
        List<PresenterField<? super FinancialInstitutionSearchResultFragment>> presenters = new ArrayList<>(1);
        presenters.add(new FinancialInstitutionSearchResultFragment$$PresentersBinder.SearchBankPresenterBinder());
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class SearchBankPresenterBinder extends PresenterField<FinancialInstitutionSearchResultFragment> {
        public SearchBankPresenterBinder() {
            // Passes the target field's name, a null second argument and the presenter class that
            // this entry describes.
            super("searchBankPresenter", null, WiresBankSearchPresenter.class);
        }

        @Override
        public void bind(FinancialInstitutionSearchResultFragment target, MvpPresenter presenter) {
            // Casts and stores the supplied presenter into the fragment's package-visible field,
            // which must keep exactly this name and type.
            target.searchBankPresenter = (WiresBankSearchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FinancialInstitutionSearchResultFragment delegateTarget) {
            // Builds a new presenter with no arguments; the fragment passed in is not used.
            return new WiresBankSearchPresenter();
        }
    }
}
