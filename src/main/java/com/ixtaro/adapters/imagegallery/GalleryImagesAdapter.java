/*
 * Shows a list of Picture objects as GalleryImagesViewHolder cards, plus one LoadingViewHolder row
 * after them while the loading flag is on. Positions below pictures.size() are pictures, and the
 * single position at pictures.size() is the loading row; getItemViewType, getItemCount and
 * setLoading all rely on that split. The list is kept by reference, so the caller's later changes
 * to it show up here, but this adapter only notifies changes to the loading row.
 */
package com.ixtaro.adapters.imagegallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.ixtaro.databinding.GalleryImagesItemBinding;
import com.ixtaro.databinding.LoadingItemBinding;

import java.util.ArrayList;

/**
 * A gallery's pictures, one GalleryImagesViewHolder card each, and a last loading row while more
 * pictures load.
 */
public class GalleryImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int PICTURE = 0;
    private static final int LOADING = 1;
    private ArrayList<Picture> pictures;
    private Context context;
    private String galleryType;
    private GalleryActionsInterface galleryActionsInterface;
    private FragmentManager fragmentManager;
    private ImageView ivReactions;
    /**
     * Decides whether getItemCount counts the extra row; change it through setLoading so the
     * RecyclerView is told.
     */
    private boolean loading = false;

    public GalleryImagesAdapter(ArrayList<Picture> pictures, Context context, String galleryType, GalleryActionsInterface galleryActionsInterface, FragmentManager fragmentManager, ImageView ivReactions) {
        this.pictures = pictures;
        this.context = context;
        this.galleryType = galleryType;
        this.galleryActionsInterface = galleryActionsInterface;
        this.fragmentManager = fragmentManager;
        this.ivReactions = ivReactions;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING)
            return new LoadingViewHolder(LoadingItemBinding.inflate(inflater, parent, false));
        return new GalleryImagesViewHolder(GalleryImagesItemBinding.inflate(inflater, parent, false),
                galleryActionsInterface, fragmentManager, null, null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loading row has nothing to bind. For picture rows the position is below
        // pictures.size(), so get() stays in range.
        if (getItemViewType(position) == PICTURE)
            ((GalleryImagesViewHolder) holder).onBind(pictures.get(position), context, galleryType, ivReactions);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 pictures and loading on, positions 0 to 2 give PICTURE and position 3 gives
        // LOADING.
        return position < pictures.size() ? PICTURE : LOADING;
    }

    @Override
    public int getItemCount() {
        return pictures.size() + (loading ? 1 : 0);
    }

    /**
     * Shows or hides the last loading row.
     */
    public void setLoading(boolean loading) {
        // A repeat call would report an insert or removal that changed nothing and leave the
        // RecyclerView out of step with getItemCount.
        if (this.loading == loading)
            return;
        this.loading = loading;
        // With 5 pictures the row is inserted or removed at index 5, the slot just after the last
        // picture.
        if (loading)
            notifyItemInserted(pictures.size());
        else
            notifyItemRemoved(pictures.size());
    }
}
