import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;

import org.junit.Test;

/** The online Hall of Fame and score submission, against the stand-in score server. */
public class HallOfFameTest {

    private static int freePort() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        return socket.getLocalPort();
    }

    /** Starts the MIDlet with Score-Server pointed at this machine's port. */
    private static Phone startPointedAt(int port) throws Exception {
        File jad = File.createTempFile("Bushwhacking_N30", ".jad");
        Files.write(jad.toPath(), ("MIDlet-Name: Bushwhacking_N30\nMIDlet-Vendor: Fernleaf Games\nMIDlet-Version: 1.0\n"
                + "MIDlet-1: Bushwhacking_N30,,Bushwhacking_N30\nScore-Server: http://127.0.0.1:" + port + "\n").getBytes());
        return Phone.startToMenu("--propertiesjad", jad.getPath());
    }

    /** Plays a game that ends with points, answers Yes and enters name. */
    private static void endGameAndSubmit(Phone phone, int points, String name) throws Exception {
        phone.playScary();
        phone.loseGame(points / 2);
        phone.command("Yes");
        phone.midlet.name.setString(name);
        phone.command("OK");
        assertEquals("Name " + name + "\nScore " + points + "\n", phone.text());
        phone.command("OK");
    }

    @Test
    public void submittedScoresAreListedBestFirst() throws Exception {
        int port = freePort();
        ScoreServer server = new ScoreServer(port);
        try {
            Phone phone = startPointedAt(port);
            endGameAndSubmit(phone, 80, "Ann");
            Phone.waitUntil("the menu", () -> Bushwhacking_N30.state == 2);
            assertEquals("Play Again", phone.midlet.menu[0]);
            endGameAndSubmit(phone, 120, "Bo Bo");
            Phone.waitUntil("the menu", () -> Bushwhacking_N30.state == 2);

            phone.menu(5);
            Phone.waitUntil("the Yes/No form", () -> phone.current() instanceof Form);
            phone.command("Yes");
            Phone.waitUntil("the listing", () -> phone.text().startsWith("Top 10"));
            assertEquals("Top 10 scores\n1. Bo_Bo - 120\n2. Ann - 80\n", phone.text());
            phone.command("Back");
            assertEquals(2, Bushwhacking_N30.state);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedDownloadShowsTheAlertOverTheMenu() throws Exception {
        Phone phone = startPointedAt(freePort());
        phone.menu(5);
        Phone.waitUntil("the Yes/No form", () -> phone.current() instanceof Form);
        phone.command("Yes");
        Phone.waitUntil("the alert", () -> phone.current() instanceof Alert);
        assertEquals("Connection Error", phone.current().getTitle());
        assertEquals(2, Bushwhacking_N30.state);
    }

    @Test
    public void aFailedSubmissionOffersTryAgainWhichSendsOnceTheServerIsUp() throws Exception {
        int port = freePort();
        Phone phone = startPointedAt(port);
        endGameAndSubmit(phone, 60, "Cy");
        Phone.waitUntil("the failure", () -> phone.text().equals("Connection Failed\n"));
        ScoreServer server = new ScoreServer(port);
        try {
            phone.command("Try Again");
            Phone.waitUntil("the menu", () -> Bushwhacking_N30.state == 2);
            InputStream body = new URL("http://127.0.0.1:" + port
                    + "/wapsite/ShowScore.asp?game=Bushwhacking_N30&series=40&top=10").openStream();
            assertEquals("Cy~~60", new Scanner(body).nextLine());
        } finally {
            server.stop();
        }
    }
}
