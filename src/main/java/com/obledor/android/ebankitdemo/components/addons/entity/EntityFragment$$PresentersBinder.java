/*
 * Supplies Moxy with the presenter fields of EntityFragment. One field creates a fresh
 * EntitiesPresenter and stores it in the fragment's entitiesPresenter field. The fields declared
 * for BaseFragment are appended after it, so the fragment's own presenter and the inherited ones
 * are all bound.
 */
package com.obledor.android.ebankitdemo.components.addons.entity;

import com.obledor.android.core.features.presenters.entities.EntitiesPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Presenters binder for EntityFragment, used by Moxy to inject presenters into the view.
 */
public class EntityFragment$$PresentersBinder extends PresenterBinder<EntityFragment> {

    /**
     * PresenterField that creates the EntitiesPresenter and binds it to the view.
     */
    public class EntitiesPresenterBinder extends PresenterField<EntityFragment> {
        public EntitiesPresenterBinder() {
            // The tag names the target field, and the null presenter id leaves this presenter
            // without a custom id.
            super("entitiesPresenter", null, EntitiesPresenter.class);
        }

        @Override
        public void bind(EntityFragment target, MvpPresenter presenter) {
            target.entitiesPresenter = (EntitiesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EntityFragment delegated) {
            return new EntitiesPresenter();        }
    }


    @Override
    public List<PresenterField<? super EntityFragment>> getPresenterFields()
    {
        List<PresenterField<? super EntityFragment>> presenters = new ArrayList<>(1);
        presenters.add(new EntitiesPresenterBinder());
        // The base fragment's fields are added after this fragment's own field.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
