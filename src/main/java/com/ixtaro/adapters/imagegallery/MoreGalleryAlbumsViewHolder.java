/*
 * Wraps a given row view as a RecyclerView holder; it keeps no fields and binds no data, so the
 * item view shows only what its layout holds.
 */
package com.ixtaro.adapters.imagegallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtaro.interfaces.DownloadUserGalleryPicturesInterface;

public class MoreGalleryAlbumsViewHolder extends RecyclerView.ViewHolder {
    public MoreGalleryAlbumsViewHolder(@NonNull View itemView , DownloadUserGalleryPicturesInterface downloadUserGalleryPicturesInterface) {
        super(itemView);
    }
}
