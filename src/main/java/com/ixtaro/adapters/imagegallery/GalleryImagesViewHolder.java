/*
 * Binds one gallery picture into a list row: the picture, sized from its stored dimensions, the
 * author avatar and nickname, the description with hashtags, the counts and date, and an overlay
 * for pictures awaiting approval. onBind fills the views and then calls clickListeners, which
 * wires the tap, comment, reaction and profile handlers for the same Picture. A single tap on an
 * approved picture, or a tap on comments, opens ImagePreviewDialogFragment with the picture
 * serialized to JSON. A second tap within 500 ms triggers the like button instead. The zoom touch
 * handler is removed at the start of every bind and attached again only after Glide reports the
 * image ready.
 */
package com.ixtaro.adapters.imagegallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.ixtaro.R;
import com.ixtaro.databinding.GalleryImagesItemBinding;
import com.ixtaro.databinding.UserInteractionLayoutBinding;
import com.ixtaro.dialogs.ImagePreviewDialogFragment;
import com.ixtaro.interfaces.ReactionsInterface;
import com.ixtaro.interfaces.ZoomImageInterface;
import com.ixtaro.settings.AppConstants;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.GalleryAndNewsUtil;
import com.ixtaro.settings.MyApplication;
import com.ixtaro.settings.UserInteraction;

public class GalleryImagesViewHolder extends RecyclerView.ViewHolder implements ReactionsInterface {
    private GalleryImagesItemBinding binding;
    private UserInteractionLayoutBinding interactionBinding;
    private GalleryActionsInterface galleryActionsInterface;
    private ReactionsInterface reactionsInterface;
    private FragmentManager fragmentManager;
    private Picture picture;
    private Context context;
    private String galleryType;
    private ZoomImageInterface zoomImageInterface;
    /**
     * Read by openImagePreviewScreen into the dialog arguments; each caller sets it just before
     * the call, true from the comments button and false from a single tap on the picture.
     */
    private boolean showComments = false;
    /**
     * Holds this holder as a ReactionsInterface, so the reactions helper gets it alongside the one
     * supplied by the owner.
     */
    private ReactionsInterface thisReactionsInterface;
    /**
     * Set by a first tap and cleared by a second tap or by the delayed single-tap runnable. It is
     * an instance field, so every runnable this holder posts shares it across binds.
     */
    private boolean isDoubleClicked = false ;

    public GalleryImagesViewHolder(GalleryImagesItemBinding binding, GalleryActionsInterface galleryActionsInterface, FragmentManager fragmentManager,ReactionsInterface reactionsInterface, ZoomImageInterface zoomImageInterface) {
        super(binding.getRoot());
        this.galleryActionsInterface = galleryActionsInterface;
        this.fragmentManager = fragmentManager;
        this.binding = binding;
        // The nested userInteraction binding is cached as interactionBinding; both names reach the
        // same views.
        this.interactionBinding = binding.userInteraction;
        thisReactionsInterface = this ;
        this.reactionsInterface = reactionsInterface ;
        this.zoomImageInterface = zoomImageInterface;
    }

