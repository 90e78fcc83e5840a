/*
 * Builds the home list from the "homePage" HomeXml in the MyApplication store. Each gallery, user
 * gallery, news item and video becomes an Item carrying its ordNum, and the merged list is sorted
 * by that number for HomeAdapter. The adapter reports like taps back through NewsActionsInterface.
 * onLikeAction sends each like through the activity-scoped MainActivityViewModel and updates the
 * row at once. The other callbacks do nothing here.
 */
package com.ixtaro.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.maindata.homepage.HomeGalleryData;
import com.esportsfeatures.network.maindata.homepage.HomeXml;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.ixtaro.R;
import com.ixtaro.adapters.general.Item;
import com.ixtaro.adapters.home.HomeAdapter;
import com.ixtaro.adapters.home.LatestGalleryItem;
import com.ixtaro.adapters.home.LatestNewsItem;
import com.ixtaro.adapters.home.LatestUserGalleryItem;
import com.ixtaro.adapters.home.LatestVideoItem;
import com.ixtaro.download.MainActivityViewModel;
import com.ixtaro.fragments.news.NewsActionsInterface;
import com.ixtaro.settings.MyApplication;
import com.ixtaro.settings.UserInteraction;
import com.loginmodule.network.userAdd.NewsIds;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The home screen: the galleries, user galleries, news and videos of the main data's home page in
 * the order of their ordNum.
 */
public class HomeFragment extends Fragment implements NewsActionsInterface {

    /**
     * The same list instance is handed to HomeAdapter, so adapter positions are indices into it,
     * which onLikeAction relies on. It is cleared and refilled on every view creation.
     */
    private ArrayList<Item> items = new ArrayList<>();
    private HomeAdapter homeAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // With no stored home page the list stays empty and the screen shows no rows.
        HomeXml homePage = (HomeXml) MyApplication.getInstance().get("homePage");
        items.clear();
        if (homePage != null) {
            for (HomeGalleryData gallery : homePage.getGalleries())
                items.add(new LatestGalleryItem(gallery, gallery.getOrdNum(), gallery.getHeader()));
            for (HomeGalleryData gallery : homePage.getUserGalleries())
                items.add(new LatestUserGalleryItem(gallery, gallery.getOrdNum(), gallery.getHeader()));
            for (HomeNews news : homePage.getNews())
                items.add(new LatestNewsItem(news, news.getOrdNum()));
            for (HomeNews video : homePage.getVideos())
                items.add(new LatestVideoItem(video, video.getOrdNum()));
            // Collections.sort is stable, so rows with equal ordNum keep the order they were added
            // in: galleries, user galleries, news, videos. For example, a gallery with ordNum 2
            // and a news item with ordNum 1 come out news first. Integer.compare cannot overflow
            // the way subtracting the two numbers could.
            Collections.sort(items, (first, second) -> Integer.compare(first.getOrdNum(), second.getOrdNum()));
        }
        RecyclerView rvHome = view.findViewById(R.id.rvHome);
        rvHome.setLayoutManager(new LinearLayoutManager(getContext()));
        homeAdapter = new HomeAdapter(items, requireActivity(), getChildFragmentManager(), this);
        rvHome.setAdapter(homeAdapter);
        return view;
    }

    /**
     * Sends the like ("1") or unlike ("0") of a news item or video, keeps it in the stored news ids
     * and rebinds the row, so that its next tap toggles back.
     */
    @Override
    public void onLikeAction(String likeValue, String newsId, int position) {
        // Only news and video rows are expected. Any item that is not a LatestNewsItem is cast to
        // LatestVideoItem.
        Item item = items.get(position);
        HomeNews homeNews = item instanceof LatestNewsItem ? ((LatestNewsItem) item).getHomeNews() : ((LatestVideoItem) item).getLatestVideo();
        HashMap<String, String> likeParameters = new HashMap<>();
        likeParameters.put("key", "YOUR_API_KEY");
        likeParameters.put("app_id", "YOUR_APP_ID");
        likeParameters.put("action", "4");
        likeParameters.put("user_id", Settings.getUserR(requireContext()));
        // The id goes under "video_id" for video rows and "news_id" for news rows.
        likeParameters.put(item instanceof LatestVideoItem ? "video_id" : "news_id", newsId);
        likeParameters.put("like_id", likeValue);
        // The row is updated below without waiting for the request's outcome; the position is
        // passed along with it.
        new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class).likeAction(likeParameters, null, this, position);

        // Records the like or unlike in the stored news ids, so the liked state is kept with them.
        UserInteraction.setNewsLikeIds((ArrayList<NewsIds>) MyApplication.getInstance().get("newsIds"), likeValue, newsId);
        // The count string is adjusted locally: "12" becomes "13" for likeValue "1" and "11" for
        // "0". A count that is not an integer makes parseInt throw.
        homeNews.setCountLikes(String.valueOf(Integer.parseInt(homeNews.getCountLikes()) + (likeValue.equals("1") ? 1 : -1)));
        homeNews.setUserLiked(likeValue);
        // Rebinding shows the new count and liked state, so the next tap sends the opposite value.
        homeAdapter.notifyItemChanged(position);
    }

    @Override
    public void onCoinAnimate() {
    }

    @Override
    public void onEmptyCommentSend() {
    }

    @Override
    public void onCommentSent(String commentsCount, String newsId, int position) {
    }

    @Override
    public void onCommentPostFailed(String message) {
    }
}
