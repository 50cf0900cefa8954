/*
 * Gives moxy the two presenter fields of PSD2ManagerFragment, GetBankPresenter then
 * ConnectToBankPresenter, followed by BaseFragment's fields. Each field object creates a new
 * presenter in providePresenter. In bind it writes that presenter straight into the fragment field
 * of the same name. For that reason those fragment fields can't be private, and this class sits in
 * the fragment's package.
 */
package com.obledor.android.ebankitdemo.Private.products.psd2;

import com.obledor.android.core.features.presenters.openBanking.ConnectToBankPresenter;
import com.obledor.android.core.features.presenters.openBanking.GetBankPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Lets moxy create the presenters of PSD2ManagerFragment and inject them, followed by those of its base
 * class.
 */
public class PSD2ManagerFragment$$PresentersBinder extends PresenterBinder<PSD2ManagerFragment> {

    @Override
    public List<PresenterField<? super PSD2ManagerFragment>> getPresenterFields() {
        // Capacity 2 counts only this class's own fields; the base class's fields appended after
        // it grow the list.
        List<PresenterField<? super PSD2ManagerFragment>> presenters = new ArrayList<>(2);
        presenters.add(new GetBankPresenterBinder());
        presenters.add(new ConnectToBankPresenterBinder());
        // Appended last, so the base presenters are bound after this class's own two.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class GetBankPresenterBinder extends PresenterField<PSD2ManagerFragment> {
        public GetBankPresenterBinder() {
            // The tag is the fragment's field name, tying this entry to getBankPresenter.
            super("getBankPresenter", null, GetBankPresenter.class);
        }

        @Override
        public void bind(PSD2ManagerFragment target, MvpPresenter presenter) {
            // bind receives the raw MvpPresenter, so it must be cast to the field's type.
            target.getBankPresenter = (GetBankPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PSD2ManagerFragment target) {
            return new GetBankPresenter<>();
        }
    }

    public class ConnectToBankPresenterBinder extends PresenterField<PSD2ManagerFragment> {
        public ConnectToBankPresenterBinder() {
            // The tag is the fragment's field name, tying this entry to connectToBankPresenter.
            super("connectToBankPresenter", null, ConnectToBankPresenter.class);
        }

        @Override
        public void bind(PSD2ManagerFragment target, MvpPresenter presenter) {
            target.connectToBankPresenter = (ConnectToBankPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PSD2ManagerFragment target) {
            // A new presenter is created each time moxy asks for one.
            return new ConnectToBankPresenter<>();
        }
    }
}
