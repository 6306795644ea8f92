/*
 * Runtime-retained field marker read by DhDB. auto adds AUTOINCREMENT to the table only when pk is
 * also true.
 */
package net.duohuo.core.db.ann;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表中的列; pk 主键, auto 自增
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    boolean pk() default false;

    boolean auto() default false;
}
