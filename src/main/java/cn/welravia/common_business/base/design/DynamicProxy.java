/*
 * Forwards every interface call made on a generated proxy to one stored target object by
 * reflection.
 */
package cn.welravia.common_business.base.design;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class DynamicProxy implements InvocationHandler {

    private Object mProxyObject;

    /**
     * The target is kept in a single field, so calling this again retargets every proxy this
     * handler has already produced.
     */
    public Object newProxyInstance(Object proxyObject, Class interfaceClass) {
        mProxyObject = proxyObject;
        return Proxy.newProxyInstance(mProxyObject.getClass().getClassLoader(), new Class[]{interfaceClass}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return method.invoke(mProxyObject, args);
    }
}
