/* Stand-in for the tkrefreshlayout library (not the real one): what the layout asks of its header. */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * The view shown above the content while it is pulled down and while it refreshes.
 */
public interface IHeaderView {

    View getView();

    /** The content is pulled down; fraction is the pull over the header height (1 or more releases into a refresh). */
    void onPullingDown(float fraction);

    void onRefreshing();

    void onFinish();
}
