/*
 * Serializable record of one case: its number code, detail URL, type, intro and register text, all
 * as strings.
 */
package cn.welravia.common_base.data.bean;

import java.io.Serializable;

public class Case implements Serializable
{
    private static final long serialVersionUID = -690913648690030242L;
    
    public String caseNumCode;

    public String detailUrl;

    public String caseType;

    public String caseIntro;

    public String registerStr;

}
