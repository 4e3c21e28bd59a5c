package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.viewbinding:viewbinding, which no registry here serves: a layout binding
 * that hands out its root view.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
