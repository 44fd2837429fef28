import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** The MIDlet's menu entries and game controls, started as the host starts it. */
public class Bushwhacking_N30Test {

    @Test
    public void startShowsTheSplashThenTheIntroAndFireOpensTheMenu() throws Exception {
        Phone phone = Phone.startToMenu();
        assertSame(phone.midlet.intro, phone.current());
        assertEquals(96, Bushwhacking_N30.w);
        assertEquals(65, Bushwhacking_N30.h);
    }

    @Test
    public void menuScrollsFourRowsAtATimeAndWrapsBothWays() throws Exception {
        Phone phone = Phone.startToMenu();
        phone.action(Canvas.UP);
        assertEquals(7, Bushwhacking_N30.dn);
        assertEquals(40, Bushwhacking_N30.add);
        phone.action(Canvas.DOWN);
        assertEquals(0, Bushwhacking_N30.dn);
        assertEquals(0, Bushwhacking_N30.add);
        for (int i = 0; i < 5; i++) {
            phone.action(Canvas.DOWN);
        }
        assertEquals(5, Bushwhacking_N30.dn);
        assertEquals(20, Bushwhacking_N30.add);
    }

    @Test
    public void game2playHow2playAndAboutShowTheirFormAndBackReturnsToTheMenu() throws Exception {
        Phone phone = Phone.startToMenu();
        for (String title : new String[]{"Game2play", "How2play", "About"}) {
            phone.menu(Arrays.asList(phone.midlet.menu).indexOf(title));
            Phone.waitUntil(title, () -> phone.current() instanceof Form);
            assertEquals(title, phone.current().getTitle());
            phone.command("BACK");
            assertSame(phone.midlet.intro, phone.current());
            assertEquals(2, Bushwhacking_N30.state);
        }
    }

    @Test
    public void soundEntryTogglesItsLabelAndTheHitSounds() throws Exception {
        Phone phone = Phone.startToMenu();
        phone.menu(3);
        assertEquals("Sound(off)", phone.midlet.menu[3]);
        phone.midlet.punchs();
        assertTrue("a punch plays nothing while the sound is off", phone.midlet.gofp);
        phone.fire();
        assertEquals("Sound(on)", phone.midlet.menu[3]);
        phone.midlet.punchs();
        assertFalse(phone.midlet.gofp);
    }

    @Test
    public void aRoundIsPlayedToItsResultsAndFireStartsRoundTwo() throws Exception {
        Phone phone = Phone.startToMenu();
        phone.playScary();
        Bushwhacking_N30 game = phone.midlet;
        assertSame(game.gameCanvas, phone.current());
        while (game.sscore == 0) {
            if (game.ins == 1) {
                phone.action(Canvas.UP);
            }
            Phone.pause(100);
        }
        assertEquals(0, game.sscore % 5);
        phone.between(() -> game.time = 1);
        Phone.waitUntil("the poll results", () -> game.next == 1);
        assertTrue(game.ts >= game.sscore);
        phone.fire();
        assertEquals(2, game.round);
        assertEquals(60, game.time);
        assertEquals(1, game.showwhere);
    }

    @Test
    public void leftSoftKeyOpensTheInGameMenuAndRightSoftKeyPauses() throws Exception {
        Phone phone = Phone.startToMenu();
        phone.playScary();
        Bushwhacking_N30 game = phone.midlet;
        phone.key(Phone.SOFT_RIGHT);
        int time = game.time;
        Phone.pause(1500);
        assertTrue(game.checkPause);
        assertEquals("the clock stands still", time, game.time);
        phone.key(Phone.SOFT_RIGHT);
        assertFalse(game.checkPause);

        phone.key(Phone.SOFT_LEFT);
        assertEquals(15, Bushwhacking_N30.state);
        assertSame(game.intro, phone.current());
        phone.action(Canvas.DOWN);
        phone.action(Canvas.DOWN);
        phone.fire();
        assertEquals(2, Bushwhacking_N30.state);
        Phone.pause(300);
        assertEquals("Continue2play", game.menu[0]);
        phone.fire();
        assertSame(game.gameCanvas, phone.current());
        assertEquals(1, game.sselect);
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        Phone phone = Phone.startToMenu();
        phone.menu(7);
        Phone.waitUntil("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != phone.midlet);
    }
}
