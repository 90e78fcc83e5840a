package fanserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.RetrofitUtil;
import com.esportsfeatures.network.avatars.BuyedItems;
import com.esportsfeatures.network.maindata.MainDataService;
import com.esportsfeatures.network.maindata.MainDataXml;
import com.esportsfeatures.network.onrequest.checkin.CheckInXml;
import com.esportsfeatures.network.onrequest.checkin.CheckInXmlService;
import com.esportsfeatures.network.onrequest.commentuserimage.OnPostComment;
import com.esportsfeatures.network.onrequest.downloadcomments.Comment;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleriesService;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.insertimageintousergallery.InsertImageIntoUserGalleryService;
import com.esportsfeatures.network.onrequest.insertimageintousergallery.InsertImageIntoUserGalleryXml;
import com.esportsfeatures.network.onrequest.userimagecomments.DownloadUserImageCommentsInterface;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.util.ImageDataUtil;
import com.ixtaro.download.MainActivityViewModel;
import com.ixtaro.settings.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's client against the server replacement, started in-process.
 */
@RunWith(RobolectricTestRunner.class)
public class FanServerTest {

    private FanServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    private final MainActivityViewModel viewModel = new MainActivityViewModel();
    private final List<List<Object>> calls = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = FanServer.start(0);
        System.setProperty(RetrofitClient.SERVER_URL_PROPERTY, server.getUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static HashMap<String, String> params(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "YOUR_API_KEY");
        for (int i = 0; i < pairs.length; i += 2)
            map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    private MainDataXml mainData(String user) throws Exception {
        return RetrofitClient.getXmlClient().create(MainDataService.class)
                .getMainData(params("user_id", user), "1").execute().body();
    }

    /** A callback that records each call as its method name followed by its arguments. */
    private <T> T callback(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            List<Object> call = new ArrayList<>(List.of(method.getName()));
            call.addAll(Arrays.asList(args));
            calls.add(call);
            return null;
        }));
    }

    /** The n-th recorded call (from 1), once the main looper has delivered it. */
    private List<Object> call(int n) throws InterruptedException {
        for (int i = 0; i < 200 && calls.size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return calls.get(n - 1);
    }

    @Test
    public void walletRulesOfCheckInAndAvatarPurchase() throws Exception {
        String event = mainData("7").getHomePage().getHomeEvents().getNext().getHomeEvents().get(0).getSportEventId();
        CheckInXmlService checkIn = RetrofitClient.getXmlClient().create(CheckInXmlService.class);
        CheckInXml first = checkIn.checkIn(params("user_id", "7", "p", "check_in", "sport_event_id", event), "1").execute().body();
        assertEquals("OK " + event + " 170 50", first.getStatus() + " " + first.getSportEventId() + " "
                + first.getUserInfo().getWalletCoins().getWalletCoins() + " " + first.getUserInfo().getRewardCoins().getReward());
        CheckInXml second = checkIn.checkIn(params("user_id", "7", "p", "check_in", "sport_event_id", event), "2").execute().body();
        assertEquals("NOK checkin_already", second.getStatus() + " " + second.getTerm());
        assertEquals("170", mainData("7").getUserInfo().getWalletCoins().getWalletCoins());

        BuyedItems bought = RetrofitUtil.getBuyAvatarImage()
                .buyItem(params("user_id", "7", "action", "avatarBuy", "avatar_item_id", "3", "price", "100"), "3").execute().body();
        assertEquals("OK 70", bought.getStatus() + " " + bought.getWallet());
        BuyedItems refused = RetrofitUtil.getBuyAvatarImage()
                .buyItem(params("user_id", "7", "action", "avatarBuy", "avatar_item_id", "4", "price", "500"), "4").execute().body();
        assertEquals("NOK avatar_no_coins 70", refused.getStatus() + " " + refused.getTermId() + " " + refused.getWallet());
        assertTrue(mainData("7").getAvatarItems().get(2).isItemPurchased());
    }

    @Test
    public void commentsArePostedAndPagedNewestFirst() throws Exception {
        OnPostComment onPost = callback(OnPostComment.class);
        for (int i = 1; i <= 11; i++) {
            viewModel.postComment(params("user_id", "1001", "gallery_picture_id", "201", "action", "5", "comment", "c" + i), onPost, context);
            assertEquals("onSuccess", call(calls.size() + 1).get(0));
        }
        // only the day's first comment earns a reward
        assertEquals("[onSuccess, onReceivedReward, onSuccess]", List.of(calls.get(0).get(0), calls.get(1).get(0), calls.get(2).get(0)).toString());
        assertEquals("11", calls.get(11).get(3));
        viewModel.postComment(params("user_id", "1001", "gallery_picture_id", "201", "comment", "  "), onPost, context);
        assertEquals(List.of("onCommentPostFailed", "comment_empty"), call(13));

        calls.clear();
        DownloadUserImageCommentsInterface onDownload = callback(DownloadUserImageCommentsInterface.class);
        HashMap<String, String> download = params("user_id", "1001", "gallery_picture_id", "201", "action", "6");
        viewModel.downloadGalleryNewsComments(download, onDownload, null, context);
        assertEquals(List.of("onDownloadComplete", "1"), call(1));
        List<Comment> first = (List<Comment>) MyApplication.getInstance().get("commentsList");
        assertEquals("10 c11 riverfan", first.size() + " " + first.get(0).getComment() + " " + first.get(0).getUserNick());

        viewModel.downloadGalleryNewsComments(download, onDownload, first.get(9).getDatetime(), context);
        List<Object> more = call(2);
        assertEquals("onMoreCommentsDownloadComplete 0 c1", more.get(0) + " " + more.get(1) + " " + ((List<Comment>) more.get(2)).get(0).getComment());
    }

    @Test
    public void likeAndUnlikeCountPerUser() throws Exception {
        GalleryActionsInterface onLike = callback(GalleryActionsInterface.class);
        String[][] actions = {{"1001", "1"}, {"1002", "1"}, {"1001", "0"}};
        for (String[] action : actions) {
            viewModel.likeAction(params("user_id", action[0], "action", "4", "gallery_picture_id", "202", "like_id", action[1]), onLike, null, 3);
            call(calls.size() + 1);
        }
        assertEquals("[[onLikeSent, 1, 1, 3], [onLikeSent, 2, 1, 3], [onLikeSent, 1, 0, 3]]", calls.toString());
        assertEquals("1", mainData("1002").getHomePage().getGalleries().get(0).getMediaInfos().get(1).getUserLiked());
    }

    @Test
    public void uploadedPhotoIsListedInTheUserGallery() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(photo.toPath(), bytes);
        InsertImageIntoUserGalleryXml reply = RetrofitClient.getXmlClient().create(InsertImageIntoUserGalleryService.class)
                .insertImageIntoUserGallery(mainData("1001").getHeader().getMediaUploadUrl(),
                        ImageDataUtil.getPhotoFileMultiPart(photo.getPath(), "image"),
                        ImageDataUtil.getPartMapFromFieldMap(params("user_id", "1001", "action", "1", "source_id", "4",
                                "description", "Derby day #goal #derby", "hashtag", "#goal, #derby")), "1")
                .execute().body();
        assertEquals("OK 20", reply.getStatus() + " " + reply.getUserInfo().getRewardCoins().getReward());

        Picture listed = RetrofitClient.getXmlClient().create(GalleriesService.class)
                .getUserGalleryPictures(params("user_id", "1001")).execute().body().getPictures().get(0);
        assertEquals(reply.getPicture().getId() + " riverfan Derby day #goal #derby",
                listed.getId() + " " + listed.getUserNick() + " " + listed.getDescription());
        assertArrayEquals(bytes, new OkHttpClient().newCall(new Request.Builder().url(listed.getUrl()).build()).execute().body().bytes());
    }
}
