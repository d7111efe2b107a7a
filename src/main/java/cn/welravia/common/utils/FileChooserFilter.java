/*
 * Decides which entries a File listing shows. Directories pass or fail together by one flag, and
 * files can be blocked by another flag or otherwise filtered by extension. The extension check
 * ignores case and tests whether the allowed string contains the file's extension, so one string
 * can list several extensions.
 */
package cn.welravia.common.utils;

import java.io.File;
import java.io.FileFilter;

/**
 * 文件选择器 文件过滤器<br/>
 * <br/>
 */
public class FileChooserFilter implements FileFilter {

	private boolean isAllowDirectory = true; // 显示目录 true
	private boolean isAllowFile = true; // 是否显示文件
	private String allowExtName; // 允许文件后缀名

	public FileChooserFilter() {

	}

	public FileChooserFilter(String extName) {
		this.allowExtName = extName;
	}

	/**
	 * 设置文件过滤扩展名
	 * 
	 * @param extName
	 */
	public void setExtendAllow(String extName) {
		this.allowExtName = extName;
	}

	/**
	 * 是否隐藏文件夹
	 * 
	 * @param isHidden
	 */
	public void setHiddenDirectory(boolean isHidden) {
		this.isAllowDirectory = !isHidden;
	}

	/**
	 * 是否隐藏文件
	 * 
	 * @param isHidden
	 */
	public void setHiddenFiles(boolean isHidden) {
		this.isAllowFile = !isHidden;
	}

	@Override
	public boolean accept(File pathname) {
		// 是文件夹时
		if (pathname.isDirectory()) {
			return this.isAllowDirectory;
		}

		// 不允许文件时
		if (!this.isAllowFile) {
			return false;
		}

		// 没有指定扩展名
		if (this.allowExtName == null) {
			return this.isAllowFile;
		}

		// 查找文件的扩展名
		String fileName = pathname.getName();
		int dot = fileName.lastIndexOf(".");
		// When an extension is set, names without a dot are rejected.
		if (dot != -1) {
			// Example: "photo.JPG" with allowed "jpg,png" gives "JPG", which "JPG,PNG" contains,
			// so the file is accepted.
			String fileExtName = fileName.substring(dot + 1).toUpperCase();
			this.allowExtName = this.allowExtName.toUpperCase();
			if (this.allowExtName.contains(fileExtName)) {
				return true;
			}
		}

		return false;
	}

}
