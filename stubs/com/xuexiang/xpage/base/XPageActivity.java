package com.xuexiang.xpage.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.xuexiang.xpage.core.PageOption;

/**
 * Stand-in for XPage's container activity (XPage is not served here): shows the page that
 * PageOption opens in a new activity.
 */
public class XPageActivity extends AppCompatActivity {
    public static final String KEY_PAGE = "page";
    public static final String KEY_ARGUMENTS = "arguments";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentManager manager = getSupportFragmentManager();
            manager.beginTransaction().add(android.R.id.content, PageOption.instantiate(manager,
                    getIntent().getStringExtra(KEY_PAGE), getIntent().getBundleExtra(KEY_ARGUMENTS))).commit();
        }
    }
}
