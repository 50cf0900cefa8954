/*
 * Lists the three presenter fields of PublicActivity for the Moxy presenter framework and says how
 * each one is filled. getPresenterFields returns one PresenterField per field. Each entry names
 * its field, can create a new presenter through providePresenter and stores a presenter in the
 * activity through bind. Assignment is direct, so the activity fields must stay non-private and in
 * this package.
 */
package com.obledor.android.ebankitdemo.Public;

import com.obledor.android.core.features.presenters.configurations.ConfigurationsPresenter;
import com.obledor.android.core.features.presenters.configurations.SettingsConfigurationsPresenter;
import com.obledor.android.core.features.presenters.logout.LogoutPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PublicActivity$$PresentersBinder extends PresenterBinder<PublicActivity> {

    @Override
    public List<PresenterField<? super PublicActivity>> getPresenterFields() {
        // The capacity of 3 matches the three entries added below. Adding a presenter field to the
        // activity means adding its entry here too.
        ArrayList<PresenterField<? super PublicActivity>> list = new ArrayList(3);
        list.add(new ConfigurationsPresenterBinder());
        list.add(new SettingsConfigurationsPresenterBinder());
        list.add(new LogoutPresenterBinder());
        return list;
    }

    public class ConfigurationsPresenterBinder extends PresenterField<PublicActivity> {
        public ConfigurationsPresenterBinder() {
            // The tag is the activity's field name and the second argument is left null. The class
            // tells Moxy which presenter type this entry stands for.
            super("configurationsPresenter", (String) null, ConfigurationsPresenter.class);
        }

        public void bind(PublicActivity target, MvpPresenter presenter) {
            // The cast matches the class given to the constructor, so a presenter of another type
            // would fail here with ClassCastException.
            target.configurationsPresenter = (ConfigurationsPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PublicActivity delegateProvider) {
            // Reads nothing from the activity, and each call builds a new presenter.
            return new ConfigurationsPresenter();
        }
    }

    public class SettingsConfigurationsPresenterBinder extends PresenterField<PublicActivity> {
        public SettingsConfigurationsPresenterBinder() {
            super("settingsConfigurationsPresenter", (String) null, SettingsConfigurationsPresenter.class);
        }

        public void bind(PublicActivity target, MvpPresenter presenter) {
            target.settingsConfigurationsPresenter = (SettingsConfigurationsPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PublicActivity delegateProvider) {
            return new SettingsConfigurationsPresenter();
        }
    }

    public class LogoutPresenterBinder extends PresenterField<PublicActivity> {
        public LogoutPresenterBinder() {
            super("logoutPresenter", (String) null, LogoutPresenter.class);
        }

        public void bind(PublicActivity target, MvpPresenter presenter) {
            target.logoutPresenter = (LogoutPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(PublicActivity delegateProvider) {
            return new LogoutPresenter();
        }
    }
}
