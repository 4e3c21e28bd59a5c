package com.meldedex.htmlediter.fragment.other;

import com.meldedex.htmlediter.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "更新账号信息")
public class AccountUpdateFragment extends OtherPageFragment {

    @Override
    protected void initViews() {
        getBinding().tvContent.setText("当前账号：" + MMKVUtils.getString("user_id", ""));
    }
}
