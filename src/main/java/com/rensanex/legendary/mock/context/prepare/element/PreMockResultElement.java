package com.rensanex.legendary.mock.context.prepare.element;

import lombok.Data;

/**
 * mock methodName record
 */
@Data
public class PreMockResultElement {
    /**
     * record method being called times every time
     */
    private int callTimes;
    /**
     * the result of method called
     */
    private Object mockPreResult;
}
