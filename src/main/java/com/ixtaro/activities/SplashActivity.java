/*
 * Runs the start-up sequence: onCreate shows the app name and requests the main data; a good
 * response fills the app-wide store through fillStore, then checkForUpdate asks Play for an
 * immediate update. With no update, a failed check or an update flow that ends without success,
 * startNoUpdateNavigation compares the header's minimum version with this build and either opens
 * MainActivity or shows a blocking dialog. A failed request only changes the text to an error and
 * the screen stays.
 */
package com.ixtaro.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.maindata.MainDataService;
import com.esportsfeatures.network.maindata.MainDataXml;
import com.esportsfeatures.network.maindata.gamedirection.GameDetails;
import com.esportsfeatures.network.maindata.gamelinking.GameLinkingDetails;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.maindata.polls.PollsDetails;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;
import com.esportsfeatures.network.maindata.terms.Term;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.ixtaro.R;
import com.ixtaro.dialogs.AppUpdateDialog;
import com.ixtaro.dialogs.AppVersionProtectDialog;
import com.ixtaro.settings.AppConstants;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;
import com.ixtaro.settings.UserInteraction;
import com.loginmodule.network.userAdd.NewsIds;
import com.loginmodule.network.userAdd.QuizId;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. Loads the main data from the server into the store, asks Play for an update and
 * then opens MainActivity, unless the server no longer serves this app version.
 */
public class SplashActivity extends AppCompatActivity {

    /** Play's update manager; a test may hand in the library's FakeAppUpdateManager. */
    static AppUpdateManager appUpdateManager;

