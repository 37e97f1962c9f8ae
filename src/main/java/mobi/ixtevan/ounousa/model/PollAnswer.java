/*
 * Serializable poll answer read with optString, so absent keys become "". Counters and percentage
 * stay strings; Poll.addVote parses realCounter and rewrites percentage. userVoted is true only
 * for "True" in any letter case. highlighted is not read from the JSON.
 */
package mobi.ixtevan.ounousa.model;

import java.io.Serializable;

import org.json.JSONObject;

public class PollAnswer implements Serializable {
    public String answerId;
    public String text;
    public String fakeCounter;
    public String realCounter;
    public String imageUrl;
    public String percentage;
    public boolean userVoted;
    public boolean highlighted;

    public PollAnswer(JSONObject obj)
    {
        answerId = obj.optString("id");
        text = obj.optString("answer");
        fakeCounter = obj.optString("FakeCounter");
        realCounter = obj.optString("RealCounter");
        imageUrl = obj.optString("img_src");
        percentage = obj.optString("percentage");
        userVoted = obj.optString("userVote").equalsIgnoreCase("True");
    }

    /**
     * Leaves every string null and both flags false.
     */
    public PollAnswer(){}
}
