/*
 * Tells the moxy library which presenters CreateAccountSweepsManagerFragment needs and how to put
 * them into its fields. getPresenterFields lists three binders for the fragment's own
 * @InjectPresenter fields, then appends the binders of the base transaction manager fragment so
 * that the parent's presenters are created and bound as well. Each binder builds a new presenter
 * in providePresenter, and bind casts the presenter it is handed and stores it in the matching
 * field of the target fragment.
 */
package com.obledor.android.ebankitdemo.Private.accountSweeps.addons;

import com.obledor.android.addons.accounts.presenters.accountSweeps.EBMKManageAccountSweepsPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CreateAccountSweepsManagerFragment$$PresentersBinder extends PresenterBinder<CreateAccountSweepsManagerFragment> {


    public CreateAccountSweepsManagerFragment$$PresentersBinder() {
    }


    public List<PresenterField<? super CreateAccountSweepsManagerFragment>> getPresenterFields() {
        // The initial capacity of 3 covers this fragment's own binders; addAll grows the list for
        // the parent's binders.
        List<PresenterField<? super CreateAccountSweepsManagerFragment>> presenterBinders = new ArrayList<>(3);
        presenterBinders.add(new CreateAccountSweepsManagerFragment$$PresentersBinder.EbmkManageAccountSweepsPresenterBinder());
        presenterBinders.add(new CreateAccountSweepsManagerFragment$$PresentersBinder.GenericTablePresenterBinder());
        presenterBinders.add(new CreateAccountSweepsManagerFragment$$PresentersBinder.CoreDatePresenterBinder());
        // Without this call the presenters declared in BaseTransactionManagerFragment would never
        // be created or bound for this subclass.
        presenterBinders.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());

        return presenterBinders;
    }


    public class EbmkManageAccountSweepsPresenterBinder extends PresenterField<CreateAccountSweepsManagerFragment> {


        public EbmkManageAccountSweepsPresenterBinder() {
            // The tag string names the field that bind fills, and the class tells moxy which
            // presenter type this field holds.
            super("ebmkManageAccountSweepsPresenter", null, EBMKManageAccountSweepsPresenter.class);
        }

        public MvpPresenter<?> providePresenter(CreateAccountSweepsManagerFragment target) {
            return new EBMKManageAccountSweepsPresenter();
        }

        @Override
        public void bind(CreateAccountSweepsManagerFragment target, MvpPresenter presenter) {
            (target).ebmkManageAccountSweepsPresenter = (EBMKManageAccountSweepsPresenter) presenter;
        }
    }


    public class GenericTablePresenterBinder extends PresenterField<CreateAccountSweepsManagerFragment> {


        public GenericTablePresenterBinder() {
            super("genericTablePresenter", null, GenericTablePresenter.class);
        }

        public MvpPresenter<?> providePresenter(CreateAccountSweepsManagerFragment target) {
            return new GenericTablePresenter();
        }

        @Override
        public void bind(CreateAccountSweepsManagerFragment target, MvpPresenter presenter) {
            (target).genericTablePresenter = (GenericTablePresenter) presenter;
        }
    }


    public class CoreDatePresenterBinder extends PresenterField<CreateAccountSweepsManagerFragment> {


        public CoreDatePresenterBinder() {
            super("coreDatePresenter", null, CoreDatePresenter.class);
        }

        public MvpPresenter<?> providePresenter(CreateAccountSweepsManagerFragment target) {
            return new CoreDatePresenter();
        }

        @Override
        public void bind(CreateAccountSweepsManagerFragment target, MvpPresenter presenter) {
            (target).coreDatePresenter = (CoreDatePresenter) presenter;
        }
    }

}
