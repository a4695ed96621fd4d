/*
 * Presenter contract for the main screen; it adds nothing to PresenterSupper.
 */
package com.ralvinix.yingyangshi.main.presenters;

import com.ralvinix.yingyangshi.commons.supper.PresenterSupper;

public interface MainPresenter extends PresenterSupper{
    
}
