/*
 * Landscape viewer for cheque images. It reads optional front and back URIs from the launching
 * intent and decodes each into a bitmap, shrinking any image larger than 500x240 pixels in area to
 * about that area. Both bitmaps go to UploadChequeImageViewPagerAdapter in the ViewPager, and a
 * side that is missing or unreadable is passed as null. The close button and Back both finish the
 * activity.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.uploadChequeImage;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;

import java.io.InputStream;

@SuppressWarnings("FieldCanBeLocal")
public class ShowUploadImageActivity extends BaseActivity {

    ViewPager viewPager;
    int flagControl;
    private Uri frontChequeUri;
    private Uri backChequeUri;
    private Bitmap bitmapFront;
    private Bitmap bitmapBack;
    public static final String BACK_OF_CHEQUE = "BACK_OF_CHEQUE";
    public static final String FRONT_OF_CHEQUE = "FRONT_OF_CHEQUE";

    private static final int TAG = ShowUploadImageActivity.class.hashCode();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.addons_upload_cheque_image_view);

        ImageButton imageButton = findViewById(R.id.close_screen);
        TextView textTitle = findViewById(R.id.text_title_tv);

        if (getIntent().getExtras() != null) {
            frontChequeUri = getIntent().getParcelableExtra(FRONT_OF_CHEQUE);
            backChequeUri = getIntent().getParcelableExtra(BACK_OF_CHEQUE);
        }

        // When both sides are supplied, the title ends on the back label because it is set last.
        if (frontChequeUri != null) {
            bitmapFront = getBitmap(frontChequeUri);
            textTitle.setText(R.string.upload_cheque_image_front_of_cheque);
        }

        if (backChequeUri != null) {
            bitmapBack = getBitmap(backChequeUri);
            textTitle.setText(R.string.upload_cheque_image_back_of_cheque);
        }

        viewPager = findViewById(R.id.show_cheque_upload_image_viewpager);
        UploadChequeImageViewPagerAdapter adapter = new UploadChequeImageViewPagerAdapter(ShowUploadImageActivity.this, bitmapFront, bitmapBack);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        viewPager.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of running the base back handling.
        ShowUploadImageActivity.super.finish();
    }

    private Bitmap getBitmap(Uri path) {

        Bitmap result = null;
        try {
            InputStream inputStream = getApplicationContext().getContentResolver().openInputStream(path);

            BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
            onlyBoundsOptions.inJustDecodeBounds = true;

            BitmapFactory.decodeStream(inputStream, null, onlyBoundsOptions);
            inputStream.close();

            int originalSize = (onlyBoundsOptions.outWidth * onlyBoundsOptions.outHeight);

            // smallest scale at which the image would fit in about 500x240 pixels
            int scale = 1;
            // Example: a 1000x800 image has 800,000 pixels; scale 2 gives 200,000, still above
            // 120,000, and scale 3 gives about 88,900, so the loop stops at 3.
            while (originalSize * (1.0 / Math.pow(scale, 2.0)) > (500 * 240)) {
                scale++;
            }

            inputStream = getApplicationContext().getContentResolver().openInputStream(path);
            Bitmap bitmap;
            if (scale > 1) {
                // Stepping back one keeps the sampled image at or above the target area, here
                // sampling by 2 to about 500x400; the decoder may round the sample size down to a
                // power of two.
                scale--;
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inSampleSize = scale;
                Bitmap sampledBitmap = BitmapFactory.decodeStream(inputStream, null, bitmapOptions);

                int resizedHeight = sampledBitmap.getHeight();
                int resizedWidth = sampledBitmap.getWidth();

                double aspectRatio = ((double) resizedWidth) / ((double) resizedHeight);

                // Solves width times height equal to 120,000 at the sampled aspect ratio: for
                // 500x400 the ratio is 1.25, giving a height of about 310 and a width of about
                // 387.
                double newHeight = Math.sqrt((500 * 240) / aspectRatio);
                double newWidth = newHeight / resizedHeight * resizedWidth;

                bitmap = Bitmap.createScaledBitmap(sampledBitmap, (int) newWidth, (int) newHeight, true);
                sampledBitmap.recycle();
                System.gc();
            } else {
                // Images already within the area are decoded at full size.
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
            inputStream.close();

            result = bitmap;

        } catch (Exception ignored) {

        }

        return result;
    }
}
