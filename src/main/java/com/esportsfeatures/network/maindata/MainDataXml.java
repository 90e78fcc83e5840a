/*
 * Reads the whole main-data reply into one tree with Simple XML, skipping unknown elements. Every
 * part is optional and starts as an empty object, an empty list or "0", so a reply that leaves
 * parts out still gives readers non-null values. Each list here sits in a wrapper element named
 * after its field, holding the entries named in its annotation, and the nested types parse their
 * own parts the same way.
 */
package com.esportsfeatures.network.maindata;

import com.esportsfeatures.network.maindata.avatars.FaceItem;
import com.esportsfeatures.network.maindata.clubteams.ClubTeams;
import com.esportsfeatures.network.maindata.gamedirection.GameDetails;
import com.esportsfeatures.network.maindata.gamelinking.GameLinking;
import com.esportsfeatures.network.maindata.homepage.HomeXml;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.network.maindata.polls.Polls;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;
import com.esportsfeatures.network.maindata.terms.Term;
import com.esportsfeatures.network.onrequest.UserInfo;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The server's main-data reply: everything the screens read from the shared store at start
 * (header, home page, club teams, games, avatar items, game factors, the user's wallet and the
 * term table).
 */
@Root(name = "mainData", strict = false)
public class MainDataXml {

    @Element(required = false)
    private Header header = new Header();

    @Element(required = false)
    private HomeXml homePage = new HomeXml();

    @Element(required = false)
    private ClubTeams clubTeams = new ClubTeams();

    @Element(required = false)
    private String clubIcons = "";

    @Element(required = false)
    private Polls polls = new Polls();

    /**
     * Expects a quizzes element holding quiz entries; without it the list stays empty.
     */
    @ElementList(entry = "quiz", required = false)
    private ArrayList<QuizDetails> quizzes = new ArrayList<>();

    /**
     * Read from a gameDirection element whose game entries are sorting games.
     */
    @ElementList(entry = "game", required = false)
    private ArrayList<GameDetails> gameDirection = new ArrayList<>();

    @Element(required = false)
    private GameLinking gameLinking = new GameLinking();

    /**
     * Read from an avatarItems element of item entries.
     */
    @ElementList(entry = "item", required = false)
    private ArrayList<FaceItem> avatarItems = new ArrayList<>();

    /**
     * Counters and factors arrive as text and default to "0", so parsing them gives zero when the
     * server leaves them out.
     */
    @Element(required = false)
    private String streakCount = "0";

    @Element(required = false)
    private String globalFactorCoins = "0";

    @Element(required = false)
    private String globalFactorPoints = "0";

    @Element(required = false)
    private UserInfo userInfo = new UserInfo();

    @ElementList(entry = "term", required = false)
    private ArrayList<Term> terms = new ArrayList<>();

    /**
     * Getters hand out the held objects and lists themselves, so whatever a caller changes in them
     * is seen by every other reader of this instance.
     */
    public Header getHeader() {
        return header;
    }

    public HomeXml getHomePage() {
        return homePage;
    }

    public ClubTeams getClubTeams() {
        return clubTeams;
    }

    public String getClubIcons() {
        return clubIcons;
    }

    public Polls getPolls() {
        return polls;
    }

    public ArrayList<QuizDetails> getQuizzes() {
        return quizzes;
    }

    public ArrayList<GameDetails> getGameDirection() {
        return gameDirection;
    }

    public GameLinking getGameLinking() {
        return gameLinking;
    }

    public ArrayList<FaceItem> getAvatarItems() {
        return avatarItems;
    }

    public String getStreakCount() {
        return streakCount;
    }

    public String getGlobalFactorCoins() {
        return globalFactorCoins;
    }

    public String getGlobalFactorPoints() {
        return globalFactorPoints;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ArrayList<Term> getTerms() {
        return terms;
    }
}
