/*
 * Names six watermark setting keys, for on or off, text, colour, rotation, transparency and font
 * size; each key string equals its own field name.
 */
package cn.welravia.common_config.v6;

public class WatermarkConfig
{
	// 是否添加水印
	public static final String IS_WATERMARK = "IS_WATERMARK";

	// 水印内容
	public static final String WATERMARK_TEXT = "WATERMARK_TEXT";

	// 水印颜色
	public static final String WATERMARK_COLOR = "WATERMARK_COLOR";

	// 水印旋转度
	public static final String WATERMARK_ROTAT = "WATERMARK_ROTAT";

	// 水印透明度
	public static final String WATERMARK_TRANS = "WATERMARK_TRANS";

	// 水印字体大小
	public static final String WATERMARK_SIZE = "WATERMARK_SIZE";
}
