package common.lib.dialog.res.colors;

/**
 * Colours here are ARGB ints with full alpha.
 */
public class DialogColors {
    /**
     * The background of the app's dialogs.
     */
    public static final int BACKGROUND = 0xFFFFFFFF;
}
