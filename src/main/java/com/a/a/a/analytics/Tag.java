/*
 * Runtime-visible annotation for types that carries a group, a label and a priority; unset values
 * default to empty strings and -1.
 */
package com.a.a.a.analytics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Tag {
    String group() default "";

    String label() default "";

    int priority() default -1;
}
