/*
 * Serializable image record: an id, a domain, upload and download URLs and a file path.
 */
package cn.welravia.common_base.data.bean;

import java.io.Serializable;

public class Image implements Serializable
{
    private static final long serialVersionUID = 6151835907118926157L;

    public String id;

    public String domain;

    public String uploadedUrl;

    public String downloadUrl;

    public String filePath;

}
