/*
 * Shows one picture full size in a dialog, with its description and a reaction bar, built from a
 * JSON argument in onCreateView. The picture is kept in a Picture field. Likes go through the
 * activity's MainActivityViewModel with this fragment as callback, and comments open in a child
 * CommentsVideoFragment that also calls back here. Each answer updates the field, rebinds the bar
 * from it and is forwarded to the host's GalleryActionsInterface. The host creates the dialog
 * through newInstance and fills the argument Bundle before showing it.
 */
package com.ixtaro.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.maindata.homepage.MediaInfoHome;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.google.gson.Gson;
import com.ixtaro.R;
import com.ixtaro.databinding.UserInteractionLayoutBinding;
import com.ixtaro.download.MainActivityViewModel;
import com.ixtaro.fragments.comments.CommentsVideoFragment;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.GalleryAndNewsUtil;
import com.ixtaro.settings.UserInteraction;

import java.util.ArrayList;

/**
 * The whole picture with its description and reaction bar. Arguments: "picJson" (a gallery
 * Picture) or "homePicJson" (a home MediaInfoHome), "adapterPosition", "galleryId" and
 * "showComments" (open the comments at once). Likes go to the server from here; liked counts,
 * comments and failures go to the GalleryActionsInterface given to newInstance, with this
 * picture's id and position.
 */
public class ImagePreviewDialogFragment extends DialogFragment implements GalleryActionsInterface {
    /**
     * Receives forwarded results; only the one-argument constructor, used by newInstance, sets it.
     */
    private GalleryActionsInterface galleryActionsInterface;
    private UserInteractionLayoutBinding interactionBinding;
    private Context context;
    private Picture picture;
    private int adapterPosition;
    /**
     * Defaults to empty when the argument is absent; homePicture compares it with "6".
     */
    private String galleryId = "";

    public ImagePreviewDialogFragment() {
    }

    public ImagePreviewDialogFragment(GalleryActionsInterface galleryActionsInterface) {
        this.galleryActionsInterface = galleryActionsInterface;
    }

    public static ImagePreviewDialogFragment newInstance(GalleryActionsInterface galleryActionsInterface) {
        ImagePreviewDialogFragment fragment = new ImagePreviewDialogFragment(galleryActionsInterface);
        // An empty Bundle is set so that requireArguments in onCreateView does not throw; callers
        // put the keys into getArguments() afterwards.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style is set in onCreate because DialogFragment reads it when it builds the dialog,
        // which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image_preview, container, false);
        // Kept in a field for Glide, the hashtag colouring, and the like request made later from a
        // callback.
        context = getContext();
        Bundle arguments = requireArguments();
        adapterPosition = arguments.getInt("adapterPosition");
        // Read before the JSON is parsed because homePicture depends on galleryId to choose
        // between GIF and thumbnail.
        galleryId = arguments.getString("galleryId", "");
        // picJson wins when both keys are present; homePicJson is read only when picJson is
        // absent.
        if (arguments.getString("picJson") != null)
            picture = new Gson().fromJson(arguments.getString("picJson"), Picture.class);
        else
            picture = homePicture(new Gson().fromJson(arguments.getString("homePicJson"), MediaInfoHome.class));

        // The ts value goes into the query string, so a new ts gives a new URL. Glide keys its
        // cache by that model, so it loads the image afresh instead of reusing the old one.
        Glide.with(context).load(picture.getUrl() + "?ts=" + picture.getTs())
                .placeholder(R.drawable.gallery_placeholder)
                .error(R.drawable.gallery_placeholder)
                .into((ImageView) view.findViewById(R.id.ivPreviewPicture));
        TextView tvPreviewDescription = view.findViewById(R.id.tvPreviewDescription);
        // An empty description hides the TextView so no blank gap is left.
        if (picture.getDescription().equals(""))
            tvPreviewDescription.setVisibility(View.GONE);
        else
            GalleryAndNewsUtil.colorHashTags(picture.getDescription(), tvPreviewDescription, context, getChildFragmentManager());
        view.findViewById(R.id.tvClosePreview).setOnClickListener(v -> dismiss());

        // The reaction bar is an included layout bound by its container id; bind throws if any of
        // its eight views is absent.
        interactionBinding = UserInteractionLayoutBinding.bind(view.findViewById(R.id.userInteraction));
        interactionBinding.llViews.setVisibility(View.GONE);
        interactionBinding.llComments.setOnClickListener(v -> openComments());
        bindReactions();
        // getBoolean defaults to false, so comments open at once only when the host asked for it.
        if (arguments.getBoolean("showComments"))
            openComments();
        return view;
    }

