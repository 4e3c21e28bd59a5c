package com.meldedex.htmlediter.fragment.other;

import com.meldedex.htmlediter.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "个人信息收集清单")
public class MyCollectInfoFragment extends OtherPageFragment {

    @Override
    protected void initViews() {
        getBinding().tvContent.setText("本应用只在本机保存以下个人信息：\n用户ID：" + MMKVUtils.getString("user_id", ""));
    }
}
