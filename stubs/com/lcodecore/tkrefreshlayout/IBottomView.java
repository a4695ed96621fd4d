/* Stand-in for the tkrefreshlayout library (not the real one): what the layout asks of its footer. */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * The view shown below the content while it is pulled up and while more is loading.
 */
public interface IBottomView {

    View getView();

    /** The content is pulled up; fraction is the pull over the footer height (1 or more releases into a load). */
    void onPullingUp(float fraction);

    void onLoading();

    void onFinish();
}
