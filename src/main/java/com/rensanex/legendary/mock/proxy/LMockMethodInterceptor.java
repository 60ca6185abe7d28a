/*
 * CGLIB interceptor for a proxy that stands in for one mocked bean inside one injected object.
 * Each call asks LMockContext for a preset keyed by that object, this class name and the method
 * name. With a preset, it counts the call and returns the preset result without touching the real
 * bean. Without one, it runs the method on the real bean.
 */
package com.rensanex.legendary.mock.proxy;

import com.rensanex.legendary.mock.context.LMockContext;
import com.rensanex.legendary.mock.context.prepare.element.PreMockResultElement;

import java.lang.reflect.Method;

import org.springframework.cglib.proxy.MethodInterceptor;
import org.springframework.cglib.proxy.MethodProxy;

/**
 * @Description mock bean 代理方法拦截器：有预设的方法返回预设结果并计数，其余方法调用真实bean
 **/
public class LMockMethodInterceptor implements MethodInterceptor {

    /**
     * 被mock的bean名（类名）
     */
    private String mockBeanName;

    /**
     * mock注入对象
     */
    private Object mockInjectObject;

    /**
     * 被代理的真实bean
     */
    private Object mockBean;

    public LMockMethodInterceptor(String mockBeanName, Object mockInjectObject, Object mockBean) {
        this.mockBeanName = mockBeanName;
        this.mockInjectObject = mockInjectObject;
        this.mockBean = mockBean;
    }

    @Override
    public Object intercept(Object proxy, Method method, Object[] args, MethodProxy methodProxy) throws Throwable {
        // Arguments are ignored, so every argument value and overload gets the same preset answer.
        PreMockResultElement preMockResultElement = LMockContext.getPreMockResultElement(mockInjectObject, mockBeanName, method.getName());
        if (preMockResultElement == null) {
            // The method runs on the real bean, not the proxy, and its exceptions reach the
            // caller, as LMockContextTest checks with a null id.
            return methodProxy.invoke(mockBean, args);
        }
        // Only preset answers are counted; calls passed to the real bean leave no record.
        preMockResultElement.setCallTimes(preMockResultElement.getCallTimes() + 1);
        return preMockResultElement.getMockPreResult();
    }
}
