/*
 * Builds a MainActivity through create, start, resume and visible, after clearing
 * HtmlFileDatabase's static instance field by reflection. texts draws the window once, then walks
 * the tree depth first and keeps the non-empty text of each visible, on-screen TextView. withText
 * runs the same walk with a visitor and returns the last match.
 */
package com.meldedex.htmlediter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldedex.htmlediter.activity.MainActivity;
import com.meldedex.htmlediter.utils.sqlite.htmledit.HtmlFileDatabase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Starts the app on a fresh store and reads its screen the way a user does: the shown texts, and
 * the shown view that carries a text.
 */
public final class Screen {

    private Screen() {
    }

    public static ActivityController<MainActivity> start() throws Exception {
        // The store is a process-wide singleton; each test's app gets its own.
        Field instance = HtmlFileDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // An earlier test's instance is closed before the field is cleared, so its connection is
        // not left open.
        if (instance.get(null) != null) {
            ((HtmlFileDatabase) instance.get(null)).close();
        }
        instance.set(null, null);
        return Robolectric.buildActivity(MainActivity.class).setup().visible();
    }

    /**
     * The bitmap takes the root view's size, so a root of zero width or height makes createBitmap
     * throw; collecting then starts at view, not at the root.
     */
    public static List<String> texts(View view) {
        // Drawing a frame, as the display does, ends scrolls such as the pager's page switch.
        view.getRootView().draw(new Canvas(Bitmap.createBitmap(view.getRootView().getWidth(),
                view.getRootView().getHeight(), Bitmap.Config.ARGB_8888)));
        List<String> texts = new ArrayList<>();
        collect(view, texts, null);
        return texts;
    }

    public static TextView withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        // Drawing first settles the screen as texts does; the list built here is dropped, and only
        // the visitor's matches count.
        texts(root);
        collect(root, new ArrayList<>(), view -> {
            if (view.getText().toString().equals(text)) {
                found.add(view);
            }
        });
        if (found.isEmpty()) {
            throw new AssertionError("no shown view says " + text + " in " + texts(root));
        }
        // The last match in depth-first order is taken, which is the page on top when one page was
        // added above another.
        return found.get(found.size() - 1);
    }

    private static void collect(View view, List<String> texts, Consumer<TextView> visitor) {
        // Views off screen, such as the pager's other pages, are skipped.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            // Returning before the children are visited means nothing inside a hidden or clipped
            // view is collected.
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            if (visitor != null) {
                visitor.accept((TextView) view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, visitor);
            }
        }
    }
}
