/*
 * Sends the screens' requests to the server and reports each result only through the callback
 * interface or Runnable the caller passes. Results never go through LiveData or fields. Each
 * method asks RetrofitClient for the XML client, creates the service for its topic and queues the
 * call. The ViewModel holds no state of its own: the first comment page and the played quizzes
 * live in the MyApplication store under string keys, and blocked users are read from
 * SharedSettings. Comment, gallery and picture downloads say nothing on failure, while posting,
 * liking, quiz and game calls report it.
 */
package com.ixtaro.download;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.LikeXml;
import com.esportsfeatures.network.onrequest.StatusXml;
import com.esportsfeatures.network.onrequest.UserActionsService;
import com.esportsfeatures.network.onrequest.commentuserimage.OnPostComment;
import com.esportsfeatures.network.onrequest.downloadcomments.Comment;
import com.esportsfeatures.network.onrequest.downloadcomments.CommentsService;
import com.esportsfeatures.network.onrequest.downloadcomments.CommentsXml;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleriesService;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleriesXml;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.postcomments.PostCommentXml;
import com.esportsfeatures.network.onrequest.userimagecomments.DownloadUserImageCommentsInterface;
import com.esportsfeatures.network.onrequest.usergallerypictures.UserGalleryPicturesXml;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.SharedSettings;
import com.loginmodule.network.userAdd.QuizId;
import com.loginmodule.settings.Settings;
import com.ixtaro.fragments.news.NewsActionsInterface;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server calls of the screens (comments, likes, quiz results, galleries). Each answers
 * through the callback its caller passes, on the main thread.
 */
public class MainActivityViewModel extends ViewModel {

    /**
     * A page of comments. An empty dateTime asks for the newest page: it is stored under
     * "commentsList" and reported with onDownloadComplete; an older page (dateTime of the last
     * comment shown) goes to onMoreCommentsDownloadComplete. Comments of blocked users are left
     * out.
     */
    public void downloadGalleryNewsComments(HashMap<String, String> params, DownloadUserImageCommentsInterface callback,
                                            String dateTime, Context context) {
        // Both null and "" ask for the newest page. The callback captures this flag, so a reply is
        // routed by what was asked for, not by what came back.
        boolean firstPage = dateTime == null || dateTime.equals("");
        // A null dateTime is sent as "", so the request always carries the datetime key.
        params.put("datetime", firstPage ? "" : dateTime);

        RetrofitClient.getXmlClient().create(CommentsService.class).downloadComments(params)
                .enqueue(new Callback<CommentsXml>() {
                    @Override
                    public void onResponse(Call<CommentsXml> call, Response<CommentsXml> response) {
                        // On an HTTP error or an empty body neither callback method runs, and the
                        // same holds for a network failure.
                        if (!response.isSuccessful() || response.body() == null)
                            return;
                        // The blocked ids are read when the reply arrives, so a user blocked while
                        // the request was in flight is still left out. Only the map's keys are
                        // used.
                        Map<String, String> blocked = SharedSettings.getBlockedUserIds(context);
                        ArrayList<Comment> comments = new ArrayList<>();
                        for (Comment comment : response.body().getComments()) {
                            // For example, comments by users 5, 7 and 5 with 5 blocked keep only
                            // the comment by 7. getMorePages is still the server's value, so a
                            // page can come back empty while more pages remain.
                            if (!blocked.containsKey(comment.getUserId()))
                                comments.add(comment);
                        }
                        if (firstPage) {
                            // The first page replaces the stored list instead of being passed on,
                            // because onDownloadComplete carries only the more-pages flag. Older
                            // pages are handed over directly, so appending them is up to the
                            // caller.
                            MyApplication.getInstance().set("commentsList", comments);
                            callback.onDownloadComplete(response.body().getMorePages());
                        } else
                            callback.onMoreCommentsDownloadComplete(response.body().getMorePages(), comments);
                    }

                    @Override
                    public void onFailure(Call<CommentsXml> call, Throwable t) {
                    }
                });
    }

