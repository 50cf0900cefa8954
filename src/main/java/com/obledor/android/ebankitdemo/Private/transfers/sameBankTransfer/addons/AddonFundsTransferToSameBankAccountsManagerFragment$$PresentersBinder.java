/*
 * Tells the Moxy library which presenters AddonFundsTransferToSameBankAccountsManagerFragment
 * holds, how to create each one and which fragment field receives it. getPresenterFields lists one
 * field descriptor for each of the fragment's four presenters, then appends the descriptors from
 * the base transaction manager's binder so the inherited presenters are bound as well. Each inner
 * descriptor gives the library a tag and a presenter class. Its providePresenter builds the
 * instance, and its bind writes that instance into the matching package-visible field on the
 * fragment.
 */
package com.obledor.android.ebankitdemo.Private.transfers.sameBankTransfer.addons;

import com.obledor.android.addons.transfers.presenters.FundsTransferPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonFundsTransferToSameBankAccountsManagerFragment$$PresentersBinder extends PresenterBinder<AddonFundsTransferToSameBankAccountsManagerFragment> {

    @Override
    public List<PresenterField<? super AddonFundsTransferToSameBankAccountsManagerFragment>> getPresenterFields() {
        // The initial capacity of 4 covers only this fragment's own presenters; the list grows
        // when the base binder's fields are appended.
        List<PresenterField<? super AddonFundsTransferToSameBankAccountsManagerFragment>> presenters = new ArrayList<>(4);
        presenters.add(new FundsTransferPresenterBinder());
        presenters.add(new ContentGroupPresenterBinder());
        presenters.add(new GenericTablePresenterBinder());
        presenters.add(new CoreDatePresenterBinder());
        // This fragment's presenters come first in the list, then the inherited ones from
        // BaseTransactionManagerFragment.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


    public class FundsTransferPresenterBinder extends PresenterField<AddonFundsTransferToSameBankAccountsManagerFragment> {
        public FundsTransferPresenterBinder() {
            // The tag matches the fragment field name, and the class tells the library which
            // presenter type this field expects.
            super("fundsTransferPresenter", null, FundsTransferPresenter.class);
        }

        @Override
        public void bind(AddonFundsTransferToSameBankAccountsManagerFragment target, MvpPresenter presenter) {
            // The cast assumes the library passes the presenter this descriptor provided; any
            // other presenter type would throw ClassCastException here.
            target.fundsTransferPresenter = (FundsTransferPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonFundsTransferToSameBankAccountsManagerFragment target) {
            // Builds a fresh presenter each time it is called, without reading anything from the
            // target fragment.
            return new FundsTransferPresenter();
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<AddonFundsTransferToSameBankAccountsManagerFragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(AddonFundsTransferToSameBankAccountsManagerFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonFundsTransferToSameBankAccountsManagerFragment target) {
            // Built with a raw diamond, so the content group presenter gets no specific type
            // argument.
            return new ContentGroupPresenter<>();
        }
    }

    public class GenericTablePresenterBinder extends PresenterField<AddonFundsTransferToSameBankAccountsManagerFragment> {
        public GenericTablePresenterBinder() {
            super("genericTablePresenter", null, GenericTablePresenter.class);
        }

        @Override
        public void bind(AddonFundsTransferToSameBankAccountsManagerFragment target, MvpPresenter presenter) {
            target.genericTablePresenter = (GenericTablePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonFundsTransferToSameBankAccountsManagerFragment target) {
            return new GenericTablePresenter();
        }
    }

    public class CoreDatePresenterBinder extends PresenterField<AddonFundsTransferToSameBankAccountsManagerFragment> {
        public CoreDatePresenterBinder() {
            super("coreDatePresenter", null, CoreDatePresenter.class);
        }

        @Override
        public void bind(AddonFundsTransferToSameBankAccountsManagerFragment target, MvpPresenter presenter) {
            target.coreDatePresenter = (CoreDatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonFundsTransferToSameBankAccountsManagerFragment target) {
            return new CoreDatePresenter();
        }
    }

}
