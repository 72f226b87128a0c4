/* Stand-in for MaterialDialog 0.9 (its served build needs libraries that are not served): the buttons. */
package com.afollestad.materialdialogs;

public enum DialogAction {
    /**
     * There is no NEUTRAL action here, unlike the library's DialogAction, which has one.
     */
    POSITIVE, NEGATIVE
}
