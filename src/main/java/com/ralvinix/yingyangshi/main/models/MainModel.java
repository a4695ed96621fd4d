/*
 * Empty model interface for the main screen, implemented by MainModelImp.
 */
package com.ralvinix.yingyangshi.main.models;

public interface MainModel {
    
}
