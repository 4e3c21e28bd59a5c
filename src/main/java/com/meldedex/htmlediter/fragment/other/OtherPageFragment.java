package com.meldedex.htmlediter.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meldedex.htmlediter.core.BaseFragment;
import com.meldedex.htmlediter.databinding.FragmentOtherBinding;

/**
 * Base of the pages that 我的 opens: a text and, where a page shows it, one action button.
 */
public abstract class OtherPageFragment extends BaseFragment<FragmentOtherBinding> {

    @NonNull
    @Override
    protected FragmentOtherBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOtherBinding.inflate(inflater, container, false);
    }
}
