/*
 * Class with no members in the main module's url package.
 */
package com.ralvinix.yingyangshi.main.url;

public class MainUrl {
}
