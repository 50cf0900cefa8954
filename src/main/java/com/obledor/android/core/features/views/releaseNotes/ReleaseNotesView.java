/*
 * Contract for the release-notes screen: one call with a ReleaseNotesOutput on success, or a
 * message and ErrorObj on failure, plus BaseView's calls.
 */
package com.obledor.android.core.features.views.releaseNotes;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.releaseNotes.ReleaseNotesOutput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface ReleaseNotesView extends BaseView {
    void onGetReleaseNotesFailed(String message, ErrorObj error);

    void onGetReleaseNotesSuccess(ReleaseNotesOutput response);
}
