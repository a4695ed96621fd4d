/*
 * A single-method interface: start() takes no arguments, returns nothing.
 */
package com.ralvinix.yingyangshi.commons.supper;

public interface PresenterSupper {

    void start();
}
