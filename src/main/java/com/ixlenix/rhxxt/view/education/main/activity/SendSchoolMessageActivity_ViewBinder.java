/*
 * Creates the SendSchoolMessageActivity view binding; the returned Unbinder clears it again.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendSchoolMessageActivity_ViewBinder implements ViewBinder<SendSchoolMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, SendSchoolMessageActivity target, Object source) {
    return new SendSchoolMessageActivity_ViewBinding<>(target, finder, source);
  }
}
