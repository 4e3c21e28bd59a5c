/*
 * Implements ViewBinding for a layout with a CardView root, exposing only that root through
 * getRoot and no child views.
 */
package com.meldedex.htmlediter.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutHtmleditItemDocCategoryBinding implements ViewBinding {
    @NonNull
    private CardView rootView;

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
