/*
 * Asks BackgroundImageModel for the stored background image path, with this presenter as its
 * listener, and forwards the model's get and set results to the view state unchanged.
 */
package com.obledor.android.core.features.presenters.backgroundImageManagement;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.backgroundImageManagement.BackgroundImageManagementView;
import com.obledor.android.core.model.input.BaseInput;
import core.BackgroundImageModel;

public class BackgroundImageManagementPresenter<T extends BackgroundImageManagementView> extends BasePresenter<T> implements BackgroundImageModel.BackgroundImageListener {

    public void getBackgroundImagePath(BaseInput input) {
        // The input is not passed on; a new model is made for each request and answers through the
        // listener methods below.
        new BackgroundImageModel(this).getBackgroundImagePath();
    }

    @Override
    public void onGetBackgroundImagePathResult(String path) {
        // A null path is forwarded as it is.
        getViewState().onGetBackgroundImagePathResult(path);
    }

    @Override
    public void onSetBackgroundImagePathResult(Boolean result) {
        getViewState().onSetBackgroundImagePathResult(result);
    }
}
