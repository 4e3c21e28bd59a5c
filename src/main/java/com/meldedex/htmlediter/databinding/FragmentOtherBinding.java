package com.meldedex.htmlediter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldedex.htmlediter.R;

public final class FragmentOtherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final Button btnAction;

    private FragmentOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull Button btnAction) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.btnAction = btnAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtherBinding bind(@NonNull View rootView) {
        int missingId = R.id.tv_content;
        TextView tvContent = rootView.findViewById(R.id.tv_content);
        if (tvContent != null) {
            missingId = R.id.btn_action;
            Button btnAction = rootView.findViewById(R.id.btn_action);
            if (btnAction != null) {
                return new FragmentOtherBinding((LinearLayout) rootView, tvContent, btnAction);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
