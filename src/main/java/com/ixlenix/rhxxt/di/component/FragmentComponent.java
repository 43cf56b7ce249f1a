/*
 * Declares the fragment-level injection graph: it exposes an Activity and member-injects four
 * education fragments, with FragmentScope tying scoped bindings to one component instance.
 */
package com.ixlenix.rhxxt.di.component;

import android.app.Activity;

import com.ixlenix.rhxxt.di.module.FragmentModule;
import com.ixlenix.rhxxt.di.scope.FragmentScope;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationFoundFragment;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationMainFragment;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationUserFragment;
import com.ixlenix.rhxxt.view.education.message.fragment.EducationMessageFragment;

import dagger.Component;

/**
 * 在Component之中，可以依赖其他的Component，这里它依赖于AppComponent和Module
 * 注意：Component必须使用@Component注解，否则Dagger不会为它生成实现
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Lets callers read the Activity from the graph without injecting a fragment.
     */
    Activity getActivity();
    void inject(EducationFoundFragment fragment);
    void inject(EducationMainFragment fragment);
    void inject(EducationMessageFragment fragment);
    void inject(EducationUserFragment fragment);
}
