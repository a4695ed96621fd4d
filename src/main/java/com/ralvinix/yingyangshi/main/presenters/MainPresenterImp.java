/*
 * Presenter for the main screen that receives HTTP results. It keeps the MainView passed in,
 * creates its own MainModelImp, and logs failures by their exception message.
 */
package com.ralvinix.yingyangshi.main.presenters;

import com.orhanobut.logger.Logger;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.main.models.MainModelImp;
import com.ralvinix.yingyangshi.main.view.MainView;

public class MainPresenterImp  implements MainPresenter, HttpReturnLinsenter {
    
    private MainView mainView;
    private MainModelImp mainModel;
    
    /**
     * The view is stored as given, while the model is built here, one per presenter.
     */
    public MainPresenterImp(MainView mainView){
        this.mainView = mainView;
        mainModel = new MainModelImp();
    }
    
    @Override
    public void start() {
        
    }
    
    @Override
    public void onSuccess(String result, int code) {
    
    }
    
    @Override
    public void onFailure(Exception e, int code) {
        Logger.e(e.getMessage());
    }
}
