package cn.welravia.common_business.net.retrofit.entity;

/**
 * 带单个数据的返回
 */
public class Result<T> extends BaseResult {

    private T data;

    public T getData() {
        return data;
    }
}
