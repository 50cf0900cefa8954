/*
 * Tells the Moxy presenter machinery which presenters AddonTransferFundsOwnAccountsManagerFragment
 * owns and how each one is created and assigned. getPresenterFields returns four binders for the
 * fragment's own presenter fields, then appends the fields reported by the base transaction
 * manager's binder so that inherited presenters are bound as well. Each nested binder uses its
 * field's name as its tag and passes the presenter class. providePresenter builds a fresh
 * presenter with no arguments and ignores the target. bind casts whatever presenter it is handed
 * into the matching package-private field of the fragment.
 */
package com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.addons.transferFundsOwnAccounts;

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

public class AddonTransferFundsOwnAccountsManagerFragment$$PresentersBinder extends PresenterBinder<AddonTransferFundsOwnAccountsManagerFragment> {

    @Override
    public List<PresenterField<? super AddonTransferFundsOwnAccountsManagerFragment>> getPresenterFields() {
        // The capacity of 4 covers only the fragment's own binders; the list grows when the base
        // fields are added.
        List<PresenterField<? super AddonTransferFundsOwnAccountsManagerFragment>> fields = new ArrayList<>(4);

        fields.add(new AddonTransferFundsOwnAccountsManagerFragment$$PresentersBinder.FundsTransferPresenterBinder());
        fields.add(new AddonTransferFundsOwnAccountsManagerFragment$$PresentersBinder.ContentGroupPresenterBinder());
        fields.add(new AddonTransferFundsOwnAccountsManagerFragment$$PresentersBinder.GenericTablePresenterBinder());
        fields.add(new AddonTransferFundsOwnAccountsManagerFragment$$PresentersBinder.CoreDatePresenterBinder());

        // The base class's fields come after the fragment's own fields. Without this line,
        // presenters declared in BaseTransactionManagerFragment would never be created or assigned
        // for this fragment.
        fields.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());


        return fields;
    }

    public class FundsTransferPresenterBinder extends PresenterField<AddonTransferFundsOwnAccountsManagerFragment> {

        public FundsTransferPresenterBinder() {
            // The tag is the same string as the field name that bind writes to. The class passed
            // here must be the type that bind casts to, or the cast would fail.
            super("fundsTransferPresenter", null, FundsTransferPresenter.class);
        }

        @Override
        public void bind(AddonTransferFundsOwnAccountsManagerFragment target, MvpPresenter presenter) {
            // The field is package-private, which lets this binder in the same package assign it
            // directly.
            target.fundsTransferPresenter = (FundsTransferPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonTransferFundsOwnAccountsManagerFragment target) {
            // Each call builds a new presenter and ignores the target, so the new presenter starts
            // with no state from the fragment.
            return new FundsTransferPresenter();
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<AddonTransferFundsOwnAccountsManagerFragment> {

        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(AddonTransferFundsOwnAccountsManagerFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonTransferFundsOwnAccountsManagerFragment target) {
            // ContentGroupPresenter is generic, so the diamond creates it for the fragment's
            // raw-typed field.
            return new ContentGroupPresenter<>();
        }
    }

    public class GenericTablePresenterBinder extends PresenterField<AddonTransferFundsOwnAccountsManagerFragment> {

        public GenericTablePresenterBinder() {
            super("genericTablePresenter", null, GenericTablePresenter.class);
        }

        @Override
        public void bind(AddonTransferFundsOwnAccountsManagerFragment target, MvpPresenter presenter) {
            // The same pattern as the other binders: cast the supplied presenter and store it in
            // the fragment field named by this binder's tag.
            target.genericTablePresenter = (GenericTablePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonTransferFundsOwnAccountsManagerFragment target) {
            return new GenericTablePresenter();
        }
    }

    public class CoreDatePresenterBinder extends PresenterField<AddonTransferFundsOwnAccountsManagerFragment> {

        public CoreDatePresenterBinder() {
            super("coreDatePresenter", null, CoreDatePresenter.class);
        }

        @Override
        public void bind(AddonTransferFundsOwnAccountsManagerFragment target, MvpPresenter presenter) {
            // Assigns the core-date presenter that callCoreDate and the CoreDateView callbacks
            // rely on.
            target.coreDatePresenter = (CoreDatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonTransferFundsOwnAccountsManagerFragment target) {
            return new CoreDatePresenter();
        }
    }
}
