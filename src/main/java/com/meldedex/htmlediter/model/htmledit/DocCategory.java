package com.meldedex.htmlediter.model.htmledit;

import java.util.List;

public class DocCategory {

    /**
     * 分组名称
     */
    private String description;
    /**
     * 顺序
     */
    private int order;
    private String title;
    /**
     * 子菜单(item)列表
     */
    private List<com.meldedex.htmlediter.model.htmledit.DocItem> items;

    /**
     * 构造方法创建菜单信息
     *
     * @param dirName      分组名称
     * @param description  未使用
     * @param order        顺序
     * @param title        菜单
     * @param items        子菜单列表
     */
    public DocCategory(String dirName,String description, int order, String title, List<com.meldedex.htmlediter.model.htmledit.DocItem> items) {
        this.description = dirName;
        this.order = order;
        this.title = title;
        // The list is stored by reference, so later changes by the caller show up here.
        this.items = items;
    }

    public String getDescription() {
        return title;
    }

    public int getOrder() {
        return order;
    }

    /**
     * 获取该分组下子菜单的数量
     */
    public int getItemCount() {
        // A null items list counts as 0 items.
        return items != null ? items.size() : 0;
    }

    /**
     * Can return null; use getItemCount for a count that is never null.
     */
    public List<com.meldedex.htmlediter.model.htmledit.DocItem> getItems() {
        return items;
    }

    /**
     * Returns the dirName passed to the constructor.
     */
    public String getName() {
        return description;
    }
}
