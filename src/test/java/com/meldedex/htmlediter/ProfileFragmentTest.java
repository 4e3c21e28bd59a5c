/*
 * Opens the 我的 tab of a fresh app and checks its rows, the pages they open above the menu, a quick
 * repeated click, withdrawing consent and the user id kept through MMKVUtils. openRow clicks the
 * shown row with a given text and returns the view of the newest fragment, which is the page that
 * click opened. openCount counts the open pages of one class. Each click is followed by idling the
 * main looper so that its fragment transaction has run.
 */
package com.meldedex.htmlediter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.meldedex.htmlediter.activity.MainActivity;
import com.meldedex.htmlediter.fragment.other.MyCollectInfoFragment;
import com.meldedex.htmlediter.utils.MMKVUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The 我的 tab: its menu, the pages its rows open and the stored user id.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * These rows show while consent stands; once it is withdrawn, only 关于 is left.
     */
    private static final List<String> NORMAL_ROWS = Arrays.asList("意见反馈", "注销账号", "更新账号信息", "关于", "个人信息收集清单",
            "第三方SDK信息共享清单", "个人信息投诉举报", "撤回隐私政策同意");

    private MainActivity activity;
    private View screen;

    @Before
    public void start() throws Exception {
        activity = Screen.start().get();
        screen = activity.getWindow().getDecorView();
        showTab(R.id.nav_profile);
    }

    private void showTab(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private View openRow(String label) {
        Screen.withText(screen, label).performClick();
        ShadowLooper.idleMainLooper();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        return pages.get(pages.size() - 1).getView();
    }

    private long openCount(Class<?> page) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).count();
    }

    @Test
    public void rowOpensItsPageAndBackReturnsToTheMenu() {
        List<String> rows = Screen.texts(screen);
        assertTrue(rows.containsAll(NORMAL_ROWS));

        View about = openRow("关于");
        // The about page shows exactly these texts in this order: the title bar's back and title,
        // then the name and version.
        assertEquals(Arrays.asList("返回", "关于", "HTML编辑器\n版本 1.0"), Screen.texts(about));
        Screen.withText(about, "返回").performClick();
        ShadowLooper.idleMainLooper();
        // The view has no parent once its page has been removed.
        assertNull(about.getParent());
    }

    @Test
    public void secondClickWithinTheIntervalOpensNothing() {
        View row = Screen.withText(screen, "个人信息收集清单");
        row.performClick();
        // The second click comes at once, within the 1000 ms interval, so it opens no second page.
        row.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, openCount(MyCollectInfoFragment.class));

        activity.onBackPressed();
        // Idling one second also moves Robolectric's clock one second on, so the next click comes
        // 1000 ms after the last; 1000 < 1000 is false, so that click goes through.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, openCount(MyCollectInfoFragment.class));
        row.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, openCount(MyCollectInfoFragment.class));
    }

    @Test
    public void withdrawingConsentLeavesOnlyAbout() {
        openRow("撤回隐私政策同意").findViewById(R.id.btn_action).performClick();
        ShadowLooper.idleMainLooper();
        List<String> rows = Screen.texts(screen);
        assertTrue(rows.contains("关于"));
        for (String row : NORMAL_ROWS) {
            // Each row must show exactly when it is 关于.
            assertEquals(row, row.equals("关于"), rows.contains(row));
        }
    }

    @Test
    public void userIdIsMadeOnceAndDeletingTheAccountRemovesIt() {
        String userId = MMKVUtils.getString("user_id", "");
        assertFalse(userId.isEmpty());
        // Back from 编辑器, the 我的 page's view is made again.
        showTab(R.id.nav_editer);
        showTab(R.id.nav_profile);
        // The id read again after the page is remade is unchanged, so it is made only once.
        assertEquals(userId, MMKVUtils.getString("user_id", ""));
        assertTrue(Screen.texts(openRow("个人信息收集清单")).contains("本应用只在本机保存以下个人信息：\n用户ID：" + userId));
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        openRow("注销账号").findViewById(R.id.btn_action).performClick();
        ShadowLooper.idleMainLooper();
        // Deleting the account removes the key, so the given default comes back.
        assertEquals("", MMKVUtils.getString("user_id", ""));
    }
}
