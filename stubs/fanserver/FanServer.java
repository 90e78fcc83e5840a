/*
 * Stands in for the app's own server, which can't be had here. A small HTTP server on this
 * machine's loopback that answers every call the app makes, with the app's own data classes
 * written by Simple XML. Its data come from stubs/fanserver/main-data.xml (read from the working
 * directory); what users do (check-ins, comments, likes, purchases, uploads ...) is kept in memory.
 */
package fanserver;

import com.esportsfeatures.network.avatars.BuyedItems;
import com.esportsfeatures.network.maindata.MainDataXml;
import com.esportsfeatures.network.maindata.avatars.FaceItem;
import com.esportsfeatures.network.maindata.gamedirection.GameDetails;
import com.esportsfeatures.network.maindata.gamelinking.GameLinkingDetails;
import com.esportsfeatures.network.maindata.homepage.HomeGalleryData;
import com.esportsfeatures.network.maindata.homepage.MediaInfoHome;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.maindata.polls.PollsDetails;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;
import com.esportsfeatures.network.onrequest.LikeXml;
import com.esportsfeatures.network.onrequest.Reward;
import com.esportsfeatures.network.onrequest.ShareInfo;
import com.esportsfeatures.network.onrequest.StatusXml;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.UserProfileXml;
import com.esportsfeatures.network.onrequest.VirtualPoints;
import com.esportsfeatures.network.onrequest.WalletCoins;
import com.esportsfeatures.network.onrequest.checkin.CheckInXml;
import com.esportsfeatures.network.onrequest.downloadcomments.Comment;
import com.esportsfeatures.network.onrequest.downloadcomments.CommentsXml;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleriesXml;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.galleriesbypageid.Thumbnail;
import com.esportsfeatures.network.onrequest.galleriesbypageid.Thumbnails;
import com.esportsfeatures.network.onrequest.insertimageintousergallery.InsertImageIntoUserGalleryXml;
import com.esportsfeatures.network.onrequest.postcomments.NewsId;
import com.esportsfeatures.network.onrequest.postcomments.PostCommentXml;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.network.onrequest.usergallerypictures.UserGalleryPicturesXml;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Persister;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Every HTTP call goes through handle. A /media/ path is served from mediaDir; other paths are
 * parsed into params and files, answered by answer under the server's lock, and the returned
 * object is written out as XML. All user state lives in the maps below and is touched only inside
 * that lock or the synchronized getters, so it starts empty with each new server.
 */
public class FanServer {

    /**
     * Resolved against the working directory at construction; a missing file makes the constructor
     * throw.
     */
    static final String DATA_FILE = "stubs/fanserver/main-data.xml";
    /**
     * Page length for both comment pages and gallery picture pages.
     */
    static final int PAGE_SIZE = 10;
    /**
     * Longest comment accepted, counted in Java chars of the untrimmed text; longer comments get
     * comment_too_long.
     */
    static final int MAX_COMMENT_LENGTH = 1000;
    /**
     * Gallery id used for uploads and picture lists when the call names none.
     */
    static final String USER_GALLERY = "4";
    // rewards: a check-in, the first comment of a day, an upload
    static final int[] CHECK_IN_REWARD = {50, 100};
    /**
     * Paid once per user per UTC day, keyed by the date part of the comment's time.
     */
    static final int[] COMMENT_REWARD = {5, 10};
    /**
     * Paid for every accepted upload, with no daily limit.
     */
    static final int[] UPLOAD_REWARD = {20, 30};

    /**
     * The data file: the main data, the users, the galleries of each page and the pictures of each
     * gallery. "${server}" stands for this server's address, "${hours:N}" for the UTC time N hours
     * from the start.
     */
    @Root(name = "fanServer", strict = false)
    static class FanData {
        /**
         * Required: a data file without mainData fails to read, and the constructor throws.
         */
        @Element
        MainDataXml mainData;
        /**
         * Users are looked up by id in user(); any other id gets a made-up profile.
         */
        @ElementList(entry = "user", required = false)
        ArrayList<UserProfileXml> users = new ArrayList<>();
        /**
         * Read only by galleries(), which matches pages by id.
         */
        @ElementList(entry = "page", required = false)
        ArrayList<Page> pages = new ArrayList<>();
        /**
         * Seed pictures per gallery id; the constructor copies them into the pictures map.
         */
        @ElementList(entry = "gallery", required = false)
        ArrayList<GalleryPictures> galleryPictures = new ArrayList<>();
    }

