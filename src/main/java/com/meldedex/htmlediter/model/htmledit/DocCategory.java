package com.meldedex.htmlediter.model.htmledit;

import java.util.List;

public class DocCategory {

    /**
     * 分组名称
     */
    private String name;
    /**
     * 图标
     */
    private int iconRes;
    /**
     * 卡片颜色
     */
    private String color;
    /**
     * 子菜单(item)列表
     */
    private List<DocItem> items;

    /**
     * 构造方法创建菜单信息
     *
     * @param name         分组名称
     * @param description  未使用
     * @param iconRes      图标
     * @param color        卡片颜色
     * @param items        子菜单列表
     */
    public DocCategory(String name,String description, int iconRes, String color, List<DocItem> items) {
        this.name = name;
        this.iconRes = iconRes;
        this.color = color;
        // The list is stored by reference, so later changes by the caller show up here.
        this.items = items;
    }

    public String getColor() {
        return color;
    }

    public int getIconRes() {
        return iconRes;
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
    public List<DocItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }
}
