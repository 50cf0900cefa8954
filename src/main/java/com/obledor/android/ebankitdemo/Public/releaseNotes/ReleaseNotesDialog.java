/*
 * Full-screen dialog that builds the pager, its adapter, the close and skip buttons and the page
 * indicator in onCreate. The indicator gets the pager, both buttons and the adapter. askToUpdate
 * is read in onCreate, so setAskToUpdate must be called before the dialog is shown. Every close
 * goes through dismiss, which records the current app version in ConfigData.
 */
package com.obledor.android.ebankitdemo.Public.releaseNotes;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.releaseNotes.ReleaseNote;
import com.obledor.android.core.utils.StringUtils;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

/**
 * Shows the release notes, one per page, with dots marking the page shown. Skip closes them at any
 * page, and the close button at the last. Once closed they are not shown again for this version of
 * the app.
 */
public class ReleaseNotesDialog extends Dialog {

    private final List<ReleaseNote> releaseNotes;
    private final String updateUrl;
    /**
     * Defaults to false; onCreate reads it and hands it to the indicator.
     */
    private boolean askToUpdate;

    public ReleaseNotesDialog(Context context, List<ReleaseNote> releaseNotes, String updateUrl) {
        super(context, android.R.style.Theme_Material_Light_NoActionBar);
        this.releaseNotes = releaseNotes;
        this.updateUrl = updateUrl;
    }

    /**
     * With true, each note offers to update the app.
     */
    public void setAskToUpdate(Boolean askToUpdate) {
        this.askToUpdate = askToUpdate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_release_notes);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ViewPager viewPager = findViewById(R.id.release_notes_vp);
        ReleaseNotesViewPagerAdapter adapter = new ReleaseNotesViewPagerAdapter(getContext(), releaseNotes, updateUrl);
        viewPager.setAdapter(adapter);

        LinearLayout closeLayout = findViewById(R.id.release_notes_close_ll);
        LinearLayout skipLayout = findViewById(R.id.release_notes_skip_ll);
        closeLayout.setOnClickListener(v -> dismiss());
        skipLayout.setOnClickListener(v -> dismiss());
        // With a single note the close button shows at once.
        closeLayout.setVisibility(releaseNotes.size() > 1 && !askToUpdate ? LinearLayout.INVISIBLE : LinearLayout.VISIBLE);
        // With more than one note and no update prompt, skip shows and close hides. Three notes
        // with askToUpdate false show skip; askToUpdate true shows close from the first page
        // whatever the count.
        skipLayout.setVisibility(releaseNotes.size() > 1 && !askToUpdate ? LinearLayout.VISIBLE : LinearLayout.INVISIBLE);

        ReleaseNotesViewPagerIndicatorView indicator = findViewById(R.id.release_notes_indicator);
        indicator.setAskToUpdate(askToUpdate);
        indicator.setViewPager(viewPager, closeLayout, skipLayout, adapter);
    }

    @Override
    public void dismiss() {
        // The version is stored before the dialog closes, so skip, close and any other dismiss all
        // record it.
        ConfigData.setReleaseNotesAppVersion(StringUtils.getAppVersion());
        super.dismiss();
    }
}
