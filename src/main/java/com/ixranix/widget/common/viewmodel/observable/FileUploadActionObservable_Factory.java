/*
 * Dagger factory for FileUploadActionObservable; get() and newInstance() create a new instance on
 * every call, and create() returns the factory held in
 * FileUploadActionObservableFactoryHolder.INSTANCE.
 */
package com.ixranix.widget.common.viewmodel.observable;

import factoryholders.FileUploadActionObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, so each injection gets its own observable
 * and observers registered on one never see publications on another.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileUploadActionObservable_Factory implements Factory<FileUploadActionObservable> {
  @Override
  public FileUploadActionObservable get() {
    return newInstance();
  }

  public static FileUploadActionObservable_Factory create() {
    return FileUploadActionObservableFactoryHolder.INSTANCE;
  }

  public static FileUploadActionObservable newInstance() {
    return new FileUploadActionObservable();
  }
}
