package com.meldedex.htmlediter.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meldedex.htmlediter.core.BaseFragment;
import com.meldedex.htmlediter.databinding.FragmentOtherBinding;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "第三方SDK信息共享清单")
public class SdkCollectInfoFragment extends BaseFragment<FragmentOtherBinding> {

    @NonNull
    @Override
    protected FragmentOtherBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOtherBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        getBinding().tvContent.setText("本应用使用以下第三方库：\n"
                + "MMKV：在本机保存设置\n"
                + "XUI、XPage、XAOP：界面控件、页面切换与防重复点击\n"
                + "AspectJ：防重复点击的切面运行库\n"
                + "AndroidX、Material Components：界面基础组件");
    }
}
