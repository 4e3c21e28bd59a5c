package com.meldedex.htmlediter.fragment.other;

import android.content.pm.PackageManager;

import com.meldedex.htmlediter.R;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "关于")
public class AboutFragment extends OtherPageFragment {

    @Override
    protected void initViews() {
        String version = "";
        try {
            version = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        getBinding().tvContent.setText(getString(R.string.app_name) + "\n版本 " + version);
    }
}
