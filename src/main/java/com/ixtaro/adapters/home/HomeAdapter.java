/*
 * Binds a list of Item entries to feed rows, using each item's type code as the view type.
 * Creation picks the layout from that code, and binding casts the item to its concrete class.
 * Gallery rows get a fresh LatestGalleryAdapter on each bind. News and video rows share bindNews
 * for title and thumbnail, then wire their reaction bar through UserInteraction with the row's
 * position and the NewsActionsInterface.
 */
package com.ixtaro.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.maindata.homepage.HomeGalleryData;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.ixtaro.R;
import com.ixtaro.adapters.general.Holder;
import com.ixtaro.adapters.general.Item;
import com.ixtaro.databinding.UserInteractionNewsLayoutBinding;
import com.ixtaro.databinding.UserInteractionVideoStoriesBinding;
import com.ixtaro.fragments.news.NewsActionsInterface;
import com.ixtaro.settings.UserInteraction;

import java.util.ArrayList;

/**
 * The home feed. View types are the items' type codes: 207 gallery and 314 user gallery (a header
 * over a LatestGalleryAdapter strip), 208 news and 308 video (the item with its reaction bar).
 */
public class HomeAdapter extends RecyclerView.Adapter<Holder> {
    private ArrayList<Item> items;
    private Context context;
    private FragmentManager fragmentManager;
    private NewsActionsInterface newsActionsInterface;

    /**
     * context must be the MainActivity, as LatestGalleryAdapter asks it for the view model.
     */
    public HomeAdapter(ArrayList<Item> items, Context context, FragmentManager fragmentManager, NewsActionsInterface newsActionsInterface) {
        this.items = items;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.newsActionsInterface = newsActionsInterface;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any type other than 208 and 308 gets the gallery layout, so 207 and 314 share it.
        if (viewType == 208) {
            view = LayoutInflater.from(context).inflate(R.layout.home_news_item, parent, false);
        } else if (viewType == 308) {
            view = LayoutInflater.from(context).inflate(R.layout.home_video_item, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.home_gallery_item, parent, false);
            RecyclerView rvGallery = view.findViewById(R.id.rvGallery);
            // The horizontal layout manager is set once per created row, while the adapter is
            // replaced on every bind.
            rvGallery.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Item item = items.get(position);
        // Each case casts the item to the class that carries that code; for example, 208 must be a
        // LatestNewsItem.
        switch (item.getTypeItem()) {
            case 207:
                bindGallery(holder, ((LatestGalleryItem) item).getHomeGalleryData(), ((LatestGalleryItem) item).getHeader());
                break;
            case 314:
                bindGallery(holder, ((LatestUserGalleryItem) item).getHomeGalleryData(), ((LatestUserGalleryItem) item).getHeader());
                break;
            case 208:
                HomeNews homeNews = ((LatestNewsItem) item).getHomeNews();
                // bindNews runs first because it sets the item's liked state from the stored ids,
                // which the reaction calls below read through getUserLiked.
                bindNews(holder, homeNews);
                // The reaction bar is an included layout, found by id and bound to its generated
                // binding class on each bind.
                UserInteractionNewsLayoutBinding newsBar = UserInteractionNewsLayoutBinding.bind(holder.itemView.findViewById(R.id.userInteraction));
                // The preview gets likes, the liked state, comments and views with an empty date
                // text; the second call gets the like count, news id, liked state, the interface
                // and this row's position, with its other arguments null.
                UserInteraction.previewReactionsWithoutDate(homeNews.getCountLikes(), homeNews.getUserLiked(), homeNews.getCountComments(),
                        homeNews.getCountViews(), "", context, newsBar);
                UserInteraction.reactionsFunctionalitySVWithoutDate(homeNews.getCountLikes(), homeNews.getNewsID(), homeNews.getUserLiked(), context,
                        newsBar, null, null, null, newsActionsInterface, position, null);
                break;
            case 308:
                HomeNews video = ((LatestVideoItem) item).getLatestVideo();
                // Videos reuse bindNews, so their liked state is also set from the stored ids
                // before the video bar reads it.
                bindNews(holder, video);
                UserInteractionVideoStoriesBinding videoBar = UserInteractionVideoStoriesBinding.bind(holder.itemView.findViewById(R.id.userInteraction));
                UserInteraction.previewReactionsWithoutDateVideoStories(video.getCountLikes(), video.getUserLiked(), video.getCountComments(),
                        video.getCountViews(), "", context, videoBar);
                UserInteraction.reactionsFunctionalitySVWithoutDateVideoStories(video.getCountLikes(), video.getNewsID(), video.getUserLiked(), context,
                        videoBar, null, null, null, newsActionsInterface, position, null);
                break;
        }
    }

    private void bindGallery(Holder holder, HomeGalleryData homeGalleryData, String header) {
        TextView tvHeader = holder.itemView.findViewById(R.id.tvHeader);
        tvHeader.setText(header);
        RecyclerView rvGallery = holder.itemView.findViewById(R.id.rvGallery);
        // A new LatestGalleryAdapter is built over the gallery's media and id on every bind, with
        // its last two arguments null.
        rvGallery.setAdapter(new LatestGalleryAdapter(homeGalleryData.getMediaInfos(), context, homeGalleryData.getGalleryId(),
                fragmentManager, null, null));
    }

    /**
     * Title and thumbnail; the liked state comes from the stored news ids.
     */
    private void bindNews(Holder holder, HomeNews homeNews) {
        UserInteraction.setNewsUserLiked(homeNews);
        TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        tvTitle.setText(homeNews.getTitle());
        ImageView ivThumbnail = holder.itemView.findViewById(R.id.ivThumbnail);
        Glide.with(context)
                .load(homeNews.getThumbnailUrl())
                .placeholder(R.drawable.gallery_placeholder)
                .error(R.drawable.gallery_placeholder)
                .into(ivThumbnail);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the raw type code, for example 308 for a video item, which onCreateViewHolder
        // compares against directly.
        return items.get(position).getTypeItem();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
