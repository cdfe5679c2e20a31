/*
 * Hilt module that exposes one application-wide ErrorInformationController, built once from the
 * injected AsynchronousErrorInformationHelper and shared by every class that injects the
 * controller.
 */
package com.ixranix.hilt;

import com.ixranix.error.controllers.ErrorInformationController;
import com.ixranix.error.controllers.helpers.AsynchronousErrorInformationHelper;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class ErrorHiltModule {
    @Provides
    @Singleton
    public ErrorInformationController providesErrorInformationController(AsynchronousErrorInformationHelper asynchronousErrorInformationHelper) {
        return new ErrorInformationController(asynchronousErrorInformationHelper);
    }
}
