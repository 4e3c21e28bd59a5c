package com.meldedex.htmlediter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldedex.htmlediter.R;

public final class FragmentHtmleditDocListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView emptyView;

    private FragmentHtmleditDocListBinding(@NonNull LinearLayout rootView,
            @NonNull ListView listView, @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHtmleditDocListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_htmledit_doc_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHtmleditDocListBinding bind(@NonNull View rootView) {
        int missingId = R.id.listView;
        ListView listView = rootView.findViewById(R.id.listView);
        if (listView != null) {
            missingId = R.id.emptyView;
            TextView emptyView = rootView.findViewById(R.id.emptyView);
            if (emptyView != null) {
                return new FragmentHtmleditDocListBinding((LinearLayout) rootView, listView,
                        emptyView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
