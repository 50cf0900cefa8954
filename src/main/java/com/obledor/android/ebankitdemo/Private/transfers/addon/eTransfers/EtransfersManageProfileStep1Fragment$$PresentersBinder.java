/*
 * Supplies the presenter wiring that moxy uses for EtransfersManageProfileStep1Fragment.
 * getPresenterFields lists one PresenterField per injected presenter; each field creates a fresh
 * presenter in providePresenter and bind stores it in the matching package-visible field of the
 * fragment. The presenter fields declared by BaseFragment's binder are added after this fragment's
 * own fields, so inherited presenters are wired as well.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers;

import com.obledor.android.addons.defaults.presenters.EBMKCanadianPrefixPhoneNumberListPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EtransfersManageProfileStep1Fragment$$PresentersBinder extends PresenterBinder<EtransfersManageProfileStep1Fragment> {

    @Override
    public List<PresenterField<? super EtransfersManageProfileStep1Fragment>> getPresenterFields() {
        // The initial capacity of 2 covers only this fragment's own fields; the ArrayList grows
        // when the base fields are appended.
        List<PresenterField<? super EtransfersManageProfileStep1Fragment>> presenterFields = new ArrayList<>(2);
        presenterFields.add(new ContentPresenterBinder());
        presenterFields.add(new EbmkCanadianPrefixPhoneNumberListPresenterBinder());
        // Without this line the presenters declared in BaseFragment would never be created or
        // bound for this fragment.
        presenterFields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenterFields;
    }

    public class ContentPresenterBinder extends PresenterField<EtransfersManageProfileStep1Fragment> {
        public ContentPresenterBinder() {
            // The field name matches the fragment field that bind assigns, and the tag is null.
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(EtransfersManageProfileStep1Fragment target, MvpPresenter presenter) {
            // moxy passes a raw MvpPresenter, so the cast must name the same class the constructor
            // registered.
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EtransfersManageProfileStep1Fragment target) {
            // Each call returns a new ContentPresenter and does not reuse an instance from the
            // fragment.
            return new ContentPresenter();
        }
    }

    public class EbmkCanadianPrefixPhoneNumberListPresenterBinder extends PresenterField<EtransfersManageProfileStep1Fragment> {
        public EbmkCanadianPrefixPhoneNumberListPresenterBinder() {
            super("ebmkCanadianPrefixPhoneNumberListPresenter", null, EBMKCanadianPrefixPhoneNumberListPresenter.class);
        }

        @Override
        public void bind(EtransfersManageProfileStep1Fragment target, MvpPresenter presenter) {
            target.ebmkCanadianPrefixPhoneNumberListPresenter = (EBMKCanadianPrefixPhoneNumberListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EtransfersManageProfileStep1Fragment target) {
            return new EBMKCanadianPrefixPhoneNumberListPresenter();
        }
    }
}
