/*
 * Mutable record of one HTML document: its text content, title, path, database id, selection flag,
 * and creation and update times. Both constructors take the current time twice, so createTime and
 * updateTime can differ by a millisecond. The three-argument constructor also sets the title, path
 * and content.
 */
package com.meldedex.htmlediter.model.htmledit;

/**
 * html 相关文件信息
 */
public class HtmlFile{
    //文件内容（非文件）
    private String content;
    //文件名称
    private String title;
    //文件路径
    private String path;
    //数据库中的 id，0 表示尚未保存
    private long id;
    //是否选中
    private boolean selected;
    //创建时间
    private long createTime;
    //修改时间
    private long updateTime;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTitle(){
        return title;
    }

    public String getPath() {
        return path;
    }

    public long getId() {
        return id;
    }

    /**
     * title, path and content stay null and id stays 0 until set.
     */
    public HtmlFile(){
        this.createTime = System.currentTimeMillis();
        this.updateTime = System.currentTimeMillis();
    }

    public HtmlFile(String title, String path,String content){
        this.title = title;
        this.path = path;
        this.content=content;
        this.createTime = System.currentTimeMillis();
        this.updateTime = System.currentTimeMillis();
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setContent(String content){
        this.content = content;
    }

    public void setCreateTime(long createTime){
        this.createTime = createTime;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * No other setter here changes this timestamp, so callers that edit content or title must set
     * it themselves if it should reflect the edit.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

}
