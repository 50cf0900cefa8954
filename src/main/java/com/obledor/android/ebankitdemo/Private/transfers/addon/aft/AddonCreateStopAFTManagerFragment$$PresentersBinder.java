/*
 * Tells Moxy how to create and inject the three presenters of the create-stop-AFT manager
 * fragment. getPresenterFields lists one field binder per presenter, then appends the base
 * transaction manager's binders so inherited presenters are injected as well. Each binder names
 * its target field by a string key and builds a new presenter in providePresenter. In bind it
 * writes that presenter straight into the fragment's field, so those fields must stay visible
 * within this package.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.aft;

import com.obledor.android.addons.transfers.presenters.aft.CreateStopAFTPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonCreateStopAFTManagerFragment$$PresentersBinder extends PresenterBinder<AddonCreateStopAFTManagerFragment> {


    @Override
    public List<PresenterField<? super AddonCreateStopAFTManagerFragment>> getPresenterFields() {
        // The capacity of 3 covers only this class's own binders; addAll grows the list to fit the
        // inherited ones.
        List<PresenterField<? super AddonCreateStopAFTManagerFragment>> presenters = new ArrayList<>(3);
        presenters.add(new CreateStopAFTPresenterBinder());
        presenters.add(new GenericTablePresenterBinder());
        presenters.add(new CoreDatePresenterBinder());
        // The fragment's own binders come first in the returned list, followed by the base class
        // binders.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


    public class CreateStopAFTPresenterBinder extends PresenterField<AddonCreateStopAFTManagerFragment> {
        public CreateStopAFTPresenterBinder() {
            // The key string matches the name of the fragment field that bind fills.
            super("createStopAFTPresenter", null, CreateStopAFTPresenter.class);
        }

        @Override
        public void bind(AddonCreateStopAFTManagerFragment target, MvpPresenter presenter) {
            // The cast expects the presenter that providePresenter built for this field; any other
            // type throws ClassCastException.
            target.createStopAFTPresenter = (CreateStopAFTPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonCreateStopAFTManagerFragment target) {
            return new CreateStopAFTPresenter();
        }
    }

    public class GenericTablePresenterBinder extends PresenterField<AddonCreateStopAFTManagerFragment> {
        public GenericTablePresenterBinder() {
            super("genericTablePresenter", null, GenericTablePresenter.class);
        }

        @Override
        public void bind(AddonCreateStopAFTManagerFragment target, MvpPresenter presenter) {
            target.genericTablePresenter = (GenericTablePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonCreateStopAFTManagerFragment target) {
            return new GenericTablePresenter();
        }
    }

    public class CoreDatePresenterBinder extends PresenterField<AddonCreateStopAFTManagerFragment> {
        public CoreDatePresenterBinder() {
            super("coreDatePresenter", null, CoreDatePresenter.class);
        }

        @Override
        public void bind(AddonCreateStopAFTManagerFragment target, MvpPresenter presenter) {
            target.coreDatePresenter = (CoreDatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonCreateStopAFTManagerFragment target) {
            return new CoreDatePresenter();
        }
    }

}
