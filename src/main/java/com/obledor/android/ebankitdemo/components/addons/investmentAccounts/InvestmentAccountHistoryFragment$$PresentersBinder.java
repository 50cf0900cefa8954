/*
 * Gives the presenter-injection library one binder per presenter field of
 * InvestmentAccountHistoryFragment, so that it can create each presenter and write it into the
 * fragment. getPresenterFields returns the fragment's four binders first and then the binders that
 * BaseFragment declares. For each field the library calls providePresenter to get an instance and
 * bind to assign it. Each bind casts to a concrete presenter class, so the fragment fields must
 * keep exactly these types and names.
 */
package com.obledor.android.ebankitdemo.components.addons.investmentAccounts;

import com.obledor.android.addons.accounts.presenters.ExportFilesTypePresenter;
import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentHistoryDetailPresenter;
import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentHistoryPresenter;
import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentSecuritiesPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class InvestmentAccountHistoryFragment$$PresentersBinder extends PresenterBinder<InvestmentAccountHistoryFragment> {
    @Override
    public List<PresenterField<? super InvestmentAccountHistoryFragment>> getPresenterFields() {
        // The capacity of 4 covers only this fragment's own binders; the list grows when the
        // BaseFragment binders are appended.
        List<PresenterField<? super InvestmentAccountHistoryFragment>> presenters = new ArrayList<>(4);

        presenters.add(new EbmkInvestmentHistoryPresenterBinder());
        presenters.add(new EbmkInvestmentHistoryDetailPresenterBinder());
        presenters.add(new EbmkInvestmentSecuritiesPresenterBinder());
        presenters.add(new ExportFilesTypePresenterBinder());
        // Appending the parent's binders is what fills the presenter fields declared in
        // BaseFragment; without this line those fields would never be assigned.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    /**
     * Each binder ties one field name to one presenter class, and its two overrides must agree on
     * that class.
     */
    public class EbmkInvestmentHistoryPresenterBinder extends PresenterField<InvestmentAccountHistoryFragment> {
        public EbmkInvestmentHistoryPresenterBinder() {
            // The string matches the fragment's field name and serves as this binder's tag; null
            // is passed for the second parameter and the third gives the class the library expects
            // providePresenter to return.
            super("ebmkInvestmentHistoryPresenter", null, EBMKInvestmentHistoryPresenter.class);
        }

        @Override
        public void bind(InvestmentAccountHistoryFragment target, MvpPresenter presenter) {
            // The cast holds as long as the presenter handed in is the one providePresenter built
            // or another instance of the declared class.
            target.ebmkInvestmentHistoryPresenter = (EBMKInvestmentHistoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InvestmentAccountHistoryFragment target) {
            // The target is not read, so every instance is built with no arguments and takes
            // nothing from the fragment.
            return new EBMKInvestmentHistoryPresenter();
        }
    }

    /**
     * Follows the same pattern for the history-detail presenter field.
     */
    public class EbmkInvestmentHistoryDetailPresenterBinder extends PresenterField<InvestmentAccountHistoryFragment> {
        public EbmkInvestmentHistoryDetailPresenterBinder() {
            super("ebmkInvestmentHistoryDetailPresenter", null, EBMKInvestmentHistoryDetailPresenter.class);
        }

        @Override
        public void bind(InvestmentAccountHistoryFragment target, MvpPresenter presenter) {
            target.ebmkInvestmentHistoryDetailPresenter = (EBMKInvestmentHistoryDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InvestmentAccountHistoryFragment target) {
            return new EBMKInvestmentHistoryDetailPresenter();
        }
    }

    /**
     * Follows the same pattern for the securities presenter field.
     */
    public class EbmkInvestmentSecuritiesPresenterBinder extends PresenterField<InvestmentAccountHistoryFragment> {
        public EbmkInvestmentSecuritiesPresenterBinder() {
            super("ebmkInvestmentSecuritiesPresenter", null, EBMKInvestmentSecuritiesPresenter.class);
        }

        @Override
        public void bind(InvestmentAccountHistoryFragment target, MvpPresenter presenter) {
            target.ebmkInvestmentSecuritiesPresenter = (EBMKInvestmentSecuritiesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InvestmentAccountHistoryFragment target) {
            return new EBMKInvestmentSecuritiesPresenter();
        }
    }

    /**
     * Follows the same pattern for the export-file-type presenter field.
     */
    public class ExportFilesTypePresenterBinder extends PresenterField<InvestmentAccountHistoryFragment> {
        public ExportFilesTypePresenterBinder() {
            super("exportFilesTypePresenter", null, ExportFilesTypePresenter.class);
        }

        @Override
        public void bind(InvestmentAccountHistoryFragment target, MvpPresenter presenter) {
            target.exportFilesTypePresenter = (ExportFilesTypePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InvestmentAccountHistoryFragment target) {
            return new ExportFilesTypePresenter();
        }
    }
}
