package com.esportsfeatures.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.esportsfeatures.network.maindata.MainDataXml;
import com.esportsfeatures.network.maindata.clubteams.Player;
import com.esportsfeatures.network.maindata.quiz.QuizQuestion;
import com.esportsfeatures.network.onrequest.checkin.CheckInXml;

import org.junit.Test;
import org.simpleframework.xml.core.Persister;

import java.io.StringWriter;

public class XmlReadTest {

    @Test
    public void checkInReplyReadsWalletAndRewardsAndDefaultsMissingValues() throws Exception {
        String xml = "<checkIn><status>OK</status><sportEventId>sr:match:7</sportEventId><unknown>x</unknown>"
                + "<userInfo><walletCoins>120</walletCoins><virtualPoints>45</virtualPoints>"
                + "<rewardCoins>10</rewardCoins></userInfo></checkIn>";
        CheckInXml reply = new Persister().read(CheckInXml.class, xml);

        assertEquals("OK", reply.getStatus());
        assertEquals("sr:match:7", reply.getSportEventId());
        assertEquals("120", reply.getUserInfo().getWalletCoins().getWalletCoins());
        assertEquals("45", reply.getUserInfo().getVirtualPoints().getVirtualPoints());
        assertEquals("10", reply.getUserInfo().getRewardCoins().getReward());
        // absent values stay comparable: no reward is "0", no term is ""
        assertEquals("0", reply.getUserInfo().getRewardPoints().getReward());
        assertEquals("", reply.getTerm());
    }

    @Test
    public void mainDataRoundTrip() throws Exception {
        String xml = "<mainData>"
                + "<header><reviewMode>1</reviewMode><checkinHours>3</checkinHours><mediaUploadUrl>http://localhost:8080/upload</mediaUploadUrl></header>"
                + "<homePage><homeEvents><next><event><sportEventId>e1</sportEventId><startTime>2030-01-02 18:00:00</startTime></event></next></homeEvents></homePage>"
                + "<clubTeams><teamCategory><kind>1</kind><players><position><player><thumbnail>t.png</thumbnail>"
                + "<playerData><data><value>9</value></data></playerData></player></position></players></teamCategory></clubTeams>"
                + "<quizzes><quiz><quizId>q1</quizId><quizQuestions><question><question>Who?</question>"
                + "<quizAnswers><answer><answer>A</answer><correct>1</correct></answer></quizAnswers></question></quizQuestions></quiz></quizzes>"
                + "<streakCount>2</streakCount><userInfo><walletCoins>300</walletCoins></userInfo>"
                + "<terms><term key=\"checkin_btn\">Check in</term></terms></mainData>";
        Persister persister = new Persister();
        StringWriter written = new StringWriter();
        persister.write(persister.read(MainDataXml.class, xml), written);
        MainDataXml data = persister.read(MainDataXml.class, written.toString());

        assertEquals(1, data.getHeader().getReviewMode());
        assertEquals(3, data.getHeader().getCheckinHours());
        assertEquals("http://localhost:8080/upload", data.getHeader().getMediaUploadUrl());
        assertEquals("2030-01-02 18:00:00", data.getHomePage().getHomeEvents().getNext().getHomeEvents().get(0).getStartTime());
        assertEquals("", data.getHomePage().getHomeEvents().getNext().getHomeEvents().get(0).getMapCoordinates());
        Player player = data.getClubTeams().getTeamCategories().get(0).getPlayers().getPositions().get(0).getPlayers().get(0);
        assertEquals("t.png", player.getThumbnail());
        assertEquals("9", player.getPlayerData().get(0).getValue());
        assertTrue(data.getClubTeams().getTeamCategories().get(0).getManagers().getPositions().isEmpty());
        QuizQuestion question = data.getQuizzes().get(0).getQuizQuestions().get(0);
        assertEquals("Who?", question.getQuestion());
        assertEquals("1", question.getQuizAnswers().get(0).getCorrect());
        assertEquals("2", data.getStreakCount());
        assertEquals("300", data.getUserInfo().getWalletCoins().getWalletCoins());
        assertEquals("checkin_btn", data.getTerms().get(0).getKey());
        assertEquals("Check in", data.getTerms().get(0).getValue());
        assertTrue(data.getGameLinking().getGameLinkingDetailsArrayList().isEmpty());
    }
}
