/*
 * Inflates one page per note in instantiateItem, and the page view itself is the key the ViewPager
 * tracks, as isViewFromObject and destroyItem show. setAskForUpdate calls notifyDataSetChanged,
 * and getItemPosition always returns POSITION_NONE. Together they make the pager rebuild every
 * page, so the update button's visibility is worked out again.
 */
package com.obledor.android.ebankitdemo.Public.releaseNotes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.obledor.android.core.model.network.objects.releaseNotes.ReleaseNote;
import com.obledor.android.ebankitdemo.R;

import java.util.List;

/**
 * One page per release note: its version, title, date and description, and, when the app should
 * be updated, a button that opens the download page.
 */
public class ReleaseNotesViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<ReleaseNote> releaseNotes;
    private final String updateUrl;
    /**
     * False by default; changes only through setAskForUpdate.
     */
    private boolean askForUpdate;

    public ReleaseNotesViewPagerAdapter(Context context, List<ReleaseNote> releaseNotes, String updateUrl) {
        this.context = context;
        this.releaseNotes = releaseNotes;
        this.updateUrl = updateUrl;
    }

    public void setAskForUpdate(boolean askForUpdate) {
        this.askForUpdate = askForUpdate;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return releaseNotes.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ReleaseNote releaseNote = releaseNotes.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.adapter_release_notes_page, container, false);
        ((TextView) page.findViewById(R.id.release_notes_version_tv)).setText(releaseNote.getVersion());
        ((TextView) page.findViewById(R.id.release_notes_title_tv)).setText(releaseNote.getTitle());
        ((TextView) page.findViewById(R.id.release_notes_date_tv)).setText(releaseNote.getDate());
        ((TextView) page.findViewById(R.id.release_notes_description_tv)).setText(releaseNote.getDescription());
        View updateButton = page.findViewById(R.id.release_notes_update_btn);
        // The button shows only when an update is asked for and a URL exists; either missing hides
        // it.
        updateButton.setVisibility(askForUpdate && updateUrl != null ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden; it opens the URL with an
        // ACTION_VIEW intent.
        updateButton.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild all pages after notifyDataSetChanged.
        return POSITION_NONE;
    }
}
