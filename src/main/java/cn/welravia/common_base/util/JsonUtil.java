/*
 * Converts between JSON text and Java values using Gson and org.json: it serializes objects,
 * parses text into typed objects, lists, org.json objects or nested LinkedHashMaps, reads string
 * fields with defaults, and unpacks a response envelope into BaseCommonResultV6. Each call builds
 * its own Gson, so the methods share no state and can be called in any order. Several methods turn
 * a failure into an empty, default or null result instead of throwing. The Log methods they call
 * have empty bodies, so those failures leave no trace.
 */
package cn.welravia.common_base.util;

import cn.welravia.wisdom.base.tools.StringUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    /**
     * 返回JSON字符串
     */
    public static String toJson(Object object) {
        // A null object gives an empty string, not the text null.
        if (object == null) {
            return "";
        }
        String result = "";
        try {
            Gson gson = new Gson();
            result = gson.toJson(object);
        } catch (Exception e) {
            // Log.e does nothing, so a serialization failure shows up only as the empty result.
            Log.e("toJson 异常。", e);
        }
        return result;
    }

    /**
     * JSON 转 对象
     *
     * @param json
     * @param type
     * @param <T>
     * @return
     */
    public static <T> T toObject(String json, Class<T> type) {
        if (type == null) {
            return null;
        }
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        T object = null;
        try {
            Gson gson = new Gson();
            //增加Json异常数据捕获
            object = gson.fromJson(json, type);
        } catch (Exception e) {
            Log.e("JSON 转换异常！", e);
            try {
                // When parsing fails, a fresh instance from the no-argument constructor is
                // returned, so the caller gets an object with default field values instead of
                // null. If that instance cannot be created, the result is null.
                object = type.newInstance();
            } catch (IllegalAccessException e1) {
                Log.e("toObject IllegalAccessException 实例化异常", e1);
            } catch (InstantiationException ex) {
                Log.e("toObject IllegalAccessException 实例化异常", ex);
            }
        }
        return object;
    }

    /**
     * JSON 转 列表
     *
     * @param json
     * @param type
     * @param <T>
     * @return
     */
    public static <T> List<T> toList(String json, Class<T> type) {
        if (type == null) {
            return null;
        }
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        List<T> list = null;
        try {
            // Each array element is deserialized as an instance of the requested type.
            Gson gson = new Gson();
            // The text is parsed as a top-level array first; a top-level object or malformed text
            // throws here and ends as null.
            JsonArray array = gson.fromJson(json, JsonArray.class);
            list = new ArrayList<T>();
            for (JsonElement element : array) {
                // Each element is converted separately to the requested class, so
                // [{"a":1},{"a":2}] with Foo.class gives a list of two Foo objects.
                list.add(gson.fromJson(element, type));
            }
        } catch (Exception e) {
            // A failure on any element discards the elements already converted and returns null.
            list = null;
        }
        return list;
    }

    /**
     * 解析 json中的参数
     *
     * @param jsonStr
     * @return JSONObject
     */
    public static JSONObject parseJSON(String jsonStr) {

        try {
            // Malformed text gives an empty JSONObject instead of null.
            return new JSONObject(jsonStr);
        } catch (JSONException e) {
            Log.e("JSONException :" + e);
        }
        return new JSONObject();
    }

    /**
     * json转HashMap
     *
     * @param jsonStr
     * @return HashMap<String, Object>
     */
    public static Object jsonToHierarchicalMap(String jsonStr) {
        // The adapter registered for LinkedHashMap converts the whole tree itself. Objects become
        // LinkedHashMaps that keep their key order, arrays become ArrayLists, every primitive
        // becomes its string form, and null members or elements are dropped. For example,
        // {"a":1,"b":[true,null]} gives {a="1", b=["true"]}.
        Gson gson = new GsonBuilder().registerTypeAdapter(LinkedHashMap.class,
                new JsonDeserializer<Object>() {

                    @Override
                    public Object deserialize(JsonElement jelem, Type type,
                                              JsonDeserializationContext context)
                            throws JsonParseException {
                        if (jelem.isJsonArray()) {
                            List<Object> list = new ArrayList<Object>();
                            JsonArray jarray = jelem.getAsJsonArray();
                            for (JsonElement je : jarray) {
                                if (!je.isJsonNull()) {
                                    // The recursion passes null for the type and context because
                                    // this deserializer never reads them.
                                    list.add(this.deserialize(je, null, null));
                                }
                            }
                            return list;
                        } else if (jelem.isJsonObject()) {
                            Map<String, Object> map = new LinkedHashMap<String, Object>();
                            JsonObject jobj = jelem.getAsJsonObject();
                            Iterator<Entry<String, JsonElement>> iter = jobj
                                    .entrySet().iterator();
                            while (iter.hasNext()) {
                                Entry<String, JsonElement> entry = iter.next();
                                String key = entry.getKey();
                                JsonElement value = entry.getValue();
                                if (!value.isJsonNull()) {
                                    map.put(key, this.deserialize(value, null,
                                            null));
                                }
                            }
                            return map;
                        } else {
                            if (jelem.isJsonPrimitive()) {
                                // getAsString turns numbers and booleans into text, so 2.50 stays
                                // "2.50" instead of becoming a Double.
                                return jelem.getAsString();
                            } else if (jelem.isJsonNull()) {
                                return "";
                            }
                        }
                        return null;
                    }
                }).create();

        // The top level must be a JSON object; Gson returns null for empty input.
        LinkedHashMap<String, Object> hierarchicalMap = gson.fromJson(jsonStr,
                LinkedHashMap.class);
        return hierarchicalMap;
    }

    /**
     * Flattens the whole tree into one LinkedHashMap of string values. Nested objects and array
     * elements are merged into the top level, so their own keys are kept and the keys that held
     * them are lost. A repeated key keeps its first position but takes the later value. For
     * example, {"a":1,"b":{"c":2},"d":[{"c":3}]} gives {a="1", c="3"}.
     */
    public static Map<String, Object> jsonToMap(String data) {
        GsonBuilder gb = new GsonBuilder()
                .registerTypeAdapter(LinkedHashMap.class,
                        new JsonDeserializer<LinkedHashMap>() {

                            @Override
                            public LinkedHashMap deserialize(JsonElement elem,
                                                             Type type, JsonDeserializationContext context)
                                    throws JsonParseException {
                                LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
                                if (elem.isJsonArray()) {
                                    // 数组中各元素的键值合并到同一个map
                                    LinkedHashMap<String, Object> map1 = new LinkedHashMap<String, Object>();
                                    ArrayList<Object> list1 = new ArrayList<Object>();
                                    JsonArray array = elem.getAsJsonArray();
                                    for (JsonElement e : array) {
                                        // A primitive or null array element matches neither
                                        // branch, so it comes back as an empty map and adds
                                        // nothing.
                                        map1 = this.deserialize(e, null, null);

                                        map.putAll(map1);
                                    }
                                } else if (elem.isJsonObject()) {
                                    JsonObject obj = elem.getAsJsonObject();
                                    Iterator<Entry<String, JsonElement>> iter = obj
                                            .entrySet().iterator();
                                    while (iter.hasNext()) {
                                        Entry<String, JsonElement> entry = iter
                                                .next();
                                        String key = entry.getKey();
                                        JsonElement value = entry.getValue();
                                        if (value.isJsonArray()) {
                                            LinkedHashMap<String, Object> map1 = new LinkedHashMap<String, Object>();
                                            ArrayList<Object> list1 = new ArrayList<Object>();
                                            JsonArray array = value
                                                    .getAsJsonArray();
                                            for (JsonElement e : array) {
                                                map1 = this.deserialize(e,
                                                        null, null);
                                                map.putAll(map1);
                                            }
                                        } else if (value.isJsonObject()) {
                                            LinkedHashMap<String, Object> map1 = new LinkedHashMap<String, Object>();
                                            map1 = this.deserialize(
                                                    value.getAsJsonObject(),
                                                    null, null);

                                            map.putAll(map1);
                                        } else {
                                            if (value.isJsonPrimitive()) {
                                                // JSON null values are neither primitive, array nor
                                                // object, so they are skipped.
                                                map.put(key, value.getAsString());
                                            }
                                        }
                                    }
                                }
                                return map;
                            }
                        });
        Gson gson = gb.create();
        LinkedHashMap<String, Object> map = gson
                .fromJson(data, LinkedHashMap.class);
        return map;
    }

    /**
     * 获取JSON的值
     *
     * @param json
     * @param key
     * @return
     */
    public static String getValue(JSONObject json, String key) {
        // Returns an empty string when json is null, the key is absent or its value is JSON null.
        // Otherwise getString gives text for any value type, so 5 becomes "5".
        String value = "";
        if (json != null && !json.isNull(key)) {
            try {
                value = json.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * 获取JSON的值
     *
     * @param json
     * @param key
     * @param value 默认值
     * @return
     */
    public static String getValue(JSONObject json, String key, String value) {
        // The default is used only when the key is absent or null; a present value, even an empty
        // string, replaces it.
        String temp = StringUtil.isEmpty(value) ? "" : value;
        if (json != null && !json.isNull(key)) {
            try {
                temp = json.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return temp;
    }

    /**
     * 获取jsonobject map key
     *
     * @param columnDatas
     * @return
     */
    public static List<Object> mapKeys(Map<?, ?> columnDatas) {
        // The map's real keys are ignored; one generated name is produced per key, so a map with
        // three keys gives [column1, column2, column3].
        int columnIndex = 0;
        List<Object> columns = new ArrayList<Object>();
        for (int i = 0; i < columnDatas.keySet().size(); i++) {
            columns.add("column" + ++columnIndex);
        }
        // The count is printed to standard output on every call.
        System.out.println(columns.size());
        return columns;
    }

    /**
     * jsonobject 转 list.map
     *
     * @param jsonArray
     * @return
     */
    public static List<Map<String, Object>> jsonObjList(String jsonArray) {
        List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
        // The text is parsed as a list, and each element is written back to JSON and reparsed as a
        // map through jsonToMapGson, so every element is expected to be a JSON object.
        List<?> jsonObjs = jsonToList(jsonArray);
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .setPrettyPrinting().create();
        for (Object jsonObj : jsonObjs) {
            datas.add((Map) jsonToMapGson(gson.toJson(jsonObj)));
        }
        return datas;
    }


    /**
     * json转 list
     *
     * @param jsonStr
     * @return List<?>
     */
    public static List<?> jsonToList(String jsonStr) {
        Gson gson = new Gson();
        // With wildcard types Gson builds its own default values: objects become maps, arrays
        // become lists, and numbers become Double, so 1 comes back as 1.0.
        return gson.fromJson(jsonStr, new TypeToken<List<?>>() {
        }.getType());
    }

    /**
     * json转Map
     *
     * @param jsonStr
     * @return Map<String, ?>
     */
    public static Map<?, ?> jsonToMapGson(String jsonStr) {
        Gson gson = new Gson();
        // Same default value mapping as jsonToList; the top level must be a JSON object.
        Map<?, ?> map = gson.fromJson(jsonStr, new TypeToken<Map<?, ?>>() {
        }.getType());
        return map;
    }

    /**
     * 获取统一的返回结果对象BaseCommonResultV6
     */
    public static BaseCommonResultV6 getBaseCommonResult(String resultString) {
        // Always returns a result object. Fields are filled in order: status, desc, data, then
        // domain, itemList and the three page fields. The first exception, such as malformed text,
        // a data value that is not an object, or a status that is not an integer, stops the
        // filling and leaves the remaining fields at their defaults.
        JSONObject json = null;
        BaseCommonResultV6 result = new BaseCommonResultV6();
        String value = "";
        try {
            json = new JSONObject(resultString);
            // 返回状态码
            value = JsonUtil.getValue(json, "status");
            // status is set only when present and non-empty; Integer.valueOf throws for text such
            // as "ok", which ends the parsing.
            if (!StringUtil.isEmpty(value))
                result.setStatus(Integer.valueOf(value));
            // 返回错误描述
            value = JsonUtil.getValue(json, "desc");
            result.setDesc(value);
            if (json.has("data")) {
                JSONObject data = json.getJSONObject("data");
                result.setData(data);
                // 请求域名
                if (data.has("domain")) {
                    value = JsonUtil.getValue(data, "domain");
                    result.setDomain(value);
                }
                // 泛型对象
                if (data.has("itemList")) {
                    // 加入判断，判断itemlist值是否为空
                    if (StringUtil.isEmpty(getValue(data, "itemList"))) {
                        // A null or empty-string itemList becomes an empty JSONArray, so such a
                        // value does not throw in getJSONArray.
                        result.setItemList(new JSONArray());
                    } else {
                        // Any other non-array value makes getJSONArray throw, which skips the page
                        // fields after it.
                        JSONArray itemList = data
                                .getJSONArray("itemList");
                        result.setItemList(itemList);
                    }

                }
                // 记录长度
                value = JsonUtil.getValue(data, "pageSize");
                if (!StringUtil.isEmpty(value))
                    result.setPageSize(Integer.valueOf(value));
                // 总记录数
                value = JsonUtil.getValue(data, "totalSize");
                if (!StringUtil.isEmpty(value)) {
                    result.setTotalSize(Integer.valueOf(value));
                }
                // 页号
                value = JsonUtil.getValue(data, "pageNum");
                if (!StringUtil.isEmpty(value))
                    result.setPageNum(Integer.valueOf(value));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getMapSValue(Map<String, String> map, String key) {

        // A missing key gives an empty string; a key that is present but mapped to null still
        // returns null.
        if (map.containsKey(key)) {
            return map.get(key);
        } else {
            return "";
        }
    }


}
