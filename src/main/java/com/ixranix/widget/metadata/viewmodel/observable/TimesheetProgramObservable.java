/*
 * Singleton Observable that caches the latest program list and broadcasts each MetadataProgram
 * update.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import com.ixranix.widget.metadata.view.tos.MetadataProgram;

import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetProgramObservable extends Observable {

    public List programs;

    @Inject
    public TimesheetProgramObservable() {
    }

    public final void updatePrograms(MetadataProgram metaDataProgram) {

        // Marks the change first; notifyObservers skips delivery when the changed flag is clear.
        setChanged();
        programs = metaDataProgram.programs;
        notifyObservers(metaDataProgram);

    }
}
