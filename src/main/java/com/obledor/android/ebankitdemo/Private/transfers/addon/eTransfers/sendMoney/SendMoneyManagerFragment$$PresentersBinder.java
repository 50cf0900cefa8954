/*
 * Tells the Moxy MVP library which presenters SendMoneyManagerFragment uses and how to put them
 * into its fields. getPresenterFields returns seven descriptors, one for each @InjectPresenter
 * field of the fragment, followed by the descriptors from the base transaction manager fragment's
 * binder. Each descriptor names its field by a tag string. It builds a new presenter of its class
 * in providePresenter, and in bind it writes a presenter into the fragment after casting it to the
 * field's concrete type.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.sendMoney;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney.EBMKInteracETransfersSendMoneyPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.transferMethods.EBMKInteracEtransfersTransferMethodsPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SendMoneyManagerFragment$$PresentersBinder extends PresenterBinder<SendMoneyManagerFragment> {

    @Override
    public List<PresenterField<? super SendMoneyManagerFragment>> getPresenterFields() {
        // Sized for the seven descriptors declared in this class; the base binder's entries
        // appended below grow the list past that capacity as needed.
        List<PresenterField<? super SendMoneyManagerFragment>> list = new ArrayList<>(7);

        list.add(new EtransfersManageContactsListPresenterBinder());
        list.add(new EbmkInteracETransfersSendMoneyPresenterBinder());
        list.add(new EbmkInteracETransfersEditSendMoneyPresenterBinder());
        list.add(new GenericTablePresenterBinder());
        list.add(new CoreDatePresenterBinder());
        list.add(new ManageContactPresenterBinder());
        list.add(new TransferMethodsPresenterBinder());

        // Appends the base fragment's descriptors after this class's own, so presenters injected
        // into superclass fields are created and bound too. The wildcard element type
        // PresenterField<? super SendMoneyManagerFragment> lets descriptors typed for that
        // superclass share this list.
        list.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());

        return list;
    }

    /**
     * @see SendMoneyManagerFragment#etransfersManageContactsListPresenter
     */
    public class EtransfersManageContactsListPresenterBinder extends PresenterField<SendMoneyManagerFragment> {
        /**
         * The tag string is the fragment's field name, the null second argument leaves the
         * presenter id unset, and the class tells Moxy which presenter type belongs in this field.
         */
        public EtransfersManageContactsListPresenterBinder() {
            super("etransfersManageContactsListPresenter", null, EtransfersManageContactsListPresenter.class);
        }

        @Override
        public void bind(SendMoneyManagerFragment target, MvpPresenter presenter) {
            // The raw MvpPresenter is cast to the field's type, so a presenter of any other class
            // passed here would throw ClassCastException.
            target.etransfersManageContactsListPresenter = (EtransfersManageContactsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SendMoneyManagerFragment target) {
            // Builds a new presenter with the no-argument constructor on every call and ignores
            // target, so the presenter takes nothing from the fragment when it is created.
            return new EtransfersManageContactsListPresenter();
        }
    }

    /**
     * @see SendMoneyManagerFragment#ebmkInteracETransfersSendMoneyPresenter
     */
    public class EbmkInteracETransfersSendMoneyPresenterBinder extends PresenterField<SendMoneyManagerFragment> {
        public EbmkInteracETransfersSendMoneyPresenterBinder() {
            super("ebmkInteracETransfersSendMoneyPresenter", null, EBMKInteracETransfersSendMoneyPresenter.class);
        }

        @Override
        public void bind(SendMoneyManagerFragment target, MvpPresenter presenter) {
            target.ebmkInteracETransfersSendMoneyPresenter = (EBMKInteracETransfersSendMoneyPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SendMoneyManagerFragment target) {
            return new EBMKInteracETransfersSendMoneyPresenter();
        }
    }


    /**
     * Same pattern for ebmkInteracETransfersEditSendMoneyPresenter; the cast in bind must match
     * the class passed to super and the class built in providePresenter, or bind throws
     * ClassCastException.
     */
    public class EbmkInteracETransfersEditSendMoneyPresenterBinder extends PresenterField<SendMoneyManagerFragment> {
        public EbmkInteracETransfersEditSendMoneyPresenterBinder() {
            super("ebmkInteracETransfersEditSendMoneyPresenter", null, EBMKInteracETransfersEditSendMoneyPresenter.class);
        }

        @Override
        public void bind(SendMoneyManagerFragment target, MvpPresenter presenter) {
            target.ebmkInteracETransfersEditSendMoneyPresenter = (EBMKInteracETransfersEditSendMoneyPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SendMoneyManagerFragment target) {
            return new EBMKInteracETransfersEditSendMoneyPresenter();
        }
    }

    /**
     * @see SendMoneyManagerFragment#genericTablePresenter
     */
    public class GenericTablePresenterBinder extends PresenterField<SendMoneyManagerFragment> {
        public GenericTablePresenterBinder() {
            super("genericTablePresenter", null, GenericTablePresenter.class);
        }

        @Override
        public void bind(SendMoneyManagerFragment target, MvpPresenter presenter) {
            target.genericTablePresenter = (GenericTablePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SendMoneyManagerFragment target) {
            return new GenericTablePresenter();
        }
    }

    /**
     * @see SendMoneyManagerFragment#coreDatePresenter
     */
    public class CoreDatePresenterBinder extends PresenterField<SendMoneyManagerFragment> {
        public CoreDatePresenterBinder() {
            super("coreDatePresenter", null, CoreDatePresenter.class);
        }

        @Override
        public void bind(SendMoneyManagerFragment target, MvpPresenter presenter) {
            target.coreDatePresenter = (CoreDatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SendMoneyManagerFragment target) {
            return new CoreDatePresenter();
        }
    }

    /**
     * @see SendMoneyManagerFragment#manageContactPresenter
     */
    public class ManageContactPresenterBinder extends PresenterField<SendMoneyManagerFragment> {
        /**
         * The tag follows the field name manageContactPresenter rather than the
         * EtransfersManageContactPresenter class name, because the tag identifies the field it
         * fills.
         */
        public ManageContactPresenterBinder() {
            super("manageContactPresenter", null, EtransfersManageContactPresenter.class);
        }

        @Override
        public void bind(SendMoneyManagerFragment target, MvpPresenter presenter) {
            target.manageContactPresenter = (EtransfersManageContactPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SendMoneyManagerFragment target) {
            return new EtransfersManageContactPresenter();
        }
    }
    /**
     * Descriptor for transferMethodsPresenter, the last of the seven fields, which serves the
     * fragment's getTransferMethods requests.
     */
    public class TransferMethodsPresenterBinder extends PresenterField<SendMoneyManagerFragment> {
        public TransferMethodsPresenterBinder() {
            super("transferMethodsPresenter", null, EBMKInteracEtransfersTransferMethodsPresenter.class);
        }

        @Override
        public void bind(SendMoneyManagerFragment target, MvpPresenter presenter) {
            target.transferMethodsPresenter = (EBMKInteracEtransfersTransferMethodsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SendMoneyManagerFragment target) {
            return new EBMKInteracEtransfersTransferMethodsPresenter();
        }
    }
}
