/*
 * Lists the chapters of one documentation category, opened in a new activity by start() with the
 * category name and item list in the arguments. initViews reads those arguments and sets the
 * layout's own title bar, using the name and a back action. It then shows either the chapter list
 * or an empty view. Tapping a chapter passes that DocItem to DocDetailFragment. The items field is
 * shared by the adapter and the click listener.
 */
package com.meldedex.htmlediter.fragment.htmledit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldedex.htmlediter.R;
import com.meldedex.htmlediter.core.BaseFragment;
import com.meldedex.htmlediter.databinding.FragmentHtmleditDocListBinding;
import com.meldedex.htmlediter.model.htmledit.DocCategory;
import com.meldedex.htmlediter.model.htmledit.DocItem;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.io.Serializable;
import java.util.List;

/**
 * 文档列表界面
 */
@Page(name = "文档列表")
public class DocListFragment extends BaseFragment<FragmentHtmleditDocListBinding> {
    /**
     * Set from the "doc_title" argument; stays null when no arguments were passed, leaving the
     * title bar text unchanged.
     */
    private String title;
    /**
     * Set from "doc_items"; stays null without arguments, which routes initViews to the empty
     * view.
     */
    private List<DocItem> items;

    @Override
    @NonNull
    protected FragmentHtmleditDocListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHtmleditDocListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // 获取参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("doc_title");
            // getSerializable returns a Serializable, so it is cast back to the list that start()
            // stored under the same key.
            items = (List<DocItem>) bundle.getSerializable("doc_items");
        }

        // 设置标题
        View titlebarView = getBinding().getRoot().findViewById(R.id.titlebar);
        // findViewById returns null when the layout has no such view, and instanceof is then
        // false, so a missing or differently typed title bar is skipped.
        if (titlebarView instanceof TitleBar) {
            if (title != null) {
                ((TitleBar) titlebarView).setTitle(title);
            }
            ((TitleBar) titlebarView).setLeftClickListener(v -> finish());
        }

        // 设置列表
        if (items != null && !items.isEmpty()) {
            // The adapter is attached only when there is at least one chapter. Otherwise the list
            // is hidden and the empty view is shown instead.
            DocListAdapter adapter = new DocListAdapter();
            getBinding().listView.setAdapter(adapter);
        } else {
            getBinding().emptyView.setVisibility(View.VISIBLE);
            getBinding().listView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        getBinding().listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks reach here only from the visible list, which is shown only when items is
                // non-empty.
                DocItem item = items.get(position);
                DocDetailFragment.start(DocListFragment.this, item);
            }
        });
    }

    @Override
    protected TitleBar createTitleBar() {
        return null;
    }

    /**
     * 启动界面
     */
    public static void start(BaseFragment fragment, DocCategory category) {
        // The keys "doc_title" and "doc_items" must match those read in initViews. The cast to
        // Serializable fails at runtime unless the List returned by getItems is a Serializable
        // implementation.
        PageOption option = PageOption.to(DocListFragment.class);
        option.setNewActivity(true);
        option.putString("doc_title", category.getName());
        option.putSerializable("doc_items", (Serializable) category.getItems());
        option.open(fragment);
    }

    private class DocListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Guarded against null, so an adapter with no items reports zero rows.
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_htmledit_item_doc_list, parent, false);
                holder = new ViewHolder();
                holder.numberView = convertView.findViewById(R.id.tv_number);
                holder.titleView = convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            DocItem item = items.get(position);
            // The number shown is the 1-based list position, not the DocItem's own chapter index.
            // Position 0 displays "1".
            holder.numberView.setText(String.valueOf(position + 1));
            holder.titleView.setText(item.getTitle());

            return convertView;
        }

        class ViewHolder {
            TextView numberView;
            TextView titleView;
        }
    }
}
