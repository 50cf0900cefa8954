/*
 * Tells Moxy how to fill this fragment's presenter fields. getPresenterFields lists one
 * PresenterField for etransfersManageContactsListPresenter, then appends the fields reported by
 * the base transaction fragment's binder, so inherited presenters are bound as well. Each field
 * binder creates its presenter on request and assigns it to the target with a cast.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonEtransfersManageContactsListManagerFragment$$PresentersBinder extends PresenterBinder<AddonEtransfersManageContactsListManagerFragment> {
    @Override
    public List<PresenterField<? super AddonEtransfersManageContactsListManagerFragment>> getPresenterFields() {
        List<PresenterField<? super AddonEtransfersManageContactsListManagerFragment>> presenters = new ArrayList<>(1);
        presenters.add(new EtransfersManageContactsListPresenterBinder());
        // The fragment's own field comes first, then the superclass's fields; the list grows past
        // its initial capacity of one as needed.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Binds the injected etransfersManageContactsListPresenter field.
     */
    public class EtransfersManageContactsListPresenterBinder extends PresenterField<AddonEtransfersManageContactsListManagerFragment> {
        public EtransfersManageContactsListPresenterBinder() {
            super("etransfersManageContactsListPresenter", null, EtransfersManageContactsListPresenter.class);
        }

        @Override
        public void bind(AddonEtransfersManageContactsListManagerFragment target, MvpPresenter presenter) {
            target.etransfersManageContactsListPresenter = (EtransfersManageContactsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonEtransfersManageContactsListManagerFragment target) {
            // Returns a new instance on each call and takes nothing from the target.
            return new EtransfersManageContactsListPresenter();
        }
    }
}
