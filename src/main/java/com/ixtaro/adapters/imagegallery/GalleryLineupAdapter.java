/*
 * Shows a list of GalleryDetail entries in a RecyclerView, picking each row from the entry's view
 * type: 0 gives a gallery row bound by GalleryLineupViewHolder, and 1 gives a loading row that
 * binds nothing. The list is held by reference, so callers change it and then report the change
 * through updateGalleryDetailsList.
 */
package com.ixtaro.adapters.imagegallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.ixtaro.R;
import com.ixtaro.databinding.LoadingItemBinding;
import com.ixtaro.interfaces.DownloadUserGalleryPicturesInterface;

import java.util.ArrayList;

public class GalleryLineupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These match the values returned by GalleryDetail.getView_type: INIT marks a gallery row and
     * NEXT the loading row.
     */
    private static final int INIT = 0;
    private static final int NEXT = 1;
    private ArrayList<GalleryDetail> galleryDetails;
    private Context context;
    private LayoutInflater layoutInflater;
    private DownloadUserGalleryPicturesInterface downloadUserGalleryPicturesInterface;

    public GalleryLineupAdapter(ArrayList<GalleryDetail> galleryDetails, Context context,DownloadUserGalleryPicturesInterface downloadUserGalleryPicturesInterface) {
        this.galleryDetails = galleryDetails;
        this.context = context;
        this.downloadUserGalleryPicturesInterface = downloadUserGalleryPicturesInterface ;
        layoutInflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case INIT:
                View pagingItem = layoutInflater.inflate(R.layout.gallery_lineup_item,parent,false);
                return new GalleryLineupViewHolder(pagingItem);
            case NEXT:
                LoadingItemBinding loadingItemBinding =LoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                return new LoadingViewHolder(loadingItemBinding);
            default:
                View customItem =layoutInflater.inflate(0,parent,false);
                return new GalleryLineupViewHolder(customItem);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case INIT:
                GalleryLineupViewHolder galleryLineupViewHolder = (GalleryLineupViewHolder)holder;
                // The holder gets the whole list as well as the position, so its click handler can
                // look the entry up again when tapped.
                galleryLineupViewHolder.onBind(position,galleryDetails,downloadUserGalleryPicturesInterface,context);
                break;
            case NEXT:
                // Loading rows carry no data to bind.
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (galleryDetails.get(position).getView_type()) {
            case INIT:
                return INIT;
            case NEXT:
                return NEXT;
            default:
                return -1;
        }
    }

    @Override
    public int getItemCount() {
        return galleryDetails.size();
    }

    /**
     * For type "0", the row at fromPosition is reported removed and then inserted, so RecyclerView
     * rebinds that position. Other types report only an insertion at fromPosition.
     */
    public void updateGalleryDetailsList(String galleryType ,int fromPosition ,int endPosition){
        if (galleryType.equals("0"))
            notifyItemRemoved(fromPosition);
        notifyItemInserted(fromPosition);


    }
}
