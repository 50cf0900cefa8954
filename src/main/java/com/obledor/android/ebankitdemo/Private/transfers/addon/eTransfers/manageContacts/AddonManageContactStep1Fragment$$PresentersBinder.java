/*
 * Declares which presenters the Moxy library injects into AddonManageContactStep1Fragment and how
 * each one is created. The library calls getPresenterFields to get one PresenterField per
 * annotated field. For each field it calls providePresenter to build a new instance, then bind to
 * store it in the fragment's package-visible field. The base fragment's fields are added last, so
 * injection also covers presenters that BaseFragment declares.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import com.obledor.android.addons.customer.canadaPost.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.defaults.presenters.EBMKCanadianPrefixPhoneNumberListPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonManageContactStep1Fragment$$PresentersBinder extends PresenterBinder<AddonManageContactStep1Fragment> {

    @Override
    public List<PresenterField<? super AddonManageContactStep1Fragment>> getPresenterFields() {
        // The list starts with room for this fragment's three fields and grows when the base
        // fragment's fields are appended.
        List presenters = new ArrayList<>(3);
        presenters.add(new AddonManageContactStep1Fragment$$PresentersBinder.ContentPresenterBinder());
        presenters.add(new AddonManageContactStep1Fragment$$PresentersBinder.EbmkCanadianPrefixPhoneNumberListPresenterBinder());
        presenters.add(new AddonManageContactStep1Fragment$$PresentersBinder.SearchDetailPresenterBinder());
        // Without this line, presenters declared on BaseFragment would never be created or bound
        // for this fragment.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ContentPresenterBinder extends PresenterField<AddonManageContactStep1Fragment> {
        public ContentPresenterBinder() {
            // The tag is the field name, so each presenter matches one field.
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(AddonManageContactStep1Fragment target, MvpPresenter presenter) {
            // The cast is valid only because providePresenter below returns this same type.
            target.contentPresenter = (ContentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonManageContactStep1Fragment target) {
            // Each call builds a fresh presenter with no arguments; its data arrives later through
            // requests from the fragment.
            return new ContentPresenter();
        }
    }

    public class EbmkCanadianPrefixPhoneNumberListPresenterBinder extends PresenterField<AddonManageContactStep1Fragment> {
        public EbmkCanadianPrefixPhoneNumberListPresenterBinder() {
            super("ebmkCanadianPrefixPhoneNumberListPresenter", null, EBMKCanadianPrefixPhoneNumberListPresenter.class);
        }

        @Override
        public void bind(AddonManageContactStep1Fragment target, MvpPresenter presenter) {
            target.ebmkCanadianPrefixPhoneNumberListPresenter = (EBMKCanadianPrefixPhoneNumberListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonManageContactStep1Fragment target) {
            return new EBMKCanadianPrefixPhoneNumberListPresenter();
        }
    }

    public class SearchDetailPresenterBinder extends PresenterField<AddonManageContactStep1Fragment> {
        public SearchDetailPresenterBinder() {
            super("searchDetailPresenter", null, CanadaPostSearchDetailPresenter.class);
        }

        @Override
        public void bind(AddonManageContactStep1Fragment target, MvpPresenter presenter) {
            target.searchDetailPresenter = (CanadaPostSearchDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonManageContactStep1Fragment target) {
            return new CanadaPostSearchDetailPresenter();
        }
    }
}
