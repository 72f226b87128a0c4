package com.quanodex.uz.model;

/**
 * The answer of a dialog: what its confirm button reports.
 */
public interface IDialogCallBack {
    /**
     * The meaning of s is set by each dialog that calls this.
     */
    void ok(String s);
}
