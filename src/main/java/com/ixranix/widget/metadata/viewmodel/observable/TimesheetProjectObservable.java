/*
 * Singleton Observable that keeps the latest project list and notifies observers with each
 * MetadataProject.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import com.ixranix.widget.metadata.view.tos.MetadataProject;

import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetProjectObservable extends Observable {

    public List projects;

    @Inject
    public TimesheetProjectObservable() {
    }

    /**
     * The argument must be non-null; projects is replaced before observers run.
     */
    public final void updateProjects(MetadataProject metaDataProject) {
        setChanged();
        projects = metaDataProject.projects;
        notifyObservers(metaDataProject);
    }
}
