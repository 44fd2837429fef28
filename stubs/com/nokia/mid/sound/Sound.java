/*
 * Stand-in for the Nokia UI API's Sound, which no registry serves. The handset's tone player is a
 * device, so this keeps the tone data and whether it is playing, and plays nothing.
 */
package com.nokia.mid.sound;

public class Sound {

    public static final int FORMAT_TONE = 1;

    private final byte[] data;
    private boolean playing;

    public Sound(byte[] data, int type) {
        this.data = data;
    }

    public void play(int loop) {
        playing = true;
    }

    public void stop() {
        playing = false;
    }
}
