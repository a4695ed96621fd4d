package com.ralvinix.yingyangshi.commons.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a bean into form parameters: one per declared field, named after the field, valued with
 * String.valueOf. Static and synthetic fields (such as an inner class's outer reference) and
 * fields holding null are left out.
 */
public class BeanToOhterUtils {

    public static List<OkHttpUtils.Param> BeanToParamList(Object bean) {
        List<OkHttpUtils.Param> params = new ArrayList<>();
        for (Field field : bean.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            Object value;
            try {
                value = field.get(bean);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value != null) {
                params.add(new OkHttpUtils.Param(field.getName(), String.valueOf(value)));
            }
        }
        return params;
    }
}
