package com.velnetor.kamusarab.subscribe.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    
    //region instance variables
    
    private Context context;
    private int[] imageIds;
    
    //endregion instance variables
    
    public ImagePagerAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }
    
    @Override
    public int getCount() {
        return imageIds.length;
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page is a fresh ImageView added at index 0; the returned view is the key matched in
        // isViewFromObject(View, Object).
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(imageIds[position]);
        container.addView(imageView, 0);
        return imageView;
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view created for this page; the object must be that ImageView.
        container.removeView((ImageView) object);
    }
    
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
