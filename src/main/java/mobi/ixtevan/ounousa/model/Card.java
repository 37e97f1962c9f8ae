package mobi.ixtevan.ounousa.model;

import android.text.Html;

import java.io.Serializable;

/**
 * Serializable card whose fields all start as "". Only the description is HTML-stripped and
 * trimmed on set. The field names are those of the saved details; the accessors name what each
 * holds.
 */
public class Card implements Serializable
{
    String heading = "";
    String body = "";
    String image = "";
    String url = "";
    String caption = "";

    public String getPublished()
    {
        return body;
    }
    public void setName(String heading) {
        this.heading = heading;
    }
    public String getDescription() {
        return caption.trim();
    }
    public void setPublished(String body) {
        this.body = body;
    }
    public void setMonth(String image) {
        this.image = image;
    }
    public void setYear(String url) {
        this.url = url;
    }
    public void setDescription(String caption) {
        this.caption = Html.fromHtml(caption).toString().trim();
    }
}
