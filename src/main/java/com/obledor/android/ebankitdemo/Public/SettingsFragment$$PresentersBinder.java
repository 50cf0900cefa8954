/*
 * Tells the MVP library how to create and attach the two presenters of SettingsFragment.
 * getPresenterFields returns one field descriptor per injected presenter, followed by those of
 * BaseFragment, so presenters declared in the superclass are bound too. Each descriptor builds a
 * new presenter in providePresenter and stores it into the fragment's field in bind.
 */
package com.obledor.android.ebankitdemo.Public;

import com.obledor.android.core.features.presenters.configurations.SettingsConfigurationsPresenter;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SettingsFragment$$PresentersBinder extends PresenterBinder<SettingsFragment> {

    @Override
    public List<PresenterField<? super SettingsFragment>> getPresenterFields() {
        List<PresenterField<? super SettingsFragment>> list = new ArrayList<>(2);
        list.add(new SettingsConfigurationsPresenterBinder());
        list.add(new LoggerPresenterBinder());
        // The base binder's fields are added after this class's two so the superclass presenters
        // are bound too; the list grows past its initial capacity of 2 as needed.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class SettingsConfigurationsPresenterBinder extends PresenterField<SettingsFragment> {
        public SettingsConfigurationsPresenterBinder() {
            super("settingsConfigurationsPresenter", null, SettingsConfigurationsPresenter.class);
        }

        @Override
        public void bind(SettingsFragment target, MvpPresenter presenter) {
            // The cast depends on the presenter having been made by providePresenter below, and
            // the fragment field must stay non-private for this direct assignment to compile.
            target.settingsConfigurationsPresenter = (SettingsConfigurationsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingsFragment target) {
            return new SettingsConfigurationsPresenter();
        }
    }

    public class LoggerPresenterBinder extends PresenterField<SettingsFragment> {
        public LoggerPresenterBinder() {
            super("loggerPresenter", null, LoggerPresenter.class);
        }

        @Override
        public void bind(SettingsFragment target, MvpPresenter presenter) {
            target.loggerPresenter = (LoggerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingsFragment target) {
            return new LoggerPresenter();
        }
    }
}
