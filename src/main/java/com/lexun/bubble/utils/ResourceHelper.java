package com.lexun.bubble.utils;

public class ResourceHelper {

    /**
     * The id named name in packageName's R, or 0 when there is none.
     */
    public static int getId(String packageName, String name) {
        try {
            return Class.forName(packageName + ".R$id").getField(name).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }
}
