package com.meldedex.htmlediter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldedex.htmlediter.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView menuYjfk;

    @NonNull
    public final SuperTextView menuDelAccount;

    @NonNull
    public final SuperTextView menuUpdateAccount;

    @NonNull
    public final SuperTextView menuAbout;

    @NonNull
    public final SuperTextView menuMyCollectInfo;

    @NonNull
    public final SuperTextView menuSdkCollectInfo;

    @NonNull
    public final SuperTextView menuGrxxTsjb;

    @NonNull
    public final SuperTextView menuCheHuiYszc;

    private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView menuYjfk,
            @NonNull SuperTextView menuDelAccount, @NonNull SuperTextView menuUpdateAccount,
            @NonNull SuperTextView menuAbout, @NonNull SuperTextView menuMyCollectInfo,
            @NonNull SuperTextView menuSdkCollectInfo, @NonNull SuperTextView menuGrxxTsjb,
            @NonNull SuperTextView menuCheHuiYszc) {
        this.rootView = rootView;
        this.menuYjfk = menuYjfk;
        this.menuDelAccount = menuDelAccount;
        this.menuUpdateAccount = menuUpdateAccount;
        this.menuAbout = menuAbout;
        this.menuMyCollectInfo = menuMyCollectInfo;
        this.menuSdkCollectInfo = menuSdkCollectInfo;
        this.menuGrxxTsjb = menuGrxxTsjb;
        this.menuCheHuiYszc = menuCheHuiYszc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        int missingId = R.id.menu_yjfk;
        SuperTextView menuYjfk = rootView.findViewById(R.id.menu_yjfk);
        if (menuYjfk != null) {
            missingId = R.id.menu_del_account;
            SuperTextView menuDelAccount = rootView.findViewById(R.id.menu_del_account);
            if (menuDelAccount != null) {
                missingId = R.id.menu_update_account;
                SuperTextView menuUpdateAccount = rootView.findViewById(R.id.menu_update_account);
                if (menuUpdateAccount != null) {
                    missingId = R.id.menu_about;
                    SuperTextView menuAbout = rootView.findViewById(R.id.menu_about);
                    if (menuAbout != null) {
                        missingId = R.id.menu_my_collect_info;
                        SuperTextView menuMyCollectInfo = rootView.findViewById(R.id.menu_my_collect_info);
                        if (menuMyCollectInfo != null) {
                            missingId = R.id.menu_sdk_collect_info;
                            SuperTextView menuSdkCollectInfo = rootView.findViewById(R.id.menu_sdk_collect_info);
                            if (menuSdkCollectInfo != null) {
                                missingId = R.id.menu_grxx_tsjb;
                                SuperTextView menuGrxxTsjb = rootView.findViewById(R.id.menu_grxx_tsjb);
                                if (menuGrxxTsjb != null) {
                                    missingId = R.id.menu_che_hui_yszc;
                                    SuperTextView menuCheHuiYszc = rootView.findViewById(R.id.menu_che_hui_yszc);
                                    if (menuCheHuiYszc != null) {
                                        return new FragmentProfileBinding((LinearLayout) rootView,
                                                menuYjfk, menuDelAccount, menuUpdateAccount,
                                                menuAbout, menuMyCollectInfo, menuSdkCollectInfo,
                                                menuGrxxTsjb, menuCheHuiYszc);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
