/*
 * Marks a type with one required name. Without @Retention, reflection cannot read it at runtime.
 */
package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface SchemeName {
    String value();
}
