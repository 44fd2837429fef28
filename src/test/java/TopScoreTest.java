import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/** The local Top Score table, kept in the phone's record store. */
public class TopScoreTest {

    @BeforeClass
    public static void emptyPhone() throws Exception {
        // The emulator keeps its record store files under the user's home.
        System.setProperty("user.home", Files.createTempDirectory("phone").toString());
    }

    @Test
    public void aScoreSavedAtTheEndOfAGameStandsInTopScoreAfterARestart() throws Exception {
        Phone phone = Phone.startToMenu("--rms", "file");
        phone.playScary();
        phone.loseGame(40);
        phone.command("No");
        // The '/' is one of the save's separators, so it is kept as '_'.
        phone.midlet.name.setString("A/B");
        phone.command("OK");
        assertEquals(2, Bushwhacking_N30.state);

        Phone again = Phone.startToMenu("--rms", "file");
        again.menu(4);
        assertEquals(6, Bushwhacking_N30.state);
        assertEquals("A_B", again.midlet.str[0]);
        assertEquals(80, again.midlet.scr[0]);
        again.fire();
        assertEquals(2, Bushwhacking_N30.state);
    }

    @Test
    public void noWithAScoreThatBeatsNoneGoesToTheMenu() throws Exception {
        Phone phone = Phone.startToMenu();
        phone.playScary();
        phone.loseGame(0);
        phone.command("No");
        assertEquals(2, Bushwhacking_N30.state);
        assertSame(phone.midlet.intro, phone.current());
    }

    @Test
    public void anEmptyNameIsRefusedAndNothingIsSaved() throws Exception {
        Phone phone = Phone.startToMenu();
        phone.playScary();
        phone.loseGame(0);
        phone.command("Yes");
        phone.command("OK");
        assertSame(phone.midlet.enterName, phone.current());
        assertNull(SaveGame.getGameData());
    }

    @Test
    public void restartGameReadsTheSavedTableAndKeepsWhatItReadBeforeAFault() throws Exception {
        Bushwhacking_N30 m = Phone.start().midlet;
        m.restartGame("Ann@80/Bob*70~Cy^60(Di)50!Ed#40%Fa&30");
        assertArrayEquals(new String[]{"Ann", "Bob", "Cy", "Di", "Ed", "Fa"}, m.str);
        assertArrayEquals(new int[]{80, 70, 60, 50, 40, 30}, m.scr);

        m.str = new String[]{"A", "B", "C", "D", "E", "F"};
        m.scr = new int[6];
        m.restartGame("Ann@80/Bob*x~Cy^60");
        assertArrayEquals(new String[]{"Ann", "Bob", "C", "D", "E", "F"}, m.str);
        assertArrayEquals(new int[]{80, 0, 0, 0, 0, 0}, m.scr);
    }
}
