package com.meldedex.htmlediter.adapter.htmledit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldedex.htmlediter.R;
import com.meldedex.htmlediter.model.htmledit.HtmlFile;
import com.meldedex.htmlediter.utils.sqlite.htmledit.HtmlFileDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of stored HTML files: name, time of the last change and a delete control.
 */
public class HtmlFileAdapter extends BaseAdapter {

    private final Context context;
    private final List<HtmlFile> files;
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private OnItemClickListener onItemClickListener;
    private OnDeleteListener onDeleteListener;

    public interface OnItemClickListener {
        void onItemClick(HtmlFile file, int position);
    }

    public interface OnDeleteListener {
        void onDelete(HtmlFile file);
    }

    public HtmlFileAdapter(Context context, List<HtmlFile> files) {
        this.context = context;
        this.files = files;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.onDeleteListener = listener;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return files.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_htmledit_item_file, parent, false);
        }
        HtmlFile file = files.get(position);
        ((TextView) convertView.findViewById(R.id.tv_file_name)).setText(file.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_file_time)).setText(timeFormat.format(new Date(file.getUpdateTime())));
        convertView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(file, position);
            }
        });
        // The file leaves the store first, so the listener can reload the list without it.
        convertView.findViewById(R.id.btn_delete).setOnClickListener(v -> {
            HtmlFileDatabase.getInstance(context).deleteFile(file.getId());
            if (onDeleteListener != null) {
                onDeleteListener.onDelete(file);
            }
        });
        return convertView;
    }
}
