package com.meldedex.htmlediter.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meldedex.htmlediter.core.BaseFragment;
import com.meldedex.htmlediter.databinding.FragmentOtherBinding;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "意见反馈")
public class YjfkFragment extends BaseFragment<FragmentOtherBinding> {

    @NonNull
    @Override
    protected FragmentOtherBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOtherBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        getBinding().tvContent.setText("感谢使用！欢迎提出你的意见和建议。");
    }
}
