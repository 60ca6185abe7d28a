package com.rensanex.legendary.mock.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 预期注入业务bean的注解，用于定义预期注入的业务bean
 */
@Target(ElementType.FIELD)
// 激活时的处理动作。RetentionPolicy.RUNTIME，意味着在运行时也有效，这意味着可以利用反射机制来读取注解信息。
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LMockInjectBean {
    /**
     * 需要mock的bean的类型
     */
    Class[] mockBeanClazzes();
}
