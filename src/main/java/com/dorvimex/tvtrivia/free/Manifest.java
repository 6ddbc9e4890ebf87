/*
 * Exposes one custom permission name as a constant in a nested class.
 */
package com.dorvimex.tvtrivia.free;

public final class Manifest { 
    public static final class permission { 
        public static final String C2D_MESSAGE="com.dorvimex.tvtrivia.free.permission.C2D_MESSAGE";
    } 
}
