/*
 * Binds one gallery summary row: up to three thumbnails, a "+N" overlay for images beyond three,
 * and the gallery name and description, each hidden when empty. Views are looked up once in the
 * constructor, and onBind reads the entry by position from the shared list. A tap stores the
 * tapped entry in the application and hands it to the DownloadUserGalleryPicturesInterface.
 */
package com.ixtaro.adapters.imagegallery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.galleriesbypageid.Thumbnail;
import com.esportsfeatures.util.Util;
import com.ixtaro.R;
import com.ixtaro.interfaces.DownloadUserGalleryPicturesInterface;
import com.ixtaro.settings.MyApplication;

import java.util.ArrayList;

public class GalleryLineupViewHolder extends RecyclerView.ViewHolder {
    private TextView tvGalleryName,tvMoreCount,tvGalleryDescription;
    private ImageView ivGalleryImage1,ivGalleryImage2,ivGalleryImage3;
    private View overlayView;
    public GalleryLineupViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    private void initViews(View itemView) {
        tvGalleryName = itemView.findViewById(R.id.tvGalleryName);
        ivGalleryImage1 = itemView.findViewById(R.id.ivGalleryImage1);
        ivGalleryImage2 = itemView.findViewById(R.id.ivGalleryImage2);
        ivGalleryImage3 = itemView.findViewById(R.id.ivGalleryImage3);
        tvMoreCount = itemView.findViewById(R.id.tvMoreCount);
        overlayView = itemView.findViewById(R.id.viewMoreCount) ;
        tvGalleryDescription = itemView.findViewById(R.id.tvGalleryDescription);
    }

    public void onBind(int position, ArrayList<GalleryDetail> galleryDetails, DownloadUserGalleryPicturesInterface downloadUserGalleryPicturesInterface, Context context) {
        // The thumbnails of this gallery; only the first three reach the image slots.
        ArrayList<Thumbnail> thumbnails = galleryDetails.get(position).getThumbnails().getThumbnailArrayList();
        ArrayList<ImageView> galleryImageList = new ArrayList<>();
        galleryImageList.add(ivGalleryImage1);
        galleryImageList.add(ivGalleryImage2);
        galleryImageList.add(ivGalleryImage3);
        // An empty list gets one blank Thumbnail, so the loop below binds the first slot and the
        // clearing loop starts at the second.
        if (thumbnails.size() == 0) {
            thumbnails.add(new Thumbnail());
        }
        // The three slots are filled in order; with more than three thumbnails, the loop stops at
        // index 3.
        for (int i = 0; i < thumbnails.size(); i++) {
            //here .size() is number of images in galleryImageList
            if (i > galleryImageList.size() - 1)
                break;
            // An empty URL sets the placeholder at once. Otherwise Glide loads the URL with the ts
            // query and signature, so a new ts refetches, and it shows the placeholder while
            // loading and on error.
            if (thumbnails.get(i).getUrl().equals("")) {
                galleryImageList.get(i).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gallery_placeholder));
            } else
                Glide.with(context)
                        .load(thumbnails.get(i).getUrl() + "?ts=" + thumbnails.get(i).getTs())
                        .placeholder(R.drawable.gallery_placeholder)
                        .error(R.drawable.gallery_placeholder)
                        .centerCrop()
                        .signature(new ObjectKey(thumbnails.get(i).getTs()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(galleryImageList.get(i));
        }
        // Slots past the thumbnails are emptied, so a recycled row keeps no image of its last gallery.
        for (int i = thumbnails.size(); i < galleryImageList.size(); i++) {
            // Clearing cancels any Glide load still pending on this slot, so it cannot fill the
            // slot later.
            Glide.with(context).clear(galleryImageList.get(i));
            galleryImageList.get(i).setImageDrawable(null);
        }
        // The count subtracts the three slots, not the thumbnails shown. For example, 10 images
        // gives "+7", while 3 or fewer gives zero or less and hides the overlay.
        int remainingImages = galleryDetails.get(position).getImagesCount() - galleryImageList.size();
        if (remainingImages > 0) {
            tvMoreCount.setVisibility(View.VISIBLE);
            tvMoreCount.setText(String.format("+%d", remainingImages));
            overlayView.setVisibility(View.VISIBLE);
        } else {
            tvMoreCount.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
        }
        // The view is shown again when the name is present, because the row may be recycled from
        // one that hid it.
        if (galleryDetails.get(position).getGalleryName().equals("")){
            tvGalleryName.setVisibility(View.GONE);
        }else{
            tvGalleryName.setVisibility(View.VISIBLE);
            tvGalleryName.setText(galleryDetails.get(position).getGalleryName());
        }

        if (galleryDetails.get(position).getGallery_description().equals("")){
            tvGalleryDescription.setVisibility(View.GONE);
        }else {
            tvGalleryDescription.setVisibility(View.VISIBLE);
            tvGalleryDescription.setText(galleryDetails.get(position).getGallery_description());
        }
        // The GalleryDetail is stored in the application under "galleryDetails" before
        // onGalleryClick is called with "0". The position is read at the tap, since rows shift
        // without a rebind when a gallery is inserted above them.
        itemView.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            MyApplication.getInstance().set("galleryDetails",galleryDetails.get(getAdapterPosition()));
            downloadUserGalleryPicturesInterface.onGalleryClick(galleryDetails.get(getAdapterPosition()),getAdapterPosition() ,"0");
        });
    }
}
