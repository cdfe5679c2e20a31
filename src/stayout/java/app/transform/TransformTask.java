/*
 * A pooled Runnable that passes the point (scale, 0) through a renderer's transform and hands the
 * result to a viewport with a callback, then returns itself to the pool.
 */
package app.transform;

import chart.ChartTransformer;

import chartutil.ChartViewport;
import chartutil.InstancePool;
import chartutil.PooledObject;

import chartview.TransformCallback;

/**
 * Pooled task that transforms a point and applies it to the viewport.
 */
public final class TransformTask extends TransformTaskBase
{
    /** An object pool of task instances. */
    public static final InstancePool POOL = InstancePool.create(2, new TransformTask(null, 0.0F, null, null));

    static
    {
        // The pool starts at capacity 2 from a prototype with null fields, and its replenish ratio
        // is set once here.
        POOL.replenishRatio = 0.5F;
    }

    public TransformTask( ChartViewport matrix, float scale, ChartTransformer renderer, TransformCallback callback )
    {
        matrixValues = new float [2];
        this.matrix = matrix;
        this.scale = scale;
        this.renderer = renderer;
        this.callback = callback;
    }

    @Override
    public final PooledObject instantiate()
    {
        // New pool entries copy this task's current fields.
        return new TransformTask(matrix, scale, renderer, callback);
    }

    @Override
    public final void run()
    {
        matrixValues[0] = scale;
        matrixValues[1] = 0.0F;
        renderer.transformValues(matrixValues);
        matrix.applyValues(matrixValues, callback);
        // Once run returns, the task is back in the pool and must not be reused.
        POOL.recycle(this);
    }
}
