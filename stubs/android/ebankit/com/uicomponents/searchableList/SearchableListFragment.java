// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// a list of CarouselItems under a search box that narrows it by text; tapping an enabled entry
// reports the entry's id to the listener, and a search that matches nothing shows the no-results
// message. Built in code.
package android.ebankit.com.uicomponents.searchableList;

import android.content.Context;
import android.ebankit.com.uicomponents.carousel.CarouselItem;
import android.ebankit.com.uicomponents.interfaces.ListItemPositionInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchableListFragment extends Fragment {

    private List<CarouselItem> items = new ArrayList<>();
    private final List<CarouselItem> shown = new ArrayList<>();
    private String searchHint;
    private String noResultsMessage;
    private ListItemPositionInterface listener;
    private boolean hideSearch;
    private TextView noResultsTv;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static SearchableListFragment newInstance(List<CarouselItem> items, String searchHint, String noResultsMessage,
                                                     ListItemPositionInterface listener, boolean hideSearch) {
        SearchableListFragment fragment = new SearchableListFragment();
        fragment.items = items != null ? items : new ArrayList<>();
        fragment.searchHint = searchHint;
        fragment.noResultsMessage = noResultsMessage;
        fragment.listener = listener;
        fragment.hideSearch = hideSearch;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        EditText search = new EditText(context);
        search.setHint(searchHint);
        search.setSingleLine(true);
        search.setVisibility(hideSearch ? View.GONE : View.VISIBLE);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        root.addView(search);

        noResultsTv = new TextView(context);
        noResultsTv.setText(noResultsMessage);
        noResultsTv.setGravity(Gravity.CENTER);
        noResultsTv.setPadding(padding, padding, padding, padding);
        root.addView(noResultsTv);

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(padding, padding / 2, padding, padding / 2);
                row.addView(new ImageView(parent.getContext()), new LinearLayout.LayoutParams(padding * 3, padding * 3));
                TextView text = new TextView(parent.getContext());
                text.setPadding(padding, 0, 0, 0);
                row.addView(text);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CarouselItem item = shown.get(position);
                LinearLayout row = (LinearLayout) holder.itemView;
                ImageView image = (ImageView) row.getChildAt(0);
                if (item.getImage() != null) {
                    image.setImageBitmap(item.getImage());
                } else if (item.getImageResId() != 0) {
                    image.setImageResource(item.getImageResId());
                } else {
                    image.setImageDrawable(null);
                }
                TextView text = (TextView) row.getChildAt(1);
                text.setText(item.getText());
                text.setTextSize(item.getTextSize());
                if (item.getMaxLines() > 0) {
                    text.setMaxLines(item.getMaxLines());
                }
                if (item.getTextColor() != 0) {
                    text.setTextColor(item.getTextColor());
                }
                row.setEnabled(item.isEnabled());
                row.setAlpha(item.isEnabled() ? 1f : 0.5f);
                row.setOnClickListener(item.isEnabled() && listener != null ? v -> listener.onItemClicked(item.getId()) : null);
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        };
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        filter("");
        return root;
    }

    private void filter(String query) {
        String needle = query.trim().toLowerCase(Locale.getDefault());
        shown.clear();
        for (CarouselItem item : items) {
            if (item.getText() != null && item.getText().toLowerCase(Locale.getDefault()).contains(needle)) {
                shown.add(item);
            }
        }
        noResultsTv.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
