package app.heartbeat;

import provider.LazyProvider;
import provider.StoreFactory;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Records daily heartbeats for SDK tags and for the global tag.
 */
public final class HeartBeatController
{
    public static final HeartBeatRejectionHandler REJECTION_HANDLER = new HeartBeatRejectionHandler();
    public final LazyProvider storage;
    public final ThreadPoolExecutor executor;

    public HeartBeatController( Context appContext )
    {
        LazyProvider storage = new LazyProvider(new StoreFactory(appContext, 2));

        // Zero core threads, at most one thread and an unbounded queue: tasks run one at a time,
        // and the worker ends after 30 idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), REJECTION_HANDLER);
        this.storage = storage;
        this.executor = executor;
    }

    /**
     * Records a heartbeat for the given tag and for the global tag. Returns 4 if both were new today,
     * 3 if only the global one, 2 if only the tag's one, otherwise 1.
     */
    public final int getHeartBeatCode( String heartBeatTag )
    {
        // One timestamp is used for both records, so the tag and the global entry are checked
        // against the same moment.
        long timestampMillis = System.currentTimeMillis();
        HeartBeatStore main = (HeartBeatStore) storage.get();
        boolean storedSDKHeartBeat = main.recordHeartBeat(timestampMillis, heartBeatTag);
        HeartBeatStore main1 = (HeartBeatStore) storage.get();
        HeartBeatStore hearBeatStorage = main1;
        boolean storedGlobalHeartBeat;
        // recordHeartBeat already locks the store, so this block adds no exclusion beyond that
        // call.
        synchronized (hearBeatStorage)
        {
            storedGlobalHeartBeat = hearBeatStorage.recordHeartBeat(timestampMillis, "fire-global");
        }
        if(storedSDKHeartBeat && storedGlobalHeartBeat)
            return 4;
        if(storedGlobalHeartBeat)
            return 3;
        // Example: a new tag heartbeat plus an existing global one returns 2, and neither new
        // returns 1.
        return(!storedSDKHeartBeat ? 1 : 2);
    }
}
