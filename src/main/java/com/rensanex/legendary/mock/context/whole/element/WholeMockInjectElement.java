/*
 * Swaps fields of one target object for CGLIB proxies: fields whose declared type name equals a
 * configured class's name are collected first, then each is read, wrapped by LMockFactoryBean with
 * its current value and the target, and written back.
 */
package com.rensanex.legendary.mock.context.whole.element;

import com.rensanex.legendary.mock.proxy.LMockFactoryBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import org.springframework.util.ReflectionUtils;

/**
 * @Description 整体mock注入元素：将注入对象中类型匹配的字段替换为代理对象
 **/
@Data
public class WholeMockInjectElement {

    /**
     * mock注入对象
     */
    private Object mockInjectBeanObj;

    /**
     * 需要被接管的mock类
     **/
    private List<Class> mockBeanClazzes;

    /**
     * 代理注入
     *
     * @Exception Exception
     **/
    public void inject() throws Exception {
        List<Field> fieldList = new ArrayList<>();
        ReflectionUtils.doWithFields(mockInjectBeanObj.getClass(), declaredField -> {
            // Exact name equality means a field typed as an interface or supertype of a listed
            // class is skipped; inherited fields are included because doWithFields walks
            // superclasses.
            if (mockBeanClazzes.stream().anyMatch(mockBeanClazz -> mockBeanClazz.getName().equals(declaredField.getType().getName()))) {
                fieldList.add(declaredField);
            }
        });

        //重新执行代理注入
        for (Field field : fieldList) {
            Class<?> mockBeanClass = field.getType();
            ReflectionUtils.makeAccessible(field);
            Object mockBean = field.get(mockInjectBeanObj);
            //获取代理
            LMockFactoryBean mockFactoryBean = new LMockFactoryBean<>(mockBeanClass.getName(), mockBeanClass, mockInjectBeanObj, mockBean);
            Object proxyMockBean = mockFactoryBean.getObject();
            field.set(mockInjectBeanObj, proxyMockBean);
        }
    }
}
