/*
 * Implements ViewBinding for a layout with a RelativeLayout root, exposing only that root through
 * getRoot and no child views.
 */
package com.meldedex.htmlediter.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutHtmleditItemFileBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
