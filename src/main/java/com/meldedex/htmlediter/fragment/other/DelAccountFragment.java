package com.meldedex.htmlediter.fragment.other;

import android.view.View;

import com.meldedex.htmlediter.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "注销账号")
public class DelAccountFragment extends OtherPageFragment {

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
