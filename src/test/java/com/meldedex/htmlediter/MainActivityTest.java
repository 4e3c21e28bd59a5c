/*
 * Starts a fresh app and checks that the bottom navigation moves the ViewPager: 文档 goes to page 1
 * and 我的 to page 2, and setting page 0 selects 编辑器 again. After each switch the looper idles one
 * second, and Screen.texts reads only views that are on screen. So the editor's 未保存 label counts
 * as shown only while its page is in view.
 */
package com.meldedex.htmlediter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldedex.htmlediter.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomNavigationSwitchesTheThreeTabsAndFollowsSwipes() throws Exception {
        MainActivity activity = Screen.start().get();
        View screen = activity.getWindow().getDecorView();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        assertTrue(Screen.texts(screen).contains("💾 未保存"));

        activity.findViewById(R.id.nav_doc).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(Screen.texts(screen).contains("HTML基础"));
        // The editor page is now off screen, so its label is not among the shown texts.
        assertFalse(Screen.texts(screen).contains("💾 未保存"));

        activity.findViewById(R.id.nav_profile).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(Screen.texts(screen).contains("关于"));

        // Changing the page directly, as the end of a swipe does, must also update the
        // navigation's selected item.
        pager.setCurrentItem(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.nav_editer, navigation.getSelectedItemId());
        assertTrue(Screen.texts(screen).contains("💾 未保存"));
    }
}
