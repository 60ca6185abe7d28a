package com.rensanex.legendary.mock.context.prepare.element;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 预期被注入在上下文中的业务class
 */
@Data
@Builder
public class PreMockElement {
    /**
     * 预期被注入到spring上下文的业务bean名
     */
    private String preMockInjectBeanName;

    /**
     * 预期被mock的方法的方法体
     */
    private List<PreMockBeanElement> preMockBeanElements;
}
