package com.meldedex.htmlediter.fragment.other;

import com.xuexiang.xpage.annotation.Page;

@Page(name = "第三方SDK信息共享清单")
public class SdkCollectInfoFragment extends OtherPageFragment {

    @Override
    protected void initViews() {
        getBinding().tvContent.setText("本应用使用以下第三方库：\n"
                + "MMKV：在本机保存设置\n"
                + "XUI、XPage、XAOP：界面控件、页面切换与防重复点击\n"
                + "AspectJ：防重复点击的切面运行库\n"
                + "AndroidX、Material Components：界面基础组件");
    }
}
