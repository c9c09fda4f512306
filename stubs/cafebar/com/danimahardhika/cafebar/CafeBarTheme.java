// Stand-in for the unserved CafeBar library (com.danimahardhika.cafebar): a bar's background colour,
// the text colour following from it.
package com.danimahardhika.cafebar;

public class CafeBarTheme {

    public static final CafeBarTheme DARK = new CafeBarTheme(0xFF212121);

    final int color;

    private CafeBarTheme(int color) {
        this.color = color;
    }

    /** A theme with the given background colour. */
    public static CafeBarTheme Custom(int color) {
        return new CafeBarTheme(color);
    }
}
