/*
 * Tells the Moxy presenter machinery which presenters AddonChequeUploadImageManager holds and how
 * to fill them. getPresenterFields returns the field for the cheque-upload submission presenter,
 * followed by every field that the base transaction manager's binder reports. Each field builds
 * its presenter through providePresenter and hands it to the fragment through bind.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.uploadChequeImage;

import com.obledor.android.addons.cheques.presenters.EBMKUploadChequeImageSubmissionPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonChequeUploadImageManager$$PresentersBinder extends PresenterBinder<AddonChequeUploadImageManager> {
    @Override
    public List<PresenterField<? super AddonChequeUploadImageManager>> getPresenterFields() {
        List presenters = new ArrayList(1);
        presenters.add(new EbmkUploadChequeImageSubmissionPresenterBinder());
        // Appending the base binder's fields means the presenters declared in
        // BaseTransactionManagerFragment are injected as well.
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class EbmkUploadChequeImageSubmissionPresenterBinder extends PresenterField<AddonChequeUploadImageManager> {
        public EbmkUploadChequeImageSubmissionPresenterBinder() {
            super("ebmkUploadChequeImageSubmissionPresenter", null, EBMKUploadChequeImageSubmissionPresenter.class);
        }

        @Override
        public void bind(AddonChequeUploadImageManager target, MvpPresenter presenter) {
            // The cast relies on the presenter being the one that providePresenter built for this
            // field.
            target.ebmkUploadChequeImageSubmissionPresenter = (EBMKUploadChequeImageSubmissionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonChequeUploadImageManager delegateView) {
            // A new presenter with no arguments is built each time one is requested for this
            // field.
            return new EBMKUploadChequeImageSubmissionPresenter();
        }
    }
}
