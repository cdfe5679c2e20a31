/*
 * Singleton Observable holding the current break list; observers receive either a MetadataBreak
 * from updateBreaks or a BreakTypeReference1 from notifyBreakType, and must tell them apart by
 * type.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixranix.widget.metadata.view.tos.MetadataBreak;

import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetBreakObservable extends Observable {

    public List breaks;

    @Inject
    public TimesheetBreakObservable() {
    }

    public final void updateBreaks(MetadataBreak metaDataBreak) {

        setChanged();

        breaks = metaDataBreak.breaks;

        notifyObservers(metaDataBreak);

    }

    /**
     * Only notifies; the breaks field stays as it was.
     */
    public final void notifyBreakType(BreakTypeReference1 breakTypeReference) {
        setChanged();
        notifyObservers(breakTypeReference);
    }

}
