package com.daltario.common.curl.bean;

/**
 * Stored text of one chapter, one row of CHAPTER_INFO_BEAN (see gen.ChapterInfoBeanDao). A book id
 * and a chapter title name exactly one row.
 */
public class ChapterInfoBean {
    private Long id;
    private String bookId;
    private String title;
    private String content;

    public ChapterInfoBean() {
    }

    public ChapterInfoBean(Long id, String bookId, String title, String content) {
        this.id = id;
        this.bookId = bookId;
        this.title = title;
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
