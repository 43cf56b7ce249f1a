/*
 * Wires fragments to their presenters. initialize builds one scoped Activity provider from
 * FragmentModule. For each injectable fragment type it also builds a presenter factory and a
 * BaseFragment members injector that sets the presenter. EducationMessagePresenter also needs
 * RetrofitHelper, which an adapter pulls from the parent AppComponent. The inject overloads for
 * EducationFoundFragment and EducationUserFragment set no fields. Both fragmentModule and
 * appComponent must be set on the Builder before build().
 */
package com.ixlenix.rhxxt.di.component;

import android.app.Activity;

import com.ixlenix.rhxxt.base.BaseFragment;
import com.ixlenix.rhxxt.base.BaseFragment_MembersInjector;
import com.ixlenix.rhxxt.di.module.FragmentModule;
import com.ixlenix.rhxxt.di.module.FragmentModule_ProvideActivityFactory;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.EducationMainPresenter;
import com.ixlenix.rhxxt.presenter.EducationMainPresenter_Factory;
import com.ixlenix.rhxxt.presenter.EducationMessagePresenter;
import com.ixlenix.rhxxt.presenter.EducationMessagePresenter_Factory;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationFoundFragment;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationMainFragment;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationUserFragment;
import com.ixlenix.rhxxt.view.education.message.fragment.EducationMessageFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<EducationMainPresenter> educationMainPresenterProvider;

  private MembersInjector<BaseFragment<EducationMainPresenter>> baseFragmentMembersInjector;

  private MembersInjector<EducationMainFragment> educationMainFragmentMembersInjector;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<EducationMessagePresenter> educationMessagePresenterProvider;

  private MembersInjector<BaseFragment<EducationMessagePresenter>> baseFragmentMembersInjector1;

  private MembersInjector<EducationMessageFragment> educationMessageFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // Unlike provideActivityProvider, this factory is not wrapped in ScopedProvider, so this
    // component caches no presenter instance; the no-op injector means no fields are injected into
    // the presenter itself.
    this.educationMainPresenterProvider =
        EducationMainPresenter_Factory.create(MembersInjectors.<EducationMainPresenter>noOp());

    // Hands the presenter provider to the BaseFragment injector; the no-op first argument adds no
    // further injection beyond that presenter.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), educationMainPresenterProvider);

    // EducationMainFragment is injected only through the BaseFragment injector built above.
    this.educationMainFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector);

    // Adapter that asks the parent AppComponent for RetrofitHelper on every get(); when the parent
    // is DaggerAppComponent, that call returns its one cached helper, so every message presenter
    // shares it.
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // Read from the builder while initialize runs, so changing the builder afterwards does
          // not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitHelper get() {
            RetrofitHelper provided = appComponent.retrofitHelper();
            // Makes a null from the parent component fail here, at injection, instead of later
            // inside the presenter.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.educationMessagePresenterProvider =
        EducationMessagePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    // A separate injector is needed because BaseFragment is generic: this one supplies
    // EducationMessagePresenter, not EducationMainPresenter.
    this.baseFragmentMembersInjector1 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), educationMessagePresenterProvider);

    this.educationMessageFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector1);
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(EducationFoundFragment fragment) {
    // No-op: calling it sets nothing on EducationFoundFragment and has no effect.
    MembersInjectors.<EducationFoundFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(EducationMainFragment fragment) {
    educationMainFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EducationMessageFragment fragment) {
    educationMessageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EducationUserFragment fragment) {
    MembersInjectors.<EducationUserFragment>noOp().injectMembers(fragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Neither dependency has a default, since FragmentModule needs a fragment and the AppComponent
     * comes from outside. build() throws IllegalStateException if either was never set.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Both setters reject null at once with NullPointerException, so build() only ever sees a
     * value that is missing, never one that is null.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
