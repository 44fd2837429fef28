import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the game rests on. The MIDlet waits on its menu while the tests step the game canvas
 * frame by frame, as the timer would.
 */
public class RulesTest {

    private static Bushwhacking_N30 m;
    private static Graphics g;

    @BeforeClass
    public static void startPhone() throws Exception {
        m = Phone.startToMenu().midlet;
        g = Image.createImage(96, 65).getGraphics();
    }

    @Before
    public void newGame() {
        Bushwhacking_N30.state = 2;
        m.PlayAgain();
    }

    private static void press(int gameAction) {
        m.gameCanvas.keyPressed(m.gameCanvas.getKeyCode(gameAction));
    }

    private static void frames(int n) {
        for (int i = 0; i < n; i++) {
            m.gameCanvas.paint(g);
        }
    }

    /** Chooses Scary and starts round 1 with both sides idle. */
    private static void playScary() {
        press(Canvas.RIGHT);
        press(Canvas.FIRE);
        press(Canvas.FIRE);
        assertEquals(1, m.sselect);
    }

    /** Ends the round with a full bar for the winner, on the poll results. */
    private static void endRound(boolean playerWins) {
        if (playerWins) {
            m.sfrcounter1 = 20;
            m.sscore = 100;
        } else {
            m.bfrcounter1 = 20;
            m.bscore = 100;
        }
        frames(3);
        assertEquals(1, m.next);
    }

    /** FIRE on the poll results, then the next round's banner. */
    private static void nextRound() {
        press(Canvas.FIRE);
        frames(26);
    }

    private static void round(boolean playerWins) {
        endRound(playerWins);
        nextRound();
    }

    /** Every draw of ran gives value. */
    private static void draws(final int value) {
        m.ran = new Random() {
            public int nextInt() {
                return value;
            }
        };
    }

    @Test
    public void totalscoreAddsTheRoundScoreAndAHundredForAWin() {
        m.sselect = 1;
        m.sscore = 60;
        m.bscore = 45;
        m.totalscore();
        assertEquals(160, m.ts);
        m.sscore = 45;
        m.bscore = 60;
        m.totalscore();
        assertEquals(205, m.ts);
        m.sselect = 0;
        m.bselect = 1;
        m.bscore = 45;
        m.sscore = 45;
        m.totalscore();
        assertEquals("a tie is no win", 250, m.ts);
    }

    @Test
    public void aTiedRoundIsGivenToTheOpponent() {
        playScary();
        m.sfrcounter1 = 20;
        m.sscore = 100;
        m.bfrcounter1 = 20;
        m.bscore = 100;
        frames(3);
        assertEquals(105, m.bscore);
        assertEquals(100, m.ts);
        assertEquals(1, m.scorecount);
        assertEquals(0, m.wincounter);
    }

    @Test
    public void twoLostRoundsEndTheGameAtTheSubmitPrompt() {
        playScary();
        endRound(false);
        frames(7);
        assertEquals("DRover counts a round once", 1, m.scorecount);
        nextRound();
        round(false);
        assertEquals(3, m.scorecount);
        frames(1);
        press(Canvas.FIRE);
        assertEquals(13, Bushwhacking_N30.state);
    }

    @Test
    public void twoWonRoundsTakeTheLevelAndFloridaTakesTheElection() {
        playScary();
        round(true);
        assertEquals(1, m.wincounter);
        round(false);
        endRound(true);
        assertEquals(2, m.wincounter);
        assertEquals(1, m.scorecount);
        press(Canvas.FIRE);
        assertEquals("DC", 4, m.round);
        assertEquals(2, m.showwhere);
        assertEquals(0, m.wincounter);
        assertEquals(0, m.scorecount);
        frames(26);

        round(true);
        endRound(true);
        assertEquals("two rounds take the level", 6, m.round);
        press(Canvas.FIRE);
        assertEquals("Florida", 7, m.round);
        frames(26);
        round(true);
        round(true);
        assertEquals(10, m.round);
        assertEquals(13, Bushwhacking_N30.state);
    }

    @Test
    public void theOpponentsHitLandsAtItsSixthStepUnlessThePlayerDucks() {
        playScary();
        m.bhit1 = 1;
        frames(3);
        press(Canvas.DOWN);
        frames(6);
        assertEquals(0, m.swhack1);
        assertEquals(1, m.ins);

        m.bhit1 = 1;
        frames(7);
        assertEquals(1, m.swhack1);
        assertEquals("the whack opens on its impact frames", 5, m.swcounter1);
    }

    @Test
    public void thePhoneDucksTheWhackOnlyWhenItsDrawIsOne() {
        playScary();
        draws(0);
        m.lastRandom = -1;
        press(Canvas.FIRE);
        frames(2);
        assertEquals(1, m.bduck);
        assertEquals(0, m.bwhack1);

        frames(20);
        draws(2);
        m.lastRandom = -1;
        press(Canvas.FIRE);
        frames(2);
        assertEquals(0, m.bduck);
        assertEquals(1, m.bwhack1);
    }

    @Test
    public void aWhackCostsTheWhackerABarStepOnAQuietSideAndTheTalkerOneOnATalkingSide() {
        playScary();
        m.sfrcounter1 = 5;
        m.bfrcounter1 = 5;
        press(Canvas.FIRE);
        frames(3);
        assertEquals("once per whack", 4, m.sfrcounter1);
        assertEquals(5, m.bfrcounter1);

        frames(20);
        m.btalk = 1;
        m.inb = 0;
        frames(1);
        press(Canvas.FIRE);
        frames(3);
        assertEquals(4, m.sfrcounter1);
        assertEquals(4, m.bfrcounter1);
    }

    @Test
    public void aTalkCutShortByADuckNoLongerCostsTheTalkerABarStep() {
        playScary();
        m.sfrcounter1 = 5;
        press(Canvas.UP);
        frames(2);
        press(Canvas.DOWN);
        frames(3);
        m.bhit1 = 1;
        frames(3);
        assertEquals(5, m.sfrcounter1);
    }

    @Test
    public void rannoMovesARepeatedDrawAndLeavesASingleValueAlone() {
        draws(2);
        m.lastRandom = 2;
        assertEquals("2 repeated becomes 3", 4, m.ranno(1, 5));
        draws(4);
        m.lastRandom = 4;
        assertEquals("4 repeated reaches last and drops by 2", 4, m.ranno(1, 5));
        draws(1);
        m.lastRandom = 1;
        assertEquals("no room to move in 1..2", 2, m.ranno(1, 2));
        assertEquals(7, m.ranno(7, 7));
        assertEquals(1, m.lastRandom);
    }

    @Test
    public void sortingPutsTheHighestScoreFirstWithItsName() {
        m.scr = new int[]{10, 50, 30, 0, 30, 40};
        m.str = new String[]{"A", "B", "C", "D", "E", "F"};
        m.Sorting();
        assertArrayEquals(new int[]{50, 40, 30, 30, 10, 0}, m.scr);
        assertArrayEquals(new String[]{"B", "F", "C", "E", "A", "D"}, m.str);
    }
}
