/*
 * Gives moxy the presenter fields of a UserEngagementHubManager to fill: its own
 * userEngagementHubPresenter first, then whatever BaseFragment$$PresentersBinder reports. Each
 * entry names its field, creates a presenter when asked and assigns that presenter to the field it
 * names.
 */
package com.obledor.android.ebankitdemo.Private.userEngagementHub;

import com.obledor.android.core.features.presenters.userEngagementHub.UserEngagementHubPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Lets moxy create the presenters of UserEngagementHubManager and inject them, followed by those of its base
 * class.
 */
public class UserEngagementHubManager$$PresentersBinder extends PresenterBinder<UserEngagementHubManager> {

    @Override
    public List<PresenterField<? super UserEngagementHubManager>> getPresenterFields() {
        List<PresenterField<? super UserEngagementHubManager>> presenters = new ArrayList<>(1);
        presenters.add(new UserEngagementHubPresenterBinder());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * The first argument is the name of the field that bind fills. bind casts to
     * UserEngagementHubPresenter, so a presenter of any other type throws ClassCastException.
     */
    public class UserEngagementHubPresenterBinder extends PresenterField<UserEngagementHubManager> {
        public UserEngagementHubPresenterBinder() {
            super("userEngagementHubPresenter", null, UserEngagementHubPresenter.class);
        }

        @Override
        public void bind(UserEngagementHubManager target, MvpPresenter presenter) {
            target.userEngagementHubPresenter = (UserEngagementHubPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UserEngagementHubManager target) {
            // Returns a new instance on every call; the diamond leaves its type parameter to
            // inference.
            return new UserEngagementHubPresenter<>();
        }
    }
}
