/*
 * Drives LMockContext by hand, without the listener. It installs the proxy into orderService
 * through WholeMockInjectElement and prepares a findName preset expecting two calls. It then
 * checks that the preset answers and is counted, that countOrders still reaches the real UserDao,
 * and that the run record shows one bean with two calls. Last, it checks that after clear the real
 * findName runs again, exception included.
 */
package com.rensanex.legendary.mock.context;

import com.rensanex.legendary.mock.LMockTestConfiguration;
import com.rensanex.legendary.mock.LMockTestConfiguration.OrderService;
import com.rensanex.legendary.mock.LMockTestConfiguration.UserDao;
import com.rensanex.legendary.mock.context.runnable.element.RunMockBeanElement;
import com.rensanex.legendary.mock.context.runnable.element.RunMockElement;
import com.rensanex.legendary.mock.context.whole.element.WholeMockInjectElement;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static com.rensanex.legendary.mock.LMockTestConfiguration.findNamePreset;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class LMockContextTest {

    /**
     * A fresh context is built for each test and closed in tearDown.
     */
    private final AnnotationConfigApplicationContext applicationContext = new AnnotationConfigApplicationContext(LMockTestConfiguration.class);

    @After
    public void tearDown() {
        // LMockContext is static, so presets must be cleared or the next test would see them.
        LMockContext.clear();
        applicationContext.close();
    }

    @Test
    public void presetMethodAnswersPresetResultAndIsCounted() throws Exception {
        OrderService orderService = applicationContext.getBean(OrderService.class);
        WholeMockInjectElement wholeMockInjectElement = new WholeMockInjectElement();
        wholeMockInjectElement.setMockInjectBeanObj(orderService);
        wholeMockInjectElement.setMockBeanClazzes(Collections.singletonList(UserDao.class));
        wholeMockInjectElement.inject();
        // This must come before prepare, which looks up "orderService" through this context.
        LMockContext.setApplicationContext(applicationContext);
        // Expects two calls, which the two userName calls below supply.
        LMockContext.prepare(findNamePreset(2));

        assertEquals("mocked", orderService.userName(1L));
        assertEquals("mocked", orderService.userName(2L));
        assertEquals(3, orderService.orderCount(1L));

        List<RunMockElement> runMockElements = LMockContext.getRunMockElements();
        assertEquals(1, runMockElements.size());
        assertEquals("orderService", runMockElements.get(0).getMockInjectBeanName());
        RunMockBeanElement runMockBeanElement = runMockElements.get(0).getRunMockBeanElements().get(0);
        assertEquals("findName", runMockBeanElement.getMockBeanMethodName());
        // 2 is the two userName calls; the orderCount call is not preset, so it is not counted.
        assertEquals(Integer.valueOf(2), runMockBeanElement.getRunTimes());

        // The proxy stays installed, but with no presets every call goes to the real UserDao.
        LMockContext.clear();
        assertEquals("real-1", orderService.userName(1L));
        try {
            orderService.userName(null);
            fail("the real method's exception should reach the caller");
        } catch (IllegalArgumentException e) {
            assertEquals("userId", e.getMessage());
        }
    }
}
