/*
 * Loads the release notes and hands them to the view, wrapped in a ReleaseNotesOutput. Unlike the
 * other presenters, it shows no loading indicator and keeps no component tag. getReleaseNotes only
 * checks the input and starts a ReleaseNotesModel, which calls back the two methods here.
 */
package com.obledor.android.core.features.presenters.releaseNotes;

import com.obledor.android.core.R;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.releaseNotes.ReleaseNotesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.releaseNotes.ResponseLatestUpdateNotes;
import com.obledor.android.core.model.output.releaseNotes.ReleaseNotesOutput;

import core.ReleaseNotesModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class ReleaseNotesPresenter<T extends ReleaseNotesView> extends BasePresenter<T> implements ReleaseNotesModel.ReleaseNotesCallback {

    /**
     * Each getReleaseNotes call replaces this with a fresh model.
     */
    private ReleaseNotesModel releaseNotesModel;

    public void getReleaseNotes(BaseInput input) {
        // A null input goes straight to the failure path with the invalid-input message; no model
        // is created.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetReleaseNotesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        releaseNotesModel = new ReleaseNotesModel(this);
        releaseNotesModel.getReleaseNotes(input);
    }

    @Override
    public void onGetReleaseNotesFailed(String errorMsg, ErrorObj errorObj) {
        getViewState().onGetReleaseNotesFailed(errorMsg, errorObj);
    }

    @Override
    public void onGetReleaseNotesSuccess(Response<ResponseLatestUpdateNotes> response) {
        // Only a non-null Response is wrapped; a null one reaches the view as null, not as an
        // empty output.
        if (response != null)
            getViewState().onGetReleaseNotesSuccess(new ReleaseNotesOutput(response.body()));
        else
            getViewState().onGetReleaseNotesSuccess(null);
    }

    public void cleanCacheReleaseNotes() {
        // Clears the cached response for the public release-notes path.
        NetworkService.cleanResponseFromCache("public/latestUpdateNotes");
    }
}
