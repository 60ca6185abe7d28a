/*
 * Keeps, in static state, the presets for the current test and the calls counted against them.
 * setApplicationContext must run before prepare, because prepare resolves each named business bean
 * through that context and registers one result holder per preset method. The proxy interceptor
 * finds a holder by the injected object, the class name and the method name, then increments its
 * count. After the test, checkRunTimes compares counts with expectations and clear drops every
 * preset, so clear has to run between tests or presets carry over.
 */
package com.rensanex.legendary.mock.context;

import com.rensanex.legendary.mock.context.prepare.element.PreMockBeanElement;
import com.rensanex.legendary.mock.context.prepare.element.PreMockElement;
import com.rensanex.legendary.mock.context.prepare.element.PreMockResultElement;
import com.rensanex.legendary.mock.context.prepare.element.SinglePreMockElement;
import com.rensanex.legendary.mock.context.runnable.element.RunMockBeanElement;
import com.rensanex.legendary.mock.context.runnable.element.RunMockElement;
import com.rensanex.legendary.mock.exception.LMockException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.util.ClassUtils;

/**
 * @Description mock上下文：保存当前测试的预设信息，并记录预设方法的调用次数
 **/
public class LMockContext {

    /**
     * 当前测试的spring上下文
     */
    private static ApplicationContext applicationContext;

    /**
     * 按业务bean名分组的预设信息及其调用记录
     */
    private static final Map<String, Map<SinglePreMockElement, PreMockResultElement>> PRE_MOCK_RESULTS = new LinkedHashMap<>();

    /**
     * Only prepare reads this context, and clear leaves it in place, so one call can serve several
     * prepare and clear rounds.
     */
    public static void setApplicationContext(ApplicationContext applicationContext) {
        LMockContext.applicationContext = applicationContext;
    }

    /**
     * 预设mock信息
     *
     * @param preMockElements 预期被注入在上下文中的业务bean及其预设方法
     **/
    public static void prepare(List<PreMockElement> preMockElements) {
        // Each element names one business bean, fetched once and shared by all of its preset
        // entries, so lookups can compare by reference against the object the proxy was built for.
        for (PreMockElement preMockElement : preMockElements) {
            Object preMockInjectBeanObj = applicationContext.getBean(preMockElement.getPreMockInjectBeanName());
            // computeIfAbsent lets a second prepare for the same bean name add to its existing
            // group instead of replacing it, and LinkedHashMap keeps registration order for
            // getRunMockElements.
            Map<SinglePreMockElement, PreMockResultElement> preMockResults =
                    PRE_MOCK_RESULTS.computeIfAbsent(preMockElement.getPreMockInjectBeanName(), name -> new LinkedHashMap<>());
            for (PreMockBeanElement preMockBeanElement : preMockElement.getPreMockBeanElements()) {
                // The class name is turned into a Class here, so a name that cannot be resolved
                // makes ClassUtils throw at prepare time rather than the preset silently never
                // matching.
                SinglePreMockElement singlePreMockElement = SinglePreMockElement.builder()
                        .preMockInjectBeanObj(preMockInjectBeanObj)
                        .preMockBeanClazz(ClassUtils.resolveClassName(preMockBeanElement.getPreMockBeanName(), null))
                        .preMockBeanMethodName(preMockBeanElement.getPreMockBeanMethodName())
                        .preRunTimes(preMockBeanElement.getPreRunTimes())
                        .preMockResult(preMockBeanElement.getPreMockResult())
                        .build();
                // The interceptor increments the count on this same holder, so the map value
                // itself is the running record of calls.
                PreMockResultElement preMockResultElement = new PreMockResultElement();
                preMockResultElement.setMockPreResult(preMockBeanElement.getPreMockResult());
                preMockResults.put(singlePreMockElement, preMockResultElement);
            }
        }
    }

    /**
     * 查找注入对象中被mock的bean方法的预设结果
     *
     * @return 预设结果，没有预设时为null
     **/
    public static PreMockResultElement getPreMockResultElement(Object mockInjectObject, String mockBeanName, String mockBeanMethodName) {
        // Linear scan over every group, and the first match in registration order wins. The
        // injected object is compared with ==, so only the exact instance fetched in prepare
        // matches. Only the method name is compared, so all overloads share one preset. Example:
        // the UserDao proxy inside orderService calling findName matches the entry (orderService
        // bean, UserDao, "findName").
        for (Map<SinglePreMockElement, PreMockResultElement> preMockResults : PRE_MOCK_RESULTS.values()) {
            for (Map.Entry<SinglePreMockElement, PreMockResultElement> entry : preMockResults.entrySet()) {
                SinglePreMockElement singlePreMockElement = entry.getKey();
                if (singlePreMockElement.getPreMockInjectBeanObj() == mockInjectObject
                        && singlePreMockElement.getPreMockBeanClazz().getName().equals(mockBeanName)
                        && singlePreMockElement.getPreMockBeanMethodName().equals(mockBeanMethodName)) {
                    return entry.getValue();
                }
            }
        }
        // null tells the interceptor to call the real bean.
        return null;
    }

    /**
     * 获取预设方法的实际调用记录
     **/
    public static List<RunMockElement> getRunMockElements() {
        List<RunMockElement> runMockElements = new ArrayList<>();
        // Gives one RunMockElement per bean name, listing every preset method with its recorded
        // count, including methods that were never called.
        PRE_MOCK_RESULTS.forEach((mockInjectBeanName, preMockResults) -> {
            List<RunMockBeanElement> runMockBeanElements = new ArrayList<>();
            preMockResults.forEach((singlePreMockElement, preMockResultElement) -> runMockBeanElements.add(RunMockBeanElement.builder()
                    .mockBeanName(singlePreMockElement.getPreMockBeanClazz().getName())
                    .mockBeanMethodName(singlePreMockElement.getPreMockBeanMethodName())
                    .runTimes(preMockResultElement.getCallTimes())
                    .build()));
            runMockElements.add(RunMockElement.builder().mockInjectBeanName(mockInjectBeanName).runMockBeanElements(runMockBeanElements).build());
        });
        return runMockElements;
    }

    /**
     * 校验预设方法的实际调用次数与预期调用次数一致
     *
     * @Exception LMockException 调用次数不一致
     **/
    public static void checkRunTimes() {
        for (Map<SinglePreMockElement, PreMockResultElement> preMockResults : PRE_MOCK_RESULTS.values()) {
            preMockResults.forEach((singlePreMockElement, preMockResultElement) -> {
                Integer preRunTimes = singlePreMockElement.getPreRunTimes();
                // A null expectation means the method is not checked. The first mismatch throws,
                // so later mismatches go unreported. Example: expected 2 with 1 call throws an
                // LMockException naming the class and findName.
                if (preRunTimes != null && preRunTimes != preMockResultElement.getCallTimes()) {
                    throw new LMockException(String.format("%s的方法%s预期调用%d次，实际调用%d次",
                            singlePreMockElement.getPreMockBeanClazz().getName(), singlePreMockElement.getPreMockBeanMethodName(),
                            preRunTimes, preMockResultElement.getCallTimes()));
                }
            });
        }
    }

    /**
     * 清空所有预设信息
     **/
    public static void clear() {
        // After this every lookup returns null, so proxies that are still installed fall through
        // to their real beans.
        PRE_MOCK_RESULTS.clear();
    }
}
