/*
 * Tells Moxy how to build the content presenter for the scheduled-transactions main tab fragment
 * and how to store it in that fragment's contentPresenter field. getPresenterFields returns this
 * fragment's single binder followed by every binder that the base fragment's binder reports, so
 * presenters declared higher in the class chain are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.scheduleTransactions;

import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ETransfersScheduleTransactionsMainTabFragment$$PresentersBinder extends PresenterBinder<ETransfersScheduleTransactionsMainTabFragment> {

    @Override
    public List<PresenterField<? super ETransfersScheduleTransactionsMainTabFragment>> getPresenterFields() {
        // The capacity of 1 covers only this class's own field; the list grows when the base
        // fragment's fields are appended.
        List presenters = new ArrayList<PresenterField<? super ETransfersScheduleTransactionsMainTabFragment>>(1);
        
        presenters.add(new ETransfersScheduleTransactionsMainTabFragment$$PresentersBinder.ContentPresenterBinder());
        // The base binder's fields come after this one, so this fragment's presenter is listed
        // first.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ContentPresenterBinder extends PresenterField<ETransfersScheduleTransactionsMainTabFragment> {

        public ContentPresenterBinder() {
            // The first argument matches the field name that bind writes; the second is passed as
            // null; the class tells Moxy which presenter type this field holds.
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(ETransfersScheduleTransactionsMainTabFragment target, MvpPresenter presenter) {
            // Moxy hands back an untyped presenter, so it is cast to the field's type before
            // assignment.
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersScheduleTransactionsMainTabFragment target) {
            // Builds a new ContentPresenter with no constructor arguments and reads nothing from
            // the target.
            return new ContentPresenter();
        }
    }

}
