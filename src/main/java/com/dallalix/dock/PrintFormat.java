/*
 * Holds print formatting as a map from string keys to integers, where each setter stores the
 * ordinal of its enum value under a fixed key. The map travels through a Parcel, and getParameter
 * and getKeyList read it back.
 */
package com.dallalix.dock;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintFormat implements Parcelable {

    public static final String ALIGN = "align";
    public static final Creator<PrintFormat> CREATOR = new Creator<PrintFormat>() {
        // Replaces the fresh map with whatever readHashMap returns, so it must read exactly what
        // writeToParcel wrote with writeMap.
        public PrintFormat createFromParcel(Parcel source) {
            PrintFormat info = new PrintFormat();
            info.mMap = source.readHashMap(HashMap.class.getClassLoader());
            return info;
        }

        public PrintFormat[] newArray(int size) {
            return new PrintFormat[size];
        }
    };
    public static final String FONT = "size";
    public static final String BOLD = "bold";
    public static final String UNDER_LINE = "under-line";
    private HashMap<String, Integer> mMap = new HashMap();

    public enum Align {
        DEFAULT,
        LEFT,
        CENTER,
        RIGHT
    }

    public enum FontSize {
        SMALL,
        MEDIUM,
        LARGE
    }

    public enum UnderLine {
        ON,
        OFF
    }

    public enum Bold {
        ON,
        OFF
    }

    // keys containing '=' or ';' are ignored
    private void setParameter(String key, int param) {
        if (key.indexOf(61) == -1 && key.indexOf(59) == -1) {
            this.mMap.put(key, Integer.valueOf(param));
        }
    }

    /**
     * Stores the ordinal, so Align.CENTER is kept as 2 and LEFT as 1; reordering the constants of
     * any of these enums changes the stored numbers.
     */
    public void setAlign(Align align) {
        setParameter(ALIGN, align.ordinal());
    }

    public void setFontSize(FontSize size) {
        setParameter(FONT, size.ordinal());
    }

    public void setBold(Bold bold) {
        setParameter(BOLD, bold.ordinal());
    }

    public void setUnderLine(UnderLine line) {
        setParameter(UNDER_LINE, line.ordinal());
    }

    /**
     * A key that was never set, or was removed, makes get return null, and intValue then throws
     * NullPointerException.
     */
    public int getParameter(String key) {
        return this.mMap.get(key).intValue();
    }

    /**
     * Builds a new list on each call, in HashMap iteration order rather than the order the keys
     * were set.
     */
    public List<String> getKeyList() {
        List<String> keyList = new ArrayList();
        for (Map.Entry<String, Integer> entry : this.mMap.entrySet()) {
            keyList.add(entry.getKey().toString());
        }
        return keyList;
    }

    public void remove(String key) {
        this.mMap.remove(key);
    }

    public void clear() {
        this.mMap.clear();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(this.mMap);
    }
}
