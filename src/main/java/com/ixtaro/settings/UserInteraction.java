/*
 * Shows the comment, view and reaction counts and the like icon of a news or gallery item on
 * several generated view bindings, and installs click listeners that flip the like state on screen
 * at once and then report it to a gallery or news callback. The preview methods set the starting
 * display from plain strings. The reactionsFunctionality methods take the same strings and attach
 * the toggle listener, each paired with a private helper that lowers the shown count on unlike. A
 * list of NewsIds kept in the MyApplication store under the key "newsIds" is read to mark items as
 * liked. setNewsLikeIds edits a list of the same NewsIds kind that is passed in.
 */
package com.ixtaro.settings;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.esportsfeatures.network.maindata.homepage.HighLightNews;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.loginmodule.network.userAdd.NewsIds;
import com.ixtaro.R;
import com.ixtaro.databinding.SmallVideoNewsLayoutBinding;
import com.ixtaro.databinding.UserInteractionLayoutBinding;
import com.ixtaro.databinding.UserInteractionNewsLayoutBinding;
import com.ixtaro.databinding.UserInteractionSmallNewsLayoutBinding;
import com.ixtaro.databinding.UserInteractionVideoStoriesBinding;
import com.ixtaro.fragments.news.NewsActionsInterface;
import com.ixtaro.interfaces.ReactionsInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods and no fields. Each call works on the bindings, strings and callbacks it
 * is given, plus values read from the MyApplication store.
 */
public class UserInteraction {

    /**
     * Fills the date, comments, views and reactions texts and the like icon of the full
     * interaction layout. An empty count string shows "0", and any other count goes through
     * Util.formatCounts.
     */
    public static void previewReactions(String reactionsCount, String reactionId, String commentsCount
            , String counter, String uploadDate, Context context, UserInteractionLayoutBinding interactionLayoutBinding) {
        // Passes uploadDate to DateConvertUtil.utcToLocal with "yyyy-MM-dd" as the input pattern
        // and "dd, MMM yyyy" as the output pattern, so uploadDate is expected in the first form.
        interactionLayoutBinding.tvDate.setText(DateConvertUtil.utcToLocal("yyyy-MM-dd", "dd, MMM yyyy", uploadDate));
        // The check calls equals on the argument, so a null count throws NullPointerException.
        // Only the empty string falls back to "0".
        if (!commentsCount.equals("")) {
            interactionLayoutBinding.tvCommentsCount.setText(Util.formatCounts(commentsCount));
        } else {
            interactionLayoutBinding.tvCommentsCount.setText("0");
        }
        if (!counter.equals("")) {
            interactionLayoutBinding.tvNewsViews.setText(Util.formatCounts(counter));
        } else {
            interactionLayoutBinding.tvNewsViews.setText("0");
        }
        if (reactionsCount.equals("")) {
            interactionLayoutBinding.tvReactionCount.setText("0");
        } else {
            interactionLayoutBinding.tvReactionCount.setText(Util.formatCounts(reactionsCount));
        }
        // Because of the short-circuit ||, parseInt runs only on a non-empty id. "0" or "-2" shows
        // icon_like and "5" shows icon_liked. A non-numeric id such as "x" throws
        // NumberFormatException.
        if (reactionId.equals("") || Integer.parseInt(reactionId) <= 0) {
            interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
        } else {
            interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
        }
    }

    /**
     * Uses the same count and icon rules as previewReactions, but on the news layout binding and
     * without setting any date text.
     */
    public static void previewReactionsWithoutDate(String reactionsCount, String reactionId, String commentsCount
            , String counter, String uploadDate, Context context, UserInteractionNewsLayoutBinding interactionLayoutBinding) {
        if (!commentsCount.equals("")) {
            interactionLayoutBinding.tvCommentsCount.setText(Util.formatCounts(commentsCount));
        } else {
            interactionLayoutBinding.tvCommentsCount.setText("0");
        }
        if (!counter.equals("")) {
            interactionLayoutBinding.tvNewsViews.setText(Util.formatCounts(counter));
        } else {
            interactionLayoutBinding.tvNewsViews.setText("0");
        }
        if (reactionsCount.equals("")) {
            interactionLayoutBinding.tvReactionCount.setText("0");
        } else {
            interactionLayoutBinding.tvReactionCount.setText(Util.formatCounts(reactionsCount));
        }
        if (reactionId.equals("") || Integer.parseInt(reactionId) <= 0) {
            interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
        } else {
            interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
        }
    }

