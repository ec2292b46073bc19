/*
 * Reads a flat string map of rewards out of an ad's JSON.
 */
package ads.view;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardParser {
    private String rewardName = "";
    private String rewardAmount = "";

    static {
        RewardParser.class.getSimpleName();
    }

    public RewardParser() {
        System.currentTimeMillis();
    }

    /**
     * Returns null when there is no "rewards" key, and an empty map when it is not an object. For
     * example, {"rewards":{"coins":"10"}} gives {coins=10}. A value that getString rejects throws
     * JSONException out of the method.
     */
    public static Map<String, String> parseRewards(JSONObject json) throws JSONException {
        if (!json.has("rewards")) {
            return null;
        }
        Map<String, String> rewards = new HashMap<>();
        JSONObject rewardsObject = json.optJSONObject("rewards");
        if (rewardsObject != null) {
            Iterator<String> keys = rewardsObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                rewards.put(key, rewardsObject.getString(key));
            }
        }
        return rewards;
    }
}
