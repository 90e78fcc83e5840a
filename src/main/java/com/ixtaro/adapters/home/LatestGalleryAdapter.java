/*
 * Shows a list of MediaInfoHome entries as image tiles and loads each image with Glide, keyed on
 * its timestamp. Tile size, crop and which URL to load depend on galleryId and the screen width
 * kept in MyApplication. Tapping a tile serializes its entry to JSON and opens
 * ImagePreviewDialogFragment with this adapter as its callback object. onLikeSent, onCommentSent
 * and updateLikesCount change the shared mediaInfos list in place and call notifyDataSetChanged,
 * so the next bind redraws the counts through setReactions. onLikeAction forwards a like request
 * to MainActivityViewModel and needs context to be a MainActivity.
 */
package com.ixtaro.adapters.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.maindata.homepage.MediaInfoHome;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.settings.Settings;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.adapters.ViewHolder;
import com.ixtaro.dialogs.ImagePreviewDialogFragment;
import com.ixtaro.download.MainActivityViewModel;
import com.ixtaro.settings.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;

public class LatestGalleryAdapter extends RecyclerView.Adapter<ViewHolder> implements GalleryActionsInterface {

    /**
     * Kept as the caller passed it, not copied, so the like and comment updates below also change
     * the caller's list; it must not be null because getItemCount reads its size.
     */
    private ArrayList<MediaInfoHome> mediaInfos;
    private Context context;
    private FragmentManager fragmentManager;
    private OnItemClicked onItemClicked;
    /**
     * Selects the size and loading branch in onBindViewHolder and is passed on to the preview
     * dialog; it must not be null, because equals is called on it at every bind.
     */
    private String galleryId ;
    private GalleryActionsInterface galleryAndNewsItemsActions ;
    public LatestGalleryAdapter(ArrayList<MediaInfoHome> mediaInfos, Context context, String galleryId,
                                FragmentManager fragmentManager , GalleryActionsInterface galleryAndNewsItemsActions, OnItemClicked onItemClicked) {
        this.mediaInfos = mediaInfos;
        this.context = context;
        this.fragmentManager = fragmentManager ;
        this.onItemClicked = onItemClicked;
        this.galleryId = galleryId ;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; inflating
        // against the parent still yields RecyclerView.LayoutParams, which the cast in
        // onBindViewHolder relies on.
        View view = LayoutInflater.from(context).inflate(R.layout.media_info_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.image);
        LinearLayout userInteraction = holder.itemView.findViewById(R.id.userInteraction);
        // Avatar and nickname are only filled for ids "2", "4" and "6"; for other ids these views
        // keep whatever the layout or a recycled row already holds.
        if(galleryId.equals("2") ||galleryId.equals("4")||galleryId.equals("6")) {
            TextView userName = holder.itemView.findViewById(R.id.user_name);
            ImageView userIcon = holder.itemView.findViewById(R.id.user_icon);
            Glide.with(holder.itemView.getContext())
                    .load(mediaInfos.get(position).getAvatarUrl())
                    .placeholder(R.drawable.avatar_placeholder)
                    .error(R.drawable.avatar_placeholder)
                    .circleCrop()
                    .into(userIcon);
            userName.setText(mediaInfos.get(position).getUserNick());
        }
        // The holder's own params object is edited in each branch below and set back on the view
        // after the branch.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (galleryId.equals("1")) {
            if (MyApplication.getInstance() != null) {
                // Integer division comes first, so with a stored width of 1080 the tile is 1080 /
                // 5 = 216, times 2 = 432 pixels on each side. The stored value is cast to Integer
                // and unboxed, so a missing entry throws.
                int imageWidth = ((Integer) MyApplication.getInstance().get(Constants.screenWidth)) / 5 * 2;
                layoutParams.width = imageWidth;
                int imageHeight = ((Integer) MyApplication.getInstance().get(Constants.screenWidth)) / 5 * 2;
                layoutParams.height = imageHeight;
            }
          // Appending the timestamp to the URL and using it as the Glide signature makes a changed
          // timestamp miss the cached copy, while RESOURCE keeps only the decoded, transformed
          // image on disk.
          Glide.with(context)
                    .load(mediaInfos.get(position).getThumbnailUrl()+ "?=" + mediaInfos.get(position).getThumbnailTs())
                  .signature(new ObjectKey(mediaInfos.get(position).getThumbnailTs()))
                  .placeholder(R.drawable.gallery_placeholder).error(R.drawable.gallery_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } else if(galleryId.equals("2")){
            if (MyApplication.getInstance() != null) {
                // Width is 1.7 fifths of the screen: with 1080, 1080 / 5 = 216 and 216 * 1.7 =
                // 367.2, truncated to 367.
                int imageWidth = ((Integer) MyApplication.getInstance().get(Constants.screenWidth)) / 5;
                layoutParams.width = (int)(imageWidth * 1.7);
            }
            // Height is computed even when MyApplication is absent, from whatever width the params
            // already hold; with a width of 367 it is 367 * 1.7 = 623.9, truncated to 623.
            int imageHeight = (int)(layoutParams.width * 1.7);
            layoutParams.height = imageHeight;
            Glide.with(context)
                    .load(mediaInfos.get(position).getThumbnailUrl()+ "?=" + mediaInfos.get(position).getThumbnailTs())
                    .signature(new ObjectKey(mediaInfos.get(position).getThumbnailTs()))
                    .placeholder(R.drawable.gallery_placeholder).error(R.drawable.gallery_placeholder).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        }else if(galleryId.equals("3")){
            // Same sizing and centre crop as "2", giving the same tall tile.
            if (MyApplication.getInstance() != null) {
                int imageWidth = ((Integer) MyApplication.getInstance().get(Constants.screenWidth)) / 5;
                layoutParams.width = (int)(imageWidth * 1.7);
            }
            int imageHeight = (int)(layoutParams.width * 1.7);
            layoutParams.height = imageHeight;
            Glide.with(context)
                    .load(mediaInfos.get(position).getThumbnailUrl()+ "?=" + mediaInfos.get(position).getThumbnailTs())
                    .signature(new ObjectKey(mediaInfos.get(position).getThumbnailTs()))
                    .placeholder(R.drawable.gallery_placeholder).error(R.drawable.gallery_placeholder).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        }
        else if(galleryId.equals("4")) {
            if (MyApplication.getInstance() != null) {
                // Square tile as for "1", but the image is centre-cropped to fill it.
                int imageWidth = ((Integer) MyApplication.getInstance().get(Constants.screenWidth)) / 5 * 2;
                layoutParams.width = imageWidth;
                int imageHeight = ((Integer) MyApplication.getInstance().get(Constants.screenWidth)) / 5 * 2;
                layoutParams.height = imageHeight;
            }
                Glide.with(context)
                        .load(mediaInfos.get(position).getThumbnailUrl()+ "?=" + mediaInfos.get(position).getThumbnailTs())
                        .signature(new ObjectKey(mediaInfos.get(position).getThumbnailTs()))
                        .placeholder(R.drawable.gallery_placeholder).error(R.drawable.gallery_placeholder).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView);
            }
        else if(galleryId.equals("5")) {
            if (MyApplication.getInstance() != null) {
                int imageWidth = ((Integer) MyApplication.getInstance().get(Constants.screenWidth)) / 5 * 2;
                layoutParams.width = imageWidth;
                int imageHeight = ((Integer) MyApplication.getInstance().get(Constants.screenWidth)) / 5 * 2;
                layoutParams.height = imageHeight;
            }
            Glide.with(context)
                    .load(mediaInfos.get(position).getThumbnailUrl()+ "?=" + mediaInfos.get(position).getThumbnailTs())
                    .signature(new ObjectKey(mediaInfos.get(position).getThumbnailTs()))
                    .placeholder(R.drawable.gallery_placeholder).error(R.drawable.gallery_placeholder).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        }
        else if(galleryId.equals("6")) {
            if (MyApplication.getInstance() != null) {
                // For a 1080 screen the tile is 432 pixels wide and the height below is 432 * 1.7
                // = 734.4, truncated to 734.
                int imageWidth = ((Integer) MyApplication.getInstance().get(Constants.screenWidth)) / 5 * 2;
                layoutParams.width = imageWidth;
            }
            int imageHeight = (int)(layoutParams.width * 1.7);
            layoutParams.height = imageHeight;
            // This branch alone loads the GIF URL and keys the cache on the GIF timestamp instead
            // of the thumbnail's.
            Glide.with(context)
                    .load(mediaInfos.get(position).getGifUrl()+"?=" + mediaInfos.get(position).getGifTs())
                    .signature(new ObjectKey( mediaInfos.get(position).getGifTs()))
                    .placeholder(R.drawable.gallery_placeholder).error(R.drawable.gallery_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        }
        else {
            // Any other id, including unknown values, gets a square tile of two fifths of the
            // screen width with no centerCrop.
            if (MyApplication.getInstance() != null) {
                int imageWidth = (((Integer) MyApplication.getInstance().get(Constants.screenWidth)) / 5) * 2;
                layoutParams.width = imageWidth;
                layoutParams.height = imageWidth;
            }
            Glide.with(context)
                    .load(mediaInfos.get(position).getThumbnailUrl()+ "?=" + mediaInfos.get(position).getThumbnailTs())
                    .signature(new ObjectKey(mediaInfos.get(position).getThumbnailTs()))
                    .placeholder(R.drawable.gallery_placeholder).error(R.drawable.gallery_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        }

        // Setting the params back requests a new layout so the size chosen above takes effect on
        // this row.
        holder.itemView.setLayoutParams(layoutParams);
        // position is the value at bind time; notifyDataSetChanged in the callbacks rebinds every
        // row, which refreshes it.
        holder.itemView.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            ImagePreviewDialogFragment imagePreviewDialogFragment = ImagePreviewDialogFragment.newInstance(this);
            Gson gson = new Gson();
            // Gson turns the entry into a string so it fits in the Bundle under homePicJson.
            String homePic = gson.toJson(mediaInfos.get(position));
            Bundle bundle = new Bundle();
            bundle.putString("homePicJson", homePic); //json
            // onLikeSent and onLikeAction take an adapterPosition that indexes mediaInfos, the
            // same index stored here.
            bundle.putInt("adapterPosition", position);
            bundle.putString("galleryId", galleryId);
            bundle.putBoolean("showComments", false);
            imagePreviewDialogFragment.setArguments(bundle);
            imagePreviewDialogFragment.show(fragmentManager, null);
        });
        // The like flag and both counts come from the same entry the callbacks update, so a rebind
        // after a callback shows the new values.
        setReactions(holder.itemView.findViewById(R.id.tvReactionsLikes),holder.itemView.findViewById(R.id.tvReactionCommentsCount) ,
                mediaInfos.get(position).getCountLikes() , String.valueOf(mediaInfos.get(position).getCountComments()) , mediaInfos.get(position).getUserLiked(),userInteraction);
    }

    /**
     * An empty likes or comments count is shown as "0", and any other value goes through
     * Util.formatCounts. A null count or a null like flag throws here, because equals is called on
     * it.
     */
    private void setReactions( TextView tvReactionLikesCount ,TextView tvReactionCommentsCount  ,String likesCount ,String commentsCount , String userLikedCheck,LinearLayout linearLayout ) {
        if(likesCount.equals("")){
            tvReactionLikesCount.setText( "0");
        }else{
            tvReactionLikesCount.setText( Util.formatCounts(likesCount));
        }
        if(!commentsCount.equals("")){
            tvReactionCommentsCount.setText(Util.formatCounts(commentsCount));
        }else{
            tvReactionCommentsCount.setText("0");
        }
        ImageView imageView = linearLayout.findViewById(R.id.ivLike);
        // Only the exact string "1" selects the filled icon; every other value, including an empty
        // one, selects the outline icon.
        if (userLikedCheck.equals("1")) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(),R.drawable.icon_liked));
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(),R.drawable.icon_like));
        }


    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return mediaInfos.size();
    }

    /**
     * Scans for the first entry whose media id equals galleryPictureId, updates its likes and like
     * flag, redraws and stops; with no match nothing changes and no redraw is requested. A null
     * media id in the list throws.
     */
    public void updateLikesCount(String galleryPictureId , String userLiked , String countLikes) {
        for (int i = 0; i < mediaInfos.size(); i++) {
            if (mediaInfos.get(i).getMediaId().equals(galleryPictureId)) {
                mediaInfos.get(i).setCountLikes(countLikes);
                mediaInfos.get(i).setUserLiked(userLiked);
                notifyDataSetChanged();
                break;
            }
        }
    }
    @Override
    public void onLikeSent(String countLikes, String newLikeId, int adapterPosition) {
        // Indexes mediaInfos directly, so an adapterPosition outside the list throws
        // IndexOutOfBoundsException; the new like id is stored as the entry's like flag, which
        // setReactions compares with "1".
        mediaInfos.get(adapterPosition).setUserLiked(newLikeId);
        mediaInfos.get(adapterPosition).setCountLikes(countLikes);
        notifyDataSetChanged();
    }


    @Override
    public void onLikeFailure() {

    }

    @Override
    public void onCommentPostFailed(String message) {

    }

    @Override
    public void onEmptyCommentSend() {

    }

    @Override
    public void onImageUploadComplete(Picture picture, UserInfo userInfo) {

    }

    @Override
    public void onCommentSent(String commentsCount, String pictureId, int adapterPosition) {
        // Matches by media id rather than by adapterPosition and updates only the first match.
        for (int i = 0; i < mediaInfos.size(); i++) {
            if (mediaInfos.get(i).getMediaId().equals(pictureId)) {
                try {
                    // A count that is not a whole number is ignored and leaves the old count in
                    // place.
                    mediaInfos.get(i).setCountComments(Integer.parseInt(commentsCount));
                } catch (Exception ignored) {
                }
                break;
            }
        }
        // The redraw runs even when no entry matched.
        notifyDataSetChanged();
    }

    @Override
    public void onDownloadComplete(String galleryId, ArrayList<GalleryDetail> galleryDetails) {

    }

    @Override
    public void onGalleryClick(GalleryDetail galleryDetail) {

    }

    @Override
    public void onCoinAnimate() {

    }

    @Override
    public void onMoreImagesDownloadComplete(ArrayList<Picture> list, String allPicturesAfterPic) {

    }

    @Override
    public void onResumeVideo() {
    }

    @Override
    public void onItemShare(String sharedUrl, String galleryId) {

    }
    /**
     * call likeAction api to check like status and get new likeId
     */
    @Override
    public void onLikeAction(String likeValue, String pictureId, int adapterPosition) {
        // Request parameters for the like call; like_id carries likeValue and user_id the id read
        // from Settings for this context.
        HashMap<String, String> galleryParameters = new HashMap<>();
        galleryParameters.put("key", "YOUR_API_KEY");
        galleryParameters.put("app_id", "YOUR_APP_ID");
        galleryParameters.put("action", "4");
        galleryParameters.put("user_id", Settings.getUserR(context));
        galleryParameters.put("gallery_picture_id", pictureId);
        galleryParameters.put("like_id", likeValue);

        // The ViewModel is scoped to the activity, so every caller with the same MainActivity gets
        // the same instance; a context that is not a MainActivity throws ClassCastException here.
        MainActivityViewModel mainActivityViewModel = new ViewModelProvider((MainActivity) context).get(MainActivityViewModel.class);
        mainActivityViewModel.likeAction(galleryParameters, this, null, adapterPosition);
    }

    /*
    when picture like button clicked
     */
    @Override
    public void onLikeButtonClick(String pictureId, String likeId, String likeValue, int adapterPosition) {

    }

    /*
    when picture Next button clicked
     */
    @Override
    public void onNextButtonClick(String pictureId, int adapterPosition, String successMessage) {

    }

    /*
    when picture Comment button clicked
     */
    @Override
    public void onCommentButtonClick(String pictureUrl, int currentImagePosition, String pictureId, String successMessage) {

    }

    @Override
    public void onReceivedReward(UserInfo user) {

    }

    /**
     * Single no-argument click callback; the adapter keeps the instance given to its constructor
     * in onItemClicked.
     */
    public interface OnItemClicked {
        void onItemClick();
    }
}