    /**
     * Kept so onActivityResult can remove the update dialog when the update flow ends without
     * success.
     */
    private AppUpdateDialog appUpdateDialog;
    private TextView tvSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bare TextView is the whole layout; it later shows the error text.
        tvSplash = new TextView(this);
        tvSplash.setText(R.string.app_name);
        setContentView(tvSplash);
        loadMainData();
    }

    private void loadMainData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "YOUR_API_KEY");
        map.put("app_id", "YOUR_APP_ID");
        map.put("user_id", Settings.getUserR(this));
        RetrofitClient.getXmlClient()
                .create(MainDataService.class)
                .getMainData(map, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<MainDataXml>() {
                    @Override
                    public void onResponse(Call<MainDataXml> call, Response<MainDataXml> response) {
                        // Both a non-2xx reply and an empty body count as failure; there is no
                        // retry.
                        if (response.isSuccessful() && response.body() != null) {
                            // fillStore must run first: startNoUpdateNavigation reads mainHeader
                            // from the store, and MainActivity reads the same store.
                            fillStore(response.body());
                            checkForUpdate();
                        } else {
                            tvSplash.setText(R.string.server_unreachable);
                        }
                    }

                    @Override
                    public void onFailure(Call<MainDataXml> call, Throwable t) {
                        tvSplash.setText(R.string.server_unreachable);
                    }
                });
    }

    /** Puts every part of the main data under the keys the screens read. */
    private void fillStore(MainDataXml mainData) {
        MyApplication store = MyApplication.getInstance();
        HashMap<String, String> terms = new HashMap<>();
        for (Term term : mainData.getTerms()) {
            // If two terms share a key, the later one wins.
            terms.put(term.getKey(), term.getValue());
        }
        store.set(AppConstants.terms, terms);
        store.set("mainHeader", mainData.getHeader());
        store.set("homePage", mainData.getHomePage());
        store.set("clubTeams", mainData.getClubTeams());
        store.set("clubIcons", mainData.getClubIcons());
        store.set("polls", mainData.getPolls());
        store.set("quizzes", mainData.getQuizzes());
        store.set("gameDirection", mainData.getGameDirection());
        store.set("gameLinking", mainData.getGameLinking());
        store.set("avatarItems", mainData.getAvatarItems());
        store.set("streakCount", mainData.getStreakCount());
        store.set("globalFactorCoins", mainData.getGlobalFactorCoins());
        store.set("globalFactorPoints", mainData.getGlobalFactorPoints());
        // Only the wallet coins and virtual points of the user info are kept, unwrapped from their
        // holder objects.
        store.set("walletCoins", mainData.getUserInfo().getWalletCoins().getWalletCoins());
        store.set("virtualPoints", mainData.getUserInfo().getVirtualPoints().getVirtualPoints());
        // what the user has solved or liked: as the server marks it for this user, then filed here
        // as the user plays
        ArrayList<QuizId> quizIds = new ArrayList<>();
        // The loops below keep the ids the server marks as solved, answered or liked, each list
        // under its own key.
        for (QuizDetails quiz : mainData.getQuizzes()) {
            if (quiz.isGameSolved()) {
                QuizId quizId = new QuizId();
                quizId.setId(quiz.getQuizId());
                quizIds.add(quizId);
            }
        }
        store.set("userAddQuizes", quizIds);
        ArrayList<String> pollIds = new ArrayList<>();
        for (PollsDetails poll : mainData.getPolls().getPollsDetails()) {
            if (poll.isPollAnswered())
                pollIds.add(poll.getPoll_id());
        }
        store.set("pollIdArray", pollIds);
        ArrayList<String> linkingIds = new ArrayList<>();
        for (GameLinkingDetails game : mainData.getGameLinking().getGameLinkingDetailsArrayList()) {
            if (game.isGameSolved())
                linkingIds.add(game.getGameId());
        }
        store.set("gameLinkingIds", linkingIds);
        ArrayList<String> directionIds = new ArrayList<>();
        for (GameDetails game : mainData.getGameDirection()) {
            if (game.isGameSolved())
                directionIds.add(game.getGameSortingId());
        }
        store.set("gamesDirectionIds", directionIds);
        ArrayList<NewsIds> newsIds = new ArrayList<>();
        // A copy of the news list, so adding the videos leaves the main data's own list unchanged
        // and one loop covers both.
        ArrayList<HomeNews> newsAndVideos = new ArrayList<>(mainData.getHomePage().getNews());
        newsAndVideos.addAll(mainData.getHomePage().getVideos());
        for (HomeNews news : newsAndVideos) {
            // Only the exact text "1" counts as liked.
            if (news.getUserLiked().equals("1"))
                UserInteraction.setNewsLikeIds(newsIds, "1", news.getNewsID());
        }
        store.set("newsIds", newsIds);
    }

    private void checkForUpdate() {
        // Created only when none is set, so one set beforehand is used as is and later launches
        // reuse it.
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(this);
        }
        appUpdateManager.getAppUpdateInfo().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                AppUpdateInfo appUpdateInfo = task.getResult();
                // Both must hold: an available update that allows the immediate type. A failed
                // check falls through to the normal start.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    appUpdateDialog = new AppUpdateDialog(this, appUpdateManager, appUpdateInfo);
                    appUpdateDialog.showDialog();
                    return;
                }
            }
            startNoUpdateNavigation();
        });
    }

    /** Opens MainActivity, or the blocking dialog when the header no longer serves this version. */
    public void startNoUpdateNavigation() {
        Header header = (Header) MyApplication.getInstance().get("mainHeader");
        // Worked: header minimum 12 and versionCode 10 show the blocking dialog and MainActivity
        // is never opened; at 12 or above the app starts normally.
        if (header.getMinAppVersion() > getVersionCode()) {
            new AppVersionProtectDialog(this, AppUtil.getTerm("app_version_header"),
                    AppUtil.getTerm("app_version_button"), header.getMarketLink(),
                    R.drawable.app_version_protect).showDialog();
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        // The fade transition is set right after startActivity so it applies to this switch.
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
        // finish removes the splash so Back from MainActivity does not return here.
        finish();
    }

    private int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package cannot be found the code is 0, which any positive minimum blocks.
            return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: the immediate update flow that AppUpdateDialog starts; when it does not complete,
        // the app goes on without the update.
        if (requestCode == 100 && resultCode != RESULT_OK) {
            if (appUpdateDialog != null) {
                appUpdateDialog.removeDialog();
            }
            // Cancelled and failed updates both end here and follow the same path as no update.
            startNoUpdateNavigation();
        }
    }
}
