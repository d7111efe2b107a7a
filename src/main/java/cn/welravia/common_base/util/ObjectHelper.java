/*
 * Reads the type arguments that an object's class passes to its direct generic superclass and can
 * instantiate one of them by reflection. newClassType calls getType and then the no-argument
 * constructor, and returns null if either step fails.
 */
package cn.welravia.common_base.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 
 * <p> 功能：泛型辅助类 </p>
 * @ClassName: ObjectHelper
 */
public class ObjectHelper {

    /**
     * 
     * getType:获取泛型参数类型. <br/>
     *
     * @param obj 当前母类对象
     * @param i 第几个泛型
     * @return Type 泛型
     */
    public static Type getType(Object obj, int i){
        Type superType = null;
        Type[] types = null;
        // 获取泛型参数的Type
        Type type = obj.getClass().getGenericSuperclass();
        // Only the direct superclass is checked: for class A extends Base<String, User>, index 1
        // gives User, and a class whose parent is not generic gives null.
        if (type != null && type instanceof ParameterizedType) {
            superType = type;
        } else {
            return null;
        }
        // 获取实际类型参数的Type数组
        types = ((ParameterizedType) superType).getActualTypeArguments();
        // An index past the last argument gives null.
        if (types == null || types.length <= i) {
            return null;
        }
        return types[i];
    }

    /**
     * 创建泛型参数的实例 
     * @param activity
     * @param i
     * @return T 
     */
    @SuppressWarnings("unchecked")
    public static <T> T newClassType(Object activity, int i){
        T bean = null;
        try{
            Type type = getType(activity,i);
            if(type != null){
            	 // A parameterized argument such as List<User> is not a Class, so this cast
            	 // throws, and the catch turns it into a null result.
            	 Class<T> entityClass = (Class<T>)type;
            	 bean = entityClass.newInstance();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return bean;
    }
}
