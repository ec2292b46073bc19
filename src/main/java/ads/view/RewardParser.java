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
     * Returns null when "rewards" is absent, and an empty map when it is present but not an
     * object. A key whose value cannot be read as a string throws JSONException.
     */
    public static Map<String, String> parseRewards(JSONObject jSONObject) throws JSONException {
        if (!jSONObject.has("rewards")) {
            return null;
        }
        Map<String, String> hashMap = new HashMap<>();
        JSONObject optJSONObject = jSONObject.optJSONObject("rewards");
        if (optJSONObject != null) {
            Iterator<String> keys = optJSONObject.keys();
            while (keys.hasNext()) {
                String str = keys.next();
                hashMap.put(str, optJSONObject.getString(str));
            }
        }
        return hashMap;
    }
}
