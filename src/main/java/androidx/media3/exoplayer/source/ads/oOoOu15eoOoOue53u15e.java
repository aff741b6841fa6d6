/*
 * Bundles a type code and three untyped values into a Runnable. When run, it casts the values and
 * calls an AdsMediaSource.AdPrepareListener method for type 0, or a
 * ServerSideAdInsertionMediaSource method for any other type.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;

/** Runs an ad preparation error callback or a server-side ad insertion timeline update, selected by type. */
public final class oOoOu15eoOoOue53u15e implements Runnable {

  @Override
  public final void run() {
    switch (this.oOOooşoOOooವş) {
      case 0:
        // Type 0 expects target, payload and extra to be an AdPrepareListener, a MediaPeriodId and
        // an IOException. A mismatch throws ClassCastException only once run() executes.
        AdsMediaSource.AdPrepareListener.oOoooĚoOoooюĚ(((AdsMediaSource.AdPrepareListener) this.O000oŠO000o͗Š), ((MediaSource.MediaPeriodId) this.O00ooťO00ooӂť), ((IOException) this.O0O0oŦO0O0oࢼŦ));
        break;
      default:
        // ImmutableMap is cast raw, so its key and value types are not checked here.
        ServerSideAdInsertionMediaSource.oOooOęoOooOၑę(((ServerSideAdInsertionMediaSource) this.O000oŠO000o͗Š), ((ImmutableMap) this.O00ooťO00ooӂť), ((Timeline) this.O0O0oŦO0O0oࢼŦ));
        break;
    }
  }

  public final int oOOooşoOOooವş;
  public final Object O000oŠO000o͗Š;
  public final Object O00ooťO00ooӂť;
  public final Object O0O0oŦO0O0oࢼŦ;

  public oOoOu15eoOoOue53u15e(int taskType, Object target, Object payload, Object extra) {
    this.oOOooşoOOooವş = taskType;
    this.O000oŠO000o͗Š = target;
    this.O00ooťO00ooӂť = payload;
    this.O0O0oŦO0O0oࢼŦ = extra;
  }
}
