/*
 * Moxy presenter binder for the wire-transfer step fragment. getPresenterFields lists one
 * PresenterField per injected presenter and then appends the fields from the PdfEmailUtils binder,
 * so a single list covers this fragment's presenters and those it inherits. Moxy uses each field
 * to build a presenter with providePresenter and then hands it to bind, which writes it into the
 * matching fragment field.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import com.obledor.android.addons.wires.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.wires.presenters.WireAMLValidationsPresenter;
import com.obledor.android.ebankitdemo.components.bottomMenu.PdfEmailUtils$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class WireDataStep04Fragment$$PresentersBinder extends PresenterBinder<WireDataStep04Fragment> {

	@Override
	public List<PresenterField<? super WireDataStep04Fragment>> getPresenterFields() {
		// The list grows past the initial capacity of 2 when the inherited fields are appended.
		List<PresenterField<? super WireDataStep04Fragment>> list = new ArrayList<>(2);
		list.add(new SearchDetailPresenterBinder());
		list.add(new WireAMLValidationsPresenterBinder());
		list.addAll(new PdfEmailUtils$$PresentersBinder().getPresenterFields());
		return list;
	}


	public class SearchDetailPresenterBinder extends PresenterField<WireDataStep04Fragment> {
		public SearchDetailPresenterBinder() {
						// The tag matches the fragment's field name, and the presenter id is null.
						super("searchDetailPresenter", null, CanadaPostSearchDetailPresenter.class);
		}

		@Override
		public void bind(WireDataStep04Fragment target, MvpPresenter presenter) {
			// This assignment works only because searchDetailPresenter is package-private in the
			// same package as this binder. Making the field private would break it.
			target.searchDetailPresenter = (CanadaPostSearchDetailPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(WireDataStep04Fragment delegateView) {
			return new CanadaPostSearchDetailPresenter();
		}
	}

	public class WireAMLValidationsPresenterBinder extends PresenterField<WireDataStep04Fragment> {
		public WireAMLValidationsPresenterBinder() {
						super("wireAMLValidationsPresenter", null, WireAMLValidationsPresenter.class);
		}

		@Override
		public void bind(WireDataStep04Fragment target, MvpPresenter presenter) {
			// Writes into the package-private wireAMLValidationsPresenter field, so that field
			// must also stay non-private.
			target.wireAMLValidationsPresenter = (WireAMLValidationsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(WireDataStep04Fragment delegateView) {
			return new WireAMLValidationsPresenter();
		}
	}

}
