package com.ralvinix.yingyangshi.Index.beans;

/**
 * One advertisement of the home tab; IndexFragment only declares a list of them.
 */
public class ADInfo {
}
