/*
 * A second runtime-retained javax.inject scope, kept apart from ActivityScope.
 */
package com.ixlenix.rhxxt.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface FragmentScope {
}
