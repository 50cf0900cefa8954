/*
 * Lets Moxy create and attach ETransferFragment's presenters. getPresenterFields returns one field
 * that builds an EtransfersProfileStatusPresenter and assigns it to the fragment's
 * etransfersManageContactsListPresenter. It then appends the fields BaseFragment declares, so the
 * base class's presenters are bound too.
 */
package com.obledor.android.ebankitdemo.Private.moveMoney;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersProfileStatusPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ETransferFragment$$PresentersBinder extends PresenterBinder<ETransferFragment> {
    @Override
    public List<PresenterField<? super ETransferFragment>> getPresenterFields() {
        List<PresenterField<? super ETransferFragment>> list = new ArrayList<>(1);
        list.add(new EtransfersManageContactsListPresenterBinder());
        // Without the base fields, presenters declared in BaseFragment would never be created for
        // this fragment.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class EtransfersManageContactsListPresenterBinder extends PresenterField<ETransferFragment> {

        public EtransfersManageContactsListPresenterBinder() {
            // The first argument is the tag Moxy uses for this presenter. The last argument is the
            // type to expect. The null is passed in place of a presenter id.
            super("etransfersManageContactsListPresenter", null, EtransfersProfileStatusPresenter.class);
        }

        @Override
        public void bind(ETransferFragment target, MvpPresenter presenter) {
            // Writes straight into the package-visible field, which is why that field in
            // ETransferFragment is not private.
            target.etransfersManageContactsListPresenter = (EtransfersProfileStatusPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransferFragment target) {
            return new EtransfersProfileStatusPresenter();
        }

    }
}
