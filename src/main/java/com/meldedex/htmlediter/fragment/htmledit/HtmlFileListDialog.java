/*
 * Shows the stored HTML files in a cancelable dialog list and passes a tap or a delete to an
 * OnFileSelectListener. The list is read again from the database every time loadFiles runs, in
 * onCreate, on every show and after each delete, with a new adapter each time. With no listener
 * set, a tap only closes the dialog.
 */
package com.meldedex.htmlediter.fragment.htmledit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldedex.htmlediter.R;
import com.meldedex.htmlediter.adapter.htmledit.HtmlFileAdapter;
import com.meldedex.htmlediter.model.htmledit.HtmlFile;
import com.meldedex.htmlediter.utils.sqlite.htmledit.HtmlFileDatabase;

import java.util.List;

public class HtmlFileListDialog extends Dialog {

    private ListView listView;
    private TextView emptyView;
    private HtmlFileDatabase database;
    private HtmlFileAdapter adapter;
    private OnFileSelectListener listener;
    private List<HtmlFile> files;

    public interface OnFileSelectListener {
        void onFileSelected(HtmlFile file);
        void onFileDeleted(HtmlFile file);
    }

    public void setOnFileSelectListener(OnFileSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_htmledit_dialog_file_list);
        listView = findViewById(R.id.listView);
        emptyView = findViewById(R.id.emptyView);
        setTitle("选择HTML文件");
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Dialog.show runs onCreate the first time, so a first show reads the list here and again
        // in show().
        loadFiles();
    }

    public HtmlFileListDialog(@NonNull Context context) {
        super(context);
        database = HtmlFileDatabase.getInstance(context);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show so that onCreate has already found the views loadFiles uses.
        loadFiles();
    }

    private void loadFiles() {
        files = database.getAllFiles();

        // An empty result shows emptyView and hides the list; the old adapter is not cleared.
        if (files.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

            adapter = new HtmlFileAdapter(getContext(), files);
            adapter.setOnDeleteListener(new HtmlFileAdapter.OnDeleteListener() {
                @Override
                public void onDelete(HtmlFile file) {
                    // The listener hears of the delete before the list is read again, so the
                    // editor can drop a deleted current file first.
                    if (listener != null) {
                        listener.onFileDeleted(file);
                    }
                    loadFiles();
                }
            });
            adapter.setOnItemClickListener(new HtmlFileAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(HtmlFile file, int position) {
                    if (listener != null) {
                        listener.onFileSelected(file);
                    }
                    // The listener runs before dismiss, so the chosen file opens while the dialog
                    // is still showing.
                    dismiss();
                }
            });
            listView.setAdapter(adapter);
        }
    }
}
