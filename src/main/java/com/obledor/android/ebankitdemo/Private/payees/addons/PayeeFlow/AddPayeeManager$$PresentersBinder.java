/*
 * Supplies the Moxy presenter fields for AddPayeeManager. Each inner binder names a field, creates
 * a new presenter of its type when asked, and assigns the presenter it is handed to that field on
 * the target. getPresenterFields lists this class's three binders and then appends every field
 * that the base transaction fragment's binder reports, so the presenters declared by the parent
 * are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.payees.addons.PayeeFlow;

import com.obledor.android.addons.payees.presenters.PayeesAddPresenter;
import com.obledor.android.addons.payees.presenters.PayeesDeletePresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddPayeeManager$$PresentersBinder extends PresenterBinder<AddPayeeManager> {

    @Override
    public List<PresenterField<? super AddPayeeManager>> getPresenterFields() {
        // The capacity of 3 only sizes the starting array; addAll grows the list when the parent's
        // fields are appended. This class's own fields always come first, followed by the parent's
        // fields in the order the parent returns them.
        List<PresenterField<? super AddPayeeManager>> presenters = new ArrayList<>(3);
        presenters.add(new AddPayeePresenterBinder());
        presenters.add(new ContentGroupPresenterBinder());
        presenters.add(new DeletePresenterBinder());
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


    /**
     * Binds the addPayeePresenter field; the other two binders follow the same pattern for their
     * own field and presenter type.
     */
    public class AddPayeePresenterBinder extends PresenterField<AddPayeeManager> {
        public AddPayeePresenterBinder() {
            super("addPayeePresenter", null, PayeesAddPresenter.class);
        }

        @Override
        public void bind(AddPayeeManager target, MvpPresenter presenter) {
            // The cast depends on the presenter passed in being the one this field's
            // providePresenter created, or one stored under the same field.
            target.addPayeePresenter = (PayeesAddPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddPayeeManager target) {
            return new PayeesAddPresenter();
        }
    }


    public class ContentGroupPresenterBinder extends PresenterField<AddPayeeManager> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(AddPayeeManager target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddPayeeManager target) {
            return new ContentGroupPresenter();
        }
    }


    public class DeletePresenterBinder extends PresenterField<AddPayeeManager> {
        public DeletePresenterBinder() {
            super("deletePresenter", null, PayeesDeletePresenter.class);
        }

        @Override
        public void bind(AddPayeeManager target, MvpPresenter presenter) {
            target.deletePresenter = (PayeesDeletePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddPayeeManager target) {
            return new PayeesDeletePresenter();
        }
    }
}
