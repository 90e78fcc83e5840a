/*
 * Holds the inflated loading row that GalleryLineupAdapter uses for entries of view type 1; it
 * binds no data.
 */
package com.ixtaro.adapters.imagegallery;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtaro.databinding.LoadingItemBinding;

public class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(LoadingItemBinding  loadingItemBinding) {
        super(loadingItemBinding.getRoot());
    }
}
