package cn.welravia.common_business.widgets.util;

/**
 * Intent 附加数据使用的key
 *
 */
public final class ExtraKey {
	
	/** 是否加水印*/
	public static final String EXTRA_IS_WATERMARK = "EXTRA_IS_WATERMARK";

}
