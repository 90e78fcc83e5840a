/*
 * Pages a gallery's pictures from the server into GalleryImagesAdapter through the activity-scoped
 * MainActivityViewModel. Three fields hold the paging state: afterPictureId is the last received
 * picture's id, allPicturesAfterPic is "0" once the server has nothing more, and loading keeps
 * only one request in flight. downloadPictures sends a request, and onMoreImagesDownloadComplete
 * appends the filtered page; if the page added nothing but more exists, it asks again. Subclasses
 * such as GalleryAlbumsFragment override both methods to change where pictures come from. Card
 * likes go out through likePicture and come back in onLikeSent or onLikeFailure.
 */
package com.ixtaro.fragments.imagegallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.SharedSettings;
import com.esportsfeatures.util.Util;
import com.ixtaro.R;
import com.ixtaro.adapters.imagegallery.GalleryImagesAdapter;
import com.ixtaro.download.MainActivityViewModel;
import com.ixtaro.settings.AppUtil;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The pictures of a gallery as cards, newest first, without those of blocked users; the next page
 * loads when the list is scrolled to its end, or at once when a page left nothing to show.
 * Arguments: "galleryId" (the user gallery when absent) and "galleryType" (how the
 * cards show their author). Likes of the cards go to the server from here.
 */
public class GalleryImagesFragment extends Fragment implements GalleryActionsInterface {
    /**
     * "" sends no gallery_id, which asks for the user gallery.
     */
    protected String galleryId = "";
    /**
     * Used when no "galleryType" argument is given; it is also handed to the adapter.
     */
    protected String galleryType = "4";
    /**
     * Paging cursor: "" asks for the newest pictures, otherwise for those after this id.
     */
    protected String afterPictureId = "";
    protected Context context;
    protected MainActivityViewModel mainActivityViewModel;
    /**
     * Shared with the adapter, so adapter positions index this list.
     */
    private ArrayList<Picture> pictures = new ArrayList<>();
    private GalleryImagesAdapter galleryImagesAdapter;
    private RelativeLayout rlNotification;
    private RecyclerView rvGalleryImages;
    /**
     * Set before each request and cleared when the page arrives. Both the scroll listener and the
     * automatic refetch check it, so no second request starts while one is pending.
     */
    private boolean loading = false;
    /**
     * Starts at "0", so the scroll listener fetches nothing until a first answer says more exists.
     */
    private String allPicturesAfterPic = "0";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_images, container, false);
        context = getContext();
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        if (getArguments() != null) {
            // The default keeps the field's value when a key is absent.
            galleryId = getArguments().getString("galleryId", galleryId);
            galleryType = getArguments().getString("galleryType", galleryType);
        }
        rlNotification = view.findViewById(R.id.rlNotification);
        ImageView ivCoin = view.findViewById(R.id.ivCoin);
        rvGalleryImages = view.findViewById(R.id.rvGalleryImages);
        rvGalleryImages.setLayoutManager(new LinearLayoutManager(context));
        galleryImagesAdapter = new GalleryImagesAdapter(pictures, context, galleryType, this, getChildFragmentManager(), ivCoin);
        rvGalleryImages.setAdapter(galleryImagesAdapter);
        rvGalleryImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // posted: the list may not change inside its scroll callback
                if (!loading && !allPicturesAfterPic.equals("0") && !recyclerView.canScrollVertically(1)) {
                    // Set before posting, so further scroll events that come before the posted
                    // call runs don't queue another request.
                    loading = true;
                    recyclerView.post(() -> downloadPictures());
                }
            }
        });
        // The first page is requested only after the adapter exists, since downloadPictures uses
        // it.
        downloadPictures();
        return view;
    }

    /**
     * Asks for the pictures after the last one shown ("" for the newest).
     */
    protected void downloadPictures() {
        loading = true;
        // The adapter shows its loading state while the request is pending.
        galleryImagesAdapter.setLoading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("app_id", "9");
        params.put("user_id", Settings.getUserR(context));
        if (!galleryId.equals(""))
            params.put("gallery_id", galleryId);
        // The cursor is always sent, "" included.
        params.put("after_picture_id", afterPictureId);
        mainActivityViewModel.downloadUserGalleryPictures(params, this);
    }

    @Override
    public void onMoreImagesDownloadComplete(ArrayList<Picture> morePictures, String allPicturesAfterPic) {
        loading = false;
        this.allPicturesAfterPic = allPicturesAfterPic;
        galleryImagesAdapter.setLoading(false);
        // Where the new rows will start, for the range notification below.
        int from = pictures.size();
        if (!morePictures.isEmpty())
            afterPictureId = morePictures.get(morePictures.size() - 1).getId();
        Map<String, String> blocked = SharedSettings.getBlockedUserIds(context);
        // removeIf changes the received list itself, so the count notified below is the number
        // actually added.
        morePictures.removeIf(picture -> blocked.containsKey(picture.getUserId()));
        pictures.addAll(morePictures);
        // Example: 10 pictures already shown and 2 kept gives positions 10 and 11.
        galleryImagesAdapter.notifyItemRangeInserted(from, morePictures.size());
        // The loading state stays on while the server reports more pictures.
        galleryImagesAdapter.setLoading(!allPicturesAfterPic.equals("0"));
        // posted, as from the scroll listener: GalleryAlbumsFragment may move to the next album first
        if (morePictures.isEmpty() && !allPicturesAfterPic.equals("0")) {
            // Covers a page that adds nothing, for example one made only of blocked users. The
            // list then can't scroll, so the scroll listener would never ask for the next page.
            loading = true;
            rvGalleryImages.post(() -> downloadPictures());
        }
    }

    @Override
    public void onLikeAction(String likeValue, String pictureId, int adapterPosition) {
        // The adapter position travels with the request and comes back in onLikeSent, where it
        // indexes pictures.
        mainActivityViewModel.likePicture(context, pictureId, likeValue, this, adapterPosition);
    }

    /**
     * The card shows the server's count and like; binding it again lets the next tap undo it.
     */
    @Override
    public void onLikeSent(String countLikes, String newLikeId, int adapterPosition) {
        // Stores the server's values rather than a locally computed count.
        pictures.get(adapterPosition).setCountLikes(countLikes);
        pictures.get(adapterPosition).setUserLiked(newLikeId);
        galleryImagesAdapter.notifyItemChanged(adapterPosition);
    }

    @Override
    public void onCommentSent(String commentsCount, String pictureId, int adapterPosition) {
        pictures.get(adapterPosition).setCountComments(commentsCount);
        galleryImagesAdapter.notifyItemChanged(adapterPosition);
    }

    /**
     * Shows the message (a text, not a term key) in the red notice.
     */
    @Override
    public void onCommentPostFailed(String message) {
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, message, rlNotification, 2000, 500);
    }

    /**
     * An uploaded picture goes on top of the list.
     */
    @Override
    public void onImageUploadComplete(Picture picture, UserInfo userInfo) {
        // Inserting at 0 shifts every position, so the whole list is rebound.
        pictures.add(0, picture);
        galleryImagesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLikeFailure() {
        // Rebinds every card from pictures, which a failed like never changed, so each card shows
        // its last confirmed state.
        galleryImagesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEmptyCommentSend() {
        // An empty comment uses the same red notice, with the "comment_empty" term's text.
        onCommentPostFailed(AppUtil.getTerm("comment_empty"));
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

    @Override
    public void onReceivedReward(UserInfo userInfo) {
    }
}
