/*
 * Supplies the Moxy presenter fields for the statements list fragment: three presenters are
 * declared here, and the base fragment's presenter fields are appended after them. Each nested
 * field object names the fragment field it serves, creates a fresh presenter when asked, and
 * writes the presenter back into that field once Moxy hands it over.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons;

import com.obledor.android.addons.estatements.presenters.EBMKEStatementsFilesExportPresenter;
import com.obledor.android.addons.estatements.presenters.EBMKEStatementsListPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EstatementsStep2ListFragment$$PresentersBinder extends PresenterBinder<EstatementsStep2ListFragment> {

    @Override
    public List<PresenterField<? super EstatementsStep2ListFragment>> getPresenterFields() {
        // Capacity 3 covers only the fields declared here; the list grows on its own when the base
        // fragment's fields are appended below.
        List<PresenterField<? super EstatementsStep2ListFragment>> presenters = new ArrayList(3);
        presenters.add(new EbmkeStatementsListPresenterBinder());
        presenters.add(new ContentGroupPresenterBinder());
        presenters.add(new EbmkeStatementsFilesExportPresenterBinder());
        // Appending the base fragment's fields means presenters injected into the superclass are
        // still bound for this subclass.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class EbmkeStatementsListPresenterBinder extends PresenterField<EstatementsStep2ListFragment> {
        public EbmkeStatementsListPresenterBinder() {
            // Arguments are the target field name, a null tag and the presenter class that
            // providePresenter creates.
            super("ebmkeStatementsListPresenter", (String) null, EBMKEStatementsListPresenter.class);
        }

        public void bind(EstatementsStep2ListFragment target, MvpPresenter presenter) {
            // Writes the package-private fragment field directly; this compiles because the binder
            // lives in the same package as the fragment.
            target.ebmkeStatementsListPresenter = (EBMKEStatementsListPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(EstatementsStep2ListFragment target) {
            // A new presenter on every call; the target fragment is not used to build it.
            return new EBMKEStatementsListPresenter();
        }
    }

    public class ContentGroupPresenterBinder extends PresenterField<EstatementsStep2ListFragment> {
        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", (String) null, ContentGroupPresenter.class);
        }

        public void bind(EstatementsStep2ListFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(EstatementsStep2ListFragment target) {
            return new ContentGroupPresenter();
        }
    }

    public class EbmkeStatementsFilesExportPresenterBinder extends PresenterField<EstatementsStep2ListFragment> {
        public EbmkeStatementsFilesExportPresenterBinder() {
            super("ebmkeStatementsFilesExportPresenter", (String) null, EBMKEStatementsFilesExportPresenter.class);
        }

        public void bind(EstatementsStep2ListFragment target, MvpPresenter presenter) {
            target.ebmkeStatementsFilesExportPresenter = (EBMKEStatementsFilesExportPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(EstatementsStep2ListFragment target) {
            return new EBMKEStatementsFilesExportPresenter();
        }
    }
}
