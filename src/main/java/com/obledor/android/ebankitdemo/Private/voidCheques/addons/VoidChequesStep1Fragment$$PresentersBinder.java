/*
 * Supplies the Moxy presenter fields for VoidChequesStep1Fragment. Each nested binder names one
 * presenter, creates a new instance when Moxy asks for one, and stores the presenter Moxy hands
 * back into the fragment's matching field. getPresenterFields lists the fragment's own two binders
 * first, then appends the fields that the BaseFragment binder reports, so the fragment also
 * receives its superclass's presenters.
 */
package com.obledor.android.ebankitdemo.Private.voidCheques.addons;

import com.obledor.android.addons.accounts.presenters.voidCheques.EBMKVoidChequesAccountPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class VoidChequesStep1Fragment$$PresentersBinder extends PresenterBinder<VoidChequesStep1Fragment> {
    @Override
    public List<PresenterField<? super VoidChequesStep1Fragment>> getPresenterFields() {
        // The capacity of 2 covers only this class's binders; the list grows when the base fields
        // are appended.
        List<PresenterField<? super VoidChequesStep1Fragment>> presenters = new ArrayList<>(2);

        presenters.add(new VoidChequesStep1Fragment$$PresentersBinder.ContentGroupPresenterBinder());
        presenters.add(new VoidChequesStep1Fragment$$PresentersBinder.EbmkVoidChequesAccountPresenterBinder());
        // Without this line the presenters declared in BaseFragment would never be created or
        // bound for this fragment.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


    public class ContentGroupPresenterBinder extends PresenterField<VoidChequesStep1Fragment> {
        public ContentGroupPresenterBinder() {
            // The first argument is the tag Moxy uses to identify this presenter; the class
            // argument tells it which presenter type the field holds.
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(VoidChequesStep1Fragment target, MvpPresenter presenter) {
            // The cast relies on Moxy passing back the instance built by providePresenter below,
            // or a stored one of the same type.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(VoidChequesStep1Fragment target) {
            return new ContentGroupPresenter<>();
        }
    }

    public class EbmkVoidChequesAccountPresenterBinder extends PresenterField<VoidChequesStep1Fragment> {
        public EbmkVoidChequesAccountPresenterBinder() {
            super("ebmkVoidChequesAccountPresenter", null, EBMKVoidChequesAccountPresenter.class);
        }

        @Override
        public void bind(VoidChequesStep1Fragment target, MvpPresenter presenter) {
            // Writes directly into the fragment's package-visible field, which is why the fragment
            // leaves that field without a private modifier.
            target.ebmkVoidChequesAccountPresenter = (EBMKVoidChequesAccountPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(VoidChequesStep1Fragment target) {
            return new EBMKVoidChequesAccountPresenter();
        }
    }
}
