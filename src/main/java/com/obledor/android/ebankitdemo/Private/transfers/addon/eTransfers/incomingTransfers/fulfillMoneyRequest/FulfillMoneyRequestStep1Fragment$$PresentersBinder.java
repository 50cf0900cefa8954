/*
 * Tells the Moxy presenter framework which presenter fields of FulfillMoneyRequestStep1Fragment to
 * fill, and how. getPresenterFields returns one PresenterField per presenter: this fragment's two
 * come first, followed by every field that BaseFragment's binder reports. For each field, Moxy
 * calls providePresenter when it needs a new instance and then bind to write that instance into
 * the fragment's field.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers.fulfillMoneyRequest;

import com.obledor.android.addons.etransfers.presenters.etransfers.fulfillMoneyRequest.EtransfersFulFillMoneyRequestPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FulfillMoneyRequestStep1Fragment$$PresentersBinder extends PresenterBinder<FulfillMoneyRequestStep1Fragment> {

    @Override
    public List<PresenterField<? super FulfillMoneyRequestStep1Fragment>> getPresenterFields() {
        // The capacity of 2 covers only this class's own fields; addAll below grows the list for
        // the base-class fields.
        List<PresenterField<? super FulfillMoneyRequestStep1Fragment>> presenters = new ArrayList<>(2);

        presenters.add(new ContentPresenterBinder());
        presenters.add(new IncomingTransfersPresenterBinder());

        // Base-class presenter fields come after this fragment's own, so inherited presenters are
        // bound through the same list.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class ContentPresenterBinder extends PresenterField<FulfillMoneyRequestStep1Fragment> {

        public ContentPresenterBinder() {
            // The name given here matches the fragment field that bind assigns, and the class must
            // match what providePresenter returns, since bind casts the presenter to it.
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(FulfillMoneyRequestStep1Fragment target, MvpPresenter presenter) {
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FulfillMoneyRequestStep1Fragment target) {
            return new ContentPresenter<>();
        }
    }

    public class IncomingTransfersPresenterBinder extends PresenterField<FulfillMoneyRequestStep1Fragment> {

        public IncomingTransfersPresenterBinder() {
            super("incomingTransfersPresenter", null, EtransfersFulFillMoneyRequestPresenter.class);
        }

        @Override
        public void bind(FulfillMoneyRequestStep1Fragment target,
                         MvpPresenter presenter) {
            target.incomingTransfersPresenter = (EtransfersFulFillMoneyRequestPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FulfillMoneyRequestStep1Fragment target) {
            return new EtransfersFulFillMoneyRequestPresenter();
        }
    }
}
