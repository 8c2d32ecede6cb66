/*
 * Converts Serializable objects to and from text by Java serialization and Base64; str2Obj
 * reverses obj2Str.
 */
package com.obveria.live114.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象与字符串互转：Java 序列化后做 Base64，用于 SharedPreferences 存储
 */
public class SerializableUtils {

    public static String obj2Str(Object obj) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Throws NotSerializableException, an IOException, if obj or anything it refers to is not
        // Serializable.
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(obj);
        out.close();
        // DEFAULT inserts line breaks; decoding with the same flag reads them back.
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 空字符串返回 null；类找不到时抛 IOException
     */
    public static Object str2Obj(String str) throws IOException {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Base64.decode throws IllegalArgumentException, not IOException, on text that is not
        // valid Base64.
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)));
        try {
            return in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        } finally {
            // Closes the stream whether the read succeeds or fails.
            in.close();
        }
    }
}
