/*
 * Test Spring configuration with OrderService delegating to UserDao. It also provides
 * findNamePreset, which builds the preset list the tests pass to LMockContext.prepare: for the
 * bean named "orderService" (taken from its @Bean method), UserDao.findName answers "mocked" and
 * is expected to run the given number of times.
 */
package com.rensanex.legendary.mock;

import com.rensanex.legendary.mock.context.prepare.element.PreMockBeanElement;
import com.rensanex.legendary.mock.context.prepare.element.PreMockElement;

import java.util.Collections;
import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @Description 测试用的spring配置：业务bean orderService 依赖 userDao，及其预设
 **/
@Configuration
public class LMockTestConfiguration {

    @Bean
    public UserDao userDao() {
        return new UserDao();
    }

    @Bean
    public OrderService orderService() {
        // Inside a @Configuration class this call returns the container's UserDao singleton, so
        // OrderService holds the same bean that the proxy replaces.
        return new OrderService(userDao());
    }

    /**
     * orderService 中 UserDao.findName 的预设，预设结果为 "mocked"
     */
    public static List<PreMockElement> findNamePreset(int preRunTimes) {
        // The fully qualified class name is what prepare resolves and what the interceptor
        // compares against.
        return Collections.singletonList(PreMockElement.builder()
                .preMockInjectBeanName("orderService")
                .preMockBeanElements(Collections.singletonList(PreMockBeanElement.builder()
                        .preMockBeanName(UserDao.class.getName())
                        .preMockBeanMethodName("findName")
                        .preRunTimes(preRunTimes)
                        .preMockResult("mocked")
                        .build()))
                .build());
    }

    public static class UserDao {
        public String findName(Long userId) {
            // Real calls are easy to tell apart: id 1 gives "real-1" and null throws, while the
            // preset gives "mocked".
            if (userId == null) {
                throw new IllegalArgumentException("userId");
            }
            return "real-" + userId;
        }

        public int countOrders(Long userId) {
            // countOrders is never preset, so a result of 3 shows the call reached the real bean.
            return 3;
        }
    }

    public static class OrderService {
        private UserDao userDao;

        public OrderService(UserDao userDao) {
            this.userDao = userDao;
        }

        public String userName(Long userId) {
            return userDao.findName(userId);
        }

        public int orderCount(Long userId) {
            return userDao.countOrders(userId);
        }
    }
}