    /**
     * A home tile as a picture: gallery "6" shows its GIF.
     */
    private Picture homePicture(MediaInfoHome mediaInfoHome) {
        Picture homePicture = new Picture();
        homePicture.setId(mediaInfoHome.getMediaId());
        homePicture.setUserNick(mediaInfoHome.getUserNick());
        homePicture.setAvatarUrl(mediaInfoHome.getAvatarUrl());
        // Gallery "6" takes both the GIF URL and the GIF ts, and every other gallery takes both
        // thumbnail values, so URL and ts always come from the same source.
        homePicture.setUrl(galleryId.equals("6") ? mediaInfoHome.getGifUrl() : mediaInfoHome.getThumbnailUrl());
        homePicture.setTs(galleryId.equals("6") ? mediaInfoHome.getGifTs() : mediaInfoHome.getThumbnailTs());
        homePicture.setCountLikes(mediaInfoHome.getCountLikes());
        homePicture.setUserLiked(mediaInfoHome.getUserLiked());
        // Converted to a String because Picture keeps its comment count as text.
        homePicture.setCountComments(String.valueOf(mediaInfoHome.getCountComments()));
        return homePicture;
    }

    /**
     * The bar's counts and like; bound again after each change so the next tap starts from it.
     */
    private void bindReactions() {
        // Fills the counts and like state first, then wires the like control with this fragment as
        // the GalleryActionsInterface, so whatever the bar reports arrives in the overrides below.
        UserInteraction.previewReactions(picture.getCountLikes(), picture.getUserLiked(), picture.getCountComments(),
                picture.getCountViews(), picture.getDateTime(), context, interactionBinding);
        UserInteraction.reactionsFunctionalityRV(picture.getCountLikes(), picture.getId(), picture.getUserLiked(),
                context, interactionBinding, this, null, adapterPosition, null, null, null);
    }

    private void openComments() {
        // This fragment is the comments' listener, so a posted comment comes back to onCommentSent
        // here. Showing it through the child fragment manager ties its life to this dialog.
        CommentsVideoFragment commentsVideoFragment = CommentsVideoFragment.newInstance(this, null);
        Bundle bundle = new Bundle();
        bundle.putString("pictureId", picture.getId());
        bundle.putString("galleryId", galleryId);
        commentsVideoFragment.setArguments(bundle);
        commentsVideoFragment.show(getChildFragmentManager(), "comments");
    }

    /**
     * The bar shows the tap; the server's answer comes to onLikeSent or onLikeFailure.
     */
    @Override
    public void onLikeAction(String likeValue, String pictureId, int adapterPosition) {
        // The ViewModel comes from the activity. It receives this fragment's stored position
        // rather than the parameter.
        new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class).likePicture(context, pictureId, likeValue, this, this.adapterPosition);
    }

    /**
     * From the comments: the new count, passed on with this picture's id and position.
     */
    @Override
    public void onCommentSent(String commentsCount, String pictureId, int adapterPosition) {
        // Updated before rebinding so that the bar reads the new count.
        picture.setCountComments(commentsCount);
        bindReactions();
        galleryActionsInterface.onCommentSent(commentsCount, picture.getId(), this.adapterPosition);
    }

    /**
     * The comments report a term key; the host gets its text.
     */
    @Override
    public void onCommentPostFailed(String message) {
        galleryActionsInterface.onCommentPostFailed(AppUtil.getTerm(message));
    }

    @Override
    public void onEmptyCommentSend() {
        galleryActionsInterface.onEmptyCommentSend();
    }

    @Override
    public void onCoinAnimate() {
        galleryActionsInterface.onCoinAnimate();
    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {
    }

    /**
     * The server's count and like, passed on with this picture's position.
     */
    @Override
    public void onLikeSent(String countLikes, String newLikeId, int adapterPosition) {
        // The field is updated first so that bindReactions, and any later tap, start from the
        // server's count and like id.
        picture.setCountLikes(countLikes);
        picture.setUserLiked(newLikeId);
        bindReactions();
        galleryActionsInterface.onLikeSent(countLikes, newLikeId, adapterPosition);
    }

    @Override
    public void onLikeFailure() {
        // The picture was not changed, so rebinding puts the bar back to the last confirmed count
        // and like state.
        bindReactions();
    }

    /**
     * The gallery-level callbacks from here on have empty bodies in this dialog.
     */
    @Override
    public void onImageUploadComplete(Picture picture, UserInfo userInfo) {
    }

    @Override
    public void onDownloadComplete(String galleryId, ArrayList<GalleryDetail> galleryDetails) {
    }

    @Override
    public void onGalleryClick(GalleryDetail galleryDetail) {
    }

    @Override
    public void onMoreImagesDownloadComplete(ArrayList<Picture> pictures, String allPicturesAfterPic) {
    }

    @Override
    public void onResumeVideo() {
    }

    @Override
    public void onItemShare(String sharedUrl, String galleryId) {
    }

    @Override
    public void onLikeButtonClick(String pictureId, String likeId, String likeValue, int adapterPosition) {
    }

    @Override
    public void onNextButtonClick(String pictureId, int adapterPosition, String successMessage) {
    }

    @Override
    public void onCommentButtonClick(String pictureUrl, int currentImagePosition, String pictureId, String successMessage) {
    }
}
