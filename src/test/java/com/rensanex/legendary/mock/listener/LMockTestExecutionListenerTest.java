/*
 * Exercises LMockTestExecutionListener under SpringRunner. The first test expects the annotated
 * orderService to have its UserDao proxied before the test body runs. It prepares one expected
 * findName call and makes exactly one. The second runs a nested class in its own JUnitCore run,
 * where a preset expecting two calls gets one, and asserts this shows as one failure carrying an
 * LMockException that names findName.
 */
package com.rensanex.legendary.mock.listener;

import com.rensanex.legendary.mock.LMockTestConfiguration;
import com.rensanex.legendary.mock.LMockTestConfiguration.OrderService;
import com.rensanex.legendary.mock.LMockTestConfiguration.UserDao;
import com.rensanex.legendary.mock.annotation.LMockInjectBean;
import com.rensanex.legendary.mock.context.LMockContext;
import com.rensanex.legendary.mock.exception.LMockException;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;

import static com.rensanex.legendary.mock.LMockTestConfiguration.findNamePreset;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(SpringRunner.class)
@ContextConfiguration(classes = LMockTestConfiguration.class)
public class LMockTestExecutionListenerTest {

    @Autowired
    @LMockInjectBean(mockBeanClazzes = UserDao.class)
    private OrderService orderService;

    @Test
    public void annotatedBeanAnswersPresetAndReachesRealBeanOtherwise() {
        // prepare can run inside the test because the listener has already set the context, and
        // the proxy reads presets only when called.
        LMockContext.prepare(findNamePreset(1));

        assertEquals("mocked", orderService.userName(1L));
        // orderCount is not preset and is not counted, so the single findName call still meets the
        // expectation checked after the method.
        assertEquals(3, orderService.orderCount(1L));
    }

    @Test
    public void wrongCallCountFailsTheTest() {
        // A separate run captures the failure thrown after the nested method as a Result instead
        // of failing this test.
        Result result = JUnitCore.runClasses(UnderCalledTest.class);

        assertEquals(1, result.getFailureCount());
        Throwable exception = result.getFailures().get(0).getException();
        assertTrue(exception instanceof LMockException);
        assertTrue(exception.getMessage().contains("findName"));
    }

    @RunWith(SpringRunner.class)
    @ContextConfiguration(classes = LMockTestConfiguration.class)
    public static class UnderCalledTest {

        @Autowired
        @LMockInjectBean(mockBeanClazzes = UserDao.class)
        private OrderService orderService;

        @Test
        public void callsPresetOnceOfTwo() {
            // Expects two calls while only one follows, so the check after the method throws with
            // expected 2 and actual 1.
            LMockContext.prepare(findNamePreset(2));
            orderService.userName(1L);
        }
    }
}
