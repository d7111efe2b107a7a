/*
 * Holds a list of Notice items under the field itemList.
 */
package cn.welravia.wisdom.city.data.wrapper;

import cn.welravia.wisdom.city.data.bean.Notice;

import java.util.ArrayList;

public class NoticeWrapper {

	public ArrayList<Notice> itemList;
}
