/*
 * Drives the 文档 tab of a fresh MainActivity, which start reaches through its bottom-navigation
 * item. One test follows a category into a separate XPageActivity, opens a chapter above the
 * chapter list and backs out twice. The other opens every chapter's asset and looks for its title.
 * The page in view is taken as the last fragment added to the fragment manager.
 */
package com.meldedex.htmlediter;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.meldedex.htmlediter.activity.MainActivity;
import com.meldedex.htmlediter.model.htmledit.DocCategory;
import com.meldedex.htmlediter.model.htmledit.DocItem;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The 文档 tab: categories, a category's chapters and a chapter's page.
 */
@RunWith(RobolectricTestRunner.class)
public class DocFragmentTest {

    private MainActivity activity;
    private ListView categories;

    @Before
    public void start() throws Exception {
        activity = Screen.start().get();
        activity.findViewById(R.id.nav_doc).performClick();
        // Runs the main-looper tasks due within the next second, so the tab switch is done before
        // the category list is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        categories = activity.findViewById(R.id.listView);
    }

    private static View topPage(androidx.fragment.app.FragmentActivity activity) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // Pages are added in the order they open, so the last fragment is the one on top and its
        // view is the page shown.
        return pages.get(pages.size() - 1).getView();
    }

    @Test
    public void categoryOpensItsChaptersAndAChapterOpensItsPage() {
        assertTrue(Screen.texts(categories).containsAll(Arrays.asList("HTML基础", "15个章节", "HTML5基础", "18个章节",
                "CSS基础", "30个章节", "CSS3基础", "13个章节", "JavaScript基础", "29个章节")));
        CardView card = (CardView) categories.getChildAt(0);
        assertEquals(Color.parseColor("#4CAF50"), card.getCardBackgroundColor().getDefaultColor());
        ImageView icon = card.findViewById(R.id.iv_icon);
        assertEquals(R.drawable.ic_menu_record2, shadowOf(icon.getDrawable()).getCreatedFromResId());

        categories.performItemClick(card, 0, 0);
        // The click starts a new activity rather than adding a page, and Robolectric only records
        // the intent, so the test builds the XPageActivity from that intent itself.
        XPageActivity pages = Robolectric.buildActivity(XPageActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().visible().get();
        View list = topPage(pages);
        assertTrue(Screen.texts(list).containsAll(Arrays.asList("返回", "HTML基础", "1", "HTML 简介", "4", "HTML <head>")));

        ListView chapters = list.findViewById(R.id.listView);
        // Row 3 is the fourth chapter, shown as 4 and HTML <head>; its page is doc/0/3.html, with
        // category index 0 and chapter index 3.
        chapters.performItemClick(chapters.getChildAt(3), 3, 3);
        ShadowLooper.idleMainLooper();
        View detail = topPage(pages);
        assertTrue(Screen.texts(detail).containsAll(Arrays.asList("返回", "HTML <head>")));
        WebView webView = detail.findViewById(R.id.webView);
        assertEquals("file:///android_asset/html/doc/0/3.html", shadowOf(webView).getLastLoadedUrl());

        // 返回 on the chapter page pops it from the back stack, leaving the list on top; 返回 on the
        // list has no page beneath it in that activity, so the activity finishes.
        Screen.withText(detail, "返回").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(list, topPage(pages));
        Screen.withText(list, "返回").performClick();
        assertTrue(pages.isFinishing());
    }

    @Test
    public void everyChapterPathNamesAPageWithItsTitle() throws Exception {
        int chapters = 0;
        for (int i = 0; i < categories.getAdapter().getCount(); i++) {
            for (DocItem item : ((DocCategory) categories.getAdapter().getItem(i)).getItems()) {
                try (InputStream in = activity.getAssets().open(item.getFilePath().replace("file:///android_asset/", ""))) {
                    String page = new String(in.readAllBytes(), UTF_8);
                    // The title is HTML-escaped first, so HTML <head> is looked for as HTML
                    // &lt;head&gt;.
                    assertTrue(item.getFilePath(), page.contains("<title>" + TextUtils.htmlEncode(item.getTitle()) + "</title>"));
                }
                chapters++;
            }
        }
        // 105 is the sum of the chapter counts the list shows: 15 + 18 + 30 + 13 + 29.
        assertEquals(105, chapters);
    }
}
