/*
 * Reads and writes string and boolean values in one private SharedPreferences file named by
 * PREFERENT_NAME. Every method opens that file again from the given Context, so callers need no
 * setup or teardown.
 */
package cn.welravia.wisdom.base.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 说明：SharedPreferences 读写工具
 */
public class AppContextUtil {
	
	private static final String PREFERENT_NAME = "preferentname0x123";
	
    public static String getValue(Context context,String key){
    	SharedPreferences preferent = context.getSharedPreferences(PREFERENT_NAME, Context.MODE_PRIVATE);
    	// A missing key gives null.
    	return preferent.getString(key, null);
    }
    
    public static void setValue(Context context,String key , String value){
    	SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENT_NAME, Context.MODE_PRIVATE).edit();
    	editor.putString(key, value);
    	// commit writes synchronously, and its success flag is ignored.
    	editor.commit();
    }

    
    public static void setBoolean(Context context,String key , Boolean value){
    	SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENT_NAME, Context.MODE_PRIVATE).edit();
    	editor.putBoolean(key, value);
    	editor.commit();
    }

    public static Boolean getBoolean(Context context,String key){
    	SharedPreferences preferent = context.getSharedPreferences(PREFERENT_NAME, Context.MODE_PRIVATE);
    	// A missing key reads as false.
    	return preferent.getBoolean(key, false);
    }
    
    public static void clear(Context context)
    {
    	SharedPreferences preferent = context.getSharedPreferences(PREFERENT_NAME, Context.MODE_PRIVATE);
    	// Removes every key in this file, strings and booleans alike.
    	preferent.edit().clear().commit();
    }
}
