/*
 * Supplies a ViewPager with one page per bitmap in the given list, each page being an inflated
 * layout whose image view shows that bitmap. A page is added to the pager when it is instantiated
 * and removed when it is destroyed. The inflated view itself serves as the page key.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obledor.android.ebankitdemo.R;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private LayoutInflater layoutInflater;
    private List<Bitmap> images;
    private Context context;

    public ViewPagerAdapter(Context context, List<Bitmap> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.addons_custom_layout_view_pager, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageCheques);

        // The position indexes straight into the bitmap list, so it has to be below getCount().
        imageView.setImageBitmap(images.get(position));

        ViewPager vp = (ViewPager) container;
        vp.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager vp = (ViewPager) container;

        // The key received here is the view that instantiateItem returned, so it can be removed
        // from the pager directly.
        View view = (View) object;
        vp.removeView(view);
    }
}
