/*
 * Stand-in for the Nokia UI API's DirectGraphics, which no registry serves: only the members the
 * game calls. DirectUtils.getDirectGraphics gives one that draws through MIDP 2.0 Graphics.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

public interface DirectGraphics {

    /** Turns an image 90 degrees counter-clockwise. */
    int ROTATE_90 = 90;

    void drawImage(Image img, int x, int y, int anchor, int manipulation);

    void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3, int argbColor);
}
