/*
 * Binds a TranslationManagerActivity's swipe-refresh layout and recycler view fields to views
 * found by id under a source view, and sets both fields back to null in unbind.
 */
package com.Ralnetix.Quran.AIQuranPro.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Ralnetix.Quran.AIQuranPro.R;

public class TranslationManagerActivity_ViewBinding implements Unbinder {
  private TranslationManagerActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public TranslationManagerActivity_ViewBinding(TranslationManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranslationManagerActivity_ViewBinding(TranslationManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error.
    target.translationSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.translation_swipe_refresh, "field 'translationSwipeRefresh'", SwipeRefreshLayout.class);
    target.translationRecycler = Utils.findRequiredViewAsType(source, R.id.translation_recycler, "field 'translationRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslationManagerActivity target = this.target;
    // Target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.translationSwipeRefresh = null;
    target.translationRecycler = null;
  }
}
