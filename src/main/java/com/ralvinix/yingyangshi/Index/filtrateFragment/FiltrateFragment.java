/*
 * Inflates fragment_filtrate as its whole view and keeps no state or logic of its own.
 */
package com.ralvinix.yingyangshi.Index.filtrateFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvinix.yingyangshi.R;

/**
 * The filter panel that SearchPackageActivity opens under its filter tab.
 */
public class FiltrateFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_filtrate, container, false);
    }
}
