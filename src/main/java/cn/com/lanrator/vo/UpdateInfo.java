package cn.com.lanrator.vo;

/**
 * The newest version the update check found: its version, the address of its package and the
 * text shown to offer it.
 */
public class UpdateInfo {

	private String version;

	private String url;

	private String des;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}
}
