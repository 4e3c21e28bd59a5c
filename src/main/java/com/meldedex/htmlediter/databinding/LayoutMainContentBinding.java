/*
 * Holds typed references to a FrameLayout root and its bottom navigation, toolbar and view pager,
 * and can only be built through the static bind method. bind looks up each required child by id in
 * turn. When all three are found, it casts the root to FrameLayout and passes everything to the
 * private constructor. Otherwise it throws with the resource name of the first view it could not
 * find.
 */
package com.meldedex.htmlediter.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldedex.htmlediter.R;

public final class LayoutMainContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    private LayoutMainContentBinding(@NonNull FrameLayout rootView,
            @NonNull BottomNavigationView bottomNavigation, @NonNull Toolbar toolbar,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainContentBinding bind(@NonNull View rootView) {
        // Remembers the id of the first required view that is missing
        int missingId = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
        if (bottomNavigation != null) {
            // Advanced only after the previous lookup succeeds, so if just the toolbar is absent
            // the error names R.id.toolbar, not the bottom navigation.
            missingId = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar != null) {
                missingId = R.id.view_pager;
                ViewPager viewPager = rootView.findViewById(R.id.view_pager);
                if (viewPager != null) {
                    // The cast throws ClassCastException if the root view passed in is not a
                    // FrameLayout.
                    return new LayoutMainContentBinding((FrameLayout) rootView, bottomNavigation, toolbar,
                            viewPager);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into a
        // readable name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
