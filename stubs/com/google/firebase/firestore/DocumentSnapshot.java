// Stand-in for the Cloud Firestore client (see FirebaseFirestore): one document of a collection.
package com.google.firebase.firestore;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;

public class DocumentSnapshot {

    private final String id;
    private final JSONObject data;

    DocumentSnapshot(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    Object get(String field) {
        return data.opt(field);
    }

    /**
     * A new instance of the class with each document field put into the public field or the setter
     * of that name; fields with no such property are left out, as Firestore does.
     */
    public <T> T toObject(Class<T> valueType) {
        try {
            T object = valueType.getConstructor().newInstance();
            for (Iterator<String> names = data.keys(); names.hasNext(); ) {
                String name = names.next();
                Object value = data.get(name);
                Method setter = setter(valueType, name);
                if (setter != null) {
                    setter.invoke(object, convert(value, setter.getParameterTypes()[0]));
                    continue;
                }
                try {
                    Field field = valueType.getField(name);
                    field.set(object, convert(value, field.getType()));
                } catch (NoSuchFieldException ignored) {
                    // not a property of the class
                }
            }
            return object;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new RuntimeException("Could not deserialize document " + id + " to " + valueType.getName(), e);
        }
    }

    private static Method setter(Class<?> type, String name) {
        String setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : type.getMethods()) {
            if (method.getName().equals(setterName) && method.getParameterTypes().length == 1) {
                return method;
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                // A number outside the int range is cut down by intValue here, whereas Firestore
                // rejects it.
                return number.intValue();
            }
            if (type == long.class || type == Long.class) {
                return number.longValue();
            }
            if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
        }
        return value;
    }
}
