/* Stand-in for MaterialDialog 0.9 (its served build needs libraries that are not served): the themes. */
package com.afollestad.materialdialogs;

public enum Theme {
    /**
     * There is no DARK theme here, unlike the library's Theme, which has one.
     */
    LIGHT
}
