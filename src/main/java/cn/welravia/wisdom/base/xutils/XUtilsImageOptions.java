/*
 * Immutable set of placeholder images for XUtilsImageLoader, filled through the nested Builder.
 * For both the loading image and the failure image it keeps a resource id and a drawable. The
 * getters return the resource's drawable when the id is non-zero, and otherwise the stored
 * drawable, which may be null.
 */
package cn.welravia.wisdom.base.xutils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * 设置图片加载的参数
 */
public final class XUtilsImageOptions {

	private final int imageResOnLoading;

	private final int imageResOnFail;

	private final Drawable imageOnLoading;

	private final Drawable imageOnFail;

	/**
	 * Copies all four builder fields, so later builder calls don't change this instance.
	 */
	public XUtilsImageOptions(Builder builder) {
		imageResOnLoading = builder.imageResOnLoading;
		imageResOnFail = builder.imageResOnFail;
		imageOnLoading = builder.imageOnLoading;
		imageOnFail = builder.imageOnFail;
	}

	public Drawable getImageOnLoading(Resources res) {
		// A non-zero id wins: if both an id and a drawable were set, the drawable is ignored; 0
		// means unset.
		return imageResOnLoading != 0 ? res.getDrawable(imageResOnLoading)
				: imageOnLoading;
	}

	public Drawable getImageOnFail(Resources res) {
		return imageResOnFail != 0 ? res.getDrawable(imageResOnFail)
				: imageOnFail;
	}

	/**
	 * Builder for {@link XUtilsImageOptions}
	 */
	public static class Builder {

		/**
		 * 0 and null are the unset values that the getters test for.
		 */
		private int imageResOnLoading = 0;

		private int imageResOnFail = 0;

		private Drawable imageOnLoading = null;

		private Drawable imageOnFail = null;

		public Builder showImageOnLoading(int imageRes) {
			imageResOnLoading = imageRes;
			return this;
		}

		public Builder showImageOnLoading(Drawable drawable) {
			imageOnLoading = drawable;
			return this;
		}

		public Builder showImageOnFail(int imageRes) {
			imageResOnFail = imageRes;
			return this;
		}

		public Builder showImageOnFail(Drawable drawable) {
			imageOnFail = drawable;
			return this;
		}

	}
}
