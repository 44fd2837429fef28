import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the MIDlet the way the host does and presses its keys and commands. */
final class Phone {

    static final int SOFT_LEFT = -6;
    static final int SOFT_RIGHT = -7;

    final Bushwhacking_N30 midlet;

    private Phone(Bushwhacking_N30 midlet) {
        this.midlet = midlet;
    }

    /** A new MIDlet, as after switching the phone on: the class's statics start again too. */
    static Phone start(String... options) throws Exception {
        Bushwhacking_N30.state = 0;
        Bushwhacking_N30.count = 0;
        Bushwhacking_N30.dn = 0;
        Bushwhacking_N30.add = 0;
        Bushwhacking_N30.game = 0;
        Bushwhacking_N30.gameend = 0;
        List<String> args = new ArrayList<String>(Arrays.asList("--quiet", "--appclassloader", "system", "--resizableDevice", "96", "65"));
        args.addAll(Arrays.asList(options));
        args.add("Bushwhacking_N30");
        Object before = MIDletBridge.getCurrentMIDlet();
        Headless.main(args.toArray(new String[0]));
        waitUntil("the MIDlet starts", () -> MIDletBridge.getCurrentMIDlet() != before
                && MIDletBridge.getCurrentMIDlet() instanceof Bushwhacking_N30);
        Phone phone = new Phone((Bushwhacking_N30) MIDletBridge.getCurrentMIDlet());
        waitUntil("the intro screen", () -> Bushwhacking_N30.state == 1);
        return phone;
    }

    /** From the intro screen to the main menu. */
    static Phone startToMenu(String... options) throws Exception {
        Phone phone = start(options);
        phone.fire();
        waitUntil("the menu", () -> Bushwhacking_N30.state == 2);
        return phone;
    }

    Displayable current() {
        return midlet.display.getCurrent();
    }

    void key(int keyCode) {
        DisplayAccess access = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        access.keyPressed(keyCode);
        access.keyReleased(keyCode);
        pause(250);
    }

    void action(int gameAction) {
        key(midlet.intro.getKeyCode(gameAction));
    }

    void fire() {
        action(Canvas.FIRE);
    }

    /** Moves down the main menu to the entry at index and chooses it. */
    void menu(int index) {
        while (Bushwhacking_N30.dn != index) {
            action(Canvas.DOWN);
        }
        fire();
    }

    /** Presses the current screen's command with this label, as its soft key would. */
    void command(String label) throws Exception {
        Displayable screen = current();
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object c : (Vector<?>) commands.invoke(screen)) {
            if (((Command) c).getLabel().equals(label)) {
                MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction((Command) c, screen);
                pause(250);
                return;
            }
        }
        throw new AssertionError("no " + label + " on " + screen.getTitle());
    }

    /** Runs change on the phone's event thread, between two frames, and waits for it. */
    void between(Runnable change) throws Exception {
        final boolean[] done = new boolean[1];
        midlet.display.callSerially(() -> {
            change.run();
            done[0] = true;
        });
        waitUntil("the event thread", () -> done[0]);
    }

    /** Starts a game from the main menu's first entry and plays it as Scary. */
    void playScary() throws Exception {
        menu(0);
        action(Canvas.RIGHT);
        fire();
        fire();
        waitUntil("the game", () -> midlet.sselect == 1 && midlet.ins == 1);
    }

    /**
     * Loses two rounds, each to a full bar of the phone's side with the player at points, and goes
     * on to the Submit Points prompt.
     */
    void loseGame(int points) throws Exception {
        for (int round = 1; round <= 2; round++) {
            between(() -> {
                midlet.sfrcounter1 = points / 5;
                midlet.sscore = points;
                midlet.bfrcounter1 = 20;
                midlet.bscore = 100;
            });
            waitUntil("the poll results", () -> midlet.next == 1);
            fire();
        }
        waitUntil("game over", () -> midlet.scorecount == 3);
        fire();
        waitUntil("the Submit Points prompt", () -> current() instanceof Form && "Submit Points".equals(current().getTitle()));
    }

    /** The text of the current form, item by item. */
    String text() {
        Form form = (Form) current();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < form.size(); i++) {
            Item item = form.get(i);
            text.append(item instanceof StringItem ? ((StringItem) item).getText() : item.getLabel());
        }
        return text.toString();
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    static void waitUntil(String what, Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            pause(40);
        }
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
