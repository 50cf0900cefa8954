/*
 * Shows a cheque image bitmap in a ViewPager that has a single page. The page is inflated from a
 * layout, given the back bitmap if one is set and otherwise the front one, then added to the pager
 * and returned as its key. destroyItem removes that same view, and isViewFromObject compares by
 * identity.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.uploadChequeImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obledor.android.ebankitdemo.R;

public class UploadChequeImageViewPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private Bitmap imageFront;
    private Bitmap imageBack;

    public UploadChequeImageViewPagerAdapter(Context context, Bitmap imageFront, Bitmap imageBack) {
        this.context = context;
        this.imageFront = imageFront;
        this.imageBack = imageBack;
    }

    /**
     * The layout is inflated with no parent and then added to the pager at index 0. The position
     * is not read, because getCount allows only one page.
     */
    public Object instantiateItem(ViewGroup container, int position){
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.addon_cheque_upload_image_view_pager, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.imagesUploadCheque);
        if (imageFront != null)
            imageView.setImageBitmap(imageFront);
        // When both bitmaps are non-null, this second call replaces the front image, so the back
        // image is the one displayed.
        if (imageBack != null)
            imageView.setImageBitmap(imageBack);
        ViewPager vp = (ViewPager) container;
        vp.addView(view, 0);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view itself as the page key, so a reference check is enough.
        return view == o;
    }

    public int getCount(){
        return 1;
    }
}
