/*
 * Runs the task while holding the scheduler's monitor, and only when notified with isRunning true;
 * a false notification does nothing.
 */
package com.bumptech.glide;

public final class LockedCallback implements Locking.Callback {
	
	public final Scheduler lock;
	public final Locking.Task task;
	
	public LockedCallback(Scheduler lock, Locking.Task task) {
		this.lock = lock;
		this.task = task;
	}
	
	@Override
	public final void onStateChanged( boolean isRunning ) {
		if( isRunning ) {
			synchronized( lock ) {
				task.execute();
			}
		}
	}
}
