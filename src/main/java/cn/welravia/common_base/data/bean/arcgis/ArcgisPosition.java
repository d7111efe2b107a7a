/*
 * Carries one map marker (coordinates, icon and detail links, label text and an id) across Android
 * components through a Parcel. writeToParcel, readFromParcel and the Parcel constructor must all
 * use the same field order. CREATOR calls the Parcel constructor when the framework rebuilds
 * instances.
 */
package cn.welravia.common_base.data.bean.arcgis;

import android.os.Parcel;
import android.os.Parcelable;

public class ArcgisPosition implements Parcelable {
    /**
     * Boxed Double, so a coordinate can be null; writeValue and readValue carry that null through
     * a round trip, which writeDouble could not.
     */
    public Double lon;
    public Double lat;
    public String iconUrl;
    public String pointDetailUrl;
    public String text;
    public long pointId;

    public ArcgisPosition(Double lon, Double lat, String iconUrl, String pointDetailUrl, String text, long pointId) {
        this.lon = lon;
        this.lat = lat;
        this.iconUrl = iconUrl;
        this.pointDetailUrl = pointDetailUrl;
        this.text = text;
        this.pointId = pointId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as lon, lat, iconUrl, pointDetailUrl, text, pointId, and both readers
        // depend on this order. A new field must be appended at the same position in all three
        // places.
        dest.writeValue(this.lon);
        dest.writeValue(this.lat);
        dest.writeString(this.iconUrl);
        dest.writeString(this.pointDetailUrl);
        dest.writeString(this.text);
        dest.writeLong(this.pointId);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor; CREATOR does not
     * call it.
     */
    public void readFromParcel(Parcel source) {
        this.lon = (Double) source.readValue(Double.class.getClassLoader());
        this.lat = (Double) source.readValue(Double.class.getClassLoader());
        this.iconUrl = source.readString();
        this.pointDetailUrl = source.readString();
        this.text = source.readString();
        this.pointId = source.readLong();
    }

    /**
     * Leaves both coordinates null and pointId 0.
     */
    public ArcgisPosition() {
    }

    protected ArcgisPosition(Parcel in) {
        this.lon = (Double) in.readValue(Double.class.getClassLoader());
        this.lat = (Double) in.readValue(Double.class.getClassLoader());
        this.iconUrl = in.readString();
        this.pointDetailUrl = in.readString();
        this.text = in.readString();
        this.pointId = in.readLong();
    }

    public static final Parcelable.Creator<ArcgisPosition> CREATOR = new Parcelable.Creator<ArcgisPosition>() {
        @Override
        public ArcgisPosition createFromParcel(Parcel source) {
            return new ArcgisPosition(source);
        }

        @Override
        public ArcgisPosition[] newArray(int size) {
            return new ArcgisPosition[size];
        }
    };
}
