/*
 * Declares Hilt bindings, installed in the application-wide SingletonComponent, for drop-down OEF
 * option data, object extension providers and controllers, and the OEF data provider. Four methods
 * bind an interface to the concrete object Dagger passes in and return it unchanged. Two build new
 * controllers around an asynchronous helper, and one wraps ObjectExtensionHelper in
 * AsynchronousObjectExtensionHelper. Methods marked @Singleton yield one shared instance per
 * component; the two unmarked ones, provideIObjectExtensionProvider and
 * provideObjectExtensionController, are resolved again on each request.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.objectextension.controller.IObjectExtensionController;
import com.ixnerex.ngmobileservicelib.objectextension.controller.ObjectExtensionController;
import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.AsynchronousObjectExtensionHelper;
import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.IObjectExtensionHelper;
import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.ObjectExtensionHelper;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.IDropDownOEFOptionsDao;
import com.ixranix.objectextension.data.provider.ObjectExtensionProvider;
import com.ixranix.timesheet.controllers.DropDownOEFOptionsController;
import com.ixranix.timesheet.controllers.helpers.AsynchronousDropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.DropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.IDropDownOEFOptionsHelper;
import com.ixranix.timesheet.data.daos.DropDownOEFOptionsDao;
import com.ixranix.timesheet.data.providers.IOefDataProvider;
import com.ixranix.timesheet.data.providers.OefDataProvider;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class ObjectExtensionHiltModule {

    @Provides
    @Singleton
    public IDropDownOEFOptionsHelper provideIDropDownOEFOptionsHelper(DropDownOEFOptionsHelper dropDownOEFOptionsHelper) {
        return dropDownOEFOptionsHelper;
    }

    @Provides
    @Singleton
    public IDropDownOEFOptionsDao provideIDropDownOEFOptionsDao(DropDownOEFOptionsDao dropDownOEFOptionsDao) {
        return dropDownOEFOptionsDao;
    }

    @Provides
    @Singleton
    public DropDownOEFOptionsController providesDropDownOEFOptionsController(AsynchronousDropDownOEFOptionsHelper asynchronousDropDownOEFOptionsHelper) {
        // A new controller is built here, but @Singleton keeps the first one for the component's
        // lifetime, so later requests share it.
        return new DropDownOEFOptionsController(asynchronousDropDownOEFOptionsHelper);
    }
    /**
     * This pass-through binding has no scope, so each IObjectExtensionProvider request gets
     * whatever Dagger supplies for ObjectExtensionProvider at that time.
     */
    @Provides
    public IObjectExtensionProvider provideIObjectExtensionProvider(ObjectExtensionProvider objectExtensionProvider){
        return objectExtensionProvider;
    }
    /**
     * Unscoped, so each injection gets a new ObjectExtensionController. It takes the concrete
     * AsynchronousObjectExtensionHelper type, not the IObjectExtensionHelper bound below.
     */
    @Provides
    public IObjectExtensionController provideObjectExtensionController(AsynchronousObjectExtensionHelper asynchronousObjectExtensionHelper){
        return new ObjectExtensionController(asynchronousObjectExtensionHelper);
    }

    @Provides
    @Singleton
    public IObjectExtensionHelper provideObjectExtensionHelper(ObjectExtensionHelper objectExtensionHelper){
        // IObjectExtensionHelper is bound to an AsynchronousObjectExtensionHelper wrapping the
        // injected ObjectExtensionHelper. @Singleton means the wrapper is made once per component.
        return new AsynchronousObjectExtensionHelper(objectExtensionHelper);
    }

    @Provides
    @Singleton
    public IOefDataProvider provideIOefDataProvider(OefDataProvider oefDataProvider){
        return oefDataProvider;
    }
}