    @Root(name = "page", strict = false)
    static class Page {
        @Attribute
        String id;
        /**
         * Inline list, so the gallery elements sit directly under page. These same GalleryDetail
         * objects are served, and galleries() rewrites their count and thumbnails on each call.
         */
        @ElementList(inline = true, entry = "gallery", required = false)
        ArrayList<GalleryDetail> galleries = new ArrayList<>();
    }

    @Root(name = "gallery", strict = false)
    static class GalleryPictures {
        @Attribute
        String id;
        @ElementList(inline = true, entry = "picture", required = false)
        ArrayList<Picture> pictures = new ArrayList<>();
    }

    private final HttpServer http;
    private final String url;
    private final Persister persister = new Persister();
    private final FanData data;
    private final Path mediaDir;
    /**
     * PNG bytes of a 16 by 16 image painted in one colour, served for any /media/ name that has no
     * stored file.
     */
    private final byte[] placeholder;

    /**
     * Index 0 holds coins and index 1 holds points, parsed once from the main data's user info;
     * each new user's wallet starts as a copy.
     */
    private final int[] firstWallet;                                            // coins, points of the data file
    private final Map<String, int[]> wallets = new HashMap<>();                 // user: coins, points
    /**
     * Keys are "kind/user/id" strings. Each call uses the result of Set.add, which is false on a
     * repeat, both to test for a repeat and to record the action.
     */
    private final Set<String> done = new HashSet<>();                           // check-ins, rewards, answers, purchases
    /**
     * postComment inserts at index 0 and gives each new comment a later time than the head, so
     * list order matches time order; comment paging by datetime relies on that.
     */
    private final Map<String, List<Comment>> comments = new HashMap<>();        // item: newest first
    private final Map<String, Set<String>> likes = new HashMap<>();             // item: users
    /**
     * Seeded from the data file; upload inserts at index 0 of the gallery named by the call.
     */
    private final Map<String, List<Picture>> pictures = new HashMap<>();        // gallery: newest first
    private final Map<String, String> hashtags = new HashMap<>();              // uploaded picture: its hashtag field
    /**
     * putIfAbsent keeps only the first result sent per user and quiz.
     */
    private final Map<String, String> quizResults = new HashMap<>();            // user/quiz: "coins,score" as sent
    /**
     * Avatar items already marked purchased in the data file; they count as owned by every user.
     */
    private final Set<String> ownedByAll = new HashSet<>();                      // avatar items
    /**
     * One counter for both comment and picture ids, incremented before use, so the first id handed
     * out is 1001 and no id repeats within a run.
     */
    private int lastId = 1000;

