package cn.welravia.common_base.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 统一的接口返回结果：状态、描述，及 data 中的域名、列表与分页（JsonUtil.getBaseCommonResult 解析）
 */
public class BaseCommonResultV6 {

    private int status;
    private String desc;
    private JSONObject data;
    private String domain;
    private JSONArray itemList;
    private int pageSize;
    private int totalSize;
    private int pageNum;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public JSONArray getItemList() {
        return itemList;
    }

    public void setItemList(JSONArray itemList) {
        this.itemList = itemList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
