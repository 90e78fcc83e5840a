/*
 * Supplies the three fixed ViewPager2 pages of the gallery screen: images, albums and lineup, in
 * that order.
 */
package com.ixtaro.adapters.imagegallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixtaro.fragments.imagegallery.GalleryAlbumsFragment;
import com.ixtaro.fragments.imagegallery.GalleryImagesFragment;
import com.ixtaro.fragments.imagegallery.GalleryLineupDialogFragment;

public class GalleryPagerAdapter extends FragmentStateAdapter {

    public GalleryPagerAdapter(Fragment fragment) {
        super(fragment);
    }


    @Override
    public Fragment createFragment(int position) {
        // Only positions 0 to 2 are requested, because getItemCount returns 3; any other position
        // would return null.
        Fragment galleryFragment = null;
        switch (position) {
            case 0:
                galleryFragment = new GalleryImagesFragment();
                break;
            case 1:
                galleryFragment = new GalleryAlbumsFragment();
                // The albums page receives its gallery type, "3", through its arguments.
                Bundle bundle = new Bundle() ;
                bundle.putString("galleryType","3");
                galleryFragment.setArguments(bundle);
                break;
            case 2:
                galleryFragment = new GalleryLineupDialogFragment();
                break;
        }
        return galleryFragment;

    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
