package com.jaldaro.celebs.Items;

import java.util.ArrayList;

/**
 * The colours picked from a wallpaper, as ARGB ints, in the order WallpaperPaletteLoaderTask adds
 * them.
 */
public class ColorPalette extends ArrayList<Integer> {
}
