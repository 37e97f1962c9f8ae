package mobi.ixtevan.ounousa.model;

import android.text.Html;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable holder for one sign's horoscope. String fields start as "", so their getters never
 * return null unless a setter was given null. tags has no default and stays null until setTags
 * runs.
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

    public String getDateRange() {
        return dateRange;
    }
    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }
    public String getMood() {
        return mood;
    }
    public void setTheme(String theme) {
        this.theme = theme;
    }
    public String getLove() {
        return love;
    }
    public void setMood(String mood) {
        this.mood = mood;
    }
    public String getCompatibility()
    {
        return compatibility;
    }
    public void setLove(String love) {
        this.love = love;
    }
    public String getTitle() {
        return title.trim();
    }
    public void setCompatibility(String compatibility)
    {
        this.compatibility = compatibility;
    }
    public String getSubtitle() {
        return subtitle.trim();
    }
    public void setTitle(String title) {
        // Title, subtitle, description and work are stored as plain text with HTML markup stripped
        // and outer whitespace trimmed. The other setters store their input unchanged.
        this.title = Html.fromHtml(title).toString().trim();
    }
    public String getDescription() {
        return description.trim();
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = Html.fromHtml(subtitle).toString().trim();
    }
    public String getSummary() {
        return summary;
    }
    public void setDescription(String description) {
        this.description = Html.fromHtml(description).toString().trim();
    }
    public String getAdvice() {
        return advice;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
    public String getTip() {
        return tip;
    }
    public void setWarning(String warning) {
        this.warning = warning;
    }
    public String getWork() {
        return work;
    }
    public void setAdvice(String advice) {
        this.advice = advice;
    }
    public void setTip(String tip) {
        this.tip = tip;
    }
    public String[] getTags() {
        return tags;
    }
    public String getLucky() {
        return lucky;
    }
    public void setHealth(String health) {
        this.health = health;
    }
    public String getMoney() {
        return money;
    }
    public void setWork(String work) {
        this.work = Html.fromHtml(work).toString().trim();
    }
    public void setTags(String tags) {
        // Splits on every comma and keeps spaces, so "love, luck" gives "love" and " luck".
        // Trailing empty pieces are dropped, so "a,b," gives two tags, and "" gives one empty tag.
        this.tags = tags.split(",");
    }
    public void setLucky(String lucky) {
        this.lucky = lucky;
    }
    public void setMoney(String money)
    {
        this.money = money;
    }
}
