package activitystack

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/** The open activities, held weakly; BaseActivity adds and removes itself. */
object ActivityStack {
    /**
     * Weak references let a finished activity be collected even if it is never removed, and
     * copy-on-write lets callers iterate while activities add or remove themselves.
     */
    val activities: CopyOnWriteArrayList<WeakReference<Activity>> = CopyOnWriteArrayList()
}

/** Holds the one ActivityStack. */
object ActivityStackManager {
    val instance: WeakReference<ActivityStack> = WeakReference(ActivityStack)
}
