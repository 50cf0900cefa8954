/*
 * Lets the Moxy framework create and inject the five presenter fields of AutoDepositsManager.
 * getPresenterFields returns one PresenterField per field, followed by the fields reported by the
 * base fragment's binder, so inherited presenters are injected as well. Each inner class gives the
 * target field's name and presenter class to its superclass. providePresenter builds a new
 * presenter, and bind casts the given presenter and assigns it straight to the fragment field.
 * Because the fields are assigned directly, they must stay visible to this package.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.autodeposits;

import com.obledor.android.addons.etransfers.presenters.autodeposits.AutoDepositDeletePresenter;
import com.obledor.android.addons.etransfers.presenters.autodeposits.AutoDepositManagePresenter;
import com.obledor.android.addons.etransfers.presenters.autodeposits.AutodepositsGetPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

@SuppressWarnings("all")
public class AutoDepositsManager$$PresentersBinder extends moxy.PresenterBinder<AutoDepositsManager> {
    public AutoDepositsManager$$PresentersBinder()
    {
    }

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super AutoDepositsManager>> getPresenterFields()
    {
        // The capacity of 5 covers only this fragment's own binders; the addAll below grows the
        // list past it.
        java.util.List<moxy.presenter.PresenterField<? super AutoDepositsManager>> presenters = new java.util.ArrayList<>(5);
        presenters.add(new GenericTablePresenterBinder());
        presenters.add(new ManagePresenterBinder());
        presenters.add(new DeletePresenterBinder());
        presenters.add(new PresenterBinder());
        presenters.add(new EtransfersManageContactsListPresenterBinder());
        // Appending the base fragment's field list is what makes presenters declared higher in the
        // hierarchy get injected; without it only the five fields above would be filled.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class GenericTablePresenterBinder extends PresenterField<AutoDepositsManager>
    {
        public GenericTablePresenterBinder()
        {
            // The tag is the field's own name, and the class given here is the type that bind
            // casts to, so the two must stay in step with the field declaration.
            super("genericTablePresenter", null, GenericTablePresenter.class);
        }

        @Override
        public void bind(AutoDepositsManager target, MvpPresenter presenter)
        {
            // Direct field assignment, which works because AutoDepositsManager declares the field
            // without private and lives in the same package.
            target.genericTablePresenter = (GenericTablePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositsManager target)
        {
            return new GenericTablePresenter();
        }
    }

    public class ManagePresenterBinder extends PresenterField<AutoDepositsManager>
    {
        public ManagePresenterBinder()
        {
            super("managePresenter", null, AutoDepositManagePresenter.class);
        }

        @Override
        public void bind(AutoDepositsManager target, MvpPresenter presenter)
        {
            target.managePresenter = (AutoDepositManagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositsManager target)
        {
            return new AutoDepositManagePresenter();
        }
    }

    public class DeletePresenterBinder extends PresenterField<AutoDepositsManager>
    {
        public DeletePresenterBinder()
        {
            super("deletePresenter", null, AutoDepositDeletePresenter.class);
        }

        @Override
        public void bind(AutoDepositsManager target, MvpPresenter presenter)
        {
            target.deletePresenter = (AutoDepositDeletePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositsManager target)
        {
            return new AutoDepositDeletePresenter();
        }
    }

    public class PresenterBinder extends PresenterField<AutoDepositsManager>
    {
        public PresenterBinder()
        {
            // The field is simply named presenter and holds the auto-deposit list presenter, which
            // is why this binder has the generic name.
            super("presenter", null, AutodepositsGetPresenter.class);
        }

        @Override
        public void bind(AutoDepositsManager target, MvpPresenter presenter)
        {
            target.presenter = (AutodepositsGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositsManager target)
        {
            return new AutodepositsGetPresenter();
        }
    }

    /**
     * The contacts-list presenter is injected here, though the fragment uses it only for the
     * profile request.
     */
    public class EtransfersManageContactsListPresenterBinder extends PresenterField<AutoDepositsManager>
    {
        public EtransfersManageContactsListPresenterBinder()
        {
            super("etransfersManageContactsListPresenter", null, EtransfersManageContactsListPresenter.class);
        }

        @Override
        public void bind(AutoDepositsManager target, MvpPresenter presenter)
        {
            target.etransfersManageContactsListPresenter = (EtransfersManageContactsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoDepositsManager target)
        {
            return new EtransfersManageContactsListPresenter();
        }
    }
}
