/*
 * Tells Moxy how to create and attach the presenters of WireTransferOrchestratorStepsFragment.
 * getPresenterFields returns one field binder for each of the fragment's three presenters,
 * followed by the binders of its base fragment. Moxy uses each binder to create a presenter
 * through providePresenter and then hands it to bind, which writes it straight into the fragment's
 * field.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import androidx.annotation.NonNull;

import com.obledor.android.addons.wires.presenters.EBMKWiresUpdateProcessByActionPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.productSubscription.ProductSubscriptionPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class WireTransferOrchestratorStepsFragment$$PresentersBinder extends PresenterBinder<WireTransferOrchestratorStepsFragment> {
    @NonNull
    public List<PresenterField<? super WireTransferOrchestratorStepsFragment>> getPresenterFields() {
        // The initial capacity covers only this fragment's own three binders; the list grows when
        // the base fragment's binders are appended.
        List<PresenterField<? super WireTransferOrchestratorStepsFragment>> presenters = new ArrayList<>(3);
        presenters.add(new ProductSubscriptionPresenterBinder());
        presenters.add(new ContentGroupPresenterBinder());
        presenters.add(new EbmkWiresUpdateProcessByActionPresenterBinder());
        // Adding the base fragment's binders here is what lets presenters declared in the
        // superclass get injected as well; dropping this line would leave those fields null.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ProductSubscriptionPresenterBinder extends PresenterField<WireTransferOrchestratorStepsFragment> {
        public ProductSubscriptionPresenterBinder() {
            // The presenter is identified by its field name as tag, with no custom id, plus its
            // class, which is checked when a presenter is attached.
            super("productSubscriptionPresenter", null, ProductSubscriptionPresenter.class);
        }

        public void bind(@NonNull WireTransferOrchestratorStepsFragment target, @NonNull MvpPresenter presenter) {
            // The cast assumes Moxy passes the presenter it built for this tag, and writing the
            // field directly requires it to stay non-private in the fragment.
            target.productSubscriptionPresenter = (ProductSubscriptionPresenter) presenter;
        }

        @NonNull
        public MvpPresenter<?> providePresenter(@NonNull WireTransferOrchestratorStepsFragment target) {
            // Builds a new presenter with no arguments whenever Moxy needs an instance for this
            // field; the other two binders follow the same pattern.
            return new ProductSubscriptionPresenter();
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<WireTransferOrchestratorStepsFragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        public void bind(@NonNull WireTransferOrchestratorStepsFragment target, @NonNull MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @NonNull
        public MvpPresenter<?> providePresenter(@NonNull WireTransferOrchestratorStepsFragment target) {
            return new ContentGroupPresenter();
        }
    }

    public class EbmkWiresUpdateProcessByActionPresenterBinder extends PresenterField<WireTransferOrchestratorStepsFragment> {
        public EbmkWiresUpdateProcessByActionPresenterBinder() {
            super("ebmkWiresUpdateProcessByActionPresenter", null, EBMKWiresUpdateProcessByActionPresenter.class);
        }

        public void bind(@NonNull WireTransferOrchestratorStepsFragment target, @NonNull MvpPresenter presenter) {
            target.ebmkWiresUpdateProcessByActionPresenter = (EBMKWiresUpdateProcessByActionPresenter) presenter;
        }

        @NonNull
        public MvpPresenter<?> providePresenter(@NonNull WireTransferOrchestratorStepsFragment target) {
            return new EBMKWiresUpdateProcessByActionPresenter();
        }
    }
}
