/*
 * Supplies Moxy with the presenter fields of AccountsTransactionsFragment: the five declared on
 * the fragment, plus those the BaseFragment binder reports. Each inner PresenterField pairs a tag
 * string with a presenter class. Its providePresenter builds a new presenter, and its bind casts
 * the presenter it is handed and stores it in the matching package-visible field of the fragment.
 * The fragment's @InjectPresenter fields are written only through these bind calls. Renaming one
 * of those fields or changing its type means changing the matching binder.
 */
package com.obledor.android.ebankitdemo.Private.currentAccounts.addons;

import com.obledor.android.addons.accounts.presenters.EBMKAccountTransactionImagePresenter;
import com.obledor.android.addons.accounts.presenters.EBMKAccountTransactionsPresenter;
import com.obledor.android.addons.accounts.presenters.ExportFilesTypePresenter;
import com.obledor.android.addons.accounts.presenters.TransactionsDetailsPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AccountsTransactionsFragment$$PresentersBinder extends PresenterBinder<AccountsTransactionsFragment> {
    @Override
    public List<PresenterField<? super AccountsTransactionsFragment>> getPresenterFields() {
        // The initial capacity of 5 covers the local fields. The base-class fields appended
        // afterwards simply grow the list.
        List<PresenterField<? super AccountsTransactionsFragment>> presenters = new ArrayList<PresenterField<? super AccountsTransactionsFragment>>(5);
        presenters.add(new EbmkAccountTransactionsPresenterBinder());
        presenters.add(new ContentGroupPresenterBinder());
        presenters.add(new TransactionsDetailsPresenterBinder());
        presenters.add(new TransactionImagePresenterBinder());
        presenters.add(new ExportFilesTypePresenterBinder());
        // Appending the BaseFragment binder's fields means presenters injected into the superclass
        // are bound as well. Local fields come first in the returned order.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


    public class EbmkAccountTransactionsPresenterBinder extends PresenterField<AccountsTransactionsFragment> {
        public EbmkAccountTransactionsPresenterBinder() {
            // The tag string is the fragment's field name, and the class passed with it is the
            // type that bind casts to.
            super("ebmkAccountTransactionsPresenter", null, EBMKAccountTransactionsPresenter.class);
        }

        @Override
        public void bind(AccountsTransactionsFragment target, MvpPresenter presenter) {
            // bind receives a raw MvpPresenter, so the cast is needed. It throws
            // ClassCastException if a presenter of another type reaches this field.
            target.ebmkAccountTransactionsPresenter = (EBMKAccountTransactionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountsTransactionsFragment target) {
            // Each call returns a new presenter, and the target fragment is not consulted. When
            // this is called is up to Moxy.
            return new EBMKAccountTransactionsPresenter();
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<AccountsTransactionsFragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(AccountsTransactionsFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountsTransactionsFragment target) {
            return new ContentGroupPresenter();
        }
    }

    public class TransactionsDetailsPresenterBinder extends PresenterField<AccountsTransactionsFragment> {
        public TransactionsDetailsPresenterBinder() {
            super("transactionsDetailsPresenter", null, TransactionsDetailsPresenter.class);
        }

        @Override
        public void bind(AccountsTransactionsFragment target, MvpPresenter presenter) {
            target.transactionsDetailsPresenter = (TransactionsDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountsTransactionsFragment target) {
            return new TransactionsDetailsPresenter();
        }
    }

    public class TransactionImagePresenterBinder extends PresenterField<AccountsTransactionsFragment> {
        public TransactionImagePresenterBinder() {
            // Here the tag and field are transactionImagePresenter while the class is
            // EBMKAccountTransactionImagePresenter. Tag, field name and cast type must stay in
            // step.
            super("transactionImagePresenter", null, EBMKAccountTransactionImagePresenter.class);
        }

        @Override
        public void bind(AccountsTransactionsFragment target, MvpPresenter presenter) {
            target.transactionImagePresenter = (EBMKAccountTransactionImagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountsTransactionsFragment target) {
            return new EBMKAccountTransactionImagePresenter();
        }
    }

    public class ExportFilesTypePresenterBinder extends PresenterField<AccountsTransactionsFragment> {
        public ExportFilesTypePresenterBinder() {
            super("exportFilesTypePresenter", null, ExportFilesTypePresenter.class);
        }

        @Override
        public void bind(AccountsTransactionsFragment target, MvpPresenter presenter) {
            target.exportFilesTypePresenter = (ExportFilesTypePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountsTransactionsFragment target) {
            return new ExportFilesTypePresenter();
        }
    }
}
