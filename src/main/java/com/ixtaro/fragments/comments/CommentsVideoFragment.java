/*
 * Shows and posts comments for one item (a gallery picture, video, news entry or podcast) inside a
 * dialog. When the view is created it reads the item ids from the arguments, builds a request map
 * for the first id present and asks MainActivityViewModel to download comments; the view model
 * calls back onDownloadComplete, which reads the list from the MyApplication store, appends a NEXT
 * placeholder when morePages is "1" and builds or updates CommentsAdapter. Scrolling to the bottom
 * calls fetchMoreComments, which pages using the datetime of the last real comment, and
 * onMoreCommentsDownloadComplete merges the new page. The post button sends a comment through the
 * same view model, and onSuccess or onCommentPostFailed update the list and notify whichever host
 * interface was supplied.
 */
package com.ixtaro.fragments.comments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.commentuserimage.OnPostComment;
import com.esportsfeatures.network.onrequest.downloadcomments.Comment;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.postcomments.NewsId;
import com.esportsfeatures.network.onrequest.userimagecomments.DownloadUserImageCommentsInterface;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.adapters.comments.CommentsAdapter;
import com.ixtaro.adapters.comments.EmoticonsAdapter;
import com.ixtaro.databinding.FragmentCommentsVideoBinding;
import com.ixtaro.download.MainActivityViewModel;
import com.ixtaro.fragments.news.NewsActionsInterface;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentsVideoFragment extends DialogFragment implements DownloadUserImageCommentsInterface, OnPostComment {

    private FragmentCommentsVideoBinding binding;
    /**
     * The list the adapter displays: real comments in order, optionally followed by one NEXT-type
     * placeholder that marks that another page can be loaded. addComments replaces it with a fresh
     * copy; paging and posting change it in place.
     */
    private ArrayList<Comment> commentsList;
    private NewsActionsInterface newsActionsInterface;
    private GalleryActionsInterface galleryActionsInterface;
    private DownloadUserImageCommentsInterface downloadUserImageComments;
    private OnPostComment onPostComment;
    private Context context;
    private int page = 0;
    private String pictureId = "", galleryId = "";
    private ArrayList<Comment> comments = new ArrayList<>();
    private String videoId = "";
    private String newsId = "";
    /**
     * Index from which the adapter is told to refresh on later createAdapter calls.
     * fetchMoreComments sets it to the placeholder's index before a page is requested.
     */
    private int adapterPosition = 0;
    /**
     * Size of the most recently downloaded extra page, passed to the adapter as the number of
     * items added.
     */
    private int commentCount = 0;
    private String commentDateTime = "";
    /**
     * Guard so that only one paging request runs at a time. fetchMoreComments sets it and
     * onMoreCommentsDownloadComplete clears it.
     */
    private boolean loadingComments = false;
    /**
     * Paging flag from the last download callback. fetchMoreComments parses it as an integer and
     * only pages when it is above zero, so the initial "0" blocks paging until a download reports
     * more pages.
     */
    private String morePages = "0";
    /**
     * When equal to "tiktok", posting plays the coin animation locally and errors and empty
     * results are shown inside this dialog rather than delegated to a host.
     */
    private String screen = "";
    private String podcastId = "";


    // data for download
    private HashMap<String, String> dataForImageComments;
    private HashMap<String, String> dataForNewsComments;
    private HashMap<String, String> dataForVideoComments;
    private HashMap<String, String> dataForPodcastComments;

    // view model
    private MainActivityViewModel mainActivityViewModel;
    private CommentsAdapter commentsAdapter;


    public CommentsVideoFragment() {
    }

    /**
     * Host callbacks are held only in fields, so a fragment that the framework recreates through
     * the no-argument constructor has neither host set. Every use of them is null-checked and
     * falls back from the gallery host to the news host.
     */
    public CommentsVideoFragment(GalleryActionsInterface galleryActionsInterface, NewsActionsInterface newsActionsInterface) {
        this.galleryActionsInterface = galleryActionsInterface;
        this.newsActionsInterface = newsActionsInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCommentsVideoBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        context = getContext();

        // The fragment is its own download callback. The same reference is handed to the view
        // model and to CommentsAdapter, so the adapter can also trigger onMoreCommentsDownload.
        downloadUserImageComments = CommentsVideoFragment.this;

        onPostComment = CommentsVideoFragment.this;

        commentsList = new ArrayList<>();

        // Headings and hints come from AppUtil terms, so they are set before any content is
        // loaded.
        setTerms();

        clickListener();

        // make round avatar and add it
        Glide.with(context).load(Settings.getUserAvatarImageUrl(context))
                .transition(new DrawableTransitionOptions()
                        .crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                .circleCrop().placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(150, 150).into(binding.bottomCommentSection.ivUserAvatar);

        addEmoticons();

        // Must run after binding and context are set, because it reads context for the user id and
        // its download callbacks update binding views.
        prepareDataForNetworkCall();

        // handle OnBackPressed
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                // Back presses pop the activity's fragment back stack. The callback is registered
                // with the view lifecycle owner, so it is removed when this view is destroyed.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (context != null) {
            // Records a stats event with a fixed code on every resume. The null check covers a
            // resume before onCreateView has stored context.
            Util.collectUserStats(context, "502");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // setting animations
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be called in onCreate, before the dialog is built, for the no-title style and
        // WideDialog theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }


    private void addEmoticons() {

        List<String> data = new ArrayList<>();

        // Builds one string per code point from 0x1F601 through 0x1F64F inclusive, which gives 79
        // entries. These code points lie above the 16-bit range, so Character.toChars returns a
        // two-char surrogate pair for each.
        for (int i = 0x1F601; i <= 0x1F64F; i++) {

            data.add(new String(Character.toChars(i)));
        }


        // The adapter receives the comment EditText, so tapping an item can act directly on the
        // text being typed.
        EmoticonsAdapter emoticonsAdapter = new EmoticonsAdapter(data,
                context, binding.bottomCommentSection.etUserComment);

        binding.rvEmoticons.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        binding.rvEmoticons.setAdapter(emoticonsAdapter);

    }


    private void setTerms() {
        binding.tvCommentsTitle.setText(AppUtil.getTerm("comment_header"));
        binding.bottomCommentSection.etUserComment.setHint(AppUtil.getTerm("comment_placeholder"));
    }

    private void clickListener() {

        // Clicks are ignored unless AppUtil reports a configured, logged-in user. The emptiness
        // check uses the trimmed text, but the request sends the untrimmed EditText content.
        binding.bottomCommentSection.btnPostComment.setOnClickListener(v -> {

            if (AppUtil.checkIfUserIsConfAndLoggedIn()) {

                String commentText = binding.bottomCommentSection.etUserComment.getText().toString().trim();

                if (!commentText.equals("")) {

                    // for coin animation
                    if (screen != null && screen.equals("tiktok"))
                        Util.startCoinPointAnimation(binding.flyingCoin, (int[]) MyApplication.getInstance().get(Constants.avatarLocation),
                                binding.bottomCommentSection.btnPostComment);

                    else if (galleryActionsInterface != null)
                        galleryActionsInterface.onCoinAnimate();

                    else if (newsActionsInterface != null)
                        newsActionsInterface.onCoinAnimate();

                    // The posting priority (news, picture, video, podcast) differs from the
                    // loading priority in prepareDataForNetworkCall (picture, video, news,
                    // podcast). When several ids are set, the comment may go to a different item
                    // than the one whose comments are shown.
                    if (newsId != null && !newsId.equals("")) {
                        // for news
                        dataForNewsComments = new HashMap<>();
                        dataForNewsComments.put("key", "YOUR_NEWS_COMMENTS_KEY");
                        dataForNewsComments.put("app_id", "9");
                        dataForNewsComments.put("user_id", Settings.getUserR(context));

                        dataForNewsComments.put("news_id", newsId);
                        dataForNewsComments.put("action", "1");
                        dataForNewsComments.put("comment", binding.bottomCommentSection.etUserComment.getText().toString());

                        mainActivityViewModel.postComment(dataForNewsComments, onPostComment, context);

                    } else if (pictureId != null && !pictureId.equals("")) {
                        // for image
                        dataForImageComments = new HashMap<>();
                        dataForImageComments.put("key", "YOUR_IMAGE_COMMENTS_KEY");
                        dataForImageComments.put("app_id", "9");
                        dataForImageComments.put("user_id", Settings.getUserR(context));

                        dataForImageComments.put("gallery_picture_id", pictureId);
                        // The post action codes differ from the download codes the loader uses for
                        // the same kind, for example "5" here against "6" when loading image
                        // comments.
                        dataForImageComments.put("action", "5");
                        dataForImageComments.put("comment", binding.bottomCommentSection.etUserComment.getText().toString());

                        mainActivityViewModel.postComment(dataForImageComments, onPostComment, context);

                    } else if (videoId != null && !videoId.equals("")) {
                        // for video
                        dataForVideoComments = new HashMap<>();
                        dataForVideoComments.put("key", "YOUR_VIDEO_COMMENTS_KEY");
                        dataForVideoComments.put("app_id", "9");
                        dataForVideoComments.put("user_id", Settings.getUserR(context));

                        dataForVideoComments.put("video_id", videoId);
                        dataForVideoComments.put("action", "5");
                        dataForVideoComments.put("comment", binding.bottomCommentSection.etUserComment.getText().toString());

                        mainActivityViewModel.postComment(dataForVideoComments, onPostComment, context);
                    } else if (podcastId != null && !podcastId.equals("")) {

                        // for podcasts
                        dataForPodcastComments = new HashMap<>();
                        dataForPodcastComments.put("key", "YOUR_PODCAST_COMMENTS_KEY");
                        dataForPodcastComments.put("p", "podcast_comments");
                        dataForPodcastComments.put("app_id", "9");
                        dataForPodcastComments.put("user_id", Settings.getUserR(context));

                        dataForPodcastComments.put("link_id", podcastId);
                        dataForPodcastComments.put("action", "1");
                        dataForPodcastComments.put("comment", binding.bottomCommentSection.etUserComment.getText().toString());

                        mainActivityViewModel.postComment(dataForPodcastComments, onPostComment, context);
                    }


                    // The keyboard is hidden whether or not any id matched and a request was sent.
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.bottomCommentSection.btnPostComment.getWindowToken(), 0);


                } else {

                    // An empty or whitespace-only comment is reported to the gallery host, or
                    // otherwise to the news host. No request is made.
                    if (galleryActionsInterface != null)
                        galleryActionsInterface.onEmptyCommentSend();
                    else if (newsActionsInterface != null) newsActionsInterface.onEmptyCommentSend();

                    // Sets this same click listener on the button again. onSuccess and
                    // onCommentPostFailed do the same.
                    clickListener(); // do again

                }

            }


        });

    }

    private void prepareDataForNetworkCall() {

        // init view model
        mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);

        // get info from bundle
        if (getArguments() != null) {
            // Bundle.getString returns null for absent keys, so any id missing from the arguments
            // becomes null and replaces its empty default. Only screen is reset to "", which is
            // why the id checks below test for both null and empty.
            commentDateTime = getArguments().getString("dateTime");
            pictureId = getArguments().getString("pictureId");
            galleryId = getArguments().getString("galleryId");
            videoId = getArguments().getString("videoId");
            newsId = getArguments().getString("newsId");
            screen = getArguments().getString("screen");
            podcastId = getArguments().getString("podcastId");

            if (screen == null) screen = "";
        }


        // Only the first non-empty id in this order is used: picture, video, news, podcast. The
        // map built here is kept in its field so that onMoreCommentsDownload can reuse it for
        // paging.
        if (pictureId != null && !pictureId.equals("")) {

            dataForImageComments = new HashMap<>();

            // for image
            dataForImageComments.put("key", "YOUR_IMAGE_COMMENTS_KEY");
            dataForImageComments.put("app_id", "9");
            dataForImageComments.put("user_id", Settings.getUserR(context));

            dataForImageComments.put("action", "6");

            dataForImageComments.put("gallery_picture_id", pictureId);

            // download comment for this photo
            downloadComments(dataForImageComments, commentDateTime);
        } else if (videoId != null && !videoId.equals("")) {

            dataForVideoComments = new HashMap<>();

            // for video
            dataForVideoComments.put("key", "YOUR_VIDEO_COMMENTS_KEY");
            dataForVideoComments.put("app_id", "9");
            dataForVideoComments.put("user_id", Settings.getUserR(context));

            dataForVideoComments.put("action", "6");

            dataForVideoComments.put("video_id", videoId);

            // download comment for this video
            downloadComments(dataForVideoComments, commentDateTime);
        } else if (newsId != null && !newsId.equals("")) {

            dataForNewsComments = new HashMap<>();

            // for news
            dataForNewsComments.put("key", "YOUR_NEWS_COMMENTS_KEY");
            dataForNewsComments.put("app_id", "9");
            dataForNewsComments.put("user_id", Settings.getUserR(context));

            dataForNewsComments.put("news_id", newsId);
            dataForNewsComments.put("action", "4");

            // download comment for this news
            downloadComments(dataForNewsComments, commentDateTime);
        } else if (podcastId != null && !podcastId.equals("")) {

            // for podcasts
            dataForPodcastComments = new HashMap<>();
            dataForPodcastComments.put("key", "YOUR_PODCAST_COMMENTS_KEY");
            dataForPodcastComments.put("p", "podcast_comments");
            dataForPodcastComments.put("app_id", "9");
            dataForPodcastComments.put("user_id", Settings.getUserR(context));
            dataForPodcastComments.put("link_id", podcastId);
            dataForPodcastComments.put("action", "0");

            // download comment for this podcast
            downloadComments(dataForPodcastComments, commentDateTime);
        }

    }

    private void downloadComments(HashMap<String, String> dataForDownload, String dateTime) {

        // The datetime entry is overwritten on each call: the argument value for the first load,
        // and the last shown comment's datetime when paging.
        dataForDownload.put("datetime", dateTime);

        // check if data is not null
        if (dataForDownload != null) {
            // Completion arrives through this fragment's callbacks: onDownloadComplete for a first
            // load, onMoreCommentsDownloadComplete for a further page.
            mainActivityViewModel.downloadGalleryNewsComments(dataForDownload,
                    downloadUserImageComments, dateTime, context);
        }
    }

    private void getComments(String morePages) {

        // Downloaded comments are not passed in directly; they are read from the MyApplication
        // store under "commentsList", which the download is expected to have filled.
        commentsList = (ArrayList<Comment>) MyApplication.getInstance().get("commentsList");

        if (commentsList != null && commentsList.size() > 0) {
            // With comments present, addComments swaps commentsList for a copy, so the adapter is
            // built on that copy and not on the stored list.
            addComments(commentsList, morePages);
        } else if (screen != null && screen.equals("tiktok")) {

            // for tiktok if there are no comments
            binding.tvNoCommentTerm.setText(AppUtil.getTerm("video_no_comments"));
            binding.tvCommentFirstTerm.setText(AppUtil.getTerm("video_add_comments"));

            binding.rvUserImageComments.setVisibility(View.GONE);
            binding.llNoInternet.setVisibility(View.VISIBLE);

        }

        if (getActivity() != null)
            createAdapter(commentsList, commentCount, morePages);
    }

    // pass comments to commentsList
    private void addComments(ArrayList<Comment> comments, String morePages) {

        // Example: 20 stored comments with morePages "1" give a 21-item list whose last element is
        // the NEXT placeholder; with "0" the list holds just the 20 comments.
        commentsList = new ArrayList<>();

        commentsList.addAll(comments);

        if (morePages.equals("1")) {
            // add a loading item view
            Comment comment = new Comment();
            comment.setView_type(Comment.VIEW_TYPE.NEXT);
            commentsList.add(comment);
        }

    }

    private void addLoadingView() {

        // Appends the NEXT placeholder at the end; fetchMoreComments calls it only when the last
        // item is not already a placeholder.
        Comment comment = new Comment();
        comment.setView_type(Comment.VIEW_TYPE.NEXT);
        commentsList.add(comment);
    }

    private void createAdapter(ArrayList<Comment> commentsList, int commentsCount, String morePages) {

        // The first call creates the adapter on the list passed in and wires the layout manager
        // and scroll listener once. Later calls only ask the adapter to refresh from
        // adapterPosition by commentsCount items.
        if (commentsAdapter == null) {
            commentsAdapter = new CommentsAdapter(commentsList, context, downloadUserImageComments, getParentFragmentManager());

            LinearLayoutManager linearLayoutManager;

            linearLayoutManager = new LinearLayoutManager(getActivity()) {
                // Vertical scrolling is allowed whenever videoId is non-null, which includes the
                // empty default as well as a real id. Only a missing videoId argument, which sets
                // it to null, locks scrolling.
                @Override
                public boolean canScrollVertically() {
                    // if it is for video scrolling is enabled
                    return videoId != null;
                }
            };

            binding.rvUserImageComments.setLayoutManager(linearLayoutManager);

            // set the adapter to the recycler view
            binding.rvUserImageComments.setAdapter(commentsAdapter);

            if (videoId != null) {
                binding.rvUserImageComments.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        // canScrollVertically(1) is false at the bottom edge, so paging starts
                        // only once the list has settled at its end.
                        if (!recyclerView.canScrollVertically(1) &&
                                newState == RecyclerView.SCROLL_STATE_IDLE) {
                            fetchMoreComments();
                        }
                    }
                });
            }
        } else
            commentsAdapter.updateComments(adapterPosition, commentsCount, morePages);

    }

    /**
     * From interface after download
     */
    @Override
    public void onDownloadComplete(String morePages) {

        // Stored so that fetchMoreComments can decide later whether more pages remain.
        this.morePages = morePages;

        getComments(morePages);
    }

    @Override
    public void onMoreCommentsDownload(String datetime, int adapterPosition) {

        // The adapter passes the position of its loading item, and the matching request map gets
        // its download action code restored before being sent with the given datetime.
        this.adapterPosition = adapterPosition;

        if (pictureId != null && !pictureId.equals("")) {
            dataForImageComments.put("action", "6");

            downloadComments(dataForImageComments, datetime);
        } else if (videoId != null && !videoId.equals("")) {
            dataForVideoComments.put("action", "6");

            downloadComments(dataForVideoComments, datetime);
        } else if (newsId != null && !newsId.equals("")) {
            dataForNewsComments.put("action", "4");

            downloadComments(dataForNewsComments, datetime);
        } else if (podcastId != null && !podcastId.equals("")) {
            dataForPodcastComments.put("action", "0");

            downloadComments(dataForPodcastComments, datetime);
        }


    }

    @Override
    public void onMoreCommentsDownloadComplete(String morePages, ArrayList<Comment> moreComments) {

        this.morePages = morePages;
        // Example: 10 comments plus placeholder (11 items) and 5 new ones with morePages "1": the
        // placeholder is removed (10), the new ones are appended (15), a placeholder is added
        // (16), and the adapter is told 5 items changed from adapterPosition 10.
        commentCount = moreComments.size();

        loadingComments = false;

        // An empty page leaves the list, including its trailing placeholder, unchanged, but still
        // clears loadingComments and stores morePages.
        if (moreComments.size() > 0) {

            // remove the LOADING item
            commentsList.remove(commentsList.size() - 1);

            // add new list ot existing one
            commentsList.addAll(moreComments);

            // add the loading item if there are more pages
            if (morePages.equals("1")) {
                Comment comment = new Comment();
                comment.setView_type(Comment.VIEW_TYPE.NEXT);
                commentsList.add(comment);
            }

            if (getActivity() != null)
                createAdapter(commentsList, commentCount, morePages);
        }
    }

    /**
     * from interface after posting a comment
     */
    @Override
    public void onSuccess(Comment comment, NewsId newsId, String balance) {

        // Skipped once the fragment is detached, because the binding and context it needs are no
        // longer usable.
        if (isAdded()) {

            clickListener();

            binding.bottomCommentSection.etUserComment.setText("");

            comment.setAvatarUrl(Settings.getUserAvatarImageUrl(context));

            // The posted comment is put at the top of the list with the current user's avatar,
            // ahead of the downloaded ones.
            commentsList.add(0, comment);

            // Creating the adapter here passes a null morePages; the call right after then
            // refreshes it with the full list.
            if (commentsAdapter == null && getActivity() != null)
                createAdapter(commentsList, 0, null);

            commentsAdapter.updateComment(commentsList);

            // update image comment number
            if (podcastId == null || podcastId.equals("")) {
                if (galleryActionsInterface != null)
                    galleryActionsInterface.onCommentSent(balance, null, 0);
                else if (newsActionsInterface != null) newsActionsInterface.onCommentSent(balance, null, 0);
            }

            // show comments view again if we are posting for the first time
            if (balance != null && (Integer.parseInt(balance) > 0 || commentsList.size() > 0)) {
                binding.llNoInternet.setVisibility(View.GONE);
                binding.rvUserImageComments.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onReceivedReward(UserInfo userInfo) {

        // showing daily rewards dialog
        if (userInfo != null && getActivity() != null) {
            ((MainActivity) getActivity()).showDailyReward(userInfo);
        }
    }


    @Override
    public void onCommentPostFailed(String key) {

        clickListener();
        // Writes the current text back into the field, so the typed comment stays available for a
        // retry.
        binding.bottomCommentSection.etUserComment.setText(binding.bottomCommentSection.etUserComment.getText().toString());

        if (screen != null && screen.equals("tiktok")) {

            // On the tiktok screen the error term for the returned key is shown inside this
            // dialog, using the 2000 and 500 timing arguments of Util.makeNotification. The host
            // is notified as well.
            Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                    context, AppUtil.getTerm(key),
                    binding.rlNotification, 2000, 500);

        }

        if (galleryActionsInterface != null)
            galleryActionsInterface.onCommentPostFailed(key);
        else if (newsActionsInterface != null) newsActionsInterface.onCommentPostFailed(key);
    }

    public static CommentsVideoFragment newInstance(GalleryActionsInterface galleryActionsInterface, NewsActionsInterface newsActionsInterface) {
        // The arguments start empty. prepareDataForNetworkCall reads the ids from whatever
        // arguments the fragment holds when its view is created.
        Bundle args = new Bundle();
        CommentsVideoFragment commentsFragment = new CommentsVideoFragment(galleryActionsInterface, newsActionsInterface);
        commentsFragment.setArguments(args);

        return commentsFragment;
    }


    /**
     * From scroll to the bottom, download more comments
     */
    public void fetchMoreComments() {
        // if no loading started and there are more pages to download
        if (!loadingComments && Integer.parseInt(morePages) > 0) {
            loadingComments = true;

            // A placeholder is added only if the list does not already end with one, and
            // adapterPosition then points at it. Example: 10 comments without a placeholder become
            // 11 items and the adapter refreshes from 10.
            if (!commentsList.get(commentsList.size() - 1).getView_type().equals(Comment.VIEW_TYPE.NEXT)) {
                adapterPosition = commentsList.size();

                addLoadingView();

                if (getActivity() != null)
                    createAdapter(commentsList, commentCount, morePages);
            }

            adapterPosition = commentsList.size() - 1;


            binding.rvUserImageComments.smoothScrollToPosition(commentsList.size() - 1);

            // fetch more comments from the api
            onMoreCommentsDownload(commentsList.get(commentsList.size() - 2).getDatetime(), commentsList.size() - 1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // When the dialog's view goes away, the gallery host is told to resume its video; this
        // happens whenever videoId is non-null, including the empty default.
        if (videoId != null && galleryActionsInterface != null) galleryActionsInterface.onResumeVideo();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPost(String text) {

    }
}
