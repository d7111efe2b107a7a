/*
 * Issues network requests for addresses, buildings, rooms, rentals, residents and organisation
 * lookups. Most public methods only pick a ServiceUrlConfig endpoint and hand the caller's map to
 * doTask. doTask creates an HttpRequest, adds the shared public parameters, then the caller's
 * parameters, and runs it asynchronously; the outcome reaches the caller only through the
 * HttpTaskCallBack. saveBuilding and saveRoom build their own requests so they can add repeated
 * file-id entries. Every request path casts the BaseBo field mContext to Activity.
 */
package cn.welravia.common_business.data.bo;

import android.app.Activity;
import android.content.Context;

import cn.welravia.common_base.net.bo.BaseBo;
import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_config.v6.ServiceUrlConfig;

import java.util.List;
import java.util.Map;

public class BuildingBo extends BaseBo {

    /**
     * The context should be an Activity, because every request casts mContext to Activity and
     * would otherwise throw ClassCastException.
     */
    public BuildingBo(Context context) {
        super(context);

    }

    //根据地址权限信息获取地址信息
    public void getAddressList(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_LOCATE_LIST_DF_DATA);
    }

    //根据地址权限信息获取地址信息onLine
    public void getOlineAddressList(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_GET_ONLINE_STANDARD_ADDR);
    }

    //根据地址权限信息获取地址信息locate
    public void getLocationAddressList(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_GET_LOCATE_STANDARD_ADDR);
    }

    /**
     * 获取弹出地址列表
     *
     * @param params           参数
     * @param httpTaskCallBack 回调
     * @param type             0：根据条件搜索  1：正常查询列表
     */
    public void getPopList(Map<String, String> params, HttpTaskCallBack httpTaskCallBack, int type) {
        // Only type 0 selects the search endpoint; 1 and any other value fall through to the
        // normal list endpoint.
        if (type == 0) {
            doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_SEARCHPOP);
        } else {
            doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_POPU_LIST);
        }
    }

    //获取居家地址列表
    public void getJjPopList(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_POPU_NEW_LIST);
    }

    //获取居家地址列表
    public void getJJEWMAddress(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_FIND_ADDR_LIST);
    }

    //获取居家地址列表,按人讲过滤
    public void getEntPopList(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_ENT_SELECT_POP);
    }

    //获取楼栋列表
    public void getBuildingList(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_BUILDING_LIST);
    }

    //获取楼栋详情
    public void getBuildingDetail(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_BUILDING_DETAIL);
    }

    //获取楼栋已绑定的单位列表
    public void getBuildingCorpDetail(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_BUILDING_CORP_DETAIL);
    }

    //获取楼栋已绑定的房间列表
    public void getBuildingPopuDetail(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_BUILDING_POPU_DETAIL);
    }

    //校验图片标识是否存在
    public void checkExist(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_CHECK_URL);
    }

    //删除楼栋
    public void delBuilding(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_BUILDING_DEL);
    }

    //根据组织编码获取网格名称和网格Id
    public void getGridByOrgcode(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_ORGCODE_TO_GRID);
    }

    /**
     * Saves a building in one request that carries the form fields plus the new and removed
     * attachment ids; this cannot go through doTask, which takes only a flat string map.
     */
    public void saveBuilding(Map<String, String> params, HttpTaskCallBack httpTaskCallBack, List<String> fileIdList, List<String> fileDelList) {

        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_JJ_SAVE_URL);

        // A null or empty list adds nothing; otherwise each id is added as its own "fileIds"
        // entry, so ["a", "b"] yields two values under one name.
        if (fileIdList != null && fileIdList.size() > 0) {
            for (String fileId : fileIdList) {
                httpRequest.addParamArray("fileIds", fileId);
            }
        }
        // Ids of attachments to remove go under "delIds", one entry per id, with the same null and
        // empty handling.
        if (fileDelList != null && fileDelList.size() > 0) {
            for (String fileId : fileDelList) {
                httpRequest.addParamArray("delIds", fileId);
            }
        }
        // Public parameters are added after the arrays but before the caller's map, matching the
        // order used in doTask.
        AddPublicParam.addParam(httpRequest, (Activity) mContext);
        httpRequest.addParam(params);
        getAsyncHttpTask(httpRequest, httpTaskCallBack).execute();
    }

    //设置主图
    public void setMainFile(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        // Only the presence of the "mainUrl" key matters, not its value; it switches to the common
        // endpoint and is removed first so it is not sent, which also removes it from the caller's
        // map.
        if (params.containsKey("mainUrl")) {
            params.remove("mainUrl");
            doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_COMMON_MAIN_URL);
        } else {
            doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_MAIN_URL);
        }

    }

    //获取房间列表
    public void getRoomList(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_ROOM_LIST);
    }

    //房间删除
    public void roomDel(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        // A caller-supplied "url" entry replaces the default delete endpoint; the key is left in
        // the map, so it is also sent as a request parameter.
        if (params.containsKey("url")) {
            doTask(params, httpTaskCallBack, params.get("url"));
        } else {
            doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_ROOM_DEL);
        }
    }

    //房间详情
    public void getRoomDetail(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_ROOM_DETAIL);
    }

    //房间添加页面基本信息
    public void roomAddInit(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_ROOM_ADD_INIT);
    }

    //保存房间
    public void saveRoom(Map<String, String> params, HttpTaskCallBack httpTaskCallBack, List<String> fileIdList, List<String> fileDelList) {
        // Same request assembly as saveBuilding, aimed at the room save endpoint.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_JJ_ROOM_SAVE);
        if (fileIdList != null && fileIdList.size() > 0) {
            for (String fileId : fileIdList) {
                httpRequest.addParamArray("fileIds", fileId);
            }
        }
        if (fileDelList != null && fileDelList.size() > 0) {
            for (String fileId : fileDelList) {
                httpRequest.addParamArray("delIds", fileId);
            }
        }
        AddPublicParam.addParam(httpRequest, (Activity) mContext);
        httpRequest.addParam(params);
        getAsyncHttpTask(httpRequest, httpTaskCallBack).execute();
    }

    //租赁信息详情
    public void getRentDetail(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_RENT_DETAIL);
    }

    //保存租赁信息
    public void saveRent(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_RENT_SAVE);
    }


//**********************房间住户相关***************************

    //住户列表
    public void getRoomPopuList(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_ROOM_POPU_LIST);
    }

    //住户详情
    public void getRoomPopuDetail(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_ROOM_POPU_DETAIL);
    }

    //住户保存
    public void roomPopuSave(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_ROOM_POPU_SAVE);
    }

    //获取组织机构列表
    public void getOrgCodeList(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_JJ_GET_ORG_CODE_LIST);
    }

    //获取经纬度
    public void getLatAndLngById(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_GET_LAT_AND_LNG_BY_ID);
    }

    //异步任务
    public void doTask(Map<String, String> params,
                       HttpTaskCallBack httpTaskCallBack, String httpUrl) {
        // Shared request path: endpoint, then public parameters, then the caller's map added in
        // one call.
        HttpRequest httpRequest = new HttpRequest(httpUrl);
        AddPublicParam.addParam(httpRequest, (Activity) mContext);
        httpRequest.addParam(params);
        getAsyncHttpTask(httpRequest, httpTaskCallBack).execute();
    }
}
