package com.rensanex.legendary.mock.context.prepare.element;

import lombok.Builder;
import lombok.Data;

/**
 * 单个方法预期结果对象
 */
@Data
@Builder
public class PreMockBeanElement {
    /**
     * 预期mock的类名
     */
    private String preMockBeanName;

    /**
     * 预期mock的方法名称
     */
    private String preMockBeanMethodName;

    /**
     * 预期该方法调用次数
     */
    private Integer preRunTimes;

    /**
     * 预期mock的方法的响应参数
     */
    private Object preMockResult;
}
