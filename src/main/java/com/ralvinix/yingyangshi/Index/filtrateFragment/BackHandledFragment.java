package com.ralvinix.yingyangshi.Index.filtrateFragment;

import android.support.v4.app.Fragment;

/**
 * A filter panel of the search screen; SearchPackageActivity only keeps a field of this type.
 */
public class BackHandledFragment extends Fragment {
}
