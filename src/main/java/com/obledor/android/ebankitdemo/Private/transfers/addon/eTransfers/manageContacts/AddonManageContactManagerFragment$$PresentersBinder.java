/*
 * Tells the Moxy library how to create the presenter for AddonManageContactManagerFragment and
 * where to inject it, alongside the presenters its base transaction manager fragment declares.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonManageContactManagerFragment$$PresentersBinder extends PresenterBinder<AddonManageContactManagerFragment> {
    @Override
    public List<PresenterField<? super AddonManageContactManagerFragment>> getPresenterFields() {
        ArrayList presenters = new ArrayList<>(1);
        presenters.add(new ManageContactPresenterBinder());
        // Appends the base binder's fields so that presenters declared higher in the hierarchy are
        // bound too.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


    public class ManageContactPresenterBinder extends PresenterField<AddonManageContactManagerFragment> {
        public ManageContactPresenterBinder() {
            super("manageContactPresenter", null, EtransfersManageContactPresenter.class);
        }

        @Override
        public void bind(AddonManageContactManagerFragment target, MvpPresenter presenter) {
            // Writes the package-visible field directly, so that field must stay non-private and
            // in this package.
            target.manageContactPresenter = (EtransfersManageContactPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonManageContactManagerFragment target) {
            // Creates a fresh presenter with no constructor arguments.
            return new EtransfersManageContactPresenter();
        }
    }

}
