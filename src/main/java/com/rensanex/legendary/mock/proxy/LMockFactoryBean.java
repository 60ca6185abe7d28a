/*
 * Builds a fresh CGLIB subclass proxy of the given class on each getObject call, routing its
 * method calls to an LMockMethodInterceptor that holds the bean name, the injection target and the
 * original bean.
 */
package com.rensanex.legendary.mock.proxy;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.cglib.proxy.Enhancer;

/**
 * @Description mock bean 动态代理生成句柄
 **/
@Slf4j
public class LMockFactoryBean<T> implements FactoryBean<T> {

    private String mockBeanName;

    private Class<?> mockBeanClass;

    private Object mockInjectObject;

    private Object mockBean;

    public LMockFactoryBean(String mockBeanName, Class<?> mockBeanClass, Object mockInjectObject, Object mockBean) {
        this.mockBeanName = mockBeanName;
        this.mockBeanClass = mockBeanClass;
        this.mockInjectObject = mockInjectObject;
        this.mockBean = mockBean;
    }

    @Override
    public T getObject() {
        log.info("正在为{}生成代理对象", mockBeanName);
        Enhancer enhancer = new Enhancer();
        // Subclassing needs a non-final class, and create() with no arguments invokes the class's
        // no-argument constructor.
        enhancer.setSuperclass(mockBeanClass);
        enhancer.setCallback(new LMockMethodInterceptor(mockBeanName, mockInjectObject, mockBean));
        Object proxyMockBean = enhancer.create();
        return (T) proxyMockBean;
    }

    /**
     * 是否为单例模式
     */
    @Override
    public boolean isSingleton() {
        // False makes Spring call getObject on every lookup, so each lookup gets a new proxy.
        return false;
    }

    /**
     * 返回的对象的类型
     */
    @Override
    public Class<?> getObjectType() {
        return mockBeanClass;
    }

}
