package com.meldedex.htmlediter.fragment.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meldedex.htmlediter.core.BaseFragment;
import com.meldedex.htmlediter.databinding.FragmentOtherBinding;
import com.meldedex.htmlediter.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "注销账号")
public class DelAccountFragment extends BaseFragment<FragmentOtherBinding> {

    @NonNull
    @Override
    protected FragmentOtherBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOtherBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        getBinding().tvContent.setText("注销后，本机保存的用户ID将被删除。");
        getBinding().btnAction.setText("注销账号");
        getBinding().btnAction.setVisibility(View.VISIBLE);
        getBinding().btnAction.setOnClickListener(v -> {
            MMKVUtils.remove("user_id");
            popToBack();
        });
    }
}
