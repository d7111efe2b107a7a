/*
 * Serializable holder of five public string fields describing one notice entry.
 */
package cn.welravia.common_ui.data;

import java.io.Serializable;

public class Notice implements Serializable {
    public String title;
    public String fileName;
    public String infoOpenId;
    public String pubDate;
    public String overView;
}
