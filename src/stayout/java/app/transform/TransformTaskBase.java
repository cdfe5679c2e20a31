package app.transform;

import chart.ChartTransformer;

import chartutil.ChartViewport;
import chartutil.PooledObject;

import chartview.TransformCallback;

/**
 * Base class for pooled tasks that transform a point and pass it to the viewport.
 */
public abstract class TransformTaskBase extends PooledObject implements Runnable
{
    public ChartViewport matrix;

    /**
     * A two-slot scratch buffer that each run fills and reuses.
     */
    public float[] matrixValues;

    public TransformCallback callback;

    public ChartTransformer renderer;

    public float scale;
}
