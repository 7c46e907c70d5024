/*
 * Result of the get-clause call in final fields: the clause page URL, its title and the two button
 * labels. The network engine fills it from the data object of the server reply, and parsing fails
 * if any of the four strings is missing.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_clause;

/**
 * 条款页面的地址, 标题和两个按钮的文字
 */
public final class LineGetClauseRespondBean {

    private final String url;
    private final String title;
    private final String cancel;
    private final String agree;

    public LineGetClauseRespondBean(String url, String title, String cancel, String agree) {
        this.url = url;
        this.title = title;
        this.cancel = cancel;
        this.agree = agree;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getCancel() {
        return cancel;
    }

    public String getAgree() {
        return agree;
    }
}
