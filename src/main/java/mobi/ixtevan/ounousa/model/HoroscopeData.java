package mobi.ixtevan.ounousa.model;

import android.text.Html;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable holder for one article or recipe. String fields start as "", so their getters never
 * return null unless a setter was given null. tags has no default and stays null until
 * setCategoryIds runs. The field names are those of the saved favorites; the accessors name what
 * each holds.
 */
public class HoroscopeData implements Serializable
{
    String dateRange = "";
    String theme = "";
    String mood = "";
    String love = "";
    String title = "";
    String subtitle = "";
    String description = "";
    String summary = "";
    String warning = "";
    String advice = "";
    String tip = "";
    String tags [];
    String lucky = "";
    String health = "";
    String work = "";
    public String money = "";
    String compatibility = "";
    public String link = "";
    public String sign;

    public ArrayList<String> goodMatches;
    public ArrayList<String> badMatches;
    public ArrayList<String> notes;

    /**
     * The three lists start empty, so callers can add to them without null checks.
     */
    public HoroscopeData()
    {
        goodMatches = new ArrayList<String>();
        badMatches = new ArrayList<String>();
        notes = new ArrayList<String>();
    }

    public String getId() {
        return dateRange;
    }
    public void setId(String dateRange) {
        this.dateRange = dateRange;
    }
    public String getTitle() {
        return mood;
    }
    public void setName(String theme) {
        this.theme = theme;
    }
    public String getUrl() {
        return love;
    }
    public void setTitle(String mood) {
        this.mood = mood;
    }
    public String getVideoDuration()
    {
        return compatibility;
    }
    public void setUrl(String love) {
        this.love = love;
    }
    public String getContent() {
        return title.trim();
    }
    public void setVideoDuration(String compatibility)
    {
        this.compatibility = compatibility;
    }
    public String getPreparationMethod() {
        return subtitle.trim();
    }
    public void setContent(String title) {
        // Content, preparation method, quantities and small description are stored as plain text
        // with HTML markup stripped and outer whitespace trimmed. The other setters store their
        // input unchanged.
        this.title = Html.fromHtml(title).toString().trim();
    }
    public String getQuantities() {
        return description.trim();
    }
    public void setPreparationMethod(String subtitle) {
        this.subtitle = Html.fromHtml(subtitle).toString().trim();
    }
    public String getPreparationTime() {
        return summary;
    }
    public void setQuantities(String description) {
        this.description = Html.fromHtml(description).toString().trim();
    }
    public String getNumberOfPersons() {
        return advice;
    }
    public void setPreparationTime(String summary) {
        this.summary = summary;
    }
    public String getImage() {
        return tip;
    }
    public void setCookingTime(String warning) {
        this.warning = warning;
    }
    public String getSmallDescription() {
        return work;
    }
    public void setNumberOfPersons(String advice) {
        this.advice = advice;
    }
    public void setImage(String tip) {
        this.tip = tip;
    }
    public String[] getCategoryIds() {
        return tags;
    }
    public String getThumbnail() {
        return lucky;
    }
    public void setTimeStamp(String health) {
        this.health = health;
    }
    public String getVideoUrl() {
        return money;
    }
    public void setSmallDescription(String work) {
        this.work = Html.fromHtml(work).toString().trim();
    }
    public void setCategoryIds(String tags) {
        // Splits on every comma and keeps spaces, so "love, luck" gives "love" and " luck".
        // Trailing empty pieces are dropped, so "a,b," gives two tags, and "" gives one empty tag.
        this.tags = tags.split(",");
    }
    public void setThumbnail(String lucky) {
        this.lucky = lucky;
    }
    public void setVideoUrl(String money)
    {
        this.money = money;
    }
}
