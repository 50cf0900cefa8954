/*
 * Gives moxy a list of PresenterField entries for the fragment. The inner binder names the field,
 * creates a presenter and writes it back onto the fragment, so that field must stay reachable from
 * this package.
 */
package com.obledor.android.ebankitdemo.components.addons.financialReminder;

import com.obledor.android.core.features.presenters.messages.MessagesListPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Lets moxy create the messages presenter of FinancialRemindersWidgetFragment and inject it,
 * followed by those declared in BaseFragment.
 */
public class FinancialRemindersWidgetFragment$$PresentersBinder extends PresenterBinder<FinancialRemindersWidgetFragment> {

    @Override
    public List<PresenterField<? super FinancialRemindersWidgetFragment>> getPresenterFields() {
        // Capacity 1 covers only this class's own field; the list grows when BaseFragment's fields
        // are appended after it.
        List<PresenterField<? super FinancialRemindersWidgetFragment>> list = new ArrayList<>(1);
        list.add(new MessagesListPresenterBinder());
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class MessagesListPresenterBinder extends PresenterField<FinancialRemindersWidgetFragment> {

        public MessagesListPresenterBinder() {
            super("messagesListPresenter", null, MessagesListPresenter.class);
        }

        @Override
        public void bind(FinancialRemindersWidgetFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever returns a MessagesListPresenter.
            // The target field is package-private, so this class, in the same package, can assign
            // it.
            target.messagesListPresenter = (MessagesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FinancialRemindersWidgetFragment target) {
            // Returns a new presenter each time moxy asks for one.
            return new MessagesListPresenter<>();
        }
    }
}
