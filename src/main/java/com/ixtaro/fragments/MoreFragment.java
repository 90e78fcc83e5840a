/*
 * Builds a screen with a two-column grid of five game-category tiles and one card for the newest
 * unsolved item across all categories. Both parts read the same app-wide store from
 * MyApplication.getInstance(): the loaded polls, quizzes, linking and direction games, plus lists
 * of ids the user has already answered or solved. onCreateView builds the grid first and the card
 * second. Clicking the card records the chosen category in gameActive and opens a dialog with this
 * fragment as its callback. onGameSolved appends the solved id to the matching store list and
 * rebuilds both parts, so the badges and the card move on to the next unsolved item.
 */
package com.ixtaro.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.Fade;

import com.esportsfeatures.network.maindata.gamedirection.Entertainment;
import com.esportsfeatures.network.maindata.gamedirection.GameDetails;
import com.esportsfeatures.network.maindata.gamelinking.GameLinking;
import com.esportsfeatures.network.maindata.gamelinking.GameLinkingDetails;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.polls.Polls;
import com.esportsfeatures.network.maindata.polls.PollsDetails;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.gson.Gson;
import com.loginmodule.network.userAdd.QuizId;
import com.ixtaro.R;
import com.ixtaro.adapters.games.GameItem;
import com.ixtaro.adapters.games.GamesTopAdapter;
import com.ixtaro.databinding.FragmentMoreBinding;
import com.ixtaro.fragments.gamedirection.DirectionGameDialogFragment;
import com.ixtaro.fragments.gamelink.LinkGameDialogFragment;
import com.ixtaro.fragments.gamequiz.QuizGameDialogFragment;
import com.ixtaro.fragments.poll.PollDialogFragment;
import com.ixtaro.fragments.survey.SurveyDialogFragment;
import com.ixtaro.interfaces.QuizInterface;
import com.ixtaro.settings.AppConstants;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class MoreFragment extends Fragment implements GameRefreshInterface, QuizInterface {

    /**
     * Set in onCreateView and cleared in onDestroyView. bindHorizontalAdapter and bindLatestGame
     * dereference it, so they may only run while the view exists.
     */
    private FragmentMoreBinding binding;
    private View view;
    private GamesTopAdapter gamesTopAdapter;
    /**
     * Taken from the inflated root view. It is used for the grid layout manager and to resolve
     * drawables and colours on the card.
     */
    private Context context;
    /**
     * Holds this fragment. Every open method hands it to the dialog it shows, so the dialog can
     * report back through onGameSolved.
     */
    private GameRefreshInterface gameRefreshInterface;
    /**
     * Also this fragment. It is passed only to the quiz dialog, alongside gameRefreshInterface.
     */
    private QuizInterface quizInterface;
    /**
     * Set by a card click listener just before a dialog opens, and read and reset to "" by
     * onGameSolved to pick the solved-id list to extend. While it is "" or an unmatched value,
     * onGameSolved records nothing but still rebuilds both views.
     */
    private String gameActive = "";

    public MoreFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMoreBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        context = view.getContext();
        // Both self references must be set before the user can click the card, because the click
        // listeners built in bindLatestGame pass these fields on to the dialogs.
        gameRefreshInterface=this;
        quizInterface=this;

        // The grid is built before the card. bindLatestGame may hide tvLatestAdded, and setting
        // its text afterwards does not change that visibility.
        bindHorizontalAdapter();
        bindLatestGame();
        binding.tvLatestAdded.setText(AppUtil.getTerm(AppConstants.ent_latest));
        return view;
    }


    @Override
    public void dismissQuizWithoutResults(String quizId) {

    }

    @Override
    public void onAllGamesSolved(String gameId, String gameType) {

    }

    @Override
    public void onGameSolved(String gameId, int position) {
        // The "Direction" and "Linking" branches mutate the list object returned by the store in
        // place, so nothing is written back. This assumes the key already holds a list.
        if(gameActive.equals("Direction")){
            ((ArrayList<String>) MyApplication.getInstance().get("gamesDirectionIds")).add(gameId);
            gameActive="";
        } else if(gameActive.equals("Survey") || gameActive.equals("Poll")){
            // Polls and surveys share one answered-id list. It is fetched, extended and written
            // back under the same key.
            ArrayList<String> pollIds = (ArrayList<String>) MyApplication.getInstance().get("pollIdArray");
            pollIds.add(gameId);
            MyApplication.getInstance().set("pollIdArray", pollIds);
            gameActive="";
        } else if(gameActive.equals("Linking")){
            ((ArrayList<String>) MyApplication.getInstance().get("gameLinkingIds")).add(gameId);
            gameActive="";
        }
        // gamesTopAdapter is null only before the first build. Rebuilding creates a fresh adapter,
        // so all five badges are recounted from the store.
        if(gamesTopAdapter!=null){
            bindHorizontalAdapter();
        }
        // Re-running the card binding makes the just-solved item drop out, because its id is now
        // in a solved list.
        bindLatestGame();
    }

    public void bindHorizontalAdapter() {

        // Each call creates a new adapter and reattaches it to the RecyclerView. Items from an
        // earlier build are discarded, and clearList runs on this fresh, already-attached adapter.
        gamesTopAdapter = new GamesTopAdapter(getParentFragmentManager(), this);
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        // With two columns, only adapter position 2 spans both. For five items the rows are
        // positions 0 and 1, then 2 alone, then 3 and 4. The rule applies to whatever item ends up
        // at position 2 after sortList.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 2:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        binding.rvItems.setLayoutManager(layoutManager);
        binding.rvItems.setAdapter(gamesTopAdapter);
        gamesTopAdapter.clearList();

        // Each tile gets an icon, a sort id from 1 to 5, a game type code and a label looked up
        // through AppUtil.getTerm. Then its badge is computed from the store.
        GameItem poll = new GameItem();
        poll.setIcon(R.drawable.entertainment_poll);
        poll.setGameSortId(1);
        poll.setGameType(304);
        poll.setTerm(AppUtil.getTerm(AppConstants.ent_poll));
        int pollCounter = 0;
        ArrayList<String> answeredPollIds = (ArrayList<String>) MyApplication.getInstance().get("pollIdArray");
        Polls polls = (Polls) MyApplication.getInstance().get("polls");
        ArrayList<PollsDetails> pollList =new ArrayList<>();
        ArrayList<PollsDetails> surveyList =new ArrayList<>();
        // pollType "1" goes to the poll list and "2" to the survey list. Entries with any other
        // type appear in neither list, so they are neither counted nor shown on the card.
        if(polls!=null && polls.getPollsDetails()!=null && polls.getPollsDetails().size()>0) {
            for (PollsDetails pollsDetails : polls.getPollsDetails()) {
                if(pollsDetails.getPollType().equals("1")){
                    pollList.add(pollsDetails);
                }
                if(pollsDetails.getPollType().equals("2")){
                    surveyList.add(pollsDetails);
                }
            }
        }

        // The badge starts at the number of polls and drops by one for every pair of answered id
        // and poll whose ids match. The shared answered list also holds survey ids, but those find
        // no match here. A repeated id subtracts again: with 3 polls and answered ids "a","a",
        // where "a" is a poll, the badge is 3 - 2 = 1.
        int unansweredPolls = pollList.size();
        if (answeredPollIds != null && answeredPollIds.size() > 0) {
            for (int i = 0; i < answeredPollIds.size(); i++) {
                for (PollsDetails pollsDetails : pollList) {
                    if (pollsDetails.getPoll_id().equals(answeredPollIds.get(i))) {
                        unansweredPolls = unansweredPolls - 1;
                    }
                }
            }
        }
        pollCounter = unansweredPolls;
        poll.setBadgeNumber(pollCounter);
        gamesTopAdapter.addItem(poll);

        GameItem survey = new GameItem();
        survey.setIcon(R.drawable.entertainment_survey);
        survey.setGameSortId(2);
        survey.setGameType(305);
        survey.setTerm(AppUtil.getTerm(AppConstants.ent_survey));

        int surveyCounter = 0;
        // Same counting as for polls, but only against surveyList, using the same shared
        // answered-id list.
        int unansweredSurveys = surveyList.size();
        if (answeredPollIds != null && answeredPollIds.size() > 0) {
            for (int i = 0; i < answeredPollIds.size(); i++) {
                for (PollsDetails pollsDetails : surveyList) {
                    if (pollsDetails.getPoll_id().equals(answeredPollIds.get(i))) {
                        unansweredSurveys = unansweredSurveys - 1;
                    }
                }
            }
        }
        surveyCounter = unansweredSurveys;
        survey.setBadgeNumber(surveyCounter);
        gamesTopAdapter.addItem(survey);

        GameItem quiz = new GameItem();
        quiz.setIcon(R.drawable.entertainment_quiz);
        quiz.setGameSortId(3);
        quiz.setGameType(303);
        quiz.setTerm(AppUtil.getTerm(AppConstants.ent_quiz));

        int quizCounter = 0;
        // Quiz definitions come from "quizzes". The ids of quizzes the user has already taken come
        // from "userAddQuizes" as QuizId objects.
        ArrayList<QuizDetails> quizDetails = (ArrayList<QuizDetails>)MyApplication.getInstance().get("quizzes");
        ArrayList<QuizId> quizIds = (ArrayList<QuizId>) MyApplication.getInstance().get("userAddQuizes");
        // The quiz badge is set only when quizzes are loaded. With none, setBadgeNumber is never
        // called for this tile, although the tile is still added.
        if (quizDetails != null && quizDetails.size() > 0) {
            int size = quizDetails.size();
            if (quizIds != null && quizIds.size() > 0) {
                // idStored keeps the last id that caused a decrement, so only back-to-back repeats
                // are skipped. For taken ids q1,q1,q2 each quiz subtracts once, giving size - 2.
                // For q1,q2,q1 the second q1 no longer equals idStored and subtracts again, giving
                // size - 3.
                String idStored="";
                for (QuizId quizId : quizIds) {
                    for (QuizDetails quizDetail : quizDetails) {
                        if (quizId.getId().equals(quizDetail.getQuizId())) {
                            if(!quizId.getId().equals(idStored)){
                                size = size - 1;
                                idStored=quizId.getId();
                            }
                        }
                    }
                }
            }
            quizCounter = size;
            quiz.setBadgeNumber(quizCounter);
        }
        gamesTopAdapter.addItem(quiz);


        GameItem linking = new GameItem();
        linking.setIcon(R.drawable.entertainment_linking);
        linking.setGameSortId(4);
        linking.setGameType(306);
        linking.setTerm(AppUtil.getTerm(AppConstants.ent_link));


        int gamesCounter = 0;
        ArrayList<String> idLinks = (ArrayList<String>) MyApplication.getInstance().get("gameLinkingIds");
        GameLinking gameLinkings = (GameLinking) MyApplication.getInstance().get("gameLinking");
        // Same counting pattern as quizzes. Stored solved ids are compared with each linking
        // game's getGameId, and only consecutive repeats are skipped through idStored.
        if (gameLinkings != null && gameLinkings.getGameLinkingDetailsArrayList() != null && gameLinkings.getGameLinkingDetailsArrayList().size() > 0) {
            int size = gameLinkings.getGameLinkingDetailsArrayList().size();
            if (idLinks != null && idLinks.size() > 0) {
                String idStored="";
                for (int i = 0; i < idLinks.size(); i++) {
                    for (int j = 0; j < gameLinkings.getGameLinkingDetailsArrayList().size(); j++) {
                        if (idLinks.get(i).equals(gameLinkings.getGameLinkingDetailsArrayList().get(j).getGameId())) {
                            if(!idLinks.get(i).equals(idStored)){
                                size = size - 1;
                                idStored=idLinks.get(i);
                            }

                        }
                    }
                }
            }
            gamesCounter = size;
            linking.setBadgeNumber(gamesCounter);
        }
        gamesTopAdapter.addItem(linking);

        GameItem direction = new GameItem();
        direction.setIcon(R.drawable.entertainment_direction);
        direction.setGameSortId(5);
        direction.setGameType(307);
        direction.setTerm(AppUtil.getTerm(AppConstants.ent_direction));

        int gamesDirectionCounter = 0;
        ArrayList<String> solvedDirectionIds = (ArrayList<String>) MyApplication.getInstance().get("gamesDirectionIds");
        ArrayList<GameDetails> directionGames = (ArrayList<GameDetails>) MyApplication.getInstance().get("gameDirection");
        // Direction games are matched on getGameSortingId, the same value onGameSolved appends for
        // a solved direction game.
        if (directionGames != null && directionGames.size() > 0) {
            int size = directionGames.size();
            if (solvedDirectionIds != null && solvedDirectionIds.size() > 0) {
                String idStored="";
                for (int i = 0; i < solvedDirectionIds.size(); i++) {
                    for (int j = 0; j < directionGames.size(); j++) {
                        if (solvedDirectionIds.get(i).equals(directionGames.get(j).getGameSortingId())) {
                            if(!solvedDirectionIds.get(i).equals(idStored)) {
                                size = size - 1;
                                idStored=solvedDirectionIds.get(i);
                            }
                        }
                    }
                }
            }
            gamesDirectionCounter = size;
            direction.setBadgeNumber(gamesDirectionCounter);
        }
        gamesTopAdapter.addItem(direction);
        // Ordering is applied once, after all five tiles are added, so it decides which tile lands
        // at the full-width position 2.
        gamesTopAdapter.sortList();

    }

    public void bindLatestGame() {

        // Unlike "polls", the linking, direction and quiz entries are dereferenced without null
        // checks, as are the solved-id lists read below. Those keys must hold non-null values
        // before this method runs.
        ArrayList<GameDetails> gameDetails = (ArrayList<GameDetails>) MyApplication.getInstance().get("gameDirection");
        GameLinking gameLinkings = (GameLinking) MyApplication.getInstance().get("gameLinking");
        ArrayList<GameLinkingDetails> gameArrays= gameLinkings.getGameLinkingDetailsArrayList();
        ArrayList<QuizDetails> quizDetails = (ArrayList<QuizDetails>) MyApplication.getInstance().get("quizzes");
        Polls polls = (Polls) MyApplication.getInstance().get("polls");
        ArrayList<PollsDetails> pollList =new ArrayList<>();
        ArrayList<PollsDetails> surveyList =new ArrayList<>();
        if(polls!=null && polls.getPollsDetails()!=null && polls.getPollsDetails().size()>0) {
            for (PollsDetails pollsDetails : polls.getPollsDetails()) {
                if(pollsDetails.getPollType().equals("1")){
                    pollList.add(pollsDetails);
                }
                if(pollsDetails.getPollType().equals("2")){
                    surveyList.add(pollsDetails);
                }
            }
        }
        // Every category is flattened into Entertainment entries that carry a type tag:
        // "Direction", "Linking", "Quiz", "Polls" or "Surveys". That tag later picks the branch
        // that styles the card and wires its click.
        ArrayList<Entertainment> entertainments=new ArrayList<>();
        for(GameDetails gameDetail:gameDetails){
            Entertainment entertainment=new Entertainment(gameDetail.getGameSortingId(),"Direction", gameDetail.getGameSortingName(),gameDetail.getGameSortingStartTime(),gameDetail.getGameSortingEndTime(),gameDetail.isGameSolved());
            entertainments.add(entertainment);
        }

        for(GameLinkingDetails gameLinkingDetails:gameArrays){
            Entertainment entertainment=new Entertainment(gameLinkingDetails.getGameId(),"Linking", gameLinkingDetails.getGameName(),gameLinkingDetails.getTimeStart(),gameLinkingDetails.getTimeEnd(),gameLinkingDetails.isGameSolved());
            entertainments.add(entertainment);
        }

        for(QuizDetails quizDetail:quizDetails){
            Entertainment entertainment=new Entertainment(quizDetail.getQuizId(),"Quiz", quizDetail.getName(),quizDetail.getTimeStart(),quizDetail.getTimeEnd(),quizDetail.isGameSolved());
            entertainments.add(entertainment);
        }

        for(PollsDetails pollDetail:pollList){
            Entertainment entertainment=new Entertainment(pollDetail.getPoll_id(),"Polls", pollDetail.getPollName(),pollDetail.getTimeStart(),pollDetail.getTimeEnds(),pollDetail.isPollAnswered());
            entertainments.add(entertainment);
        }

        for(PollsDetails surveyDetail:surveyList){
            Entertainment entertainment=new Entertainment(surveyDetail.getPoll_id(),"Surveys", surveyDetail.getPollName(),surveyDetail.getTimeStart(),surveyDetail.getTimeEnds(),surveyDetail.isPollAnswered());
            entertainments.add(entertainment);
        }

        // Newest first
        Collections.sort(entertainments, new Comparator<Entertainment>() {
            @Override
            public int compare(Entertainment s1, Entertainment s2) {
                // The arguments are swapped (s2 before s1), so the list sorts in descending order
                // of start date.
                return s2.getStartDate().compareTo(s1.getStartDate());
            }
        });

        ArrayList<QuizId> ids = (ArrayList<QuizId>) MyApplication.getInstance().get("userAddQuizes");
        ArrayList<String> idsQuiz =new ArrayList<>();
        ArrayList<String> pollsIds = (ArrayList<String>) MyApplication.getInstance().get("pollIdArray");
        ArrayList<String> linkingIds = (ArrayList<String>) MyApplication.getInstance().get("gameLinkingIds");
        ArrayList<String> gameDirectionIds = (ArrayList<String>) MyApplication.getInstance().get("gamesDirectionIds");
        // An entry's solved flag starts from the value of its own detail object. The loops below
        // can only set it to true, never clear it. Each id list is checked against entries of
        // every type, so an id found in any list marks every entry carrying that id.
        for(Entertainment entertainment:entertainments) {
            if (pollsIds != null && pollsIds.size() > 0) {
                if(pollsIds.contains(entertainment.getId())){
                    entertainment.setSolved(true);
                }
            }
        }

        // The QuizId objects are reduced to plain id strings so they can be checked with contains
        // against Entertainment ids.
        for(QuizId quizId:ids){
            idsQuiz.add(quizId.getId());
        }


        for(Entertainment entertainment:entertainments) {
            if (idsQuiz.size() > 0 ) {
                if(idsQuiz.contains(entertainment.getId())){
                    entertainment.setSolved(true);
                }
            }
        }

        for(Entertainment entertainment:entertainments) {
            if (linkingIds.size() > 0 ) {
                if(linkingIds.contains(entertainment.getId())){
                    entertainment.setSolved(true);
                }
            }
        }

        for(Entertainment entertainment:entertainments) {
            if (gameDirectionIds.size() > 0 ) {
                if(gameDirectionIds.contains(entertainment.getId())){
                    entertainment.setSolved(true);
                }
            }
        }

        if (entertainments.size() > 0) {
            binding.tvHeader.setText(AppUtil.getTerm(AppConstants.ent_play_now));
            // Newest game that is not solved yet
            Entertainment entertainment =  Iterables.tryFind(entertainments, new Predicate<Entertainment>() {
                @Override
                public boolean apply(Entertainment number) {
                    return !number.getSolved() ;
                }
            }).orNull();
            // When everything is solved, the label and the card are hidden and the method returns
            // before any title or click listener is set.
            if(entertainment==null){
                binding.tvLatestAdded.setVisibility(View.GONE);
                binding.rlLastGame.setVisibility(View.GONE);
                return;
            }else{
                binding.newTxt.setText(AppUtil.getTerm("home_new"));
            }
            String id = entertainment.getId();
            String type = entertainment.getType();
            // Each branch scans its source list for the detail with the chosen id. If several
            // details share that id, the one matched last sets the final title and click listener.
            if (type.equals("Direction")) {
                for (GameDetails gamesDetails : gameDetails) {
                    if (gamesDetails.getGameSortingId().equals(id)) {
                        binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.direction_game));
                        binding.tvTitle.setText(gamesDetails.getGameSortingName());
                        // The direction and linking styles show the header, hide the date, and use
                        // a centred single-line title at size 10.
                        binding.tvHeader.setVisibility(View.VISIBLE);
                        binding.tvDate.setVisibility(View.GONE);
                        binding.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
                        binding.tvTitle.setGravity(Gravity.CENTER);
                        binding.tvTitle.setTextSize(10);
                        binding.tvTitle.setMaxLines(1);

                        // The listener captures the matched detail and looks up its index with
                        // indexOf when it runs, then opens the dialog for that element of the same
                        // list.
                        binding.rlLastGame.setOnClickListener(v -> {
                            gameActive="Direction";
                            openDirectionGame(gameDetails.indexOf(gamesDetails), gameDetails);
                        });
                    }
                }
            }else if(type.equals("Linking")){
                for(GameLinkingDetails gamesDetails: gameArrays){
                    if(gamesDetails.getGameId().equals(id)){
                        binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.linking_game));
                        binding.tvTitle.setText(gamesDetails.getGameName());
                        binding.tvHeader.setVisibility(View.VISIBLE);
                        binding.tvDate.setVisibility(View.GONE);
                        binding.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
                        binding.tvTitle.setGravity(Gravity.CENTER);
                        binding.tvTitle.setTextSize(10);
                        binding.tvTitle.setMaxLines(1);

                        binding.rlLastGame.setOnClickListener(v -> {
                            gameActive="Linking";
                            openLinkingGame(gameArrays.indexOf(gamesDetails), gameArrays);
                        });
                    }
                }
            }
            else if(type.equals("Quiz")){
                for(QuizDetails quizDetail: quizDetails){
                    if(quizDetail.getQuizId().equals(id)){
                        binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.quiz_home_bg));
                        binding.tvTitle.setText(quizDetail.getName());
                        // The quiz, poll and survey styles hide the header and use a two-line
                        // title at size 15, with a start–end date range underneath.
                        binding.tvHeader.setVisibility(View.GONE);
                        binding.tvTitle.setTextColor(context.getResources().getColor(R.color.white));

                        binding.tvTitle.setTextSize(15);
                        binding.tvTitle.setMaxLines(2);
                        // tvDate is only shown by the quiz, poll and survey branches. The
                        // Direction and Linking branches hide it.
                        binding.tvDate.setVisibility(View.VISIBLE);
                        binding.tvDate.setText(formatDate(quizDetail.getTimeStart())+" - "+formatDate(quizDetail.getTimeEnd()));
                        binding.rlLastGame.setOnClickListener(v -> {
                            // Opens the quiz dialog for the matched quiz, located in quizDetails
                            // through indexOf.
                            openQuizGame(quizDetails.indexOf(quizDetail), quizDetails);
                        });
                    }
                }
            }else if(type.equals("Polls")){
                for(PollsDetails pollDetail: pollList){
                    if(pollDetail.getPoll_id().equals(id)){
                        binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.polls_bg));
                        binding.tvTitle.setText(pollDetail.getPollName());
                        binding.tvHeader.setVisibility(View.GONE);
                        binding.tvTitle.setTextColor(context.getResources().getColor(R.color.white));

                        binding.tvTitle.setTextSize(15);
                        binding.tvTitle.setMaxLines(2);
                        binding.tvDate.setVisibility(View.VISIBLE);
                        binding.tvDate.setText(formatDate(pollDetail.getTimeStart())+" - "+formatDate(pollDetail.getTimeEnds()));
                        binding.rlLastGame.setOnClickListener(v -> {
                            // "Poll" is one of the values onGameSolved matches, so solving this
                            // poll appends its id to the shared answered-id list.
                            gameActive="Poll";
                            openPollGame(pollList.indexOf(pollDetail), pollDetail);
                        });
                    }
                }
            }

            else if(type.equals("Surveys")){
                for(PollsDetails surveyDetail: surveyList){
                    if(surveyDetail.getPoll_id().equals(id)){
                        binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.survey_bg));
                        binding.tvHeader.setVisibility(View.GONE);
                        binding.tvTitle.setText(surveyDetail.getPollName());
                        binding.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
                        binding.tvTitle.setTextSize(15);
                        binding.tvTitle.setMaxLines(2);
                        binding.tvDate.setVisibility(View.VISIBLE);
                        binding.tvDate.setText(formatDate(surveyDetail.getTimeStart())+" - "+formatDate(surveyDetail.getTimeEnds()));

                        binding.rlLastGame.setOnClickListener(v -> {
                            // "Survey" routes the solved id to the same answered-id list as polls.
                            gameActive="Survey";
                            openSurveyGame(surveyList.indexOf(surveyDetail), surveyDetail);
                        });
                    }
                }
            }
        } else {
            binding.tvLatestAdded.setVisibility(View.GONE);
            binding.rlLastGame.setVisibility(View.GONE);
        }
    }

    /**
     * Returns "N/A" for an empty string and "" when parsing fails. A null date also ends in ""
     * because the NullPointerException from equals is caught. Otherwise it returns only day and
     * month: an input in yyyy-MM-dd HH:mm:ss form with day 05 and month 03 yields "05/03".
     */
    private String formatDate(String date){
        try {
            if(!date.equals("")) {
                SimpleDateFormat serverFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

                // The parsed time is formatted as dd/MM/yyyy HH:mm:ss and parsed straight back,
                // which gives the same instant again. Only the final format decides the output,
                // and it drops the year and the time.
                String dateOutput = formatter.format(serverFormatter.parse(date));
                Date parsedDate = formatter.parse(dateOutput);
                Calendar cal = Calendar.getInstance();
                cal.setTime(parsedDate);
                return DateFormat.format("dd/MM", cal.getTime()).toString();
            }else{
                return "N/A";
            }
        } catch (Exception e) {
            return "";
        }
    }

    private void openDirectionGame(int position, ArrayList<GameDetails> gameDetails) {

        // Each open method does nothing unless AppUtil.checkIfUserIsConfAndLoggedIn() returns
        // true, so a click can silently have no effect.
        if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
            // The chosen game is placed in the shared store under "lrGame". The dialog itself
            // receives only the callback and the position.
            MyApplication.getInstance().set("lrGame", gameDetails.get(position));
            DirectionGameDialogFragment directionGameFragment = DirectionGameDialogFragment.newInstance(gameRefreshInterface,
                    position);
            directionGameFragment.setEnterTransition(new Fade());
            directionGameFragment.show(getParentFragmentManager(),
                    "left_right_game_second_dialog_fragment");
        }
    }

    private void openLinkingGame(int position, ArrayList<GameLinkingDetails> gameDetails) {
        if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
            // Both the linking game and its question list are put in the store before the dialog
            // is shown. The dialog constructor receives only the callback.
            MyApplication.getInstance().set("gameLinkingDetails", gameDetails.get(position));
            MyApplication.getInstance().set("gameLinkingQuestions", gameDetails.get(position).getGameLinkingQuestions());
            LinkGameDialogFragment linkGameDialogFragment = LinkGameDialogFragment.newInstance(gameRefreshInterface);
            linkGameDialogFragment.setEnterTransition(new Fade());
            linkGameDialogFragment.show(getParentFragmentManager(), null);
        }
    }

    private void openQuizGame(int position, ArrayList<QuizDetails> quizDetails) {

        if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
            MyApplication.getInstance().set("quizDetails",quizDetails.get(position));
            // The position goes both to newInstance and into a "position" argument. setArguments
            // replaces any Bundle the fragment already held, so the dialog's arguments are exactly
            // this one.
            QuizGameDialogFragment quizGameDialogFragment = QuizGameDialogFragment.newInstance(position, gameRefreshInterface, quizInterface);

            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            quizGameDialogFragment.setArguments(bundle);
            quizGameDialogFragment.show(getParentFragmentManager(), null);
        }
    }

    private void openPollGame(int position, PollsDetails pollsDetails) {

        if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
            // The poll is stored under "pollDetails", and its id and isHistory value travel in the
            // arguments. "pollAnswered" is always false on this path.
            MyApplication.getInstance().set("pollDetails",pollsDetails);
            PollDialogFragment pollGameDialogFragment = PollDialogFragment.newInstance(gameRefreshInterface,
                    position);
            Bundle bundle = new Bundle();
            bundle.putString("pollId", pollsDetails.getPoll_id());
            bundle.putString("isHistory", pollsDetails.getIsHistory());
            bundle.putBoolean("pollAnswered", false);
            pollGameDialogFragment.setArguments(bundle);
            pollGameDialogFragment.show(getParentFragmentManager(),
                    "poll_question_answers_fragment");
        }
    }


    private void openSurveyGame(int position, PollsDetails pollsDetails) {
        if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
            // The survey is written to the store under "pollDetails" and also serialised with Gson
            // into the "surveyJson" argument, along with its position and isHistory value.
            MyApplication.getInstance().set("pollDetails",pollsDetails);
            SurveyDialogFragment surveyDialog = SurveyDialogFragment.newInstance(
                    gameRefreshInterface,position
            );
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            bundle.putInt("surveyPosition", position);
            bundle.putString("surveyJson", gson.toJson(pollsDetails));
            bundle.putString("isHistory", pollsDetails.getIsHistory());
            surveyDialog.setArguments(bundle);
            surveyDialog.show(getParentFragmentManager(),
                    "survey_dialog_fragment");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy. Any later bind call would then fail on the null binding.
        binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

}
