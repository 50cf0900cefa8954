/*
 * Lets the MVP presenter library fill the three presenter fields of WireTransferManagerFragment.
 * Each nested binder names one field by a tag string, builds a new presenter when the library asks
 * for one, and assigns the presenter into the fragment. getPresenterFields returns this class's
 * three binders followed by those of BaseTransactionManagerFragment, so the parent's presenter
 * fields are bound as well.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import com.obledor.android.addons.wires.presenters.EBMKWiresEditPresenter;
import com.obledor.android.addons.wires.presenters.WireTransferSubmitPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class WireTransferManagerFragment$$PresentersBinder extends PresenterBinder<WireTransferManagerFragment> {

    @Override
    public List<PresenterField<? super WireTransferManagerFragment>> getPresenterFields() {
        // The capacity of 3 covers only this class's binders; the list grows when the parent's
        // binders are appended below.
        List<PresenterField<? super WireTransferManagerFragment>> presenters = new ArrayList<>(3);
        presenters.add(new ContentGroupPresenterBinder());
        presenters.add(new WireTransferPresenterBinder());
        presenters.add(new WiresEditPresenterBinder());

        // The parent's binders come after this class's own. Without this line, presenters declared
        // in BaseTransactionManagerFragment would stay null on this fragment.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


    /**
     * The tag "contentGroupPresenter" is the key the library uses for this field's presenter.
     */
    public class ContentGroupPresenterBinder extends PresenterField<WireTransferManagerFragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(WireTransferManagerFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if the library hands over a presenter of another
            // type.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireTransferManagerFragment target) {
            return new ContentGroupPresenter<>();
        }
    }

    /**
     * This binds the submit presenter into the field wireTransferPresenter, which the fragment
     * uses for new wires.
     */
    public class WireTransferPresenterBinder extends PresenterField<WireTransferManagerFragment> {
        public WireTransferPresenterBinder() {
            super("wireTransferPresenter", null, WireTransferSubmitPresenter.class);
        }

        @Override
        public void bind(WireTransferManagerFragment target, MvpPresenter presenter) {
            target.wireTransferPresenter = (WireTransferSubmitPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireTransferManagerFragment target) {
            // The target is not read; every call returns a new submit presenter.
            return new WireTransferSubmitPresenter();
        }
    }

    /**
     * This binds the edit presenter, which the fragment uses whenever its workflow input is an
     * EBMKWiresEditInput.
     */
    public class WiresEditPresenterBinder extends PresenterField<WireTransferManagerFragment> {
        public WiresEditPresenterBinder() {
            super("wiresEditPresenter", null, EBMKWiresEditPresenter.class);
        }

        @Override
        public void bind(WireTransferManagerFragment target, MvpPresenter presenter) {
            target.wiresEditPresenter = (EBMKWiresEditPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WireTransferManagerFragment target) {
            return new EBMKWiresEditPresenter();
        }
    }
}
