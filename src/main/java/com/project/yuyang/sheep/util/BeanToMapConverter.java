/*
 * Turns an object into a map from field name to current value, by reflection, for use as request
 * parameters. Only the class's own instance fields are read, so static and superclass fields are
 * left out. Null values stay as null entries.
 */
package com.project.yuyang.sheep.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/** A bean's fields as a request map, by field name. */
public class BeanToMapConverter {

    public static HashMap<String, Object> convert(Object bean) throws IllegalAccessException {
        HashMap<String, Object> map = new HashMap<>();
        for (Field field : bean.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                map.put(field.getName(), field.get(bean));
            }
        }
        return map;
    }
}
