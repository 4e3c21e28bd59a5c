package com.meldedex.htmlediter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldedex.htmlediter.R;

public final class FragmentHtmleditDocDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar loadingView;

    private FragmentHtmleditDocDetailBinding(@NonNull LinearLayout rootView,
            @NonNull WebView webView, @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.webView = webView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHtmleditDocDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_htmledit_doc_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHtmleditDocDetailBinding bind(@NonNull View rootView) {
        int missingId = R.id.webView;
        WebView webView = rootView.findViewById(R.id.webView);
        if (webView != null) {
            missingId = R.id.loadingView;
            ProgressBar loadingView = rootView.findViewById(R.id.loadingView);
            if (loadingView != null) {
                return new FragmentHtmleditDocDetailBinding((LinearLayout) rootView, webView,
                        loadingView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
