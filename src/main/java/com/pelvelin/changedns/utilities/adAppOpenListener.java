/*
 * Callback with one method that receives a boolean status after an event.
 */
package com.pelvelin.changedns.utilities;

public interface adAppOpenListener {
    void afterEventAction(boolean status);
}
