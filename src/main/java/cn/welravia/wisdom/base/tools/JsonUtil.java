/*
 * Converts between JSON text and Java values using Gson and org.json, turning failures into
 * defaults instead of exceptions. toJson, toObject and toList map objects directly through Gson.
 * jsonToHierarchicalMap and jsonToMap register custom deserializers: the first builds nested maps
 * and lists, the second builds one flattened map. getValue and addUnit read and update org.json
 * objects. Errors are logged or printed, and callers get "", null, an empty JSONObject or a
 * default instance.
 */
package cn.welravia.wisdom.base.tools;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：JSON转换工具类
 */
public class JsonUtil {

	/**
	 * 将对象转换为Json字符串
	 *
	 * @param obj
	 *            java对象
	 * @return
	 */
	public static String toJson(Object obj) {
		// A null object yields an empty string, not the text "null".
		if (obj == null) {
			return "";
		}
		String result = "";
		try {
			Gson gson = new Gson();
			result = gson.toJson(obj);
		} catch (Exception e) {
			Log.e("toJson 异常。", e);
		}
		return result;
	}

	/**
	 * 解析Json数据
	 * 
	 * @param jsonData
	 *            单个java对象
	 * @return
	 */
	public static <T> T toObject(String jsonData, Class<T> clazz) {
		// A null class or empty text returns null without parsing.
		if (clazz == null || StringUtil.isEmpty(jsonData)) {
			return null;
		}
		T entity = null;
		try {
			Gson gson = new Gson();
			entity = gson.fromJson(jsonData, clazz);
		} catch (Exception e) {
			Log.e("JSON 转换异常！", e);
			try {
				// On a parse failure, falls back to a fresh instance from the no-argument
				// constructor; if that also fails, null is returned.
				entity = clazz.newInstance();
			} catch (IllegalAccessException e1) {
				Log.e("toObject IllegalAccessException 实例化异常", e1);
			} catch (java.lang.InstantiationException e1) {
				Log.e("toObject IllegalAccessException 实例化异常", e1);
			}
		}
		return entity;
	}

	/**
	 * 解析Json数据
	 * 
	 * @param jsonData
	 *            [{java object},{java object},{java object}]
	 * @return
	 */
	public static <T> List<T> toList(String jsonData, Class<T> clazz) {
		if (clazz == null || StringUtil.isEmpty(jsonData)) {
			return null;
		}
		List<T> result = null;
		try {
			Gson gson = new Gson();
			List<T> list = new ArrayList<T>();
			// Parses into a JsonArray and converts each element with the concrete class, because
			// the erased T gives Gson no element type. Any failure returns null, not a partial
			// list.
			for (JsonElement element : gson.fromJson(jsonData, JsonArray.class)) {
				list.add(gson.fromJson(element, clazz));
			}
			result = list;
		} catch (Exception e) {

		}
		return result;
	}

