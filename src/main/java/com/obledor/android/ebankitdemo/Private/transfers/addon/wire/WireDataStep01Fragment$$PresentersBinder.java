/*
 * Tells the presenter library how to create the six presenters that WireDataStep01Fragment uses
 * and how to attach each one to its field. getPresenterFields lists one entry per presenter: the
 * postal search detail, generic table, core date, wire transfer, country code list and currencies
 * presenters. It then appends every entry reported by PdfEmailUtils$$PresentersBinder. Each nested
 * entry names its target field and presenter class in its constructor, creates the presenter in
 * providePresenter, and stores it on the fragment in bind. The fragment's field names and types
 * must match these entries.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import com.obledor.android.addons.wires.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.wires.presenters.WireTransferPresenter;
import com.obledor.android.addons.wires.presenters.WiresCountryCodeListPresenter;
import com.obledor.android.addons.wires.presenters.WiresCurrenciesPresenter;
import com.obledor.android.ebankitdemo.components.bottomMenu.PdfEmailUtils$$PresentersBinder;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class WireDataStep01Fragment$$PresentersBinder extends PresenterBinder<WireDataStep01Fragment> {

    @Override
    public List<PresenterField<? super WireDataStep01Fragment>> getPresenterFields() {
        // The capacity of 6 matches the six entries added directly here; the list grows when the
        // PdfEmailUtils entries are appended after them.
        List<PresenterField<? super WireDataStep01Fragment>> presenters = new ArrayList<>(6);
        presenters.add(new WireDataStep01Fragment$$PresentersBinder.SearchDetailPresenterBinder());
        presenters.add(new GenericTablePresenterBinder());
        presenters.add(new CoreDatePresenterBinder());
        presenters.add(new WireTransferPresenterBinder());
        presenters.add(new WiresCountryCodeListPresenterBinder());
        presenters.add(new WiresCurrenciesPresenterBinder());
        // The appended entries come last, so this fragment's own presenters appear in the list
        // before them.
        presenters.addAll((new PdfEmailUtils$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class SearchDetailPresenterBinder extends PresenterField<WireDataStep01Fragment> {
        public SearchDetailPresenterBinder() {
            // Gives the field name searchDetailPresenter with a null second argument; bind below
            // writes to the field of that name.
            super("searchDetailPresenter", null, CanadaPostSearchDetailPresenter.class);
        }

        @Override
        public void bind(WireDataStep01Fragment target, MvpPresenter presenter) {
            // Casts and stores the supplied presenter, so the fragment's field must have this
            // presenter type.
            target.searchDetailPresenter = (CanadaPostSearchDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireDataStep01Fragment delegateTarget) {
            // Each call returns a fresh presenter made with no arguments, and the fragment passed
            // in is ignored.
            return new CanadaPostSearchDetailPresenter();
        }
    }

    public class GenericTablePresenterBinder extends PresenterField<WireDataStep01Fragment> {
        public GenericTablePresenterBinder() {
            super("genericTablePresenter", null, GenericTablePresenter.class);
        }

        @Override
        public void bind(WireDataStep01Fragment target, MvpPresenter presenter) {
            // Stores the supplied GenericTablePresenter in the fragment's genericTablePresenter
            // field.
            target.genericTablePresenter = (GenericTablePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireDataStep01Fragment delegateTarget) {
            // Creates a fresh GenericTablePresenter and ignores the fragment passed in.
            return new GenericTablePresenter();
        }
    }

    public class CoreDatePresenterBinder extends PresenterField<WireDataStep01Fragment> {
        public CoreDatePresenterBinder() {
            super("coreDatePresenter", null, CoreDatePresenter.class);
        }

        @Override
        public void bind(WireDataStep01Fragment target, MvpPresenter presenter) {
            // Stores the supplied CoreDatePresenter in the fragment's coreDatePresenter field.
            target.coreDatePresenter = (CoreDatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireDataStep01Fragment delegateTarget) {
            return new CoreDatePresenter();
        }
    }

    public class WireTransferPresenterBinder extends PresenterField<WireDataStep01Fragment> {
        public WireTransferPresenterBinder() {
            super("wireTransferPresenter", null, WireTransferPresenter.class);
        }

        @Override
        public void bind(WireDataStep01Fragment target, MvpPresenter presenter) {
            // Stores the supplied WireTransferPresenter in the fragment's wireTransferPresenter
            // field.
            target.wireTransferPresenter = (WireTransferPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireDataStep01Fragment delegateTarget) {
            return new WireTransferPresenter();
        }
    }

    public class WiresCountryCodeListPresenterBinder extends PresenterField<WireDataStep01Fragment> {
        public WiresCountryCodeListPresenterBinder() {
            super("wiresCountryCodeListPresenter", null, WiresCountryCodeListPresenter.class);
        }

        @Override
        public void bind(WireDataStep01Fragment target, MvpPresenter presenter) {
            // Stores the supplied WiresCountryCodeListPresenter in the fragment's
            // wiresCountryCodeListPresenter field.
            target.wiresCountryCodeListPresenter = (WiresCountryCodeListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireDataStep01Fragment delegateTarget) {
            return new WiresCountryCodeListPresenter();
        }
    }

    public class WiresCurrenciesPresenterBinder extends PresenterField<WireDataStep01Fragment> {
        public WiresCurrenciesPresenterBinder() {
            super("wiresCurrenciesPresenter", null, WiresCurrenciesPresenter.class);
        }

        @Override
        public void bind(WireDataStep01Fragment target, MvpPresenter presenter) {
            // Stores the supplied WiresCurrenciesPresenter in the fragment's
            // wiresCurrenciesPresenter field.
            target.wiresCurrenciesPresenter = (WiresCurrenciesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireDataStep01Fragment delegateTarget) {
            // Creates a fresh currencies presenter with no arguments, as all six entries in this
            // class do.
            return new WiresCurrenciesPresenter();
        }
    }
}
