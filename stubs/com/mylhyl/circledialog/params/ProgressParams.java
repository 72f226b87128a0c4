/* Stand-in for CircleDialog (not served by any registry): settings of a progress dialog. */
package com.mylhyl.circledialog.params;

public class ProgressParams {
    public static final int STYLE_HORIZONTAL = 0;
    public static final int STYLE_SPINNER = 1;

    public int style = STYLE_HORIZONTAL;
    /** The colour of the running progress; 0 keeps the platform's. */
    public int indeterminateColor;
    public String text;
}
