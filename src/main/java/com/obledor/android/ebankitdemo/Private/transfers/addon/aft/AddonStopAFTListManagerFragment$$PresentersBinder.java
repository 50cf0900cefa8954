/*
 * Moxy presenter binder for AddonStopAFTListManagerFragment. It lists one presenter field for the
 * fragment's own StopAFTListPresenter, followed by every field the base manager fragment's binder
 * reports, so that both levels of the class get their presenters injected.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.aft;

import com.obledor.android.addons.transfers.presenters.aft.StopAFTListPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonStopAFTListManagerFragment$$PresentersBinder extends PresenterBinder<AddonStopAFTListManagerFragment> {

    @Override
    public List<PresenterField<? super AddonStopAFTListManagerFragment>> getPresenterFields() {
        // The initial capacity of 1 is only a hint, and the list grows when the base fields are
        // appended.
        List<PresenterField<? super AddonStopAFTListManagerFragment>> list = new ArrayList<>(1);
        list.add(new AFTListPresenterBinder());
        // Appending the parent binder's fields keeps the presenters declared in
        // BaseTransactionManagerFragment bound as well.
        list.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return list;
    }


    public class AFTListPresenterBinder extends PresenterField<AddonStopAFTListManagerFragment> {

        public AFTListPresenterBinder() {
            super("AFTListPresenter", null, StopAFTListPresenter.class);
        }

        @Override
        public void bind(AddonStopAFTListManagerFragment target, MvpPresenter presenter) {
            // The fragment's presenter field is assigned directly, so that field must stay visible
            // within this package.
            target.AFTListPresenter = (StopAFTListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonStopAFTListManagerFragment target) {
            // A new presenter is created each time Moxy asks this field for an instance.
            return new StopAFTListPresenter();
        }
    }

}
