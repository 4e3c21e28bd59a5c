/*
 * Shows the five fixed documentation categories as coloured cards in a ListView and opens the
 * chapter list for the one the user taps. Each category and its chapter items are built in memory,
 * and every chapter points at an HTML file bundled under the app's assets. The categories list is
 * shared by the inner adapter and the click listener, and both index it by ListView position.
 * initViews must fill that list before the adapter is attached.
 */
package com.meldedex.htmlediter.fragment.htmledit;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.meldedex.htmlediter.R;
import com.meldedex.htmlediter.core.BaseFragment;
import com.meldedex.htmlediter.databinding.FragmentHtmleditDocBinding;
import com.meldedex.htmlediter.model.htmledit.DocCategory;
import com.meldedex.htmlediter.model.htmledit.DocItem;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 文档主界面 - 文档分类列表
 */
@Page(name = "文档")
public class DocFragment extends BaseFragment<FragmentHtmleditDocBinding> {
    /**
     * Both the adapter and the click listener read this list. The order of the add calls in
     * loadCategories is therefore the on-screen order, and a row's position is its index here.
     */
    private List<DocCategory> categories = new ArrayList<>();

    @Override
    @NonNull
    protected FragmentHtmleditDocBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the root to the caller, while the container still
        // supplies layout params for the inflated root.
        return FragmentHtmleditDocBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Must run before the adapter is set, because getCount reads categories.size(). The list
        // is cleared first so that a repeated initViews call does not append a second set of five
        // categories.
        loadCategories();
        DocCategoryAdapter adapter = new DocCategoryAdapter();
        getBinding().listView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // The click position is used directly as an index into categories. This holds because the
        // adapter serves that list in order and the shown code adds no header views to the
        // ListView.
        getBinding().listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DocCategory category = categories.get(position);
                // Hands the whole category to the chapter screen, which reads its name and item
                // list.
                DocListFragment.start(DocFragment.this, category);
            }
        });
    }

    @Override
    protected TitleBar createTitleBar() {
        // Returns null instead of building a TitleBar.
        return null;
    }

    /**
     * Each category gets a name, an empty second string, the same icon resource, a colour string
     * and its chapter list. The colour strings are later passed to Color.parseColor in getView on
     * every bind, so they must stay in a form it accepts, such as "#RRGGBB". Otherwise that call
     * throws IllegalArgumentException while the list is drawn.
     */
    private void loadCategories() {
        categories.clear();
        categories.add(new DocCategory("HTML基础", "", R.drawable.ic_menu_record2, "#4CAF50", getHtmlItems()));
        categories.add(new DocCategory("HTML5基础", "", R.drawable.ic_menu_record2, "#2196F3", getHtml5Items()));
        categories.add(new DocCategory("CSS基础", "", R.drawable.ic_menu_record2, "#FF9800", getCssItems()));
        categories.add(new DocCategory("CSS3基础", "", R.drawable.ic_menu_record2, "#E91E63", getCss3Items()));
        categories.add(new DocCategory("JavaScript基础", "", R.drawable.ic_menu_record2, "#FFC107", getJavaScriptItems()));
    }

    private List<DocItem> getHtmlItems() {
        List<DocItem> items = new ArrayList<>();
        items.add(new DocItem(0, 0, "HTML 简介", "file:///android_asset/html/doc/0/0.html"));
        items.add(new DocItem(0, 1, "HTML 基础", "file:///android_asset/html/doc/0/1.html"));
        items.add(new DocItem(0, 2, "HTML 元素", "file:///android_asset/html/doc/0/2.html"));
        items.add(new DocItem(0, 3, "HTML <head>", "file:///android_asset/html/doc/0/3.html"));
        items.add(new DocItem(0, 4, "HTML 属性", "file:///android_asset/html/doc/0/4.html"));
        items.add(new DocItem(0, 5, "HTML 标题", "file:///android_asset/html/doc/0/5.html"));
        items.add(new DocItem(0, 6, "HTML 段落", "file:///android_asset/html/doc/0/6.html"));
        items.add(new DocItem(0, 7, "HTML 文本格式化", "file:///android_asset/html/doc/0/7.html"));
        items.add(new DocItem(0, 8, "HTML 链接", "file:///android_asset/html/doc/0/8.html"));
        items.add(new DocItem(0, 9, "HTML 图像", "file:///android_asset/html/doc/0/9.html"));
        items.add(new DocItem(0, 10, "HTML 表格", "file:///android_asset/html/doc/0/10.html"));
        items.add(new DocItem(0, 11, "HTML 列表", "file:///android_asset/html/doc/0/11.html"));
        items.add(new DocItem(0, 12, "HTML <div>和<span>", "file:///android_asset/html/doc/0/12.html"));
        items.add(new DocItem(0, 13, "HTML 布局", "file:///android_asset/html/doc/0/13.html"));
        items.add(new DocItem(0, 14, "HTML 样式-CSS", "file:///android_asset/html/doc/0/14.html"));
        return items;
    }

    /**
     * Category 1, with 18 chapters numbered 0 to 17 under assets/html/doc/1/. Keep the first
     * constructor argument and the folder number in step when adding entries.
     */
    private List<DocItem> getHtml5Items() {
        List<DocItem> items = new ArrayList<>();
        items.add(new DocItem(1, 0, "HTML5 简介", "file:///android_asset/html/doc/1/0.html"));
        items.add(new DocItem(1, 1, "HTML5 浏览器支持", "file:///android_asset/html/doc/1/1.html"));
        items.add(new DocItem(1, 2, "HTML5 新元素", "file:///android_asset/html/doc/1/2.html"));
        items.add(new DocItem(1, 3, "HTML5 Canvas", "file:///android_asset/html/doc/1/3.html"));
        items.add(new DocItem(1, 4, "HTML5 内联SVG", "file:///android_asset/html/doc/1/4.html"));
        items.add(new DocItem(1, 5, "HTML5 拖放（Drag 和 Drop）", "file:///android_asset/html/doc/1/5.html"));
        items.add(new DocItem(1, 6, "HTML5 Geolocation（地理定位）", "file:///android_asset/html/doc/1/6.html"));
        items.add(new DocItem(1, 7, "HTML5 Video（视频）", "file:///android_asset/html/doc/1/7.html"));
        items.add(new DocItem(1, 8, "HTML5 Audio（音频）", "file:///android_asset/html/doc/1/8.html"));
        items.add(new DocItem(1, 9, "HTML5 新的Input类型", "file:///android_asset/html/doc/1/9.html"));
        items.add(new DocItem(1, 10, "HTML5 表单元素", "file:///android_asset/html/doc/1/10.html"));
        items.add(new DocItem(1, 11, "HTML5 表单属性", "file:///android_asset/html/doc/1/11.html"));
        items.add(new DocItem(1, 12, "HTML5 语义元素", "file:///android_asset/html/doc/1/12.html"));
        items.add(new DocItem(1, 13, "HTML5 Web 存储", "file:///android_asset/html/doc/1/13.html"));
        items.add(new DocItem(1, 14, "HTML5 服务器发送事件", "file:///android_asset/html/doc/1/14.html"));
        items.add(new DocItem(1, 15, "HTML5 Web Workers", "file:///android_asset/html/doc/1/15.html"));
        items.add(new DocItem(1, 16, "HTML5 应用程序缓存", "file:///android_asset/html/doc/1/16.html"));
        items.add(new DocItem(1, 17, "HTML 参考手册-（HTML5新标签）", "file:///android_asset/html/doc/1/17.html"));
        return items;
    }

    /**
     * Category 2 is the longest list, with 30 chapters numbered 0 to 29 under assets/html/doc/2/.
     */
    private List<DocItem> getCssItems() {
        List<DocItem> items = new ArrayList<>();
        items.add(new DocItem(2, 0, "CSS 简介", "file:///android_asset/html/doc/2/0.html"));
        items.add(new DocItem(2, 1, "CSS 语法", "file:///android_asset/html/doc/2/1.html"));
        items.add(new DocItem(2, 2, "CSS Id 和 Class", "file:///android_asset/html/doc/2/2.html"));
        items.add(new DocItem(2, 3, "CSS 背景", "file:///android_asset/html/doc/2/3.html"));
        items.add(new DocItem(2, 4, "CSS Text文本格式", "file:///android_asset/html/doc/2/4.html"));
        items.add(new DocItem(2, 5, "CSS 字体", "file:///android_asset/html/doc/2/5.html"));
        items.add(new DocItem(2, 6, "CSS 链接", "file:///android_asset/html/doc/2/6.html"));
        items.add(new DocItem(2, 7, "CSS 列表", "file:///android_asset/html/doc/2/7.html"));
        items.add(new DocItem(2, 8, "CSS 表格", "file:///android_asset/html/doc/2/8.html"));
        items.add(new DocItem(2, 9, "CSS 框模型", "file:///android_asset/html/doc/2/9.html"));
        items.add(new DocItem(2, 10, "CSS 边框", "file:///android_asset/html/doc/2/10.html"));
        items.add(new DocItem(2, 11, "CSS 轮廓(Outline)", "file:///android_asset/html/doc/2/11.html"));
        items.add(new DocItem(2, 12, "CSS Margin(外边距)", "file:///android_asset/html/doc/2/12.html"));
        items.add(new DocItem(2, 13, "CSS Padding(填充)", "file:///android_asset/html/doc/2/13.html"));
        items.add(new DocItem(2, 14, "CSS 分组和嵌套选择器", "file:///android_asset/html/doc/2/14.html"));
        items.add(new DocItem(2, 15, "CSS 尺寸(Dimension)", "file:///android_asset/html/doc/2/15.html"));
        items.add(new DocItem(2, 16, "CSS Display(显示)与Visibility(可见性)", "file:///android_asset/html/doc/2/16.html"));
        items.add(new DocItem(2, 17, "CSS Positioning(定位)", "file:///android_asset/html/doc/2/17.html"));
        items.add(new DocItem(2, 18, "CSS Float(浮动)", "file:///android_asset/html/doc/2/18.html"));
        items.add(new DocItem(2, 19, "CSS 水平对齐(Horizontal Align)", "file:///android_asset/html/doc/2/19.html"));
        items.add(new DocItem(2, 20, "CSS 组合选择符", "file:///android_asset/html/doc/2/20.html"));
        items.add(new DocItem(2, 21, "CSS 伪类(Pseudo-classes)", "file:///android_asset/html/doc/2/21.html"));
        items.add(new DocItem(2, 22, "CSS 伪元素", "file:///android_asset/html/doc/2/22.html"));
        items.add(new DocItem(2, 23, "CSS 导航栏", "file:///android_asset/html/doc/2/23.html"));
        items.add(new DocItem(2, 24, "CSS 图片廊", "file:///android_asset/html/doc/2/24.html"));
        items.add(new DocItem(2, 25, "CSS 图像透明/不透明", "file:///android_asset/html/doc/2/25.html"));
        items.add(new DocItem(2, 26, "CSS 图像拼合技术", "file:///android_asset/html/doc/2/26.html"));
        items.add(new DocItem(2, 27, "CSS 媒体类型", "file:///android_asset/html/doc/2/27.html"));
        items.add(new DocItem(2, 28, "CSS 属性选择器", "file:///android_asset/html/doc/2/28.html"));
        items.add(new DocItem(2, 29, "CSS 总结", "file:///android_asset/html/doc/2/29.html"));
        return items;
    }

    /**
     * Category 3, with 13 chapters numbered 0 to 12 under assets/html/doc/3/.
     */
    private List<DocItem> getCss3Items() {
        List<DocItem> items = new ArrayList<>();
        items.add(new DocItem(3, 0, "CSS3 简介", "file:///android_asset/html/doc/3/0.html"));
        items.add(new DocItem(3, 1, "CSS3 边框", "file:///android_asset/html/doc/3/1.html"));
        items.add(new DocItem(3, 2, "CSS3 背景", "file:///android_asset/html/doc/3/2.html"));
        items.add(new DocItem(3, 3, "CSS3 渐变(Gradients)", "file:///android_asset/html/doc/3/3.html"));
        items.add(new DocItem(3, 4, "CSS3 文本效果", "file:///android_asset/html/doc/3/4.html"));
        items.add(new DocItem(3, 5, "CSS3 字体", "file:///android_asset/html/doc/3/5.html"));
        items.add(new DocItem(3, 6, "CSS3 2D 转换", "file:///android_asset/html/doc/3/6.html"));
        items.add(new DocItem(3, 7, "CSS3 3D 转换", "file:///android_asset/html/doc/3/7.html"));
        items.add(new DocItem(3, 8, "CSS3 过渡", "file:///android_asset/html/doc/3/8.html"));
        items.add(new DocItem(3, 9, "CSS3 动画", "file:///android_asset/html/doc/3/9.html"));
        items.add(new DocItem(3, 10, "CSS3 多列", "file:///android_asset/html/doc/3/10.html"));
        items.add(new DocItem(3, 11, "CSS3 用户界面", "file:///android_asset/html/doc/3/11.html"));
        items.add(new DocItem(3, 12, "CSS3 圆角", "file:///android_asset/html/doc/3/12.html"));
        return items;
    }

    /**
     * Category 4, with 29 chapters numbered 0 to 28 under assets/html/doc/4/. Its first
     * constructor argument 4 matches its fifth place in loadCategories.
     */
    private List<DocItem> getJavaScriptItems() {
        List<DocItem> items = new ArrayList<>();
        items.add(new DocItem(4, 0, "JavaScript 简介", "file:///android_asset/html/doc/4/0.html"));
        items.add(new DocItem(4, 1, "JavaScript 用法", "file:///android_asset/html/doc/4/1.html"));
        items.add(new DocItem(4, 2, "JavaScript 输出", "file:///android_asset/html/doc/4/2.html"));
        items.add(new DocItem(4, 3, "JavaScript 语法", "file:///android_asset/html/doc/4/3.html"));
        items.add(new DocItem(4, 4, "JavaScript 语句", "file:///android_asset/html/doc/4/4.html"));
        items.add(new DocItem(4, 5, "JavaScript 注释", "file:///android_asset/html/doc/4/5.html"));
        items.add(new DocItem(4, 6, "JavaScript 变量", "file:///android_asset/html/doc/4/6.html"));
        items.add(new DocItem(4, 7, "JavaScript 数据类型", "file:///android_asset/html/doc/4/7.html"));
        items.add(new DocItem(4, 8, "JavaScript 对象", "file:///android_asset/html/doc/4/8.html"));
        items.add(new DocItem(4, 9, "JavaScript 函数", "file:///android_asset/html/doc/4/9.html"));
        items.add(new DocItem(4, 10, "JavaScript 作用域", "file:///android_asset/html/doc/4/10.html"));
        items.add(new DocItem(4, 11, "JavaScript 事件", "file:///android_asset/html/doc/4/11.html"));
        items.add(new DocItem(4, 12, "JavaScript 字符串", "file:///android_asset/html/doc/4/12.html"));
        items.add(new DocItem(4, 13, "JavaScript 运算符", "file:///android_asset/html/doc/4/13.html"));
        items.add(new DocItem(4, 14, "JavaScript 比较和逻辑运算符", "file:///android_asset/html/doc/4/14.html"));
        items.add(new DocItem(4, 15, "JavaScript If...Else语句", "file:///android_asset/html/doc/4/15.html"));
        items.add(new DocItem(4, 16, "JavaScript switch语句", "file:///android_asset/html/doc/4/16.html"));
        items.add(new DocItem(4, 17, "JavaScript for循环", "file:///android_asset/html/doc/4/17.html"));
        items.add(new DocItem(4, 18, "JavaScript while循环", "file:///android_asset/html/doc/4/18.html"));
        items.add(new DocItem(4, 19, "JavaScript Break和Continue语句", "file:///android_asset/html/doc/4/19.html"));
        items.add(new DocItem(4, 20, "JavaScript typeof,null,和undefined", "file:///android_asset/html/doc/4/20.html"));
        items.add(new DocItem(4, 21, "JavaScript 类型转换", "file:///android_asset/html/doc/4/21.html"));
        items.add(new DocItem(4, 22, "JavaScript 正则表达式", "file:///android_asset/html/doc/4/22.html"));
        items.add(new DocItem(4, 23, "JavaScript 错误-throw、try和catch", "file:///android_asset/html/doc/4/23.html"));
        items.add(new DocItem(4, 24, "JavaScript 调试", "file:///android_asset/html/doc/4/24.html"));
        items.add(new DocItem(4, 25, "JavaScript 表单验证", "file:///android_asset/html/doc/4/25.html"));
        items.add(new DocItem(4, 26, "JavaScript 保留关键字", "file:///android_asset/html/doc/4/26.html"));
        items.add(new DocItem(4, 27, "JavaScript JSON", "file:///android_asset/html/doc/4/27.html"));
        items.add(new DocItem(4, 28, "JavaScript void(0)含义", "file:///android_asset/html/doc/4/28.html"));
        return items;
    }

    /**
     * Reads the outer categories field directly instead of keeping its own copy. Any later change
     * to that list needs notifyDataSetChanged on this adapter before the ListView reflects it.
     */
    private class DocCategoryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The count comes straight from the shared list, so the ListView never asks for a
            // position at or beyond its size.
            return categories.size();
        }

        @Override
        public Object getItem(int position) {
            return categories.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids are not stable across reordering. The click
            // listener uses position, not id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Follows the ListView recycling pattern. A row layout is inflated only when no
            // recycled view is offered. Its child lookups are cached in a ViewHolder stored as the
            // view's tag, and a recycled view gets its holder back from that tag without calling
            // findViewById again.
            if (convertView == null) {
                // Inflating with parent but attachToRoot false gives the row ListView layout
                // params. The ListView itself adds and removes the row.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_htmledit_item_doc_category, parent, false);
                holder = new ViewHolder();
                holder.cardView = convertView.findViewById(R.id.card_view);
                holder.icon = convertView.findViewById(R.id.iv_icon);
                holder.titleView = convertView.findViewById(R.id.tv_title);
                holder.countView = convertView.findViewById(R.id.tv_count);
                convertView.setTag(holder);
            } else {
                // The cast holds because every view this adapter hands out had a ViewHolder set as
                // its tag when it was inflated.
                holder = (ViewHolder) convertView.getTag();
            }

            // Every field is rebound on each call, because a recycled row may still show another
            // category's icon, text and colour.
            DocCategory category = categories.get(position);
            holder.icon.setImageResource(category.getIconRes());
            holder.titleView.setText(category.getName());
            // The chapter count comes from category.getItemCount() and is joined to a fixed suffix
            // string by string concatenation.
            holder.countView.setText(category.getItemCount() + "个章节");

            // 设置卡片背景色
            holder.cardView.setCardBackgroundColor(Color.parseColor(category.getColor()));

            // The same view object is returned whether it was inflated or recycled, so the
            // ListView can reuse it again later.
            return convertView;
        }

        /**
         * Holds the four child views of one row. It is filled once when the row is inflated and
         * reused for every later bind of that row.
         */
        class ViewHolder {
            CardView cardView;
            ImageView icon;
            TextView titleView;
            TextView countView;
        }
    }
}
