/*
 * Contract for presenters that attach to a view and later detach from it.
 */
package com.Ralnetix.Quran.AIQuranPro.presenter;

public interface Presenter<T> {

    public void bind(T view);

    public void unbind(T view);
}
