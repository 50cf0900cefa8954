/*
 * Supplies the presenter fields that inject the six presenters WireDataStep02Fragment declares
 * with @InjectPresenter, plus the fields listed by PdfEmailUtils$$PresentersBinder. Each nested
 * PresenterField subclass pairs a tag string with a presenter class. Its providePresenter creates
 * a new presenter through the no-argument constructor. Its bind casts the presenter it is handed
 * to that class and stores it in the fragment field named by the tag. getPresenterFields builds a
 * new list and new field objects on every call.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import com.obledor.android.addons.wires.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.wires.presenters.EBMKWiresGetIDTypeListPresenter;
import com.obledor.android.addons.wires.presenters.EBMKWiresGetRelationshipToBeneficiaryListPresenter;
import com.obledor.android.addons.wires.presenters.WireAMLValidationsPresenter;
import com.obledor.android.addons.wires.presenters.WiresCountryCodeListPresenter;
import com.obledor.android.ebankitdemo.components.bottomMenu.PdfEmailUtils$$PresentersBinder;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class WireDataStep02Fragment$$PresentersBinder extends PresenterBinder<WireDataStep02Fragment> {
    @Override
    public List<PresenterField<? super WireDataStep02Fragment>> getPresenterFields() {
        // The 6 is only an initial capacity, not a limit. After the addAll below, the list holds
        // these six entries plus however many the PdfEmailUtils binder returns.
        List<PresenterField<? super WireDataStep02Fragment>> presenters = new ArrayList<>(6);
        presenters.add(new SearchDetailPresenterBinder());
        presenters.add(new RelationshipToBeneficiaryListPresenterBinder());
        presenters.add(new WireAMLValidationsPresenterBinder());
        presenters.add(new CoreDatePresenterBinder());
        presenters.add(new IdTypeListPresenterBinder());
        presenters.add(new WiresCountryCodeListPresenterBinder());
        // These entries are appended after the fragment's own six and are bound against the same
        // target fragment, so the presenters that binder manages are injected here too.
        presenters.addAll(new PdfEmailUtils$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Each of the six nested classes follows this pattern. The first constructor argument repeats
     * the target field name, the second is passed as null, and the third is the presenter class
     * bind casts to.
     */
    public class SearchDetailPresenterBinder extends PresenterField<WireDataStep02Fragment> {
        public SearchDetailPresenterBinder() {
            super("searchDetailPresenter", null, CanadaPostSearchDetailPresenter.class);
        }

        @Override
        public void bind(WireDataStep02Fragment target, MvpPresenter presenter) {
            // The cast succeeds only for a CanadaPostSearchDetailPresenter, such as the one
            // providePresenter below returns. A presenter of any other class throws
            // ClassCastException here.
            target.searchDetailPresenter = (CanadaPostSearchDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireDataStep02Fragment target) {
            // The target argument is not used, so every call yields an independent presenter with
            // no state taken from the fragment.
            return new CanadaPostSearchDetailPresenter();
        }
    }

    public class RelationshipToBeneficiaryListPresenterBinder extends PresenterField<WireDataStep02Fragment> {
        public RelationshipToBeneficiaryListPresenterBinder() {
            super("relationshipToBeneficiaryListPresenter", null, EBMKWiresGetRelationshipToBeneficiaryListPresenter.class);
        }

        @Override
        public void bind(WireDataStep02Fragment target, MvpPresenter presenter) {
            // Writes into a package-private field of the fragment, which is why this binder lives
            // in the same package as the fragment.
            target.relationshipToBeneficiaryListPresenter = (EBMKWiresGetRelationshipToBeneficiaryListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireDataStep02Fragment target) {
            return new EBMKWiresGetRelationshipToBeneficiaryListPresenter();
        }
    }

    public class WireAMLValidationsPresenterBinder extends PresenterField<WireDataStep02Fragment> {
        public WireAMLValidationsPresenterBinder() {
            super("wireAMLValidationsPresenter", null, WireAMLValidationsPresenter.class);
        }

        @Override
        public void bind(WireDataStep02Fragment target, MvpPresenter presenter) {
            target.wireAMLValidationsPresenter = (WireAMLValidationsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireDataStep02Fragment target) {
            return new WireAMLValidationsPresenter();
        }
    }

    public class CoreDatePresenterBinder extends PresenterField<WireDataStep02Fragment> {
        public CoreDatePresenterBinder() {
            super("coreDatePresenter", null, CoreDatePresenter.class);
        }

        @Override
        public void bind(WireDataStep02Fragment target, MvpPresenter presenter) {
            // The core date presenter injected here supplies the server date that the fragment
            // uses to default and cap the birthdate picker.
            target.coreDatePresenter = (CoreDatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireDataStep02Fragment target) {
            return new CoreDatePresenter();
        }
    }

    public class IdTypeListPresenterBinder extends PresenterField<WireDataStep02Fragment> {
        public IdTypeListPresenterBinder() {
            super("idTypeListPresenter", null, EBMKWiresGetIDTypeListPresenter.class);
        }

        @Override
        public void bind(WireDataStep02Fragment target, MvpPresenter presenter) {
            target.idTypeListPresenter = (EBMKWiresGetIDTypeListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireDataStep02Fragment target) {
            return new EBMKWiresGetIDTypeListPresenter();
        }
    }

    public class WiresCountryCodeListPresenterBinder extends PresenterField<WireDataStep02Fragment> {
        public WiresCountryCodeListPresenterBinder() {
            super("wiresCountryCodeListPresenter", null, WiresCountryCodeListPresenter.class);
        }

        @Override
        public void bind(WireDataStep02Fragment target, MvpPresenter presenter) {
            // The country code presenter assigned here is the one callServices uses first when the
            // fragment requests its picker lists.
            target.wiresCountryCodeListPresenter = (WiresCountryCodeListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireDataStep02Fragment target) {
            return new WiresCountryCodeListPresenter();
        }
    }
}
