/*
 * Before each test method, stores the test's application context in LMockContext. For every field
 * annotated with LMockInjectBean, it builds an inject element from the field's current value and
 * the annotation's classes, then calls inject. After the method it checks call counts and then
 * clears the presets.
 */
package com.rensanex.legendary.mock.listener;

import com.rensanex.legendary.mock.annotation.LMockInjectBean;
import com.rensanex.legendary.mock.context.LMockContext;
import com.rensanex.legendary.mock.context.whole.element.WholeMockInjectElement;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.test.context.TestContext;
import org.springframework.test.context.support.AbstractTestExecutionListener;
import org.springframework.util.ReflectionUtils;

/**
 * @Description spring测试监听器：为带有@LMockInjectBean的字段注入mock代理，测试后校验调用次数
 **/
public class LMockTestExecutionListener extends AbstractTestExecutionListener {

    @Override
    public void beforeTestMethod(TestContext testContext) throws Exception {
        LMockContext.setApplicationContext(testContext.getApplicationContext());
        Object testInstance = testContext.getTestInstance();
        List<Field> fieldList = new ArrayList<>();
        // doWithFields also walks superclasses, and the filter keeps only annotated fields.
        ReflectionUtils.doWithFields(testInstance.getClass(), fieldList::add, field -> field.isAnnotationPresent(LMockInjectBean.class));
        for (Field field : fieldList) {
            ReflectionUtils.makeAccessible(field);
            WholeMockInjectElement wholeMockInjectElement = new WholeMockInjectElement();
            // The value is read at this point, so the field must already hold the bean; in the
            // tests Autowired fills it first.
            wholeMockInjectElement.setMockInjectBeanObj(field.get(testInstance));
            wholeMockInjectElement.setMockBeanClazzes(Arrays.asList(field.getAnnotation(LMockInjectBean.class).mockBeanClazzes()));
            wholeMockInjectElement.inject();
        }
    }

    @Override
    public void afterTestMethod(TestContext testContext) {
        try {
            // The finally clears the presets even when this check throws, so a failed count does
            // not leak presets into the next test.
            LMockContext.checkRunTimes();
        } finally {
            LMockContext.clear();
        }
    }
}
