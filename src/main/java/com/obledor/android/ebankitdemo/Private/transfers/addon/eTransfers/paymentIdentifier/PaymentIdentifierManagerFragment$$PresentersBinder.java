/*
 * Lets the MVP presenter library create the five presenters that PaymentIdentifierManagerFragment
 * declares and put them into its fields. getPresenterFields hands the library one descriptor per
 * field, followed by the descriptors of BaseTransactionManagerFragment's own binder. Each
 * descriptor names a field by its tag string and gives its presenter class. It supplies a new
 * presenter through providePresenter and assigns the presenter it is given to the fragment field
 * in bind. The fields are package-visible on the fragment, which lets this same-package class
 * write them directly.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.paymentIdentifier.EBMKInteracETransfersProvinceIncorListPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PaymentIdentifierManagerFragment$$PresentersBinder extends PresenterBinder<PaymentIdentifierManagerFragment> {
    @Override
    public List<PresenterField<? super PaymentIdentifierManagerFragment>> getPresenterFields() {
        // The capacity of 5 covers only this class's own descriptors. The base class descriptors
        // appended below grow the list past it.
        List presenters = new ArrayList(5);
        // The five local descriptors come first and keep this order, followed by the inherited
        // ones.
        presenters.add(new PaymentIdentifierManagerFragment$$PresentersBinder.BusinessTypesListPresenterBinder());
        presenters.add(new PaymentIdentifierManagerFragment$$PresentersBinder.MerchantCategListPresenterBinder());
        presenters.add(new PaymentIdentifierManagerFragment$$PresentersBinder.ProvinceIncorListPresenterBinder());
        presenters.add(new PaymentIdentifierManagerFragment$$PresentersBinder.PaymentIdentifierPresenterBinder());
        presenters.add(new PaymentIdentifierManagerFragment$$PresentersBinder.EtransfersManageContactsListPresenterBinder());
        // Appending the base binder's fields means presenters declared in the base transaction
        // manager are also injected into this same fragment instance. Without this line, those
        // base fields would stay unset.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Each nested descriptor follows one pattern: the constructor's tag matches the fragment field
     * name, bind writes that field, and providePresenter builds the instance.
     */
    public class BusinessTypesListPresenterBinder extends PresenterField<PaymentIdentifierManagerFragment> {
        public BusinessTypesListPresenterBinder() {
            // The tag string is the field name and the class is the presenter type to create. The
            // second argument is left null.
            super("businessTypesListPresenter", null, EBMKInteracETransfersBusinessTypesListPresenter.class);
        }

        public void bind(PaymentIdentifierManagerFragment target, MvpPresenter presenter) {
            // The cast requires that the presenter passed in is of this class. A presenter of any
            // other type throws ClassCastException here.
            target.businessTypesListPresenter = (EBMKInteracETransfersBusinessTypesListPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PaymentIdentifierManagerFragment target) {
            // Creates a new presenter with the no-argument constructor. The target fragment is not
            // consulted.
            return new EBMKInteracETransfersBusinessTypesListPresenter();
        }
    }

    /**
     * Same pattern for the merchant category list presenter field.
     */
    public class MerchantCategListPresenterBinder extends PresenterField<PaymentIdentifierManagerFragment> {
        public MerchantCategListPresenterBinder() {
            super("merchantCategListPresenter", null, EBMKInteracETransfersMerchantCategListPresenter.class);
        }

        public void bind(PaymentIdentifierManagerFragment target, MvpPresenter presenter) {
            target.merchantCategListPresenter = (EBMKInteracETransfersMerchantCategListPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PaymentIdentifierManagerFragment target) {
            return new EBMKInteracETransfersMerchantCategListPresenter();
        }
    }

    /**
     * Same pattern for the province list presenter field.
     */
    public class ProvinceIncorListPresenterBinder extends PresenterField<PaymentIdentifierManagerFragment> {
        public ProvinceIncorListPresenterBinder() {
            super("provinceIncorListPresenter", null, EBMKInteracETransfersProvinceIncorListPresenter.class);
        }

        public void bind(PaymentIdentifierManagerFragment target, MvpPresenter presenter) {
            target.provinceIncorListPresenter = (EBMKInteracETransfersProvinceIncorListPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PaymentIdentifierManagerFragment target) {
            return new EBMKInteracETransfersProvinceIncorListPresenter();
        }
    }

    /**
     * Same pattern for the payment identifier presenter, which carries the transaction requests
     * themselves.
     */
    public class PaymentIdentifierPresenterBinder extends PresenterField<PaymentIdentifierManagerFragment> {
        public PaymentIdentifierPresenterBinder() {
            super("paymentIdentifierPresenter", null, EBMKInteracETransfersPaymentIdentifierPresenter.class);
        }

        public void bind(PaymentIdentifierManagerFragment target, MvpPresenter presenter) {
            target.paymentIdentifierPresenter = (EBMKInteracETransfersPaymentIdentifierPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PaymentIdentifierManagerFragment target) {
            return new EBMKInteracETransfersPaymentIdentifierPresenter();
        }
    }

    /**
     * Same pattern for the contacts presenter, which the fragment uses for the profile query.
     */
    public class EtransfersManageContactsListPresenterBinder extends PresenterField<PaymentIdentifierManagerFragment> {
        public EtransfersManageContactsListPresenterBinder() {
            super("etransfersManageContactsListPresenter", null, EtransfersManageContactsListPresenter.class);
        }

        public void bind(PaymentIdentifierManagerFragment target, MvpPresenter presenter) {
            target.etransfersManageContactsListPresenter = (EtransfersManageContactsListPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PaymentIdentifierManagerFragment target) {
            return new EtransfersManageContactsListPresenter();
        }
    }
}