	/**
	 * 把json字符串转为JSONObject对象
	 * 
	 * @param jsonData
	 * @return
	 */
	public static JSONObject parseJSON(String jsonData) {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonData);
		} catch (JSONException e) {
			// Invalid text yields an empty JSONObject instead of null.
			jsonObject = new JSONObject();
			Log.e("JSONException :" + e);
		}
		return jsonObject;
	}

	public static Object jsonToHierarchicalMap(String json) {
		// Arrays become ArrayLists and objects become LinkedHashMaps in key order, with JSON nulls
		// dropped from both; primitives become their string form. For example,
		// {"a":1,"b":[true,null]} gives {a="1", b=["true"]}.
		JsonDeserializer<Object> customDeserializer = new JsonDeserializer<Object>() {
			@Override
			public Object deserialize(JsonElement json, java.lang.reflect.Type typeOfT,
									  JsonDeserializationContext context) throws JsonParseException {
				Object mapEntry = null;
				if (json.isJsonArray()) {
					JsonArray ja = json.getAsJsonArray();
					List<Object> dataList = new ArrayList<Object>();
					for (JsonElement jsonElement : ja) {
						if (!jsonElement.isJsonNull()) { // 去掉是null的元素
							// Recurses into this method directly; neither the type nor the context
							// is used.
							Object o = deserialize(jsonElement, null, null);
							dataList.add(o);
						}
					}
					mapEntry = dataList;
				} else if (json.isJsonObject()) {
					Map<String, Object> map = new LinkedHashMap<String, Object>();
					JsonObject jo = json.getAsJsonObject();
					for (Map.Entry<String, JsonElement> jsonElement : jo.entrySet()) {
						String key = jsonElement.getKey();
						JsonElement element = jsonElement.getValue();
						if (!element.isJsonNull()) { // 去掉是null的元素
							Object o = deserialize(element, null, null);
							map.put(key, o);
						}
					}
					mapEntry = map;

				} else if (json.isJsonPrimitive()) {
					mapEntry = json.getAsString();
				} else if (json.isJsonNull()) {
					mapEntry = "";
				}
				return mapEntry;
			}
		};

		// 创建Gson对象
		Gson gson = new GsonBuilder()
				.registerTypeAdapter(Object.class, customDeserializer).create();
		return gson.fromJson(json, Object.class);
	}

	/**
	 * 递归获取map
	 * 
	 * @param json
	 * @return <p>
	 *         拓展进行list,json的混合进行map
	 */
	public static Map<String, Object> jsonToMap(final String json) {
		// Flattens everything into one map. Nested object keys are merged upward, parent keys are
		// dropped, and later duplicates overwrite earlier ones. Primitives inside arrays and JSON
		// nulls produce nothing. For example, {"a":"1","b":{"c":"2"},"d":[{"c":"3"}]} gives
		// {a="1", c="3"}.
		JsonDeserializer<LinkedHashMap> customDeserializer = new JsonDeserializer<LinkedHashMap>() {
			@Override
			public LinkedHashMap deserialize(JsonElement json,
											 java.lang.reflect.Type typeOfT, JsonDeserializationContext context)
					throws JsonParseException {
				LinkedHashMap<String, Object> result = new LinkedHashMap<String, Object>();
				if (json.isJsonArray()) {
					JsonArray ja = json.getAsJsonArray();
					ArrayList<Object> objMapList = new ArrayList<Object>();
					for (JsonElement jsonElement : ja) {
						Map<String, Object> map = deserialize(jsonElement,
								null, null);
						result.putAll(map);
					}
				} else if (json.isJsonObject()) {
					JsonObject jo = json.getAsJsonObject();
					for (Map.Entry<String, JsonElement> jsonElement : jo.entrySet()) {
						String key = jsonElement.getKey();
						JsonElement ele = jsonElement.getValue();
						if (ele.isJsonArray()) {
							JsonArray ja = ele.getAsJsonArray();
							ArrayList<Object> objMapList = new ArrayList<Object>();
							for (JsonElement jsonOneEle : ja) {
								Map<String, Object> map = deserialize(jsonOneEle,
										null, null);
								result.putAll(map);
							}
						} else if (ele.isJsonObject()) {
							Map<String, Object> map = deserialize(ele.getAsJsonObject(),
									null, null);
							result.putAll(map);
						} else if (ele.isJsonPrimitive()) {
							String value = ele.getAsString();
							result.put(key, value);
						}
					}
				}
				return result;
			}
		};
		Gson objGson = new GsonBuilder().registerTypeAdapter(
				LinkedHashMap.class, customDeserializer).create();
		return objGson.fromJson(json, LinkedHashMap.class);
	}

	/**
	 * 根据json对象取得value
	 * 
	 * @param jsonObject
	 * @param key
	 * @return
	 */
	public static String getValue(JSONObject jsonObject, String key) {
		String value = "";
		try {
			// A missing key or a JSON null leaves ""; getString returns numbers and booleans as
			// text.
			if (jsonObject != null && !jsonObject.isNull(key)) {
				value = jsonObject.getString(key);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * 根据json对象取得value
	 * 
	 * @param jsonObject
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	public static String getValue(JSONObject jsonObject, String key, String defaultValue) {
		// A null or empty default becomes "".
		String value = StringUtil.isEmpty(defaultValue) ? "" : defaultValue;
		try {
			if (jsonObject != null && !jsonObject.isNull(key)) {
				value = jsonObject.getString(key);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * 为json对象的值加单位
	 * 
	 * @param jsonObject
	 * @param key
	 * @param unit
	 */
	public static void addUnit(JSONObject jsonObject, String key, String unit) {
		String value = getValue(jsonObject, key);
		// Appends only to non-empty values; for example, "12" with unit "cm" becomes "12 cm".
		if (!StringUtil.isEmpty(value)) {
			try {
				jsonObject.put(key, value + " " + unit);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