    /**
     * Order matters here. The socket is bound first so that url can read back the real port (port
     * 0 picks a free one). url must then be set before readData, which puts it in place of
     * ${server}.
     */
    private FanServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = readData();
        // Both values must parse as integers, or construction fails with NumberFormatException.
        firstWallet = new int[]{Integer.parseInt(data.mainData.getUserInfo().getWalletCoins().getWalletCoins()),
                Integer.parseInt(data.mainData.getUserInfo().getVirtualPoints().getVirtualPoints())};
        // Each gallery's list is copied, so later uploads go into the map's list and leave
        // FanData's list as read.
        for (GalleryPictures gallery : data.galleryPictures)
            pictures.put(gallery.id, new ArrayList<>(gallery.pictures));
        // Read at start, before any mainData() call has rewritten isItemPurchased for one user, so
        // this records only the file's own flags.
        for (FaceItem item : data.mainData.getAvatarItems())
            if (item.isItemPurchased())
                ownedByAll.add(item.getIdemId());
        // Uploaded images are written here as upload-<id>.jpg and served back under /media/.
        mediaDir = Files.createTempDirectory("fanserver-media");
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++)
            for (int y = 0; y < 16; y++)
                image.setRGB(x, y, 0x2E7D32);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        placeholder = png.toByteArray();
        // One handler serves every path. No executor is set, so the JDK's default one runs the
        // exchanges on the server's own thread.
        http.createContext("/", this::handle);
    }

    /**
     * Starts a server on the loopback port (0: any free port).
     */
    public static FanServer start(int port) throws IOException {
        // The socket is already bound by the constructor, so getUrl on the returned server names
        // the real port even when 0 was asked for.
        FanServer server = new FanServer(port);
        server.http.start();
        return server;
    }

    /**
     * The server's address, e.g. "http://127.0.0.1:8089/".
     */
    public String getUrl() {
        return url;
    }

    public void stop() {
        // A delay of 0 stops at once, without waiting for open exchanges to finish.
        http.stop(0);
    }

    /**
     * The main data as served (tests may change it before the app asks for it).
     */
    public MainDataXml getMainData() {
        // This is the live object, not a copy. mainData() rewrites its wallet, purchase, solved,
        // answered and count fields on every /main-data call, so a test's changes to those fields
        // are overwritten; other fields stay as set.
        return data.mainData;
    }

    /**
     * The hashtag field sent with an uploaded picture ("" when none was sent).
     */
    public synchronized String getHashtags(String pictureId) {
        // This gives null for an id that was never uploaded.
        return hashtags.get(pictureId);
    }

    /**
     * The quiz result the user sent for the quiz, "coins,score" as sent (null when none was sent).
     */
    public synchronized String getQuizResult(String user, String quizId) {
        return quizResults.get(user + "/" + quizId);
    }

    public static void main(String[] args) throws IOException {
        // Listens on port 8089 unless a port is given as the first argument.
        FanServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Fan server at " + server.getUrl());
    }

    private FanData readData() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)
                .replace("${server}", url);
        // Each ${hours:N} becomes a UTC time N hours from now, and N may be negative; e.g.
        // ${hours:-2} read at 12:00 UTC gives that day's date and 10:00:00.
        Matcher matcher = Pattern.compile("\\$\\{hours:(-?\\d+)}").matcher(text);
        StringBuffer resolved = new StringBuffer();
        while (matcher.find())
            matcher.appendReplacement(resolved, time(System.currentTimeMillis() + Long.parseLong(matcher.group(1)) * 3600000L));
        matcher.appendTail(resolved);
        try {
            // The third argument false makes a non-strict read: elements the classes don't map are
            // skipped instead of failing the read.
            return persister.read(FanData.class, resolved.toString(), false);
        } catch (Exception e) {
            throw new IOException("cannot read " + DATA_FILE, e);
        }
    }

    /**
     * Same pattern and zone as parseTime. Every field is zero-padded and fixed-width, so these
     * strings sort in time order, and the comment paging compares them as strings.
     */
    private static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                // substring(7) drops "/media/" and any further slashes are removed, so the name is
                // looked up directly in mediaDir; e.g. /media/upload-1001.jpg reads
                // mediaDir/upload-1001.jpg.
                Path file = mediaDir.resolve(path.substring(7).replace("/", ""));
                // A name with no stored file, such as the avatar-<id>.png URLs that user() makes,
                // still gets status 200 with the placeholder PNG, never 404.
                byte[] body = Files.exists(file) ? Files.readAllBytes(file) : placeholder;
                exchange.getResponseHeaders().set("Content-Type", Files.exists(file) ? "image/jpeg" : "image/png");
                send(exchange, 200, body);
                return;
            }
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            // The request body is read before taking the lock, so a slow upload does not hold up
            // other calls.
            readParams(exchange, params, files);
            Object reply;
            // All the state maps are read and changed only inside answer, so this one lock also
            // keeps every call in order with the synchronized getters.
            synchronized (this) {
                reply = answer(path, params, files);
            }
            // Unknown paths get 404 with an empty body.
            if (reply == null) {
                send(exchange, 404, new byte[0]);
                return;
            }
            ByteArrayOutputStream xml = new ByteArrayOutputStream();
            // Simple XML writes the reply from its class's own annotations.
            persister.write(reply, xml);
            exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
            send(exchange, 200, xml.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, new byte[0]);
        }
    }

    private Object answer(String path, Map<String, String> p, Map<String, byte[]> files) throws IOException {
        // A call without user_id acts for an empty user id, which still gets its own wallet and
        // done entries.
        String user = p.getOrDefault("user_id", "");
        // Paths must match exactly; a trailing slash or extra segment falls to default and so gets
        // 404.
        switch (path) {
            case "/main-data":
                return mainData(user);
            case "/check-in":
                return checkIn(user, p.getOrDefault("sport_event_id", ""));
            case "/comments/list":
                return comments(p);
            case "/comments/post":
                return postComment(user, p);
            case "/like":
                return like(user, p);
            case "/quiz/result":
                return quizResult(user, p);
            case "/game/answer":
                return gameAnswer(user, p);
            case "/stats":
                // /stats accepts any parameters and records nothing.
                return status("OK", "", null);
            case "/user/profile":
                // The profile shown is the one named by profile_user_id, not the caller's.
                return profile(p.getOrDefault("profile_user_id", ""));
            case "/avatar/buy":
                return buyAvatar(user, p.getOrDefault("avatar_item_id", ""));
            case "/upload":
                // The image is the multipart file part named image. A missing part gives null,
                // which upload refuses.
                return upload(user, p, files.get("image"));
            case "/galleries":
                return galleries(p.getOrDefault("page_id", ""));
            case "/gallery/pictures":
                return galleryPictures(user, p);
            default:
                return null;
        }
    }

    // ---- the user's wallet

    private int[] wallet(String user) {
        // Created on first use as a clone of firstWallet, so each user starts with the file's
        // coins and points and later changes stay with that user.
        return wallets.computeIfAbsent(user, u -> firstWallet.clone());
    }

    /**
     * Adds the reward to the wallet and answers the wallet with that reward.
     */
    private UserInfo reward(String user, int coins, int points) {
        int[] wallet = wallet(user);
        wallet[0] += coins;
        wallet[1] += points;
        UserInfo info = new UserInfo();
        info.getWalletCoins().setWalletCoins(String.valueOf(wallet[0]));
        info.getVirtualPoints().setVirtualPoints(String.valueOf(wallet[1]));
        info.getRewardCoins().setReward(String.valueOf(coins));
        info.getRewardPoints().setReward(String.valueOf(points));
        return info;
    }

    private static StatusXml status(String status, String term, UserInfo userInfo) {
        StatusXml reply = new StatusXml();
        reply.setStatus(status);
        reply.setTerm(term);
        reply.setUserInfo(userInfo);
        return reply;
    }

    /**
     * Linear search of the file's users. An unknown id gets a fresh profile on each call, e.g. id
     * 7 gives nick fan7 and an avatar URL under /media/ that handle answers with the placeholder.
     * The new profile is never added to data.users.
     */
    private UserProfileXml user(String id) {
        for (UserProfileXml user : data.users)
            if (user.getUserId().equals(id))
                return user;
        UserProfileXml user = new UserProfileXml();
        user.setUserId(id);
        user.setUserNick("fan" + id);
        user.setAvatarUrl(url + "media/avatar-" + id + ".png");
        return user;
    }

    // ---- the calls

    private MainDataXml mainData(String user) {
        MainDataXml main = data.mainData;
        // reward with 0, 0 adds nothing; it only reads the wallet, creating it on a user's first
        // call.
        UserInfo info = reward(user, 0, 0);
        main.getUserInfo().setWalletCoins(info.getWalletCoins());
        main.getUserInfo().setVirtualPoints(info.getVirtualPoints());
        for (FaceItem item : main.getAvatarItems())
            item.setItemPurchased(ownedByAll.contains(item.getIdemId()) || done.contains("avatar/" + user + "/" + item.getIdemId()));
        // Quiz keys are written by quizResult. The direction, linking, poll and survey keys are
        // written by gameAnswer as game_type/user/game_id, so these flags turn on only when the
        // app sends a game_type with one of those names.
        for (QuizDetails quiz : main.getQuizzes())
            quiz.setGameSolved(done.contains("quiz/" + user + "/" + quiz.getQuizId()));
        for (GameDetails game : main.getGameDirection())
            game.setGameSolved(done.contains("direction/" + user + "/" + game.getGameSortingId()));
        for (GameLinkingDetails game : main.getGameLinking().getGameLinkingDetailsArrayList())
            game.setGameSolved(done.contains("linking/" + user + "/" + game.getGameId()));
        for (PollsDetails poll : main.getPolls().getPollsDetails())
            poll.setPollAnswered(done.contains((poll.getPollType().equals("1") ? "poll/" : "survey/") + user + "/" + poll.getPoll_id()));
        // Copied into a new list so that adding the user galleries leaves the home page's own list
        // unchanged.
        List<HomeGalleryData> galleries = new ArrayList<>(main.getHomePage().getGalleries());
        galleries.addAll(main.getHomePage().getUserGalleries());
        for (HomeGalleryData gallery : galleries)
            for (MediaInfoHome media : gallery.getMediaInfos()) {
                // Home media ids use the same picture/ keys as gallery_picture_id, so likes and
                // comments made from either screen add up.
                String item = "picture/" + media.getMediaId();
                media.setCountLikes(String.valueOf(likes(item).size()));
                media.setUserLiked(likes(item).contains(user) ? "1" : "0");
                media.setCountComments(comments(item).size());
            }
        for (HomeNews news : main.getHomePage().getNews())
            countNews(news, "news/" + news.getNewsID(), user);
        for (HomeNews video : main.getHomePage().getVideos())
            countNews(video, "video/" + video.getNewsID(), user);
        return main;
    }

    private void countNews(HomeNews news, String item, String user) {
        news.setCountLikes(String.valueOf(likes(item).size()));
        news.setUserLiked(likes(item).contains(user) ? "1" : "0");
        news.setCountComments(String.valueOf(comments(item).size()));
    }

    private CheckInXml checkIn(String user, String event) {
        CheckInXml reply = new CheckInXml();
        reply.setSportEventId(event);
        boolean known = false;
        // Only events among the home page's next events can be checked into; any other id gets
        // checkin_no_event.
        for (ScheduleEvents next : data.mainData.getHomePage().getHomeEvents().getNext().getHomeEvents())
            known |= next.getSportEventId().equals(event);
        if (!known) {
            reply.setStatus("NOK");
            reply.setTerm("checkin_no_event");
            reply.setUserInfo(reward(user, 0, 0));
        } else if (!done.add("checkin/" + user + "/" + event)) {
            reply.setStatus("NOK");
            reply.setTerm("checkin_already");
            reply.setUserInfo(reward(user, 0, 0));
        } else {
            reply.setStatus("OK");
            reply.setUserInfo(reward(user, CHECK_IN_REWARD[0], CHECK_IN_REWARD[1]));
        }
        return reply;
    }

    /**
     * The item a call is about: a picture, video, news item or podcast.
     */
    private static String item(Map<String, String> p) {
        if (p.containsKey("gallery_picture_id"))
            return "picture/" + p.get("gallery_picture_id");
        if (p.containsKey("video_id"))
            return "video/" + p.get("video_id");
        if (p.containsKey("news_id"))
            return "news/" + p.get("news_id");
        if (p.containsKey("link_id"))
            return "podcast/" + p.get("link_id");
        return "";
    }

    /**
     * Even a lookup stores a new empty list for an unseen item.
     */
    private List<Comment> comments(String item) {
        return comments.computeIfAbsent(item, i -> new ArrayList<>());
    }

    private Set<String> likes(String item) {
        return likes.computeIfAbsent(item, i -> new HashSet<>());
    }

    private CommentsXml comments(Map<String, String> p) {
        // datetime is the oldest time already shown. Only strictly older comments are kept, still
        // newest first. E.g. with 25 comments and no datetime, the newest 10 come back with
        // morePages 1; sending the 10th one's time then gives the next 10.
        String before = p.getOrDefault("datetime", "");
        List<Comment> older = new ArrayList<>();
        for (Comment comment : comments(item(p)))
            if (before.equals("") || comment.getDatetime().compareTo(before) < 0)
                older.add(comment);
        CommentsXml reply = new CommentsXml();
        reply.setStatus("OK");
        // Copied out of the subList view so that the reply does not hold a view of a list that
        // later posts change.
        reply.setComments(new ArrayList<>(older.subList(0, Math.min(PAGE_SIZE, older.size()))));
        // This is 1 only when more than one page remains; exactly 10 older comments give 0.
        reply.setMorePages(older.size() > PAGE_SIZE ? "1" : "0");
        return reply;
    }

    private PostCommentXml postComment(String user, Map<String, String> p) {
        PostCommentXml reply = new PostCommentXml();
        String text = p.getOrDefault("comment", "");
        // trim is used only for the empty check; the length counts the untrimmed text, so 1000
        // chars pass and 1001 fail.
        if (text.trim().isEmpty() || text.length() > MAX_COMMENT_LENGTH) {
            reply.setStatus("NOK");
            reply.setTerm(text.trim().isEmpty() ? "comment_empty" : "comment_too_long");
            return reply;
        }
        String item = item(p);
        List<Comment> list = comments(item);
        // times are unique per item, as they page the comments
        long now = System.currentTimeMillis() / 1000 * 1000;
        // The time is cut to whole seconds to match the format. If the newest comment already has
        // that second or a later one, the new comment takes one second after it. E.g. two posts at
        // 12:00:00.2 and 12:00:00.7 get 12:00:00 and 12:00:01.
        if (!list.isEmpty())
            now = Math.max(now, parseTime(list.get(0).getDatetime()) + 1000);
        // Nick and avatar come from the file's user, or from the made-up fan<id> profile.
        UserProfileXml author = user(user);
        Comment comment = new Comment();
        comment.setId(String.valueOf(++lastId));
        comment.setUserId(user);
        comment.setUserNick(author.getUserNick());
        comment.setAvatarUrl(author.getAvatarUrl());
        comment.setComment(text);
        comment.setDatetime(time(now));
        list.add(0, comment);

        NewsId newsId = new NewsId();
        // The part after the first slash, e.g. news/55 gives 55. For the empty item, indexOf is -1
        // and the whole empty string is kept.
        newsId.setId(item.substring(item.indexOf('/') + 1));
        reply.setStatus("OK");
        reply.setComment(comment);
        reply.setNewsId(newsId);
        // balance carries the item's comment count after the insert, not a wallet value.
        reply.setBalance(String.valueOf(list.size()));
        // The first ten chars are the UTC date, so a user's first comment of each UTC day earns 5
        // coins and 10 points. Any later comment that day gets a reply without userInfo.
        if (done.add("comment-reward/" + user + "/" + time(now).substring(0, 10)))
            reply.setUserInfo(reward(user, COMMENT_REWARD[0], COMMENT_REWARD[1]));
        return reply;
    }

    /**
     * An unparsable time counts as 0, the epoch, so postComment then just uses the current second.
     */
    private static long parseTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private LikeXml like(String user, Map<String, String> p) {
        Set<String> users = likes(item(p));
        // like_id "1" adds the like; any other value, or none, removes it. The users form a set,
        // so repeating either call changes nothing.
        if (p.getOrDefault("like_id", "").equals("1"))
            users.add(user);
        else
            users.remove(user);
        LikeXml reply = new LikeXml();
        reply.setStatus("OK");
        reply.setCountLikes(String.valueOf(users.size()));
        // Reports the caller's like state after the change.
        reply.setLikeId(users.contains(user) ? "1" : "0");
        return reply;
    }

    /**
     * A quiz's result: its coins go to the wallet and its score to the points; a quiz left early
     * (-1, -1) earns nothing. Either way the quiz counts as played.
     */
    private StatusXml quizResult(String user, Map<String, String> p) {
        // Recorded before the repeat check, with putIfAbsent, so a replay keeps the first raw
        // values. Missing fields show as "null" in the string, e.g. "null,null".
        quizResults.putIfAbsent(user + "/" + p.getOrDefault("quiz_id", ""), p.get("coins") + "," + p.get("score"));
        // Negative values are clamped to 0, so the -1, -1 of a quiz left early adds nothing. A
        // non-number throws, and handle answers 500.
        int coins = Math.max(0, Integer.parseInt(p.getOrDefault("coins", "0")));
        int score = Math.max(0, Integer.parseInt(p.getOrDefault("score", "0")));
        // This is the quiz/user/id key that mainData reads for gameSolved. A replay gets
        // quiz_already_played and no reward.
        if (!done.add("quiz/" + user + "/" + p.getOrDefault("quiz_id", "")))
            return status("NOK", "quiz_already_played", reward(user, 0, 0));
        return status("OK", "", reward(user, coins, score));
    }

    private StatusXml gameAnswer(String user, Map<String, String> p) {
        // No wallet is touched and none is sent back. A second answer with the same type, user and
        // id gets game_already_answered.
        if (!done.add(p.getOrDefault("game_type", "") + "/" + user + "/" + p.getOrDefault("game_id", "")))
            return status("NOK", "game_already_answered", null);
        return status("OK", "", null);
    }

    private UserProfileXml profile(String id) {
        UserProfileXml profile = user(id);
        // A known id returns the list's own object, which contains finds, so its status is OK. The
        // status is set on that shared profile.
        profile.setStatus(data.users.contains(profile) ? "OK" : "NOK");
        return profile;
    }

    private BuyedItems buyAvatar(String user, String itemId) {
        BuyedItems reply = new BuyedItems();
        int[] wallet = wallet(user);
        FaceItem item = null;
        // The scan does not stop at a match, so with duplicate ids the last matching item wins.
        for (FaceItem face : data.mainData.getAvatarItems())
            if (face.getIdemId().equals(itemId))
                item = face;
        // An unknown item id is refused with errMandatory.
        if (item == null) {
            reply.setStatus("NOK");
            reply.setTermId("errMandatory");
        } else if (ownedByAll.contains(itemId) || done.contains("avatar/" + user + "/" + itemId)) {
            reply.setStatus("OK");
        } else if (wallet[0] < Integer.parseInt(item.getPrice())) {
            reply.setStatus("NOK");
            reply.setTermId("avatar_no_coins");
        } else {
            wallet[0] -= Integer.parseInt(item.getPrice());
            done.add("avatar/" + user + "/" + itemId);
            reply.setStatus("OK");
        }
        // The reply always reports the coins left after the call, whether or not anything was
        // charged.
        reply.setWallet(String.valueOf(wallet[0]));
        return reply;
    }

    private InsertImageIntoUserGalleryXml upload(String user, Map<String, String> p, byte[] image) throws IOException {
        InsertImageIntoUserGalleryXml reply = new InsertImageIntoUserGalleryXml();
        // A missing or empty image part is refused with gallery_upload_error and nothing is
        // stored; UploadPhotoTest provokes exactly this by emptying the file.
        if (image == null || image.length == 0) {
            reply.setStatus("NOK");
            reply.setTerm("gallery_upload_error");
            return reply;
        }
        // The id comes from the shared counter and names both the file and its URL. E.g. id 1001
        // is stored as upload-1001.jpg and served at the url plus media/upload-1001.jpg.
        String id = String.valueOf(++lastId);
        // The bytes are stored as sent, whatever their format, and the media handler always labels
        // them image/jpeg.
        Files.write(mediaDir.resolve("upload-" + id + ".jpg"), image);
        UserProfileXml author = user(user);
        Picture picture = new Picture();
        picture.setId(id);
        picture.setUserId(user);
        picture.setUserNick(author.getUserNick());
        picture.setAvatarUrl(author.getAvatarUrl());
        picture.setAvatarTs(author.getAvatarTs());
        picture.setUrl(url + "media/upload-" + id + ".jpg");
        picture.setTs(String.valueOf(System.currentTimeMillis()));
        // ImageIO returns null for bytes it cannot decode. Width and height are then left unset,
        // but the upload still succeeds.
        BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(image));
        if (decoded != null) {
            picture.setWidth(String.valueOf(decoded.getWidth()));
            picture.setHeight(String.valueOf(decoded.getHeight()));
        }
        picture.setDescription(p.getOrDefault("description", ""));
        // The hashtag field is kept only in this map, keyed by picture id, and is read back
        // through getHashtags.
        hashtags.put(id, p.getOrDefault("hashtag", ""));
        // Uploads are approved at once and start with zero counts; galleryPictures rewrites the
        // like and comment counts whenever it lists them.
        picture.setApproved("1");
        picture.setCountLikes("0");
        picture.setUserLiked("0");
        picture.setCountComments("0");
        picture.setCountViews("0");
        picture.setDateTime(time(System.currentTimeMillis()));
        // source_type picks the gallery and defaults to USER_GALLERY. The picture goes in at index
        // 0, so it lists first and leads the gallery's thumbnails.
        pictures.computeIfAbsent(p.getOrDefault("source_type", USER_GALLERY), g -> new ArrayList<>()).add(0, picture);

        ShareInfo share = new ShareInfo();
        share.setSharedUrl(picture.getUrl());
        reply.setStatus("OK");
        reply.setPicture(picture);
        // Every accepted upload earns 20 coins and 30 points.
        reply.setUserInfo(reward(user, UPLOAD_REWARD[0], UPLOAD_REWARD[1]));
        reply.setShareInfo(share);
        return reply;
    }

    private GalleriesXml galleries(String pageId) {
        GalleriesXml reply = new GalleriesXml();
        reply.setPageId(pageId);
        // An unknown page id gives an empty galleries list, not NOK.
        for (Page page : data.pages)
            if (page.id.equals(pageId))
                for (GalleryDetail gallery : page.galleries) {
                    // A gallery with no pictures gets count 0 and no thumbnails.
                    List<Picture> list = pictures.getOrDefault(gallery.getId(), new ArrayList<>());
                    gallery.setImagesCount(list.size());
                    ArrayList<Thumbnail> thumbnails = new ArrayList<>();
                    // The thumbnails are the newest four pictures at most; e.g. a gallery of 6
                    // gets count 6 and thumbnails of its first 4.
                    for (Picture picture : list.subList(0, Math.min(4, list.size()))) {
                        Thumbnail thumbnail = new Thumbnail();
                        thumbnail.setUrl(picture.getUrl());
                        thumbnail.setTs(picture.getTs());
                        thumbnails.add(thumbnail);
                    }
                    gallery.setThumbnails(new Thumbnails());
                    gallery.getThumbnails().setThumbnailArrayList(thumbnails);
                    // The data file's GalleryDetail objects are changed and added directly, so
                    // every call rewrites the same objects.
                    reply.getGalleries().add(gallery);
                }
        return reply;
    }

    private UserGalleryPicturesXml galleryPictures(String user, Map<String, String> p) {
        String galleryId = p.getOrDefault("gallery_id", USER_GALLERY);
        List<Picture> list = pictures.getOrDefault(galleryId, new ArrayList<>());
        String after = p.getOrDefault("after_picture_id", "");
        // The page starts right after after_picture_id. An id that is not found, or none at all,
        // starts at 0.
        int from = 0;
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).getId().equals(after))
                from = i + 1;
        // E.g. with 25 pictures and after the 10th: from is 10, to is 20, and allPicturesAfterPic
        // is 5.
        int to = Math.min(list.size(), from + PAGE_SIZE);
        UserGalleryPicturesXml reply = new UserGalleryPicturesXml();
        reply.setGalleryId(galleryId);
        for (Picture picture : list.subList(from, to)) {
            String item = "picture/" + picture.getId();
            // The counts are written onto the stored Picture objects themselves before they are
            // listed.
            picture.setCountLikes(String.valueOf(likes(item).size()));
            picture.setUserLiked(likes(item).contains(user) ? "1" : "0");
            picture.setCountComments(String.valueOf(comments(item).size()));
            reply.getPictures().add(picture);
        }
        reply.setAllPicturesAfterPic(String.valueOf(list.size() - to));
        return reply;
    }

    // ---- HTTP

    private static void readParams(HttpExchange exchange, Map<String, String> params, Map<String, byte[]> files) throws IOException {
        // Query parameters are read first, so body fields with the same name replace them.
        readForm(exchange.getRequestURI().getRawQuery(), params);
        // The body is always read in full, even when its type is not parsed.
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // Without a Content-Type, only query parameters are used.
        if (type == null)
            return;
        if (type.startsWith("application/x-www-form-urlencoded"))
            readForm(new String(body, StandardCharsets.UTF_8), params);
        else if (type.startsWith("multipart/form-data"))
            readMultipart(body, ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.UTF_8), params, files);
    }

    private static void readForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty())
            return;
        for (String pair : form.split("&")) {
            // A pair without '=' becomes a name with an empty value, and a repeated name keeps its
            // last value.
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // Each name and value is URL-decoded as UTF-8, so "+" becomes a space.
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * The parts of a multipart body: text fields into params, file parts (with a filename) into
     * files, by part name.
     */
    private static void readMultipart(byte[] body, byte[] boundary, Map<String, String> params, Map<String, byte[]> files) {
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            // The +2 skips the CRLF that ends the boundary line.
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), headersStart);
            // The next boundary ends this part. The closing --boundary-- is found too, but no
            // blank line follows it, so headersEnd is -1 there and the loop returns after the last
            // real part.
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0)
                return;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            // Content runs from after the blank line to just before the CRLF that precedes the
            // next boundary, hence next - 2.
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            // The first name= in the part's headers names it; a part without a name is skipped.
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                // Any filename= marks a file part, kept as raw bytes; other parts are decoded as
                // UTF-8 text.
                if (headers.contains("filename="))
                    files.put(name.group(1), content);
                else
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    /**
     * A plain byte-by-byte search that returns the first match at or after from, or -1. When from
     * leaves too little room for the pattern, the loop never runs.
     */
    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++)
                if (data[i + j] != pattern[j])
                    continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        // For HttpServer, -1 means no body and 0 would mean chunked, so empty replies pass -1.
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        // Closing the response stream ends the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
