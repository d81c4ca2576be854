// Stand-in for Java 8's com.sun.istack.internal.NotNull, which no registry serves (stubs/, not part of the plug-in).
package com.sun.istack.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NotNull {
}
