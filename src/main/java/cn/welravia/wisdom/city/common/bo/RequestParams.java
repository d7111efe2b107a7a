/*
 * A concurrent map of request parameters that stores null values as empty strings, because
 * ConcurrentHashMap rejects null values, and serializes its entries as one JSON object string.
 */
package cn.welravia.wisdom.city.common.bo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class RequestParams extends ConcurrentHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    public String toJsonString() {

        // The raw Map cast lets JSONObject take the entries. Each key becomes a JSON field.
        JSONObject root = new JSONObject((Map) this);
        String jsonResultTmpString = root.toString();

        return jsonResultTmpString;
    }

    @Override
    public Object put(String key, Object value) {
        // A null value is stored as an empty string, so it serializes as "" rather than being
        // rejected.
        return super.put(key, (value == null) ? "" : value);
    }

    @Override
    public void putAll(Map<? extends String, ? extends Object> map) {
        // Copies into a HashMap first so that null values can be replaced before the bulk insert.
        Map currHashMap = new HashMap<String, Object>();
        for (String key : map.keySet()) {
            // Each null value becomes an empty string; other values are stored as given.
            currHashMap.put(key, (map.get(key) != null) ? map.get(key) : "");
        }
        super.putAll(currHashMap);
    }

}
