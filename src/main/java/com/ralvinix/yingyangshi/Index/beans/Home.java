package com.ralvinix.yingyangshi.Index.beans;

/**
 * One entry of the home list; IndexFragment only declares a list of them.
 */
public class Home {
}
