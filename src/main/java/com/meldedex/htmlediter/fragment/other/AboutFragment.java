package com.meldedex.htmlediter.fragment.other;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meldedex.htmlediter.R;
import com.meldedex.htmlediter.core.BaseFragment;
import com.meldedex.htmlediter.databinding.FragmentOtherBinding;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "关于")
public class AboutFragment extends BaseFragment<FragmentOtherBinding> {

    @NonNull
    @Override
    protected FragmentOtherBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOtherBinding.inflate(inflater, container, false);
    }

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
