/*
 * Lists the galleries of page "1" and, when one is tapped, shows a GalleryImagesFragment child in
 * flGalleryPictures. Only one of rvGalleries and flGalleryPictures is visible at a time. An
 * OnBackPressedCallback bound to the view lifecycle is enabled only while pictures show and this
 * fragment is resumed, so back returns to the list; showGalleries removes the child and brings the
 * list back. Only onDownloadComplete and the three-argument onGalleryClick act; the remaining
 * interface methods are empty.
 */
package com.ixtaro.fragments.imagegallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.ixtaro.R;
import com.ixtaro.adapters.imagegallery.GalleryLineupAdapter;
import com.ixtaro.download.MainActivityViewModel;
import com.ixtaro.interfaces.DownloadUserGalleryPicturesInterface;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The galleries of the gallery page, one GalleryLineupAdapter row each (a loading row until they
 * arrive). A tapped gallery's pictures open over the list; back returns to the list. As a page of
 * the gallery screen it is a plain fragment, not a dialog.
 */
public class GalleryLineupDialogFragment extends Fragment implements GalleryActionsInterface, DownloadUserGalleryPicturesInterface {
    /**
     * The page id sent with the galleries request.
     */
    private static final String GALLERIES_PAGE_ID = "1";
    /**
     * Shared with the adapter. Until the download completes it holds only the loading row.
     */
    private ArrayList<GalleryDetail> galleryDetails = new ArrayList<>();
    private GalleryLineupAdapter galleryLineupAdapter;
    private RecyclerView rvGalleries;
    private View flGalleryPictures;
    private OnBackPressedCallback backToGalleries;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_lineup, container, false);
        Context context = getContext();
        MainActivityViewModel mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        rvGalleries = view.findViewById(R.id.rvGalleries);
        flGalleryPictures = view.findViewById(R.id.flGalleryPictures);
        rvGalleries.setLayoutManager(new LinearLayoutManager(context));
        // A row with view_type 1, shown until onDownloadComplete replaces the whole list.
        GalleryDetail loadingRow = new GalleryDetail();
        loadingRow.setView_type(1);
        // The fragment instance and this list survive a destroyed view. Without clearing, a
        // recreated view would show the old galleries plus another loading row.
        galleryDetails.clear();
        galleryDetails.add(loadingRow);
        galleryLineupAdapter = new GalleryLineupAdapter(galleryDetails, context, this);
        rvGalleries.setAdapter(galleryLineupAdapter);
        // Starts disabled, so back goes to the activity's other handlers while the list shows.
        backToGalleries = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                showGalleries();
            }
        };
        // Bound to the view lifecycle, so the callback is removed with the view and never calls
        // showGalleries on destroyed views.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backToGalleries);

        HashMap<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("app_id", "9");
        params.put("page_id", GALLERIES_PAGE_ID);
        // One request per view creation; the answer arrives in onDownloadComplete.
        mainActivityViewModel.downloadGalleriesByPageId(params, this);
        return view;
    }

    /**
     * Back is this page's only while it shows and holds a gallery's pictures.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Back is taken again only if pictures are still showing when the fragment resumes.
        backToGalleries.setEnabled(flGalleryPictures.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, back is never caught here, even with pictures showing.
        backToGalleries.setEnabled(false);
    }

    @Override
    public void onDownloadComplete(String pageId, ArrayList<GalleryDetail> galleries) {
        // The loading row is replaced by the galleries. An empty answer leaves an empty list.
        galleryDetails.clear();
        galleryDetails.addAll(galleries);
        galleryLineupAdapter.notifyDataSetChanged();
    }

    /**
     * The tapped gallery's pictures, shown over the list.
     */
    @Override
    public void onGalleryClick(GalleryDetail galleryDetail, int position, String galleryType) {
        GalleryImagesFragment galleryImagesFragment = new GalleryImagesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("galleryId", galleryDetail.getId());
        bundle.putString("galleryType", galleryType);
        galleryImagesFragment.setArguments(bundle);
        // replace() swaps out any earlier child, so there is at most one picture list.
        getChildFragmentManager().beginTransaction().replace(R.id.flGalleryPictures, galleryImagesFragment).commit();
        rvGalleries.setVisibility(View.GONE);
        flGalleryPictures.setVisibility(View.VISIBLE);
        // From now on back runs showGalleries instead of leaving the screen.
        backToGalleries.setEnabled(true);
    }

    private void showGalleries() {
        Fragment pictures = getChildFragmentManager().findFragmentById(R.id.flGalleryPictures);
        if (pictures != null)
            getChildFragmentManager().beginTransaction().remove(pictures).commit();
        flGalleryPictures.setVisibility(View.GONE);
        rvGalleries.setVisibility(View.VISIBLE);
        // The next back press leaves as usual.
        backToGalleries.setEnabled(false);
    }

    @Override
    public void onLikeSent(String countLikes, String newLikeId, int adapterPosition) {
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
    }

    @Override
    public void onGalleryClick(GalleryDetail galleryDetail) {
    }

    @Override
    public void onCoinAnimate() {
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
    public void onLikeAction(String likeValue, String pictureId, int adapterPosition) {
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
