package com.meldedex.htmlediter.fragment.other;

import com.xuexiang.xpage.annotation.Page;

@Page(name = "意见反馈")
public class YjfkFragment extends OtherPageFragment {

    @Override
    protected void initViews() {
        getBinding().tvContent.setText("感谢使用！欢迎提出你的意见和建议。");
    }
}