    /**
     * Uses the same count and icon rules as previewReactions, but on the video stories binding and
     * without setting any date text.
     */
    public static void previewReactionsWithoutDateVideoStories(String reactionsCount, String reactionId, String commentsCount
            , String counter, String uploadDate, Context context,  UserInteractionVideoStoriesBinding interactionLayoutBinding) {
        if (!commentsCount.equals("")) {
            interactionLayoutBinding.tvCommentsCount.setText(Util.formatCounts(commentsCount));
        } else {
            interactionLayoutBinding.tvCommentsCount.setText("0");
        }
        if (!counter.equals("")) {
            interactionLayoutBinding.tvNewsViews.setText(Util.formatCounts(counter));
        } else {
            interactionLayoutBinding.tvNewsViews.setText("0");
        }
        if (reactionsCount.equals("")) {
            interactionLayoutBinding.tvReactionCount.setText("0");
        } else {
            interactionLayoutBinding.tvReactionCount.setText(Util.formatCounts(reactionsCount));
        }
        if (reactionId.equals("") || Integer.parseInt(reactionId) <= 0) {
            interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
        } else {
            interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
        }
    }


    /**
     * Sets the click listener on llLikes, which replaces any listener set on it before. A click
     * does nothing unless AppUtil.checkIfUserIsConfAndLoggedIn() returns true. The lambda captures
     * reactionsCount and reactionId as they were at bind time, so each click on the same bound
     * view computes from those values and not from what an earlier click showed.
     */
    public static void reactionsFunctionalitySmallNews(String reactionsCount, String newsId, String reactionId, Context context
            , UserInteractionSmallNewsLayoutBinding interactionLayoutBinding, ScrollView scrollView, NestedScrollView nestedScrollView
            , GalleryActionsInterface galleryActionsInterface, NewsActionsInterface newsActionsInterface, int position, ImageView ivCoinPoint) {
        interactionLayoutBinding.llLikes.setOnClickListener(v -> {
            if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                // An empty or non-positive reactionId counts as not liked, so the click becomes a
                // like. It raises the count by one, shows icon_liked and reports "1".
                if (reactionId.equals("") || Integer.parseInt(reactionId) <= 0) {
                    // An empty reactionsCount counts as 0, as the preview methods show it. For
                    // example, "12" becomes 13 on screen.
                    int likesCount = Integer.parseInt(reactionsCount.equals("") ? "0" : reactionsCount) + 1;
                    interactionLayoutBinding.tvReactionCount.setText(Util.formatCounts(String.valueOf(likesCount)));
                    interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
                    // The gallery callback takes priority, and the news callback is used only when
                    // it is null. At least one of the two must be non-null, or the call throws
                    // NullPointerException.
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("1", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("1", newsId, position);
                    }
                    // The animation runs only when an ivCoinPoint view is given. It casts the
                    // value stored under Constants.avatarLocation to int[] and passes it along
                    // with the clicked view v.
                    if (ivCoinPoint != null) {
                        Util.startCoinPointAnimation(ivCoinPoint, (int[]) MyApplication.getInstance().get(Constants.avatarLocation), v);
                    }
                } else {
                    // For an item already liked, the helper may lower the count text. The icon
                    // then goes back to icon_like, and "0" is reported through the same callback
                    // choice as the like branch.
                    setReactionsCountSmallNews(reactionsCount, interactionLayoutBinding, reactionId);
                    interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("0", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("0", newsId, position);
                    }
                }
            }
        });
    }

    /**
     * Used by the unlike branch of the small-news listener. Only an id of exactly "1" changes the
     * text. A positive id such as "2" leaves the count text as it was, even though the icon is
     * still switched back.
     */
    private static void setReactionsCountSmallNews(String reactionsCount, UserInteractionSmallNewsLayoutBinding interactionLayoutBinding, String reactionId) {
        // A reactionId of "1" with reactionsCount "12" shows 11. Nothing stops a count of "0" (or
        // an empty one) from showing -1.
        if (reactionId.equals("1")) {
            int decreasedCount = Integer.parseInt(reactionsCount.equals("") ? "0" : reactionsCount) - 1;
            interactionLayoutBinding.tvReactionCount.setText(Util.formatCounts(String.valueOf(decreasedCount)));
        }
    }

    /**
     * Follows the same toggle flow as reactionsFunctionalitySmallNews. Here every view is reached
     * through the userInteraction binding nested inside SmallVideoNewsLayoutBinding.
     */
    public static void reactionsFunctionalitySmallVideoNews(String reactionsCount, String newsId, String reactionId, Context context
            , SmallVideoNewsLayoutBinding smallVideoNewsLayoutBinding, GalleryActionsInterface galleryActionsInterface, NewsActionsInterface newsActionsInterface, int position, ImageView ivCoinPoint) {
        smallVideoNewsLayoutBinding.userInteraction.llLikes.setOnClickListener(v -> {
            if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                if (reactionId.equals("") || Integer.parseInt(reactionId) <= 0) {
                    // An empty reactionsCount starts from 0, so the first like shows 1.
                    int likesCount = Integer.parseInt(reactionsCount.equals("") ? "0" : reactionsCount) + 1;
                    smallVideoNewsLayoutBinding.userInteraction.tvReactionCount.setText(Util.formatCounts(String.valueOf(likesCount)));
                    smallVideoNewsLayoutBinding.userInteraction.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("1", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("1", newsId, position);
                    }
                    if (ivCoinPoint != null) {
                        Util.startCoinPointAnimation(ivCoinPoint, (int[]) MyApplication.getInstance().get(Constants.avatarLocation), v);
                    }
                } else {
                    // Unlike path for the video layout. The helper below edits the count only when
                    // reactionId is "1".
                    setReactionsCountSmallVideoNews(reactionsCount, smallVideoNewsLayoutBinding, reactionId);
                    smallVideoNewsLayoutBinding.userInteraction.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("0", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("0", newsId, position);
                    }
                }
            }
        });
    }

    /**
     * Applies the same rule as setReactionsCountSmallNews to the nested userInteraction count
     * text. For example, reactionId "1" and reactionsCount "40" show 39.
     */
    private static void setReactionsCountSmallVideoNews(String reactionsCount, SmallVideoNewsLayoutBinding smallVideoNewsLayoutBinding, String reactionId) {
        if (reactionId.equals("1")) {
            int decreasedCount = Integer.parseInt(reactionsCount.equals("") ? "0" : reactionsCount) - 1;
            smallVideoNewsLayoutBinding.userInteraction.tvReactionCount.setText(Util.formatCounts(String.valueOf(decreasedCount)));
        }
    }

    /**
     * Uses the same count and icon rules as the other preview methods, on the small news binding.
     * It also sets the reaction count text to white in both branches, so the like state changes
     * only the icon and never the text color.
     */
    public static void previewReactionsWithoutDateSmallNews(String reactionsCount, String reactionId, String commentsCount
            , String counter, String uploadDate, Context context, UserInteractionSmallNewsLayoutBinding interactionLayoutBinding) {
        if (!commentsCount.equals("")) {
            interactionLayoutBinding.tvCommentsCount.setText(Util.formatCounts(commentsCount));
        } else {
            interactionLayoutBinding.tvCommentsCount.setText("0");
        }
        if (!counter.equals("")) {
            interactionLayoutBinding.tvNewsViews.setText(Util.formatCounts(counter));
        } else {
            interactionLayoutBinding.tvNewsViews.setText("0");
        }
        if (reactionsCount.equals("")) {
            interactionLayoutBinding.tvReactionCount.setText("0");
        } else {
            interactionLayoutBinding.tvReactionCount.setText(Util.formatCounts(reactionsCount));
        }
        if (reactionId.equals("") || Integer.parseInt(reactionId) <= 0) {
            interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
            interactionLayoutBinding.tvReactionCount.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
            interactionLayoutBinding.tvReactionCount.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    //setup like functionality in RecyclerView and handle interactions
    public static void reactionsFunctionalityRV(String reactionsCount, String newsId, String reactionId, Context context
            , UserInteractionLayoutBinding interactionLayoutBinding, GalleryActionsInterface galleryActionsInterface
            , NewsActionsInterface newsActionsInterface, int position, ReactionsInterface reactionsCallback
            , ReactionsInterface extraReactionsCallback, ImageView ivCoinPoint) {

        // Performs the same toggle as the small-news listener, on the full interaction layout. The
        // unlike branch goes through setReactionsCount.
        interactionLayoutBinding.llLikes.setOnClickListener(v -> {
            if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                if (reactionId.equals("") || Integer.parseInt(reactionId) <= 0) {
                    // For example, reactionsCount "99" with reactionId "" shows 100 and sends "1".
                    int likesCount = Integer.parseInt(reactionsCount.equals("") ? "0" : reactionsCount) + 1;
                    interactionLayoutBinding.tvReactionCount.setText(Util.formatCounts(String.valueOf(likesCount)));
                    interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("1", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("1", newsId, position);
                    }
                    if (ivCoinPoint != null) {
                        Util.startCoinPointAnimation(ivCoinPoint, (int[]) MyApplication.getInstance().get(Constants.avatarLocation), v);
                    }
                } else {
                    // Lowers the shown count only when reactionId is "1", as in the other helpers.
                    setReactionsCount(reactionsCount, interactionLayoutBinding, reactionId);
                    interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("0", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("0", newsId, position);
                    }
                }
            }
        });
    }

    /**
     * Shared by the RecyclerView and ScrollView listeners that use the full interaction layout
     * binding. For example, "1" with "5" shows 4, while "3" with "5" leaves the text alone.
     */
    private static void setReactionsCount(String reactionsCount, UserInteractionLayoutBinding interactionLayoutBinding, String reactionId) {
        if (reactionId.equals("1")) {
            int decreasedCount = Integer.parseInt(reactionsCount.equals("") ? "0" : reactionsCount) - 1;
            interactionLayoutBinding.tvReactionCount.setText(Util.formatCounts(String.valueOf(decreasedCount)));
        }
    }

    /**
     * Applies the same decrement rule to the news layout binding. It is called only from
     * reactionsFunctionalitySVWithoutDate.
     */
    private static void setReactionsCountWithoutDate(String reactionsCount, UserInteractionNewsLayoutBinding interactionLayoutBinding, String reactionId) {
        if (reactionId.equals("1")) {
            int decreasedCount = Integer.parseInt(reactionsCount.equals("") ? "0" : reactionsCount) - 1;
            interactionLayoutBinding.tvReactionCount.setText(Util.formatCounts(String.valueOf(decreasedCount)));
        }
    }

    /**
     * Applies the same decrement rule to the video stories binding. It is called only from
     * reactionsFunctionalitySVWithoutDateVideoStories.
     */
    private static void setReactionsCountWithoutDateVideoStories(String reactionsCount, UserInteractionVideoStoriesBinding interactionLayoutBinding, String reactionId) {
        if (reactionId.equals("1")) {
            int decreasedCount = Integer.parseInt(reactionsCount.equals("") ? "0" : reactionsCount) - 1;
            interactionLayoutBinding.tvReactionCount.setText(Util.formatCounts(String.valueOf(decreasedCount)));
        }
    }

    //setup like functionality in ScrollView and handle interactions
    public static void reactionsFunctionalitySV(String reactionsCount, String newsId, String reactionId, Context context
            , UserInteractionLayoutBinding interactionLayoutBinding, ScrollView scrollView, NestedScrollView nestedScrollView
            , GalleryActionsInterface galleryActionsInterface, NewsActionsInterface newsActionsInterface, int position, ImageView ivCoinPoint) {

        // Has the same body as reactionsFunctionalityRV on the same binding type and uses the same
        // helper. A change to the toggle rules has to be made in each copy of this listener.
        interactionLayoutBinding.llLikes.setOnClickListener(v -> {
            if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                if (reactionId.equals("") || Integer.parseInt(reactionId) <= 0) {
                    int likesCount = Integer.parseInt(reactionsCount.equals("") ? "0" : reactionsCount) + 1;
                    interactionLayoutBinding.tvReactionCount.setText(Util.formatCounts(String.valueOf(likesCount)));
                    interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("1", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("1", newsId, position);
                    }
                    if (ivCoinPoint != null) {
                        Util.startCoinPointAnimation(ivCoinPoint, (int[]) MyApplication.getInstance().get(Constants.avatarLocation), v);
                    }
                } else {
                    setReactionsCount(reactionsCount, interactionLayoutBinding, reactionId);
                    interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("0", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("0", newsId, position);
                    }
                }
            }
        });
    }

    //setup like functionality in ScrollView and handle interactions
    public static void reactionsFunctionalitySVWithoutDate(String reactionsCount, String newsId, String reactionId, Context context
            , UserInteractionNewsLayoutBinding interactionLayoutBinding, ScrollView scrollView, NestedScrollView nestedScrollView
            , GalleryActionsInterface galleryActionsInterface, NewsActionsInterface newsActionsInterface, int position, ImageView ivCoinPoint) {

        // Applies the toggle to the news layout binding, and its unlike branch uses
        // setReactionsCountWithoutDate. Apart from the binding and the helper, the flow matches
        // the other listeners.
        interactionLayoutBinding.llLikes.setOnClickListener(v -> {
            if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                if (reactionId.equals("") || Integer.parseInt(reactionId) <= 0) {
                    int likesCount = Integer.parseInt(reactionsCount.equals("") ? "0" : reactionsCount) + 1;
                    interactionLayoutBinding.tvReactionCount.setText(Util.formatCounts(String.valueOf(likesCount)));
                    interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("1", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("1", newsId, position);
                    }
                    if (ivCoinPoint != null) {
                        Util.startCoinPointAnimation(ivCoinPoint, (int[]) MyApplication.getInstance().get(Constants.avatarLocation), v);
                    }
                } else {
                    setReactionsCountWithoutDate(reactionsCount, interactionLayoutBinding, reactionId);
                    interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("0", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("0", newsId, position);
                    }
                }
            }
        });
    }

    /**
     * Applies the toggle to the video stories binding, with
     * setReactionsCountWithoutDateVideoStories for the unlike count.
     */
    public static void reactionsFunctionalitySVWithoutDateVideoStories(String reactionsCount, String newsId, String reactionId, Context context
            , UserInteractionVideoStoriesBinding interactionLayoutBinding, ScrollView scrollView, NestedScrollView nestedScrollView
            , GalleryActionsInterface galleryActionsInterface, NewsActionsInterface newsActionsInterface, int position, ImageView ivCoinPoint) {

        interactionLayoutBinding.llLikes.setOnClickListener(v -> {
            if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                // As in every listener, parseInt on a non-numeric non-empty reactionId throws
                // NumberFormatException inside the click handler.
                if (reactionId.equals("") || Integer.parseInt(reactionId) <= 0) {
                    int likesCount = Integer.parseInt(reactionsCount.equals("") ? "0" : reactionsCount) + 1;
                    interactionLayoutBinding.tvReactionCount.setText(Util.formatCounts(String.valueOf(likesCount)));
                    interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_liked));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("1", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("1", newsId, position);
                    }
                    if (ivCoinPoint != null) {
                        Util.startCoinPointAnimation(ivCoinPoint, (int[]) MyApplication.getInstance().get(Constants.avatarLocation), v);
                    }
                } else {
                    setReactionsCountWithoutDateVideoStories(reactionsCount, interactionLayoutBinding, reactionId);
                    interactionLayoutBinding.ivReaction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_like));
                    if (galleryActionsInterface != null) {
                        galleryActionsInterface.onLikeAction("0", newsId, position);
                    } else {
                        newsActionsInterface.onLikeAction("0", newsId, position);
                    }
                }
            }
        });
    }

    //mark news as liked using the locally stored news ids and like ids
    public static void setNewsUserLiked(HomeNews homeNews) {
        // Reads the value stored under "newsIds" and casts it without checking the element type.
        // An element that is not a NewsIds fails with ClassCastException only when it is used in
        // the loop.
        List<NewsIds> newsIdsList = (List<NewsIds>) MyApplication.getInstance().get("newsIds");
        // A missing or empty list marks the item "0". A non-empty list with no matching id leaves
        // the item's existing userLiked value unchanged.
        if (newsIdsList != null && newsIdsList.size() > 0) {
            for (int j = 0; j < newsIdsList.size(); j++) {
                // The first entry with an equal news id wins, and its likeId is copied. For
                // example, entries {"7","2"} and {"7","4"} give news "7" the value "2". An entry
                // with a null news id throws NullPointerException here.
                if (newsIdsList.get(j).getNewsId().equals(homeNews.getNewsID())) {
                    homeNews.setUserLiked(newsIdsList.get(j).getLikeId());
                    break;
                }
            }
        } else {
            homeNews.setUserLiked("0");
        }
    }

    /**
     * Performs the same lookup as setNewsUserLiked, but writes the result to a HighLightNews
     * instead of a HomeNews.
     */
    public static void setHighlightedHomeNewsUserLiked(HighLightNews highLightNews) {
        List<NewsIds> newsIdsList = (List<NewsIds>) MyApplication.getInstance().get("newsIds");
        if (newsIdsList != null && newsIdsList.size() > 0) {
            for (int j = 0; j < newsIdsList.size(); j++) {
                if (newsIdsList.get(j).getNewsId().equals(highLightNews.getNewsID())) {
                    highLightNews.setUserLiked(newsIdsList.get(j).getLikeId());
                    break;
                }
            }
        } else {
            highLightNews.setUserLiked("0");
        }
    }

    /**
     * Has the same body as setNewsUserLiked, for a HomeNews argument.
     */
    public static void setHighlightedNewsUserLiked(HomeNews homeNews) {
        List<NewsIds> newsIdsList = (List<NewsIds>) MyApplication.getInstance().get("newsIds");
        if (newsIdsList != null && newsIdsList.size() > 0) {
            for (int j = 0; j < newsIdsList.size(); j++) {
                if (newsIdsList.get(j).getNewsId().equals(homeNews.getNewsID())) {
                    homeNews.setUserLiked(newsIdsList.get(j).getLikeId());
                    break;
                }
            }
        } else {
            homeNews.setUserLiked("0");
        }
    }

    /**
     * Edits the given list in place and returns nothing. A likeId of "0" removes the news entry,
     * and any other likeId updates the entry or adds one. A null likeId throws
     * NullPointerException at the first check.
     */
    public static void setNewsLikeIds(ArrayList<NewsIds> newsIds, String likeId, String newsId) {
        boolean isNewsFound = false;
        // Removes only the first entry whose news id matches. The loop breaks right after remove,
        // so the index shift that remove causes is never read. Later duplicates stay, and if
        // nothing matches the list is unchanged.
        if (likeId.equals("0")) {
            for (int i = 0; i < newsIds.size(); i++) {
                if (newsIds.get(i).getNewsId().equals(newsId)) {
                    newsIds.remove(i);
                    break;
                }

            }
        } else {
            // For example, a list holding {"7","1"} called with likeId "3" and newsId "7" ends
            // with {"7","3"}. The same call with newsId "9" leaves that entry and appends
            // {"9","3"}.
            for (int i = 0; i < newsIds.size(); i++) {
                if (newsIds.get(i).getNewsId().equals(newsId)) {
                    newsIds.get(i).setLikeId(likeId);
                    isNewsFound = true;
                    break;
                }

            }
            // isNewsFound is set only by the update loop. Each call therefore either edits one
            // existing entry or appends exactly one new one, never both.
            if (!isNewsFound) {
                NewsIds ids = new NewsIds();
                ids.setNewsId(newsId);
                ids.setLikeId(likeId);
                newsIds.add(ids);
            }
        }
    }
}
