/*
 * Moxy presenter binder for ETransfersRequestMoneyManagerFragment: it lists the PresenterField
 * descriptors Moxy uses to create and inject each @InjectPresenter field of the fragment. Each of
 * the five nested binders pairs a string key with a presenter class. Its providePresenter builds a
 * fresh presenter with no arguments, and its bind casts the presenter Moxy hands back and stores
 * it in the matching package-private field. getPresenterFields also appends the fields of
 * BaseTransactionManagerFragment's binder, so presenters declared higher in the fragment hierarchy
 * are injected as well.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.requestMoney;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.requestMoney.EditRequestMoneyPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.requestMoney.RequestMoneyPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ETransfersRequestMoneyManagerFragment$$PresentersBinder extends moxy.PresenterBinder<ETransfersRequestMoneyManagerFragment> {

    @Override
    public List<PresenterField<? super ETransfersRequestMoneyManagerFragment>> getPresenterFields() {
        // The capacity of 5 covers only this class's own binders; the inherited fields added below
        // simply grow the list.
        List<PresenterField<? super ETransfersRequestMoneyManagerFragment>> list = new ArrayList<>(5);
        list.add(new PresenterBinder());
        list.add(new EditPresenterBinder());
        list.add(new EtransfersManageContactsListPresenterBinder());
        list.add(new GenericTablePresenterBinder());
        list.add(new CoreDatePresenterBinder());
        // The parent binder's fields come after this class's five, so they are injected with the
        // same target fragment.
        list.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class PresenterBinder extends PresenterField<ETransfersRequestMoneyManagerFragment> {
        public PresenterBinder() {
            // The string matches the name of the fragment field that bind assigns, and the class
            // tells Moxy which presenter type this field holds.
            super("presenter", null, RequestMoneyPresenter.class);
        }

        @Override
        public void bind(ETransfersRequestMoneyManagerFragment target, MvpPresenter presenter) {
            // The cast holds because Moxy passes back a presenter of the class declared in the
            // constructor, normally the one providePresenter built.
            target.presenter = (RequestMoneyPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersRequestMoneyManagerFragment target) {
            // The target is not consulted, so every fragment instance gets a presenter with the
            // same default state.
            return new RequestMoneyPresenter();
        }
    }

    public class EditPresenterBinder extends PresenterField<ETransfersRequestMoneyManagerFragment> {
        public EditPresenterBinder() {
            super("editPresenter", null, EditRequestMoneyPresenter.class);
        }

        @Override
        public void bind(ETransfersRequestMoneyManagerFragment target, MvpPresenter presenter) {
            target.editPresenter = (EditRequestMoneyPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersRequestMoneyManagerFragment target) {
            return new EditRequestMoneyPresenter();
        }
    }

    public class EtransfersManageContactsListPresenterBinder extends PresenterField<ETransfersRequestMoneyManagerFragment> {
        public EtransfersManageContactsListPresenterBinder() {
            super("etransfersManageContactsListPresenter", null, EtransfersManageContactsListPresenter.class);
        }

        @Override
        public void bind(ETransfersRequestMoneyManagerFragment target, MvpPresenter presenter) {
            target.etransfersManageContactsListPresenter = (EtransfersManageContactsListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersRequestMoneyManagerFragment target) {
            return new EtransfersManageContactsListPresenter();
        }
    }

    public class GenericTablePresenterBinder extends PresenterField<ETransfersRequestMoneyManagerFragment> {
        public GenericTablePresenterBinder() {
            super("genericTablePresenter", null, GenericTablePresenter.class);
        }

        @Override
        public void bind(ETransfersRequestMoneyManagerFragment target, MvpPresenter presenter) {
            target.genericTablePresenter = (GenericTablePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersRequestMoneyManagerFragment target) {
            return new GenericTablePresenter();
        }
    }

    public class CoreDatePresenterBinder extends PresenterField<ETransfersRequestMoneyManagerFragment> {
        public CoreDatePresenterBinder() {
            super("coreDatePresenter", null, CoreDatePresenter.class);
        }

        @Override
        public void bind(ETransfersRequestMoneyManagerFragment target, MvpPresenter presenter) {
            target.coreDatePresenter = (CoreDatePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersRequestMoneyManagerFragment target) {
            return new CoreDatePresenter();
        }
    }
}
