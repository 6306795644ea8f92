/*
 * Kept at runtime so DhDB can read table by reflection. The name goes into SQL unquoted.
 */
package net.duohuo.core.db.ann;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 存入 DhDB 的类, table 是表名
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Entity {
    String table();
}
