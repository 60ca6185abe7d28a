package com.rensanex.legendary.mock.context.prepare.element;

import lombok.Builder;
import lombok.Data;

/**
 * 单个预设信息的拆解对象
 */
@Data
@Builder
public class SinglePreMockElement {
    /**
     * 预设需要注入上下文的业务bean对象
     */
    private Object preMockInjectBeanObj;

    /**
     * 业务bean对象需要被mock的方法class
     */
    private Class preMockBeanClazz;

    /**
     * 需要被mock的业务bean的方法名
     */
    private String preMockBeanMethodName;

    /**
     * 预期该方法调用次数
     */
    private Integer preRunTimes;
    /**
     * 业务bean对象被mock后的预期返回结果
     */
    private Object preMockResult;
}
