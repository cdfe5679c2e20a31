/*
 * A replayable lifecycle step with a numeric stage and an action.
 */
package app.lifecycle.task;

public interface LifecycleTask {
   int getState();

   void runTask();
}
