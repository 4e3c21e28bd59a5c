package com.meldedex.htmlediter.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meldedex.htmlediter.R;
import com.meldedex.htmlediter.databinding.LayoutMainContentBinding;
import com.meldedex.htmlediter.fragment.htmledit.DocFragment;
import com.meldedex.htmlediter.fragment.htmledit.EditerFragment;
import com.meldedex.htmlediter.fragment.profile.ProfileFragment;
import com.meldedex.htmlediter.utils.MMKVUtils;

/**
 * The start: 编辑器, 文档 and 我的 in a ViewPager, switched by the bottom navigation.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MMKVUtils.init(this);
        LayoutMainContentBinding binding = LayoutMainContentBinding.bind(
                getLayoutInflater().inflate(R.layout.layout_main_content, null));
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        Fragment[] pages = {new EditerFragment(), new DocFragment(), new ProfileFragment()};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // Menu item order matches the page order.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            binding.viewPager.setCurrentItem(item.getOrder());
            return true;
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.bottomNavigation.getMenu().getItem(position).setChecked(true);
            }
        });
    }
}
