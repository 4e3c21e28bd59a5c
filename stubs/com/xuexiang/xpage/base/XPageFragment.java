package com.xuexiang.xpage.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;

/**
 * Stand-in for XPage's page base class (XPage is not served here): a Fragment that opens pages
 * and returns to the page before.
 */
public abstract class XPageFragment extends Fragment {

    public String getPageName() {
        Page page = getClass().getAnnotation(Page.class);
        return page != null ? page.name() : "";
    }

    public void openPage(Class<? extends XPageFragment> pageClass) {
        PageOption.to(pageClass).open(this);
    }

    /**
     * Leaves this page: pops it when it was opened above another, else closes its activity.
     */
    public void popToBack() {
        FragmentManager manager = getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A page opened above another hides it and takes its touches.
        view.setClickable(true);
        if (view.getBackground() == null) {
            view.setBackgroundColor(Color.WHITE);
        }
    }
}
