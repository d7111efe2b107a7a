/*
 * Stand-in for the meeting engine's settings store (com.gallelor.android.domain.ConfigService),
 * which is not in this project: each field of ConfigEntity is kept under its name in the
 * "meeting_config" preferences.
 */

package com.gallelor.android.domain;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ConfigService {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("meeting_config", Context.MODE_PRIVATE);
    }

    /** The saved settings, with the record's starting values for what was never saved. */
    public static ConfigEntity LoadConfig(Context context) {
        ConfigEntity config = new ConfigEntity();
        SharedPreferences sp = prefs(context);
        try {
            for (Field field : ConfigEntity.class.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !sp.contains(field.getName())) {
                    continue;
                }
                if (field.getType() == int.class) {
                    field.setInt(config, sp.getInt(field.getName(), 0));
                } else if (field.getType() == boolean.class) {
                    field.setBoolean(config, sp.getBoolean(field.getName(), false));
                } else {
                    field.set(config, sp.getString(field.getName(), ""));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return config;
    }

    public static void SaveConfig(Context context, ConfigEntity config) {
        SharedPreferences.Editor editor = prefs(context).edit();
        try {
            for (Field field : ConfigEntity.class.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                if (field.getType() == int.class) {
                    editor.putInt(field.getName(), field.getInt(config));
                } else if (field.getType() == boolean.class) {
                    editor.putBoolean(field.getName(), field.getBoolean(config));
                } else if (field.get(config) != null) {
                    editor.putString(field.getName(), (String) field.get(config));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        editor.commit();
    }

}
