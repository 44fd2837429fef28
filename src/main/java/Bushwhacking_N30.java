/*
 * Runs an election-themed two-character fighting game for Nokia handsets, with its menus, a local
 * score table and online score exchange. A timer task fires every 80 ms and, keyed on the shared
 * static state, ticks one screen: the Intro canvas for splash and menus, GameCanvas, SubmitPoints
 * or ShowScore. GameCanvas works on public fields of the MIDlet. Each paint runs calc for the
 * computer side, steps the flag-and-counter animations, fills the talk bars that set the scores
 * and calls DRover when a round ends. Entername sorts and saves the table that restartGame loads,
 * and the two forms exchange scores over HTTP.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * Holds every piece of game, menu and table state as fields that the nested screens read and write
 * through their outer$ reference. The Display, the canvases and the commands are built once in the
 * constructor and reused for the life of the MIDlet.
 */
public class Bushwhacking_N30 extends MIDlet {
    Display display;
    Intro intro;
    GameCanvas gameCanvas;
    SubmitPoints subPts;
    ShowScore shwScr;
    Text txt;
    Command cmBack;        //Giving the back command.
    Command cmYes;
    Command cmNo;
    /**
     * Shared by ranno and so by every random choice in calc and GameCanvas, so all draws come from
     * one sequence. lastRandom holds the raw offset j from the last ranno call, whichever range
     * that call used, for the repeat check.
     */
    Random ran = new Random();
    int lastRandom;
    int spare;
    FieldMover mover;
    Timer timer;
    /**
     * Toggled by key code -7 on the game canvas. While it is true, paint draws only the PAUSED
     * band, so calc, the clock and every animation counter in paint stand still and the game keys
     * are ignored; gt still cycles in scroll.
     */
    public boolean checkPause;
    /**
     * Menu entry 3 flips this together with its label. punchs, slaps and callover check it; the
     * intro tune started by the splash screen does not.
     */
    public boolean sound = true;
    public boolean gof = true;
    public boolean goft = true;
    /**
     * Lets callover play the end tune once; PlayAgain sets it back to true for the next game.
     */
    public boolean gofover = true;
    /**
     * gofp and gofs let punchs and slaps each play once. GameCanvas sets both back to true on any
     * frame where a side is drawn idle, so one exchange of blows gives at most one punch tone and
     * one slap tone.
     */
    public boolean gofp = true;
    public boolean gofs = true;
    /**
     * Frame counter for the Intro splash bar and the blinking marker on the title image; paint
     * resets it when the splash moves on or the blink cycle wraps.
     */
    public static byte count;
    public static byte gamePaint;
    /**
     * game becomes 1 on each unpaused GameCanvas paint and gameend becomes 1 when the Intro paints
     * state 10 or 13. The menu relabels its first entry from the pair, and KeyFire resets the
     * whole game only when gameend is 1.
     */
    public static byte game;
    public static byte gameend;
    /**
     * Screen selector shared by all classes: 0 splash, 1 title image, 2 main menu, 3 and 4 text
     * forms, 6 local top scores, 7 online table question, 8 about form, 10 in game, 11 score
     * submission, 12 online table, 13 submit question, 15 in-game menu. FieldMover reads it to
     * pick the screen each tick goes to.
     */
    public static int state;
    /**
     * Screen width and height, set once by the Intro constructor from its full-screen canvas and
     * used for layout by every screen.
     */
    public static int w;
    public static int h;
    public static int score;
    /**
     * dn and dn1 are the highlighted rows of menu and menu1; add is the pixel offset that scrolls
     * menu inside its four-row window.
     */
    public static int dn;
    public static int dn1;
    public static int add;
    /**
     * Order matters: KeyFire starts the game on index 0, toggles sound on 3, exits on the last
     * index and maps every other index i to state i + 2, so index 4 opens state 6 and index 5
     * opens state 7.
     */
    public String[] menu = new String[]{"Start2play", "Game2play", "How2play", "Sound(on)", "Top Score", "Hall of Fame", "About", "Exit"};
    /**
     * Rows of the state-15 in-game menu, handled by index in KeyFire: continue, restart, main
     * menu, exit.
     */
    public String[] menu1 = new String[]{"Continue2play", "New Game", "Main Menu", "Exit"};
    /**
     * Scratch buffer for loadSound. Each tone is copied out of it into its own array, so all four
     * Sound objects can share it, but a tone file longer than 200 bytes is cut off.
     */
    byte soundBuffer[] = new byte[200];
    /**
     * These initializers run before the constructor body, so the tones load as the MIDlet object
     * is created; a tone whose load fails stays null.
     */
    Sound intros = loadSound(this, "/intro.ott", soundBuffer);
    Sound punch = loadSound(this, "/punch.ott", soundBuffer);
    Sound slap = loadSound(this, "/slap.ott", soundBuffer);
    Sound khallas = loadSound(this, "/khallas.ott", soundBuffer);
    //-- score submition declaration start
    String store;
    /**
     * temp1 and temp carry a name and its score across a swap in Sorting.
     */
    String temp1, name1;
    /**
     * Names and scores of the local table, kept in step by index. Slots 0 to 4 are the listed
     * entries; slot 5 is where a new score goes before Sorting moves it into rank. restartGame
     * overwrites these defaults from saved data.
     */
    String[] str = new String[]{"A", "B", "C", "D", "E", "F"};    //which holds a array of names
    int[] scr = new int[]{0, 0, 0, 0, 0, 0};        //which holds a array of scores
    public int temp;
    /**
     * xch counts swaps in one Sorting pass; a pass with none ends the sort.
     */
    public int xch;
    public int next1;
    /**
     * Creating Entername here also creates the name TextField, since its constructor assigns
     * outer.name; the name field below has no initializer, so that value stands. Later screens
     * replace this object with fresh instances.
     */
    public Entername enterName = new Entername(this);

    public TextField name;
    //-- End here   
    public boolean yes;
    /**
     * Sprites drawn at fixed pixel positions. startApp loads most of them; bh2 to bh7, sh2 to sh7,
     * the three poll images and imgintro are loaded on first use, and the level switches and
     * PlayAgain drop some of them again so they reload on demand.
     */
    public Image bashhead;
    public Image bashhit;
    public Image bbody1;
    public Image beyeclose;
    public Image bh1;
    public Image bh2;
    public Image bh3;
    public Image bh4;
    public Image bh5;
    public Image bh6;
    public Image bh7;
    public Image bm1;
    public Image bm2;
    public Image bm3;
    public Image bm4;
    public Image bm5;
    public Image bm6;
    public Image bm7;
    public Image bnose;
    public Image election;
    public Image podium;
    public Image pollflorida;
    public Image polltexas;
    public Image pollwashington;
    public Image red;
    public Image sbody1;
    public Image scaryhead;
    public Image scaryhit;
    public Image seyeclose;
    public Image sh1;
    public Image sh2;
    public Image sh3;
    public Image sh4;
    public Image sh5;
    public Image sh6;
    public Image sh7;
    public Image sm1;
    public Image sm2;
    public Image sm3;
    public Image sm4;
    public Image sm5;
    public Image sm6;
    public Image sm7;
    public Image snose;
    public Image stars1;
    public Image stars2;
    public Image trashcan;
    public Image blink;
    public Image imgintro;
    public Image sh3new1;
    public Image sh5new1;
    public Image sh7new1;
    public Image bh3new1;
    public Image bh5new1;
    public Image bh7new1;
    public Image unit;
    public Image load;
    public Image arrowu;
    public Image arrowd;
    /**
     * Choose-player phase: 1 while both characters are shown for choosing, 2 or 3 on the title
     * screen after picking Bash or Scary, 0 once play has started.
     */
    public int in;
    /**
     * Half the gap between the two black curtains on the choose screen; grows by 2 each frame.
     */
    public int fillcounter;
    /**
     * Each action is a flag with a frame counter: setting the flag to 1 starts it, paint adds one
     * to the counter each frame to choose sprites, and the last frame clears both and sets ins or
     * inb back to 1.
     */
    public int stalk;
    public int btalk;
    public int stcounter;
    public int btcounter;
    public int bhit1;
    public int bhcounter1;
    public int bhit2;
    public int bhcounter2;
    public int bhit3;
    public int bhcounter3;
    public int shit1;
    public int shcounter1;
    public int shit2;
    public int shcounter2;
    public int shit3;
    public int shcounter3;
    public int swhack1;
    public int swcounter1;
    public int swhack2;
    public int swcounter2;
    public int swhack3;
    public int swcounter3;
    public int bwhack1;
    public int bwcounter1;
    public int bwhack3;
    public int bwcounter3;
    /**
     * sduck and bduck are the duck flags; their counters grow by 15 pixels a frame as the sprite
     * sinks out of view.
     */
    public int sduck;
    public int sdcounter;
    public int bduck;
    public int bdcounter;
    public int scary;
    /**
     * At most one of these is 1: sselect when the player is Scary, so calc drives Bash, and
     * bselect for the reverse. Both are 0 until the choice is confirmed.
     */
    public int sselect;
    public int bselect;
    public int bash;
    /**
     * ran1 to ran7 hold values drawn by ranno: ran1 to ran3 are the frame counts at which the
     * computer talks, attacks or ducks, and the others choose among attack kinds or hit tones.
     */
    public int ran1;
    public int obtcounter;
    /**
     * Idle flags: 1 when Scary (ins) or Bash (inb) stands ready and may talk, attack or duck, and
     * is drawn in the standing pose.
     */
    public int ins;
    public int inb;
    public int ran2;
    public int obhcounter;
    public int ran3;
    public int obdcounter;
    public int shit11;
    /**
     * bfrcounter and sfrcounter count frames spent talking; bfrcounter1 and sfrcounter1 are the
     * talk bar heights, 0 to 20, and each round score is five times its bar.
     */
    public int bfrcounter;
    public int bfrcounter1;
    public int sfrcounter;
    public int sfrcounter1;
    /**
     * Latches that let each attack take only one point off a bar; each clears when its attacker is
     * next drawn idle.
     */
    public int bfrdown;
    public int sfrdown;
    public int ostcounter;
    public int oshcounter;
    public int bhit11;
    public int osdcounter;
    public int ibtcounter;
    /**
     * Highlighted character on the choose screen: 1 for Bash, 2 for Scary, 0 once a choice is
     * confirmed with FIRE.
     */
    public int select;
    public int istcounter;
    /**
     * Tick counter advanced by scroll and wrapped at 100; paint takes a second off the clock
     * whenever it is a multiple of 12.
     */
    public int gt;
    /**
     * Round clock in displayed seconds, reset to 60 when a round starts; the round ends when it
     * reaches 0 or a bar fills.
     */
    public int time;
    /**
     * Set to 1 when the round has ended, so the next FIRE advances to the following round.
     */
    public int next;
    /**
     * 1, 2 or 3 for the group of rounds 1–3, 4–6 or 7–9; paint derives it from round each frame,
     * and it is 0 after PlayAgain until the next paint.
     */
    public int level;
    /**
     * Current round scores, five points per bar step; totalscore and DRover read them at round
     * end.
     */
    public int sscore;
    public int bscore;
    /**
     * Round number 1 to 9 across three levels of three; reaching 10 ends the game with the submit
     * question.
     */
    public int round;
    /**
     * Copies of the player's side choice, used to set sselect or bselect again when a round is
     * advanced.
     */
    public int sselect1;
    public int bselect1;
    /**
     * Running totals of earlier rounds' scores, added to when FIRE starts the next round; DRover
     * compares them for ties.
     */
    public int sscore1;
    public int bscore1;
    public int ran4;
    public int ran5;
    public int ran6;
    public int ran7;
    public int shit22;
    public int shit33;
    public int bhit22;
    public int bhit33;
    /**
     * Set while a talk animation is under way; an attack made while it is 1 costs the talker one
     * bar point.
     */
    public int btalk1;
    public int stalk1;
    /**
     * Per-round latches so DRover, which runs every frame after a round ends, counts that round's
     * loss or win only once; FIRE clears them when the next round starts.
     */
    public int vscount;
    /**
     * Rounds the player has lost in the current level. At 2 the next FIRE raises it to 3, which
     * switches paint to the game-over screen.
     */
    public int scorecount;
    /**
     * Rounds the player has won in the current level; a second win wins the level.
     */
    public int wincounter;
    public int wincount;
    /**
     * Frame counter for the flashing winner line on the result screens: red on every fourth call,
     * white otherwise.
     */
    public int flash;
    /**
     * showwhere is 1, 2 or 3 while the title of level 1, 2 or 3 is shown between rounds;
     * showwherec counts its frames and at 26 both return to 0, so the title lasts 26 ticks, about
     * 2 seconds. Play, the clock and calc wait while it is nonzero.
     */
    public int showwhere;
    public int showwherec;
    /**
     * Counts choose-screen frames so the selection marker can shift on every fourth frame.
     */
    public int blinkcounter;
    public int bfrdown1;
    public int sfrdown1;
    /**
     * ts is the player's running total for the game, added to once per round by totalscore; tsone
     * makes sure that happens once even though the round-end code runs every frame.
     */
    public int ts;
    public int tsone;

    /**
     * Builds the screens once. Intro is created before GameCanvas, and the Intro constructor is
     * what sets w and h. The Timer made here is cancelled and replaced in startApp, which is where
     * the tick is scheduled.
     */
    public Bushwhacking_N30() {
        mover = new FieldMover(this);
        timer = new Timer();
        intro = new Intro(this);
        gameCanvas = new GameCanvas(this);
        txt = new Text(this);
        cmBack = new Command("BACK", Command.EXIT, 1);    //creating the back command
        cmYes = new Command("Yes", Command.OK, 1);
        cmNo = new Command("No", Command.OK, 1);
        display = Display.getDisplay(this);    //intializing the display using intro this(display)
    }

    /**
     * Runs on every frame after a round has ended. It first counts the round as a loss or win for
     * the player, once each through vscount and wincount. If the level is now won it draws the
     * level-won screen; otherwise it breaks ties in the opponent's favour and draws the round
     * result through scarywin or bashwin and result.
     */
    public void DRover(Graphics g) {
        // Scary is the player here: Bash ahead is a loss and Scary ahead a win, while equal scores
        // count as neither on this frame.
        if (sselect == 1 && (level == 1 || level == 2 || level == 3)) {
            if (bscore > sscore && vscount == 0) {
                scorecount++;
                vscount = 1;
            } else if (sscore > bscore && wincount == 0) {
                wincounter++;
                wincount = 1;
            }
        } else if (bselect == 1 && (level == 1 || level == 2 || level == 3)) {
            // The same tally with the sides swapped when the player is Bash.
            if (sscore > bscore && vscount == 0) {
                scorecount++;
                vscount = 1;
            } else if (bscore > sscore && wincount == 0) {
                wincounter++;
                wincount = 1;
            }
        }
        if (scorecount != 3 && wincounter != 2) {
            g.setColor(255, 255, 255);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        }
        // Second win in the level. round is pinned to the level's last round, so the next FIRE,
        // which adds one, moves to 4, 7 or, after round 9, to 10.
        if (wincounter == 2) {
            // A level-1 win can only come at round 2 or 3; for example winning rounds 1 and 2
            // lands here at round 2, which becomes 3.
            if (round == 2 || round == 3) {
                colour(g);
                round = 3;
                g.setColor(255, 255, 255);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("YOU WON THE ", w / 2, 1, Graphics.HCENTER | Graphics.TOP);
                g.drawString("TEXAS POLLS", w / 2, 10, Graphics.HCENTER | Graphics.TOP);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("Press 5", w / 2, h - 8, Graphics.HCENTER | Graphics.TOP);
                // The player's score block is drawn over the banner, with the player's line
                // flashing.
                if (sselect == 1) {
                    scarywinc(g);
                } else if (bselect == 1) {
                    bashwinc(g);
                }
            } else if (round == 5 || round == 6) {
                colour(g);
                round = 6;
                g.setColor(255, 255, 255);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("YOU WON THE DC", w / 2, h / 2, Graphics.HCENTER | Graphics.TOP);
                g.drawString("STATE POLLS", w / 2, h / 2 + 5, Graphics.HCENTER | Graphics.TOP);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("Press 5", w / 2, h - 8, Graphics.HCENTER | Graphics.TOP);
                if (sselect == 1) {
                    scarywinc(g);
                } else if (bselect == 1) {
                    bashwinc(g);
                }
            } else if (round == 8 || round == 9) {
                colour(g);
                round = 9;
                g.setColor(255, 255, 255);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("Game Over ", w / 2, h / 2 + 8, Graphics.HCENTER | Graphics.TOP);
                g.drawString("You Won the election", w / 2, h / 2 + 2, Graphics.HCENTER | Graphics.TOP);
                g.drawString("Total Score: " + ts, w / 2, h / 2 + 22, Graphics.HCENTER | Graphics.TOP);
            }
        }
        //a tied round is given to the opponent
        if (sselect == 1 && sscore == bscore) {
            // Example with the player as Scary and equal earlier totals: a round ending 40 to 40
            // makes Bash 45 on the first frame; on the next frame Bash is ahead, so the tally
            // above counts the round as a loss and the normal branch below shows it.
            bscore += 5;
            bashwin(g);
            result(g);
        } else if (bselect == 1 && sscore == bscore) {
            sscore += 5;
            scarywin(g);
            result(g);
        } else if (sselect == 1 && sscore1 + sscore == bscore1 + bscore) {
            bscore += 5;
            bashwin(g);
            result(g);
        } else if (bselect == 1 && sscore1 + sscore == bscore1 + bscore) {
            sscore += 5;
            scarywin(g);
            result(g);
        } else if (scorecount != 3 && wincounter != 2 && round != 9) {
            if (sscore > bscore) {
                scarywin(g);
                result(g);
            } else if (bscore > sscore) {
                bashwin(g);
                result(g);
            }
        }
    }

