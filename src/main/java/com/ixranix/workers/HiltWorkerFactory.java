/*
 * WorkManager worker factory, injected as a singleton with a PendingServerActionsProcessor, that
 * passes that one processor to every IxnerexWorkers it creates.
 */
package com.ixranix.workers;


import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.ixranix.cache.PendingServerActionsProcessor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HiltWorkerFactory extends WorkerFactory {

    public final PendingServerActionsProcessor pendingServerActionsProcessor;
    @Inject
    public HiltWorkerFactory(PendingServerActionsProcessor pendingServerActionsProcessor){
        this.pendingServerActionsProcessor = pendingServerActionsProcessor;
    }

    /**
     * Only IxnerexWorkers is built here, and it receives the injected processor.
     */
    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName,
                                       WorkerParameters workerParameters) {
        // The match is on the fully qualified class name that WorkManager passes in. Any other
        // name returns null, which under the WorkerFactory contract lets WorkManager fall back to
        // its default factory.
        if(workerClassName.equals(IxnerexWorkers.class.getName())){
            return new IxnerexWorkers(context,workerParameters, pendingServerActionsProcessor);
        }else {
            return null;
        }
    }
}
