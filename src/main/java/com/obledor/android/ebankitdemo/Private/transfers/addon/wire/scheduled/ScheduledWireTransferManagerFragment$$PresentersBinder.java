/*
 * Tells Moxy which presenters to create for ScheduledWireTransferManagerFragment and how to store
 * them in it. getPresenterFields returns this fragment's two fields followed by those of its base
 * class, so every presenter in the hierarchy is covered. For each field, Moxy uses
 * providePresenter to make a new presenter and bind to write it into the fragment.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire.scheduled;

import com.obledor.android.addons.wires.presenters.EBMKWiresDetailPresenter;
import com.obledor.android.addons.wires.presenters.WiresScheduledPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ScheduledWireTransferManagerFragment$$PresentersBinder extends PresenterBinder<ScheduledWireTransferManagerFragment> {
    @Override
    public List<PresenterField<? super ScheduledWireTransferManagerFragment>> getPresenterFields() {
        // Capacity two covers only this class's own entries; the list grows when the base class's
        // fields are appended.
        List list = new ArrayList(2);
        list.add(new ScheduledWireTransferManagerFragment$$PresentersBinder.EbmkWiresDetailPresenterBinder());
        list.add(new ScheduledWireTransferManagerFragment$$PresentersBinder.WiresScheduledPresenterBinder());
        list.addAll((new BaseTransactionManagerFragment$$PresentersBinder()).getPresenterFields());
        return list;
    }

    public ScheduledWireTransferManagerFragment$$PresentersBinder() {
    }

    public class WiresScheduledPresenterBinder extends PresenterField<ScheduledWireTransferManagerFragment> {
        public WiresScheduledPresenterBinder() {
            // The tag string matches the name of the fragment field that bind assigns.
            super("wiresScheduledPresenter", null, WiresScheduledPresenter.class);
        }

        public void bind(ScheduledWireTransferManagerFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's field, which is why that field cannot be
            // private.
            target.wiresScheduledPresenter = (WiresScheduledPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(ScheduledWireTransferManagerFragment target) {
            // A new presenter is made on each call; nothing from the target fragment is used.
            return new WiresScheduledPresenter();
        }
    }

    public class EbmkWiresDetailPresenterBinder extends PresenterField<ScheduledWireTransferManagerFragment> {
        public EbmkWiresDetailPresenterBinder() {
            super("ebmkWiresDetailPresenter", null, EBMKWiresDetailPresenter.class);
        }

        public void bind(ScheduledWireTransferManagerFragment target, MvpPresenter presenter) {
            target.ebmkWiresDetailPresenter = (EBMKWiresDetailPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(ScheduledWireTransferManagerFragment target) {
            return new EBMKWiresDetailPresenter();
        }
    }
}
