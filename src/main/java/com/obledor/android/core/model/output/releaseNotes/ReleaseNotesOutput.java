/*
 * Wraps the latest update notes reply: the version number, the mandatory flag, the download link
 * and the list of notes are copied out of its result, while error, status, extended properties and
 * headers go to BaseOutput.
 */
package com.obledor.android.core.model.output.releaseNotes;

import com.obledor.android.core.model.network.objects.releaseNotes.ReleaseNote;
import com.obledor.android.core.model.network.response.releaseNotes.ResponseLatestUpdateNotes;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.List;

public class ReleaseNotesOutput extends BaseOutput {
    private String number;
    /**
     * A Boolean that may be null, so check it before unboxing it in an if.
     */
    private Boolean mandatory;
    private String androidDownloadLink;
    private List<ReleaseNote> releaseNotes;

    public String getNumber() {
        return number;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public String getAndroidDownloadLink() {
        return androidDownloadLink;
    }

    public List<ReleaseNote> getReleaseNotes() {
        return releaseNotes;
    }

    public ReleaseNotesOutput(ResponseLatestUpdateNotes response) {
        super(response.getError(), response.getStatus(), response.getResult() != null ? response.getResult().getExtendedProperties() : null, response.getHeaders());
        // When the result is missing, all four fields stay null together, so a null number means
        // there was no result rather than an empty version.
        if (response.getResult() != null) {
            this.number = response.getResult().getNumber();
            this.mandatory = response.getResult().getMandatory();
            this.androidDownloadLink = response.getResult().getAndroidDownloadLink();
            this.releaseNotes = response.getResult().getReleaseNotes();
        }
    }
}
