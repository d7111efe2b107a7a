package cn.welravia.common_business.net.retrofit.entity;

import java.util.List;

/**
 * 带列表数据的返回
 */
public class ListResult<T> extends BaseResult {

    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
