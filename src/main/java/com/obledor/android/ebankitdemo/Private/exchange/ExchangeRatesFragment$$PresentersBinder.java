/*
 * Tells the Moxy library how to create and inject the two presenters that ExchangeRatesFragment
 * declares, one for currencies and one for exchange rates. Each nested PresenterField names its
 * target field, supplies a new presenter instance on request, and assigns the presenter that Moxy
 * hands back into the fragment's field.
 */
package com.obledor.android.ebankitdemo.Private.exchange;

import com.obledor.android.core.features.presenters.currencies.CurrenciesPresenter;
import com.obledor.android.core.features.presenters.exchanges.ExchangesPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ExchangeRatesFragment$$PresentersBinder extends PresenterBinder<ExchangeRatesFragment> {

	@Override
	public List<PresenterField<? super ExchangeRatesFragment>> getPresenterFields() {
		// The initial capacity of 2 matches this class's own fields; the base class's fields are
		// appended after them.
		List<PresenterField<? super ExchangeRatesFragment>> list = new ArrayList<>(2);

		list.add(new CurrenciesPresenterBinder());


		list.add(new ExchangesPresenterBinder());


		// Adds the presenter fields declared on BaseFragment, so the presenters of the superclass
		// are bound as well.
		list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

		return list;
	}




	public class CurrenciesPresenterBinder extends PresenterField<ExchangeRatesFragment> {

		public CurrenciesPresenterBinder() {
			// The tag string matches the fragment's field name and identifies this presenter field
			// to Moxy.
			super("currenciesPresenter", null, CurrenciesPresenter.class);
		}

		@Override
		public void bind(ExchangeRatesFragment target, MvpPresenter presenter) {
			// Writes straight into the fragment's package-private field, which is why this binder
			// lives in the same package.
			target.currenciesPresenter = (CurrenciesPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ExchangeRatesFragment target) {
			// A fresh presenter is created each time Moxy asks for one; reuse across recreation is
			// left to Moxy's own storage.
			return new CurrenciesPresenter<>();
		}

	}


	public class ExchangesPresenterBinder extends PresenterField<ExchangeRatesFragment> {

		public ExchangesPresenterBinder() {
			super("exchangesPresenter", null, ExchangesPresenter.class);
		}

		@Override
		public void bind(ExchangeRatesFragment target, MvpPresenter presenter) {
			target.exchangesPresenter = (ExchangesPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ExchangeRatesFragment target) {
			return new ExchangesPresenter<>();
		}

	}

}
