/*
 * Looks up an integer resource id by reflection on a generated R class, turning a missing nested
 * class, a missing field or a read failure into ResourceException.
 */
package cn.welravia.common.utils;

import android.util.Log;

import java.lang.reflect.Field;

import cn.welravia.common.base.ResourceException;

/**
 * 添加资源文件
 * 
 */
public class ResourceIdUtil {
	/**
	 * 得到资源的id
	 * 
	 * @param classRId
	 *            r类
	 * @param className
	 *            子类类名例如：drawable
	 * @param fieldName
	 *            字段名
	 * @return 资源id
	 */
	public static int getResource(Class<?> classRId, String className,
			String fieldName) throws ResourceException {
		Class<?>[] classes = classRId.getDeclaredClasses();
		// For R class com.example.R and className drawable this gives com.example.R.drawable,
		// which is compared with each nested class's canonical name.
		String classRName = classRId.getCanonicalName() + "." + className;
		for (Class<?> classR : classes) {
			if (classR.getCanonicalName().equals(classRName)) {
				try {
					Field field = classR.getDeclaredField(fieldName);
					// The field is static, so null is passed as the instance.
					return field.getInt(null);
				} catch (NoSuchFieldException e1) {
					Log.e("ResourceIdUtil:", e1.getMessage());
					throw new ResourceException(
							"ResourceNotFoundException:" + classRName + "."
									+ fieldName);
				} catch (Exception e) {
					Log.e("ResourceIdUtil:", e.getMessage());
					throw new ResourceException("ResourceReadException:"
							+ e.getMessage());
				}
			}
		}
		// Reached only when no nested class matches className.
		throw new ResourceException("ResourceNotFoundException:R." + classRName
				+ "." + fieldName);
	}
}
