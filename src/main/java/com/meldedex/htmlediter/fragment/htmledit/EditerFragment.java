/*
 * Runs an HTML editor inside a WebView on a bundled CodeMirror page and keeps the open document in
 * step with a database and the app's private files. Text crosses the bridge both ways as UTF-8
 * Base64: Java pushes it with window.setEditorContentFromBase64WithReset and reads it back with
 * window.getEditorContentAsBase64, whose result comes as a JSON-quoted string that each callback
 * unquotes and decodes. currentFile is the shared state: null means a new, unsaved document, and a
 * file with a path is re-saved under its title without asking for a name. Most methods rely on
 * database and webView, which initViews sets before loading the last opened file. Creating a new
 * file, opening the file list and pausing each read the editor text first and store it in the
 * database.
 */
package com.meldedex.htmlediter.fragment.htmledit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.meldedex.htmlediter.R;
import com.meldedex.htmlediter.core.BaseFragment;
import com.meldedex.htmlediter.databinding.FragmentHtmleditEditerBinding;
import com.meldedex.htmlediter.model.htmledit.HtmlFile;
import com.meldedex.htmlediter.utils.sqlite.htmledit.HtmlFileDatabase;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

@Page(name = "编辑器")
public class EditerFragment extends BaseFragment<FragmentHtmleditEditerBinding> {

    private WebView webView;
    /**
     * The document being edited, or null for an unsaved one; save, open, new-file and delete
     * handlers all replace or rename it.
     */
    private HtmlFile currentFile;
    private HtmlFileDatabase database;


