/*
 * Moxy presenter binder for the empty investment account fragment. getPresenterFields returns one
 * field descriptor for the fragment's own content presenter, followed by every descriptor from the
 * base fragment's binder, so presenters declared in the superclass are bound as well. The inner
 * descriptor creates a new content presenter when asked and writes the presenter it is handed into
 * the fragment's package-visible field.
 */
package com.obledor.android.ebankitdemo.Private.investmentAccounts.addons;

import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class InvestmentAccountEmptyFragment$$PresentersBinder extends PresenterBinder<InvestmentAccountEmptyFragment> {
	@Override
	public List<PresenterField<? super InvestmentAccountEmptyFragment>> getPresenterFields() {
		// Initial capacity 1 covers this class's own field; addAll grows the list for the
		// inherited ones.
		List<PresenterField<? super InvestmentAccountEmptyFragment>> presenters = new ArrayList<>(1);
		presenters.add(new ContentPresenterBinder());
		// Appending the parent binder's descriptors is what gives the base fragment's annotated
		// presenters their instances.
		presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
		return presenters;
	}

	public class ContentPresenterBinder extends PresenterField<InvestmentAccountEmptyFragment> {
		public ContentPresenterBinder() {
			// Tag "contentPresenter" names the field, null is passed as the presenter id, and
			// ContentPresenter.class gives the presenter type.
			super("contentPresenter", null, ContentPresenter.class);
		}

		@Override
		public void bind(InvestmentAccountEmptyFragment target, MvpPresenter presenter) {
			// Direct field assignment works because this binder is in the fragment's package and
			// the field is not private.
			target.contentPresenter = (ContentPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(InvestmentAccountEmptyFragment target) {
			// A fresh presenter on each call; the binder itself keeps no instance.
			return new ContentPresenter<InvestmentAccountEmptyFragment>();
		}
	}
}