    /**
     * Picture fields are compared with equals(""), so they must not be null. The approval overlay
     * shows only for a picture that has a URL.
     */
    public void onBind(final Picture picture, Context context, String galleryType,final ImageView ivReactions) {
        this.picture = picture;
        this.context = context;
        this.galleryType = galleryType;
        // Hidden on every bind; nothing in this holder shows it again.
        binding.userInteraction.llViews.setVisibility(View.GONE);
        // Zoom is set again once this picture has loaded; until then a touch zooms no other one.
        binding.ivGalleryPicture.setOnTouchListener(null);
        if (picture.getUrl().equals("")) {
            // A load of the last picture still under way would bring its image and zoom back.
            Glide.with(context).clear(binding.ivGalleryPicture);
            binding.ivGalleryPicture.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.gallery_placeholder));
            binding.viewForApprove.setVisibility(View.GONE);
            binding.tvWaitingForPictureApprove.setVisibility(View.GONE);
        } else {
            //code for changing Picture height and width.....
            String width = picture.getWidth();
            String height = picture.getHeight();
            // Layout height is recomputed only when both dimensions are present. The values must
            // parse as floats, or Float.parseFloat throws NumberFormatException.
            if (!width.equals("") && !height.equals("")) {
                if (MyApplication.getInstance() != null) {
                    if (binding != null) {
                        // Util.getImageRatio computes the height from the picture's height and
                        // width and the screen width held by the application, and requestLayout
                        // applies it before the image arrives.
                        binding.ivGalleryPicture.getLayoutParams().height = Util.getImageRatio(Float.parseFloat(height), Float.parseFloat(width), (int) MyApplication.getInstance().get (Constants.screenWidth));
                        binding.ivGalleryPicture.requestLayout();
                    }
                }
            }

            // The ts value is both appended as a query parameter and used as the Glide signature.
            // A new ts therefore gives a new cache key and a fresh download, while an unchanged ts
            // reuses the RESOURCE disk cache entry.
            Glide.with(context).load(picture.getUrl() + "?ts=" + picture.getTs())
                    .placeholder(R.drawable.gallery_placeholder)
                    .signature(new ObjectKey(picture.getTs()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure itself.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Zoom is attached only once the image is ready, so a touch cannot
                            // zoom a picture that has not loaded. The listener reports the view's
                            // on-screen top-left corner along with the event.
                            binding.ivGalleryPicture.setOnTouchListener((view, event) -> {
                                int []upperLeftCorner=new int [2];
                                view.getLocationOnScreen(upperLeftCorner);
                                if (zoomImageInterface!=null){
                                    zoomImageInterface.onZoomStarted(picture,event,upperLeftCorner[0],upperLeftCorner[1]);
                                }
                                // Returning false leaves the event unconsumed, so the view still
                                // runs its click handling and the double-tap logic in
                                // clickListeners keeps working.
                                return false;
                            });
                            // False lets Glide set the drawable on the view as usual.
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.ivGalleryPicture);
            // Only "0" shows the waiting overlay; any other value hides it. Opening the preview
            // needs exactly "1", so a value such as "2" shows no overlay yet still reports the
            // approval message on tap.
            if (picture.getApproved().equals("0")){
                binding.viewForApprove.setVisibility(View.VISIBLE);
                binding.tvWaitingForPictureApprove.setVisibility(View.VISIBLE);
                binding.tvWaitingForPictureApprove.setText(AppUtil.getTerm(AppConstants.approve_picture));
            }else{
                binding.viewForApprove.setVisibility(View.GONE);
                binding.tvWaitingForPictureApprove.setVisibility(View.GONE);
            }
        }
        // An empty avatar URL loads the local placeholder at 150×150. Otherwise the remote avatar
        // is circle-cropped with a cross-fade and falls back to the placeholder on error.
        if (picture.getAvatarUrl().equals("")) {
            Glide.with(context).load(R.drawable.avatar_placeholder)
                    .centerCrop()
                    .override(150, 150)
                    .into(binding.ivAvatar);
        } else {
            Glide.with(context).load(picture.getAvatarUrl() + "?ts=" + picture.getAvatarTs())
                    .error(R.drawable.avatar_placeholder)
                    .transition(new DrawableTransitionOptions().crossFade(
                            new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                    .apply(new RequestOptions().placeholder(R.drawable.avatar_placeholder)
                            .circleCrop())
                    .circleCrop()
                    .signature(new ObjectKey(picture.getTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(150, 150)
                    .into(binding.ivAvatar);
        }

        UserInteraction.previewReactions(picture.getCountLikes(), picture.getUserLiked(), picture.getCountComments(),
                picture.getCountViews(), picture.getDateTime(), context, interactionBinding);

        // Gallery type "3" always hides the avatar row; for other types, the user and avatar rows
        // follow whether a nickname is present.
        if (galleryType.equals("3")) {
            binding.llAvatar.setVisibility(View.GONE);
        } else {
            if (picture.getUserNick().equals("")) {
                binding.llUser.setVisibility(View.GONE);
                binding.llAvatar.setVisibility(View.GONE);
            } else {
                binding.llUser.setVisibility(View.VISIBLE);
                binding.llAvatar.setVisibility(View.VISIBLE);
                binding.tvNickname.setText(picture.getUserNick());
            }
        }
        // An empty description hides both the text and the divider line; otherwise both are shown
        // again, since a recycled row may have hidden them.
        if (picture.getDescription().equals("")) {
            binding.tvDescription.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        } else {
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
            GalleryAndNewsUtil.colorHashTags(picture.getDescription(),binding.tvDescription , context, fragmentManager);
        }
        // Times are read as UTC in this pattern and shown in local time as day/month/year.
        String inputFormat = "yyyy-MM-dd HH:mm:ss";
        String outputFormat = "dd/MM/yyyy";
        String date = DateConvertUtil.utcToLocal(inputFormat, outputFormat, picture.getDateTime());
        interactionBinding.tvDate.setText(date);
        interactionBinding.tvCommentsCount.setText(Util.formatCounts(picture.getCountComments()));
        // Listeners are set again on every bind so they capture this Picture; each
        // setOnClickListener call replaces the handler from the previous bind.
        clickListeners(picture, context, galleryType,ivReactions);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void clickListeners(Picture picture, Context context, String galleryType,ImageView ivReactions) {
        // new Handler() binds to the looper of the calling thread, which is the UI thread during
        // binding, so the delayed single-tap action runs there.
        Handler handler = new Handler();
        Runnable runnable = new Runnable(){
            @Override
            public void run() {
                isDoubleClicked = false;

                // Runs after 500 ms with no second tap. An approved picture opens the preview
                // without comments; any other approval state reports the approval term through
                // onCommentPostFailed.
                if (picture.getApproved().equals("1")){
                    showComments = false;
                    openImagePreviewScreen(picture,galleryType);
                }else{
                    galleryActionsInterface.onCommentPostFailed(AppUtil.getTerm(AppConstants.approve_picture));
                }
            }
        };
        binding.ivGalleryPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: taps at 0 ms and 300 ms post the runnable, then cancel it and click the
                // like layout, so only a like happens. Taps at 0 ms and 700 ms let the first
                // runnable open the preview at 500 ms, and the second tap starts a new 500 ms wait
                // that opens it again.
                if (isDoubleClicked){
                    isDoubleClicked = false ;
                    binding.userInteraction.llLikes.callOnClick();
                    handler.removeCallbacks(runnable);
                }else{
                    isDoubleClicked = true ;
                    handler.postDelayed(runnable,500);
                }

            }
        });
        // Comments open the same preview with showComments true, under the same approval rule as a
        // single tap.
        interactionBinding.llComments.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            if (picture.getApproved().equals("1")) {
                showComments = true ;
                openImagePreviewScreen(picture,galleryType);
            }else{
                galleryActionsInterface.onCommentPostFailed(AppUtil.getTerm(AppConstants.approve_picture));
            }

        });
        // getAdapterPosition is read here at bind time and passed as a plain int, so it does not
        // follow later shifts of the row until the next bind.
        UserInteraction.reactionsFunctionalityRV(picture.getCountLikes(), picture.getId(), picture.getUserLiked(),
                context, interactionBinding, this.galleryActionsInterface, null, getAdapterPosition(),
                reactionsInterface,thisReactionsInterface,ivReactions);
        // A tap on the user row opens that user's profile through the fragment manager.
        binding.llUser.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            AppUtil.showSelectedUserProfile(picture.getUserId(), fragmentManager);
        });
    }
    /**
     * Builds the dialog with the gallery actions callback. It passes the picture as JSON, the
     * adapter position read now, the gallery type under "galleryId" and the current showComments
     * flag.
     */
    private void openImagePreviewScreen(Picture picture, String galleryType) {
        ImagePreviewDialogFragment imagePreviewDialogFragment = ImagePreviewDialogFragment.newInstance(galleryActionsInterface);
        String pictureJSON = new Gson().toJson(picture);
        Bundle bundle = new Bundle();
        bundle.putString("picJson", pictureJSON);
        bundle.putInt("adapterPosition", getAdapterPosition());
        bundle.putString("galleryId", galleryType);
        bundle.putBoolean("showComments", showComments);
        imagePreviewDialogFragment.setArguments(bundle);
        // If the fragment manager is already destroyed, the dialog is not shown and nothing is
        // reported.
        if (!fragmentManager.isDestroyed()) {
            imagePreviewDialogFragment.show(fragmentManager, null);
        }
    }

    /**
     * Only writes a debug log line.
     */
    @Override
    public void onReactionClicked(ReactionsInterface reactionsInterface) {
        Log.d("TAG", "onReactionClicked: ");
    }

    /**
     * Does nothing when reactions are hidden.
     */
    @Override
    public void onHideReactions() {

    }
}
