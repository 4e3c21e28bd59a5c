package com.meldedex.htmlediter.fragment.other;

import com.xuexiang.xpage.annotation.Page;

@Page(name = "个人信息投诉举报")
public class GrxxTsjbFragment extends OtherPageFragment {

    @Override
    protected void initViews() {
        getBinding().tvContent.setText("如认为本应用对个人信息的处理有问题，可以向我们投诉或举报，我们会及时核实处理。");
    }
}
