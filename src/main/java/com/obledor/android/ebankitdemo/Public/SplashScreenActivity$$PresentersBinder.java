/*
 * Reports to moxy which presenter fields of a SplashScreenActivity to fill: PublicActivity's
 * entries first, then corePresenter and releaseNotesPresenter. Each nested entry carries the
 * field's name and presenter class. It builds a new presenter on request and writes it into the
 * activity's package-visible field.
 */
package com.obledor.android.ebankitdemo.Public;

import com.obledor.android.core.features.presenters.core.CorePresenter;
import com.obledor.android.core.features.presenters.releaseNotes.ReleaseNotesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SplashScreenActivity$$PresentersBinder extends PresenterBinder<SplashScreenActivity> {

    @Override
    public List<PresenterField<? super SplashScreenActivity>> getPresenterFields() {
        // Moxy uses only the nearest binder of the class hierarchy, so PublicActivity's presenters
        // are listed here too.
        ArrayList<PresenterField<? super SplashScreenActivity>> list = new ArrayList<>(new PublicActivity$$PresentersBinder().getPresenterFields());
        list.add(new CorePresenterBinder());
        list.add(new ReleaseNotesPresenterBinder());
        return list;
    }

    /**
     * bind takes a raw MvpPresenter and casts it, so each entry must receive only the kind of
     * presenter its own providePresenter builds. Any other kind throws ClassCastException.
     */
    public class CorePresenterBinder extends PresenterField<SplashScreenActivity> {
        public CorePresenterBinder() {
            super("corePresenter", (String) null, CorePresenter.class);
        }

        public void bind(SplashScreenActivity target, MvpPresenter presenter) {
            target.corePresenter = (CorePresenter) presenter;
        }

        /**
         * The activity passed in is not used: the presenter is built with no arguments, a new one
         * on each call.
         */
        public MvpPresenter<?> providePresenter(SplashScreenActivity delegateProvider) {
            return new CorePresenter();
        }
    }

    public class ReleaseNotesPresenterBinder extends PresenterField<SplashScreenActivity> {
        public ReleaseNotesPresenterBinder() {
            super("releaseNotesPresenter", (String) null, ReleaseNotesPresenter.class);
        }

        /**
         * Same cast rule as above: this entry must receive a ReleaseNotesPresenter.
         */
        public void bind(SplashScreenActivity target, MvpPresenter presenter) {
            target.releaseNotesPresenter = (ReleaseNotesPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(SplashScreenActivity delegateProvider) {
            return new ReleaseNotesPresenter();
        }
    }
}
