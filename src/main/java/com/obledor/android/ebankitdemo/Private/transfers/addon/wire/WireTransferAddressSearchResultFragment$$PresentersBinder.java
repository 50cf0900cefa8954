/*
 * Connects the fragment's searchPresenter field to Moxy's presenter handling. getPresenterFields
 * puts this fragment's one presenter field first and then adds those that BaseFragment declares,
 * so the base class presenters are bound as well. Moxy calls providePresenter to create a
 * CanadaPostSearchPresenter and then calls bind to put it in the field.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import com.obledor.android.addons.wires.presenters.CanadaPostSearchPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class WireTransferAddressSearchResultFragment$$PresentersBinder extends PresenterBinder<WireTransferAddressSearchResultFragment> {

    @Override
    public List<PresenterField<? super WireTransferAddressSearchResultFragment>> getPresenterFields() {
        List<PresenterField<? super WireTransferAddressSearchResultFragment>> list = new ArrayList(1);
        list.add(new WireTransferAddressSearchResultFragment$$PresentersBinder.SearchPresenterBinder());
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class SearchPresenterBinder extends PresenterField<WireTransferAddressSearchResultFragment> {

        public SearchPresenterBinder() {
            // The first argument names the presenter after the fragment field that bind fills.
            super("searchPresenter", null, CanadaPostSearchPresenter.class);
        }

        @Override
        public void bind(WireTransferAddressSearchResultFragment target, MvpPresenter presenter) {
            target.searchPresenter = (CanadaPostSearchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireTransferAddressSearchResultFragment delegateProvider) {
            // Builds a new presenter with no input from the fragment.
            return new CanadaPostSearchPresenter();
        }
    }
}
