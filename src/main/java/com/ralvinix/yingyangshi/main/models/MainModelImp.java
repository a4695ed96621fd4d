/*
 * Implementation of MainModel that holds no state; MainPresenterImp creates one for itself.
 */
package com.ralvinix.yingyangshi.main.models;

public class MainModelImp implements MainModel {

    public MainModelImp() {}
}
