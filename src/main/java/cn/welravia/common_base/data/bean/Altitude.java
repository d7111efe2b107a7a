/*
 * Holds a status string and a data block with two GPS height values.
 */
package cn.welravia.common_base.data.bean;

public class Altitude
{
    public String status;
    public Data data;

    public static class Data
    {
        public double GPS_HEIGHT_OFFSET;
        public double GPS_DEFAULT_HEIGHT;
    }
}
