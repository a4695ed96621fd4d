/*
 * Wires a WebView2Activity's toolbar and web view fields to views found by id in the given source
 * view, and clears those fields again on unbind.
 */
package com.ralvinix.yingyangshi.commons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class WebView2Activity_ViewBinding<T extends WebView2Activity> implements Unbinder {
  protected T target;

  @UiThread
  public WebView2Activity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so
    // construction fails instead of leaving a null field.
    target.webViewToolbar = Utils.findRequiredViewAsType(source, R.id.web_view_toolbar, "field 'webViewToolbar'", CNToolbar.class);
    target.webViewWebview = Utils.findRequiredViewAsType(source, R.id.web_view_webview, "field 'webViewWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webViewToolbar = null;
    target.webViewWebview = null;

    this.target = null;
  }
}
