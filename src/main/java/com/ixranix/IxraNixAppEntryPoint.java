/*
 * Hilt entry point installed in SingletonComponent that injects members into the IxraNixApp
 * application class.
 */
package com.ixranix;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IxraNixApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface IxraNixAppEntryPoint {
  void injectIxraNixApp(IxraNixApp arg0);
}
