/*
 * Supplies the presenter fields that the Moxy library uses to create presenters for
 * ETransfersRequestMoneyStep1Fragment and inject them into its fields. getPresenterFields returns
 * six binders declared here, followed by every field from BaseFragment's binder. Each binder pairs
 * a tag with a presenter class. Its providePresenter method builds a fresh instance, and its bind
 * method casts that instance into one field of the fragment. The binders hold no state, so a
 * binder is the same whether Moxy uses it once or many times.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.requestMoney;

import com.obledor.android.addons.defaults.presenters.ScheduleComponentPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class ETransfersRequestMoneyStep1Fragment$$PresentersBinder extends PresenterBinder<ETransfersRequestMoneyStep1Fragment> {
    @Override
    public List<PresenterField<? super ETransfersRequestMoneyStep1Fragment>> getPresenterFields() {
        // The capacity of 6 covers only the six binders added below. The base fields appended
        // afterwards simply grow the list.
        List<PresenterField<? super ETransfersRequestMoneyStep1Fragment>> presenters = new ArrayList<>(6);

        presenters.add(new ProductsPresenterBinder());

        presenters.add(new ContentPresenterBinder());

        presenters.add(new ScheduleComponentPresenterBinder());

        presenters.add(new EbmkInteracETransfersGetTransferOptionsPresenterBinder());

        presenters.add(new EtransfersManageContactsListPresenterBinder());

        presenters.add(new CorporateGroupsPresenterBinder());

        // Appending the base binder's fields lets presenters declared in BaseFragment be bound
        // through this same list. Without this call those fields would not be handled here.
        // Because they come after the fragment's own six, they are processed last.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    /**
     * Binds the fragment's productsPresenter field. The five binders after it follow the same
     * pattern: a tag, then a cast-and-assign in bind, then a new instance in providePresenter.
     */
    public class ProductsPresenterBinder extends PresenterField<ETransfersRequestMoneyStep1Fragment> {
        public ProductsPresenterBinder() {
            // The tag string is the name of the field that bind assigns. The second argument is
            // passed as null, and the class tells Moxy which presenter type this field holds.
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(ETransfersRequestMoneyStep1Fragment target, MvpPresenter presenter) {
            // The raw MvpPresenter is cast without a check. Passing a presenter of another type
            // throws ClassCastException, so bind only works with what providePresenter here
            // produces.
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersRequestMoneyStep1Fragment delegateTarget) {
            // Returns a new instance on every call. The delegateTarget argument is not read.
            return new ProductsPresenter<>();
        }
    }

    public class ContentPresenterBinder extends PresenterField<ETransfersRequestMoneyStep1Fragment> {
        public ContentPresenterBinder() {
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(ETransfersRequestMoneyStep1Fragment target, MvpPresenter presenter) {
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersRequestMoneyStep1Fragment delegateTarget) {
            return new ContentPresenter<>();
        }
    }

    public class ScheduleComponentPresenterBinder extends PresenterField<ETransfersRequestMoneyStep1Fragment> {
        public ScheduleComponentPresenterBinder() {
            // The tag must stay equal to the field name scheduleComponentPresenter, which bind
            // assigns.
            super("scheduleComponentPresenter", null, ScheduleComponentPresenter.class);
        }

        @Override
        public void bind(ETransfersRequestMoneyStep1Fragment target, MvpPresenter presenter) {
            target.scheduleComponentPresenter = (ScheduleComponentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersRequestMoneyStep1Fragment delegateTarget) {
            // Unlike ProductsPresenter and ContentPresenter, this presenter is created without a
            // diamond type argument.
            return new ScheduleComponentPresenter();
        }
    }

    public class EbmkInteracETransfersGetTransferOptionsPresenterBinder extends PresenterField<ETransfersRequestMoneyStep1Fragment> {
        public EbmkInteracETransfersGetTransferOptionsPresenterBinder() {
            // The tag here starts in lower case ("ebmk"), while the class name starts with "EBMK".
            // The tag follows the field name, not the class name.
            super("ebmkInteracETransfersGetTransferOptionsPresenter", null, EBMKInteracETransfersGetTransferOptionsPresenter.class);
        }

        @Override
        public void bind(ETransfersRequestMoneyStep1Fragment target, MvpPresenter presenter) {
            target.ebmkInteracETransfersGetTransferOptionsPresenter = (EBMKInteracETransfersGetTransferOptionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersRequestMoneyStep1Fragment delegateTarget) {
            return new EBMKInteracETransfersGetTransferOptionsPresenter();
        }
    }

    public class EtransfersManageContactsListPresenterBinder extends PresenterField<ETransfersRequestMoneyStep1Fragment> {
        public EtransfersManageContactsListPresenterBinder() {
            super("etransfersManageContactsListPresenter", null, EtransfersManageContactsListPresenter.class);
        }

        @Override
        public void bind(ETransfersRequestMoneyStep1Fragment target, MvpPresenter presenter) {
            target.etransfersManageContactsListPresenter = (EtransfersManageContactsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersRequestMoneyStep1Fragment delegateTarget) {
            // Like the other binders, this one ignores the fragment passed in and gives each call
            // its own presenter.
            return new EtransfersManageContactsListPresenter();
        }
    }

    public class CorporateGroupsPresenterBinder extends PresenterField<ETransfersRequestMoneyStep1Fragment> {
        public CorporateGroupsPresenterBinder() {
            super("corporateGroupsPresenter", null, CorporateGroupsPresenter.class);
        }

        @Override
        public void bind(ETransfersRequestMoneyStep1Fragment target, MvpPresenter presenter) {
            target.corporateGroupsPresenter = (CorporateGroupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersRequestMoneyStep1Fragment delegateTarget) {
            // CorporateGroupsPresenter is the last of the six local binders. Binders from
            // BaseFragment are appended after it.
            return new CorporateGroupsPresenter<>();
        }
    }
}
