/*
 * Tells Moxy that BaseFragment declares no presenter fields of its own. Each call returns a new,
 * empty ArrayList.
 */
package com.obledor.android.ebankitdemo.baseComponents;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Moxy binder of BaseFragment, whose presenters the binders of its subclasses add to theirs. It has
 * none.
 */
public class BaseFragment$$PresentersBinder extends PresenterBinder<BaseFragment> {

    @Override
    public List<PresenterField<? super BaseFragment>> getPresenterFields() {
        return new ArrayList<>();
    }
}