    /**
     * Posts a comment: onSuccess with the new comment and the item's new comment count, then
     * onReceivedReward when the post earned one; onCommentPostFailed with a term key otherwise.
     */
    public void postComment(HashMap<String, String> params, OnPostComment callback, Context context) {
        RetrofitClient.getXmlClient().create(CommentsService.class).postComment(params)
                .enqueue(new Callback<PostCommentXml>() {
                    @Override
                    public void onResponse(Call<PostCommentXml> call, Response<PostCommentXml> response) {
                        // An HTTP error or a null body is reported with the same generic error
                        // term as a network failure.
                        if (!response.isSuccessful() || response.body() == null) {
                            callback.onCommentPostFailed(Constants.basicErrorTxt);
                            return;
                        }
                        PostCommentXml reply = response.body();
                        // Any status other than "OK" is a refusal, and its term key is passed on
                        // for the caller to look up.
                        if (reply.getStatus().equals("OK")) {
                            // onSuccess always runs before onReceivedReward, and the reward call
                            // happens only when the reply holds user info.
                            callback.onSuccess(reply.getComment(), reply.getNewsId(), reply.getBalance());
                            if (reply.getUserInfo() != null)
                                callback.onReceivedReward(reply.getUserInfo());
                        } else
                            callback.onCommentPostFailed(reply.getTerm());
                    }

                    @Override
                    public void onFailure(Call<PostCommentXml> call, Throwable t) {
                        // A network failure also reports the generic term, so the caller hears
                        // back on every path of this method.
                        callback.onCommentPostFailed(Constants.basicErrorTxt);
                    }
                });
    }

