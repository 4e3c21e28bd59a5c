package com.xuexiang.xpage.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;

import java.io.Serializable;

/**
 * Stand-in for XPage's PageOption (XPage is not served here): opens a page with its arguments,
 * either above the page that opens it or in a new XPageActivity.
 */
public class PageOption {
    private final Class<? extends XPageFragment> pageClass;
    private final Bundle arguments = new Bundle();
    private boolean newActivity;

    private PageOption(Class<? extends XPageFragment> pageClass) {
        this.pageClass = pageClass;
    }

    public static PageOption to(Class<? extends XPageFragment> pageClass) {
        return new PageOption(pageClass);
    }

    public PageOption setNewActivity(boolean newActivity) {
        this.newActivity = newActivity;
        return this;
    }

    public PageOption putString(String key, String value) {
        arguments.putString(key, value);
        return this;
    }

    public PageOption putSerializable(String key, Serializable value) {
        arguments.putSerializable(key, value);
        return this;
    }

    public void open(XPageFragment fragment) {
        if (newActivity) {
            fragment.startActivity(new Intent(fragment.requireContext(), XPageActivity.class)
                    .putExtra(XPageActivity.KEY_PAGE, pageClass.getName())
                    .putExtra(XPageActivity.KEY_ARGUMENTS, arguments));
            return;
        }
        // The opener is held at STARTED while the page covers it, so it resumes again on return.
        FragmentManager manager = fragment.getParentFragmentManager();
        manager.beginTransaction()
                .add(android.R.id.content, instantiate(manager, pageClass.getName(), arguments))
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .addToBackStack(pageClass.getName())
                .commit();
    }

    public static Fragment instantiate(FragmentManager manager, String className, Bundle arguments) {
        Fragment page = manager.getFragmentFactory().instantiate(PageOption.class.getClassLoader(), className);
        page.setArguments(arguments);
        return page;
    }
}
