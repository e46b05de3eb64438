/*
 * Declares only OnInfoListener, an interface with no methods.
 */
package com.welvitec.content.dialog;

public class InfoDialog {
    public interface OnInfoListener {
    }
}
