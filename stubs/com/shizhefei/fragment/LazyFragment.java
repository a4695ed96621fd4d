/* Stand-in for shizhefei's LazyFragment (not the real one): builds its view at once and names the lifecycle steps. */
package com.shizhefei.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A support Fragment whose subclass builds its view in onCreateViewLazy with setContentView and
 * findViewById. This stand-in builds it as soon as the fragment makes its view. The *Lazy hooks
 * follow the fragment's resume, pause and view destruction; onFragmentStartLazy and
 * onFragmentStopLazy follow whether it is started and shown (not hidden, visible hint set).
 */
public class LazyFragment extends Fragment {

    private LayoutInflater inflater;
    private ViewGroup container;
    private View contentView;
    private boolean started;
    private boolean shown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        onCreateViewLazy(savedInstanceState);
        return contentView;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResID) {
        contentView = inflater.inflate(layoutResID, container, false);
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        setShown(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeLazy();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseLazy();
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
        setShown(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDestroyViewLazy();
        contentView = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setShown(started && !hidden && getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setShown(started && !isHidden() && isVisibleToUser);
    }

    protected void onResumeLazy() {
    }

    protected void onPauseLazy() {
    }

    protected void onFragmentStartLazy() {
    }

    protected void onFragmentStopLazy() {
    }

    protected void onDestroyViewLazy() {
    }

    private void setShown(boolean show) {
        if (show != shown) {
            shown = show;
            if (show) {
                onFragmentStartLazy();
            } else {
                onFragmentStopLazy();
            }
        }
    }
}
