/*
 * Checks the 编辑器 tab through Robolectric's shadow of its WebView, which runs no page script, so
 * the tests play the page's part. pageAnswers feeds the callback of the last script the fragment
 * evaluated, and shownContent decodes the Base64 in the last script sent to the page. Helpers
 * chain a user's steps, such as clickSave followed by naming the file in saveAs. The tests then
 * read the results back from HtmlFileDatabase, the app's files directory and the save button's
 * label. Screen.start resets the database singleton, so each test begins with no stored files.
 */
package com.meldedex.htmlediter;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meldedex.htmlediter.activity.MainActivity;
import com.meldedex.htmlediter.fragment.htmledit.EditerFragment;
import com.meldedex.htmlediter.model.htmledit.HtmlFile;
import com.meldedex.htmlediter.utils.sqlite.htmledit.HtmlFileDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The 编辑器 tab, with this test answering for editor.html.
 */
@RunWith(RobolectricTestRunner.class)
public class EditerFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView webView;
    private HtmlFileDatabase database;

    @Before
    public void start() throws Exception {
        open(Screen.start());
    }

    private void open(ActivityController<MainActivity> controller) {
        this.controller = controller;
        activity = controller.get();
        webView = activity.findViewById(R.id.webView);
        database = HtmlFileDatabase.getInstance(activity);
    }

    private String saveLabel() {
        return ((Button) activity.findViewById(R.id.btnSave)).getText().toString();
    }

    /** Answers the page's last script as editor.html would: its text in Base64, as a JSON string. */
    private void pageAnswers(String content) {
        // NO_WRAP leaves out the line breaks that Base64.DEFAULT adds every 76 characters,
        // matching the NO_WRAP decode in shownContent.
        String base64 = Base64.encodeToString(content.getBytes(UTF_8), Base64.NO_WRAP);
        // evaluateJavascript returns its result as JSON, so a string arrives in double quotes, and
        // the answer is wrapped the same way.
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + base64 + "\"");
        ShadowLooper.idleMainLooper();
    }

    /** The text the editor was last given, once its delayed script has run. */
    private String shownContent() {
        // Idling one second runs the tasks posted with delays of up to one second; a script
        // delayed longer would not yet be the last one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("window.setEditorContentFromBase64WithReset('"));
        // The Base64 is the script's first single-quoted argument, so it sits at index 1 after
        // splitting on quotes; Base64 text holds no quote, so the split cannot cut it.
        return new String(Base64.decode(script.split("'")[1], Base64.NO_WRAP), UTF_8);
    }

    private AlertDialog clickSave(String content) {
        activity.findViewById(R.id.btnSave).performClick();
        pageAnswers(content);
        // This is the newest AlertDialog shown in the test, which is the name dialog only when
        // this save asked for a name.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private void saveAs(String name, String content) {
        AlertDialog dialog = clickSave(content);
        ((EditText) dialog.findViewById(R.id.edit_file_name)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Dialog openFileList() {
        activity.findViewById(R.id.btnOpen).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private View fileRow(Dialog list, int position) {
        ListView listView = list.findViewById(R.id.listView);
        // The row is built from the adapter rather than read from the list's children, so it needs
        // no layout pass of the dialog.
        return listView.getAdapter().getView(position, null, listView);
    }

    @Test
    public void startShowsTheDefaultPageThenTheLastOpenedFile() {
        assertEquals("file:///android_asset/html/codemirror/editor.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("💾 未保存", saveLabel());
        assertTrue(shownContent().contains("开始创作你的网页吧！"));

        saveAs("page", "<p>hi</p>");
        // A second activity on the same database, as after a restart, reopens the file saved last.
        open(Robolectric.buildActivity(MainActivity.class).setup().visible());
        assertEquals("💾 page.html", saveLabel());
        assertEquals("<p>hi</p>", shownContent());
    }

    @Test
    public void saveAsksForANameStoresAndWritesTheFileThenUpdatesIt() throws Exception {
        EditText name = clickSave("<p>hi</p>").findViewById(R.id.edit_file_name);
        assertEquals("untitled.html", name.getText().toString());
        assertEquals(0, name.getSelectionStart());
        // Only the 8 characters of untitled are selected, so typing replaces the name and keeps
        // .html.
        assertEquals(8, name.getSelectionEnd());
        saveAs("page", "<p>hi</p>");

        List<HtmlFile> files = database.getAllFiles();
        assertEquals(1, files.size());
        // saveAs typed page, so the stored title page.html shows that the extension is added.
        assertEquals("page.html", files.get(0).getTitle());
        assertEquals("<p>hi</p>", files.get(0).getContent());
        File written = new File(activity.getFilesDir(), "page.html");
        assertEquals("file://" + written.getPath(), files.get(0).getPath());
        assertEquals("<p>hi</p>", new String(Files.readAllBytes(written.toPath()), UTF_8));
        assertEquals("page.html", database.getLastOpenedFile().getTitle());
        assertEquals("💾 page.html", saveLabel());

        // Saved again, the page hands its text back through AndroidBridge without a dialog.
        AlertDialog firstDialog = ShadowAlertDialog.getLatestAlertDialog();
        activity.findViewById(R.id.btnSave).performClick();
        pageAnswers("<p>v2</p>");
        // The shadow runs no script, so the test makes the page's call: it takes the Base64
        // argument from the fragment's script and hands it to the interface registered as
        // AndroidBridge.
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("AndroidBridge.saveContentBase64('"));
        ((EditerFragment.WebAppInterface) shadowOf(webView).getJavascriptInterface("AndroidBridge"))
                .saveContentBase64(script.split("'")[1]);
        ShadowLooper.idleMainLooper();
        // The newest dialog is still the first one, so this save asked for no name.
        assertEquals(firstDialog, ShadowAlertDialog.getLatestAlertDialog());
        files = database.getAllFiles();
        assertEquals(1, files.size());
        assertEquals("<p>v2</p>", files.get(0).getContent());
    }

    @Test
    public void saveDialogNames() {
        saveAs("  ", "<p>hi</p>");
        // A name of only spaces stores nothing and leaves no file open.
        assertTrue(database.getAllFiles().isEmpty());
        assertEquals("💾 未保存", saveLabel());

        saveAs("Index.HTML", "<p>hi</p>");
        // A name that already ends in .HTML, in upper case, is kept as typed, with no second
        // extension added.
        assertEquals("Index.HTML", database.getAllFiles().get(0).getTitle());
        assertEquals("💾 Index.HTML", saveLabel());
    }

    @Test
    public void newKeepsTheContentInTheCurrentFileThenShowsTheDefaultPage() {
        saveAs("one", "<p>1</p>");
        activity.findViewById(R.id.btnNew).performClick();
        // New first asks the page for its text and stores the answer in the open file, and only
        // then shows the default page.
        pageAnswers("<p>edited</p>");
        assertEquals("<p>edited</p>", database.getAllFiles().get(0).getContent());
        assertEquals("💾 未保存", saveLabel());
        assertTrue(shownContent().contains("开始创作你的网页吧！"));
    }

    @Test
    public void openListsTheStoredFilesAndOpensThePickedOne() {
        Dialog list = openFileList();
        // With no stored files, the list shows its empty view.
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyView).getVisibility());
        list.dismiss();

        saveAs("one", "<p>1</p>");
        activity.findViewById(R.id.btnNew).performClick();
        // The text is unchanged, so one.html still holds <p>1</p> when it is opened again.
        pageAnswers("<p>1</p>");
        list = openFileList();
        View row = fileRow(list, 0);
        assertEquals("one.html", ((TextView) row.findViewById(R.id.tv_file_name)).getText().toString());
        row.performClick();
        assertFalse(list.isShowing());
        assertEquals("💾 one.html", saveLabel());
        assertEquals("<p>1</p>", shownContent());
        assertEquals("one.html", database.getLastOpenedFile().getTitle());
    }

    @Test
    public void deletingTheOpenFileRemovesItAndStartsANewFile() {
        saveAs("one", "<p>1</p>");
        Dialog list = openFileList();
        // one.html is the open file, so deleting it also clears the last opened file and the
        // label, and the list turns empty at once.
        fileRow(list, 0).findViewById(R.id.btn_delete).performClick();
        assertTrue(database.getAllFiles().isEmpty());
        assertNull(database.getLastOpenedFile());
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyView).getVisibility());
        assertEquals("💾 未保存", saveLabel());
    }

    @Test
    public void leavingTheAppKeepsTheContentInTheCurrentFile() {
        saveAs("one", "<p>1</p>");
        controller.pause();
        // Pausing asks the page for its text, and the answer is stored in the open file.
        pageAnswers("<p>typed</p>");
        assertEquals("<p>typed</p>", database.getAllFiles().get(0).getContent());
    }
}
