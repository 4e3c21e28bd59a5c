package com.meldedex.htmlediter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldedex.htmlediter.R;

public final class FragmentHtmleditEditerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnNew;

    @NonNull
    public final Button btnOpen;

    private FragmentHtmleditEditerBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
            @NonNull Button btnSave, @NonNull Button btnNew, @NonNull Button btnOpen) {
        this.rootView = rootView;
        this.webView = webView;
        this.btnSave = btnSave;
        this.btnNew = btnNew;
        this.btnOpen = btnOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHtmleditEditerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_htmledit_editer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHtmleditEditerBinding bind(@NonNull View rootView) {
        int missingId = R.id.webView;
        WebView webView = rootView.findViewById(R.id.webView);
        if (webView != null) {
            missingId = R.id.btnSave;
            Button btnSave = rootView.findViewById(R.id.btnSave);
            if (btnSave != null) {
                missingId = R.id.btnNew;
                Button btnNew = rootView.findViewById(R.id.btnNew);
                if (btnNew != null) {
                    missingId = R.id.btnOpen;
                    Button btnOpen = rootView.findViewById(R.id.btnOpen);
                    if (btnOpen != null) {
                        return new FragmentHtmleditEditerBinding((LinearLayout) rootView, webView,
                                btnSave, btnNew, btnOpen);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
