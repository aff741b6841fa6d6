package com.dream.common;

/**
 * Holds the ids of the attributes in the CustomAttrs styleable.
 */
public final class R$styleable {
    public static final int[] CustomAttrs;
    
    static {
        CustomAttrs = new int[] { 
            2130903117, 2130904441
        };
    }
}
