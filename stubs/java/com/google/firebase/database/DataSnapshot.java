// Stand-in for Firebase Realtime Database's Android client (com.google.firebase.database), which no reachable
// registry serves: a small working client of the Firebase REST protocol.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    // The children of an object node, in the JSON's order
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String child = keys.next();
                children.add(new DataSnapshot(child, object.opt(child)));
            }
        }
        return children;
    }

    // A bean filled through its setters from the node's fields
    public <T> T getValue(Class<T> valueType) {
        if (!(value instanceof JSONObject)) {
            return valueType.cast(value);
        }
        try {
            T bean = valueType.newInstance();
            JSONObject object = (JSONObject) value;
            for (Method method : valueType.getMethods()) {
                String name = method.getName();
                if (name.startsWith("set") && name.length() > 3 && method.getParameterTypes().length == 1) {
                    String field = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                    if (object.has(field)) {
                        Class<?> type = method.getParameterTypes()[0];
                        method.invoke(bean, type == String.class ? object.getString(field) : object.get(field));
                    }
                }
            }
            return bean;
        } catch (Exception e) {
            throw new RuntimeException("Could not convert the node " + key + " to " + valueType.getName(), e);
        }
    }
}
