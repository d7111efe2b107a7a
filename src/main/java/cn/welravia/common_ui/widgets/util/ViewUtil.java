/*
 * Walks a view tree to clear, read or fill form fields, using each field's tag as its key.
 * getValue collects tagged field text into a map. fillingPage writes values back by the same tag
 * keys, either from a JSONObject or from an entity converted to JSON through Gson. clearValue
 * blanks fields, and all three recurse into nested ViewGroups.
 */
package cn.welravia.common_ui.widgets.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.welravia.wisdom.base.po.BaseEntity;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_ui.widgets.view.ExpandGsEditText;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewUtil {

	public static void clearValue(ViewGroup parent) {
		if (parent == null) {
			return;
		}

		for (int i = 0, size = parent.getChildCount(); i < size; i++) {
			View child = parent.getChildAt(i);
			// Only ExpandGsEditText and Button children are cleared; plain EditText and TextView
			// fields keep their text, and other groups are searched recursively.
			if (child instanceof ExpandGsEditText) {

				ExpandGsEditText gsEditText = (ExpandGsEditText) child;
				gsEditText.setValue("");

			} else if (child instanceof Button) {
				Button button = (Button) child;
				button.setText("");

			} else if (child instanceof ViewGroup) {
				clearValue((ViewGroup) child);
			}
		}
	}

	/**
	 * Keys are tag strings, so untagged fields are skipped. Nested maps are merged with putAll, so
	 * a later field with the same tag overwrites an earlier one.
	 */
	public static Map<String, String> getValue(ViewGroup parent) {
		Map<String, String> valueMap = new HashMap<String, String>();

		if (parent == null) {
			return valueMap;
		}

		for (int i = 0, size = parent.getChildCount(); i < size; i++) {
			View child = parent.getChildAt(i);
			if (child instanceof ExpandGsEditText) {
				ExpandGsEditText gsEditText = (ExpandGsEditText) child;
				if (gsEditText.getTag() != null) {
					// ExpandGsEditText values are trimmed while plain EditText text is stored as
					// typed, so " 12 " becomes "12" in the first case and stays " 12 " in the
					// second.
					valueMap.put(gsEditText.getTag().toString(),
							gsEditText.getValue().trim());
				}

			} else if (child instanceof EditText) {
				EditText editText = (EditText) child;
				if (editText.getTag() != null) {
					valueMap.put(editText.getTag().toString(),
							editText.getText().toString());
				}

			} else if (child instanceof ViewGroup) {
				valueMap.putAll(getValue((ViewGroup) child));
			}
		}

		return valueMap;
	}

	/**
	 * 填充页面
	 *
	 * @param parent
	 * @param jsonObject
	 */
	public static void fillingPage(ViewGroup parent, JSONObject jsonObject) {
		if (parent == null || jsonObject == null) {
			return;
		}

		parent.getChildCount();
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			if (child instanceof ExpandGsEditText) {
				ExpandGsEditText gsEditText = (ExpandGsEditText) child;
				if (gsEditText.getTag() != null) {
					try {
						// optString returns an empty string for a key that is missing from the
						// object, so a tagged field with no matching key is filled from that empty
						// value rather than left alone.
						gsEditText.setValue(StringUtil.removeNull(jsonObject
								.optString(gsEditText.getTag().toString())));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			} else if (child instanceof EditText) {
				EditText editText = (EditText) child;

				if (editText.getTag() != null) {
					try {
						editText.setText(StringUtil.removeNull(jsonObject
								.optString(editText.getTag().toString())));

					} catch (Exception e) {
					}
				}
			}else if(child instanceof TextView){
				TextView textView = (TextView) child;
				try {
					String fieldName = textView.getTag().toString();
					textView.setText(StringUtil.removeNull(jsonObject
									.optString(fieldName))
							);
				} catch (Exception e) {
				}
			}else if (child instanceof ViewGroup) {
				fillingPage((ViewGroup) child, jsonObject);
			}
		}
	}

	public static void fillingPage(ViewGroup parent, BaseEntity entity){
		Gson gson = new Gson();
		try {
			// The entity's Gson field names become the lookup keys, so they must match the view
			// tags; on a JSONException the page is left unchanged.
			JSONObject jsonObject = new JSONObject(gson.toJson(entity).toString());
			fillingPage(parent, jsonObject);

		}catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置drawable，用在textView上
	 * @param context
	 * @param textView
	 * @param drawbleId
     */
	public static void setTextDrawable(Context context, TextView textView, int drawbleId){
		Drawable drawable = context.getResources().getDrawable(drawbleId);
		// setCompoundDrawables draws with the bounds already set on the drawable, so they are set
		// here to its minimum size; the drawable goes above the text.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		textView.setCompoundDrawables(null, drawable, null, null);
	}

}
