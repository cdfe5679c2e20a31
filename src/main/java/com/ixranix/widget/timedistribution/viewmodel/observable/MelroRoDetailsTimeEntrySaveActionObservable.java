/*
 * Single observable for the outcome of a save: notifyResults sends the result list and notifyError
 * the exception, so observers tell the two apart by argument type.
 */
package com.ixranix.widget.timedistribution.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryPutResults3;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MelroRoDetailsTimeEntrySaveActionObservable extends Observable{

	@Inject
	public MelroRoDetailsTimeEntrySaveActionObservable() {

	}

	public final void notifyResults(ArrayList<TimeEntryPutResults3> timeEntryPutResults){
		setChanged();
		notifyObservers(timeEntryPutResults);
	}

	public final void notifyError(Exception exception){
		setChanged();
		notifyObservers(exception);
	}

}
