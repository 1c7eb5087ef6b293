/*
 * Stand-in for the Blue Bamboo P25 printer library (see P25Session): sends text to the printer.
 */
package com.bluebamboo.p25library;

public class ControlPrint {
    public static final class Font {
        public static final int NORMAL = 0;

        private Font() {
        }
    }

    private int fontSize = Font.NORMAL;

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void printData(String text) {
        P25Session.getInstance().print(text, fontSize);
    }
}
