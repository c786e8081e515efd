/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package com.pelvelin.changedns.utilities;

public interface adBackScreenListener {
    void BackScreen();
}