    /**
     * Likes ("like_id" "1") or unlikes ("0") a picture, news item or video. A gallery caller gets
     * onLikeSent with the new count and like, or onLikeFailure; a news caller has already shown
     * the change and gets no answer.
     */
    public void likeAction(HashMap<String, String> params, GalleryActionsInterface galleryActionsInterface,
                           NewsActionsInterface newsActionsInterface, int adapterPosition) {
        RetrofitClient.getXmlClient().create(UserActionsService.class).likeAction(params)
                .enqueue(new Callback<LikeXml>() {
                    @Override
                    public void onResponse(Call<LikeXml> call, Response<LikeXml> response) {
                        // A news caller passes a null gallery interface. The reply is then dropped
                        // unread, success or not, and newsActionsInterface is never called on any
                        // path.
                        if (galleryActionsInterface == null)
                            return;
                        // adapterPosition is handed back unchanged so the caller knows which row
                        // to update. A non-OK status and an HTTP error both end in onLikeFailure.
                        if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("OK"))
                            galleryActionsInterface.onLikeSent(response.body().getCountLikes(), response.body().getLikeId(), adapterPosition);
                        else
                            galleryActionsInterface.onLikeFailure();
                    }

                    @Override
                    public void onFailure(Call<LikeXml> call, Throwable t) {
                        // The null check is repeated here because a news caller passes no gallery
                        // interface.
                        if (galleryActionsInterface != null)
                            galleryActionsInterface.onLikeFailure();
                    }
                });
    }

    /**
     * Likes ("1") or unlikes ("0") a gallery picture for the signed-in user, answered as likeAction
     * answers a gallery caller.
     */
    public void likePicture(Context context, String pictureId, String likeValue, GalleryActionsInterface callback, int adapterPosition) {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("app_id", "9");
        params.put("action", "4");
        params.put("user_id", Settings.getUserR(context));
        params.put("gallery_picture_id", pictureId);
        params.put("like_id", likeValue);
        // No news interface is given, so only the gallery callback hears back.
        likeAction(params, callback, null, adapterPosition);
    }

    /**
     * Sends a quiz result (quiz_id, coins, score; -1 and -1 for a quiz left early) and files the
     * quiz among the played ones ("userAddQuizes"). The callback, when given, gets the user's new
     * wallet and reward, or the term key of the failure.
     */
    public void quizInteraction(HashMap<String, String> params, Context context, QuizResultInterface callback) {
        QuizId quizId = new QuizId();
        // The quiz is filed as played before the request is sent, so it stays listed even if the
        // server refuses it or the call fails. The store must already hold an ArrayList under
        // "userAddQuizes". Ids are not checked for duplicates, so sending the same quiz twice adds
        // it twice.
        quizId.setId(params.get("quiz_id"));
        ((ArrayList<QuizId>) MyApplication.getInstance().get("userAddQuizes")).add(quizId);
        RetrofitClient.getXmlClient().create(UserActionsService.class).sendQuizResult(params)
                .enqueue(new Callback<StatusXml>() {
                    @Override
                    public void onResponse(Call<StatusXml> call, Response<StatusXml> response) {
                        // Without a callback the result is still sent and the quiz still filed.
                        // Only the reply is ignored.
                        if (callback == null)
                            return;
                        // A reply with a body whose status is not "OK" reports the server's term.
                        // An absent body falls back to the generic error term.
                        if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("OK"))
                            callback.onQuizResultSent(response.body().getUserInfo());
                        else
                            callback.onQuizResultFailed(response.body() != null ? response.body().getTerm() : Constants.basicErrorTxt);
                    }

                    @Override
                    public void onFailure(Call<StatusXml> call, Throwable t) {
                        if (callback != null)
                            callback.onQuizResultFailed(Constants.basicErrorTxt);
                    }
                });
    }

    /**
     * Sends the answer of a poll, survey, direction or linking game. onAnswered runs once the
     * server has filed it; otherwise the term of the refusal shows.
     */
    public void sendGameAnswer(Context context, String gameType, String gameId, String answer, Runnable onAnswered) {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "YOUR_API_KEY");
        map.put("app_id", "9");
        map.put("user_id", Settings.getUserR(context));
        map.put("game_type", gameType);
        map.put("game_id", gameId);
        map.put("answer", answer);
        RetrofitClient.getXmlClient().create(UserActionsService.class).sendGameAnswer(map)
                .enqueue(new Callback<StatusXml>() {
                    @Override
                    public void onResponse(Call<StatusXml> call, Response<StatusXml> response) {
                        // onAnswered runs only after an "OK" status and never on a refusal or
                        // failure, so a caller that dismisses inside it stays open otherwise.
                        if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("OK")) {
                            onAnswered.run();
                        } else {
                            // Unlike the other methods, a refusal is shown here as a toast of the
                            // looked-up term rather than passed back, so callers have nothing to
                            // handle.
                            Toast.makeText(context, AppUtil.getTerm(response.body() != null ? response.body().getTerm() : Constants.basicErrorTxt), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusXml> call, Throwable t) {
                        // A network failure gets the same toast with the generic term.
                        Toast.makeText(context, AppUtil.getTerm(Constants.basicErrorTxt), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The galleries of a page (page_id), reported with onDownloadComplete(pageId, galleries).
     */
    public void downloadGalleriesByPageId(HashMap<String, String> params, GalleryActionsInterface callback) {
        RetrofitClient.getXmlClient().create(GalleriesService.class).getGalleriesByPageId(params)
                .enqueue(new Callback<GalleriesXml>() {
                    @Override
                    public void onResponse(Call<GalleriesXml> call, Response<GalleriesXml> response) {
                        // The page id comes from the reply, not from params, so callers loading
                        // several pages can tell the replies apart. On failure or an empty body
                        // nothing is called.
                        if (response.isSuccessful() && response.body() != null)
                            callback.onDownloadComplete(response.body().getPageId(), response.body().getGalleries());
                    }

                    @Override
                    public void onFailure(Call<GalleriesXml> call, Throwable t) {
                    }
                });
    }

    /**
     * A page of a gallery's pictures (gallery_id; after_picture_id of the last one shown, "" for
     * the newest), reported with onMoreImagesDownloadComplete(pictures, count of those after).
     */
    public void downloadUserGalleryPictures(HashMap<String, String> params, GalleryActionsInterface callback) {
        RetrofitClient.getXmlClient().create(GalleriesService.class).getUserGalleryPictures(params)
                .enqueue(new Callback<UserGalleryPicturesXml>() {
                    @Override
                    public void onResponse(Call<UserGalleryPicturesXml> call, Response<UserGalleryPicturesXml> response) {
                        if (!response.isSuccessful() || response.body() == null)
                            return;
                        // A count of 0 after the returned pictures means there is nothing further
                        // to ask for.
                        callback.onMoreImagesDownloadComplete(response.body().getPictures(), response.body().getAllPicturesAfterPic());
                    }

                    // Failures are silent here too, so the callback runs only for a successful
                    // reply.
                    @Override
                    public void onFailure(Call<UserGalleryPicturesXml> call, Throwable t) {
                    }
                });
    }
}
