/*
 * Serializable menu entry that holds a document type, an order index, a title and a file path. The
 * constructor sets all four fields and the class has only getters, so an entry cannot change once
 * it is built.
 */
package com.meldedex.htmlediter.model.htmledit;

import java.io.Serializable;

public class DocItem implements Serializable {

    /**
     * 所属目录
     */
    private int docType;
    /**
     * 顺序
     */
    private int index;
    /**
     * 菜单标题
     */
    private String title;
    /**
     * 菜单地址
     */
    private String filePath;

    /**
     * 创建菜单子项
     *
     * @param index 顺序
     * @param title 标题
     * @param filePath 地址
     */
    public DocItem(int docType,int index,String title,String filePath) {
        this.docType=docType;
        this.index = index;
        this.title = title;
        this.filePath = filePath;
    }

    public int getDocType(){
        return docType;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }
}
