/*
 * Shows a landscape, swipeable gallery of cheque images. The launching intent supplies two
 * serializable lists, one of file paths and one of display names. Every path is decoded into a
 * bitmap up front and the bitmaps are handed to a ViewPagerAdapter. The arrow buttons move the
 * pager one page away from selectedPosition, and the page-change listener keeps selectedPosition,
 * the title and the arrow visibility in step. The options button shares the file at
 * selectedPosition. Both lists are read with the same index, so they must have the same length and
 * order.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom Addon to show Cheque images. This is designed to work on landscape mode.
 */
public class AddonShowChequeActivity extends BaseActivity {

    /**
     * Intent extra keys; the caller puts a serializable List<String> under each, paths under
     * FILE_PATH and names under FILENAME.
     */
    public static final String FILE_PATH = "FILE_PATH";
    public static final String FILENAME = "FILENAME";

    ViewPager viewPager;
    private List<String> pathList;
    private List<String> filenameList;
    private Bitmap bitmap;
    private List<Bitmap> images;
    /**
     * Index of the page on screen. It starts at 0 and only onPageSelected changes it; the arrows,
     * the share action and the title all read it.
     */
    private int selectedPosition = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*settings to make this activity as landscape mode*/
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.addons_view_cheque);
        final ImageButton arrow_right = findViewById(R.id.ic_other_arrow_right);
        final ImageButton arrow_left =  findViewById(R.id.ic_other_arrow_left);
        final TextView textTitle = findViewById(R.id.text_title_tv);
        final ImageButton optionsButton = findViewById(R.id.other_options_iv);
        final ImageButton backButton = findViewById(R.id.back_screen);

        // The extras are required: the decoding loop below reads pathList with no null check.
        if (getIntent().getExtras()!= null ) {
            pathList = (List<String>) getIntent().getExtras().getSerializable(FILE_PATH);
            filenameList = (List<String>) getIntent().getExtras().getSerializable(FILENAME);
        }

        images = new ArrayList<>();
        //Retrieve bitmap from pathlist
        for (int i = 0; i < pathList.size(); i++) {
            bitmap = getImage(pathList.get(i));
            images.add(bitmap);
        }

        //If there is only one image hide right arrow
        if(pathList.size() < 2) {
            arrow_right.setVisibility(View.GONE);
        }

        viewPager = findViewById(R.id.show_cheque_image_viewpager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, images);
        viewPager.setAdapter(adapter);

        arrow_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page this asks for item -1, and ViewPager clamps an out-of-range
                // item to the nearest valid page.
                viewPager.setCurrentItem(selectedPosition-1);
            }
        });

        arrow_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(selectedPosition+1);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                if(position == 0) {
                    textTitle.setText(filenameList.get(selectedPosition));
                    arrow_right.setVisibility(View.VISIBLE);
                    arrow_left.setVisibility(View.GONE);
                } else if (position == (images.size() - 1)) {
                    arrow_right.setVisibility(View.GONE);
                    arrow_left.setVisibility(View.VISIBLE);
                    textTitle.setText(filenameList.get(selectedPosition));
                } else {
                    arrow_right.setVisibility(View.VISIBLE);
                    arrow_left.setVisibility(View.VISIBLE);
                    textTitle.setText(filenameList.get(selectedPosition));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the file behind the current page as a FileProvider content URI under the
                // authority "<packageName>.provider", which must match a provider declared for the
                // app. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read that URI.
                File shareFile = new File(pathList.get(selectedPosition));
                Intent intent = new Intent(Intent.ACTION_SEND);

                intent.setType("image/*");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(AddonShowChequeActivity.this, getApplicationContext().getPackageName() + ".provider", shareFile));
                startActivity(intent);

            }
        });

        // Built once at creation from the first file name; page changes do not update it.
        optionsButton.setContentDescription(getResources().getString(R.string.accessibilityGeneral_options) + System.lineSeparator() + filenameList.get(selectedPosition));

        textTitle.setText(filenameList.get(selectedPosition));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        viewPager.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        super.finish();
    }

    /**
     * Get Bitmap image from path
     */
    public Bitmap getImage(String imagePath) {
        return BitmapFactory.decodeFile(imagePath);
    }

}
