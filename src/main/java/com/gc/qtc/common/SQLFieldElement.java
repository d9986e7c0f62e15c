/*
 * Runtime-visible field annotation with an optional key, readable through reflection.
 */
package com.gc.qtc.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SQLFieldElement {
    String key() default "";
}
