package mobi.ixtevan.ounousa.model;

import android.text.Html;

import java.io.Serializable;

/**
 * Serializable entry of an article list. String fields start as "". options stays null until
 * setCategoryIds runs. The field names are those of the saved lists; the accessors name what
 * each holds.
 */
public class Choice implements Serializable
{
    String options[];
    String label = "";
    String hint = "";
    String value = "";
    String code = "";
    String color = "";
    String rank = "";
    String weight = "";
    String text = "";

    public String getId() {
        return label;
    }
    public void setId(String label) {
        this.label = label;
    }
    public String getTitle() {
        return value.trim();
    }
    public void setName(String hint) {
        this.hint = hint;
    }
    public String getImage()
    {
        return color;
    }
    public void setTitle(String value) {
        this.value = value;
    }
    public void setContent(String code) {
        this.code = code;
    }
    public String[] getCategoryIds() {
        return options;
    }
    public String getText() {
        return text;
    }
    public void setImage(String color)
    {
        this.color = color;
    }
    public String getThumbnail() {
        return rank;
    }
    public void setCategoryIds(String commaSeparated) {
        // Same split rules as elsewhere: spaces are kept, trailing empty pieces are dropped, and
        // "" yields a single empty option.
        this.options = commaSeparated.split(",");
    }
    public void setTimeStamp(String weight) {
        this.weight = weight;
    }
    public void setText(String html)
    {
        // Only text is HTML-stripped and trimmed. The other fields keep their raw input.
        text = Html.fromHtml(html).toString().trim();
    }
    public void setThumbnail(String rank) {
        this.rank = rank;
    }
}
