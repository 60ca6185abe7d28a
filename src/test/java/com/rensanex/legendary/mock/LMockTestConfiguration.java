package com.rensanex.legendary.mock;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @Description 测试用的spring配置：业务bean orderService 依赖 userDao
 **/
@Configuration
public class LMockTestConfiguration {

    @Bean
    public UserDao userDao() {
        return new UserDao();
    }

    @Bean
    public OrderService orderService() {
        return new OrderService(userDao());
    }

    public static class UserDao {
        public String findName(Long userId) {
            if (userId == null) {
                throw new IllegalArgumentException("userId");
            }
            return "real-" + userId;
        }

        public int countOrders(Long userId) {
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