    @Override
    @NonNull
    protected FragmentHtmleditEditerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The fragment attaches the returned root itself, so inflate must not attach it to the
        // container.
        return FragmentHtmleditEditerBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentFile != null && webView != null) {
            // The read is asynchronous, so applyContentOnPause runs later on the UI thread, after
            // webView.onPause below has already been called.
            webView.evaluateJavascript("window.getEditorContentAsBase64()", this::applyContentOnPause);
        }
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void initListeners() {
        getBinding().btnSave.setOnClickListener(this::onSaveClick);
        getBinding().btnNew.setOnClickListener(this::onNewClick);
        getBinding().btnOpen.setOnClickListener(this::onOpenClick);
    }

    @Override
    protected void initViews() {
        database = HtmlFileDatabase.getInstance(requireContext());
        webView = getBinding().webView;
        initWebView();
        loadLastFile();
    }

    @Override
    protected TitleBar createTitleBar() {
        return null;
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");

        // The page reaches WebAppInterface as window.AndroidBridge; handleSaveRequest's script
        // uses the same name.
        webView.addJavascriptInterface(new WebAppInterface(), "AndroidBridge");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The push that loadLastFile starts can reach the page before editor.html has
                // finished loading, so the current file's text is sent again 300 ms after loading
                // ends, plus setEditorContent's own 100 ms delay. An unsaved document gets no
                // second push here.
                if (currentFile != null && currentFile.getContent() != null) {
                    webView.postDelayed(() -> restoreContent(), 300);
                }
            }

            private void restoreContent() {
                setEditorContent(currentFile.getContent());
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("file:///android_asset/html/codemirror/editor.html");
    }

    public class WebAppInterface {

        @JavascriptInterface
        public void onContentChanged(String content) {
            // Only the in-memory file changes here; nothing is written to the database or to disk.
            if (currentFile != null) {
                currentFile.setContent(content);
                currentFile.setUpdateTime(System.currentTimeMillis());
            }
        }

        @JavascriptInterface
        public void saveContent(String content) {
            // The passed text is not used; the save reads the editor again through
            // requestContentSave, which follows the normal save path.
            getActivity().runOnUiThread(() -> {
                requestSave();
            });
        }

        @JavascriptInterface
        public void saveContentBase64(String base64Content) {
            getActivity().runOnUiThread(() -> {
                try {
                    byte[] bytes = Base64.decode(base64Content, Base64.NO_WRAP);
                    String content = new String(bytes, StandardCharsets.UTF_8);

                    // A file that already has a path is saved again under its current title; an
                    // unsaved document opens the name dialog instead.
                    if (currentFile != null && currentFile.getPath() != null) {
                        saveNewFile(currentFile.getTitle(), content);
                    } else {
                        showSaveDialog(content);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "保存失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }

        private void requestSave() {
            requestContentSave();
        }

        @JavascriptInterface
        public String getCurrentContent() {
            return "getCurrentContent called from Java";
        }
    }

    /**
     * Shared by the save button and the page's saveContent call.
     */
    private void requestContentSave() {
        webView.evaluateJavascript("window.getEditorContentAsBase64()", result -> {
            handleSaveRequest(result);
        });
    }

    private void handleSaveRequest(String base64Result) {
        // evaluateJavascript reports a null or undefined JS result as the text "null", so both
        // that text and a null string mean there is nothing to save.
        if (base64Result == null || base64Result.equals("null")) {
            return;
        }

        // Strips the JSON string quotes, so "\"PGgyPg==\"" becomes PGgyPg==; Base64 has no
        // characters that JSON escapes, so no further unescaping is needed.
        String base64 = base64Result.replaceAll("^\"|\"$", "");

        if (base64.isEmpty()) {
            return;
        }

        if (currentFile != null && currentFile.getPath() != null) {
            // For a saved file the Base64 text goes back into the page, which calls
            // AndroidBridge.saveContentBase64, so the save ends in WebAppInterface. Base64 holds
            // no quote or backslash, so it fits inside the single-quoted literal.
            String script = String.format("AndroidBridge.saveContentBase64('%s')", base64);
            webView.evaluateJavascript(script, null);
        } else {
            try {
                byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
                String content = new String(bytes, StandardCharsets.UTF_8);
                showSaveDialog(content);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "保存失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showSaveDialog(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("保存文件");

        View view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_hrmledit_dialog_save_file, null);
        EditText editText = view.findViewById(R.id.edit_file_name);
        editText.setText("untitled.html");
        // Selects "untitled", the first 8 characters, so typing replaces the name and keeps
        // ".html".
        editText.setSelection(0, 8);
        builder.setView(view);
        builder.setPositiveButton("保存", (dialogInterface, which) -> onSaveDialogConfirm(editText, content, dialogInterface, which));
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();

        // The dialog's buttons exist only after show(), so their colours are set here rather than
        // on the builder.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (positiveButton != null) {
            positiveButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        if (negativeButton != null) {
            negativeButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    private void onSaveDialogConfirm(EditText editText, String content, DialogInterface dialog, int which) {
        String fileName = editText.getText().toString().trim();
        // A blank or whitespace-only name closes the dialog without saving anything.
        if (!fileName.isEmpty()) {
            saveNewFile(fileName, content);
        }
    }

    private void saveNewFile(String fileName, String content) {
        try {
            // The check ignores case: "Page.HTML" stays as is, "page" becomes "page.html" and
            // "page.htm" becomes "page.htm.html".
            if (!fileName.toLowerCase().endsWith(".html")) {
                fileName = fileName + ".html";
            }

            String path = "file://" + requireContext().getFilesDir().getPath() + "/" + fileName;

            // An existing file is renamed and updated in place, keeping its id, rather than
            // replaced by a new object.
            if (currentFile == null) {
                currentFile = new HtmlFile(fileName, path, content);
            } else {
                currentFile.setTitle(fileName);
                currentFile.setPath(path);
                currentFile.setContent(content);
                currentFile.setUpdateTime(System.currentTimeMillis());
            }

            // saveFile returns the file's row id, which is also recorded as the last opened id.
            long id = database.saveFile(currentFile);
            currentFile.setId(id);
            database.setLastOpenedFileId(id);
            writeFileToStorage(fileName, content);

            setSaveStatus(fileName);
            Toast.makeText(getContext(), "文件已保存: " + fileName, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "保存失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void writeFileToStorage(String fileName, String content) throws IOException {
        // Writing to an existing name overwrites that file's bytes. A failed write reaches the
        // caller, which shows "保存失败" instead of the saved label.
        File file = new File(requireContext().getFilesDir(), fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Encodes as UTF-8, matching the decoding used for every editor read.
            fos.write(content.getBytes("UTF-8"));
        }
    }

    private void loadLastFile() {
        HtmlFile lastFile = database.getLastOpenedFile();
        // A stored file whose content is null counts as no file: currentFile stays null and the
        // editor gets the default template.
        if (lastFile != null && lastFile.getContent() != null) {
            currentFile = lastFile;
            setEditorContent(lastFile.getContent());
            setSaveStatus(lastFile.getTitle());
        } else {
            setEditorContent(getDefaultContent());
            setSaveStatus("未保存");
        }
    }

    private void setEditorContent(String content) {
        if (webView != null) {
            // Base64 lets quotes, backslashes and newlines pass inside the single-quoted JS
            // literal; "<h2>" is sent as PGgyPg==. With no webView the content is dropped.
            String base64Content = Base64.encodeToString(
                    content.getBytes(StandardCharsets.UTF_8),
                    Base64.NO_WRAP
            );

            String js = String.format("window.setEditorContentFromBase64WithReset('%s')", base64Content);

            // The script runs 100 ms later, so any evaluateJavascript call made just before this
            // one is queued ahead of the new text.
            webView.postDelayed(() -> {
                runEditorScript(js);
            }, 100);
        }
    }

    private void runEditorScript(String js) {
        webView.evaluateJavascript(js, result -> refreshEditor(result));
    }

    private void refreshEditor(String result) {
        // Runs after the set script completes, whatever it returned.
        webView.evaluateJavascript("forceEditorRefresh()", null);
    }

    private String getDefaultContent() {
        return "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "  <meta charset=\"UTF-8\">\n" +
                "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "  <title>我的网页</title>\n" +
                "</head>\n" +
                "<body>\n" +
                "  <h2>开始创作你的网页吧！</h2>\n" +
                "</body>\n" +
                "</html>";
    }

    private void onSaveClick(View view) {
        requestContentSave();
    }

    private void onNewClick(View view) {
        createNewFile();
    }

    private void onOpenClick(View view) {
        showFileList();
    }

    private void createNewFile() {
        // The read is queued before setEditorContent's delayed push, so it captures the old
        // document's text, which applyEditorContent then stores in the old file.
        if (currentFile != null && webView != null) {
            // The callback runs after currentFile is reset, so keep the file being replaced
            HtmlFile previousFile = currentFile;
            webView.evaluateJavascript("window.getEditorContentAsBase64()", result -> applyEditorContent(previousFile, result));
        }
        currentFile = null;
        setEditorContent(getDefaultContent());
        setSaveStatus("未保存");
        Toast.makeText(getContext(), "已创建新文件", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes into the file it is given, not into currentFile, so a reset currentFile does not
     * matter here.
     */
    private void applyEditorContent(HtmlFile file, String base64Result) {
        if (base64Result != null && !base64Result.equals("null")) {
            String base64 = base64Result.replaceAll("^\"|\"$", "");
            if (!base64.isEmpty()) {
                try {
                    byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
                    String content = new String(bytes, StandardCharsets.UTF_8);
                    file.setContent(content);
                    file.setUpdateTime(System.currentTimeMillis());
                    database.saveFile(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stores the editor text into whatever currentFile is when the callback runs.
     */
    private void applyContentFromCallback(String base64Result) {
        if (base64Result == null || base64Result.equals("null")) return;
        String base64 = base64Result.replaceAll("^\"|\"$", "");
        if (base64.isEmpty()) return;
        try {
            byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
            String content = new String(bytes, StandardCharsets.UTF_8);
            currentFile.setContent(content);
            currentFile.setUpdateTime(System.currentTimeMillis());
            database.saveFile(currentFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyContentOnPause(String base64Result) {
        if (base64Result == null || base64Result.equals("null")) return;
        String base64 = base64Result.replaceAll("^\"|\"$", "");
        if (base64.isEmpty()) return;
        try {
            byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
            String content = new String(bytes, StandardCharsets.UTF_8);
            currentFile.setContent(content);
            currentFile.setUpdateTime(System.currentTimeMillis());
            database.saveFile(currentFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFileList() {
        // 先获取编辑器当前内容并更新到数据库
        if (currentFile != null && webView != null) {
            // The dialog below opens without waiting for this callback.
            webView.evaluateJavascript("window.getEditorContentAsBase64()", this::applyContentFromCallback);
        }

        HtmlFileListDialog dialog = new HtmlFileListDialog(requireContext());
        dialog.setOnFileSelectListener(new HtmlFileListDialog.OnFileSelectListener() {
            @Override
            public void onFileSelected(HtmlFile file) {
                openFile(file);
            }

            @Override
            public void onFileDeleted(HtmlFile file) {
                // Files are matched by their row id.
                if (currentFile != null && currentFile.getId() == file.getId()) {
                    currentFile = null;
                    setEditorContent(getDefaultContent());
                    setSaveStatus("未保存");
                    Toast.makeText(getContext(), "当前文件已被删除，已切换到新建文件", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    private void openFile(HtmlFile file) {
        currentFile = file;
        // The opened file is stored again with a new update time and becomes the last opened file
        // before its text is shown.
        file.setUpdateTime(System.currentTimeMillis());
        this.database.saveFile(currentFile);
        this.database.setLastOpenedFileId(currentFile.getId());
        // With null content the file still becomes current and last opened, but the editor text
        // and label stay unchanged.
        if (file.getContent() != null) {
            setEditorContent(file.getContent());
            setSaveStatus(file.getTitle());
            Toast.makeText(getContext(), "已打开: " + file.getTitle(), Toast.LENGTH_SHORT).show();
        }
    }

    private String shortenName(String name) {
        // Names of up to 10 characters are shown whole; longer ones keep 7 characters plus "...",
        // so "index-page.html" shows as "index-p...".
        if (name.length() <= 10) return name;
        return name.substring(0, 7) + "...";
    }

    private void setSaveStatus(String name) {
        // The label is skipped when there is no binding.
        if (getBinding() != null) {
            getBinding().btnSave.setText("💾 " + shortenName(name));
        }
    }

}
