/*
 * Moxy presenter binding for AddContactSendMoneyFragment. It lists the presenter fields the
 * fragment declares, so Moxy can create each presenter and assign it into the fragment. Each
 * nested PresenterField passes its field name and presenter class to the superclass, bind casts
 * the presenter into that field, and providePresenter returns a new instance.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.sendMoney;

import com.obledor.android.addons.customer.canadaPost.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.defaults.presenters.EBMKCanadianPrefixPhoneNumberListPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddContactSendMoneyFragment$$PresentersBinder extends PresenterBinder<AddContactSendMoneyFragment> {
    @Override
    public List<PresenterField<? super AddContactSendMoneyFragment>> getPresenterFields() {
        List<PresenterField<? super AddContactSendMoneyFragment>> presenters = new ArrayList<>(2);
        presenters.add(new AddContactSendMoneyFragment$$PresentersBinder.SearchDetailPresenterBinder());
        presenters.add(new AddContactSendMoneyFragment$$PresentersBinder.EbmkCanadianPrefixPhoneNumberListPresenterBinder());
        // Appends BaseFragment's presenter fields after this fragment's two, so inherited
        // presenters are bound as well; the initial capacity of 2 covers only this class's own
        // entries.
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class EbmkCanadianPrefixPhoneNumberListPresenterBinder extends PresenterField<AddContactSendMoneyFragment> {
        public EbmkCanadianPrefixPhoneNumberListPresenterBinder() {
            // Passes the fragment field name as the tag, null as the second argument, and the
            // presenter class that bind casts to.
            super("ebmkCanadianPrefixPhoneNumberListPresenter", (String)null, EBMKCanadianPrefixPhoneNumberListPresenter.class);
        }

        public void bind(AddContactSendMoneyFragment target, MvpPresenter presenter) {
            target.ebmkCanadianPrefixPhoneNumberListPresenter = (EBMKCanadianPrefixPhoneNumberListPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(AddContactSendMoneyFragment target) {
            return new EBMKCanadianPrefixPhoneNumberListPresenter();
        }
    }

    public class SearchDetailPresenterBinder extends PresenterField<AddContactSendMoneyFragment> {
        public SearchDetailPresenterBinder() {
            // Same pattern as the phone prefix binder: field name as tag, null second argument,
            // and the Canada Post detail presenter class used by bind and providePresenter.
            super("searchDetailPresenter", (String)null, CanadaPostSearchDetailPresenter.class);
        }

        public void bind(AddContactSendMoneyFragment target, MvpPresenter presenter) {
            target.searchDetailPresenter = (CanadaPostSearchDetailPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(AddContactSendMoneyFragment target) {
            return new CanadaPostSearchDetailPresenter();
        }
    }
}