    /**
     * Draws the two podiums and two trash cans. Each animation block calls it after its own
     * sprites, so these props cover the lower part of both characters.
     */
    public void call(Graphics g, DirectGraphics dg) {
        g.drawImage(podium, 0, 43, Graphics.TOP | Graphics.LEFT);
        g.drawImage(podium, 48, 43, Graphics.TOP | Graphics.LEFT);
        g.drawImage(trashcan, 0, 38, Graphics.TOP | Graphics.LEFT);
        g.drawImage(trashcan, 77, 38, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Podiums only, without the trash cans, for the title screens shown between rounds.
     */
    public void callp(Graphics g) {
        g.drawImage(podium, 0, 43, Graphics.TOP | Graphics.LEFT);
        g.drawImage(podium, 48, 43, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Choose-screen frame with Bash highlighted: Bash blinks on a 15-frame cycle kept in
     * ibtcounter while Scary stands still, and the podiums go on last.
     */
    public void callbstart(Graphics g, DirectGraphics dg) {
        ibtcounter++;
        g.drawImage(bh1, 30, 34, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bbody1, 4, 30, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bm1, 14, 18, Graphics.TOP | Graphics.LEFT);
        // Eyes are closed, by drawing beyeclose over the face, on counts 1–3, 7–9 and 13–15, and
        // open on 4–6 and 10–12.
        if (ibtcounter <= 0 || ibtcounter >= 4) {
            if (ibtcounter >= 4 && ibtcounter < 7) {
                g.drawImage(bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
                g.drawImage(bm1, 14, 18, Graphics.TOP | Graphics.LEFT);
            } else if (ibtcounter >= 7 && ibtcounter < 10) {
                g.drawImage(beyeclose, 15, 9, Graphics.TOP | Graphics.LEFT);
            } else if (ibtcounter >= 10 && ibtcounter < 13) {
                g.drawImage(bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
                g.drawImage(bm1, 14, 18, Graphics.TOP | Graphics.LEFT);
            } else if (ibtcounter >= 13 && ibtcounter < 16) {
                g.drawImage(beyeclose, 15, 9, Graphics.TOP | Graphics.LEFT);
                // Count 15 wraps to 0, so the next frame is count 1 again and the cycle repeats
                // every 15 frames, about 1.2 seconds.
                if (ibtcounter == 15) {
                    ibtcounter = 0;
                }
            }
        } else {
            g.drawImage(beyeclose, 15, 9, Graphics.TOP | Graphics.LEFT);
        }
        g.drawImage(sh1, 58, 42, Graphics.TOP | Graphics.LEFT);
        g.drawImage(sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);
        g.drawImage(scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
        g.drawImage(sm2, 69, 20, Graphics.TOP | Graphics.LEFT);
        g.drawImage(podium, 0, 43, Graphics.TOP | Graphics.LEFT);
        g.drawImage(podium, 48, 43, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Mirror of callbstart for Scary highlighted, with istcounter as the cycle counter; while the
     * eyes are closed the mouth is drawn over them again.
     */
    public void callsstart(Graphics g, DirectGraphics dg) {
        istcounter++;
        g.drawImage(sh1, 58, 42, Graphics.TOP | Graphics.LEFT);
        g.drawImage(sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);
        g.drawImage(scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
        g.drawImage(sm2, 69, 20, Graphics.TOP | Graphics.LEFT);
        if (istcounter <= 0 || istcounter >= 4) {
            if (istcounter >= 4 && istcounter < 7) {
                g.drawImage(scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                g.drawImage(sm2, 69, 20, Graphics.TOP | Graphics.LEFT);
            } else if (istcounter >= 7 && istcounter < 10) {
                g.drawImage(seyeclose, 64, 7, Graphics.TOP | Graphics.LEFT);
            } else if (istcounter >= 10 && istcounter < 13) {
                g.drawImage(scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                g.drawImage(sm2, 69, 20, Graphics.TOP | Graphics.LEFT);
            } else if (istcounter >= 13 && istcounter < 16) {
                g.drawImage(seyeclose, 64, 7, Graphics.TOP | Graphics.LEFT);
                if (istcounter == 15) {
                    istcounter = 0;
                }
            }
        } else {
            g.drawImage(seyeclose, 64, 7, Graphics.TOP | Graphics.LEFT);
            g.drawImage(sm2, 69, 20, Graphics.TOP | Graphics.LEFT);
        }
        g.drawImage(bh1, 30, 34, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bbody1, 4, 30, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bm1, 14, 18, Graphics.TOP | Graphics.LEFT);
        g.drawImage(podium, 0, 43, Graphics.TOP | Graphics.LEFT);
        g.drawImage(podium, 48, 43, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Fills the screen with the level's background colour; nothing is drawn when level is outside
     * 1 to 3, such as the 0 left by PlayAgain.
     */
    public void colour(Graphics g) {
        if (level == 1) {
            g.setColor(65, 70, 126);
            g.fillRect(0, 0, w, h);
        } else if (level == 2) {
            g.setColor(73, 105, 118);
            g.fillRect(0, 0, w, h);
        } else if (level == 3) {
            g.setColor(87, 64, 128);
            g.fillRect(0, 0, w, h);
        }
    }

    /**
     * Plays the punch tone once per gofp cycle; all four tones are stopped first so only one plays
     * at a time. A Sound that failed to load is null, so its stop call throws and the catch leaves
     * gofp set.
     */
    public void punchs() {
        if (sound) {
            if (gofp) {
                try {
                    intros.stop();
                    punch.stop();
                    slap.stop();
                    khallas.stop();
                    punch.play(1);
                    gofp = false;
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Same as punchs for the slap tone, gated by gofs.
     */
    public void slaps() {
        if (sound) {
            if (gofs) {
                try {
                    intros.stop();
                    punch.stop();
                    slap.stop();
                    khallas.stop();
                    slap.play(1);
                    gofs = false;
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * End-of-game tune, gated by gofover so it plays on the first game-over frame only, although
     * the lost screen calls it every frame.
     */
    public void callover() {
        if (sound) {
            if (gofover) {
                try {
                    intros.stop();
                    khallas.stop();
                    punch.stop();
                    slap.stop();
                    khallas.play(1);
                    gofover = false;
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Header for the round result: a fixed title for levels 1 to 3 and the round within its level,
     * where rounds 1, 4 and 7 all read Round 1.
     */
    public void result(Graphics g) {
        g.setColor(255, 255, 255);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        if (level == 1) {
            g.drawString("POLL RESULTS", w / 2, 1, Graphics.HCENTER | Graphics.TOP);
        } else if (level == 2) {
            g.drawString("POLL RESULTS", w / 2, 1, Graphics.HCENTER | Graphics.TOP);
        } else if (level == 3) {
            g.drawString("POLL RESULTS", w / 2, 1, Graphics.HCENTER | Graphics.TOP);
        }
        if (round == 1 || round == 4 || round == 7) {
            g.drawString("Round 1", w / 2, 11, Graphics.HCENTER | Graphics.TOP);
        } else if (round == 2 || round == 5 || round == 8) {
            g.drawString("Round 2", w / 2, 11, Graphics.HCENTER | Graphics.TOP);

        } else if (round == 3 || round == 6 || round == 9) {
            g.drawString("Round 3", w / 2, 11, Graphics.HCENTER | Graphics.TOP);
        }
    }

    /**
     * Result screen for a round Scary won: clears to the level colour, flashes Scary's score red
     * every fourth call, and shows the win bonus only when the player is Scary. ts already
     * includes this round, because totalscore runs before DRover.
     */
    public void scarywin(Graphics g) {
        colour(g);
        flash++;
        if (flash % 4 == 0) {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(255, 0, 0);
            g.drawString("Scary : " + sscore, w / 2, h / 2 - 12, Graphics.HCENTER | Graphics.TOP);
        } else {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(255, 255, 255);
            g.drawString("Scary : " + sscore, w / 2, h / 2 - 12, Graphics.HCENTER | Graphics.TOP);
        }
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        g.drawString("Bash : " + bscore, w / 2, h / 2 - 3, Graphics.HCENTER | Graphics.TOP);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        if (sselect == 1) {
            g.drawString("Win Bonus: 100", w / 2, h / 2 + 6, Graphics.HCENTER | Graphics.TOP);
        }
        g.drawString("Total Score: " + ts, w / 2, h / 2 + 15, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Press 5", w / 2, h - 8, Graphics.HCENTER | Graphics.TOP);
    }

    /**
     * Mirror of scarywin for a Bash win, with the bonus line shown only when the player is Bash.
     */
    public void bashwin(Graphics g) {
        colour(g);
        flash++;
        if (flash % 4 == 0) {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(255, 0, 0);
            g.drawString("Bash : " + bscore, w / 2, h / 2 - 12, Graphics.HCENTER | Graphics.TOP);
        } else {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(255, 255, 255);
            g.drawString("Bash : " + bscore, w / 2, h / 2 - 12, Graphics.HCENTER | Graphics.TOP);
        }
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        g.drawString("Scary : " + sscore, w / 2, h / 2 - 3, Graphics.HCENTER | Graphics.TOP);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        if (bselect == 1) {
            g.drawString("Win Bonus: 100", w / 2, h / 2 + 6, Graphics.HCENTER | Graphics.TOP);
        }
        g.drawString("Total Score: " + ts, w / 2, h / 2 + 15, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Press 5", w / 2, h - 8, Graphics.HCENTER | Graphics.TOP);
    }

    /**
     * Like scarywin but without the background fill, so it draws on top of the level-won banner
     * DRover has just drawn.
     */
    public void scarywinc(Graphics g) {
        flash++;
        if (flash % 4 == 0) {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(255, 0, 0);
            g.drawString("Scary : " + sscore, w / 2, h / 2 - 12, Graphics.HCENTER | Graphics.TOP);
        } else {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(255, 255, 255);
            g.drawString("Scary : " + sscore, w / 2, h / 2 - 12, Graphics.HCENTER | Graphics.TOP);
        }
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        g.drawString("Bash : " + bscore, w / 2, h / 2 - 3, Graphics.HCENTER | Graphics.TOP);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        if (sselect == 1) {
            g.drawString("Win Bonus: 100", w / 2, h / 2 + 6, Graphics.HCENTER | Graphics.TOP);
        }
        g.drawString("Total Score: " + ts, w / 2, h / 2 + 15, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Press 5", w / 2, h - 8, Graphics.HCENTER | Graphics.TOP);
    }

    /**
     * Like bashwin but without the background fill, for the level-won screen.
     */
    public void bashwinc(Graphics g) {
        flash++;
        if (flash % 4 == 0) {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(255, 0, 0);
            g.drawString("Bash : " + bscore, w / 2, h / 2 - 12, Graphics.HCENTER | Graphics.TOP);
        } else {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(255, 255, 255);
            g.drawString("Bash : " + bscore, w / 2, h / 2 - 12, Graphics.HCENTER | Graphics.TOP);
        }
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        g.drawString("Scary : " + sscore, w / 2, h / 2 - 3, Graphics.HCENTER | Graphics.TOP);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        if (bselect == 1) {
            g.drawString("Win Bonus: 100", w / 2, h / 2 + 6, Graphics.HCENTER | Graphics.TOP);
        }
        g.drawString("Total Score: " + ts, w / 2, h / 2 + 15, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Press 5", w / 2, h - 8, Graphics.HCENTER | Graphics.TOP);
    }

    /**
     * Drives the computer side one step per frame, before paint animates. When the player is Scary
     * the first block runs for Bash, and when the player is Bash the second block runs the same
     * rules for Scary. Counters that run while the player talks or stands idle start the
     * computer's talk and attack at random frame counts; a player attack makes the computer duck
     * or take the whack; and a computer attack reaching frame 6 whacks the player unless the
     * player is ducking. Nothing runs while a level title shows.
     */
    public void calc() {
        /* ins,inb=postion
         stalk,btalk=movement
         stcounter,btcounter=stalk anim counter
         bhit,bhcounter=bash attack 
         shit,shcounter=scary attack
         ran(1-4)=randomno's
         sduck,sdcounter=scary duck counter
         bduck,bdcounter=bash duck counter
         bfrcounter,bfrdown,bfrcounter1=bash d-bar
         sfrcounter,sfrdown,sfrcounter1=scary d-bar
         ostcounter,oshcounter,osdcounter=overstalk,overshit,overduck
         obtcounter,obhcounter,obdcounter=overbtalk,overbhit,overbduck
*/

        if (sselect == 1 && showwhere == 0) {//check for scary pos
            // Player is Scary, so these rules drive Bash. These counters only advance on frames
            // where Scary is talking or idle.
            if (stalk == 1 || ins == 1) {
                obtcounter++;//overbtalk counter

                // A new threshold is drawn when the counter starts over at 1. Later levels draw
                // smaller ones, so Bash starts talking sooner, within 5 to 7 frames in rounds 7–9.
                if (obtcounter == 1 && round > 0 && round < 4) {
                    ran1 = ranno(1, 20); //stalk and btalk simultaneously due to over attacking in round1-3

                } else if (obtcounter == 1 && round > 3 && round < 7) {
                    ran1 = ranno(1, 15); //stalk and btalk simultaneously due to over attacking in round4-6

                } else if (obtcounter == 1 && round > 6 && round < 10) {
                    ran1 = ranno(5, 7); //stalk and btalk simultaneously due to over attacking in round7-9

                }
                // The counter rises by one from 1 and the threshold is at least 1, so this match
                // is reached unless another step resets the counter first.
                if (obtcounter == ran1) {
                    btalk = 1;
                    obtcounter = 0;
                }
            }
            if (stalk == 1 || ins == 1) {
                obhcounter++;//overbhit counter

                // Attack threshold: 15 to 90 frames in rounds 1–3, about 1.2 to 7.2 seconds at 80
                // ms a frame, shrinking to 15 to 50 and then 15 to 20 in later levels.
                if (obhcounter == 1 && round > 0 && round < 4) {
                    ran2 = ranno(15, 90); //one single attack in round1-3

                } else if (obhcounter == 1 && round > 3 && round < 7) {
                    ran2 = ranno(15, 50); //one single attack in round4-6

                } else if (obhcounter == 1 && round > 6 && round < 10) {
                    ran2 = ranno(15, 20); //one single attack in round7-9

                }
                // Bash attacks: rounds 1–3 use bhit1, rounds 4–6 pick bhit1 or bhit2 and rounds
                // 7–9 any of the three. Its talk, duck and idle state are cleared so the attack
                // animation takes over.
                if (obhcounter == ran2) {
                    if (round > 0 && round < 4) {
                        obtcounter = 0;
                        bduck = 0;
                        btalk = 0;
                        inb = 0;
                        bhit1 = 1;
                        btcounter = 0;
                        obhcounter = 0;
                    } else if (round > 3 && round < 7) {
                        ran4 = ranno(1, 2);
                        if (ran4 == 1) {
                            bhit1 = 1;
                        } else if (ran4 == 2) {
                            bhit2 = 1;
                        }
                        obtcounter = 0;
                        bduck = 0;
                        btalk = 0;
                        inb = 0;
                        btcounter = 0;
                        obhcounter = 0;
                    } else if (round > 6 && round < 10) {
                        ran5 = ranno(1, 3);
                        if (ran5 == 1) {
                            bhit1 = 1;
                        } else if (ran5 == 2) {
                            bhit2 = 1;
                        } else if (ran5 == 3) {
                            bhit3 = 1;
                        }
                        obtcounter = 0;
                        bduck = 0;
                        btalk = 0;
                        inb = 0;
                        btcounter = 0;
                        obhcounter = 0;
                    }
                }
            }
            // shcounter1 is 1 on the frame after Scary's attack first drew, because paint advances
            // it after calling calc; that frame latches shit11 so the reaction below is decided
            // once.
            if (shit1 == 1 && shcounter1 == 1) {
                shit11 = 1;
            }
            // obdcounter starts at 0 and both branches reset it, so on entry it is 1 and Bash
            // ducks only when ran3 is 1: roughly one time in five in rounds 1–3, one in three in
            // 4–6 and one in two in 7–9, before the repeat shift in ranno. Either way shit11
            // clears.
            if (shit11 == 1) {
                obdcounter++;//duck counter
                if (obdcounter == 1 && round > 0 && round < 4) {
                    ran3 = ranno(1, 5);
                } else if (obdcounter == 1 && round > 3 && round < 7) {
                    ran3 = ranno(1, 3);
                } else if (obdcounter == 1 && round > 6 && round < 10) {
                    ran3 = ranno(1, 2);
                }
                if (obdcounter == ran3) {
                    btalk = 0;
                    inb = 0;
                    bduck = 1;
                    obdcounter = 0;
                    bhit1 = 0;
                    btcounter = 0;
                    obtcounter = 0;
                    shit11 = 0;
                    bhcounter1 = 0;
                } else {
                    inb = 0;
                    btalk = 0;
                    bhit1 = 0;
                    obtcounter = 0;
                    obhcounter = 0;
                    obdcounter = 0;
                    shit11 = 0;
                    bhcounter1 = 0;
                    btcounter = 0;
                    bwhack1 = 1;
                }
            }
            // Same reaction to Scary's second attack; a failed duck uses bwhack3, whose impact
            // frame picks its sprite from whether shit2 or shit3 is set.
            if (shit2 == 1 && shcounter2 == 1) {
                shit22 = 1;
            }
            if (shit22 == 1) {
                obdcounter++;//duck counter
                if (obdcounter == 1 && round > 0 && round < 4) {
                    ran3 = ranno(1, 5);
                } else if (obdcounter == 1 && round > 3 && round < 7) {
                    ran3 = ranno(1, 3);
                } else if (obdcounter == 1 && round > 6 && round < 10) {
                    ran3 = ranno(1, 2);
                }
                if (obdcounter == ran3) {
                    btalk = 0;
                    inb = 0;
                    bduck = 1;
                    obdcounter = 0;
                    bhit1 = 0;
                    bhit2 = 0;
                    btcounter = 0;
                    obtcounter = 0;
                    shit22 = 0;
                    bhcounter1 = 0;
                    bhcounter2 = 0;
                } else {
                    inb = 0;
                    btalk = 0;
                    bhit1 = 0;
                    bhit2 = 0;
                    obtcounter = 0;
                    obhcounter = 0;
                    obdcounter = 0;
                    shit22 = 0;
                    bhcounter1 = 0;
                    bhcounter2 = 0;
                    btcounter = 0;
                    bwhack3 = 1;
                }
            }
            // Third attack, which the player can only make in rounds 7–9, handled as above.
            if (shit3 == 1 && shcounter3 == 1) {
                shit33 = 1;
            }
            if (shit33 == 1) {
                obdcounter++;//duck counter
                if (obdcounter == 1 && round > 0 && round < 4) {
                    ran3 = ranno(1, 5);
                } else if (obdcounter == 1 && round > 3 && round < 7) {
                    ran3 = ranno(1, 3);
                } else if (obdcounter == 1 && round > 6 && round < 10) {
                    ran3 = ranno(1, 2);
                }
                if (obdcounter == ran3) {
                    btalk = 0;
                    inb = 0;
                    bduck = 1;
                    obdcounter = 0;
                    bhit1 = 0;
                    bhit2 = 0;
                    bhit3 = 0;
                    btcounter = 0;
                    obtcounter = 0;
                    shit33 = 0;
                    bhcounter1 = 0;
                    bhcounter2 = 0;
                    bhcounter3 = 0;
                } else {
                    inb = 0;
                    btalk = 0;
                    bhit1 = 0;
                    bhit2 = 0;
                    bhit3 = 0;
                    obtcounter = 0;
                    obhcounter = 0;
                    obdcounter = 0;
                    shit33 = 0;
                    bhcounter1 = 0;
                    bhcounter2 = 0;
                    bhcounter3 = 0;
                    btcounter = 0;
                    bwhack3 = 1;
                }
            }
            // Bash's attack lands on frame 6 unless Scary ducked in time. swcounter is set to 4
            // and paint adds one before drawing, so the whack skips the wind-up and shows impact
            // frames 5 and 6, then the three damage frames.
            if (bhit1 == 1 && bhcounter1 == 6 && sduck == 0) {
                stalk = 0;
                stcounter = 0;
                ins = 0;
                swcounter1 = 4;
                swhack1 = 1;
            } else if (bhit2 == 1 && bhcounter2 == 6 && sduck == 0) {
                stalk = 0;
                stcounter = 0;
                ins = 0;
                swcounter2 = 4;
                swhack2 = 1;
            } else if (bhit3 == 1 && bhcounter3 == 6 && sduck == 0) {
                stalk = 0;
                stcounter = 0;
                ins = 0;
                swcounter3 = 4;
                swhack3 = 1;
            }
        }//end of scary pos
        // Player is Bash: the same rules with the roles swapped drive Scary, through the ost, osh
        // and osd counters.
        if (bselect == 1 && showwhere == 0) {//check for bash pos
            if (btalk == 1 || inb == 1) {
                ostcounter++;//overstalk counter
                if (ostcounter == 1 && round > 0 && round < 4) {
                    ran1 = ranno(1, 20); //stalk and btalk simultaneously due to over attacking in round1-3
                } else if (ostcounter == 1 && round > 3 && round < 7) {
                    ran1 = ranno(1, 15); //stalk and btalk simultaneously due to over attacking in round4-6
                } else if (ostcounter == 1 && round > 6 && round < 10) {
                    ran1 = ranno(5, 7); //stalk and btalk simultaneously due to over attacking in round7-9
                }
                if (ostcounter == ran1) {
                    stalk = 1;
                    ostcounter = 0;
                }
            }
            if (btalk == 1 || inb == 1) {
                oshcounter++;//overshit counter
                if (oshcounter == 1 && round > 0 && round < 4) {
                    ran2 = ranno(15, 90); //one single attack in round1-3
                } else if (oshcounter == 1 && round > 3 && round < 7) {
                    ran2 = ranno(15, 50); //one single attack in round4-6
                } else if (oshcounter == 1 && round > 6 && round < 10) {
                    ran2 = ranno(15, 20); //one single attack in round7-9
                }
                // Scary's attack choice follows the same level rule as Bash's above.
                if (oshcounter == ran2) {
                    if (round > 0 && round < 4) {
                        ostcounter = 0;
                        stcounter = 0;
                        stalk = 0;
                        ins = 0;
                        shit1 = 1;
                        sduck = 0;
                        oshcounter = 0;
                    } else if (round > 3 && round < 7) {
                        ran4 = ranno(1, 2);
                        if (ran4 == 1) {
                            shit1 = 1;
                        } else if (ran4 == 2) {
                            shit2 = 1;
                        }
                        ostcounter = 0;
                        sduck = 0;
                        stalk = 0;
                        ins = 0;
                        stcounter = 0;
                        oshcounter = 0;
                    } else if (round > 6 && round < 10) {
                        ran5 = ranno(1, 3);
                        if (ran5 == 1) {
                            shit1 = 1;
                        } else if (ran5 == 2) {
                            shit2 = 1;
                        } else if (ran5 == 3) {
                            shit3 = 1;
                        }
                        ostcounter = 0;
                        sduck = 0;
                        stalk = 0;
                        ins = 0;
                        stcounter = 0;
                        oshcounter = 0;
                    }
                }
            }
            // Player Bash's first attack, seen on its first calc frame as with shit11 above.
            if (bhit1 == 1 && bhcounter1 == 1) {
                bhit11 = 1;
            }
            if (bhit11 == 1) {
                osdcounter++;//overduck counter
                if (osdcounter == 1 && round > 0 && round < 4) {
                    ran3 = ranno(1, 5);
                } else if (osdcounter == 1 && round > 3 && round < 7) {
                    ran3 = ranno(1, 3);
                } else if (osdcounter == 1 && round > 6 && round < 10) {
                    ran3 = ranno(1, 2);
                }
                // Scary ducks only when ran3 comes out equal to the new count of 1; otherwise
                // swhack1 makes Scary take the hit with its full wind-up.
                if (osdcounter == ran3) {
                    stalk = 0;
                    ins = 0;
                    sduck = 1;
                    osdcounter = 0;
                    shit1 = 0;
                    stcounter = 0;
                    ostcounter = 0;
                    bhit11 = 0;
                    shcounter1 = 0;
                } else {
                    swhack1 = 1;
                    ins = 0;
                    stalk = 0;
                    shit1 = 0;
                    ostcounter = 0;
                    oshcounter = 0;
                    osdcounter = 0;
                    bhit11 = 0;
                    shcounter1 = 0;
                    stcounter = 0;
                }
            }
            if (bhit2 == 1 && bhcounter2 == 1) {
                bhit22 = 1;
            }
            // Reaction to Bash's second attack; a failed duck here, and for the third attack
            // below, uses swhack3.
            if (bhit22 == 1) {
                osdcounter++;//overduck counter
                if (osdcounter == 1 && round > 0 && round < 4) {
                    ran3 = ranno(1, 5);
                } else if (osdcounter == 1 && round > 3 && round < 7) {
                    ran3 = ranno(1, 3);
                } else if (osdcounter == 1 && round > 6 && round < 10) {
                    ran3 = ranno(1, 2);
                }
                if (osdcounter == ran3) {
                    stalk = 0;
                    ins = 0;
                    sduck = 1;
                    osdcounter = 0;
                    shit1 = 0;
                    shit2 = 0;
                    stcounter = 0;
                    ostcounter = 0;
                    bhit22 = 0;
                    shcounter1 = 0;
                    shcounter2 = 0;
                } else {
                    ins = 0;
                    stalk = 0;
                    shit1 = 0;
                    shit2 = 0;
                    ostcounter = 0;
                    oshcounter = 0;
                    osdcounter = 0;
                    bhit22 = 0;
                    shcounter1 = 0;
                    shcounter2 = 0;
                    stcounter = 0;
                    swhack3 = 1;
                }
            }
            if (bhit3 == 1 && bhcounter3 == 1) {
                bhit33 = 1;
            }
            if (bhit33 == 1) {
                osdcounter++;//overduck counter
                if (osdcounter == 1 && round > 0 && round < 4) {
                    ran3 = ranno(1, 5);
                } else if (osdcounter == 1 && round > 3 && round < 7) {
                    ran3 = ranno(1, 3);
                } else if (osdcounter == 1 && round > 6 && round < 10) {
                    ran3 = ranno(1, 2);
                }
                if (osdcounter == ran3) {
                    stalk = 0;
                    ins = 0;
                    sduck = 1;
                    osdcounter = 0;
                    shit1 = 0;
                    shit2 = 0;
                    shit3 = 0;
                    stcounter = 0;
                    ostcounter = 0;
                    bhit33 = 0;
                    shcounter1 = 0;
                    shcounter2 = 0;
                    shcounter3 = 0;
                } else {
                    ins = 0;
                    stalk = 0;
                    shit1 = 0;
                    shit2 = 0;
                    shit3 = 0;
                    ostcounter = 0;
                    oshcounter = 0;
                    osdcounter = 0;
                    bhit33 = 0;
                    shcounter1 = 0;
                    shcounter2 = 0;
                    shcounter3 = 0;
                    stcounter = 0;
                    swhack3 = 1;
                }
            }
            // Scary's attack lands on the player's Bash at frame 6 unless Bash is ducking; bwhack1
            // answers shit1 and bwhack3 answers shit2 and shit3, each started at 4 to skip the
            // wind-up.
            if (shit1 == 1 && shcounter1 == 6 && bduck == 0) {
                btalk = 0;
                btcounter = 0;
                bwcounter1 = 4;
                bwhack1 = 1;
                inb = 0;
            } else if (shit2 == 1 && shcounter2 == 6 && bduck == 0) {
                btalk = 0;
                btcounter = 0;
                inb = 0;
                bwcounter3 = 4;
                bwhack3 = 1;
            } else if (shit3 == 1 && shcounter3 == 6 && bduck == 0) {
                btalk = 0;
                btcounter = 0;
                inb = 0;
                bwcounter3 = 4;
                bwhack3 = 1;
            }
        }//end of bash pos
    }

    /**
     * Adds the player's round score to ts, plus a 100 bonus when the player's score beat the
     * opponent's. Example with the player as Scary: winning 60 to 45 adds 160, losing 30 to 45
     * adds 30, and a tie adds only the score.
     */
    public void totalscore() {
        if (sselect == 1) {
            if (sscore > bscore) {
                ts = ts + 100 + sscore;
            } else {
                ts = ts + sscore;
            }
        } else if (bselect == 1) {
            if (bscore > sscore) {
                ts = ts + 100 + bscore;
            } else {
                ts = ts + bscore;
            }
        }
    }

    /**
     * Clears every action flag and counter and both idle flags, so no animation or idle pose
     * carries over. Scores, bar heights, clock, round and side choice are kept. Round-end code
     * calls it on each frame and PlayAgain calls it to start a game.
     */
    public void varz() {
        stalk = 0;
        btalk = 0;
        stcounter = 0;
        btcounter = 0;
        bhit1 = 0;
        bhcounter1 = 0;
        bhit2 = 0;
        bhcounter2 = 0;
        bhit3 = 0;
        bhcounter3 = 0;
        shit1 = 0;
        shcounter1 = 0;
        shit2 = 0;
        shcounter2 = 0;
        shit3 = 0;
        shcounter3 = 0;
        swhack1 = 0;
        swcounter1 = 0;
        swhack2 = 0;
        swcounter2 = 0;
        swhack3 = 0;
        swcounter3 = 0;
        bwhack1 = 0;
        bwcounter1 = 0;
        bwhack3 = 0;
        bwcounter3 = 0;
        sduck = 0;
        sdcounter = 0;
        bduck = 0;
        bdcounter = 0;
        obtcounter = 0;
        ins = 0;
        inb = 0;
        obhcounter = 0;
        obdcounter = 0;
        shit11 = 0;
        bfrcounter = 0;
        sfrcounter = 0;
        bfrdown = 0;
        sfrdown = 0;
        ostcounter = 0;
        bfrdown1 = 0;
        sfrdown1 = 0;
        oshcounter = 0;
        bhit11 = 0;
        osdcounter = 0;
        ibtcounter = 0;
        shit22 = 0;
        shit33 = 0;
    }

    /**
     * Returns a number from start to last inclusive. i is the span; nextInt can be negative and
     * Java's % keeps the sign, so the absolute value brings j into 0 to i.
     */
    public int ranno(int start, int last) {
        int i = last - start;
        int j;
        // A span of zero has one possible value, returned without drawing or touching lastRandom.
        if (i == 0) {
            return last;
        }
        j = Math.abs(ran.nextInt() % (i + 1));
        // Example for ranno(1, 5), where i = 4: a repeated j of 2 becomes 2 + 1 = 3, and 4 is
        // returned. A repeated 4 becomes 5, which passes i, so it drops by 2 to 3 and 4 is
        // returned. For ranno(1, 2), i / 3 and i / 2 are both 0, so a repeat is returned as drawn.
        if (j == lastRandom) {//to prevent the repitition of the last random.
            j = j + (i / 3);
            if (j <= 0) {
                j += (i / 2);
            } else if (j > i) {
                j -= (i / 2);
            }
        }
        // Stored before start is added, so the repeat check compares offsets rather than results,
        // even across calls with different ranges.
        lastRandom = j;
        return start + Math.abs(j);
    }

    /**
     * Leaves the game for the Intro in state 10; the Intro's paint then marks the game ended, and
     * FIRE there moves on to the submit question.
     */
    public void End() {
        Bushwhacking_N30.state = 10;
        display.setCurrent(intro);
    }

    //method to call 1st time and repetetive game play and gamesetting
    public void PlayAgain() {
        // Starts over from the choose screen with Bash highlighted: varz clears the actions, then
        // round, clock, scores, totals, latches and side choice return to first-game values and
        // gofover is rearmed.
        varz();
        sscore = 0;
        bscore = 0;
        in = 1;
        select = 1;
        sselect = 0;
        bselect = 0;
        time = 60;
        round = 1;
        bfrcounter1 = 0;
        sfrcounter1 = 0;
        next1 = 2;
        istcounter = 0;
        gt = 0;
        next = 0;
        level = 0;
        sselect1 = 0;
        bselect1 = 0;
        sscore1 = 0;
        bscore1 = 0;
        blinkcounter = 0;
        scorecount = 0;
        wincounter = 0;
        wincount = 0;
        vscount = 0;
        flash = 0;
        showwhere = 0;
        showwherec = 0;
        ts = 0;
        tsone = 0;
        gofover = true;
        // Drops the lazily loaded attack sprites; the attack animations reload them on first use.
        bh2 = null;
        bh3 = null;
        bh4 = null;
        bh5 = null;
        bh6 = null;
        bh7 = null;
        sh2 = null;
        sh4 = null;
        sh6 = null;
        sh3 = null;
        sh5 = null;
        sh7 = null;
    }

//Method to convert hex to byte array.... 
//  * Used to get the Sound object from the Sound data in hex format stored in  
//  * the ".ott" file. The ott file contains the Sound data in Hex format. 
//  * @param hex String containing hex format sound data.

    public static byte[] hexToBytes(String hex) {
        hex.toUpperCase();
        // Two characters make one byte, so an odd last character is ignored. Example: "A0" gives
        // 10 * 16 + 0 = 160, stored as the byte -96.
        byte[] bytemessage = new byte[hex.length() / 2];
        int p = 0;
        int l = 0;
        int n = hex.length() / 2; // number of bytes           
        while (n > 0) {
            int temp;

            // Digits map by subtracting 48; any other character is read as an uppercase letter, so
            // 'F' gives 70 - 65 + 10 = 15.
            if (hex.charAt(p) >= '0' && hex.charAt(p) <= '9') {
                temp =
                        hex.charAt(p) - 48;
            } else {
                temp =
                        hex.charAt(p) - 65 + 10;
            }
            int temp2 = 16 * temp;
            if (hex.charAt(p + 1) >= '0' && hex.charAt(p + 1) <= '9') {
                temp = (hex.charAt(p + 1) - 48) + temp2;
            } else {
                temp = (hex.charAt(p + 1) - 65 + 10) + temp2;
            }
            bytemessage[l] = (byte) temp;
            n--;
            p += 2;
            l++;
        }
        return bytemessage;
    }

    /**
     * Reads one tone resource into the shared buffer and builds a Nokia tone Sound from exactly
     * the bytes read. Returns null if the resource is missing or if reading or building the Sound
     * fails.
     */
    public static Sound loadSound(MIDlet midlet, String filename, byte[] soundBuffer) {
        DataInputStream is = null;
        try {
            is = new DataInputStream(midlet.getClass().getResourceAsStream(filename));
            // A single read call, at most the buffer's 200 bytes; only what this call returns
            // becomes the tone.
            int readLen =
                    is.read(soundBuffer);
            byte[] data = new byte[readLen];
            System.arraycopy(soundBuffer, 0, data, 0, data.length);
            Sound s =
                    new Sound(data, Sound.FORMAT_TONE);
            is.close();
            return s;
        } catch (Exception e) {
            //Cant load sound. Handle exception.
            e.printStackTrace();
        }
        return null;
    }

//Sorting method used for highscore
    public void Sorting() {
        // Bubble sort of scr in descending order, moving each name with its score. The strict <
        // never swaps equal scores, so a new score in slot 5 that ties an entry stays below it.
        // Example: 50,40,30,20,10 with 45 in slot 5 moves 45 up one slot per pass, reaching slot 1
        // after four passes, and a fifth pass with no swaps stops.
        for (int i = 0; i < scr.length; i++) {
            xch = 0;    // No exchanges yet
            for (int j = 0; j < scr.length - i - 1; j++) {
                if (scr[j] < scr[j + 1]) {
                    // Exchange the elements:          
                    temp = scr[j];
                    temp1 = str[j];
                    scr[j] = scr[j + 1];
                    str[j] = str[j + 1];
                    scr[j + 1] = temp;
                    str[j + 1] = temp1;
                    xch += 1;    // Increment the exchange counter 
                }
            }
            // A pass with no swaps means the array is in order, so the sort stops early.
            if (xch == 0) {
                break;
            }    // If no elements were exchanged
        }
    }

    /**
     * Loads the saved table, then the sprites, shows the splash screen and starts the 80 ms tick.
     * It runs on first start and again on each resume.
     */
    public void startApp() {
        // The string from SaveGame is parsed into str and scr; if it cannot be parsed, the
        // defaults or the entries parsed so far remain.
        store = SaveGame.getGameData();
        restartGame(store);
        // One try covers every image, so the first one that fails to load leaves it and all later
        // images null.
        try {
            //load the images used by the game
            bashhead = Image.createImage("/bashhead.png");
            bashhit = Image.createImage("/bashhit.png");
            bbody1 = Image.createImage("/bbody1.png");
            beyeclose = Image.createImage("/beyeclose.png");

            bh1 = Image.createImage("/bh1.png");

            bm1 = Image.createImage("/bm1.png");
            bm2 = Image.createImage("/bm2.png");
            bm3 = Image.createImage("/bm3.png");
            bm4 = Image.createImage("/bm4.png");
            bm5 = Image.createImage("/bm5.png");
            bm6 = Image.createImage("/bm6.png");
            bm7 = Image.createImage("/bm7.png");
            bnose = Image.createImage("/bnose.png");

            election = Image.createImage("/election.png");

            podium = Image.createImage("/podium.png");
            red = Image.createImage("/red.png");

            sbody1 = Image.createImage("/sbody1.png");
            scaryhead = Image.createImage("/scaryhead.png");
            scaryhit = Image.createImage("/scaryhit.png");
            seyeclose = Image.createImage("/seyeclose.png");

            sh1 = Image.createImage("/sh1.png");
            sm1 = Image.createImage("/sm1.png");
            sm2 = Image.createImage("/sm2.png");
            sm3 = Image.createImage("/sm3.png");
            sm4 = Image.createImage("/sm4.png");
            sm5 = Image.createImage("/sm5.png");
            sm6 = Image.createImage("/sm6.png");
            sm7 = Image.createImage("/sm7.png");
            snose = Image.createImage("/snose.png");
            stars1 = Image.createImage("/stars1.png");
            stars2 = Image.createImage("/stars2.png");

            trashcan = Image.createImage("/trashcan.png");
            blink = Image.createImage("/blink.png");
            sh3new1 = Image.createImage("/sh3new1.png");
            sh5new1 = Image.createImage("/sh5new1.png");
            sh7new1 = Image.createImage("/sh7new1.png");
            bh3new1 = Image.createImage("/bh3new1.png");
            bh5new1 = Image.createImage("/bh5new1.png");
            bh7new1 = Image.createImage("/bh7new1.png");

            arrowd = Image.createImage("/arrowd.png");
            arrowu = Image.createImage("/arrowu.png");
        } catch (Exception e) {
        }
        // Back to the splash screen; the Intro's paint advances state from here.
        state = 0;
        next1 = 2;
        // This tick drives all animation and timing; each tick is one frame for the counters in
        // GameCanvas. A resume calls startApp again, so the timer it left running is stopped first.
        timer.cancel();
        timer = new Timer();
        timer.schedule(new FieldMover(this), 0, 80);
        // setCurrent the intro on the display
        display.setCurrent(intro);
    }

    public void pauseApp() {
    }

    /**
     * Stops the tick so no screen is repainted after exit.
     */
    public void destroyApp(boolean unconditional) {
        timer.cancel();
    }
    //-----score submition part

    void restartGame(String store) {
        try {
            str[0] = store.substring(0, store.indexOf('@'));
            scr[0] = Integer.parseInt(store.substring(store.indexOf('@') + 1, store.indexOf('/')));
            str[1] = store.substring(store.indexOf('/') + 1, store.indexOf('*'));
            scr[1] = Integer.parseInt(store.substring(store.indexOf('*') + 1, store.indexOf('~')));
            str[2] = store.substring(store.indexOf('~') + 1, store.indexOf('^'));
            scr[2] = Integer.parseInt(store.substring(store.indexOf('^') + 1, store.indexOf('(')));
            str[3] = store.substring(store.indexOf('(') + 1, store.indexOf(')'));
            scr[3] = Integer.parseInt(store.substring(store.indexOf(')') + 1, store.indexOf('!')));
            str[4] = store.substring(store.indexOf('!') + 1, store.indexOf('#'));
            scr[4] = Integer.parseInt(store.substring(store.indexOf('#') + 1, store.indexOf('%')));
            str[5] = store.substring(store.indexOf('%') + 1, store.indexOf('&'));
            scr[5] = Integer.parseInt(store.substring(store.indexOf('&') + 1, store.length()));
        } catch (Exception e) {
            System.out.println("Here is an exception in reading Game settings" + e);
        }
    }

    /**
     * Timer task behind the 80 ms tick. It runs on the Timer's thread and sends each tick to one
     * screen according to state.
     */
    static class FieldMover extends TimerTask {
        private final Bushwhacking_N30 outer$;

        FieldMover(Bushwhacking_N30 outer) {
            outer$ = outer;
        }

        public void run() {
            // States 10, 11 and 12 tick the game, submission and online table screens; every other
            // state repaints the Intro, which is what animates the splash and menus.
            if (state == 10) {
                outer$.gameCanvas.scroll();
            } else if (state == 11) {
                outer$.subPts.scroll();
            } else if (state == 12) {
                outer$.shwScr.scroll();
            } else {
                outer$.intro.scroll1();
            }
        }
    }

    /**
     * Form that downloads and lists the online top scores. Text or Intro sets cnt to 1 and state
     * to 12; the tick then drives scroll, which shows a wait line and fetches on a later tick.
     */
    static class ShowScore extends Form implements CommandListener {

        private String scr[][];
        private String str;
        private Command cmBack;
        private Alert altErr;
        int cnt;
        /**
         * TOP rows are requested and shown; each row has COL fields, a name and a score.
         */
        public static final int TOP = 10;
        public static final int ROW = TOP;
        public static final int COL = 2;

        private final Bushwhacking_N30 outer$;

        ShowScore(Bushwhacking_N30 outer) {
            super("Hall of fame");
            outer$ = outer;
            cmBack = new Command("Back", Command.BACK, 1);
            altErr = new Alert("Connection Error");
            altErr.setString("Couldn't retirve data from the server.");
            altErr.setType(AlertType.ERROR);
            altErr.setTimeout(3000);
            setCommandListener(this);

        }

        /**
         * cnt 1 appends the wait message, then cnt climbs each tick until 10, when getScore runs,
         * nine ticks or about 0.7 s after the message. getScore runs on the timer thread, so ticks
         * are held up while it waits on the network. Success sets cnt to 0, which stops the count.
         */
        public void scroll() {
            if (cnt == 10) {
                getScore();
            }

            if (cnt == 1) {
                append("Please wait while retrieving online scores...");
            }

            if (cnt > 0) {
                cnt++;
            }
        }

        /**
         * Fetches the table over HTTP, reads the whole body into str and has formatScore list it.
         * Any failure returns to the menu behind an error alert and empties the form; the finally
         * closes the stream and the connection in both cases.
         */
        public void getScore() {
            HttpConnection conn = null;
            InputStream is = null;
            try {
                // TOP + 1 rows of COL fields; the listing reads the first TOP rows.
                scr = new String[TOP + 1][COL];
                str = "";

                // The server address comes from the Score-Server application property; game,
                // series and the TOP count go in the query.
                conn = (HttpConnection) Connector.open(outer$.getAppProperty("Score-Server") + "/wapsite/ShowScore.asp?game=Bushwhacking_N30&series=40&top=" + TOP);

                is = conn.openInputStream();
                conn.getType();
                // When the length is known, the body is read in full, however many chunks it comes
                // in; otherwise it is read byte by byte until end of stream. Each byte becomes one
                // char.
                int len = (int) conn.getLength();
                conn.getResponseCode();

                if (len > 0) {
                    byte[] data = new byte[len];
                    new DataInputStream(is).readFully(data);
                    for (int i = 0; i < data.length; i++) {
                        str = str + (char) data[i];
                    }
                } else {
                    int ch;
                    while ((ch = is.read()) != -1) {
                        str = str + (char) ch;
                    }
                }
                // Parsing and listing start only once the whole body is in str.
                formatScore();
            } catch (Exception ex) {
                // Error path: state 2 sends the tick back to the Intro menu, the alert shows for
                // its 3 s timeout before the Intro, and the form is emptied.
                state = 2;
                outer$.display.setCurrent(altErr, outer$.intro);
                while (size() > 0) {
                    delete(size() - 1);
                }
                ex.printStackTrace();
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (conn != null) {
                        conn.close();
                    }
                } catch (Exception e) {
                }
            }
        }

        /**
         * Splits str on the two-character separator ~~ into name and score fields, filling both
         * columns of a row before moving to the next. Example: "P1~~900~~P2~~850" gives rows {P1,
         * 900} and {P2, 850}.
         */
        private void formatScore() {
            try { //display the results in the results array
                // Removes the wait message appended by scroll.
                delete(0);
                int x = 0, y = 0;
                scr[x][y] = "";
                for (int i = 0; i < str.length(); i++) {
                    // On a separator the column advances, wrapping to column 0 of the next row
                    // after column 1; the new field starts empty and i skips the second '~'.
                    if (str.charAt(i) == '~' && str.charAt(i + 1) == '~') {
                        //check for inner end of text
                        if (y == COL - 1) {
                            //check for outer end of text
                            x++;
                            y = 0;
                        } else {
                            y++;
                        }
                        scr[x][y] = "";
                        i++;
                    } else {
                        scr[x][y] += str.charAt(i);
                    }
                }

                try {
                    while (size() > 0) {
                        delete(size() - 1);
                    }
                } catch (Exception e) {
                }

                append("Top " + TOP + " scores\n");
                for (int i = 0; i < TOP; i++) {
                    // Rows the body did not fill are still null, so the length call throws there
                    // and the outer catch ends the listing at the first unfilled row; the Back
                    // command is added either way.
                    if (scr[i][0].length() != 0 || scr[i][0] != "null") {
                        append(((i + 1) + ". ") + scr[i][0] + " - " + scr[i][1] + ("\n"));
                    }
                }
            } catch (Exception ex) {
            }
            // cnt 0 stops scroll from counting, so the fetch is not repeated.
            addCommand(cmBack);
            cnt = 0;
        }

        /**
         * Back returns to the menu and clears the form and its command.
         */
        public void commandAction(Command c, Displayable d) {
            if (c == cmBack) {//pressed the button to come back
                state = 2;
                outer$.display.setCurrent(outer$.intro);
                while (size() > 0) {
                    delete(size() - 1);
                }
                removeCommand(cmBack);
                return;
            }
        }
    }

    /**
     * Form that sends the player's name and score to the score server. Entername fills it through
     * setData and sets state 11; OK starts a short tick count in scroll, after which subPoints
     * makes the request. A failure offers Try Again, which repeats the same count.
     */
    static class SubmitPoints extends Form implements CommandListener {

        private Command cmCancel;
        private Command cmOK;
        private Command cmTry;
        private TextField txtName;
        private String strName;
        private int points;
        /**
         * checkSub counts OK or Try Again presses since the last reset; only the first press
         * starts a submission, so repeated presses while waiting do nothing. setData, a failed
         * attempt and Cancel reset it.
         */
        private int checkSub;
        /**
         * Tick count toward the request; 0 means idle.
         */
        public int cnt;

        private final Bushwhacking_N30 outer$;

        SubmitPoints(Bushwhacking_N30 outer) {
            super("Submit Points");
            outer$ = outer;
            cmOK = new Command("OK", Command.SCREEN, 1);
            cmTry = new Command("Try Again", Command.SCREEN, 1);
            cmCancel = new Command("Cancel", Command.CANCEL, 1);
            addCommand(cmCancel);
            setCommandListener(this);

        }

        //this method is called every 80ms.
        public void scroll() {
            // Here cnt rises before the check, so a count started at 1 reaches 10 on the ninth
            // tick, about 0.7 s after OK. On success state 2 stops the ticks reaching this form;
            // after a failure cnt keeps rising past 10 and does not trigger again until Try Again
            // sets it to 1.
            if (cnt > 0) {
                cnt++;
            }
            if (cnt == 10) {
                subPoints();
            }
        }

        //percent-encodes the characters that would break the query string
        private static String encodeName(String s) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                // Letters, digits, '_', '-', '.' and characters from 128 up pass through; any
                // other character is written as % and two hex digits of its code. Example: '@'
                // (64) becomes %40 and '&' (38) becomes %26.
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                        || c == '_' || c == '-' || c == '.' || c >= 128) {
                    sb.append(c);
                } else {
                    sb.append('%');
                    sb.append("0123456789ABCDEF".charAt(c >> 4));
                    sb.append("0123456789ABCDEF".charAt(c & 15));
                }
            }
            return sb.toString();
        }

        /**
         * Sends one GET request with the name, its spaces turned into '_' before encoding, and the
         * score, on the timer thread. Success empties the form and returns to the menu; failure
         * swaps OK for Try Again, shows Connection Failed and resets checkSub so the next press
         * counts.
         */
        public void subPoints() {
            HttpConnection conn = null;
            try {
                //no Need to get the response from the server.
                conn = (HttpConnection) Connector.open(outer$.getAppProperty("Score-Server") + "/wapsite/SubmitScore.asp?game=Bushwhacking_N30" +
                        "&name=" + encodeName(strName.replace(' ', '_')) +
                        "&score=" + points +
                        "&series=" + 40);
                // The response is not read. getResponseCode moves the connection out of its setup
                // state, which sends the request, and throws when it cannot be sent.
                conn.getResponseCode();
                // Reached only when getResponseCode returned, so the request went out.
                while (size() > 0) {
                    delete(size() - 1);
                }

                removeCommand(cmOK);
                removeCommand(cmTry);
                state = 2;
                outer$.display.setCurrent(outer$.intro);
            } catch (Exception ex) {
                ex.printStackTrace();
                removeCommand(cmOK);
                addCommand(cmTry);
                while (size() >= 1) {
                    delete(size() - 1);

                }
                checkSub = 0;
                append("Connection Failed\n");
            } finally {
                try {
                    if (conn != null) {
                        conn.close();
                    }
                } catch (Exception e) {
                }
            }
        }

        /**
         * Cancel drops the submission and returns to the menu; OK and Try Again start the tick
         * count once per attempt.
         */
        public void commandAction(Command c, Displayable d) {
            if (c == cmCancel) {
                //pressed the menu buttons
                while (size() > 0) {
                    delete(size() - 1);
                }
                removeCommand(cmOK);
                removeCommand(cmTry);
                state = 2;
                outer$.display.setCurrent(outer$.intro);
                checkSub = 0;
                return;
            } else if (c == cmOK) {
                checkSub++;
                if (checkSub == 1) {
                    //start the counter.
                    cnt = 1;
                    append("Submiting your score please wait...");
                }
            } else if (c == cmTry) {
                checkSub++;
                if (checkSub == 1) {
                    //start the counter.
                    cnt = 1;
                    // Keeps the first item, the Connection Failed line, and removes anything after
                    // it before the new wait message.
                    while (size() > 1) {
                        delete(size() - 1);
                    }
                    append("Submiting your score please wait...");
                    return;
                }
            }
        }

        /**
         * Prepares a fresh submission: stores the score and name, clears the count and the press
         * latch, lists both and offers OK.
         */
        public void setData(int points, String name) {
            this.points = points;
            cnt = 0;
            checkSub = 0;
            strName = name;
            append("Name " + name + "\nScore " + points + "\n");
            addCommand(cmOK);
        }

        public int getData() {
            return points;
        }
    }

    /**
     * Form that asks for a name for a new table entry. OK with a non-empty name puts ts in slot 5,
     * sorts, saves the table string and then goes to SubmitPoints if yes is set, or to the menu.
     * Cancel returns to the menu without saving.
     */
    static class Entername extends Form implements CommandListener {

        private Command cmOK;
        private Command cmCancel;

        private final Bushwhacking_N30 outer$;

        Entername(Bushwhacking_N30 outer) {
            super("Enter Your Name");
            outer$ = outer;
            cmOK = new Command("OK", Command.SCREEN, 1);
            cmCancel = new Command("Cancel", Command.CANCEL, 1);
            // Accepts up to 7 characters of any kind; the separators of the saved layout are
            // replaced on OK.
            outer.name = new TextField("Your name:", "", 7, TextField.ANY);//constraint could be any thing.
            addCommand(cmOK);
            addCommand(cmCancel);
            this.append(outer.name);
            setCommandListener(this);
        }

        public void commandAction(Command c, Displayable d) {
            if (c == cmOK) {
                // An empty name leaves the form up and saves nothing.
                if (outer$.name.getString().length() != 0) {//after the OK button is pressed  
                    outer$.name1 = outer$.name.getString();
                    // Slot 5 is the staging slot: Sorting moves the new entry up past every lower
                    // score, and whatever ends in slot 5 is the entry not listed.
                    outer$.scr[5] = outer$.ts;
                    outer$.str[5] = outer$.name1;
                    // Each separator of the layout below becomes '_' in the kept name.
                    for (int i = 0; i < 11; i++) {
                        outer$.str[5] = outer$.str[5].replace("@/*~^()!#%&".charAt(i), '_');
                    }
                    outer$.Sorting();
                    // Written in the layout restartGame parses; slot 5 is saved too, though only
                    // five rows are listed.
                    outer$.store = outer$.str[0] + "@" + outer$.scr[0] + "/" + outer$.str[1] + "*" + outer$.scr[1] + "~" + outer$.str[2] + "^" + outer$.scr[2] + "(" + outer$.str[3] + ")" + outer$.scr[3] + "!" + outer$.str[4] + "#" + outer$.scr[4] + "%" + outer$.str[5] + "&" + outer$.scr[5];
                    SaveGame.saveGame(outer$.store);

                    System.out.println("store " + outer$.store);
                    gamePaint = 0;
                    // name1 keeps the name as typed, separators included, for the online
                    // submission.
                    if (outer$.yes) {
                        state = 11;
                        outer$.subPts = new SubmitPoints(outer$);
                        outer$.subPts.setData(outer$.ts, outer$.name1);
                        outer$.display.setCurrent(outer$.subPts);
                    } else {
                        state = 2;
                        outer$.display.setCurrent(outer$.intro);
                    }

                }

            } else if (c == cmCancel) {
                state = 2;
                outer$.display.setCurrent(outer$.intro);
            }
        }
    }
    //GameCanvas

    public static class GameCanvas
            extends FullCanvas {

        private final Bushwhacking_N30 outer$;

        /**
         * Sets the first game's starting phase: choose screen with Bash highlighted, a 60-second
         * clock and round 1; PlayAgain sets the same values for later games.
         */
        public GameCanvas(Bushwhacking_N30 outer) {
            outer$ = outer;
            outer.in = 1;
            outer.select = 1;
            outer.time = 60;
            outer.round = 1;
            outer.imgintro = null;
        }

        /**
         * One game frame per tick. Unless paused, it clears the screen, draws the level
         * background, runs calc, advances every active animation, updates and draws the talk bars
         * and clock, and after a round ends hands over to DRover. Once the game is lost it draws
         * the game-over screen instead. The block order is the drawing order, so later sprites and
         * the props from call cover earlier ones.
         */
        public void paint(Graphics g) {
            if (!outer$.checkPause) {
                // Marks a game in progress, so the Intro menu's first entry reads Continue2play.
                Bushwhacking_N30.game = 1;
                Bushwhacking_N30.gameend = 0;
                DirectGraphics dg =
                        DirectUtils.getDirectGraphics(g);
                System.out.println("in " + outer$.in);
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, w, h);
                // Below 3 losses the game is live; scorecount 3 means the game is lost.
                if (outer$.scorecount < 3) {
                    // Level and poll image follow from the round on each frame. Entering level 2
                    // or 3 drops the previous level's poll image and some attack sprites, which
                    // reload on first use.
                    if (outer$.round == 1 || outer$.round == 2 || outer$.round == 3) {
                        outer$.level = 1;
                        g.setColor(65, 70, 126);
                        g.fillRect(0, 0, w, h);

                        try {
                            if (outer$.polltexas == null) {
                                outer$.polltexas = Image.createImage("/polltexas.png");
                            }
                        } catch (Exception e) {
                        }
                        g.drawImage(outer$.election, 19, 0, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.polltexas, w / 2 + 2, 14, Graphics.TOP | Graphics.HCENTER);
                    } else if (outer$.round == 4 || outer$.round == 5 || outer$.round == 6) {
                        outer$.level = 2;
                        outer$.polltexas = null;
                        outer$.bh2 = null;
                        outer$.bh3 = null;
                        outer$.sh2 = null;
                        outer$.sh3 = null;
                        g.setColor(73, 105, 118);
                        g.fillRect(0, 0, w, h);

                        try {
                            if (outer$.pollwashington == null) {
                                outer$.pollwashington = Image.createImage("/pollwashington.png");
                            }
                        } catch (Exception e) {
                        }
                        g.drawImage(outer$.election, 19, 0, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.pollwashington, w / 2 - 6, 14, Graphics.TOP | Graphics.LEFT);

                    } else if (outer$.round == 7 || outer$.round == 8 || outer$.round == 9) {
                        outer$.level = 3;
                        outer$.polltexas = null;
                        outer$.pollwashington = null;
                        outer$.bh4 = null;
                        outer$.bh5 = null;
                        outer$.sh4 = null;
                        outer$.sh5 = null;
                        g.setColor(87, 64, 128);
                        g.fillRect(0, 0, w, h);
                        try {
                            if (outer$.pollflorida == null) {
                                outer$.pollflorida = Image.createImage("/pollflorida.png");
                            }
                        } catch (Exception e) {
                        }
                        g.drawImage(outer$.election, 19, 0, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.pollflorida, w / 2 - 8, 15, Graphics.TOP | Graphics.LEFT);
                    }
                    // calc runs before the animations, so it sees the counters as the previous
                    // frame left them, and anything it starts is drawn on this frame.
                    outer$.calc();
                    // Takes a second off the clock when gt is a multiple of 12. gt wraps at 100,
                    // so the hits are 0, 12, … 96: nine per 100 ticks, and a 60-second round takes
                    // about 667 ticks, about 53 s at 80 ms. The clock stops during level titles
                    // and once a bar is full.
                    if ((outer$.gt % 12 == 0) && (outer$.sselect == 1 || outer$.bselect == 1) && outer$.showwhere == 0 && outer$.bfrcounter1 != 20 && outer$.sfrcounter1 != 20) {
                        outer$.time--;
                    }
                    // Choose screen: the highlighted character animates and the marker under it
                    // shifts by 2 pixels every fourth frame.
                    if (outer$.in == 1) {
                        if (outer$.select == 1) {
                            outer$.callbstart(g, dg);
                            outer$.blinkcounter++;
                            if (outer$.blinkcounter % 4 == 0) {
                                dg.drawImage(outer$.blink, 5, 55, Graphics.TOP | Graphics.LEFT, DirectGraphics.ROTATE_90);
                            } else {
                                dg.drawImage(outer$.blink, 7, 55, Graphics.TOP | Graphics.LEFT, DirectGraphics.ROTATE_90);
                            }
                        } else if (outer$.select == 2) {
                            outer$.callsstart(g, dg);
                            outer$.blinkcounter++;
                            if (outer$.blinkcounter % 4 == 0) {
                                dg.drawImage(outer$.blink, 54, 55, Graphics.TOP | Graphics.LEFT, DirectGraphics.ROTATE_90);
                            } else {
                                dg.drawImage(outer$.blink, 56, 55, Graphics.TOP | Graphics.LEFT, DirectGraphics.ROTATE_90);
                            }
                        }
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                        g.setColor(255, 255, 255);
                        g.drawString("CHOOSE PLAYER", w / 2, h / 2 + 10, Graphics.HCENTER | Graphics.TOP);
                        g.setColor(255, 255, 255);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                        g.drawString("Bash", 15, 56, Graphics.TOP | Graphics.LEFT);
                        g.drawString("Scary", 64, 56, Graphics.TOP | Graphics.LEFT);
                        // Two black curtains part from the middle line at y 32 by 2 pixels a frame
                        // and are fully open after 16 frames.
                        outer$.fillcounter += 2;
                        System.out.println("fillcounter " + outer$.fillcounter);
                        g.setColor(0, 0, 0);
                        g.fillRect(0, 0, 96, 32 - outer$.fillcounter);
                        g.fillRect(0, 32 + outer$.fillcounter, 96, 32);
                    } else if (outer$.in == 2 || outer$.in == 3) {
                        outer$.callp(g);
                        g.setColor(255, 255, 255);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                        g.drawString("TEXAS POLLS", w / 2, h / 2 + 3, Graphics.HCENTER | Graphics.TOP);
                        g.drawString("Round 1", w / 2, h / 2 + 12, Graphics.HCENTER | Graphics.TOP);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                        g.drawString("Press 5", w / 2, h - 8, Graphics.HCENTER | Graphics.TOP);
                    }
                    // Level title between rounds, shown for 26 frames while play waits.
                    if (outer$.showwhere == 1) {//show where next
                        outer$.showwherec++;
                        if (outer$.showwherec > 0 && outer$.showwherec < 27) {//frame
                            outer$.callp(g);
                            g.setColor(255, 255, 255);
                            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                            g.drawString("TEXAS POLLS", w / 2, h / 2 + 3, Graphics.HCENTER | Graphics.TOP);
                            g.drawString("Round " + outer$.round, w / 2, h / 2 + 12, Graphics.HCENTER | Graphics.TOP);
                            if (outer$.showwherec == 26) {//exact frame
                                outer$.showwherec = 0;
                                outer$.showwhere = 0;
                            }
                        }
                    } else if (outer$.showwhere == 2) {//next showwhere frame
                        outer$.showwherec++;
                        if (outer$.showwherec > 0 && outer$.showwherec < 27) {
                            outer$.callp(g);
                            g.setColor(255, 255, 255);
                            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                            g.drawString("DC POLLS", w / 2, h / 2 + 3, Graphics.HCENTER | Graphics.TOP);
                            if (outer$.round == 4) {
                                g.drawString("Round 1", w / 2, h / 2 + 12, Graphics.HCENTER | Graphics.TOP);
                            } else if (outer$.round == 5) {
                                g.drawString("Round 2", w / 2, h / 2 + 12, Graphics.HCENTER | Graphics.TOP);
                            } else if (outer$.round == 6) {
                                g.drawString("Round 3", w / 2, h / 2 + 12, Graphics.HCENTER | Graphics.TOP);
                            }
                            if (outer$.showwherec == 26) {
                                outer$.showwherec = 0;
                                outer$.showwhere = 0;
                            }
                        }
                    } else if (outer$.showwhere == 3) {
                        outer$.showwherec++;
                        if (outer$.showwherec > 0 && outer$.showwherec < 27) {
                            outer$.callp(g);
                            g.setColor(255, 255, 255);
               
                            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                            g.drawString("FLORIDA POLLS", w / 2, h / 2 + 3, Graphics.HCENTER | Graphics.TOP);
                            if (outer$.round == 7) {
                                g.drawString("Round 1", w / 2, h / 2 + 12, Graphics.HCENTER | Graphics.TOP);
                            } else if (outer$.round == 8) {
                                g.drawString("Round 2", w / 2, h / 2 + 12, Graphics.HCENTER | Graphics.TOP);
                            } else if (outer$.round == 9) {
                                g.drawString("Round 3", w / 2, h / 2 + 12, Graphics.HCENTER | Graphics.TOP);
                            }
                            if (outer$.showwherec == 26) {
                                outer$.showwherec = 0;
                                outer$.showwhere = 0;
                            }
                        }
                    }
                    // Idle poses. Drawing a side idle also rearms both hit tones and clears that
                    // side's penalty latches, so its next attack can play a sound and cost a point
                    // again.
                    if (outer$.ins == 1 && outer$.showwhere == 0 && outer$.shit1 == 0 && outer$.shit2 == 0 && outer$.shit3 == 0) {
                        outer$.gof = true;
                        outer$.goft = true;
                        outer$.gofp = true;
                        outer$.gofs = true;
                        outer$.sfrdown = 0;
                        outer$.sfrdown1 = 0;
                        g.drawImage(outer$.sh1, 58, 42, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.sm2, 69, 20, Graphics.TOP | Graphics.LEFT);
                        outer$.call(g, dg);
                    }
                    if (outer$.inb == 1 && outer$.showwhere == 0 && outer$.bhit1 == 0 && outer$.bhit2 == 0 && outer$.bhit3 == 0) {
                        outer$.gof = true;
                        outer$.goft = true;
                        outer$.gofp = true;
                        outer$.gofs = true;
                        outer$.bfrdown = 0;
                        outer$.bfrdown1 = 0;
                        g.drawImage(outer$.bh1, 30, 34, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.bbody1, 4, 30, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.bm1, 14, 18, Graphics.TOP | Graphics.LEFT);
                        outer$.call(g, dg);
                    }
                    // Scary's talk: ten frames, two per mouth sprite from sm1 to sm5, and on frame
                    // 10 Scary returns to idle. stalk1 marks the talk as under way for the bar
                    // penalties.
                    if (outer$.stalk == 1 && outer$.showwhere == 0 && outer$.shit1 == 0 && outer$.shit2 == 0 && outer$.shit3 == 0) {
                        outer$.stcounter++;//stalk animation counter
                        g.drawImage(outer$.sh1, 58, 42, Graphics.TOP | Graphics.LEFT);//stalk body animation
                        g.drawImage(outer$.sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                        outer$.call(g, dg);
                        if (outer$.stcounter > 0 && outer$.stcounter < 3) {
                            outer$.stalk1 = 1;//stalk talk animation start
                            g.drawImage(outer$.sm1, 69, 20, Graphics.TOP | Graphics.LEFT);  // the facial animation 
                        } else if ((outer$.stcounter >= 3) && (outer$.stcounter < 5)) {
                            g.drawImage(outer$.sm2, 69, 20, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.stcounter >= 5) && (outer$.stcounter < 7)) {
                            g.drawImage(outer$.sm3, 69, 20, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.stcounter >= 7) && (outer$.stcounter < 9)) {
                            g.drawImage(outer$.sm4, 69, 20, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.stcounter >= 9) && (outer$.stcounter < 11)) {
                            g.drawImage(outer$.sm5, 69, 20, Graphics.TOP | Graphics.LEFT);
                            if (outer$.stcounter == 10) {
                                outer$.stcounter = 0;
                                outer$.stalk = 0;
                                outer$.ins = 1;//stalk over
                                outer$.stalk1 = 0;//stalk talk animation stopped
                            }
                        }
                    }
                    // Bash's talk, the same ten-frame sequence with bm1 to bm5.
                    if (outer$.btalk == 1 && outer$.showwhere == 0 && outer$.bhit1 == 0 && outer$.bhit2 == 0 && outer$.bhit3 == 0) {
                        outer$.btcounter++;
                        g.drawImage(outer$.bh1, 30, 34, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.bbody1, 4, 30, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
                        outer$.call(g, dg);
                        if (outer$.btcounter > 0 && outer$.btcounter < 3) {
                            outer$.btalk1 = 1;//btalk animation started
                            g.drawImage(outer$.bm1, 14, 18, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.btcounter >= 3) && (outer$.btcounter < 5)) {
                            g.drawImage(outer$.bm2, 14, 18, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.btcounter >= 5) && (outer$.btcounter < 7)) {
                            g.drawImage(outer$.bm3, 14, 18, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.btcounter >= 7) && (outer$.btcounter < 9)) {
                            g.drawImage(outer$.bm4, 14, 18, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.btcounter >= 9) && (outer$.btcounter < 11)) {
                            g.drawImage(outer$.bm5, 14, 18, Graphics.TOP | Graphics.LEFT);
                            if (outer$.btcounter == 10) {
                                outer$.btcounter = 0;
                                outer$.btalk = 0;
                                outer$.inb = 1;
                                outer$.btalk1 = 0;//btalk animation stopped
                            }
                        }
                    }
                    // Scary takes a whack: frames 1–3 wind up, 4–6 show the impact with a tone,
                    // 7–9 show the damage with blinking stars, and frame 9 returns Scary to idle.
                    if (outer$.swhack1 == 1 && outer$.showwhere == 0) {//scary whack                 
                        outer$.swcounter1++;
                        if (outer$.swcounter1 > 0 && outer$.swcounter1 < 4) {
                            g.drawImage(outer$.sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm6, 69, 20, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sh1, 58, 42, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.swcounter1 >= 4) && (outer$.swcounter1 < 7)) {
                            // Each impact frame draws punch or slap at random; each plays only
                            // while its gof flag is set, so at most one of each per exchange.
                            outer$.ran7 = outer$.ranno(1, 2);
                            if (outer$.ran7 == 1) {
                                outer$.punchs();
                            } else if (outer$.ran7 == 2) {
                                outer$.slaps();
                            }
                            g.drawImage(outer$.scaryhit, 61, -9, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bh3new1, 68, 4, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.swcounter1 >= 7) && (outer$.swcounter1 < 10)) {
                            g.drawImage(outer$.sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);//damage body
                            g.drawImage(outer$.scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm7, 69, 20, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sh1, 58, 42, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.snose, 68, 13, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.red, 64, 18, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.red, 55, 19, Graphics.TOP | Graphics.LEFT);
                            if (outer$.swcounter1 == 7 || outer$.swcounter1 == 9) {
                                g.drawImage(outer$.stars1, 55, -1, Graphics.TOP | Graphics.LEFT);
                            }
                            if (outer$.swcounter1 == 8) {
                                g.drawImage(outer$.stars2, 55, -1, Graphics.TOP | Graphics.LEFT);
                            }
                            //<<<<<<<<<<<<<< reception of whack <<<<<<
                            if (outer$.swcounter1 == 9) {
                                outer$.swcounter1 = 0;
                                outer$.swhack1 = 0;
                                outer$.ins = 1;
                            }
                        }
                        outer$.call(g, dg);
                    }
                    // Bash's first attack: swing on frames 1–4, strike on 5–7, recover on 8–9,
                    // then idle. calc checks frame 6 to decide whether it lands.
                    if (outer$.bhit1 == 1 && outer$.showwhere == 0) {
                        outer$.bhcounter1++;
                        if (outer$.bhcounter1 > 0 && outer$.bhcounter1 < 5) {
                            g.drawImage(outer$.bbody1, 4, 30, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bashhead, -4, 0, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bm3, 10, 18, Graphics.TOP | Graphics.LEFT);
                            try {
                                if (outer$.bh2 == null) {
                                    outer$.bh2 = Image.createImage("/bh2.png");
                                }
                            } catch (Exception e) {
                            }
                            g.drawImage(outer$.bh2, -6, 18, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.bhcounter1 >= 5) && (outer$.bhcounter1 <= 7)) {
                            g.drawImage(outer$.bbody1, 4, 30, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bm3, 14, 18, Graphics.TOP | Graphics.LEFT);
                            try {
                                if (outer$.bh3 == null) {
                                    outer$.bh3 = Image.createImage("/bh3.png");
                                }
                            } catch (Exception e) {
                            }
                            g.drawImage(outer$.bh3, 33, 8, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.bhcounter1 >= 8) && (outer$.bhcounter1 < 10)) {
                            g.drawImage(outer$.bbody1, 4, 30, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bm5, 14, 18, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bh1, 30, 34, Graphics.TOP | Graphics.LEFT);
                            if (outer$.bhcounter1 == 9) {
                                outer$.bhcounter1 = 0;
                                outer$.bhit1 = 0;
                                outer$.inb = 1;
                            }
                        }
                        outer$.call(g, dg);
                    }
                    // Scary takes the second kind of whack, with the same frame plan and a
                    // different impact sprite.
                    if (outer$.swhack2 == 1 && outer$.showwhere == 0) {
                        outer$.swcounter2++;
                        if (outer$.swcounter2 > 0 && outer$.swcounter2 < 4) {
                            g.drawImage(outer$.sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm6, 69, 20, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sh1, 58, 42, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.swcounter2 >= 4) && (outer$.swcounter2 < 7)) {
                            outer$.ran7 = outer$.ranno(1, 2);
                            if (outer$.ran7 == 1) {
                                outer$.punchs();
                            } else if (outer$.ran7 == 2) {
                                outer$.slaps();
                            }
                            g.drawImage(outer$.scaryhit, 61, -9, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bh5new1, 76, -4, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.swcounter2 >= 7) && (outer$.swcounter2 < 10)) {
                            g.drawImage(outer$.sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm7, 69, 20, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sh1, 58, 42, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.snose, 68, 13, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.red, 64, 18, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.red, 55, 19, Graphics.TOP | Graphics.LEFT);
                            if (outer$.swcounter2 == 7 || outer$.swcounter2 == 9) {
                                g.drawImage(outer$.stars1, 55, -1, Graphics.TOP | Graphics.LEFT);
                            }
                            if (outer$.swcounter2 == 8) {
                                g.drawImage(outer$.stars1, 55, -1, Graphics.TOP | Graphics.LEFT);
                            }
                            if (outer$.swcounter2 == 9) {
                                outer$.swcounter2 = 0;
                                outer$.swhack2 = 0;
                                outer$.ins = 1;
                            }
                        }
                        outer$.call(g, dg);
                    }
                    // Third whack on Scary; calc also starts this one when Bash's second or third
                    // attack is not ducked.
                    if (outer$.swhack3 == 1 && outer$.showwhere == 0) {
                        outer$.swcounter3++;
                        if (outer$.swcounter3 > 0 && outer$.swcounter3 < 4) {
                            g.drawImage(outer$.sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm6, 69, 20, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sh1, 58, 42, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.swcounter3 >= 4) && (outer$.swcounter3 < 7)) {
                            outer$.ran7 = outer$.ranno(1, 2);
                            if (outer$.ran7 == 1) {
                                outer$.punchs();

                            } else if (outer$.ran7 == 2) {
                                outer$.slaps();
                            }
                            g.drawImage(outer$.scaryhit, 61, -9, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bh7new1, 75, 10, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.swcounter3 >= 7) && (outer$.swcounter3 < 10)) {
                            g.drawImage(outer$.sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm7, 69, 20, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sh1, 58, 42, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.snose, 68, 13, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.red, 64, 18, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.red, 55, 19, Graphics.TOP | Graphics.LEFT);
                            if (outer$.swcounter3 == 7 || outer$.swcounter3 == 9) {
                                g.drawImage(outer$.stars1, 55, -1, Graphics.TOP | Graphics.LEFT);
                            }
                            if (outer$.swcounter3 == 8) {
                                g.drawImage(outer$.stars1, 55, -1, Graphics.TOP | Graphics.LEFT);
                            }
                            if (outer$.swcounter3 == 9) {
                                outer$.swcounter3 = 0;
                                outer$.swhack3 = 0;
                                outer$.ins = 1;
                            }
                        }
                        outer$.call(g, dg);
                    }
                    // Bash's third attack, rounds 7–9 only: swing 1–4, strike 5–6, recover 7–9.
                    if (outer$.bhit3 == 1 && outer$.showwhere == 0) {//bash whack frame settings
                        outer$.bhcounter3++;
                        if (outer$.bhcounter3 > 0 && outer$.bhcounter3 < 5) {
                            g.drawImage(outer$.bbody1, 4, 30, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bm6, 14, 18, Graphics.TOP | Graphics.LEFT);
                            try {
                                if (outer$.bh6 == null) {
                                    outer$.bh6 = Image.createImage("/bh6.png");
                                }
                            } catch (Exception e) {
                            }
                            g.drawImage(outer$.bh6, -3, -3, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.bhcounter3 >= 5) && (outer$.bhcounter3 < 7)) {
                            try {
                                if (outer$.bh7 == null) {
                                    outer$.bh7 = Image.createImage("/bh7.png");
                                }
                            } catch (Exception e) {
                            }
                            g.drawImage(outer$.bh7, 4, 18, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bashhead, 6, 1, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bm6, 18, 18, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.bhcounter3 >= 7) && (outer$.bhcounter3 < 10)) {
                            g.drawImage(outer$.bbody1, 4, 30, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bm1, 14, 18, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bh1, 30, 34, Graphics.TOP | Graphics.LEFT);
                            if (outer$.bhcounter3 == 9) {
                                outer$.bhcounter3 = 0;
                                outer$.bhit3 = 0;
                                outer$.inb = 1;
                            }
                        }
                        outer$.call(g, dg);
                    }
                    // Bash's second attack, from round 4: swing 1–4, strike 5–6, recover 7–9.
                    if (outer$.bhit2 == 1 && outer$.showwhere == 0) {
                        outer$.bhcounter2++;
                        if (outer$.bhcounter2 > 0 && outer$.bhcounter2 < 5) {
                            try {
                                if (outer$.bh4 == null) {
                                    outer$.bh4 = Image.createImage("/bh4.png");
                                }
                            } catch (Exception e) {
                            }
                            g.drawImage(outer$.bh4, 2, -16, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bm6, 14, 18, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.bhcounter2 >= 5) && (outer$.bhcounter2 < 7)) {
                            g.drawImage(outer$.bbody1, 6, 30, Graphics.TOP | Graphics.LEFT);
                            try {
                                if (outer$.bh5 == null) {
                                    outer$.bh5 = Image.createImage("/bh5.png");
                                }
                            } catch (Exception e) {
                            }
                            g.drawImage(outer$.bh5, 28, -9, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bashhead, 6, 1, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bm6, 18, 18, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.bhcounter2 >= 7) && (outer$.bhcounter2 < 10)) {
                            g.drawImage(outer$.bbody1, 4, 30, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bm1, 14, 18, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bh1, 30, 34, Graphics.TOP | Graphics.LEFT);
                            if (outer$.bhcounter2 == 9) {
                                outer$.bhcounter2 = 0;
                                outer$.bhit2 = 0;
                                outer$.inb = 1;
                            }
                        }
                        outer$.call(g, dg);
                    }
                    // Bash takes the first kind of whack, with the same three phases as Scary's.
                    if (outer$.bwhack1 == 1 && outer$.showwhere == 0) {
                        outer$.bwcounter1++;
                        if (outer$.bwcounter1 > 0 && outer$.bwcounter1 < 4) {
                            g.drawImage(outer$.bbody1, 4, 30, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bm1, 14, 18, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bh1, 30, 34, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.bwcounter1 >= 4) && (outer$.bwcounter1 < 7)) {
                            outer$.ran7 = outer$.ranno(1, 2);
                            if (outer$.ran7 == 1) {
                                outer$.punchs();
                            } else if (outer$.ran7 == 2) {
                                outer$.slaps();
                            }
                            g.drawImage(outer$.bashhit, -6, 7, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sh3new1, 11, 13, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.bwcounter1 >= 7) && (outer$.bwcounter1 < 10)) {
                            g.drawImage(outer$.bbody1, 4, 30, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bm1, 14, 18, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bh1, 30, 34, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bnose, 17, 15, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.red, 13, 19, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.red, 12, 27, Graphics.TOP | Graphics.LEFT);
                            if (outer$.bwcounter1 == 7 || outer$.bwcounter1 == 9) {
                                g.drawImage(outer$.stars1, 4, -2, Graphics.TOP | Graphics.LEFT);
                            }
                            if (outer$.bwcounter1 == 8) {
                                g.drawImage(outer$.stars2, 4, -2, Graphics.TOP | Graphics.LEFT);
                            }
                            if (outer$.bwcounter1 == 9) {
                                outer$.bwcounter1 = 0;
                                outer$.inb = 1;
                                outer$.bwhack1 = 0;
                            }
                        }
                        outer$.call(g, dg);
                    }
                    //bash <<<<< scary whack <<<<<<<                 
                    if (outer$.shit1 == 1 && outer$.showwhere == 0) {
                        // Scary's first attack: swing on frames 1–4, strike on 5–6, recover on
                        // 7–9. calc reads shcounter1 at 1 for the duck decision and at 6 for the
                        // hit.
                        outer$.shcounter1++;
                        if (outer$.shcounter1 > 0 && outer$.shcounter1 < 5) {
                            g.drawImage(outer$.sbody1, 68, 40, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.scaryhead, 59, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm4, 71, 20, Graphics.TOP | Graphics.LEFT);
                            try {
                                if (outer$.sh2 == null) {
                                    outer$.sh2 = Image.createImage("/sh2.png");
                                }
                            } catch (Exception ex) {
                            }//if sh2 not ther.creat sh2
                            g.drawImage(outer$.sh2, 67, 24, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.shcounter1 >= 5) && (outer$.shcounter1 < 7)) {
                            g.drawImage(outer$.sbody1, 64, 40, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.scaryhead, 55, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm4, 67, 20, Graphics.TOP | Graphics.LEFT);
                            try {
                                if (outer$.sh3 == null) {
                                    outer$.sh3 = Image.createImage("/sh3.png");
                                }
                            } catch (Exception ex) {
                            }//if sh3 not there.creat sh3                
                            g.drawImage(outer$.sh3, 9, 12, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.shcounter1 >= 7) && (outer$.shcounter1 < 10)) {
                            g.drawImage(outer$.sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm2, 69, 20, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sh1, 58, 42, Graphics.TOP | Graphics.LEFT);
                            if (outer$.shcounter1 == 9) {
                                outer$.shcounter1 = 0;
                                outer$.shit1 = 0;
                                outer$.ins = 1;
                            }
                        }
                        outer$.call(g, dg);
                    }
                    // Scary's second attack, with the same frame plan.
                    if (outer$.shit2 == 1 && outer$.showwhere == 0) {
                        outer$.shcounter2++;
                        if (outer$.shcounter2 > 0 && outer$.shcounter2 < 5) {
                            try {
                                if (outer$.sh4 == null) {
                                    outer$.sh4 = Image.createImage("/sh4.png");
                                }
                            } catch (Exception ex) {
                            }//if sh4 not there.creat sh4
                            g.drawImage(outer$.sh4, 48, -8, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.scaryhead, 63, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm3, 75, 20, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.shcounter2 >= 5) && (outer$.shcounter2 < 7)) {
                            g.drawImage(outer$.sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);
                            try {
                                if (outer$.sh5 == null) {
                                    outer$.sh5 = Image.createImage("/sh5.png");
                                }
                            } catch (Exception ex) {
                            }//if sh5 not there.creat sh5                
                            g.drawImage(outer$.sh5, 8, -2, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm3, 69, 20, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.shcounter2 >= 7) && (outer$.shcounter2 < 10)) {
                            g.drawImage(outer$.sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm2, 69, 20, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sh1, 58, 42, Graphics.TOP | Graphics.LEFT);
                            if (outer$.shcounter2 == 9) {
                                outer$.shcounter2 = 0;
                                outer$.shit2 = 0;
                                outer$.ins = 1;
                            }
                        }
                        outer$.call(g, dg);
                    }
                    // Bash takes the whack that answers Scary's second or third attack; the impact
                    // sprite follows whichever of shit2 or shit3 is still set.
                    if (outer$.bwhack3 == 1 && outer$.showwhere == 0) {
                        outer$.bwcounter3++;
                        if (outer$.bwcounter3 > 0 && outer$.bwcounter3 < 4) {
                            g.drawImage(outer$.bbody1, 4, 30, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bm1, 14, 18, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bh1, 30, 34, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.bwcounter3 >= 4) && (outer$.bwcounter3 < 7)) {
                            outer$.ran7 = outer$.ranno(1, 2);
                            if (outer$.ran7 == 1) {

                                outer$.punchs();
                            } else if (outer$.ran7 == 2) {
                                outer$.slaps();
                            }
                            g.drawImage(outer$.bashhit, -10, 7, Graphics.TOP | Graphics.LEFT);
                            if (outer$.shit2 == 1) {
                                g.drawImage(outer$.sh5new1, 5, 4, Graphics.TOP | Graphics.LEFT);
                            } else if (outer$.shit3 == 1) {
                                g.drawImage(outer$.sh7new1, -6, 11, Graphics.TOP | Graphics.LEFT);
                            }
                        } else if ((outer$.bwcounter3 >= 7) && (outer$.bwcounter3 < 10)) {
                            g.drawImage(outer$.bbody1, 4, 30, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bashhead, 2, 1, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bm7, 14, 18, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bh1, 30, 34, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.bnose, 17, 15, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.red, 13, 19, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.red, 12, 27, Graphics.TOP | Graphics.LEFT);
                            if (outer$.bwcounter3 == 7 || outer$.bwcounter3 == 9) {
                                g.drawImage(outer$.stars1, 4, -2, Graphics.TOP | Graphics.LEFT);
                            }
                            if (outer$.bwcounter3 == 8) {
                                g.drawImage(outer$.stars1, 4, -2, Graphics.TOP | Graphics.LEFT);
                            }
                            if (outer$.bwcounter3 == 9) {
                                outer$.bwcounter3 = 0;
                                outer$.bwhack3 = 0;
                                outer$.inb = 1;
                            }
                        }
                        outer$.call(g, dg);
                    }
                    // Scary's third attack, rounds 7–9 only. Unlike the other attacks it also
                    // clears stalk on every frame.
                    if (outer$.shit3 == 1 && outer$.showwhere == 0) {
                        outer$.shcounter3++;
                        outer$.stalk = 0;
                        if (outer$.shcounter3 > 0 && outer$.shcounter3 < 5) {
                            g.drawImage(outer$.sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm3, 69, 20, Graphics.TOP | Graphics.LEFT);
                            try {
                                if (outer$.sh6 == null) {
                                    outer$.sh6 = Image.createImage("/sh6.png");
                                }
                            } catch (Exception ex) {
                            }//if sh6 not there.creat sh6     
                            g.drawImage(outer$.sh6, 61, 3, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.shcounter3 >= 5) && (outer$.shcounter3 < 7)) {
                            try {
                                if (outer$.sh7 == null) {
                                    outer$.sh7 = Image.createImage("/sh7.png");
                                }
                            } catch (Exception ex) {
                            }//if sh7 not there.creat sh7
                            g.drawImage(outer$.sh7, -7, 18, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.scaryhead, 63, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm5, 74, 20, Graphics.TOP | Graphics.LEFT);
                        } else if ((outer$.shcounter3 >= 7) && (outer$.shcounter3 < 10)) {
                            g.drawImage(outer$.sbody1, 66, 40, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.scaryhead, 57, -10, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sm2, 69, 20, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(outer$.sh1, 58, 42, Graphics.TOP | Graphics.LEFT);
                            if (outer$.shcounter3 == 9) {
                                outer$.shcounter3 = 0;
                                outer$.shit3 = 0;
                                outer$.ins = 1;
                            }
                        }
                        outer$.call(g, dg);
                    }
                    // Duck: the sprite sinks 15 pixels a frame and returns to idle when the offset
                    // passes 65, on the fifth frame at 75.
                    if (outer$.sduck == 1 && outer$.showwhere == 0) {//scaryduck dodged                    
                        outer$.sdcounter += 15;
                        g.drawImage(outer$.sbody1, 66, 40 + outer$.sdcounter, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.scaryhead, 57, -10 + outer$.sdcounter, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.sm2, 69, 20 + outer$.sdcounter, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.sh1, 58, 42 + outer$.sdcounter, Graphics.TOP | Graphics.LEFT);
                        outer$.call(g, dg);
                        if (outer$.sdcounter > 65) {
                            outer$.sdcounter = 0;
                            outer$.sduck = 0;
                            outer$.ins = 1;
                        }
                    }
                    // Bash's duck, with the same timing; here the props are drawn after the end
                    // check.
                    if (outer$.bduck == 1 && outer$.showwhere == 0) {//bashduck poiton                   
                        outer$.bdcounter += 15;
                        g.drawImage(outer$.bbody1, 4, 30 + outer$.bdcounter, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.bashhead, 2, 1 + outer$.bdcounter, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.bm1, 14, 18 + outer$.bdcounter, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(outer$.bh1, 30, 34 + outer$.bdcounter, Graphics.TOP | Graphics.LEFT);
                        if (outer$.bdcounter > 65) {
                            outer$.bdcounter = 0;
                            outer$.bduck = 0;
                            outer$.inb = 1;
                        }
                        outer$.call(g, dg);
                    }
                    // Both bars are 1-pixel-wide columns rising from y 63, Bash's at x 9 and
                    // Scary's at x 86, one pixel per point.
                    if (((outer$.sselect == 1) || (outer$.bselect == 1)) && (outer$.time > 0) && (outer$.bfrcounter1 != 20) && (outer$.sfrcounter1 != 20) && (outer$.showwhere == 0)) {
                        g.setColor(255, 255, 0);
                        g.fillRect(9, 63 - outer$.bfrcounter1, 1, outer$.bfrcounter1);////bash d bar  
                        g.fillRect(86, 63 - outer$.sfrcounter1, 1, outer$.sfrcounter1);////scary d bar 
                    }
                    //bfrcounter=bash frequency counter,bfrcounter1=bash total count on set event
                    if (outer$.btalk == 1 && outer$.time > 0 && outer$.showwhere == 0) {
                        // bfrcounter counts Bash's talking frames; a bar point and 5 score points
                        // are added each time it reaches a multiple of the rate below.
                        outer$.bfrcounter++;
                        // The rate is 11 frames when the player is Scary, and in rounds 1–3
                        // otherwise; with the player as Bash it slows to 12 in rounds 4–6 and 13
                        // in rounds 7–9. Example at 11: reaching 19 points takes 209 talking
                        // frames, about 17 s.
                        if (outer$.sselect == 1 && outer$.round > 0 && outer$.round < 4) {//for round1-3  
                            if (outer$.bfrcounter % 11 == 0) {
                                outer$.bfrcounter1++;
                                outer$.bscore = (5 * outer$.bfrcounter1);
                            }
                        } else if (outer$.sselect == 1 && outer$.round > 3 && outer$.round < 7) {//for round4-6
                            if (outer$.bfrcounter % 11 == 0) {
                                outer$.bfrcounter1++;
                                outer$.bscore = (5 * outer$.bfrcounter1);
                            }
                        } else if (outer$.sselect == 1 && outer$.round > 6 && outer$.round < 10) {//for round7-9
                            if (outer$.bfrcounter % 11 == 0) {
                                outer$.bfrcounter1++;
                                outer$.bscore = (5 * outer$.bfrcounter1);
                            }
                        } else if (outer$.sselect == 0 && outer$.round > 0 && outer$.round < 4) {//for round1-3  
                            if (outer$.bfrcounter % 11 == 0) {
                                outer$.bfrcounter1++;
                                outer$.bscore = (5 * outer$.bfrcounter1);
                            }
                        } else if (outer$.sselect == 0 && outer$.round > 3 && outer$.round < 7) {//for round4-6
                            if (outer$.bfrcounter % 12 == 0) {
                                outer$.bfrcounter1++;
                                outer$.bscore = (5 * outer$.bfrcounter1);
                            }
                        } else if (outer$.sselect == 0 && outer$.round > 6 && outer$.round < 10) {//for round7-9
                            if (outer$.bfrcounter % 13 == 0) {
                                outer$.bfrcounter1++;
                                outer$.bscore = (5 * outer$.bfrcounter1);
                            }
                        }
                        g.setColor(255, 255, 0);
                        g.fillRect(9, 63 - outer$.bfrcounter1, 1, outer$.bfrcounter1);////bash d bar      
                        // A bar at 19 is raised to 20, a score of 100; a full bar ends the round
                        // below.
                        if (outer$.bfrcounter1 >= 19) {
                            outer$.bfrcounter1 = 20;
                            outer$.bscore = (5 * outer$.bfrcounter1);
                        } else if (outer$.bfrcounter1 <= 0) {
                            outer$.bfrcounter1 = 0;
                        }
                    }
                    // A talk cut short by a duck, a hit or a whack clears stalk or btalk before its
                    // last frame, so the talk's marker is cleared with it here.
                    if (outer$.stalk == 0) {
                        outer$.stalk1 = 0;
                    }
                    if (outer$.btalk == 0) {
                        outer$.btalk1 = 0;
                    }
                    // Bash attacking while Scary stands idle costs Bash one bar point, once per
                    // attack through bfrdown. bscore is not changed here; it is set again from the
                    // bar at the next increment.
                    if ((outer$.bhit1 == 1 || outer$.bhit2 == 1 || outer$.bhit3 == 1) && outer$.ins == 1 && outer$.bfrdown == 0 && outer$.time > 0 && outer$.showwhere == 0) {
                        outer$.bfrcounter1--;
                        outer$.bfrdown = 1;
                        g.setColor(255, 255, 0);
                        g.fillRect(9, 63 - outer$.bfrcounter1, 1, outer$.bfrcounter1);////bash d bar          
                        if (outer$.bfrcounter1 <= 0) {
                            outer$.bfrcounter1 = 0;
                        }
                    }
                    // Bash attacking while Scary's talk is under way costs Scary one point,
                    // latched by bfrdown1.
                    if ((outer$.bhit1 == 1 || outer$.bhit2 == 1 || outer$.bhit3 == 1) && outer$.stalk1 == 1 && outer$.bfrdown1 == 0 && outer$.time > 0 && outer$.showwhere == 0) {
                        outer$.sfrcounter1--;
                        outer$.bfrdown1 = 1;
                        if (outer$.sfrcounter1 <= 0) {
                            outer$.sfrcounter1 = 0;
                        }
                    }
                    // Scary attacking an idle Bash costs Scary a point, latched by sfrdown.
                    if ((outer$.shit1 == 1 || outer$.shit2 == 1 || outer$.shit3 == 1) && outer$.inb == 1 && outer$.sfrdown == 0 && outer$.time > 0 && outer$.showwhere == 0) {
                        outer$.sfrcounter1--;
                        outer$.sfrdown = 1;
                        g.setColor(255, 255, 0);
                        g.fillRect(86, 63 - outer$.sfrcounter1, 1, outer$.sfrcounter1);////scary d bar 
                        if (outer$.sfrcounter1 <= 0) {
                            outer$.sfrcounter1 = 0;
                        }
                    }
                    // Scary attacking during Bash's talk costs Bash a point, latched by sfrdown1.
                    if ((outer$.shit1 == 1 || outer$.shit2 == 1 || outer$.shit3 == 1) && outer$.btalk1 == 1 && outer$.sfrdown1 == 0 && outer$.time > 0 && outer$.showwhere == 0) {
                        outer$.bfrcounter1--;
                        outer$.sfrdown1 = 1;
                        if (outer$.bfrcounter1 <= 0) {
                            outer$.bfrcounter1 = 0;
                        }
                    }
                    //steals each others d bars                
                    //sfrcounter=scary frequency counter, sfrcounter1=scary total count on set event
                    if (outer$.stalk == 1 && outer$.time > 0 && outer$.showwhere == 0) {
                        // Scary's bar, with the same rates: 11 frames when the player is Bash or
                        // in rounds 1–3, and 12 and 13 for a Scary player in rounds 4–6 and 7–9.
                        outer$.sfrcounter++;
                        if (outer$.bselect == 1 && outer$.round > 0 && outer$.round < 4) {//for round1-3  
                            if (outer$.sfrcounter % 11 == 0) {
                                outer$.sfrcounter1++;
                                outer$.sscore = (5 * outer$.sfrcounter1);
                            }
                        } else if (outer$.bselect == 1 && outer$.round > 3 && outer$.round < 7) {//for round4-6
                            if (outer$.sfrcounter % 11 == 0) {
                                outer$.sfrcounter1++;
                                outer$.sscore = (5 * outer$.sfrcounter1);
                            }
                        } else if (outer$.bselect == 1 && outer$.round > 6 && outer$.round < 10) {//for round7-9
                            if (outer$.sfrcounter % 11 == 0) {
                                outer$.sfrcounter1++;
                                outer$.sscore = (5 * outer$.sfrcounter1);
                            }
                        } else if (outer$.bselect == 0 && outer$.round > 0 && outer$.round < 4) {//for round1-3  
                            if (outer$.sfrcounter % 11 == 0) {
                                outer$.sfrcounter1++;
                                outer$.sscore = (5 * outer$.sfrcounter1);
                            }
                        } else if (outer$.bselect == 0 && outer$.round > 3 && outer$.round < 7) {//for round4-6
                            if (outer$.sfrcounter % 12 == 0) {
                                outer$.sfrcounter1++;
                                outer$.sscore = (5 * outer$.sfrcounter1);
                            }
                        } else if (outer$.bselect == 0 && outer$.round > 6 && outer$.round < 10) {//for round7-9
                            if (outer$.sfrcounter % 13 == 0) {
                                outer$.sfrcounter1++;
                                outer$.sscore = (5 * outer$.sfrcounter1);
                            }
                        }
                        g.setColor(255, 255, 0);
                        g.fillRect(86, 63 - outer$.sfrcounter1, 1, outer$.sfrcounter1);////scary d bar 
                        if (outer$.sfrcounter1 >= 19) {
                            outer$.sfrcounter1 = 20;
                            outer$.sscore = (5 * outer$.sfrcounter1);
                        } else if (outer$.sfrcounter1 <= 0) {
                            outer$.sfrcounter1 = 0;
                        }
                    }
                    // Clock box at the bottom centre while the round is live; single digits get a
                    // leading zero, so 7 shows as 07.
                    if ((outer$.time > 0) && (outer$.sselect == 1 || outer$.bselect == 1) && (outer$.bfrcounter1 != 20) && (outer$.sfrcounter1 != 20) && (outer$.showwhere == 0)) {
                        g.setColor(255, 255, 255);
                        g.fillRect(39, h - 10, 17, 10);
                        g.setColor(141, 81, 23);
                        g.fillRect(40, h - 9, 15, 9);
                        g.setColor(255, 255, 0);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                        if (outer$.time >= 10) {
                            g.drawString("" + outer$.time, 48, 57, Graphics.HCENTER | Graphics.TOP);
                        } else if (outer$.time < 10) {
                            g.drawString("0" + outer$.time, 48, 57, Graphics.HCENTER | Graphics.TOP);
                        }
                    } else if (outer$.time <= 0 && outer$.round > 0 && outer$.round < 11 && outer$.showwhere == 0 && outer$.bfrcounter1 != 20 && outer$.sfrcounter1 != 20) {
                        // Time is up: next lets FIRE advance, the total is added once, actions are
                        // cleared on every frame and DRover shows the result.
                        outer$.next = 1;
                        if (outer$.tsone == 0) {
                            outer$.totalscore();
                            outer$.tsone = 1;
                        }
                        outer$.varz();
                        outer$.DRover(g);
                    } else if ((outer$.bfrcounter1 == 20 || outer$.sfrcounter1 == 20) && outer$.showwhere == 0) {
                        // A full bar ends the round the same way before time runs out.
                        outer$.next = 1;
                        if (outer$.tsone == 0) {
                            outer$.totalscore();
                            outer$.tsone = 1;
                        }
                        outer$.varz();
                        outer$.DRover(g);
                    }
                } else if (outer$.scorecount == 3) {
                    // End tune; gofover lets it play once a game, and PlayAgain sets it again.
                    outer$.callover();
                    // Game lost: background by level, the lost text and the final total; FIRE from
                    // here opens the submit question.
                    if (outer$.round == 1 || outer$.round == 2 || outer$.round == 3) {
                        outer$.level = 1;
                        g.setColor(65, 70, 126);
                        g.fillRect(0, 0, w, h);
                    } else if (outer$.round == 4 || outer$.round == 5 || outer$.round == 6) {
                        outer$.level = 2;
                        g.setColor(73, 105, 118);
                        g.fillRect(0, 0, w, h);
                    } else if (outer$.round == 7 || outer$.round == 8 || outer$.round == 9) {
                        outer$.level = 3;
                        g.setColor(87, 64, 128);
                        g.fillRect(0, 0, w, h);
                    }
                    g.setColor(255, 255, 255);
                    g.drawString("Game Over ", w / 2, h / 2 + 8, Graphics.HCENTER | Graphics.TOP);
                    g.drawString("You lost the", w / 2, 10, Graphics.HCENTER | Graphics.TOP);
                    g.drawString("election", w / 2, 20, Graphics.HCENTER | Graphics.TOP);
                    g.drawString("Total Score: " + outer$.ts, w / 2, h / 2 + 22, Graphics.HCENTER | Graphics.TOP);
                }
                // Counts painted game frames up to 2; leaving for the menu or saving a name sets
                // it back to 0.
                gamePaint++;
                if (gamePaint >= 2) {
                    gamePaint = 2;
                }
            } else {//paused
                // Paused: only a white band with PAUSED is drawn over the last frame.
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
                g.setColor(255, 255, 255);
                g.fillRect(0, h / 2 - 10, w, 20);
                g.setColor(0, 0, 0);
                g.drawString("PAUSED", w / 2, h / 2 - 5, Graphics.HCENTER | Graphics.TOP);
            }
        }

        /**
         * Called on each tick in state 10: advances gt, wrapping to 0 at 100, and asks for a
         * repaint, so normally one paint follows each tick.
         */
        public void scroll() {
            if (++outer$.gt >= 100) {
                outer$.gt = 0;
            }
            repaint();
        }

        /**
         * Game keys come through getGameAction: UP talks, LEFT and RIGHT choose a side, DOWN
         * ducks, and FIRE confirms, attacks and advances rounds. Raw codes -6 and -7 open the
         * in-game menu and toggle pause. The game actions are ignored while paused or while a
         * level title shows.
         */
        public void keyPressed(int keyCode) {
            switch (getGameAction(keyCode)) {
                case Canvas.UP:
                    if (!outer$.checkPause && (outer$.ins == 1 || outer$.inb == 1) && (outer$.showwhere == 0)) {//scary stalk based on scary pos
                        // Starts a talk for the player's own side, and only from idle; the
                        // computer side is started by calc.
                        if (outer$.sselect == 1 && outer$.ins == 1) {
                            outer$.stalk = 1;
                            outer$.ins = 0;
                        } else if (outer$.bselect == 1 && outer$.inb == 1) {//bash talk basd on bash pos
                            outer$.btalk = 1;
                            outer$.inb = 0;
                        }

                    }
                    break;
                case Canvas.LEFT:
                    // Only the choose screen, with in at 1, acts on LEFT.
                    if (!outer$.checkPause && (outer$.in == 1 || outer$.ins == 1 || outer$.inb == 1) && (outer$.showwhere == 0)) {//current in=1=>select player choice
                        if (outer$.in == 1) {
                            outer$.select = 1;//bash player choice
                        }
                    }
                    break;
                case Canvas.RIGHT:
                    if (!outer$.checkPause && (outer$.in == 1 || outer$.ins == 1 || outer$.inb == 1) && (outer$.showwhere == 0) && (outer$.in == 1)) {
                        outer$.select = 2;//scary player choice
                    }
                    break;
                case Canvas.DOWN:
                    if (!outer$.checkPause && (outer$.ins == 1 || outer$.inb == 1 || outer$.stalk == 1 || outer$.btalk == 1) && (outer$.showwhere == 0)) {
                        // The player's side ducks from idle or mid-talk, cancelling the talk; calc
                        // then spares it from an attack reaching frame 6.
                        if (outer$.sselect == 1 && (outer$.ins == 1 || outer$.stalk == 1)) {
                            outer$.sduck = 1;//scary duck
                            outer$.ins = 0;
                            outer$.stcounter = 0;
                            outer$.stalk = 0;
                        } else if (outer$.bselect == 1 && (outer$.inb == 1 || outer$.btalk == 1)) {
                            outer$.bduck = 1;//bash duck
                            outer$.inb = 0;
                            outer$.btcounter = 0;
                            outer$.btalk = 0;
                        }
                    }
                    break;
                case Canvas.FIRE:
//fire selects the player, starts the next round and attacks
                    if (!outer$.checkPause && (outer$.in == 1 || outer$.ins == 1 || outer$.inb == 1 || outer$.stalk == 1 || outer$.btalk == 1 || outer$.in == 2 || outer$.in == 3 || outer$.next == 1) && (outer$.showwhere == 0)) {
                        // The branches form one chain, so a press does one thing: pick the
                        // highlighted side, start play from the title screen, or attack. The round
                        // advance below is checked separately.
                        if (outer$.select == 1) {
//bash as player is selected here using fire
                            outer$.in = 2;
                            outer$.ibtcounter = 0;//for bash intro epic animation
                            outer$.select = 0;
                        } else if (outer$.select == 2) {
                            outer$.in = 3;
                            outer$.istcounter = 0;//for scary intro epic animation
                            outer$.select = 0;
                        } else if (outer$.in == 2) {
                            outer$.bselect = 1;//bash player selection
                            outer$.bselect1 = 1;//stored for next rounds
                            outer$.in = 0;
                            outer$.ins = 1;//initialising the ins and inb to help in toggling in calc method
                            outer$.inb = 1;
                        } else if (outer$.in == 3) {
                            outer$.sselect = 1;//scary player selection
                            outer$.sselect1 = 1;//stored for next roundds
                            outer$.in = 0;
                            outer$.inb = 1;//initialising the inb and ins to help in toggling in calc method
                            outer$.ins = 1;
                        } else if (outer$.sselect == 1 && (outer$.ins == 1 || outer$.stalk == 1) && outer$.bhit1 == 0 && outer$.bhit2 == 0 && outer$.bhit3 == 0 && (outer$.scorecount < 2)) {//scary hit bash
                            if (outer$.round > 0 && outer$.round < 4) {
                                outer$.shit1 = 1;
                                outer$.ins = 0;
                                outer$.stalk = 0;
                                outer$.stcounter = 0;
                            } else if (outer$.round > 3 && outer$.round < 7) {
                                outer$.ran6 = outer$.ranno(1, 2);
                                if (outer$.ran6 == 1) {
                                    outer$.shit1 = 1;
                                } else if (outer$.ran6 == 2) {
                                    outer$.shit2 = 1;
                                }
                                outer$.ins = 0;
                                outer$.stalk = 0;
                                outer$.stcounter = 0;
                            } else if (outer$.round > 6 && outer$.round < 10) {
                                outer$.ran6 = outer$.ranno(1, 3);
                                if (outer$.ran6 == 1) {
                                    outer$.shit1 = 1;
                                } else if (outer$.ran6 == 2) {
                                    outer$.shit2 = 1;
                                } else if (outer$.ran6 == 3) {
                                    outer$.shit3 = 1;
                                }
                                outer$.ins = 0;
                                outer$.stalk = 0;
                                outer$.stcounter = 0;
                            }
                        } else if (outer$.bselect == 1 && (outer$.inb == 1 || outer$.btalk == 1) && outer$.shit1 == 0 && outer$.shit2 == 0 && outer$.shit3 == 0 && (outer$.scorecount < 2)) {//bash hit scary
                            // Player Bash attacks under the same rules.
                            if (outer$.round > 0 && outer$.round < 4) {
                                outer$.bhit1 = 1;
                            } else if (outer$.round > 3 && outer$.round < 7) {
                                outer$.ran6 = outer$.ranno(1, 2);
                                if (outer$.ran6 == 1) {
                                    outer$.bhit1 = 1;
                                } else if (outer$.ran6 == 2) {
                                    outer$.bhit2 = 1;
                                }
                            } else if (outer$.round > 6 && outer$.round < 10) {
                                outer$.ran6 = outer$.ranno(1, 3);
                                if (outer$.ran6 == 1) {
                                    outer$.bhit1 = 1;
                                } else if (outer$.ran6 == 2) {
                                    outer$.bhit2 = 1;
                                } else if (outer$.ran6 == 3) {
                                    outer$.bhit3 = 1;
                                }
                            }
                            outer$.inb = 0;
                            outer$.btalk = 0;
                            outer$.btcounter = 0;
                        }
                        // Round has ended: the round's scores go into the running totals, then the
                        // next round starts with a fresh clock, empty bars and zero scores.
                        if (outer$.next == 1 && outer$.scorecount < 3) {
                            outer$.round++;
                            outer$.time = 60;//time reinitialise per round to 60
                            outer$.ins = 1;
                            outer$.inb = 1;
                            outer$.next = 0;
                            outer$.bfrcounter1 = 0;
                            outer$.sfrcounter1 = 0;
                            outer$.sscore1 = outer$.sscore1 + outer$.sscore;
                            outer$.bscore1 = outer$.bscore1 + outer$.bscore;
                            outer$.sscore = 0;
                            outer$.bscore = 0;
                            outer$.vscount = 0;
                            outer$.wincount = 0;
                            outer$.tsone = 0;
                            if (outer$.sselect1 == 1 && outer$.scorecount < 2) {
                                outer$.sselect = 1;
                            } else if (outer$.bselect1 == 1 && outer$.scorecount < 2) {
                                outer$.bselect = 1;
                            }
                            // Second loss in the level: raised to 3, so the next paint shows the
                            // game-over screen. Example: losing rounds 1 and 3 makes round 4 with
                            // scorecount 3, and the level reset below is skipped.
                            if (outer$.scorecount == 2) {
                                outer$.scorecount = 3;
                            }
                            // Round 10 follows a win of the last level; the Intro then shows the
                            // submit question.
                            if (outer$.round == 10) {
                                Bushwhacking_N30.state = 13;
                                outer$.display.setCurrent(outer$.intro);
                            }
                            // A new level clears the win and loss counts.
                            if ((outer$.round == 4 || outer$.round == 7) && (outer$.scorecount < 2)) {
                                outer$.wincounter = 0;
                                outer$.scorecount = 0;
                            }
                            // Starts the level title for the new round.
                            if ((outer$.round == 1 || outer$.round == 2 || outer$.round == 3) && (outer$.scorecount < 2)) {
                                outer$.showwhere = 1;
                            } else if ((outer$.round == 4 || outer$.round == 5 || outer$.round == 6) && (outer$.scorecount < 2)) {
                                outer$.showwhere = 2;
                            } else if ((outer$.round == 7 || outer$.round == 8 || outer$.round == 9) && (outer$.scorecount < 2)) {
                                outer$.showwhere = 3;
                            }                            
                        } else if (outer$.scorecount == 3) {
                            // FIRE on the game-over screen goes to the submit question.
                            Bushwhacking_N30.state = 13;
                            outer$.display.setCurrent(outer$.intro);
                        }
                    }
                    break;
                default:
                    // -6 leaves for the in-game menu in state 15; -7 toggles pause and repaints at
                    // once, outside the guards the game keys use.
                    if ((keyCode == -6) && (!outer$.checkPause)) {
                        gamePaint = 0;
                        outer$.next1 = 2;
                        Bushwhacking_N30.state = 15;
                        outer$.display.setCurrent(outer$.intro);
                    }
                    if (keyCode == -7) {
                        outer$.checkPause = !outer$.checkPause;
                        repaint();
                    }

                    break;
            }

        }

        public void keyReleased(int keyCode) {
            switch (getGameAction(keyCode)) {
                case Canvas.LEFT:
                    if (!outer$.checkPause) {
                    }
                    break;
                case Canvas.RIGHT:
                    if (!outer$.checkPause) {
                    }
                    break;
            }
        }
    }//game canvas

    /**
     * Canvas that serves as a command listener and hands out Forms: showForm builds a fresh Form
     * for the current state, and commandAction handles Back, Yes and No on them.
     */
    public static class Text extends Canvas implements CommandListener {

        private final Bushwhacking_N30 outer$;

        public Text(Bushwhacking_N30 outer) {
            outer$ = outer;
        }

        public void paint(Graphics g) {
        }
       

        /**
         * States 3, 4 and 8 get a text form with Back; 7 and 13 get a Yes and No question for the
         * online table and for submitting.
         */
        public void showForm() {
            if (state == 3) {
                Form frm = new Form("Game2play");
                frm.append("Its Bash, the trigger-happy cowboy v/s the war hero with a moon face \u2018Scary\u2019 in the battle of the US Presidential Election Polls. Debate your way to the White House in 3 of the most hotly contested states. Trash talk the citizens into voting for you and counteract your opponent's arguments by bopping them on their head.");
                frm.addCommand(outer$.cmBack);
                outer$.display.setCurrent(frm);
                frm.setCommandListener(this);
            } else if (state == 4) {//how 2 play
                Form frm = new Form("How2play");
                frm.addCommand(outer$.cmBack);
                frm.append("Select who u want to contest the elections as - Scary or Bash.  Press 2 or UP to trash talk your opponent.              Press 5 to bushwhack!         Press 8 or DOWN to duck.               Out \u201ctrash talk\u201d your opponent to win by filling up the Trash Bin!  Bushwhacking your opponent while he\u2019s quiet results in a penalty. Win 2 out of 3 rounds to progress to the next constituency.");
                outer$.display.setCurrent(frm);
                frm.setCommandListener(this);
            } else if (state == 8) {
                Form frm = new Form("About");
                frm.addCommand(outer$.cmBack);
                frm.append("Copyright \u00a9 Fernleaf Games Ltd. For any enquiries, send an email to games@fernleaf.example. Visit us at www.fernleaf.example");
                outer$.display.setCurrent(frm);
                frm.setCommandListener(this);
            } else if (state == 7) {
                Form frm = new Form("Hall of Fame");
                frm.addCommand(outer$.cmYes);
                frm.addCommand(outer$.cmNo);
                frm.append("Top 10 Scores Downloading data may take some time. \n(Note:- This functionality is available only with compatible handsets & operator networks.)");
                outer$.display.setCurrent(frm);
                frm.setCommandListener(this);
            } else if (state == 13) {
                Form frm = new Form("Submit Points");
                frm.addCommand(outer$.cmYes);
                frm.addCommand(outer$.cmNo);
                frm.append("Wanna compete with other gamers? Submit your score now... (Note- This function is available  only with compatible handsets & operator networks.)");
                outer$.display.setCurrent(frm);
                frm.setCommandListener(this);
            }

        }

        /**
         * Back returns to the menu. Yes on the submit question goes to name entry with yes set for
         * online submission; Yes on the table question opens ShowScore in state 12 with its count
         * started. No on the table question returns to the menu.
         */
        public void commandAction(Command c, Displayable d) {
            if (c == outer$.cmBack) {
                state = 2;
                outer$.display.setCurrent(outer$.intro);
            }
            if (c == outer$.cmYes) {
                if (state == 13) {
                    outer$.enterName = new Entername(outer$);
                    outer$.display.setCurrent(outer$.enterName);
                    outer$.yes = true;
                } else if (state == 7) {
                    outer$.shwScr = new ShowScore(outer$);
                    outer$.shwScr.cnt = 1;
                    outer$.display.setCurrent(outer$.shwScr);
                    state = 12;
                }

            }
            if (c == outer$.cmNo) {
                if (state == 7) {
                    state = 2;
                    outer$.display.setCurrent(outer$.intro);
                } else if (state == 13) {
                    // No on the submit question: the score is kept locally only if it beats one of
                    // the five listed scores. Example: with listed scores 500 down to 100, a total
                    // of 100 ties the lowest and goes straight back; 101 opens name entry.
                    outer$.yes = false;
                    outer$.scr[5] = outer$.ts;
                    if (outer$.ts <= outer$.scr[0] && outer$.ts <= outer$.scr[1] && outer$.ts <=
                            outer$.scr[2] && outer$.ts <= outer$.scr[3] && outer$.ts <= outer$.scr[4]) {
                        state = 2;
                        outer$.display.setCurrent(outer$.intro);
                    } else {
                        outer$.enterName = new Entername(outer$);
                        outer$.display.setCurrent(outer$.enterName);
                    }
                }
            }
        }
    }

    /**
     * Full-screen canvas for the splash, title image, main menu, local score list and in-game
     * menu, painted by state; for text states it hands the display to Text. Its key handler moves
     * the menu cursors and routes FIRE through KeyFire.
     */
    public static class Intro
            extends FullCanvas {
        private final Bushwhacking_N30 outer$;

        public Intro(Bushwhacking_N30 outer) {
            outer$ = outer;
            // w and h are taken from this canvas and shared by all screens.
            w = getWidth();
            h = getHeight();
        }

        public void paint(Graphics g) {
            DirectGraphics dg =
                    DirectUtils.getDirectGraphics(g);
            // In the non-game states each tick requests a repaint, so the counters here advance
            // one step per tick.
            switch (state) {
                case 0:
                    // Splash: the bar grows 5 pixels a tick up to the 85-pixel outline; after 17
                    // ticks, about 1.4 s, the title screen starts and the intro tune plays once.
                    count++;
                    g.setColor(255, 0, 0);
                    g.fillRect(0, 0, w, h);
                    g.setColor(0, 0, 0);
                    g.fillRect(5, 55, count * 5, 5);
                    g.setColor(255, 180, 0);
                    g.drawRect(5, 55, 85, 5);

                    g.setColor(0xffffff);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Brought to you by", w / 2, 15, Graphics.HCENTER | Graphics.TOP);
                    g.drawString("Fernleaf Games", w / 2, 25, Graphics.HCENTER | Graphics.TOP);

                    if (count > 16) {
                        state = 1;
                        count = 0;
                        outer$.intros.play(1);
                    }
                    break;
                case 1:
                    count++;
                    try {
                        if (outer$.imgintro == null) {
                            outer$.imgintro = Image.createImage("/intro.png");
                        }
                    } catch (Exception e) {
                    }
                    g.setColor(0, 0, 0);

                    g.fillRect(0, 0, w, h);
                    g.setColor(255, 255, 255);
                    g.drawImage(outer$.imgintro, 0, 0, Graphics.TOP | Graphics.LEFT);

                    // The red marker is skipped when count is 5 or 10, so it blinks; count wraps
                    // to 0 after 11.
                    if (count % 5 != 0) {

                        dg.fillTriangle(10, 65, 5, 60, 15, 60, 0xFFFF0000);
                    }
                    if (count > 10) {
                        count = 0;
                    }
                    break;
                case 2:
                    g.setColor(0, 0, 0);

                    g.fillRect(0, 0, w, h);
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    g.drawString("Menu Screen", w / 2, 0, Graphics.HCENTER | Graphics.TOP);
                    // First entry reads Continue2play during a game and Play Again after one has
                    // ended.
                    if (game == 1 && gameend == 0) {
                        outer$.menu[0] = "Continue2play";
                    }
                    if (gameend == 1 && game == 0) {
                        outer$.menu[0] = "Play Again";
                    }
                    //only four menu entries are visible at a time
                    g.setClip(0, 16, w, 40);

                    // Rows are 10 pixels apart and shifted up by add; the clip lets only y 16 to
                    // 56 through, four rows at a time.
                    for (int i = 0; i < outer$.menu.length; i++) {
                        if (i == dn) {
                            g.setColor(255, 0, 0);
                        } else {
                            g.setColor(255, 255, 255);
                        }
                        g.drawString("" + outer$.menu[i], 10, 16 + (i * 10) - add, Graphics.TOP | Graphics.LEFT);
                    }
                    g.setClip(0, 0, w, h);

                    // arrow                   
                    g.drawImage(outer$.arrowu, w - 15, 17, Graphics.TOP | Graphics.LEFT);
                    g.drawImage(outer$.arrowd, w - 15, h - 18, Graphics.TOP | Graphics.LEFT);
                    break;
                case 3:
                    // Text.showForm replaces the display with the Form for the current state; the
                    // Text canvas itself draws nothing.
                    outer$.display.setCurrent(outer$.txt);
                    outer$.txt.showForm();
                    break;
                case 4:
                    outer$.display.setCurrent(outer$.txt);
                    outer$.txt.showForm();
                    break;
                // Local table: the first five names and scores; slot 5 is not shown.
                case 6:
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, w, h);
                    g.setColor(255, 255, 255);
                    g.drawString("Top Score", w / 2, 1, Graphics.HCENTER | Graphics.TOP);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

                    for (int i = 0; i < outer$.scr.length - 1; i++) {
                        g.drawString("" + outer$.str[i], 2, 11 + (i * 10), Graphics.TOP | Graphics.LEFT);
                        g.drawString("" + outer$.scr[i], 50, 11 + (i * 10), Graphics.TOP | Graphics.LEFT);
                    }
                    break;
                case 7:
                    outer$.display.setCurrent(outer$.txt);
                    outer$.txt.showForm();
                    break;
                case 8:
                    outer$.display.setCurrent(outer$.txt);
                    outer$.txt.showForm();
                    break;
                // Marks the game ended, so the menu reads Play Again and the next start resets the
                // game.
                case 10:
                    gameend = 1;
                    game = 0;
                    break;
                // Submit question: also marks the game ended, then Text shows the Yes and No form.
                case 13:
                    gameend = 1;
                    game = 0;
                    outer$.display.setCurrent(outer$.txt);
                    outer$.txt.showForm();
                    break;
                // In-game menu: four fixed rows with dn1 in red.
                case 15:
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, w, h);
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Menu Screen", w / 2, 0, Graphics.HCENTER | Graphics.TOP);

                    for (int i = 0; i < outer$.menu1.length; i++) {
                        if (i == dn1) {
                            g.setColor(255, 0, 0);
                        } else {
                            g.setColor(255, 255, 255);
                        }
                        g.drawString("" + outer$.menu1[i], 20, 20 + (i * 10), Graphics.TOP | Graphics.LEFT);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * One repaint request per tick.
         */
        public void scroll1() {
            repaint();
        }

        public void keyPressed(int keyCode) {
            switch (getGameAction(keyCode)) {
                case Canvas.UP:
                    // UP in the main menu: wrapping from the top selects the last entry with add
                    // 40; moving into the first four entries scrolls up 10 pixels a step, floored
                    // at 0. Example: from index 7 with add 40, index 6 keeps 40 and index 3 drops
                    // it to 30, putting row 3 at the top of the window.
                    if (state == 2) {
                        dn--;
                        if (dn < 0) {
                            dn = outer$.menu.length - 1;
                            add = 40;
                            System.out.println("down " + dn);
                            System.out.println("add " + add);
                        }
                        if (dn < 4) {
                            add -= 10;
                            if (add <= 0) {
                                add = 0;
                            }
                        }
                    } else if (state == 15) {
                        dn1--;
                        if (dn1 < 0) {
                            dn1 = outer$.menu1.length - 1;
                        }
                    }
                    break;
                case Canvas.DOWN:
                    // DOWN: wrapping past the end goes to index 0 with no offset; from index 4 on,
                    // add is (dn - 3) * 10 so the selected row sits at the bottom of the window.
                    // Example: index 5 gives add 20 and draws row 5 at 16 + 50 - 20 = 46.
                    if (state == 2) {
                        dn++;
                        if (dn > outer$.menu.length - 1) {
                            dn = 0;
                            add = 0;
                        }
                        if (dn > outer$.menu.length - 5) {
                            add = (dn - 3) * 10;
                        }
                    } else if (state == 15) {
                        dn1++;
                        if (dn1 > outer$.menu1.length - 1) {
                            dn1 = 0;
                        }
                    }
                    break;

                case Canvas.FIRE:
                    // In state 7 FIRE answers Yes to the online table question and in 13 to the
                    // submit question; in 10 it moves to the submit question; elsewhere KeyFire
                    // handles it.
                    if ((state == 10) || (state == 7) || (state == 13)) {
                        if (state == 7)//highscore
                        {
                            outer$.shwScr = new ShowScore(outer$);
                            state = 12;
                            outer$.shwScr.cnt = 1;
                            outer$.display.setCurrent(outer$.shwScr);
                        } else if (state == 13)//submit score
                        {
                            outer$.enterName = new Entername(outer$);
                            outer$.display.setCurrent(outer$.enterName);
                            outer$.yes = true;
                        } else if (state == 10) {
                            state = 13;
                        }
                    } else {
                        outer$.next1 = 2;
                        KeyFire();
                    }
                    break;
                default:
                    // -6 acts like FIRE.
                    if (keyCode == -6) {
                        if ((state == 10) || (state == 7) || (state == 13)) {
                            if (state == 7) {
                                outer$.shwScr = new ShowScore(outer$);
                                state = 12;
                                outer$.shwScr.cnt = 1;
                                outer$.display.setCurrent(outer$.shwScr);
                            } else if (state == 13) {
                                outer$.enterName = new Entername(outer$);
                                outer$.display.setCurrent(outer$.enterName);
                                outer$.yes = true;
                            } else if (state == 10) {
                                state = 13;
                            }
                        } else {
                            outer$.next1 = 2;
                            KeyFire();
                        }
                    }
                    // -7 answers No to the submit question with the same rule as Text's No: name
                    // entry opens only if the score beats one of the five listed scores.
                    if (keyCode == -7) {
                        if (state == 13) {
                            outer$.yes = false;
                            outer$.scr[5] = outer$.ts;
                            if (outer$.ts <= outer$.scr[0] && outer$.ts <= outer$.scr[1] && outer$.ts <=
                                    outer$.scr[2] && outer$.ts <= outer$.scr[3] && outer$.ts <= outer$.scr[4]) {
                                state = 2;
                            } else {
                                outer$.enterName = new Entername(outer$);
                                outer$.display.setCurrent(outer$.enterName);
                            }
                        }
                    }
                    break;
            }
        }

        /**
         * Acts on the current selection: leaves the title screen, runs the main menu and the
         * in-game menu, and returns from the text and local score screens to the main menu.
         */
        public void KeyFire() {
            if (state == 1) {
                state = 2;
            } else if (state == 2) {// Menu screen
                // Start: a new game is set up only if the last one ended; otherwise the current
                // game continues.
                if (dn == 0) {
                    state = 10;
                    if (gameend == 1) {
                        outer$.PlayAgain();
                        gameend = 0;
                    }
                    outer$.display.setCurrent(outer$.gameCanvas);
                } else if (dn == 3) {
                    // Label and sound flag flip together, and the menu stays up.
                    outer$.menu[3] = ((outer$.menu[3] == "Sound(on)") ? "Sound(off)" : "Sound(on)");
                    outer$.sound = !outer$.sound;
                    state = 2;
                } else if (dn == outer$.menu.length - 1) {
                    outer$.destroyApp(false);
                    outer$.notifyDestroyed();
                } else {
                    // Every other entry opens state index + 2.
                    state = (dn + 2);
                }
            } else if (state == 15) {
                // In-game menu: continue, start over with PlayAgain, return to the main menu, or
                // exit.
                if (dn1 == 0) {
                    state = 10;
                    outer$.display.setCurrent(outer$.gameCanvas);
                } else if (dn1 == 1) {
                    outer$.PlayAgain();
                    state = 10;
                    outer$.display.setCurrent(outer$.gameCanvas);
                } else if (dn1 == 2) {
                    state = 2;
                } else if (dn1 == 3) {
                    outer$.destroyApp(false);
                    outer$.notifyDestroyed();
                }
            } else if (state == 3 || state == 4 || state == 6 || state == 8) {
                // Back to the main menu from these screens.
                state = 2;
            }
        }
    }

}
