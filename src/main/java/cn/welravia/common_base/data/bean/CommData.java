/*
 * Process-wide holder, created lazily as one shared instance, that keeps three JSONArray tables
 * and a list of OrgEntity objects for any caller to set and read. Callers reach it only through
 * getInstance. The setters just replace the stored reference, so a later get returns the very
 * object a caller set, not a copy, until the next set.
 */
package cn.welravia.common_base.data.bean;

import cn.welravia.common_base.observer.ObserverManager;
import cn.welravia.wisdom.city.po.OrgEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class CommData extends ObserverManager
{
    /**
     * Volatile, so a thread that sees a non-null value under the double-checked lock also sees the
     * fully built object.
     */
    private static volatile CommData commObj = null;

    public static CommData getInstance()
    {
        if (commObj == null)
        {
            synchronized (CommData.class)
            {
                if (commObj == null)
                {
                    commObj = new CommData();
                }
            }
        }
        return commObj;
    }

    /**
     * 风险等级的DC表
     */
    private JSONArray riskLevelDc;

    public JSONArray getRiskLevelDc()
    {
        return riskLevelDc;
    }

    public void setRiskLevelDc(JSONArray riskLevelDc)
    {
        this.riskLevelDc = riskLevelDc;
    }

    /**
     * 项目级别的DC表
     */
    private JSONArray projectLevelDC;
    /**
     * 项目结果的DC表
     */
    private JSONArray projectResultDc;

    public JSONArray getProjectLevelDC()
    {
        return projectLevelDC;
    }

    public void setProjectLevelDC(JSONArray projectLevelDC)
    {
        this.projectLevelDC = projectLevelDC;
    }

    public JSONArray getProjectResultDc()
    {
        return projectResultDc;
    }

    public void setProjectResultDc(JSONArray projectResultDc)
    {
        this.projectResultDc = projectResultDc;
    }

    private List<OrgEntity> orgs;            // 所有组织信息

    public List<OrgEntity> getOrgs()
    {
        // Returns a fresh empty list when nothing was set, so items added to that list are not
        // stored back into this object.
        return orgs == null ? new ArrayList<OrgEntity>() : orgs;
    }

    public void setOrgs(List<OrgEntity> orgs)
    {
        this.orgs = orgs;
    }


}
