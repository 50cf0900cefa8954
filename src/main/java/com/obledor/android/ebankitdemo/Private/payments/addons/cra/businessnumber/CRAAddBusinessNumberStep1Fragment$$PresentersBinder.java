/*
 * Tells the Moxy presenter framework which presenter fields CRAAddBusinessNumberStep1Fragment has,
 * how to create each presenter and how to put it back into the fragment. getPresenterFields
 * returns one PresenterField for each of the fragment's own @InjectPresenter fields and then
 * appends the fields that BaseFragment's binder reports, so presenters declared in the superclass
 * are also injected.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.businessnumber;

import com.obledor.android.addons.crapayments.presenters.businessNumber.CRABusinessNumberPresenter;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CRAAddBusinessNumberStep1Fragment$$PresentersBinder extends PresenterBinder<CRAAddBusinessNumberStep1Fragment> {

    @Override
    public List<PresenterField<? super CRAAddBusinessNumberStep1Fragment>> getPresenterFields() {
        // The capacity of 2 covers only this class's two fields. The list grows when the base
        // fields are appended.
        List<PresenterField<? super CRAAddBusinessNumberStep1Fragment>> presenters = new ArrayList<>(2);

        presenters.add(new CRAAddBusinessNumberStep1Fragment$$PresentersBinder.EntityBusinessNumberPresenterBinder());
        presenters.add(new CRAAddBusinessNumberStep1Fragment$$PresentersBinder.ContentGroupPresenterBinder());

        // The base fields are added after this class's own fields.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * This binder is matched to the fragment by the tag "entityBusinessNumberPresenter" and the
     * class CRABusinessNumberPresenter.
     */
    public class EntityBusinessNumberPresenterBinder extends PresenterField<CRAAddBusinessNumberStep1Fragment> {

        public EntityBusinessNumberPresenterBinder() {
            super("entityBusinessNumberPresenter", null, CRABusinessNumberPresenter.class);
        }

        @Override
        public void bind( CRAAddBusinessNumberStep1Fragment target, MvpPresenter presenter) {
            // The cast holds because the presenter handed to bind is the type this field's
            // providePresenter creates.
            target.entityBusinessNumberPresenter = (CRABusinessNumberPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter( CRAAddBusinessNumberStep1Fragment moxyReflector) {
            // A new presenter is returned on each call, and the fragment argument is not used.
            return new CRABusinessNumberPresenter();
        }
    }

    /**
     * This binder is matched to the fragment by the tag "contentGroupPresenter" and the class
     * ContentGroupPresenter.
     */
    public class ContentGroupPresenterBinder extends PresenterField<CRAAddBusinessNumberStep1Fragment> {

        public ContentGroupPresenterBinder() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind( CRAAddBusinessNumberStep1Fragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter( CRAAddBusinessNumberStep1Fragment moxyReflector) {
            // The raw ContentGroupPresenter field receives a diamond-typed instance. Its type
            // argument is inferred and plays no part in binding.
            return new ContentGroupPresenter<>();
        }
    }
}
