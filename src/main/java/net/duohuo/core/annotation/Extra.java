package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 从 Intent 注入的参数, 名字是字段名或其下划线形式, 没有时取 def
 */
@Target(ElementType.FIELD)
public @interface Extra {
    String def() default "";
}
