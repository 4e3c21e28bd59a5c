package com.meldedex.htmlediter.fragment.other;

import android.view.View;

import com.meldedex.htmlediter.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "撤回隐私政策同意")
public class CheHuiYszcFragment extends OtherPageFragment {

    @Override
    protected void initViews() {
        getBinding().tvContent.setText("撤回同意后，本应用只提供基础功能，\"我的\"页面只显示关于。");
        getBinding().btnAction.setText("撤回同意");
        getBinding().btnAction.setVisibility(View.VISIBLE);
        getBinding().btnAction.setOnClickListener(v -> {
            MMKVUtils.putBoolean("isBaseMode", true);
            popToBack();
        });
    }
}
