/*
 * Serializable poll built from a JSON object. The constructor copies the poll fields with
 * optString, so missing keys become "", and voted is true only for the string "True" in any letter
 * case. Each entry of the Answers array becomes a PollAnswer. addVote later updates those answers
 * in place when the current user votes. The no-argument constructor leaves every field except
 * answers null or false.
 */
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

    public Poll(JSONObject obj) throws JSONException {
        answers = new ArrayList<PollAnswer>();
        pollId = obj.optString("id");
        templateId = obj.optString("templateId");
        question = obj.optString("question");
        imageUrl = obj.optString("img_src");
        voted = obj.optString("votedByCurrentUser").equalsIgnoreCase("True");

        // A missing or non-array Answers key leaves answers empty. getJSONObject throws
        // JSONException if an entry is not an object.
        JSONArray jArray = obj.optJSONArray("Answers");
        if (jArray != null) {
            for (int i=0;i<jArray.length();i++){
                JSONObject object = jArray.getJSONObject(i);
                answers.add(new PollAnswer(object));
            }
        }
    }

    /**
     * Counts the current user's vote for answerId and works each share out again from the real
     * counters.
     */
    public void addVote(String answerId) {
        voted = true;
        int total = 0;
        for (PollAnswer answer : answers) {
            // Every answer with a matching id is counted. An id that matches nothing still sets
            // voted and recomputes the shares.
            if (answer.answerId.equals(answerId)) {
                answer.userVoted = true;
                answer.realCounter = String.valueOf(Integer.parseInt(answer.realCounter) + 1);
            }
            // parseInt throws NumberFormatException when RealCounter was missing ("") or is not
            // numeric.
            total += Integer.parseInt(answer.realCounter);
        }
        for (PollAnswer answer : answers) {
            // Example: counters 3 and 1 with a vote for the second become 3 and 2, total 5, shares
            // 60 and 40. Rounded shares can sum to 99, as with 1, 1 and 1. A total of 0 gives NaN,
            // which rounds to 0.
            answer.percentage = String.valueOf(Math.round(100f * Integer.parseInt(answer.realCounter) / total));
        }
    }

    public Poll() {
        answers = new ArrayList<PollAnswer>();
    }
}
