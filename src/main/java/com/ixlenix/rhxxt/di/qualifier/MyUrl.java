package com.ixlenix.rhxxt.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 自定义URL
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface MyUrl {
}
