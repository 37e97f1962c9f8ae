package mobi.ixtevan.ounousa.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Poll implements Serializable{
    public String pollId;
    public String templateId;
    public String question;
    public String imageUrl;
    public boolean voted;

    public ArrayList<PollAnswer> answers;

    /**
     * Keys missing from the JSON become "" through optString. A missing "Answers" array leaves
     * answers empty. A non-object element in it makes getJSONObject throw JSONException.
     */
    public Poll(JSONObject obj) throws JSONException {
        answers = new ArrayList<PollAnswer>();
        pollId = obj.optString("id");
        templateId = obj.optString("templateId");
        question = obj.optString("question");
        imageUrl = obj.optString("img_src");
        // Any casing of "true" counts, including a JSON boolean true, which optString renders as
        // "true".
        voted = obj.optString("votedByCurrentUser").equalsIgnoreCase("True");

        JSONArray jArray = obj.optJSONArray("Answers");
        if (jArray != null) {
            for (int i=0;i<jArray.length();i++){
                JSONObject object = jArray.getJSONObject(i);
                answers.add(new PollAnswer(object));
            }
        }
    }

    /**
     * Builds an empty poll with a non-null answers list. All other fields stay null.
     */
    public Poll() {
        answers = new ArrayList<PollAnswer>();
    }
}
