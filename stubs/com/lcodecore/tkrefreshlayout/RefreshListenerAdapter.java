/* Stand-in for the tkrefreshlayout library (not the real one): the refresh callbacks. */
package com.lcodecore.tkrefreshlayout;

/**
 * Receives the pulls of a TwinklingRefreshLayout: a pull down at the top asks for a refresh, a pull
 * up at the bottom for more. Both do nothing unless overridden.
 */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
