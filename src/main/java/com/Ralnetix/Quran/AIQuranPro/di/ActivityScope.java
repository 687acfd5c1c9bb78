/*
 * Scope annotation: a Dagger component keeps one instance of each binding marked with it.
 */
package com.Ralnetix.Quran.AIQuranPro.di;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {}
