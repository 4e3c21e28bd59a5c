package com.meldedex.htmlediter.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meldedex.htmlediter.core.BaseFragment;
import com.meldedex.htmlediter.databinding.FragmentOtherBinding;
import com.meldedex.htmlediter.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "个人信息收集清单")
public class MyCollectInfoFragment extends BaseFragment<FragmentOtherBinding> {

    @NonNull
    @Override
    protected FragmentOtherBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOtherBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        getBinding().tvContent.setText("本应用只在本机保存以下个人信息：\n用户ID：" + MMKVUtils.getString("user_id", ""));
    }
}
