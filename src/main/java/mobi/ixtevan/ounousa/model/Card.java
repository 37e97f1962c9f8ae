package mobi.ixtevan.ounousa.model;

import android.text.Html;

import java.io.Serializable;

/**
 * Serializable card whose fields all start as "". Only caption is HTML-stripped and trimmed on
 * set.
 */
public class Card implements Serializable
{
    String heading = "";
    String body = "";
    String image = "";
    String url = "";
    String caption = "";

    public String getBody()
    {
        return body;
    }
    public void setHeading(String heading) {
        this.heading = heading;
    }
    public String getCaption() {
        return caption.trim();
    }
    public void setBody(String body) {
        this.body = body;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setCaption(String caption) {
        this.caption = Html.fromHtml(caption).toString().trim();
    }
}
