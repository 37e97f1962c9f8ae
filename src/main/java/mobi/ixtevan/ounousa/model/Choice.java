package mobi.ixtevan.ounousa.model;

import android.text.Html;

import java.io.Serializable;

/**
 * Serializable option holder. String fields start as "". options stays null until setOptions runs.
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

    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public String getValue() {
        return value.trim();
    }
    public void setHint(String hint) {
        this.hint = hint;
    }
    public String getColor()
    {
        return color;
    }
    public void setValue(String value) {
        this.value = value;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String[] getOptions() {
        return options;
    }
    public String getText() {
        return text;
    }
    public void setColor(String color)
    {
        this.color = color;
    }
    public String getRank() {
        return rank;
    }
    public void setOptions(String commaSeparated) {
        // Same split rules as elsewhere: spaces are kept, trailing empty pieces are dropped, and
        // "" yields a single empty option.
        this.options = commaSeparated.split(",");
    }
    public void setWeight(String weight) {
        this.weight = weight;
    }
    public void setText(String html)
    {
        // Only text is HTML-stripped and trimmed. The other fields keep their raw input.
        text = Html.fromHtml(html).toString().trim();
    }
    public void setRank(String rank) {
        this.rank = rank;
    }
}
